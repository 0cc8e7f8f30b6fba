/*
 * Shows, one per ViewPager page, the baby names whose gender, religion, letter and language match
 * the launching intent's extras, and lets the user bookmark, share and step through them. onCreate
 * runs the name query through dbHelper and copies each row into four parallel lists; the pager
 * adapter, the share button and the favorite checks all read those lists by the current page
 * index. Favorites live apart from the names, in a Bookmark table of a private database file,
 * keyed by the name's id. The lists must be filled before the adapter is set, because the
 * adapter's page count is the size of the id list.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Implements Animation.AnimationListener, but all three of its callbacks are empty.
 */
@SuppressWarnings("ALL")
public class Resultmuslim extends AppCompatActivity implements Animation.AnimationListener {

    /**
     * instantiateItem reassigns the four page text views and the four hidden ones for each page it
     * builds, so they point at the last page built; ViewPager may build that page off screen, so
     * it is not always the visible one.
     */
    TextView toolbarTitle, countText, label1, nameText, label2, meaningText, hiddenTxt5, hiddenTxt6, hiddenTxt7, hiddenTxt8;
    ViewPager viewPager;
    Button previousButton, nextButton, shareButton, favoriteButton;
    /**
     * Left open after onCreate so the page counter in onPageScrolled can read its row count, which
     * equals the list sizes because each row is added exactly once.
     */
    Cursor cursor;
    Toolbar toolbar;
    BabyNameDbHelper dbHelper;
    PrefsHelper prefs;
    /**
     * Separate from dbHelper's data: this handle only reads and writes the Bookmark table.
     */
    SQLiteDatabase database = null;
    Typeface typeface;
    /**
     * The four lists are parallel: index i in each holds the same row, and a page's index is that
     * list index.
     */
    ArrayList<Integer> ids = new ArrayList<>();
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> meanings = new ArrayList<>();
    ArrayList<String> languages = new ArrayList<>();
    RelativeLayout adsLayout, bottomLayout;
    /**
     * Starting page taken from the "position" extra; Bundle.getInt gives 0 when the key is absent.
     */
    int position = 0;

    LinearLayout adsContainer;

    /**
     * Called only after previous or next clicks. The list size is checked before the page index:
     * two results show next and hide previous on either page, one result hides both, and for three
     * or more the first page hides previous, the last hides next, and pages between show both. On
     * the first page the next button is left as it was.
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
        // Closes this screen directly, and the toolbar's up arrow below uses the same path.
        Resultmuslim.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);


        // Opened on every launch; "if not exists" keeps an existing Bookmark table and its rows.
        // Each bookmark row stores a name id and the idlang value current when it was saved.
        database = this.openOrCreateDatabase("mydb", MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE if not exists Bookmark(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");

        dbHelper = new BabyNameDbHelper(this);
        // Loaded from the app's assets and applied to the four visible text views of each page.
        typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        prefs = new PrefsHelper();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
        toolbarTitle = (TextView) findViewById(R.id.txttool);
        toolbarTitle.setText(R.string.girlnames);

        adsLayout = (RelativeLayout) findViewById(R.id.ads_lay_rl);
        favoriteButton = (Button) findViewById(R.id.favorite);
        shareButton = (Button) findViewById(R.id.sharefinal);
        previousButton = (Button) findViewById(R.id.previous);
        nextButton = (Button) findViewById(R.id.next);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        adsContainer = findViewById(R.id.ads);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomlay);
        countText = (TextView) findViewById(R.id.count);

        // The int stored under "VAL" in preferences is written with every new bookmark.
        int idlang = prefs.getInt(getApplicationContext(), "VAL");

        Bundle bundle = getIntent().getExtras();
        // subject is used only in the printed text below, not in the executed query.
        String subject = bundle.getString("subject");
        String gender = bundle.getString("name");
        String religion = bundle.getString("religion");
        String letter = bundle.getString("letter");
        String language = bundle.getString("lang");
        position = bundle.getInt("position");

        // Each filter value is quoted by sqlEscapeString. String.valueOf turns a missing extra
        // into the text "null", so the query then matches only rows holding that literal text.
        cursor = dbHelper.query("select * from baby_names where Gender="
                + DatabaseUtils.sqlEscapeString(String.valueOf(gender))
                + " and Religion=" + DatabaseUtils.sqlEscapeString(String.valueOf(religion))
                + " and  letter=" + DatabaseUtils.sqlEscapeString(String.valueOf(letter))
                + " and languages="
                + DatabaseUtils.sqlEscapeString(String.valueOf(language)));

        // Printed text only; it adds a Name filter and differs in quoting from the query actually
        // run above.
        System.out.println("select * from baby_names where Name='"
                + subject + "' and Gender='"
                + gender + "' and Religion='" + religion
                + "' and  letter='" + letter + "'and languages='"
                + language + "'");

        // The lists are cleared only when rows exist; with no rows they stay empty and the check
        // after the adapter closes the screen.
        if (cursor.moveToFirst()) {
            ids.clear();
            names.clear();
            meanings.clear();
            languages.clear();
            do {
                ids.add(cursor.getInt(cursor.getColumnIndex("id")));
                names.add(cursor.getString(cursor.getColumnIndex("Name")));
                meanings.add(cursor.getString(cursor
                        .getColumnIndex("Meaning")));
                languages.add(cursor.getString(cursor
                        .getColumnIndex("languages")));
            } while (cursor.moveToNext());
        }
        // The adapter's count comes from ids.size(), so it is created after the lists are filled;
        // setCurrentItem then opens the page given by the position extra.
        ResultPagerAdapter adapter = new ResultPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // Needs at least one matching row, as ids.get throws on an empty result: with none the
        // screen closes. This sets the icon for the starting page before any swipe.
        if (ids.isEmpty()) {
            finish();
            return;
        }
        // idfavorite is compared with a quoted number, for example '42'; SQLite's integer affinity
        // on that column lets it match the stored 42. Any row found means the name is already a
        // favorite.
        Cursor c = database
                .rawQuery(
                        "select * from Bookmark where idfavorite='"
                                + String.valueOf(ids.get(viewPager
                                .getCurrentItem())) + "'",
                        null);
        if (c.getCount() != 0) {
            favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
        } else {
            favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
        }
        c.close();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Updates the page counter and the navigation buttons while the pager scrolls
            @Override
            public void onPageScrolled(int position, float positionOffset,
                          int positionOffsetPixels) {
                // Shows the 1-based page over the total; for example, index 2 of 7 results reads
                // "3/7". During a swipe this position is the page left of the scroll offset.
                countText.setText((position + 1) + "/" + cursor.getCount());
                // With a single result the bottom layout is also removed, and only the middle-page
                // branch makes it visible again.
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

            // Refreshes the favorite icon for the current page
            @Override
            public void onPageSelected(int position) {
                // Runs once per newly selected page, so the icon follows the page even when it was
                // bookmarked or removed on another visit.
                Cursor c = database
                        .rawQuery(
                                "select * from Bookmark where idfavorite='"
                                        + String.valueOf(ids.get(viewPager
                                        .getCurrentItem()))
                                        + "'", null);
                if (c.getCount() != 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                }
                c.close();
            }

        });
        favoriteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The lookup runs before any write, so the toggle depends on what is stored: no
                // row inserts one and shows the filled icon, an existing row deletes every row for
                // that id and shows the add icon.
                Cursor c = database
                        .rawQuery(
                                "select * from Bookmark where idfavorite='"
                                        + String.valueOf(ids.get(viewPager
                                        .getCurrentItem()))
                                        + "'", null);
                if (c.getCount() == 0) {
                    favoriteButton
                            .setBackgroundResource(R.drawable.favoriteicon);
                    database.execSQL("Insert into Bookmark (idfavorite,idlang) values ('"
                            + String.valueOf(ids.get(viewPager
                            .getCurrentItem())) + "','" + idlang + "')");
                    // Short confirmation toast after saving; the else branch shows the removal
                    // message.
                    Toast.makeText(getApplicationContext(), "பிடித்தமானவைகளில் சேமிக்கப்பட்டது", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    favoriteButton
                            .setBackgroundResource(R.drawable.favoriteadd);
                    database.execSQL("delete from Bookmark where idfavorite='"
                            + String.valueOf(ids.get(viewPager
                            .getCurrentItem())) + "'");
                    Toast.makeText(getApplicationContext(),
                            "பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது", Toast.LENGTH_SHORT).show();
                }
                c.close();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A meaning containing "-" counts as no meaning, the same rule instantiateItem
                // uses to hide it, so only the name is shared; otherwise the name and the meaning
                // are both shared.
                if (meanings.get(viewPager.getCurrentItem())
                        .contains("-")) {
                    Intent sharingIntent = new Intent(
                            Intent.ACTION_SEND);
                    String shareText = "பெயர் : "
                            + names.get(viewPager
                            .getCurrentItem());
                    sharingIntent.setType("text/*");
                    sharingIntent.putExtra(
                            Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT,
                            "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n"
                                    + "http://app.example/download"
                                    + "\n\n" + shareText + "\n\n"
                                    + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\nhttp://app.example/download");
                    // The chooser is started even when no other app is set as default for sharing.
                    startActivity(Intent.createChooser(
                            sharingIntent, "Share using"));
                } else {
                    Intent sharingIntent = new Intent(
                            Intent.ACTION_SEND);
                    String shareText = "பெயர் : "
                            + names.get(viewPager
                            .getCurrentItem())
                            + "\n\nபொருள் : "
                            + meanings.get(viewPager
                            .getCurrentItem());
                    sharingIntent.setType("text/*");
                    sharingIntent.putExtra(
                            Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    sharingIntent
                            .putExtra(
                                    Intent.EXTRA_TEXT,
                                    "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n"
                                            + "http://app.example/download"
                                            + "\n\n" + shareText + "\n\n"
                                            + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\nhttp://app.example/download");
                    startActivity(Intent.createChooser(
                            sharingIntent, "Share using"));
                }

            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Moves one page back and then recomputes the buttons; the scroll this starts also
                // fires onPageScrolled, which applies its own visibility rules.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                updateNavButtons();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same as previous, one page forward.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                updateNavButtons();
            }
        });


    }

    @Override
    public void onAnimationEnd(Animation arg0) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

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
        // Runs on every return to this screen, so ad visibility is checked again each time
        // connectivity may have changed. The shared banner is shown only once MainActivity has
        // created it.
        if (AppUtils.isNetworkAvailable(Resultmuslim.this)) {
            adsLayout.setVisibility(View.VISIBLE);
            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(Resultmuslim.this, adsContainer);
            }
        } else {
            adsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the activity's lists directly and never notifies a change, which holds because the
     * lists are not modified after onCreate sets the adapter.
     */
    public class ResultPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this page, so it must return the
            // view itself.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Zero when nothing matched, the case in which onCreate closes the screen.
            return ids.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and added to the container just before returning,
            // so it is added exactly once.
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.childviewpager, container, false);

            label1 = view.findViewById(R.id.txt1);
            nameText = view.findViewById(R.id.txt2);
            label2 = view.findViewById(R.id.txt3);
            meaningText = view.findViewById(R.id.txt4);
            hiddenTxt5 = view.findViewById(R.id.txt5);
            hiddenTxt6 = view.findViewById(R.id.txt6);
            hiddenTxt7 = view.findViewById(R.id.txt7);
            hiddenTxt8 = view.findViewById(R.id.txt8);

            // txt5 to txt8 exist in the shared page layout but are hidden on every page of this
            // screen.
            hiddenTxt5.setVisibility(View.GONE);
            hiddenTxt6.setVisibility(View.GONE);
            hiddenTxt7.setVisibility(View.GONE);
            hiddenTxt8.setVisibility(View.GONE);

            label1.setTypeface(typeface);
            nameText.setTypeface(typeface);
            label2.setTypeface(typeface);
            meaningText.setTypeface(typeface);

            // Prefixing "" turns the value into text; a name stored as null would show as "null".
            nameText.setText("" + names.get(position));
            // A meaning such as "-" hides both its label and its text, so the page shows only the
            // name.
            if (meanings.get(position).contains("-")) {
                label2.setVisibility(View.GONE);
                meaningText.setVisibility(View.GONE);
            } else {
                meaningText.setText("" + meanings.get(position));
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity, which holds because instantiateItem returns the inflated view as
            // its key.
            return view == object;
        }

    }
}
