/*
 * Shows the user's bookmarked baby names one per page in a swipeable pager, with a favorite
 * toggle, a share action and previous/next buttons. onCreate reads the Bookmark rows from the
 * private "mydb" database and looks up each bookmarked id in baby_names through the helper. It
 * fills parallel arrays indexed by page, and builds star and star-use text for each name from the
 * star_use rows that match its first letter. The pager adapter, the page listener and the button
 * handlers all read those arrays by the pager's current index. The favorite button inserts or
 * deletes Bookmark rows directly, but the arrays are built only once in onCreate.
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

public class Result1 extends AppCompatActivity {

    SQLiteDatabase database;
    TextView nameView, meaningView, starsView, usesView, topLabelOne, topLabelTwo, usesLabelOne, usesLabelTwo;
    ViewPager viewPager;
    Button favoriteButton, shareButton, previousButton, nextButton;
    RelativeLayout adsContainer;
    LinearLayout adsLayout;
    TextView toolbarTitle;
    Toolbar toolbar;
    BabyNameDbHelper repository;
    RelativeLayout bottomLayout;

    /**
     * Holds the baby_names cursor of the last bookmark read in onCreate; each loop pass replaces
     * it.
     */
    Cursor cursor;
    String[] genders, religions, letters, languages, names, meanings, starsList = new String[]{"நட்சத்திரம் இல்லை"}, usesList = new String[]{"நட்சத்திர பலன்கள் இல்லை"};

    /**
     * Maps each page index to its baby_names id, which is the value stored in Bookmark.idfavorite.
     */
    int[] babyIds;

    /**
     * idfavorite values in the order the Bookmark query returns them; this order is the page
     * order, and the size is the page count.
     */
    ArrayList<Integer> bookmarkIds = new ArrayList<>();
    PrefsHelper valueStore = new PrefsHelper();

    /**
     * Read from preferences under "VAL" and stored as idlang with every new bookmark.
     */
    int langId = 0;
    TextView countView;

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Accumulators shared across all bookmarks; the k == 0 branch below resets them for each name
     * so earlier text does not carry over.
     */
    String starNames = "", useText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);

        // Creates the Bookmark table if it is absent, so the select below works on a first run
        // with an empty table.
        database = openOrCreateDatabase("mydb", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE if not exists Bookmark(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");

        repository = new BabyNameDbHelper(Result1.this);

        toolbarTitle = findViewById(R.id.txttool);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adsContainer = findViewById(R.id.ads_lay_rl);
        adsLayout = findViewById(R.id.ads);
        viewPager = findViewById(R.id.viewpager);
        bottomLayout = findViewById(R.id.bottomlay);

        countView = findViewById(R.id.count);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarTitle.setText(R.string.babynames);

        favoriteButton = findViewById(R.id.favorite);
        shareButton = findViewById(R.id.sharefinal);
        previousButton = findViewById(R.id.previous);
        nextButton = findViewById(R.id.next);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The "pos" extra is the page to open on; getExtras() must not be null here.
        int position = bundle.getInt("pos");
        langId = valueStore.getInt(getApplicationContext(), "VAL");
        System.out.println("print val value==" + langId);
        // Kept open and final because the page listener uses its row count as the counter's total.
        final Cursor babyCursor = database.rawQuery("select * from Bookmark", null);
        bookmarkIds.clear();
        for (int i = 0; i < babyCursor.getCount(); i++) {
            babyCursor.moveToPosition(i);
            bookmarkIds.add(babyCursor.getInt(babyCursor.getColumnIndex("idfavorite")));

        }

        // All arrays share the bookmark count. With zero bookmarks they are empty, and the screen
        // closes before the babyIds lookup below, which has no index 0 then.
        babyIds = new int[bookmarkIds.size()];
        genders = new String[bookmarkIds.size()];
        religions = new String[bookmarkIds.size()];
        letters = new String[bookmarkIds.size()];
        languages = new String[bookmarkIds.size()];
        names = new String[bookmarkIds.size()];
        meanings = new String[bookmarkIds.size()];
        starsList = new String[bookmarkIds.size()];
        usesList = new String[bookmarkIds.size()];

        for (int i = 0; i < bookmarkIds.size(); i++) {
            // Looks up the single baby_names row for this bookmark; the values are read from the
            // first row by column name.
            cursor = repository.query("select * from baby_names where id='" + String.valueOf(bookmarkIds.get(i))+"'");
            cursor.moveToFirst();
            babyIds[i] = cursor.getInt(cursor.getColumnIndex("id"));
            genders[i] = cursor.getString(cursor.getColumnIndex("Gender"));
            religions[i] = cursor.getString(cursor.getColumnIndex("Religion"));
            letters[i] = cursor.getString(cursor.getColumnIndex("letter"));
            languages[i] = cursor.getString(cursor.getColumnIndex("languages"));
            names[i] = cursor.getString(cursor.getColumnIndex("Name"));
            meanings[i] = cursor.getString(cursor.getColumnIndex("Meaning"));

            // Gathers every star_use row whose firstltr equals this name's letter.
            Cursor starUseCursor = repository.query("select star, use from star_use where firstltr='" + letters[i] + "'");
            //getting the stars and uses
            if (starUseCursor.getCount() > 0) {
                // Joins the rows: stars with ", " and uses with a blank line. For example, two
                // rows with stars A and B give "A, B" and "useA\n\nuseB".
                for (int k = 0; k < starUseCursor.getCount(); k++) {
                    starUseCursor.moveToPosition(k);
                    if (k == 0) {
                        starNames = starUseCursor.getString(starUseCursor.getColumnIndex("star"));
                        useText = starUseCursor.getString(starUseCursor.getColumnIndex("use"));
                    } else {
                        starNames = starNames + ", " + starUseCursor.getString(starUseCursor.getColumnIndex("star"));
                        useText = useText + "\n\n" + starUseCursor.getString(starUseCursor.getColumnIndex("use"));
                    }

                    // Written on each pass, so the entry ends up holding the text joined from all
                    // rows.
                    starsList[i] = starNames;
                    usesList[i] = useText;
                }
            } else {
                // With no matching star_use row, the entry gets fixed Tamil placeholder text
                // instead.
                starNames = "நட்சத்திரம் இல்லை";
                useText = "நட்சத்திர பலன்கள் இல்லை";

                starsList[i] = "நட்சத்திரம் இல்லை";
                usesList[i] = "நட்சத்திர பலன்கள் இல்லை";

            }

        }

        // The adapter is set before the empty check, so a pager with zero pages is briefly
        // attached before finish().
        BabyPagerAdapter pagerAdapter = new BabyPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        if (bookmarkIds.isEmpty()) {
            finish();
            return;
        }
        // Read after the pager is at the chosen position, so the icon is that page's state.
        Cursor cursor = database.rawQuery("select * from Bookmark where idfavorite='" + babyIds[viewPager.getCurrentItem()] + "'", null);
        if (cursor.getCount() != 0) {
            favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
        } else {
            favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
        }
        cursor.close();
        // The listener is added only after the first favorite icon is set. The initial page
        // therefore takes its icon from the block above, not from onPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Shows a 1-based page over the Bookmark row count. For example, the first of
                // three pages reads "1/3".
                countView.setText(String.valueOf(i + 1) + "/" + babyCursor.getCount());
                // A single bookmark hides both buttons and the bottom bar. Otherwise the branches
                // are checked in order: the first page hides only previous, the last page hides
                // next and shows previous, and any middle page shows both buttons and the bar.
                if (bookmarkIds.size() == 1) {
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                } else if (viewPager.getCurrentItem() == 0) {
                    previousButton.setVisibility(View.INVISIBLE);
                } else if (bookmarkIds.size() - 1 == i) {
                    nextButton.setVisibility(View.INVISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                // Re-queries Bookmark for the newly selected page, so the icon reflects any toggle
                // made earlier in this session.
                Cursor cursor = database.rawQuery("select * from Bookmark where idfavorite='" + babyIds[viewPager.getCurrentItem()] + "'", null);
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
                // Toggles the favorite for the current page. If no row exists, the icon is set and
                // a row with the current langId is inserted. If one exists, every row with that
                // idfavorite is deleted. The arrays are not rebuilt, so an unbookmarked name stays
                // in the pager until the screen is reopened.
                Cursor cursor = database.rawQuery("select * from Bookmark where idfavorite='" + babyIds[viewPager.getCurrentItem()] + "'", null);
                if (cursor.getCount() == 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                    System.out.println("print val value==" + langId);
                    database.execSQL("Insert into Bookmark (idfavorite,idlang) values ('" + babyIds[viewPager.getCurrentItem()] + "','" + langId + "')");
                    Toast.makeText(getApplicationContext(), "பிடித்தமானவைகளில் சேமிக்கப்பட்டது", Toast.LENGTH_SHORT).show();
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                    database.execSQL("delete from Bookmark where idfavorite='" + babyIds[viewPager.getCurrentItem()] + "'");
                    Toast.makeText(getApplicationContext(), "பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது", Toast.LENGTH_SHORT).show();

                }
                cursor.close();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The language value picks the message. The first two values share only the name
                // and meaning. Any other value also appends the star and star-use text. Only the
                // first and last branches set a subject.
                if (languages[viewPager.getCurrentItem()].equals("ஆங்கிலம்")) {

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    String text = "பெயர்    : " + names[viewPager.getCurrentItem()] + "\n\n" + "பொருள்:" + meanings[viewPager.getCurrentItem()];
                    sharingIntent.setType("text/*");
                    String shareBody = text;
                    String shareLine = "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\nhttp://link.example/babynames"
                            + "\n\n" + shareBody + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\nhttp://link.example/babynames";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareLine);
                    startActivity(Intent.createChooser(sharingIntent, "Share using"));
                } else if (languages[viewPager.getCurrentItem()].equals("கிறிஸ்துவர்")) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    String text = "பெயர்    : " + names[viewPager.getCurrentItem()] + "\n\n" + "பொருள்:" + meanings[viewPager.getCurrentItem()];
                    sharingIntent.setType("text/*");
                    String shareBody = text;
                    String shareLine = "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\nhttp://link.example/babynames"
                            + "\n\n" + shareBody + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\nhttp://link.example/babynames";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareLine);
                    startActivity(Intent.createChooser(sharingIntent, "Share using"));
                } else {


                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    // Uses the same index for every array, since they were filled in the same
                    // loop.
                    String text = "பெயர்    : " + names[viewPager.getCurrentItem()] + "\n\n" + "பொருள்:" + meanings[viewPager.getCurrentItem()] + "\n\n" + "நட்சத்திரம்: " + starsList[viewPager.getCurrentItem()] + "\n\n" + "நட்சத்திர பலன்கள்: " + usesList[viewPager.getCurrentItem()];
                    sharingIntent.setType("text/*");
                    String shareBody = text;
                    String shareLine = "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\nhttp://link.example/babynames"
                            + "\n\n" + shareBody + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\nhttp://link.example/babynames";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareLine);
                    startActivity(Intent.createChooser(sharingIntent, "Share using"));
                }
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page back, then recomputes the button visibility for the new index.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                updateNavButtons();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page forward; the buttons are hidden at the ends during scrolling,
                // which keeps the index in range.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                updateNavButtons();
            }
        });

    }

    /**
     * The branch order matters. With exactly two bookmarks, next is always shown and previous
     * hidden, whichever page is current. One bookmark hides both. Otherwise the first page hides
     * previous only, the last hides next and shows previous, and middle pages show both.
     */
    private void updateNavButtons() {
        if (bookmarkIds.size() == 2) {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.INVISIBLE);
        } else if (bookmarkIds.size() == 1) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        } else if (viewPager.getCurrentItem() == 0) {
            previousButton.setVisibility(View.INVISIBLE);
        } else if (bookmarkIds.size() - 1 == viewPager.getCurrentItem()) {
            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // Ads are re-checked on every resume, so a change made elsewhere takes effect when the
        // user returns to this screen.
        super.onResume();
        // The banner shows only when AppUtils allows ads and the shared content ad view exists.
        // Otherwise the whole ad area is removed.
        if (AppUtils.canShowAds(this)) {
            adsContainer.setVisibility(View.VISIBLE);
            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(this, adsLayout);
            }
        } else {
            adsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds each page from the parallel arrays at the given position. Its page count is the
     * bookmark count, and the pages are identified by their own views.
     */
    private class BabyPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching, because the view is added to the container explicitly
            // below.
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.childviewpager, container, false);
            // These assignments overwrite the activity's fields. The fields therefore point at the
            // most recently built page, which may be an off-screen neighbour rather than the
            // visible one.
            topLabelOne = view.findViewById(R.id.txt1);
            nameView = view.findViewById(R.id.txt2);
            topLabelTwo = view.findViewById(R.id.txt3);
            meaningView = view.findViewById(R.id.txt4);
            usesLabelOne = view.findViewById(R.id.txt5);
            starsView = view.findViewById(R.id.txt6);
            usesLabelTwo = view.findViewById(R.id.txt7);
            usesView = view.findViewById(R.id.txt8);

            // The asset typeface is loaded again for every page that is built.
            Typeface tf = Typeface.createFromAsset(getAssets(), "baamini.ttf");

            // The three listed language values hide the star and star-use rows. Any other value
            // shows them and also applies the typeface to their labels.
            if (languages[position].equals("ஆங்கிலம்")) {
                topLabelOne.setTypeface(tf);
                topLabelTwo.setTypeface(tf);
                usesLabelOne.setVisibility(View.GONE);
                starsView.setVisibility(View.GONE);
                usesLabelTwo.setVisibility(View.GONE);
                usesView.setVisibility(View.GONE);

            } else if (languages[position].equals("கிறிஸ்துவர்")) {
                topLabelOne.setTypeface(tf);
                topLabelTwo.setTypeface(tf);
                usesLabelOne.setVisibility(View.GONE);
                starsView.setVisibility(View.GONE);
                usesLabelTwo.setVisibility(View.GONE);
                usesView.setVisibility(View.GONE);
            } else if (languages[position].equals("முஸ்லிம்")) {
                topLabelOne.setTypeface(tf);
                topLabelTwo.setTypeface(tf);
                usesLabelOne.setVisibility(View.GONE);
                starsView.setVisibility(View.GONE);
                usesLabelTwo.setVisibility(View.GONE);
                usesView.setVisibility(View.GONE);
            } else {
                topLabelOne.setTypeface(tf);
                topLabelTwo.setTypeface(tf);
                usesLabelOne.setTypeface(tf);
                usesLabelTwo.setTypeface(tf);
                starsView.setVisibility(View.VISIBLE);
                usesView.setVisibility(View.VISIBLE);
                usesLabelOne.setVisibility(View.VISIBLE);
                usesLabelTwo.setVisibility(View.VISIBLE);
            }
            // The "" + prefix turns a null name into the text "null" rather than passing null to
            // setText.
            nameView.setText("" + names[position]);
            // A meaning that contains "-" hides both the meaning label and its text. For example,
            // a meaning of "-" shows only the name.
            if (meanings[position].contains("-")) {
                topLabelTwo.setVisibility(View.GONE);
                meaningView.setVisibility(View.GONE);
            } else {
                meaningView.setText("" + meanings[position]);
            }
            // The star text is set even when the rows are hidden, so the page shows the right
            // values if its visibility is changed.
            starsView.setText("" + starsList[position]);
            usesView.setText("" + usesList[position]);
            // The inflated view itself is the page key that isViewFromObject compares by identity.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return bookmarkIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view returned by instantiateItem once the pager drops that page.
            container.removeView((View) object);
        }
    }
}
