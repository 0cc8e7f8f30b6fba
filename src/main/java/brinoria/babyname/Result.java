/*
 * Shows the baby names that match the gender, religion, first letter and language passed in the
 * launching intent, one name per swipeable page, starting at the passed list position. onCreate
 * loads the matching rows into four parallel lists that share an index, and the pager adapter,
 * page listeners and buttons all read them through the pager's current item. Favourites live in a
 * Bookmark table of a separate local database, keyed by name id: the favourite button adds or
 * deletes that row, and the page-selected listener refreshes the icon. The star and star-effect
 * texts for the letter are joined once and reused on every page and in shared text, while onResume
 * shows or hides the ad area by network state.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * The animation listener callbacks are all empty, so no animation event changes this screen.
 */
public class Result extends AppCompatActivity implements Animation.AnimationListener {

    Toolbar toolbar;
    TextView toolbarTitle;
    SQLiteDatabase database = null;
    BabyNameDbHelper dbHelper;
    /**
     * ids, names, meanings and languages are parallel lists: index k of each describes the same
     * row, and a pager position is that index.
     */
    ArrayList<Integer> ids = new ArrayList<>();
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> meanings = new ArrayList<>();
    ArrayList<String> languages = new ArrayList<>();
    Button shareButton, previousButton, favoriteButton, nextButton;
    TextView countText, nameText, firstLabel, thirdLabel, meaningText, fifthLabel, starText, seventhLabel, useText;
    /**
     * Default texts that stay in place when no star_use row matches the letter; otherwise onCreate
     * overwrites them with the joined values.
     */
    String stars = "நட்சத்திரம் இல்லை";
    String uses = "நட்சத்திர பலன்கள் இல்லை";
    ViewPager viewPager;
    RelativeLayout bottomLayout, adsContainer;
    LinearLayout adsHolder;
    Cursor nameCursor;
    Typeface typeface;
    /**
     * Starting page read from the list_pos extra and applied after the adapter is set, so the
     * pager already has pages to move to.
     */
    int listPosition = 0;

    /**
     * Sets the arrow buttons from the list size and current page. Two names show next and hide
     * previous, and one name hides both. On the first page only previous is hidden and next keeps
     * its earlier state. On the last page, for example page 4 of 5, next is hidden and previous
     * shown; any middle page shows both.
     */
    private void updateNavButtons() {
        if (ids.size() == 2) {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.INVISIBLE);

        } else if (ids.size() == 1) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);

        } else if (viewPager.getCurrentItem() == 0) {
            previousButton.setVisibility(View.INVISIBLE);

        } else if (ids.size() - 1 == viewPager.getCurrentItem()) {
            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.VISIBLE);

        } else {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the toolbar arrow end here, closing only this screen.
        finish();
    }

    PrefsHelper sessionStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);

        // The private database holds only the Bookmark table; "if not exists" makes the creation a
        // no-op on later launches.
        database = openOrCreateDatabase("mydb", MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE if not exists Bookmark(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");

        // The helper is the source of the baby_names and star_use tables, which are separate from
        // the Bookmark database.
        dbHelper = new BabyNameDbHelper(this);

        // Font loaded once from assets and applied to the four label views of every page the
        // adapter builds.
        typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        sessionStore = new PrefsHelper();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle = (TextView) findViewById(R.id.txttool);
        toolbarTitle.setText(R.string.girlnames);

        adsContainer = (RelativeLayout) findViewById(R.id.ads_lay_rl);
        adsHolder = (LinearLayout) findViewById(R.id.ads);

        favoriteButton = (Button) findViewById(R.id.favorite);
        shareButton = (Button) findViewById(R.id.sharefinal);
        previousButton = (Button) findViewById(R.id.previous);
        nextButton = (Button) findViewById(R.id.next);
        countText = (TextView) findViewById(R.id.count);

        bottomLayout = (RelativeLayout) findViewById(R.id.bottomlay);

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // Language id from preferences under "VAL"; it is stored in each new favourite row by the
        // favourite click listener.
        int languageId = sessionStore.getInt(this.getApplicationContext(), "VAL");
        // The launching intent must carry extras; getExtras returns null without them and the next
        // line would throw.
        Bundle bundleValue = getIntent().getExtras();
        String gender = bundleValue.getString("name");
        String religion = bundleValue.getString("religion");
        String letter = bundleValue.getString("letter");
        String language = bundleValue.getString("lang");
        listPosition = bundleValue.getInt("list_pos");
        // Keeps only rows whose gender, religion, letter and language equal the four extras, each
        // quoted into the statement.
        nameCursor = dbHelper.query("select * from baby_names " + "where Gender=" + "'" + gender + "'" + " and Religion=" + "'" + religion + "'" + " and letter=" + "'" + letter + "'" + "and languages=" + "'" + language + "'");

        System.out.println("select * from baby_names " + "where Gender=" + "'" + gender + "'" + " and Religion=" + "'" + religion + "'" + " and letter=" + "'" + letter + "'" + "and languages=" + "'" + language + "'");

        // moveToFirst is false for an empty result, leaving all four lists empty.
        if (nameCursor.moveToFirst()) {
            ids.clear();
            names.clear();
            meanings.clear();
            languages.clear();
            do {
                // Columns are looked up by name on every row, so the list order follows the
                // cursor's row order.
                ids.add(nameCursor.getInt(nameCursor.getColumnIndex("id")));
                names.add(nameCursor.getString(nameCursor.getColumnIndex("Name")));
                meanings.add(nameCursor.getString(nameCursor.getColumnIndex("Meaning")));
                languages.add(nameCursor.getString(nameCursor.getColumnIndex("languages")));
            } while (nameCursor.moveToNext());
        }

        // The adapter reads the lists when it builds pages, so they must be filled before
        // setAdapter.
        NamePagerAdapter pagerAdapter = new NamePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(listPosition);

        // With no matching name there is no page to show, and ids.get would throw: the screen
        // closes. The favourite icon is set for the starting page, since the page-selected callback
        // below is added only afterwards.
        if (ids.isEmpty()) {
            finish();
            return;
        }
        // Sets the favourite icon for the starting page: any Bookmark row with this name's id
        // means it is already a favourite.
        Cursor cursor = database.rawQuery("select * from Bookmark where idfavorite=" + "'" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'", null);

        if (cursor.getCount() != 0) {

            favoriteButton.setBackgroundResource(R.drawable.favoriteicon);

        } else {
            favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
        }
        cursor.close();

        // An empty star string marks that no row has been taken yet, so the first row replaces the
        // defaults instead of appending.
        String star = "", use = "";
        Cursor starCursor = dbHelper.query("select star, use from star_use where firstltr=" + "'" + letter + "' ");

        System.out.println("select star from star_use where firstltr=" + "'" + letter + "' ");


        // Join all stars and their effects for the first letter into one text each
        if (starCursor.getCount() != 0) {

            // For two rows (A, x) and (B, y), stars becomes "A, B" and uses becomes "x", a blank
            // line, then "y".
            for (int i = 0; i < starCursor.getCount(); i++) {
                starCursor.moveToPosition(i);

                // While star is still empty, for example when a row's star text is empty, the next
                // row replaces the values rather than appending to them.
                if (star.equals("")) {

                    star = starCursor.getString(starCursor.getColumnIndex("star"));
                    use = starCursor.getString(starCursor.getColumnIndex("use"));
                    stars = star;
                    uses = use;

                } else {
                    // An exception while appending a row is printed and the loop goes on with the
                    // next row; stars and uses keep their last assigned values.
                    try {
                        star = star + ", " + starCursor.getString(starCursor.getColumnIndex("star"));
                        use = use + "\n\n" + starCursor.getString(starCursor.getColumnIndex("use"));
                        stars = star;
                        uses = use;
                    } catch (Exception e) {
                        System.out.println("error founder" + e.toString());
                    }
                }
            }
        }


        // Added after the initial icon check, so it only reacts to later page changes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

                // The counter is one-based, so position 2 of 5 names shows "3/5".
                countText.setText((i + 1) + "/" + ids.size());
                // A single name hides the bottom bar; only the final branch makes it visible
                // again.
                if (ids.size() == 1) {
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    bottomLayout.setVisibility(View.GONE);

                } else if (viewPager.getCurrentItem() == 0) {
                    previousButton.setVisibility(View.INVISIBLE);

                } else if (ids.size() - 1 == i) {
                    nextButton.setVisibility(View.INVISIBLE);
                    previousButton.setVisibility(View.VISIBLE);

                } else {
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

                // Looks up the favourite row for the name now showing and swaps the icon to match.
                Cursor cursor = database.rawQuery("select * from Bookmark where idfavorite=" + "'" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'", null);
                if (cursor.getCount() != 0) {

                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);

                } else {

                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                }
                cursor.close();
            }
        });


        favoriteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Toggles the favourite. With no row it inserts one holding the name id and
                // language id; otherwise it deletes every row with that id. The icon and toast
                // follow the chosen branch.
                Cursor cursor = database.rawQuery("select * from Bookmark where idfavorite=" + "'" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'", null);
                if (cursor.getCount() == 0) {

                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                    database.execSQL("Insert into Bookmark (idfavorite,idlang) values ('" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "','" + languageId + "')");
                    Toast.makeText(Result.this.getApplicationContext(), "பிடித்தமானவைகளில் சேமிக்கப்பட்டது", Toast.LENGTH_SHORT).show();
                } else {

                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                    database.execSQL("delete from Bookmark where idfavorite=" + "'" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'");
                    Toast.makeText(Result.this.getApplicationContext(), "பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது", Toast.LENGTH_SHORT).show();
                }
                cursor.close();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A meaning containing "-" is left out of the shared text, the same rule the page
                // uses to hide it.
                if (meanings.get(viewPager.getCurrentItem()).contains("-")) {
                    // Both branches build the same message around the content block and differ
                    // only in whether the meaning line is included.
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    String content = "பெயர் : " + names.get(viewPager.getCurrentItem()) + "\n\n" + "நட்சத்திரம் : " + stars + "\n\n" + "நட்சத்திர பலன்கள் : " + uses;

                    // A wildcard text type lets any text-accepting app appear in the chooser.
                    share.setType("text/*");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    share.putExtra(Intent.EXTRA_TEXT, "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:" + "\n" + "http://babynames.example/app" + "\n" + "\n" + content + "\n" + "\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், " +
                            "இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், " +
                            "நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" + "\n" + "http://babynames.example/app");
                    startActivity(Intent.createChooser(share, "Share using"));
                } else {
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    String content = "பெயர் : " + names.get(viewPager.getCurrentItem()) + "\n\n" + "பொருள் : " + meanings.get(viewPager.getCurrentItem()) + "\n\n" + "நட்சத்திரம் : " + stars + "\n\n" + "நட்சத்திர பலன்கள் : " + uses;

                    share.setType("text/*");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    share.putExtra(Intent.EXTRA_TEXT, "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:" + "\n" + "http://babynames.example/app" + "\n" + "\n" + content + "\n" + "\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், " +
                            "இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், " +
                            "நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" + "\n" + "http://babynames.example/app");
                    startActivity(Intent.createChooser(share, "Share using"));
                }
            }

        });

        previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Moving the pager fires the page-selected listener, which updates the favourite
                // icon; this method then updates the arrows.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                updateNavButtons();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same as previous but one page forward; the page counter is refreshed by the
                // scroll callback.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                updateNavButtons();
            }
        });
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * One page per loaded name, built on demand from the parallel lists at that page's position.
     */
    public class NamePagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {

            // Zero names gives zero pages, which is why onCreate closes the screen when ids is
            // empty.
            return ids.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself as the page key, so a page matches only its own
            // view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The label and text fields are reassigned on every inflation, so afterwards they
            // point at the most recently built page, not the one showing.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewLayout = inflater.inflate(R.layout.childviewpager, container, false);
            firstLabel = (TextView) viewLayout.findViewById(R.id.txt1);
            nameText = (TextView) viewLayout.findViewById(R.id.txt2);
            thirdLabel = (TextView) viewLayout.findViewById(R.id.txt3);
            meaningText = (TextView) viewLayout.findViewById(R.id.txt4);
            fifthLabel = (TextView) viewLayout.findViewById(R.id.txt5);
            starText = (TextView) viewLayout.findViewById(R.id.txt6);
            seventhLabel = (TextView) viewLayout.findViewById(R.id.txt7);
            useText = (TextView) viewLayout.findViewById(R.id.txt8);

            firstLabel.setTypeface(typeface);
            thirdLabel.setTypeface(typeface);
            fifthLabel.setTypeface(typeface);
            seventhLabel.setTypeface(typeface);

            // Star and effect texts come from the letter, not the name, so every page shows the
            // same values.
            starText.setText(stars + "");
            useText.setText(uses + "");
            nameText.setText(names.get(position) + "");

            // A meaning containing "-" counts as no meaning. Its label and text are hidden here,
            // and the share text leaves the meaning out by the same rule.
            if (meanings.get(position).contains("-")) {
                thirdLabel.setVisibility(View.GONE);
                meaningText.setVisibility(View.GONE);
            } else {
                meaningText.setText(meanings.get(position) + "");
            }

            System.out.println("name_meanings : " + names.get(position) + "-" + meanings.get(position));

            // The page must be added to the container here, and the returned view is the key that
            // isViewFromObject and destroyItem receive.
            container.addView(viewLayout);
            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Removes exactly the view that instantiateItem added for this position.
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad area is shown only with a network connection, and a banner is placed into it only
        // when the main screen's shared ad view exists.
        if (AppUtils.isNetworkAvailable(this)) {
            adsContainer.setVisibility(View.VISIBLE);
            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(this, adsHolder);
            }
        } else {
            // Without a network the whole ad area is removed from the layout rather than left
            // empty.
            adsContainer.setVisibility(View.GONE);
        }

    }
}
