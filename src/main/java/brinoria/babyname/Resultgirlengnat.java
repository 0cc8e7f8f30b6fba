/*
 * Shows a swipeable page for each name in the baby_names table that matches the gender, letter and
 * language passed in the launching intent, opening at the page index it also passes. onCreate runs
 * one query and fills four parallel lists, and the inner pager adapter builds each page from one
 * index of those lists. A separate local database holds a Bookmark table keyed by a name's row id;
 * the favourite button toggles that row, and the page-change listener refreshes the button's icon.
 * Previous and next buttons step the pager, and their visibility follows the current page compared
 * with the list size.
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
 * The three animation callbacks near the end are empty, so the listener interface adds no
 * behaviour here.
 */
public class Resultgirlengnat extends AppCompatActivity implements Animation.AnimationListener {
    Toolbar toolbar;
    TextView pageText1, pageText2, pageText3, pageText4, titleText;
    LinearLayout adsLayout;
    SQLiteDatabase database = null;
    /**
     * Kept as a field because the scroll callback reads its getCount for the page counter after
     * onCreate has finished.
     */
    Cursor cursor;
    BabyNameDbHelper dbHelper;
    RelativeLayout adsContainer,bottomLayout;
    PrefsHelper valueStore;
    Button favoriteButton, shareButton, nextButton, previousButton;
    TextView countText;
    ViewPager viewPager;
    Typeface typeface;
    /**
     * Parallel lists: index i in ids, names, meanings and languages comes from the same result
     * row, ids sets the pager's page count, and an ids value is the key stored in Bookmark.
     */
    ArrayList<Integer> ids = new ArrayList<Integer>();
    ArrayList<String> names = new ArrayList<String>();
    ArrayList<String> meanings = new ArrayList<String>();
    ArrayList<String> languages = new ArrayList<String>();
    /**
     * Starting page read from the extras; the scroll callback's own parameter named position hides
     * this field inside that callback.
     */
    int position = 0;

    // Doubles single quotes so a value can sit inside a quoted SQL literal.
    private static String escapeSql(String value) {
        // Example: O'Neil becomes O''Neil. A null input stays null, and string concatenation then
        // puts the four letters null into the query.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Called after a button click has already moved the pager, so getCurrentItem is the new page.
     * The branches are tested in order: exactly two items shows next and hides previous whatever
     * the page; one item hides both; page 0 hides previous and leaves next as it was; the last
     * page hides next and shows previous; any other page shows both. Example: with 5 items on page
     * 4, 5 - 1 == 4, so next is hidden.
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
        } else if ((ids.size() - 1) == viewPager.getCurrentItem()) {
            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly instead of calling the superclass's back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView, so the layout is laid out full screen from
        // the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);
        // Bookmarks live in this private database, apart from the names that dbHelper reads.
        database = openOrCreateDatabase("mydb", Context.MODE_PRIVATE, null);
        // The if-not-exists clause keeps bookmarks from earlier launches. idfavorite holds a
        // baby_names id and idlang holds the preference value read below.
        database.execSQL("CREATE TABLE if not exists Bookmark(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");
        dbHelper = new BabyNameDbHelper(Resultgirlengnat.this);
        valueStore = new PrefsHelper();

        adsContainer = (RelativeLayout) findViewById(R.id.ads_lay_rl);
        // Loaded once and applied to three text views on every page the adapter builds.
        typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Empty title, custom back icon, home-as-up enabled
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

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        bottomLayout= (RelativeLayout)findViewById(R.id.bottomlay);
        countText = (TextView) findViewById(R.id.count);
        adsLayout = (LinearLayout) findViewById(R.id.ads);
        favoriteButton = (Button) findViewById(R.id.favorite);
        shareButton = (Button) findViewById(R.id.sharefinal);
        previousButton = (Button) findViewById(R.id.previous);
        nextButton = (Button) findViewById(R.id.next);

        // Read once at creation under the key VAL and written into each new Bookmark row by the
        // favourite button.
        int langId = valueStore.getInt(getApplicationContext(), "VAL");

        // The launching intent must carry extras; getExtras returns null otherwise, and the next
        // line would then throw.
        Bundle extras = getIntent().getExtras();
        String gender = extras.getString("names");
        String letter = extras.getString("letternat");
        String language = extras.getString("langnat");
        position = extras.getInt("position");
        // A row matches only when all three columns equal the passed values, with each value
        // escaped first.
        cursor = dbHelper.query("select * from baby_names where Gender='" + escapeSql(gender)
                + "'  and  letter='" + escapeSql(letter) + "'and languages='" + escapeSql(language)
                + "'");
        System.out.println("select * from baby_names where Gender='" + escapeSql(gender)
                + "'  and  letter='" + escapeSql(letter) + "'and languages='" + escapeSql(language)
                + "'");

        // moveToFirst is false for an empty result, so the lists stay empty and the check below
        // closes the screen.
        if (cursor.moveToFirst()) {
            // The lists are cleared before refilling, so each entry comes from this query alone.
            ids.clear();
            names.clear();
            meanings.clear();
            languages.clear();
            do {
                // Columns are looked up by name, so id, Name, Meaning and languages must exist in
                // baby_names.
                ids.add(cursor.getInt(cursor.getColumnIndex("id")));
                names.add(cursor.getString(cursor.getColumnIndex("Name")));
                meanings.add(cursor.getString(cursor.getColumnIndex("Meaning")));
                languages.add(cursor.getString(cursor
                        .getColumnIndex("languages")));
            } while (cursor.moveToNext());
        }


        // The adapter is set before setCurrentItem, so the pager knows its page count when the
        // start index is applied.
        NamePagerAdapter adapter = new NamePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);

        // Sets the initial favorite icon for the starting page. This needs at least one row, since
        // get on an empty list throws IndexOutOfBoundsException, so with none the screen closes.
        if (ids.isEmpty()) {
            finish();
            return;
        }
        // Example: id 42 gives the filter idfavorite='42'. Any matching row shows the filled icon.
        // The cursor is closed once its count is read.
        Cursor fval = database.rawQuery(
                "select * from Bookmark where idfavorite='"
                        + String.valueOf(ids
                        .get(viewPager.getCurrentItem())) + "'", null);
        if (fval.getCount() != 0) {
            favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
        } else {
            favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
        }
        fval.close();
        // Registered after the starting page was set, so that first selection does not reach
        // onPageSelected; the lookup just above covers the starting page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int arg1) {
                // Example: page index 2 of 10 rows shows 3/10. The cursor count equals ids.size
                // because every row was added to the lists.
                countText.setText((position + 1) + "/" + cursor.getCount());
                // Runs on every scroll frame. It follows the same ladder as updateNavButtons, but
                // a single item also hides the bottom bar and a middle page shows it again. The
                // first-page test reads the pager's current item, while the last-page test uses
                // this callback's position.
                if (ids.size() == 1) {
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                } else if (viewPager.getCurrentItem() == 0) {
                    previousButton.setVisibility(View.INVISIBLE);
                } else if ((ids.size() - 1) == position) {
                    nextButton.setVisibility(View.INVISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }

            // Refreshes the favorite icon for the page now shown
            @Override
            public void onPageSelected(int arg0) {
                // Uses the pager's current item rather than arg0 to pick the id to look up.
                Cursor fval = database.rawQuery(
                        "select * from Bookmark where idfavorite='"
                                + String.valueOf(ids.get(viewPager
                                .getCurrentItem())) + "'", null);

                if (fval.getCount() != 0) {
                    favoriteButton
                            .setBackgroundResource(R.drawable.favoriteicon);
                } else {
                    favoriteButton
                            .setBackgroundResource(R.drawable.favoriteadd);
                }
                fval.close();

            }
        });
        // Toggles the bookmark for the current page's id: with no row it sets the filled icon,
        // inserts a row and shows the first toast; otherwise it sets the add icon, deletes the row
        // and shows the second toast. The icon changes before the SQL runs.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cursor fval = database.rawQuery(
                        "select * from Bookmark where idfavorite='"
                                + String.valueOf(ids.get(viewPager
                                .getCurrentItem())) + "'", null);
                if (fval.getCount() == 0) {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
                    // The id is written as quoted text; SQLite's integer affinity on idfavorite
                    // stores a numeric value such as '42' as an integer.
                    database.execSQL("Insert into Bookmark (idfavorite,idlang) values ('"
                            + String.valueOf(ids.get(viewPager.getCurrentItem()))
                            + "','" + langId + "')");
                    Toast.makeText(getApplicationContext(), "\u0baa\u0bbf\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bae\u0bbe\u0ba9\u0bb5\u0bc8\u0b95\u0bb3\u0bbf\u0bb2\u0bcd \u0b9a\u0bc7\u0bae\u0bbf\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1",
                            Toast.LENGTH_SHORT).show();
                } else {
                    favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
                    // Deletes every row with this id, so duplicate bookmarks for one name all go
                    // in one click.
                    database.execSQL("delete from Bookmark where "
                            + "idfavorite='"
                            + String.valueOf(ids.get(viewPager.getCurrentItem()))
                            + "'");
                    Toast.makeText(getApplicationContext(), "\u0baa\u0bbf\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bae\u0bbe\u0ba9\u0bb5\u0bc8\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0ba8\u0bc0\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1",
                            Toast.LENGTH_SHORT).show();
                }
                fval.close();
            }
        });

        // Sends plain text through the system chooser. The wrapper text and subject are the same
        // in both branches; only the body differs.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = names.get(viewPager.getCurrentItem());
                String meaning = meanings.get(viewPager.getCurrentItem());
                // A meaning that contains a hyphen counts as no meaning, matching the adapter,
                // which hides the meaning views in that case, so the body carries the name alone.
                if (meaning.contains("-")) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    String body = "\u0baa\u0bc6\u0baf\u0bb0\u0bcd : " + name;
                    share.setType("text/*");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    share.putExtra(
                            Intent.EXTRA_TEXT,
                            "\u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0baf\u0bc8 \u0ba4\u0bb0\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0b87\u0b99\u0bcd\u0b95\u0bc7 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd:"
                                    + "\n"
                                    + "http://link.example/babynames"
                                    + "\n\n"
                                    + body
                                    + "\n\n"
                                    + "\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bc0\u0b9f\u0bcd\u0b9f\u0bc1\u0baa\u0bcd \u0baa\u0b9f\u0bcd\u0b9f\u0bc1 \u0b95\u0bc1\u0b9f\u0bcd\u0b9f\u0bbf\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b85\u0bb4\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf \u0bb5\u0bbe\u0baf\u0bbf\u0bb2\u0bbe\u0b95 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd ! 10,000-\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bae\u0bc7\u0bb1\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b85\u0bb1\u0bcd\u0baa\u0bc1\u0ba4\u0bae\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0b87\u0ba8\u0bcd\u0ba4\u0bc1, \u0bae\u0bc1\u0bb8\u0bcd\u0bb2\u0bc0\u0bae\u0bcd, \u0b95\u0bbf\u0bb0\u0bc1\u0bb8\u0bcd\u0ba4\u0bc1, \u0b9a\u0bbf\u0bb1\u0baa\u0bcd\u0baa\u0bc1\u0baa\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b9a\u0bc2\u0b9f\u0bcd\u0b9f\u0bbf \u0bae\u0b95\u0bbf\u0bb4 \u0b87\u0baa\u0bcd\u0baa\u0bcb\u0ba4\u0bc7 \u0b87\u0bb2\u0bb5\u0b9a\u0bae\u0bbe\u0b95 \u0b9f\u0bb5\u0bc1\u0ba9\u0bcd\u0bb2\u0bcb\u0b9f\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd !"
                                    + "\n" + "http://link.example/babynames");
                    Resultgirlengnat.this.startActivity(Intent.createChooser(share,
                            "Share using"));
                } else {
                    // With a meaning, the body adds a second labelled line holding the meaning
                    // after the name.
                    String body = "\u0baa\u0bc6\u0baf\u0bb0\u0bcd : " + name + "\n\n" + "\u0baa\u0bca\u0bb0\u0bc1\u0bb3\u0bcd : "
                            + meaning;
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/*");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                    share.putExtra(
                            Intent.EXTRA_TEXT,
                            "\u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0baf\u0bc8 \u0ba4\u0bb0\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0b87\u0b99\u0bcd\u0b95\u0bc7 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd:"
                                    + "\n"
                                    + "http://link.example/babynames"
                                    + "\n\n"
                                    + body
                                    + "\n\n"
                                    + "\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bc0\u0b9f\u0bcd\u0b9f\u0bc1\u0baa\u0bcd \u0baa\u0b9f\u0bcd\u0b9f\u0bc1 \u0b95\u0bc1\u0b9f\u0bcd\u0b9f\u0bbf\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b85\u0bb4\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf \u0bb5\u0bbe\u0baf\u0bbf\u0bb2\u0bbe\u0b95 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd ! 10,000-\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bae\u0bc7\u0bb1\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b85\u0bb1\u0bcd\u0baa\u0bc1\u0ba4\u0bae\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0b87\u0ba8\u0bcd\u0ba4\u0bc1, \u0bae\u0bc1\u0bb8\u0bcd\u0bb2\u0bc0\u0bae\u0bcd, \u0b95\u0bbf\u0bb0\u0bc1\u0bb8\u0bcd\u0ba4\u0bc1, \u0b9a\u0bbf\u0bb1\u0baa\u0bcd\u0baa\u0bc1\u0baa\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b9a\u0bc2\u0b9f\u0bcd\u0b9f\u0bbf \u0bae\u0b95\u0bbf\u0bb4 \u0b87\u0baa\u0bcd\u0baa\u0bcb\u0ba4\u0bc7 \u0b87\u0bb2\u0bb5\u0b9a\u0bae\u0bbe\u0b95 \u0b9f\u0bb5\u0bc1\u0ba9\u0bcd\u0bb2\u0bcb\u0b9f\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd !"
                                    + "\n" + "http://link.example/babynames");
                    Resultgirlengnat.this.startActivity(Intent.createChooser(share,
                            "Share using"));
                }
            }
        });

        // Steps back one page; the pager keeps the index within its range, and updateNavButtons
        // hides this button on page 0.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager
                        .setCurrentItem(viewPager.getCurrentItem() - 1);
                // Called after setCurrentItem so the visibility rules see the page just selected.
                updateNavButtons();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward one page, then refreshes the buttons for the new index.
                viewPager
                        .setCurrentItem(viewPager.getCurrentItem() + 1);
                updateNavButtons();
            }
        });

    }

    /**
     * Builds one page per list index. The count comes from ids, so all four lists must
     * stay the same length.
     */
    private class NamePagerAdapter extends
            PagerAdapter {
        @Override
        public int getCount() {
            // Page count follows ids, so it is zero when the query found no rows.
            return ids.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself as the page key, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // Inflated without attaching, then added to the container and returned, so destroyItem
            // can remove that same view later.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.childviewpager,
                    container, false);


            // These fields are overwritten each time a page is built; the pager also builds
            // neighbouring pages, so they end up pointing at the most recently built page, not
            // always the one on screen.
            pageText1 = (TextView) itemView.findViewById(R.id.txt1);
            pageText2 = (TextView) itemView.findViewById(R.id.txt2);
            pageText3 = (TextView) itemView.findViewById(R.id.txt3);
            pageText4 = (TextView) itemView.findViewById(R.id.txt4);

            TextView textView=(TextView)itemView.findViewById(R.id.txt5);
            TextView textView1=(TextView)itemView.findViewById(R.id.txt6);
            TextView textView2=(TextView)itemView.findViewById(R.id.txt7);
            TextView textView3=(TextView)itemView.findViewById(R.id.txt8);
            // The views txt5 to txt8 are hidden on every page.
            textView.setVisibility(View.GONE);
            textView1.setVisibility(View.GONE);
            textView2.setVisibility(View.GONE);
            textView3.setVisibility(View.GONE);

            // The typeface goes to txt1, txt3 and txt4 only; txt2, which shows the name, keeps its
            // layout font.
            pageText1.setTypeface( typeface);
            pageText3.setTypeface( typeface);
            pageText4.setTypeface( typeface);

            // Concatenating with an empty string turns a null name into the text null instead of
            // passing null to setText.
            pageText2.setText(""+names.get(position));

            // A hyphen in the meaning hides both meaning views; otherwise txt4 gets the meaning
            // and txt3 keeps the text its layout gives it.
            if (meanings.get(position).contains("-")) {

                pageText3.setVisibility(View.GONE);
                pageText4.setVisibility(View.GONE);
            } else {
                pageText4.setText(""+meanings.get(position));

            }
            // The page must be added to the container here, because the view was inflated without
            // being attached.
            container.addView(itemView);
            return itemView;
        }

        // Removes a page's view from the pager
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Empty; nothing in this screen responds to animation events.
     */
    @Override
    public void onAnimationEnd(Animation arg0) {

    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationStart(Animation arg0) {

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

        // Runs on every resume, so the banner area follows the network state each time the screen
        // returns. The banner is filled only when MainActivity's static content view is already
        // set; otherwise the area is shown empty.
        if (AppUtils.isNetworkAvailable(this)) {
            adsContainer.setVisibility(View.VISIBLE);
                if (MainActivity.contentAdView != null) {
                    MainActivity.showContentBanner(Resultgirlengnat.this,adsLayout);
                }
        } else {
            // With no network the whole banner area is removed from the layout, not just hidden.
            adsContainer.setVisibility(View.GONE);

        }
    }
}
