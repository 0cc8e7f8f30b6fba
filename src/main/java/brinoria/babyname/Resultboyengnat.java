/*
 * Shows the baby names that match the gender, letter and language passed in the launching Intent,
 * one swipeable page per name, starting at the page index the caller passed. onCreate runs the
 * baby_names query once and copies the rows into four parallel lists. The pager adapter, the page
 * listener, the favorite and share buttons and the previous/next buttons all read from those lists
 * by the pager's current index. Favorites live in a separate private database, "mydb", as Bookmark
 * rows keyed by name id, and the favorite button toggles the row for the current page. onResume
 * shows the ad area only while a network is available.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

public class Resultboyengnat  extends AppCompatActivity implements Animation.AnimationListener{
    PrefsHelper prefs;
    ViewPager viewPager;
    Button favoriteButton, shareButton, nextButton, previousButton;
    TextView nameText, thirdText, meaningText, countText, firstText,
            toolbarTitle;
    /**
     * Private database that holds only the Bookmark table, separate from the name data read
     * through dbHelper.
     */
    SQLiteDatabase database = null;
    ArrayList<Integer> ids = new ArrayList<>();
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> meanings = new ArrayList<>();
    ArrayList<String> languages = new ArrayList<>();
    RelativeLayout bottomLayout;
    Toolbar toolbar;
    BabyNameDbHelper dbHelper;
    /**
     * Stays open until onDestroy because onPageScrolled reads its row count for the page counter.
     */
    Cursor nameCursor;
    /**
     * Starting page index taken from the "position" extra, which is read in onCreate.
     */
    int currentPosition = 0;
    Typeface tamilTypeface;
    LinearLayout adsLayout;
    RelativeLayout adsRelativeLayout;
    Animation rotateAnimation;


    @Override
    public void onBackPressed() {

        // Ends the screen; the toolbar's navigation icon routes here as well.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar, so the screen is drawn full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);

        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        AnimationUtils
                .loadAnimation(getApplicationContext(), R.anim.sequential);
        // The activity receives this animation's callbacks, and all three callback methods are
        // empty.
        rotateAnimation.setAnimationListener(this);

        // Creates the Bookmark table on first use; "if not exists" lets later launches reuse the
        // rows already saved.
        database = openOrCreateDatabase("mydb",
                MODE_PRIVATE, null);
        // idfavorite holds a baby_names id and idlang holds the "VAL" preference at the time of
        // saving. Neither column is unique, so rows are told apart only by the lookups below.
        database.execSQL("CREATE TABLE if not exists Bookmark(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");

        dbHelper = new BabyNameDbHelper(this);
        prefs = new PrefsHelper();
        adsLayout = (LinearLayout) findViewById(R.id.ads);
        adsRelativeLayout = (RelativeLayout) findViewById(R.id.ads_lay_rl);
        tamilTypeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar()
                .setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle = (TextView) findViewById(R.id.txttool);

        toolbarTitle.setText(R.string.boynames);
        favoriteButton = (Button) findViewById(R.id.favorite);
        shareButton = (Button) findViewById(R.id.sharefinal);
        previousButton = (Button) findViewById(R.id.previous);
        nextButton = (Button) findViewById(R.id.next);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        countText = (TextView) findViewById(R.id.count);

        bottomLayout = (RelativeLayout) findViewById(R.id.bottomlay);
        // Read once here; every bookmark inserted while this screen is open stores this value as
        // idlang.
        int langVal=prefs.getInt(getApplicationContext(),"VAL");

        // The screen must be started with extras, because getExtras returns null when none were
        // put and the next line would then throw.
        Bundle bundle = getIntent().getExtras();
        String gender = bundle.getString("names");
        String letter = bundle.getString("letternat");
        String lang = bundle.getString("langnat");
        currentPosition = bundle.getInt("position");

        // sqlEscapeString wraps each value in single quotes and doubles any quote inside it.
        // String.valueOf turns a missing extra into the text "null", which is then matched
        // literally. Example: gender "Boy" becomes 'Boy'.
        String nameQuery = "select * from baby_names where Gender="
                + DatabaseUtils.sqlEscapeString(String.valueOf(gender))
                + "  and  letter=" + DatabaseUtils.sqlEscapeString(String.valueOf(letter))
                + " and languages=" + DatabaseUtils.sqlEscapeString(String.valueOf(lang));

        nameCursor = dbHelper
                .query(nameQuery);

        System.out.println(nameQuery);
        // All rows are copied into four parallel lists, so the same index gives the id, name,
        // meaning and language of one entry. When the query returns no rows the lists stay empty,
        // and the screen closes before any ids.get on the current item.
        if (nameCursor.moveToFirst()) {
            ids.clear();
            do {
                ids.add(nameCursor.getInt(nameCursor.getColumnIndex("id")));
                names.add(nameCursor.getString(nameCursor
                        .getColumnIndex("Name")));
                meanings.add(nameCursor.getString(nameCursor
                        .getColumnIndex("Meaning")));
                languages.add(nameCursor.getString(nameCursor
                        .getColumnIndex("languages")));
            } while (nameCursor.moveToNext());
        }

        ResultPagerAdapter pagerAdapter = new ResultPagerAdapter();

        // The adapter is set before setCurrentItem because the pager clamps the requested item to
        // the adapter's count. Example: with 5 names, position 7 opens the last page.
        viewPager.setAdapter(pagerAdapter);

        viewPager.setCurrentItem(currentPosition);

        if (ids.isEmpty()) {
            // Returning here leaves every listener below unattached, so none of them can index
            // into an empty list.
            finish();
            return;
        }
        //Checking the data is in bookmark
        Cursor checkBookmarkCursor = database.rawQuery(
                "select * from Bookmark where idfavorite='"
                        + String.valueOf(ids.get(viewPager
                        .getCurrentItem())) + "'", null);

        //Based on data is in table change the Favorite icon
        if (checkBookmarkCursor.getCount() != 0) {
            // favoriteicon marks a saved name and favoriteadd an unsaved one; the same rule is
            // applied again on each page change and each toggle.
            favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
        } else {
            favoriteButton
                    .setBackgroundResource(R.drawable.favoriteadd);
        }
        checkBookmarkCursor.close();

        //Page change listener
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Repeats the startup bookmark lookup for the newly selected page, so the icon
                // always reflects that page's saved state.
                Cursor checkBookmarkCursor = database.rawQuery(
                        "select * from Bookmark where idfavorite='"
                                + String.valueOf(ids.get(viewPager
                                .getCurrentItem())) + "'", null);

                if (checkBookmarkCursor.getCount() != 0) {
                    favoriteButton
                            .setBackgroundResource(R.drawable.favoriteicon);
                } else {
                    favoriteButton
                            .setBackgroundResource(R.drawable.favoriteadd);
                }
                checkBookmarkCursor.close();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                          int positionOffsetPixels) {
                // The counter is 1-based. Example: on the first of 5 names, position 0 shows
                // "1/5". The cursor count equals ids.size() because every cursor row was copied
                // into the lists.
                countText.setText(position + 1 + "/"
                        + nameCursor.getCount());

                // The branches run in order and only the first match applies. A single name hides
                // the bottom bar and both arrows. The first page hides only previous. The last
                // page hides next and shows previous. Any other page shows both arrows and the
                // bottom bar.
                if (ids.size() == 1) {
                    bottomLayout.setVisibility(View.GONE);
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                } else if (viewPager.getCurrentItem() == 0) {
                    previousButton.setVisibility(View.INVISIBLE);
                } else if (ids.size() - 1 == position) {
                    nextButton.setVisibility(View.INVISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        //Adding to or removing from the favorite table
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cursor checkBookmarkCursor = database.rawQuery(
                        "select * from Bookmark where idfavorite='"
                                + String.valueOf(ids.get(viewPager
                                .getCurrentItem())) + "'", null);

                // A count of zero means the current name is not saved, so it is inserted.
                // Otherwise the delete removes every Bookmark row with that id. The icon is
                // changed before the SQL statement runs.
                if (checkBookmarkCursor.getCount() == 0) {
                    favoriteButton
                            .setBackgroundResource(R.drawable.favoriteicon);

                    // Stores the current page's id together with langVal, the preference value
                    // read in onCreate.
                    database.execSQL("Insert into Bookmark (idfavorite,idlang) values ('"
                            + String.valueOf(ids.get(viewPager
                            .getCurrentItem())) + "','"+langVal+"')");

                    Toast.makeText(getApplicationContext(),
                            "பிடித்தமானவைகளில் சேமிக்கப்பட்டது",
                            Toast.LENGTH_SHORT).show();

                } else {
                    favoriteButton
                            .setBackgroundResource(R.drawable.favoriteadd);
                    database.execSQL("delete from Bookmark where idfavorite='"
                            + String.valueOf(ids.get(viewPager
                            .getCurrentItem())) + "'");

                    Toast.makeText(getApplicationContext(),
                            "பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது",
                            Toast.LENGTH_SHORT).show();
                }
                checkBookmarkCursor.close();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A meaning containing "-" is treated as having no meaning. That branch shares
                // only the name line, and the other branch adds a meaning line; the header and
                // footer text are the same in both.
                String meaning = meanings.get(viewPager.getCurrentItem());

                if(meaning.contains("-")){
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    String tamilName = "பெயர் : " + names.get(viewPager.getCurrentItem());

                    // Plain text is shared through the system chooser, so the user picks the
                    // receiving app.
                    sharingIntent.setType("text/*");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    sharingIntent
                            .putExtra(
                                    Intent.EXTRA_TEXT,
                                    "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\nhttp://babynames.example/app\n\n"
                                            + tamilName
                                            + "\n\n" +
                                            "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !"
                                            + "\nhttp://babynames.example/app");
                    startActivity(Intent.createChooser(sharingIntent, "Share using"));
                }else{
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    String tamilName = "பெயர் : " + names.get(viewPager.getCurrentItem());
                    String meaningLine = "பொருள் : " + meanings.get(viewPager.getCurrentItem());

                    sharingIntent.setType("text/*");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    sharingIntent
                            .putExtra(
                                    Intent.EXTRA_TEXT,
                                    "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\nhttp://babynames.example/app\n\n"
                                            + tamilName
                                            + "\n\n" + meaningLine + "\n\n" +
                                            "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !"
                                            + "\nhttp://babynames.example/app");
                    startActivity(Intent.createChooser(sharingIntent, "Share using"));
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The pager clamps the index, so pressing previous on the first page leaves it on
                // page 0.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                // Called after the page change so the checks below see the new current item.
                updateNavigationButtons();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The pager clamps the index, so pressing next on the last page stays on that
                // page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                updateNavigationButtons();
            }
        });
    }

    /**
     * updates next previous navigation buttons based on the currently selected name
     */
    private void updateNavigationButtons() {
        // Checks run in order: two names first, then one, then the first page, then the last page.
        // Example: with 5 names on index 4, the last-page branch hides next and shows previous.
        if (ids.size() == 2) {
            //if there are only two names show only next button
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.INVISIBLE);
        } else if (ids.size() == 1) {
            //if there is only one name show none of them
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        } else if (viewPager.getCurrentItem() == 0) {
            //on first name hide the previous button
            previousButton.setVisibility(View.INVISIBLE);
        } else if ((ids.size() - 1) == viewPager.getCurrentItem()) {
            //on last name show previous button only
            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds each page from the shared lists by index, so the page count and every page's text
     * follow the order of the query rows.
     */
    public class ResultPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Equals the number of rows the query returned.
            return ids.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            // instantiateItem returns the page view itself as its key, so the pager matches a key
            // to its page by identity.
            return v == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is inflated for each page. The activity fields are reassigned on every
            // call, so they refer to whichever page was built last, which is not necessarily the
            // visible one.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.childviewpager, container, false);
            firstText = (TextView) v.findViewById(R.id.txt1);
            nameText = (TextView) v.findViewById(R.id.txt2);
            thirdText = (TextView) v.findViewById(R.id.txt3);
            meaningText = (TextView) v.findViewById(R.id.txt4);

            TextView querTextView = (TextView)v.findViewById(R.id.txt5);
            TextView querTextView1 = (TextView)v.findViewById(R.id.txt6);
            TextView querTextView2 = (TextView)v.findViewById(R.id.txt7);
            TextView querTextView3 = (TextView)v.findViewById(R.id.txt8);

            // These four views are always hidden on this screen.
            querTextView.setVisibility(View.GONE);
            querTextView1.setVisibility(View.GONE);
            querTextView2.setVisibility(View.GONE);
            querTextView3.setVisibility(View.GONE);

            // The Tamil font is applied to txt1, txt3 and txt4 only; the name view txt2 keeps its
            // default typeface.
            firstText.setTypeface(tamilTypeface);
            thirdText.setTypeface(tamilTypeface);
            meaningText.setTypeface(tamilTypeface);

            nameText.setText("" + names.get(position));

            //hide the meaning views when the meaning contains "-"
            String meaning = meanings.get(position);

            // The same "-" rule as sharing hides both the meaning label and the meaning text. Each
            // page is freshly inflated, so a page that was hidden earlier does not affect the next
            // page built.
            if (meaning.contains("-")) {
                thirdText.setVisibility(View.GONE);
                meaningText.setVisibility(View.GONE);
            } else {
                meaningText.setText("" + meanings.get(position));
            }

            // The view must be added to the container before it is returned, or the page would
            // have no content on screen.
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs even when onCreate finished early on an empty result, so all three resources opened
        // in onCreate are released.
        nameCursor.close();
        dbHelper.close();
        database.close();
    }

    @Override
    protected void onPause() {
        super.onPause();
        }


    @Override
    protected void onResume() {
        super.onResume();

        // When AppUtils.isNetworkAvailable returns true, the ad area is shown. The banner is
        // filled only if MainActivity already holds a banner view; otherwise the area shows no ad.
        if (AppUtils.isNetworkAvailable(this)) {
            adsRelativeLayout.setVisibility(View.VISIBLE);
            if(MainActivity.contentAdView!=null) {
                MainActivity.showContentBanner(this, adsLayout);
            }
        } else {
            adsRelativeLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Empty callback, so the end of the rotate animation triggers nothing.
     */
    @Override
    public void onAnimationEnd(Animation arg0) {

    }

    /**
     * Empty callback, so a repeat of the rotate animation triggers nothing.
     */
    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    /**
     * Empty callback, so the start of the rotate animation triggers nothing.
     */
    @Override
    public void onAnimationStart(Animation arg0) {

    }
}
