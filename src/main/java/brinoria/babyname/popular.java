/*
 * Shows baby names that match a gender, first letter and language, one name per swipeable page,
 * with star details, bookmarking and sharing. onCreate reads the filter from the launching
 * intent's extras and loads the matching baby_names rows into three parallel lists indexed by
 * page. It also merges every star_use row for the letter into two strings that appear on every
 * page. NamesPagerAdapter builds each page from those lists, while the page listener, the arrows,
 * the favorite toggle and sharing all act on pager.getCurrentItem(). Bookmarks live in a separate
 * private database that stores only name ids and a language value.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class popular extends AppCompatActivity {

    Button shareButton, previousButton, nextButton, favoriteButton;
    Typeface typeface;
    TextView countText;
    BabyNameDbHelper dbHelper;
    ViewPager pager;
    /**
     * Private database "mydb" that holds only the Bookmark table. The names and stars are read
     * through dbHelper instead.
     */
    SQLiteDatabase database = null;
    Toolbar toolbar;
    TextView titleText;
    /**
     * instantiateItem rebinds these each time it inflates a page, so they refer to the most
     * recently built page. Because ViewPager preloads neighbouring pages, that need not be the
     * page on screen.
     */
    TextView firstTextView, nameText, thirdTextView, meaningText, fifthTextView, starText, seventhTextView, useText;
    RelativeLayout adsContainer, bottomLayout;
    LinearLayout adsLayout;
    Cursor babyNamesCursor;
    PrefsHelper settings;
    /**
     * Fallback texts, kept only when star_use has no row for the letter; otherwise onCreate
     * replaces them.
     */
    String starNames = "நட்சத்திரம் இல்லை";
    String starUses = "நட்சத்திர பலன்கள் இல்லை";
    /**
     * Starting page taken from the extras and passed to setCurrentItem once the adapter is
     * attached.
     */
    int position = 0;
    /**
     * Parallel lists: index i of each holds the id, name and meaning of page i, so all three are
     * filled together in cursor order.
     */
    ArrayList<Integer> ids = new ArrayList<>();
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> meanings = new ArrayList<>();

    // Quoted SQL literal; a null value gives 'null' as plain concatenation would
    private static String sqlLiteral(String value) {
        return value == null ? "'null'" : DatabaseUtils.sqlEscapeString(value);
    }

    /**
     * Called after an arrow moves the pager, so getCurrentItem already reflects the new page. With
     * one name both arrows are hidden, and with exactly two names next is shown and previous
     * hidden. Otherwise the first page hides previous and leaves next as it was, the last page
     * hides next and shows previous, and any page in between shows both.
     */
    private void updateNavigationButtons() {
        if (ids.size() == 2) {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.INVISIBLE);
        } else if (ids.size() == 1) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            if (pager.getCurrentItem() == 0) {
                previousButton.setVisibility(View.INVISIBLE);
            } else {
                if (ids.size() - 1 == pager.getCurrentItem()) {
                    nextButton.setVisibility(View.INVISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is measured without the
        // status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);

        database = this.openOrCreateDatabase("mydb", MODE_PRIVATE, null);

        // Creates the table on first launch so the bookmark queries below never hit a missing
        // table. idfavorite holds a name id and idlang holds the language setting.
        database.execSQL("CREATE TABLE if not exists Bookmark" +
                "(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");

        dbHelper = new BabyNameDbHelper(this);
        typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");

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


        titleText = (TextView) findViewById(R.id.txttool);
        titleText.setText(R.string.girlnames);

        settings = new PrefsHelper();

        adsContainer = (RelativeLayout) findViewById(R.id.ads_lay_rl);
        adsLayout = (LinearLayout) findViewById(R.id.ads);
        favoriteButton = (Button) findViewById(R.id.favorite);
        shareButton = (Button) findViewById(R.id.sharefinal);
        previousButton = (Button) findViewById(R.id.previous);
        nextButton = (Button) findViewById(R.id.next);
        pager = (ViewPager) findViewById(R.id.viewpager);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomlay);
        countText = (TextView) findViewById(R.id.count);

        // Language setting stored under "VAL", read once here and written with each new bookmark.
        int languageid = settings.getInt(getApplicationContext(), "VAL");
        // The launching intent must carry extras; without them the reads below throw.
        Bundle bundle = getIntent().getExtras();
        String subject = bundle.getString("subject");
        String gender = bundle.getString("name");
        String letter = bundle.getString("letter");
        String language = bundle.getString("lang");
        position = bundle.getInt("position");

        // All three filter values pass through sqlLiteral, so quotes inside them are escaped. The
        // order in which rows come back fixes the page numbering.
        babyNamesCursor = dbHelper.query("select * from baby_names"
                + " where Gender=" + sqlLiteral(gender) + " and "
                + " letter=" + sqlLiteral(letter) + "and languages=" + sqlLiteral(language));

        System.out.println("select * from baby_names where Gender='" + gender + "' and  " + "letter='" + letter + "'and languages='" + language + "'");
        // With no rows the lists stay empty, and the ids.isEmpty() check below closes the screen.
        if (babyNamesCursor.moveToFirst()) {
            ids.clear();
            names.clear();
            meanings.clear();
            do {
                ids.add(babyNamesCursor.getInt(babyNamesCursor.
                        getColumnIndex("id")));
                names.add(babyNamesCursor.getString(babyNamesCursor.
                        getColumnIndex("Name")));
                meanings.add(babyNamesCursor.getString(babyNamesCursor.
                        getColumnIndex("Meaning")));
            } while (babyNamesCursor.moveToNext());
        }

        NamesPagerAdapter namesPagerAdapter = new NamesPagerAdapter();
        pager.setAdapter(namesPagerAdapter);
        // ViewPager clamps an out-of-range index, so a position beyond the last name opens the
        // last page.
        pager.setCurrentItem(position);
        Cursor starCursor = dbHelper.query("select star, use from star_use where firstltr=" + sqlLiteral(letter) + " ");
        System.out.println("select star from star_use where firstltr='" + letter + "' ");
        if (starCursor.getCount() != 0) {
            String tempStarValue = "";
            String tempUseValue = "";
            // The first row is taken as-is, and later rows are appended. For example, rows (A, x)
            // then (B, y) give starNames "A, B" and starUses "x", a blank line, then " y".
            for (int i = 0; i < starCursor.getCount(); i++) {
                starCursor.moveToPosition(i);
                if (tempStarValue.equals("")) {
                    tempStarValue = starCursor.getString(starCursor.getColumnIndex("star"));
                    tempUseValue = starCursor.getString(starCursor.getColumnIndex("use"));
                    starNames = tempStarValue;
                    starUses = tempUseValue;
                } else {
                    try {
                        tempStarValue = tempStarValue + ", " + starCursor.getString(starCursor.getColumnIndex("star"));
                        tempUseValue = tempUseValue + "\n\n " + starCursor.getString(starCursor.getColumnIndex("use"));
                        starNames = tempStarValue;
                        starUses = tempUseValue;
                    } catch (Exception e) {
                        System.out.println("error founder" + e.toString());
                    }
                }
            }
        }

        // The icon shows whether the name on the current page is bookmarked. The same check runs
        // again below on page change and after each toggle. With no name the screen closes.
        if (ids.isEmpty()) {
            finish();
            return;
        }
        // The id is compared as a quoted string. Because idfavorite has integer affinity, both the
        // stored '42' and the compared '42' are treated as the number 42, so the match holds.
        Cursor check = database.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(ids.get(pager.getCurrentItem()))
                + "'", null);
        if (check.getCount() != 0) {
            favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
        } else {
            favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
        }
        check.close();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Runs repeatedly while a page is dragged and again when it settles, with i being
                // the leftmost visible page. With a single name the whole bottom bar is hidden.
                if (ids.size() == 1) {
                    bottomLayout.setVisibility(View.GONE);
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                } else {
                    if (pager.getCurrentItem() == 0) {
                        previousButton.setVisibility(View.INVISIBLE);
                    } else {
                        if (ids.size() - 1 == i) {
                            nextButton.setVisibility(View.INVISIBLE);
                            previousButton.setVisibility(View.VISIBLE);
                        } else {
                            bottomLayout.setVisibility(View.VISIBLE);
                            nextButton.setVisibility(View.VISIBLE);
                            previousButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Shows a 1-based counter, so i = 2 with five ids reads "3/5".
                countText.setText(i + 1 + "/" + ids.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                // Re-checks the bookmark for the newly selected page so the icon follows the
                // swipe.
                Cursor cursor = database.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(ids.get(pager.getCurrentItem()))
                        + "'", null);
                if (cursor.getCount() != 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                }
                cursor.close();
            }
        });

        favoriteButton.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("unused")
            @Override
            public void onClick(View v) {
                // Toggles the bookmark for the current name. With no matching row it inserts one
                // carrying the languageid read in onCreate; otherwise it deletes every row with
                // that id. The icon and toast change alongside the write.
                Cursor cursor = database.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(ids.get(pager.getCurrentItem()))
                        + "'", null);
                if (cursor.getCount() == 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                    database.execSQL("Insert into Bookmark " + "(idfavorite,idlang) " + "values " + "('"
                            + String.valueOf(ids.get(pager.getCurrentItem())) + "','" + languageid + "')");
                    Toast.makeText(getApplicationContext(), "பிடித்தமானவைகளில் சேமிக்கப்பட்டது", Toast.LENGTH_SHORT).show();
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                    database.execSQL("delete from Bookmark where idfavorite='" + String.valueOf(ids.get(pager.getCurrentItem())) + "'");
                    Toast.makeText(getApplicationContext(), "பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது", Toast.LENGTH_SHORT).show();
                }
                cursor.close();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A meaning containing "-" is left out of the shared text; otherwise it sits
                // between the name and the star lines. The star lines are the same for every page
                // because they depend only on the letter.
                if (meanings.get(pager.getCurrentItem()).contains("-")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/*");
                    String shareText = "பெயர் : " + names.get(pager.getCurrentItem()) + "\n\n" + "நட்சத்திரம் : " + starNames + "\n\n" + "நட்சத்திர பலன்கள் : " + starUses;
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    String downloadPrompt = "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, downloadPrompt + "\n" + "http://babynames.example/app" + "\n\n" + shareText + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" + "\n" + "http://babynames.example/app");
                    startActivity(Intent.createChooser(sendIntent, "Share using"));
                } else {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/*");
                    String shareText = "பெயர் : " + names.get(pager.getCurrentItem()) + "\n\n" + "பொருள் : " + meanings.get(pager.getCurrentItem()) + "\n\n" + "நட்சத்திரம் : " + starNames + "\n\n" + "நட்சத்திர பலன்கள் : " + starUses;
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    String downloadPrompt = "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, downloadPrompt + "\n" + "http://babynames.example/app" + "\n\n" + shareText + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" + "\n" + "http://babynames.example/app");
                    startActivity(Intent.createChooser(sendIntent, "Share using"));
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ViewPager clamps the target, so at the first page this leaves the page
                // unchanged. The arrows are refreshed after the move.
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                updateNavigationButtons();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // As with previous, a target past the last page is clamped to the last page before
                // the arrows are refreshed.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                updateNavigationButtons();
            }
        });
    }


    /**
     * Supplies one inflated page per id. getCount reads ids live, so the lists must not change
     * after setAdapter unless notifyDataSetChanged is called.
     */
    public class NamesPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the addView done in instantiateItem when ViewPager discards a page outside
            // its kept range.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return ids.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflates with attachToRoot false and then adds the view itself, because the returned
            // view is the key ViewPager later hands to isViewFromObject and destroyItem.
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.childviewpager, container, false);
            firstTextView = (TextView) view.findViewById(R.id.txt1);
            nameText = (TextView) view.findViewById(R.id.txt2);
            thirdTextView = (TextView) view.findViewById(R.id.txt3);
            meaningText = (TextView) view.findViewById(R.id.txt4);
            fifthTextView = (TextView) view.findViewById(R.id.txt5);
            starText = (TextView) view.findViewById(R.id.txt6);
            seventhTextView = (TextView) view.findViewById(R.id.txt7);
            useText = (TextView) view.findViewById(R.id.txt8);
            // Only the odd-numbered views get the asset typeface; the views holding data keep the
            // layout's font.
            firstTextView.setTypeface(typeface);
            thirdTextView.setTypeface(typeface);
            fifthTextView.setTypeface(typeface);
            seventhTextView.setTypeface(typeface);
            // Star texts come from the shared fields, so every page shows the same stars for the
            // letter.
            starText.setText("" + starNames);
            useText.setText("" + starUses);
            nameText.setText("" + names.get(position));
            meaningText.setText("" + meanings.get(position));
            System.out.println("name_meanings : " + names.get(position) + "-" + meanings.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return (view == object);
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
        // The ad area is shown only when AppUtils.canShowAds allows it, and the banner is placed
        // only if MainActivity already holds a content ad view.
        if (AppUtils.canShowAds(popular.this)) {
            adsContainer.setVisibility(View.VISIBLE);
            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(popular.this, adsLayout);
            }
        } else {
            adsContainer.setVisibility(View.GONE);
        }
    }
}
