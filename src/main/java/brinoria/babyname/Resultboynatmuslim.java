/*
 * Shows the names from the baby_names table that match the gender, letter and language passed in
 * the launching intent, one name per swipeable page. It also lets the user bookmark the current
 * name in a local Bookmark table and share it through a send chooser. onCreate runs the query and
 * fills four parallel lists, and the pager adapter builds each page from those lists by index. The
 * page listener and the buttons read the same lists, using the pager's current item as the index,
 * so they always act on the name on screen. onResume shows an ad banner only while a network is
 * available.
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

/**
 * The animation callbacks below are empty and exist only because the class implements
 * Animation.AnimationListener. The lists and the cursor are shared state that the anonymous
 * listeners created in onCreate read later.
 */
public class Resultboynatmuslim extends AppCompatActivity implements Animation.AnimationListener {
    Animation animation;
    Button favoriteButton, shareButton, previousButton, nextButton;
    Typeface typeface;
    TextView textOne, nameText, textThree, meaningText, countText, toolbarTitle;
    SQLiteDatabase db = null;
    ViewPager viewPager;
    PrefsHelper prefs;
    Toolbar toolbar;
    /**
     * This is the starting page taken from the "position" extra. The pager clamps it into range,
     * so an out-of-range value still opens a valid page.
     */
    int position = 0;
    BabyNameDbHelper dbHelper;
    /**
     * These baby_names row ids double as the idfavorite key in Bookmark, so a bookmark follows the
     * name's row id and not its page index.
     */
    ArrayList<Integer> ids = new ArrayList<Integer>();
    ArrayList<String> name = new ArrayList<String>();
    ArrayList<String> meaning = new ArrayList<String>();
    ArrayList<String> languages = new ArrayList<String>();
    RelativeLayout bottomLayout;
    LinearLayout adsLayout;

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The checks run in order and the first match wins. With exactly two rows, next is shown and
     * previous hidden whatever the page. On page 0 with three or more rows, only previous is
     * touched and next keeps its prior state. For example, with 5 rows on page 4 the fourth branch
     * hides next and shows previous.
     */
    private void updateNavigationButtons() {

        if (ids.size() == 2) {

            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.INVISIBLE);

        } else if (ids.size() == 1) {

            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);

        } else if (viewPager.getCurrentItem() == 0) {

            previousButton.setVisibility(View.INVISIBLE);

        } else if ((ids.size() - 1) == viewPager.getCurrentItem()) {

            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.VISIBLE);

        } else {

            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result cursor is kept as a field because onPageScrolled reads its row count for the page
     * counter long after onCreate returns.
     */
    Cursor cursor;
    RelativeLayout adsContainer;

    /**
     * String.valueOf turns a null extra into the text null, and sqlEscapeString then wraps the
     * value in single quotes and doubles any quote inside it. For example, O'Neil becomes
     * 'O''Neil', so the value cannot end the literal early.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before setContentView so the first layout pass already runs
        // full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sequential);
        animation.setAnimationListener(this);
        adsContainer = (RelativeLayout) findViewById(R.id.ads_lay_rl);
        prefs = new PrefsHelper();
        // Bookmarks live in this private database, separate from the one behind dbHelper. The
        // table is created if missing so that the later select, insert and delete statements
        // always find it.
        db = openOrCreateDatabase("mydb", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE if not exists Bookmark(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");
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
        toolbarTitle = (TextView) findViewById(R.id.txttool);
        toolbarTitle.setText(R.string.boynames);
        favoriteButton = (Button) findViewById(R.id.favorite);
        shareButton = (Button) findViewById(R.id.sharefinal);
        previousButton = (Button) findViewById(R.id.previous);
        nextButton = (Button) findViewById(R.id.next);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        countText = (TextView) findViewById(R.id.count);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomlay);
        adsLayout = (LinearLayout) findViewById(R.id.ads);
        // The language id is read once and declared final so the favorite listener can capture it
        // and store it with each bookmark.
        final int langId = prefs.getInt(getApplicationContext(),"VAL");
        // The launching intent must carry extras, because getString is called on the returned
        // bundle directly. A missing position key gives getInt's default of 0.
        Bundle extras = getIntent().getExtras();
        String gender=extras.getString("names");
        String letter = extras.getString("letternat");
        String language = extras.getString("langnat");
        position = extras.getInt("position");

        // All three filter values go through sqlLiteral, so quotes in an extra cannot change the
        // statement's structure.
        String namesQuery = "select * from baby_names where Gender=" + sqlLiteral(gender) + "  and  letter=" + sqlLiteral(letter) + " and languages=" + sqlLiteral(language);
        cursor = dbHelper.query(namesQuery);
        System.out.println(namesQuery);
        // The four lists are filled in step, so index i in ids, name, meaning and languages always
        // refers to the same row. On an empty result they all stay empty.
        if (cursor.moveToFirst()) {
            ids.clear();
            do {
                ids.add(cursor.getInt(cursor.getColumnIndex("id")));
                name.add(cursor.getString(cursor.getColumnIndex("Name")));
                meaning.add(cursor.getString(cursor.getColumnIndex("Meaning")));
                languages.add(cursor.getString(cursor.getColumnIndex("languages")));
            } while (cursor.moveToNext());
        }
        // The adapter is attached only after the lists are complete, because getCount reads
        // ids.size from the first layout pass onward.
        NamePagerAdapter pageradapter = new NamePagerAdapter();
        viewPager.setAdapter(pageradapter);
        // ViewPager clamps the index to the range 0 to count-1, so the lookup below always uses a
        // valid page when there is at least one row. With none the screen closes.
        viewPager.setCurrentItem(position);
        if (ids.isEmpty()) {
            finish();
            return;
        }
        // This sets the favorite icon for the first page shown. The page listener is added only
        // after setCurrentItem, so it never sees the initial selection and cannot set the icon
        // itself. The cursor is closed once its count has been read.
        Cursor cr3 = db.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'", null);
        if (cr3.getCount() != 0) {
            favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
        } else {
            favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
        }
        cr3.close();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Each newly selected page repeats the bookmark lookup for the id now under the
                // pager, showing the filled icon when a row exists and the outline icon otherwise.
                Cursor cr3 = db.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'", null);


                if (cr3.getCount() != 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                }
                cr3.close();
            }

            // This runs repeatedly while a swipe is in progress, and arg0 is the index of the
            // leftmost visible page. The counter and buttons therefore track the drag and not only
            // the final page.
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // arg0 + 1 is added as a number before the string joins, so page index 4 of 10
                // rows shows "5/10". The cursor count equals ids.size because every row is
                // copied.
                countText.setText(arg0 + 1 + "/" + cursor.getCount());
                // A single row also hides the bottom bar, and only the last branch makes it
                // visible again. For example, with 3 rows on page 1 both arrows and the bar are
                // shown.
                if (ids.size() == 1) {

                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    bottomLayout.setVisibility(View.GONE);


                } else if (viewPager.getCurrentItem() == 0) {

                    previousButton.setVisibility(View.INVISIBLE);

                } else if ((ids.size() - 1) == arg0) {

                    nextButton.setVisibility(View.INVISIBLE);
                    previousButton.setVisibility(View.VISIBLE);

                } else {

                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });




        // The button toggles the bookmark. With no row for the current id, it inserts one and
        // shows the filled icon; otherwise, it deletes the row and shows the outline icon. The
        // icon changes before the write runs.
        favoriteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Cursor cr = db.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'", null);
                if(cr.getCount() == 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                    // idlang stores the language id read from preferences, not the language extra
                    // used in the query.
                    db.execSQL("Insert into Bookmark (idfavorite,idlang) values ('" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "','" + langId + "')");
                    Toast.makeText(getApplicationContext(), "பிடித்தமானவைகளில் சேமிக்கப்பட்டது", Toast.LENGTH_SHORT).show();
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                    // The delete matches on idfavorite alone, so every bookmark row for this id is
                    // removed in a single step.
                    db.execSQL("delete from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'");
                    Toast.makeText(getApplicationContext(), "பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது", Toast.LENGTH_SHORT).show();
                }
                cr.close();
            }
        });
        // The shared text is built from the current page's name. Its meaning line follows the same
        // dash rule the adapter uses to hide the meaning view.
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Meanings containing "-" are shared without the meaning line
                if (meaning.get(viewPager.getCurrentItem()).contains("-")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    String pro = "பெயர் : " + name.get(viewPager.getCurrentItem());
                    sendIntent.setType("text/*");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\nhttp://app.example/download\n\n" + pro + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\nhttp://app.example/download");
                    // createChooser makes the app picker appear on every share instead of reusing
                    // a default app.
                    startActivity(Intent.createChooser(sendIntent, "Share using"));
                } else {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    String pro = "பெயர் : " + name.get(viewPager.getCurrentItem()) + "\n\nபொருள் : " + meaning.get(viewPager.getCurrentItem());
                    sendIntent.setType("text/*");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\nhttp://app.example/download\n\n" + pro + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\nhttp://app.example/download");
                    startActivity(Intent.createChooser(sendIntent, "Share using"));
                }
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Previous is hidden on page 0, so the index normally stays in range, and the
                // pager clamps it if it does not. The button states are then recomputed for the
                // new page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                updateNavigationButtons();

            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Next is hidden on the last page in the multi-row cases, and the pager clamps any
                // index past the end.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                updateNavigationButtons();
            }
        });

    }

    /**
     * The pager builds one view per name; getCount follows ids, so the lists must not change
     * after setAdapter.
     */
    public class NamePagerAdapter extends PagerAdapter

    {
        @Override
        public int getCount() {
            return ids.size();

        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough to match a view to its key.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The four text view fields are overwritten for every page built. Because the pager
            // also builds neighbouring pages, the fields hold whichever page was inflated last,
            // which may not be the page on screen.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.childviewpager,
                    container, false);
            textOne = (TextView) itemView.findViewById(R.id.txt1);
            nameText = (TextView) itemView.findViewById(R.id.txt2);
            textThree = (TextView) itemView.findViewById(R.id.txt3);
            meaningText = (TextView) itemView.findViewById(R.id.txt4);
            TextView txt5 = (TextView) itemView.findViewById(R.id.txt5);
            TextView txt6 = (TextView) itemView.findViewById(R.id.txt6);
            TextView txt7 = (TextView) itemView.findViewById(R.id.txt7);
            TextView txt8 = (TextView) itemView.findViewById(R.id.txt8);

            // The shared child layout has eight text views, and this screen uses only the first
            // four.
            txt5.setVisibility(View.GONE);
            txt6.setVisibility(View.GONE);
            txt7.setVisibility(View.GONE);
            txt8.setVisibility(View.GONE);
            textOne.setTypeface(typeface);
            nameText.setTypeface(typeface);
            textThree.setTypeface(typeface);
            meaningText.setTypeface(typeface);
            // Joining with an empty string turns a null name into the text null instead of passing
            // null to setText.
            nameText.setText("" + name.get(position));
            // A meaning that contains a dash hides both its label and the meaning text, so the
            // page shows the name only.
            if (meaning.get(position).contains("-")) {

                textThree.setVisibility(View.GONE);
                meaningText.setVisibility(View.GONE);
            } else {

                meaningText.setText("" + meaning.get(position));
            }

            // The view has to be added to the container here, because the pager displays only
            // views that instantiateItem has attached. destroyItem detaches it again.
            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * The animation callbacks are intentionally empty, because this screen does not respond to any
     * animation events.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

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
        // The banner is re-evaluated on every resume. The container is shown when a network is
        // present, but the banner is filled in only if MainActivity's static ad view already
        // exists.
        if (AppUtils.isNetworkAvailable(this)) {

            adsContainer.setVisibility(View.VISIBLE);

            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(this,adsLayout);
            }

        } else {
            // With no network, the whole ad container is removed from the layout so that it takes
            // no space.
            adsContainer.setVisibility(View.GONE);
        }
    }
}
