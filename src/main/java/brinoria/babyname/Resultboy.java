/*
 * Shows the names of one gender, religion, first letter and language from the names database as
 * swipeable pages, and lets the user bookmark or share the name on screen. onCreate loads the
 * matching rows into four parallel lists. The inner ResultPagerAdapter and every button handler
 * index those lists with viewPager.getCurrentItem(). The star and effect text for the letter is
 * joined once into starText and useText, and every page and share message reuses it. Bookmarks
 * live in a separate private database, "mydb", keyed by the name's id, and the favorite icon is
 * re-read from it on start, on page selection and on each toggle.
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
 * The three AnimationListener callbacks below do nothing; they exist so the activity can be
 * registered as the listener of rotateAnimation.
 */
public class Resultboy extends AppCompatActivity implements Animation.AnimationListener{

    /**
     * Opened in onCreate and holds only the Bookmark table; the names and star data come through
     * dbHelper instead.
     */
    SQLiteDatabase database = null;

    /**
     * Runs the read queries on the baby_names and star_use tables.
     */
    BabyNameDbHelper dbHelper;
    /**
     * The per-page views are reassigned by each instantiateItem call, so after swiping they refer
     * to the most recently inflated page, which is not necessarily the page on screen.
     */
    TextView titleView,txt1View,txt2View,txt3View,txt4View,txt5View,starView,txt7View,useView,countView;
    Button favoriteButton, shareButton, previousButton,nextButton;
    Toolbar toolbar;
    LinearLayout adsLayout;
    Animation rotateAnimation;
    PrefsHelper prefsHelper;
    ViewPager viewPager;
    Typeface typeface;
    RelativeLayout bottomLayout, adsRelativeLayout;

    @Override
    public void onAnimationStart(Animation animation) {
    }
    @Override
    public void onAnimationEnd(Animation animation) {
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onBackPressed() {
        // The toolbar's navigation arrow also routes here, so both paths just close this screen.
        finish();
    }

    /**
     * Parallel lists: index i in all four lists describes the same row of the name query, in
     * cursor order, and a pager position is an index into them.
     */
    ArrayList<Integer> nameIds = new ArrayList<>();
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> meanings = new ArrayList<>();
    ArrayList<String> languages = new ArrayList<>();

    /**
     * Kept after loading because onPageScrolled reads its row count for the total shown in
     * countView.
     */
    Cursor cursor;
    /**
     * Default star text, used in pages and shares when star_use has no row for the letter;
     * otherwise it is replaced by the joined text.
     */
    String starText = "\u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0bae\u0bcd \u0b87\u0bb2\u0bcd\u0bb2\u0bc8";
    String useText = "\u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bb2\u0ba9\u0bcd\u0b95\u0bb3\u0bcd \u0b87\u0bb2\u0bcd\u0bb2\u0bc8";
    /**
     * Starting page, taken from the "position" extra.
     */
    int position = 0;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is built without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);

        rotateAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        // The loaded animation is not stored, so this call has no lasting effect.
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sequential);

        rotateAnimation.setAnimationListener(this);

        prefsHelper=new PrefsHelper();
        adsRelativeLayout = findViewById(R.id.ads_lay_rl);

        // The CREATE ... IF NOT EXISTS on the next line makes later launches reuse the existing
        // Bookmark table instead of failing.
        database = openOrCreateDatabase("mydb", MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE if not exists Bookmark" + "(id integer NOT NULL PRIMARY KEY AUTOINCREMENT," + "idfavorite integer," + "idlang integer);");
        dbHelper = new BabyNameDbHelper(this);

        // Applied to the label views of each page in instantiateItem.
        typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");

        toolbar = findViewById(R.id.toolbar);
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

        titleView = (TextView) findViewById(R.id.txttool);
        titleView.setText(R.string.boynames);

        adsLayout = (LinearLayout) findViewById(R.id.ads);
        favoriteButton = (Button) findViewById(R.id.favorite);
        shareButton = (Button) findViewById(R.id.sharefinal);
        previousButton = (Button) findViewById(R.id.previous);
        nextButton = (Button) findViewById(R.id.next);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomlay);
        countView = (TextView) findViewById(R.id.count);

        // Language preference stored under the key "VAL"; it is saved with each bookmark in the
        // idlang column.
        final int langId = prefsHelper.getInt(getApplicationContext(),"VAL");

        // The screen needs its extras; if the intent carries none, getExtras returns null and the
        // next line throws.
        Bundle bundle = getIntent().getExtras();
        String gender = bundle.getString("name");
        String religion = bundle.getString("religion");
        String letter = bundle.getString("letter");
        String language = bundle.getString("lang");
        position = bundle.getInt("position");

        // Each value is escaped and quoted by sqlQuote. For example, a letter of a'b becomes
        // 'a''b'. A missing extra becomes the literal text 'null', so no rows match.
        cursor = dbHelper.query("select * from baby_names where Gender=" + sqlQuote(gender) + " and Religion=" + sqlQuote(religion) + " and  letter=" + sqlQuote(letter) + " and languages=" + sqlQuote(language));
        // Logs an unescaped form of the query, so its quoting can differ from the query actually
        // run.
        System.out.println("select * from baby_names where Gender='" + gender + "' and Religion='" + religion + "' and  letter='" + letter + "'and languages='" + language +"'");

        // An empty result leaves the four lists empty; the nameIds.isEmpty() check further down
        // then closes the screen.
        if (cursor.moveToFirst()) {
            this.nameIds.clear();
            this.names.clear();
            this.meanings.clear();
            this.languages.clear();
            do {
                // Columns are looked up by name, so the column order of baby_names does not matter
                // here.
                this.nameIds.add(cursor.getInt(cursor.getColumnIndex("id")));
                this.names.add(cursor.getString(cursor.getColumnIndex("Name")));
                this.meanings.add(cursor.getString(cursor.getColumnIndex("Meaning")));
                this.languages.add(cursor.getString(cursor.getColumnIndex("languages")));
            } while (cursor.moveToNext());
        }

        // The adapter is created after the lists are filled because its getCount reads
        // nameIds.size().
        ResultPagerAdapter resultAdapter = new ResultPagerAdapter();
        viewPager.setAdapter(resultAdapter);

        // ViewPager clamps an out-of-range position to the last page. The listener is added only
        // afterwards, so no onPageSelected call arrives for this first page.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Here position is the leftmost visible page during a drag. On the third of ten
                // names the counter reads 3/10.
                countView.setText((position + 1) + "/" + cursor.getCount());

                // With a single name the whole bottom bar is hidden. On the first page only
                // previous is hidden, and next keeps its current visibility. On the last page next
                // is hidden. Any other page shows both buttons and the bar.
                if (nameIds.size() == 1) {
                    bottomLayout.setVisibility(View.GONE);
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                } else if (viewPager.getCurrentItem() == 0) {
                    previousButton.setVisibility(View.INVISIBLE);
                } else if ((nameIds.size() - 1) == position) {
                    nextButton.setVisibility(View.INVISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // A name counts as bookmarked when any Bookmark row has its id, so the icon shows
                // favoriteicon for a bookmarked name and favoriteadd otherwise.
                if (database.rawQuery("select * from Bookmark where idfavorite='" + nameIds.get(viewPager.getCurrentItem()) + "'", null).getCount() != 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // This local cursor shadows the field, so the field keeps the name cursor that
        // onPageScrolled counts.
        Cursor cursor = dbHelper.query("select star, use from star_use where firstltr=" + sqlQuote(letter) + " ");
        System.out.println("select star from star_use where firstltr='" + letter + "' ");

        // Join all stars and their effects listed for this first letter
        if (cursor.getCount() != 0) {
            String stars = "";
            String uses = "";

            // Example: rows (A, X) and (B, Y) give stars "A, B" and uses "X\n\nY". starText and
            // useText are overwritten on each row, so the final values hold the whole join.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                // The first row is detected by stars still being empty. If a row's star is an
                // empty string, the next row is treated as first again and replaces both texts.
                if (stars.equals("")) {
                    try {
                        stars = cursor.getString(cursor.getColumnIndex("star"));
                        uses = cursor.getString(cursor.getColumnIndex("use"));
                        starText = stars;
                        useText = uses;
                    } catch (Exception e) {
                        // A row that fails to read is logged and skipped, and the text joined so
                        // far is kept.
                        System.out.println("error founder" + e.toString());
                    }
                } else {
                    try {
                        stars = stars + ", " + cursor.getString(cursor.getColumnIndex("star"));
                        uses = uses + "\n\n" + cursor.getString(cursor.getColumnIndex("use"));
                        starText = stars;
                        useText = uses;
                    } catch (Exception e) {
                        System.out.println("error founder" + e.toString());
                    }
                }
            }
        }

        // This sets the icon for the starting page, because onPageSelected is not called for it.
        // With no matching name there is no page to show, and nameIds.get would throw: the screen
        // closes.
        if (nameIds.isEmpty()) {
            finish();
            return;
        }
        // Same lookup as onPageSelected, applied to the starting page.
        if (database.rawQuery("select * from Bookmark where idfavorite='" + nameIds.get(viewPager.getCurrentItem()) + "'", null).getCount() != 0) {
            favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
        } else {
            favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
        }

        // Toggles the bookmark for the current name. With no row it inserts one and shows
        // favoriteicon; otherwise it deletes every row for that id and shows favoriteadd. The icon
        // changes before the write, and a toast confirms each case.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (database.rawQuery("select * from Bookmark where idfavorite='" + nameIds.get(viewPager.getCurrentItem()) + "'", null).getCount() == 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                    // The values are written as quoted text; SQLite's integer affinity on these
                    // columns stores them as integers, which also lets the quoted comparisons in
                    // the lookups match.
                    database.execSQL("Insert into Bookmark (idfavorite,idlang) values ('" + nameIds.get(viewPager.getCurrentItem()) + "','" + langId + "')");
                    Toast.makeText(getApplicationContext(), "\u0baa\u0bbf\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bae\u0bbe\u0ba9\u0bb5\u0bc8\u0b95\u0bb3\u0bbf\u0bb2\u0bcd \u0b9a\u0bc7\u0bae\u0bbf\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1", Toast.LENGTH_SHORT).show();
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                    database.execSQL("delete from Bookmark where idfavorite='" + nameIds.get(viewPager.getCurrentItem()) + "'");
                    Toast.makeText(getApplicationContext(), "\u0baa\u0bbf\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bae\u0bbe\u0ba9\u0bb5\u0bc8\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0ba8\u0bc0\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent;
                // A meaning containing "-" is treated as having no meaning, so that message leaves
                // out the meaning line. This matches the page, which hides its meaning views in
                // the same case.
                if (meanings.get(viewPager.getCurrentItem()).contains("-")) {
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    String content = "\u0baa\u0bc6\u0baf\u0bb0\u0bcd : " + names.get(viewPager.getCurrentItem()) + "\n\n" + "\u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0bae\u0bcd : " + starText + "\n\n\u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bb2\u0ba9\u0bcd\u0b95\u0bb3\u0bcd : " + useText;
                    shareIntent.setType("text/*");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0baf\u0bc8 \u0ba4\u0bb0\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0b87\u0b99\u0bcd\u0b95\u0bc7 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd:\nhttp://bit.ly/2HFLLw9" + "\n\n" + content + "\n\n\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bc0\u0b9f\u0bcd\u0b9f\u0bc1\u0baa\u0bcd \u0baa\u0b9f\u0bcd\u0b9f\u0bc1 \u0b95\u0bc1\u0b9f\u0bcd\u0b9f\u0bbf\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b85\u0bb4\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf \u0bb5\u0bbe\u0baf\u0bbf\u0bb2\u0bbe\u0b95 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd ! 10,000-\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bae\u0bc7\u0bb1\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b85\u0bb1\u0bcd\u0baa\u0bc1\u0ba4\u0bae\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0b87\u0ba8\u0bcd\u0ba4\u0bc1, \u0bae\u0bc1\u0bb8\u0bcd\u0bb2\u0bc0\u0bae\u0bcd, \u0b95\u0bbf\u0bb0\u0bc1\u0bb8\u0bcd\u0ba4\u0bc1, \u0b9a\u0bbf\u0bb1\u0baa\u0bcd\u0baa\u0bc1\u0baa\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b9a\u0bc2\u0b9f\u0bcd\u0b9f\u0bbf \u0bae\u0b95\u0bbf\u0bb4 \u0b87\u0baa\u0bcd\u0baa\u0bcb\u0ba4\u0bc7 \u0b87\u0bb2\u0bb5\u0b9a\u0bae\u0bbe\u0b95 \u0b9f\u0bb5\u0bc1\u0ba9\u0bcd\u0bb2\u0bcb\u0b9f\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd !" + "\n" + "http://bit.ly/2HFLLw9");
                    // The chooser lets the user pick the sharing app on each tap instead of using
                    // a saved default.
                    startActivity(Intent.createChooser(shareIntent, "Share using"));
                } else {
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    String content = "\u0baa\u0bc6\u0baf\u0bb0\u0bcd : " + names.get(viewPager.getCurrentItem()) + "\n\n" + "\u0baa\u0bca\u0bb0\u0bc1\u0bb3\u0bcd : " + meanings.get(viewPager.getCurrentItem()) + "\n\n\u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0bae\u0bcd : " + starText + "\n\n\u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bb2\u0ba9\u0bcd\u0b95\u0bb3\u0bcd : " + useText;
                    shareIntent.setType("text/*");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0baf\u0bc8 \u0ba4\u0bb0\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0b87\u0b99\u0bcd\u0b95\u0bc7 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd:\nhttp://bit.ly/2HFLLw9" + "\n\n" + content + "\n\n\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bc0\u0b9f\u0bcd\u0b9f\u0bc1\u0baa\u0bcd \u0baa\u0b9f\u0bcd\u0b9f\u0bc1 \u0b95\u0bc1\u0b9f\u0bcd\u0b9f\u0bbf\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b85\u0bb4\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf \u0bb5\u0bbe\u0baf\u0bbf\u0bb2\u0bbe\u0b95 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd ! 10,000-\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bae\u0bc7\u0bb1\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b85\u0bb1\u0bcd\u0baa\u0bc1\u0ba4\u0bae\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0b87\u0ba8\u0bcd\u0ba4\u0bc1, \u0bae\u0bc1\u0bb8\u0bcd\u0bb2\u0bc0\u0bae\u0bcd, \u0b95\u0bbf\u0bb0\u0bc1\u0bb8\u0bcd\u0ba4\u0bc1, \u0b9a\u0bbf\u0bb1\u0baa\u0bcd\u0baa\u0bc1\u0baa\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b9a\u0bc2\u0b9f\u0bcd\u0b9f\u0bbf \u0bae\u0b95\u0bbf\u0bb4 \u0b87\u0baa\u0bcd\u0baa\u0bcb\u0ba4\u0bc7 \u0b87\u0bb2\u0bb5\u0b9a\u0bae\u0bbe\u0b95 \u0b9f\u0bb5\u0bc1\u0ba9\u0bcd\u0bb2\u0bcb\u0b9f\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd !" + "\n" + "http://bit.ly/2HFLLw9");
                    startActivity(Intent.createChooser(shareIntent, "Share using"));
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page this asks for -1, and ViewPager clamps it to 0. setCurrentItem
                // updates the current item at once, so updateNavButtons sees the new page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                updateNavButtons();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page the requested index is one past the end and is clamped to the
                // last page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                updateNavButtons();
            }
        });
    }

    private static String sqlQuote(String value) {
        // String.valueOf turns null into "null", so this never throws on null. sqlEscapeString
        // wraps the text in single quotes and doubles any quote inside it.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * The cases are checked in order. With exactly two names, next is shown and previous hidden
     * whatever the page. With five names on page 4, next is hidden and previous shown. On page 0,
     * previous is hidden and next keeps its current visibility.
     */
    private void updateNavButtons() {
        if (nameIds.size() == 2) {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.INVISIBLE);
        } else if (nameIds.size() == 1) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        } else if (viewPager.getCurrentItem() == 0) {
            previousButton.setVisibility(View.INVISIBLE);
        } else if ((nameIds.size() - 1) == viewPager.getCurrentItem()) {
            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Supplies one page per entry in nameIds; ViewPager asks for pages as they come near the
     * screen and removes them through destroyItem.
     */
    public class ResultPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return nameIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key object, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated with attachToRoot false and added to the container explicitly
            // below, as PagerAdapter requires.
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.childviewpager, container, false);

            txt1View = itemView.findViewById(R.id.txt1);
            txt2View = (TextView) itemView.findViewById(R.id.txt2);
            txt3View = (TextView) itemView.findViewById(R.id.txt3);
            txt4View = (TextView) itemView.findViewById(R.id.txt4);
            txt5View = (TextView) itemView.findViewById(R.id.txt5);
            starView = (TextView) itemView.findViewById(R.id.txt6);
            txt7View = (TextView) itemView.findViewById(R.id.txt7);
            useView = (TextView) itemView.findViewById(R.id.txt8);

            // Only the label views get the asset typeface; txt2, txt4, the star view and the use
            // view hold the values.
            txt1View.setTypeface(typeface);
            txt3View.setTypeface(typeface);
            txt5View.setTypeface(typeface);
            txt7View.setTypeface(typeface);

            txt2View.setText("" + names.get(position));
            // A meaning containing "-" hides both its label and its value on this page.
            if (meanings.get(position).contains("-")) {
                txt3View.setVisibility(View.GONE);
                txt4View.setVisibility(View.GONE);
            } else {
                txt4View.setText("" + meanings.get(position));
            }
            // Every page shows the same star and effect text, since it depends only on the first
            // letter.
            starView.setText(starText);
            useView.setText(useText);

            // The page must be added to the container before it is returned, or ViewPager would
            // hold a key for a view it does not display.
            container.addView(itemView);
            return itemView;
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

        // Runs each time the screen comes back, so the ad area follows the network state at that
        // moment. The banner is attached only when MainActivity.contentAdView is non-null.
        if (AppUtils.isNetworkAvailable(this)) {
            adsRelativeLayout.setVisibility(View.VISIBLE);

            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(this, adsLayout);
            }
        } else {
            adsRelativeLayout.setVisibility(View.GONE);
        }
    }
}
