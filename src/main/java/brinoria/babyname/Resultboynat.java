/*
 * Shows a swipeable pager of names filtered by the gender, first letter and language passed in the
 * intent extras, one page per name with its meaning and the star and star-benefit text for that
 * letter. onCreate reads the matching rows into four parallel lists; the inner adapter, the
 * page-change listener and every button handler index those lists by the pager's current item. A
 * private "mydb" database holds the Bookmark table, which the favourite button toggles for the
 * current name's id. The star and use strings are built once from star_use and shared by every
 * page and by the share text.
 */
package brinoria.babyname;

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
 * Also registers itself as the listener of the rotate animation, but each of its animation
 * callbacks is empty.
 */
public class Resultboynat extends AppCompatActivity implements Animation.AnimationListener {
    Button favbtn, sharebtn, previous, next;
    ViewPager viewpager;
    /**
     * instantiateItem reassigns txt1 to txt8 for every page it builds, so they refer to the most
     * recently inflated page, which the pager may have built ahead of the visible one.
     */
    TextView toolbartxttitle, txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, count;
    PrefsHelper prefs;
    Animation animationrotate;
    LinearLayout ad;
    RelativeLayout adslay, layoutbuttons;
    SQLiteDatabase sqliteDB = null;
    Cursor c;
    Toolbar toolbar;
    /**
     * Starting page index from the "position" extra. The listener callbacks declare their own
     * position parameter, which shadows this field.
     */
    int position = 0;
    /**
     * idbox, meaningbox, namebox and langbox are filled together row by row, so one index gives
     * the id, meaning, name and language of the same page.
     */
    ArrayList<Integer> idbox = new ArrayList<>();
    ArrayList<String> meaningbox = new ArrayList<>();
    ArrayList<String> namebox = new ArrayList<>();
    ArrayList<String> langbox = new ArrayList<>();
    BabyNameDbHelper dbHelper;
    /**
     * Fallback texts shown on each page and in shared text when no star_use row matches the
     * letter. The star_use loop in onCreate overwrites them.
     */
    String star = "நட்சத்திரம் இல்லை", use = "நட்சத்திர பலன்கள் இல்லை";
    Typeface tb;

    /**
     * Sets button visibility from the list size and current page. One name hides both buttons, and
     * two names show next and hide previous. Otherwise page 0 hides previous, the last page hides
     * next and shows previous, and a middle page shows both.
     */
    private void updateNavButtons() {
        if (idbox.size() == 2) {
            next.setVisibility(View.VISIBLE);
            previous.setVisibility(View.INVISIBLE);
        } else if (idbox.size() == 1) {
            previous.setVisibility(View.INVISIBLE);
            next.setVisibility(View.INVISIBLE);
        } else {
            if (viewpager.getCurrentItem() == 0) {
                previous.setVisibility(View.INVISIBLE);
            } else if (idbox.size() - 1 == viewpager.getCurrentItem()) {
                next.setVisibility(View.INVISIBLE);
                previous.setVisibility(View.VISIBLE);
            } else {
                next.setVisibility(View.VISIBLE);
                previous.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.finallayout);
        animationrotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sequential);
        animationrotate.setAnimationListener(this);
        prefs = new PrefsHelper();
        adslay = (RelativeLayout) findViewById(R.id.ads_lay_rl);
        sqliteDB = openOrCreateDatabase("mydb", MODE_PRIVATE, null);
        // Creates the Bookmark table before any query below reads it, including on first launch.
        // It lives in the private "mydb" database, separate from the names database behind dbHelper.
        sqliteDB.execSQL("CREATE TABLE if not exists Bookmark(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");
        dbHelper = new BabyNameDbHelper(Resultboynat.this);
        // Loaded once and applied to the txt1, txt3, txt5 and txt7 labels of every page the
        // adapter builds.
        tb = Typeface.createFromAsset(getAssets(), "baamini.ttf");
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
        toolbartxttitle = (TextView) findViewById(R.id.txttool);
        toolbartxttitle.setText(R.string.boynames);

        viewpager = (ViewPager) findViewById(R.id.viewpager);
        layoutbuttons = (RelativeLayout) findViewById(R.id.bottomlay);
        count = (TextView) findViewById(R.id.count);
        ad = (LinearLayout) findViewById(R.id.ads);
        favbtn = (Button) findViewById(R.id.favorite);
        sharebtn = (Button) findViewById(R.id.sharefinal);
        previous = (Button) findViewById(R.id.previous);
        next = (Button) findViewById(R.id.next);
        // Read from preferences here so the favourite click handler can store it as idlang in the
        // Bookmark table.
        final int langId = prefs.getInt(getApplicationContext(), "VAL");
        // Expects the extras "names", "letternat", "langnat" and "position". Without extras, b is
        // null and the getString calls throw.
        final Bundle b = getIntent().getExtras();
        String gender = b.getString("names");
        String letter = b.getString("letternat");
        String languages = b.getString("langnat");
        position = b.getInt("position");
        // Lists the names matching the gender, letter and language passed in the intent extras.
        // position is the page to open on.
        c = dbHelper.query("select * from baby_names where Gender='" + gender + "'  and  letter='" + letter + "'and languages='" + languages + "'");
        System.out.println("select * from baby_names where Gender='" + gender + "'  and  letter='" + letter + "'and languages='" + languages + "'");
        // With no matching rows moveToFirst returns false, the lists stay empty, and the pager
        // gets zero pages.
        if (c.moveToFirst()) {
            idbox.clear();
            namebox.clear();
            meaningbox.clear();
            langbox.clear();
            do {
                // Column indexes are looked up by name, so the query's column order does not
                // matter, but these four columns must exist.
                idbox.add(c.getInt(c.getColumnIndex("id")));
                namebox.add(c.getString(c.getColumnIndex("Name")));
                meaningbox.add(c.getString(c.getColumnIndex("Meaning")));
                langbox.add(c.getString(c.getColumnIndex("languages")));

            } while (c.moveToNext());
        }
        Pageadapter pageadapters = new Pageadapter();
        // Must follow filling the lists, because getCount and instantiateItem read idbox, namebox
        // and meaningbox.
        viewpager.setAdapter(pageadapters);
        // ViewPager clamps the requested item to the adapter's range, so a position beyond the
        // last name lands on the last page.
        viewpager.setCurrentItem(position);
        // This must run after setCurrentItem so that the icon matches the starting page. It needs
        // at least one matching name, because idbox.get on an empty list throws: with none the
        // screen closes.
        if (idbox.isEmpty()) {
            finish();
            return;
        }
        Cursor bookmark = sqliteDB.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(idbox.get(viewpager.getCurrentItem())) + "'", null);
        if (bookmark.getCount() != 0) {
            favbtn.setBackgroundResource(R.drawable.favoriteicon);
        } else {
            favbtn.setBackgroundResource(R.drawable.favoriteadd);
        }
        bookmark.close();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // c.getCount equals the list size, so the first of 12 names shows "1/12". During a
                // drag, position is the leftmost page on screen.
                count.setText(position + 1 + "/" + c.getCount());

                // A single name has nowhere to move, so the whole bottom button bar is hidden
                // rather than just the arrows.
                if (idbox.size() == 1) {
                    previous.setVisibility(View.INVISIBLE);
                    next.setVisibility(View.INVISIBLE);
                    layoutbuttons.setVisibility(View.GONE);
                } else if (viewpager.getCurrentItem() == 0) {
                    previous.setVisibility(View.INVISIBLE);
                } else if (idbox.size() - 1 == position) {
                    next.setVisibility(View.INVISIBLE);
                    previous.setVisibility(View.VISIBLE);
                } else {

                    next.setVisibility(View.VISIBLE);
                    previous.setVisibility(View.VISIBLE);
                    layoutbuttons.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Rechecks the Bookmark table on each selection so the icon reflects the new
                // page's id, including a toggle made earlier on that page.
                Cursor bookmark = sqliteDB.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(idbox.get(viewpager.getCurrentItem())) + "'", null);
                if (bookmark.getCount() != 0) {
                    favbtn.setBackgroundResource(R.drawable.favoriteicon);
                } else {
                    favbtn.setBackgroundResource(R.drawable.favoriteadd);
                }
                bookmark.close();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Every row for the letter is read. A letter can map to several stars, and these are
        // joined below.
        Cursor starCursor = dbHelper.query("select star, use from star_use where firstltr='" + letter + "' ");
        System.out.println("select star from star_use where firstltr='" + letter + "' ");
        if (starCursor.getCount() != 0) {
            String startext = "", usetext = "";
            // The first readable row sets startext and usetext, and each later row is appended.
            // For example, rows (A, u1) and (B, u2) give star "A, B" and use "u1\n\nu2".
            for (int i = 0; i <= starCursor.getCount(); i++) {
                starCursor.moveToPosition(i);
                if (startext.equals("")) {
                    // An exception while reading a row is printed, and star and use keep the
                    // values from the rows read before it.
                    try {
                        startext = starCursor.getString(starCursor.getColumnIndex("star"));
                        usetext = starCursor.getString(starCursor.getColumnIndex("use"));
                        star = startext;
                        use = usetext;
                    } catch (Exception er) {
                        System.out.println("error founder" + er.toString());
                    }
                } else {
                    try {
                        startext = startext + ", " + starCursor.getString(starCursor.getColumnIndex("star"));
                        usetext = usetext + "\n\n" + starCursor.getString(starCursor.getColumnIndex("use"));
                        star = startext;
                        use = usetext;
                    } catch (Exception er) {
                        System.out.println("error founder" + er.toString());
                    }
                }

            }
        }
        // Reads the pager's current item at click time, so it acts on whichever page is visible
        // when tapped.
        favbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the favourite. With no row for this id, one is inserted with langId as
                // idlang. With a row, every row for this id is deleted.
                Cursor bookmark = sqliteDB.rawQuery("select * from Bookmark where idfavorite='" + String.valueOf(idbox.get(viewpager.getCurrentItem())) + "'", null);
                if (bookmark.getCount() == 0) {
                    favbtn.setBackgroundResource(R.drawable.favoriteicon);
                    // idfavorite and langId are written as quoted text literals. SQLite's integer
                    // column affinity stores them as integers.
                    sqliteDB.execSQL("Insert into Bookmark (idfavorite,idlang) values ('" + String.valueOf(idbox.get(viewpager.getCurrentItem())) + "','" + langId + "')");
                    Toast.makeText(getApplicationContext(), "பிடித்தமானவைகளில் சேமிக்கப்பட்டது", Toast.LENGTH_SHORT).show();
                } else {
                    favbtn.setBackgroundResource(R.drawable.favoriteadd);
                    sqliteDB.execSQL("delete from Bookmark where idfavorite='" + String.valueOf(idbox.get(viewpager.getCurrentItem())) + "'");
                    Toast.makeText(getApplicationContext(), "பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது", Toast.LENGTH_SHORT).show();

                }
                bookmark.close();
            }
        });
        // Builds the text from the current page's name, its meaning when present, and the shared
        // star and use strings, wrapped in fixed surrounding text, and opens a system chooser.
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sb = "";
                // A meaning containing "-" is treated as having no meaning, which matches the
                // adapter hiding the meaning labels on that page.
                if (meaningbox.get(viewpager.getCurrentItem()).contains("-")) {
                    sb = "பெயர் : " + namebox.get(viewpager.getCurrentItem()) +
                            "\n\n" + "நட்சத்திரம் : " +
                            star + "\n\n" + "நட்சத்திர பலன்கள் : " + use;
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/*");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    share.putExtra(Intent.EXTRA_TEXT, "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\nhttp://bit.ly/2HFLLw9\n\n" + sb + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\nhttp://bit.ly/2HFLLw9");
                    startActivity(Intent.createChooser(share, "Share using"));
                } else {
                    sb = "பெயர் : " + namebox.get(viewpager.getCurrentItem()) + "\n\n" + "பொருள் : " +
                            meaningbox.get(viewpager.getCurrentItem()) +
                            "\n\n" + "நட்சத்திரம் : " +
                            star + "\n\n" + "நட்சத்திர பலன்கள் : " + use;
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/*");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    share.putExtra(Intent.EXTRA_TEXT, "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\nhttp://bit.ly/2HFLLw9\n\n" + sb + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\nhttp://bit.ly/2HFLLw9");
                    startActivity(Intent.createChooser(share, "Share using"));

                }
            }
        });
        // The pager clamps to page 0, so a tap there does not move. updateNavButtons then
        // recomputes visibility for the page reached.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
                updateNavButtons();
            }
        });
        // The pager clamps to the last page, so a tap there does not move before the visibility is
        // refreshed.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                updateNavButtons();
            }
        });

    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, so the toolbar's up arrow, which calls this method, also just closes
        // the screen.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs on every return to the screen, so the ad area follows the current connectivity. The
     * banner is filled only when MainActivity.contentAdView has already been created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(Resultboynat.this)) {
            adslay.setVisibility(View.VISIBLE);
            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(Resultboynat.this, ad);
            }
        } else {
            adslay.setVisibility(View.GONE);
        }
    }

    /**
     * Page count follows idbox, so it reflects the lists as filled in onCreate.
     */
    public class Pageadapter extends PagerAdapter {
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object returned by instantiateItem, so identity
            // comparison suffices.
            return view == object;
        }

        @Override
        public int getCount() {
            return idbox.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToParent false because the view is added to the container
            // explicitly below.
            View view = inflater.inflate(R.layout.childviewpager, container, false);

            txt1 = (TextView) view.findViewById(R.id.txt1);
            txt2 = (TextView) view.findViewById(R.id.txt2);
            txt3 = (TextView) view.findViewById(R.id.txt3);
            txt4 = (TextView) view.findViewById(R.id.txt4);
            txt5 = (TextView) view.findViewById(R.id.txt5);
            txt6 = (TextView) view.findViewById(R.id.txt6);
            txt7 = (TextView) view.findViewById(R.id.txt7);
            txt8 = (TextView) view.findViewById(R.id.txt8);

            txt1.setTypeface(tb);
            txt3.setTypeface(tb);
            txt5.setTypeface(tb);
            txt7.setTypeface(tb);
            txt2.setText("" + namebox.get(position));
            // Hides both the meaning label and its value, leaving only the name and star sections
            // on that page.
            if (meaningbox.get(position).contains("-")) {
                txt3.setVisibility(View.GONE);
                txt4.setVisibility(View.GONE);
            } else {
                txt4.setText("" + meaningbox.get(position));
            }
            // Every page shows the same star and use text, because these depend only on the
            // letter, not on the name.
            txt6.setText(star);
            txt8.setText(use);

            // The view must be added to the container and returned, so the pager can show it and
            // later pass it to destroyItem.
            container.addView(view);
            return view;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view when the pager drops a page that is far from the current one. The
            // lists are left untouched, so the page can be rebuilt later.
            container.removeView((View) object);

        }

    }
}
