/*
 * Shows the baby names that match a gender, first letter and language, one name per ViewPager
 * page, each with the star and star-result text looked up for that first letter. onCreate fills
 * four parallel lists from the names query, then gives them to a pager adapter that builds pages
 * from those lists and the shared star fields. The current pager item is the index into the lists
 * for every action: the bookmark icon, the bookmark toggle against a private Bookmark table,
 * sharing, and the previous/next buttons. onResume shows or hides the ad area depending on network
 * state.
 */
package brinoria.babyname;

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
 * The Animation.AnimationListener callbacks below have empty bodies, so nothing in this activity
 * reacts to animation events.
 */
public class Resultnat extends AppCompatActivity implements Animation.AnimationListener {
    Typeface typeface;
    BabyNameDbHelper dbHelper;
    LinearLayout adsLayout;
    RelativeLayout adsContainer;
    Toolbar toolbar;
    TextView titleText;

    ViewPager viewPager;
    TextView labelName, nameText;
    TextView labelMeaning, meaningText;
    TextView labelStar, starText;
    TextView labelUse, useText;
    SQLiteDatabase database = null;
    Button shareButton;
    Button favoriteButton;
    Button previousButton;
    Button nextButton;
    /**
     * Kept open as a field because the page counter in onPageScrolled reads its row count long
     * after onCreate has finished.
     */
    Cursor resultCursor;
    TextView countText;
    RelativeLayout bottomLayout;
    PrefsHelper prefs;
    /**
     * These defaults remain when star_use has no row for the letter; otherwise onCreate replaces
     * them with joined text. Every page and every shared message uses the same pair.
     */
    String star = "No star", starUse = "No result star";
    /**
     * The four lists are filled together, one entry per result row, so index i in each refers to
     * the same name, and the pager position is that index.
     */
    ArrayList<Integer> ids = new ArrayList<Integer>();
    ArrayList<String> names = new ArrayList<String>();
    ArrayList<String> meanings = new ArrayList<String>();
    ArrayList<String> languages = new ArrayList<String>();
    /**
     * The page to open first, taken from the "position" extra.
     */
    int initialPosition = 0;

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Sets button visibility from the list size and current item. With 2 names, next is shown and
     * previous hidden whatever the item. With 1, both are hidden. Otherwise, item 0 hides only
     * previous and leaves next as it was. The last item hides next and shows previous. Example: 5
     * names on item 4 gives next hidden and previous shown; on item 2, both are shown.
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

    /**
     * The toolbar's navigation click also routes here, so both paths just close this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set on the window before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);
        // Bookmarks are kept in a private "mydb" database, separate from the names data in
        // BabyNameDbHelper. idfavorite holds a baby_names id and idlang holds the language id.
        database = this.openOrCreateDatabase("mydb", MODE_PRIVATE, null);
        // "if not exists" lets this run on every launch without failing once the table is already
        // there.
        database.execSQL("CREATE TABLE if not exists Bookmark"
                + "(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "idfavorite integer," + "idlang integer);");
        dbHelper = new BabyNameDbHelper(this);
        // The font loaded from assets is applied to the four label views of each page in
        // instantiateItem.
        typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        prefs = new PrefsHelper();
        adsContainer = (RelativeLayout) findViewById(R.id.ads_lay_rl);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                onBackPressed();
            }
        });

        titleText = (TextView) findViewById(R.id.txttool);
        titleText.setText(R.string.girlnames);
        favoriteButton = (Button) findViewById(R.id.favorite);
        shareButton = (Button) findViewById(R.id.sharefinal);
        previousButton = (Button) findViewById(R.id.previous);
        nextButton = (Button) findViewById(R.id.next);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomlay);
        countText = (TextView) findViewById(R.id.count);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        adsLayout = (LinearLayout) findViewById(R.id.ads);

        // Read once and declared final so the bookmark click listener can store it as idlang with
        // each inserted row.
        final int languageId = prefs.getInt(
                getApplicationContext(), "VAL");

        // The launching intent must carry extras; getExtras returns null otherwise and the
        // getString calls below would throw.
        Bundle extras = getIntent().getExtras();
        String subject = extras.getString("subjectnat");
        String gender = extras.getString("names");
        String letter = extras.getString("letternat");
        String language = extras.getString("langnat");
        initialPosition = extras.getInt("position");
        // Each value is quoted by sqlEscapeString, and String.valueOf turns a missing extra into
        // the text "null", which then matches nothing. The gender value comes from the "names"
        // extra.
        resultCursor = dbHelper.query("select * from baby_names where Gender="
                + DatabaseUtils.sqlEscapeString(String.valueOf(gender)) + " and  letter="
                + DatabaseUtils.sqlEscapeString(String.valueOf(letter))
                + " and languages=" + DatabaseUtils.sqlEscapeString(String.valueOf(language)));
        // Prints a readable form of the query to standard output; this string is only printed,
        // never executed.
        System.out.println("select * from baby_names where Gender='"
                + subject + "'" + " " + " and  letter='"
                + letter + "'" + "and languages='"+language+"'");
        // moveToFirst returns false when no row matches, leaving all four lists empty.
        if (resultCursor.moveToFirst()) {
            this.ids.clear();
            do {
                // Each row appends one value to every list, which keeps the lists aligned by
                // index.
                this.ids.add(resultCursor.getInt(resultCursor
                        .getColumnIndex("id")));
                this.names.add(resultCursor.getString(resultCursor
                        .getColumnIndex("Name")));
                this.meanings.add(resultCursor.getString(resultCursor
                        .getColumnIndex("Meaning")));
                this.languages.add(resultCursor.getString(resultCursor
                        .getColumnIndex("languages")));
            } while (resultCursor.moveToNext());
        }
        // The adapter's count and pages come from the lists, so it is set only after they are
        // filled.
        ResultPagerAdapter pagerAdapter = new ResultPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        // ViewPager clamps the item into 0..count-1, so an out-of-range position opens the first
        // or last page.
        viewPager.setCurrentItem(initialPosition);

        // Stars are chosen by first letter only. Gender and language do not narrow this lookup.
        Cursor starCursor = dbHelper.query("select star, use from star_use where firstltr="
                + DatabaseUtils.sqlEscapeString(String.valueOf(letter)) + " ");
        System.out.println("select star from star_use where firstltr='"
                + letter + "' ");

        // With no matching rows, star and starUse keep their default texts.
        if (starCursor.getCount() != 0) {

            // Join all stars and their results for this first letter
            String starString = "", useString = "";
            // Joins all rows in order. Stars are joined with ", " and results with a blank line
            // between them. Example: rows (A, x) and (B, y) give star "A, B" and starUse "x\n\ny".
            // The first branch runs while starString is still empty.
            for (int i = 0; i < starCursor.getCount(); i++) {
                starCursor.moveToPosition(i);
                if (starString.equals("")) {
                    try {
                        starString = starCursor.getString(starCursor
                                .getColumnIndex("star"));
                        useString = starCursor.getString(starCursor
                                .getColumnIndex("use"));
                        // The fields are updated on every row. If a later read throws, the
                        // exception is printed and they keep the last completed join.
                        this.star = starString;
                        this.starUse = useString;
                    } catch (Exception e) {
                        System.out.println("error founder" + e.toString());
                    }
                } else {
                    try {
                        starString = starString
                                + ", "
                                + starCursor.getString(starCursor
                                .getColumnIndex("star"));
                        useString = useString
                                + "\n\n"
                                + starCursor.getString(starCursor
                                .getColumnIndex("use"));
                        this.star = starString;
                        this.starUse = useString;
                    } catch (Exception e) {
                        System.out.println("error founder" + e.toString());
                    }
                }
            }
        }
        // This needs at least one result row, because ids is indexed by the current page: with
        // none the screen closes. The button shows the bookmark state of the name on the opening
        // page.
        if (ids.isEmpty()) {
            finish();
            return;
        }
        // The current item here is the clamped opening position, so the icon matches the first
        // page shown.
        final String favoriteQuery = "select * from Bookmark where idfavorite='"
                + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'";
        final Cursor favoriteCursor = database.rawQuery(favoriteQuery, null);

        if (favoriteCursor.getCount() != 0) {
            favoriteButton.setBackgroundResource(R.drawable.favoriteicon);

        } else {
            favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
        }
        // Only the row count was needed, so the cursor is closed right away.
        favoriteCursor.close();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Re-runs the bookmark lookup for the newly selected page so the icon reflects
                // that name's saved state.
                String favoriteQuery = "select * from Bookmark where idfavorite='"
                        + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'";
                Cursor favoriteCursor = database.rawQuery(favoriteQuery, null);

                if (favoriteCursor.getCount() != 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                }
                favoriteCursor.close();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // During a drag, position is the leftmost visible page. The counter shows it
                // 1-based over the total, e.g. "3/10".
                countText.setText((position + 1) + "/" + resultCursor.getCount());

                // A single name hides both buttons and the whole bottom bar. Only the middle-page
                // branch makes the bottom bar visible again.
                if (ids.size() == 1) {
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    bottomLayout.setVisibility(View.GONE);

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

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        // Toggles the bookmark for the current name. With no matching row, it inserts one with the
        // saved language id and shows the filled icon. With a match, it deletes the row(s) and
        // shows the add icon. Either way, a toast is shown.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String favoriteQuery1 = "select * from Bookmark where idfavorite='"
                        + String.valueOf(ids
                        .get(viewPager.getCurrentItem())) + "'";
                Cursor favoriteCursor = database
                        .rawQuery(favoriteQuery1, null);

                if (favoriteCursor.getCount() == 0) {
                    favoriteButton
                            .setBackgroundResource(R.drawable.favoriteicon);

                    database.execSQL("Insert into Bookmark (idfavorite,idlang) values ('"
                            + String.valueOf(ids.get(viewPager
                            .getCurrentItem())) + "','" + languageId
                            + "')");
                    Toast.makeText(getApplicationContext(),
                            "பிடித்தமானவைகளில் சேமிக்கப்பட்டது",
                            Toast.LENGTH_SHORT).show();
                } else {
                    favoriteButton
                            .setBackgroundResource(R.drawable.favoriteadd);
                    // The delete matches on idfavorite alone, so every row holding this id is
                    // removed together.
                    database.execSQL("delete from Bookmark where idfavorite='"
                            + String.valueOf(ids.get(viewPager
                            .getCurrentItem())) + "'");
                    Toast.makeText(getApplicationContext(),
                            "பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது",
                            Toast.LENGTH_SHORT).show();
                }
                favoriteCursor.close();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A meaning that contains "-" is left out of the shared text. This is the same
                // test instantiateItem uses to hide the meaning views on a page.
                if (meanings.get(viewPager.getCurrentItem()).contains("-")) {
                    Intent shareDataInt = new Intent(Intent.ACTION_SEND);
                    String shareString = ("பெயர் : "
                            + names.get(viewPager.getCurrentItem())
                            + "\n\n" + "நட்சத்திரம் : " + star + "\n"
                            + "\n" + "நட்சத்திர பலன்கள் : " + starUse);
                    // Both branches build the same plain-text intent and differ only in whether
                    // the meaning line is included.
                    shareDataInt.setType("text/*");
                    shareDataInt.putExtra(android.content.Intent.EXTRA_SUBJECT,
                            "Tamil Baby Names");
                    shareDataInt.putExtra(android.content.Intent.EXTRA_TEXT,
                            "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n"
                                    + "http://link.example/babynames"
                                    + "\n\n"
                                    + shareString
                                    + "\n\n"
                                    + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\n"
                                    + "http://link.example/babynames");

                    // createChooser shows the app picker on each share instead of using a
                    // remembered default app.
                    startActivity(Intent.createChooser(shareDataInt,
                            "Share using"));
                } else {
                    Intent shareDataInt = new Intent(Intent.ACTION_SEND);
                    String shareString = ("பெயர் : "
                            + names.get(viewPager.getCurrentItem())
                            + "\n\n" + "பொருள் : "
                            + meanings.get(viewPager.getCurrentItem())
                            + "\n\n" + "நட்சத்திரம் : " + star + "\n"
                            + "\n" + "நட்சத்திர பலன்கள் : " + starUse);
                    shareDataInt.setType("text/*");
                    shareDataInt.putExtra(android.content.Intent.EXTRA_SUBJECT,
                            "Tamil Baby Names");
                    shareDataInt.putExtra(android.content.Intent.EXTRA_TEXT,
                            "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n"
                                    + "http://link.example/babynames"
                                    + "\n\n"
                                    + shareString
                                    + "\n\n"
                                    + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\n"
                                    + "http://link.example/babynames");

                    startActivity(Intent.createChooser(shareDataInt,
                            "Share using"));
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The pager clamps -1 to 0 on the first page. updateNavButtons then refreshes
                // visibility for the new item.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                updateNavButtons();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                updateNavButtons();
            }
        });

    }

    // ViewPager Adapter
    public class ResultPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // One page per result row.
            return ids.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int pos) {
            // The activity's label and text fields are reassigned on each call, so they refer to
            // the most recently built page, which is not necessarily the visible one.
            View viewPagerChild = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.childviewpager, container, false);

            labelName = (TextView) viewPagerChild.findViewById(R.id.txt1);
            nameText = (TextView) viewPagerChild.findViewById(R.id.txt2);
            labelMeaning = (TextView) viewPagerChild.findViewById(R.id.txt3);
            meaningText = (TextView) viewPagerChild.findViewById(R.id.txt4);
            labelStar = (TextView) viewPagerChild.findViewById(R.id.txt5);
            starText = (TextView) viewPagerChild.findViewById(R.id.txt6);
            labelUse = (TextView) viewPagerChild.findViewById(R.id.txt7);
            useText = (TextView) viewPagerChild.findViewById(R.id.txt8);

            labelName.setTypeface(typeface);
            labelMeaning.setTypeface(typeface);
            labelStar.setTypeface(typeface);
            labelUse.setTypeface(typeface);

            nameText.setText("" + names.get(pos));
            // A meaning containing "-" hides both the meaning label and its text; otherwise the
            // meaning is shown.
            if (meanings.get(pos).contains("-")) {
                labelMeaning.setVisibility(View.GONE);
                meaningText.setVisibility(View.GONE);
            } else {
                meaningText.setText("" + meanings.get(pos));
            }
            // Star text is the same on every page, since it depends only on the first letter.
            starText.setText(star);
            useText.setText(starUse);
            // The pager needs the page added to the container here. The view itself is returned as
            // the page key.
            container.addView(viewPagerChild);
            return viewPagerChild;

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches instantiateItem, which uses each page view as its own key.
            return view == object;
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
        // The ad area is shown only with a network connection. A banner is placed in it only when
        // MainActivity already holds a content ad view.
        if (AppUtils.isNetworkAvailable(this)) {
            adsContainer.setVisibility(View.VISIBLE);
            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(this, adsLayout);
            }
        } else {
            adsContainer.setVisibility(View.GONE);
        }
    }
}
