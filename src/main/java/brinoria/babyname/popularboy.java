/*
 * Shows the names of one gender, first letter and language from the baby_names table as swipeable
 * pages in a ViewPager, one page per row. Each page also shows the star names and star benefits
 * for that letter, read from star_use. The four parallel lists are filled once in onCreate before
 * the adapter reads them, and every handler indexes them by the pager's current item. A local
 * database holds a Bookmark table: the favorite button toggles the current page's id in it, and
 * the favorite icon is set from it when the screen opens and on each page change. The previous and
 * next buttons move the pager, and their visibility is recomputed after a click and during
 * scrolling.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class popularboy extends AppCompatActivity {
    ViewPager viewPager;
    TextView countText;
    RelativeLayout bottomLayout;
    TextView firstText;
    TextView nameText;
    TextView thirdText;
    TextView meaningText;
    TextView fifthText;
    TextView starText;
    TextView seventhText;
    TextView usageText;
    Button favoriteButton;
    Button shareButton;
    Button previousButton;
    Button nextButton;
    Typeface typeface;
    // Opening Database
    SQLiteDatabase database = null;
    /**
     * Entry i of ids, names, meanings and languages comes from the same baby_names row, so index i
     * is page i and the adapter's page count is ids.size().
     */
    ArrayList<Integer> ids = new ArrayList<>();
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> meanings = new ArrayList<>();
    ArrayList<String> languages = new ArrayList<>();
    // Database Helper
    BabyNameDbHelper dbHelper;
    Cursor cursor;
    LinearLayout adsLayout;
    RelativeLayout adsContainer;
    /**
     * These hold fallback text and stay unchanged when star_use has no row for the letter.
     * Otherwise onCreate replaces them with the joined values, and both the pages and the share
     * text read them.
     */
    String starNames = "நட்சத்திரம் இல்லை";
    String starUses = "நட்சத்திர பலன்கள் இல்லை";
    /**
     * This is the page index taken from the "position" extra. getInt gives 0 when the extra is
     * absent, so the first name opens.
     */
    int position = 0;

    Toolbar toolbar;
    TextView toolbarTitle;
    PrefsHelper prefsHelper;

    /**
     * String.valueOf turns null into the text "null", so a missing extra is matched as the literal
     * string 'null' and not as SQL NULL. sqlEscapeString wraps the value in single quotes and
     * doubles inner quotes, for example O'Neil becomes 'O''Neil'.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * The cases are tested in order: exactly two names, exactly one, first page, last page, then a
     * middle page. The first-page branch hides only previous and leaves next as it was. For
     * example, with 5 names on item 4, next is hidden and previous is shown.
     */
    private void updateNavigationButtons() {
        if (ids.size() == 2) {
            nextButton.setVisibility(Button.VISIBLE);
            previousButton.setVisibility(Button.INVISIBLE);
        } else if (ids.size() == 1) {
            previousButton.setVisibility(Button.INVISIBLE);
            nextButton.setVisibility(Button.INVISIBLE);
        } else if (viewPager.getCurrentItem() == 0) {
            previousButton.setVisibility(Button.INVISIBLE);
        } else if (ids.size() - 1 == viewPager.getCurrentItem()) {
            nextButton.setVisibility(Button.INVISIBLE);
            previousButton.setVisibility(Button.VISIBLE);
        } else {
            nextButton.setVisibility(Button.VISIBLE);
            previousButton.setVisibility(Button.VISIBLE);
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
        // The container is made visible even when no banner exists yet. A banner is added only if
        // MainActivity already holds a content ad view.
        if (AppUtils.canShowAds(popularboy.this)) {
            adsContainer.setVisibility(View.VISIBLE);
            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(popularboy.this, adsLayout);
            }
        } else {
            adsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The toolbar's navigation icon also calls this, so both routes simply close the screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is inflated in the
        // fullscreen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);
        // This handle is opened here and reused for every Bookmark query below. CREATE TABLE if
        // not exists keeps existing bookmarks on later launches. idfavorite holds a baby_names id
        // and idlang holds the langId read from prefs.
        database = openOrCreateDatabase("mydb", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE if not exists Bookmark(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");
        dbHelper = new BabyNameDbHelper(this);

        //inisializing Font
        typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        //toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        adsLayout = findViewById(R.id.ads);
        adsContainer = findViewById(R.id.ads_lay_rl);
        toolbarTitle       = findViewById(R.id.txttool);
        toolbarTitle.setText(R.string.boynames);
        prefsHelper = new PrefsHelper();

        // Initializing Views
        favoriteButton = (Button) findViewById(R.id.favorite);
        shareButton = (Button) findViewById(R.id.sharefinal);
        previousButton = (Button) findViewById(R.id.previous);
        nextButton = (Button) findViewById(R.id.next);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomlay);
        countText = (TextView) findViewById(R.id.count);

        // Get value from another activity
        final int langId = prefsHelper.getInt(getApplicationContext(), "VAL");
        // getExtras returns null when the launching intent carries no extras, so callers must
        // always supply "name", "letter", "lang" and "position".
        Bundle extras = getIntent().getExtras();
        String gender = extras.getString("name");
        final String letter = extras.getString("letter");
        final String language = extras.getString("lang");
        position = extras.getInt("position");

        // Database Query
        System.out.println("val4 : " + language);
        // Each matching row becomes one page, in the order the cursor returns rows.
        cursor = dbHelper.query("select * from baby_names where Gender=" + sqlLiteral(gender) + " "
                + "and  letter=" + sqlLiteral(letter) + " " + "and languages=" + sqlLiteral(language));
        System.out.println("select * from baby_names where Gender='" + gender + "' "
                + "and  letter='" + letter + "'" + "and languages='" + language + "'");
        // moveToFirst is false for an empty result, which leaves all four lists empty. The
        // ids.isEmpty check further down then closes the screen.
        if (cursor.moveToFirst()) {
            do {
                ids.add(cursor.getInt(cursor.getColumnIndex("id")));
                names.add(cursor.getString(cursor.getColumnIndex("Name")));
                meanings.add(cursor.getString(cursor.getColumnIndex("Meaning")));
                languages.add(cursor.getString(cursor.getColumnIndex("languages")));
            } while (cursor.moveToNext());
        }
        MeaningPagerAdapter adapter = new MeaningPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        Cursor starCursor = dbHelper.query("select star, use from star_use where firstltr=" + sqlLiteral(letter) + " ");
        System.out.println("select star from star_use where firstltr='" + letter + "' ");

        // Join all stars and their benefits for this first letter
        if (starCursor.getCount() != 0) {
            String star = "";
            String use = "";
            for (int i = 0; i < starCursor.getCount(); i++) {
                starCursor.moveToPosition(i);
                if (star.equals("")) {
                    try {
                        star = starCursor.getString(starCursor.getColumnIndex("star"));
                        use = starCursor.getString(starCursor.getColumnIndex("use"));
                        starNames = star;
                        starUses = use;
                    } catch (Exception e) {
                        System.out.println("error founder" + e.toString());
                    }
                } else {
                    try {
                        star = star + ", " + starCursor.getString(starCursor.getColumnIndex("star"));
                        use = use + "\n\n " + starCursor.getString(starCursor.getColumnIndex("use"));
                        starNames = star;
                        starUses = use;
                    } catch (Exception v) {
                        System.out.println("error founder" + v.toString());
                    }
                }
            }
        }
        // The first icon state must match the page opened at position, which is why this check
        // comes after setCurrentItem. With no name there is no page, and the screen closes.
        if (ids.isEmpty()) {
            finish();
            return;
        }
        if (database.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'", null).getCount() != 0) {
            favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
        } else {
            favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
        }
        // This listener keeps the counter, the navigation buttons, the bottom bar and the favorite
        // icon in step with swipes. The buttons route through setCurrentItem, so their moves raise
        // the same callbacks.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position here is the leftmost visible page during a drag, so the counter can
                // show the page being left. For example, position 2 of 10 shows "3/10".
                countText.setText(position + 1 + "/" + ids.size());
                if (ids.size() == 1) {
                    previousButton.setVisibility(Button.INVISIBLE);
                    nextButton.setVisibility(Button.INVISIBLE);
                    // The bottom bar is hidden only when there is a single name, and it is shown
                    // again only in the middle-page branch.
                    bottomLayout.setVisibility(RelativeLayout.GONE);
                } else if (viewPager.getCurrentItem() == 0) {
                    previousButton.setVisibility(Button.INVISIBLE);
                } else if (ids.size() - 1 == position) {
                    nextButton.setVisibility(Button.INVISIBLE);
                    previousButton.setVisibility(Button.VISIBLE);
                } else {
                    nextButton.setVisibility(Button.VISIBLE);
                    previousButton.setVisibility(Button.VISIBLE);
                    bottomLayout.setVisibility(RelativeLayout.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bookmark state belongs to each name id, so the icon is looked up again
                // whenever another page becomes selected.
                if (database.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'", null).getCount() != 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                }
            }
        });

        // Click Listener
        favoriteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This toggles the bookmark for the current page. With no row, a row is inserted
                // with idlang set to langId. Otherwise every row for that id is deleted.
                if (database.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'", null).getCount() == 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                    // idlang is stored from the "VAL" preference read at the start of onCreate,
                    // not from the "lang" extra used in the query.
                    database.execSQL("Insert into Bookmark (idfavorite,idlang) values ('" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "','" + langId + "')");
                    Toast.makeText(getApplicationContext(), "பிடித்தமானவைகளில் சேமிக்கப்பட்டது", Toast.LENGTH_SHORT).show();
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                    database.execSQL("delete from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'");
                    Toast.makeText(getApplicationContext(), "பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது", Toast.LENGTH_SHORT).show();
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When the current meaning contains "-", the meaning line is left out of the
                // shared text. Otherwise it is placed between the name and the star lines. Both
                // forms use starNames and starUses as they stand at click time.
                if (meanings.get(viewPager.getCurrentItem()).contains("-")) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    String data = "பெயர் : " + names.get(viewPager.getCurrentItem()) + "\n\n" + "நட்சத்திரம் : " + starNames + "\n\nநட்சத்திர பலன்கள் : " + starUses;
                    share.setType("text/*");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    share.putExtra(Intent.EXTRA_TEXT, "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n" +
                            "http://app.example/download" + "\n\n" + data + "\n\nஉங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள்" +
                            " ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், " +
                            "நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" + "\n" +
                            "http://app.example/download");
                    // createChooser shows the app picker each time instead of reusing a default
                    // share target.
                    startActivity(Intent.createChooser(share, "Share using"));
                } else {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    String data = "பெயர் : " + names.get(viewPager.getCurrentItem()) + "\n\n" + "பொருள் : " + meanings.get(viewPager.getCurrentItem()) + "\n\n" + "நட்சத்திரம் : " + starNames
                            + "\n\nநட்சத்திர பலன்கள் : " + starUses;
                    share.setType("text/*");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    share.putExtra(Intent.EXTRA_TEXT, "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n" +
                            "http://app.example/download" + "\n\n" + data + "\n\nஉங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள்" +
                            " ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், " +
                            "நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" + "\n" +
                            "http://app.example/download");
                    startActivity(Intent.createChooser(share, "Share using"));
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCurrentItem sets the pager's current item before its scroll animation runs,
                // so updateNavigationButtons already sees the new index.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                updateNavigationButtons();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next button is hidden on the last page, which keeps this click from asking
                // for an index past the end during normal use.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                updateNavigationButtons();
            }
        });
    }

    /**
     * Pages are built on demand from the parallel lists and the star fields. Each call reassigns
     * the activity's TextView fields, so after several pages are created those fields point at the
     * last page built, not necessarily the one on screen.
     */
    public class MeaningPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        @Override
        public int getCount() {
            return ids.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity is enough to
            // match a view to its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View viewLayout = inflater.inflate(R.layout.childviewpager, container, false);
            // Initializing Textviews
            firstText = (TextView) viewLayout.findViewById(R.id.txt1);
            nameText = (TextView) viewLayout.findViewById(R.id.txt2);
            thirdText = (TextView) viewLayout.findViewById(R.id.txt3);
            meaningText = (TextView) viewLayout.findViewById(R.id.txt4);
            fifthText = (TextView) viewLayout.findViewById(R.id.txt5);
            starText = (TextView) viewLayout.findViewById(R.id.txt6);
            seventhText = (TextView) viewLayout.findViewById(R.id.txt7);
            usageText = (TextView) viewLayout.findViewById(R.id.txt8);

            // Applying font
            firstText.setTypeface(typeface);
            thirdText.setTypeface(typeface);
            fifthText.setTypeface(typeface);
            seventhText.setTypeface(typeface);


            // Star text depends on the first letter only, so every page shows the same star names
            // and benefits.
            starText.setText("" + starNames);
            usageText.setText("" + starUses);
            nameText.setText("" + names.get(position));
            meaningText.setText("" + meanings.get(position));
            System.out.println("name_meanings : " + names.get(position) + "-" + meanings.get(position));

            // The view must be added to the container before it is returned. destroyItem removes
            // the same object when the pager drops the page.
            container.addView(viewLayout);
            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the page view returned by instantiateItem, so the cast holds.
            container.removeView((View) object);
        }
    }

}
