/*
 * Shows twin name pairs of one gender and one language as swipeable pages, one pair per page,
 * starting at a page given by the caller. onCreate reads the "language" and "position" extras and
 * the stored gender, queries twin_baby_names for matching rows ordered by first name, and copies
 * each row into four parallel arrays that share one index. NamePagerAdapter builds each page from
 * those arrays. The previous/next buttons, the page listener and the share button all use the
 * pager's current item as an index into the same arrays and the cursor count. The cursor and
 * helper stay open until onDestroy closes them.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class FinalTwinNames extends AppCompatActivity {

    Toolbar toolbar;
    TextView title, count;
    Button sharetwin, next, previous;
    BabyNameDbHelper db;
    Cursor c;
    /**
     * Parallel arrays: index i holds both names and both meanings of the i-th query row, so page
     * position, cursor position and array index are the same number.
     */
    String first_name[], second_name[], first_meaning[], second_meaning[];
    ViewPager viewPager;
    RelativeLayout bottomlay;
    LinearLayout adlay;
    PrefsHelper prefs = new PrefsHelper();
    String language = "";
    /**
     * Page the pager opens on; it stays 0 unless the caller passes "position".
     */
    int startPosition = 0;
    private RelativeLayout ads_removelay;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);

        db = new BabyNameDbHelper(this);

        // The layout carries two toolbars; the plain one is hidden and toolBar1, with its own
        // title text view, becomes the action bar.
        Toolbar tool_title = findViewById(R.id.toolbar);
        tool_title.setVisibility(View.GONE);
        toolbar = findViewById(R.id.toolBar1);
        toolbar.setVisibility(View.VISIBLE);
        title = findViewById(R.id.txttool1);
        sharetwin = findViewById(R.id.sharefinal1);
        ads_removelay = findViewById(R.id.ads_lay_rl);
        viewPager = findViewById(R.id.viewpager);
        bottomlay = findViewById(R.id.bottomlay);
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        count = findViewById(R.id.count);
        adlay = findViewById(R.id.ads);

        // Without extras, language stays "" and startPosition stays 0. If extras exist but lack
        // "language", getString gives null, and String.valueOf later turns it into the text
        // "null", which is then the compared value.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            language = extras.getString("language");
            startPosition = extras.getInt("position");
        }

        // The title depends only on whether the stored gender equals "boy"; any other value,
        // including "girl", gets the second title.
        if (prefs.getString(FinalTwinNames.this,"gender").equals("boy")) {
            title.setText("ஆண் இரட்டை குழந்தை பெயர்கள்");
        } else {
            title.setText("பெண் இரட்டை குழந்தை பெயர்கள்");
        }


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


        // Only "boy" and "girl" run a query, and the two branches differ only in the gender
        // literal. sqlEscapeString wraps the language in single quotes and doubles any quote
        // inside it, so O'x becomes 'O''x'.
        if (prefs.getString(FinalTwinNames.this,"gender").equals("boy")) {
            String query = "select firstchildname,meaning1,secondchildname,meaning2 from twin_baby_names where gender = 'ஆண்' and languages = " + DatabaseUtils.sqlEscapeString(String.valueOf(language)) + " order by firstchildname asc";
            c = db.query(query);
            // The arrays are sized from the cursor count before filling, so with zero rows they
            // are empty and the adapter reports no pages.
            first_name = new String[c.getCount()];
            second_name = new String[c.getCount()];
            first_meaning = new String[c.getCount()];
            second_meaning = new String[c.getCount()];
            for (int i = 0; i < c.getCount(); i++) {
                // Rows are visited in the query's name order; column indices are looked up by
                // name, so the order of columns in the SELECT does not matter.
                c.moveToPosition(i);
                first_name[i] = c.getString(c.getColumnIndex("firstchildname"));
                second_name[i] = c.getString(c.getColumnIndex("secondchildname"));
                first_meaning[i] = c.getString(c.getColumnIndex("meaning1"));
                second_meaning[i] = c.getString(c.getColumnIndex("meaning2"));

            }
            NamePagerAdapter myCustomPagerAdapter = new NamePagerAdapter();
            viewPager.setAdapter(myCustomPagerAdapter);
            // This is set after the adapter so that the requested page exists; for example,
            // position 3 with 10 rows opens the fourth pair.
            viewPager.setCurrentItem(startPosition);
        } else if (prefs.getString(FinalTwinNames.this,"gender").equals("girl")) {
            String query = "select firstchildname,meaning1,secondchildname,meaning2 from twin_baby_names where gender = 'பெண்' and languages = " + DatabaseUtils.sqlEscapeString(String.valueOf(language)) + " order by firstchildname asc";
            c = db.query(query);
            first_name = new String[c.getCount()];
            second_name = new String[c.getCount()];
            first_meaning = new String[c.getCount()];
            second_meaning = new String[c.getCount()];

            for (int i = 0; i < c.getCount(); i++) {
                c.moveToPosition(i);
                first_name[i] = c.getString(c.getColumnIndex("firstchildname"));
                second_name[i] = c.getString(c.getColumnIndex("secondchildname"));
                first_meaning[i] = c.getString(c.getColumnIndex("meaning1"));
                second_meaning[i] = c.getString(c.getColumnIndex("meaning2"));
            }
            NamePagerAdapter myCustomPagerAdapter = new NamePagerAdapter();
            viewPager.setAdapter(myCustomPagerAdapter);
            viewPager.setCurrentItem(startPosition);

        }


        // Moves back one page, then sets button visibility from the cursor count and the new page.
        // With 10 rows, going from page 1 to 0 hides previous, and going from 5 to 4 shows both.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                // With exactly two rows, this leaves next visible and previous hidden whatever
                // page is now current; with one row, both are hidden.
                if (c.getCount() == 2) {
                    next.setVisibility(View.VISIBLE);
                    previous.setVisibility(View.INVISIBLE);
                } else if (c.getCount() == 1) {
                    previous.setVisibility(View.INVISIBLE);
                    next.setVisibility(View.INVISIBLE);
                } else {
                    // For three or more rows, page 0 hides only previous and leaves next as it
                    // was, the last index (count - 1) hides next, and any page between shows both.
                    if (viewPager.getCurrentItem() == 0) {
                        previous.setVisibility(View.INVISIBLE);
                    } else if (c.getCount() - 1 == viewPager.getCurrentItem()) {
                        next.setVisibility(View.INVISIBLE);
                        previous.setVisibility(View.VISIBLE);
                    } else {
                        next.setVisibility(View.VISIBLE);
                        previous.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With 10 rows, going from page 8 moves the pager to 9, which equals count - 1, so
                // next is hidden and previous is shown.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                if (c.getCount() == 2) {
                    next.setVisibility(View.VISIBLE);
                    previous.setVisibility(View.INVISIBLE);
                } else if (c.getCount() == 1) {
                    previous.setVisibility(View.INVISIBLE);
                    next.setVisibility(View.INVISIBLE);
                } else {
                    if (viewPager.getCurrentItem() == 0) {
                        previous.setVisibility(View.INVISIBLE);
                    } else if (c.getCount() - 1 == viewPager.getCurrentItem()) {
                        next.setVisibility(View.INVISIBLE);
                        previous.setVisibility(View.VISIBLE);
                    } else {
                        next.setVisibility(View.VISIBLE);
                        previous.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        // Shares the pair on the current page. Page positions are array indices, so both names and
        // both meanings come from the same row. With no pair there is nothing to share.
        sharetwin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (first_name.length == 0) {
                    return;
                }

                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/*");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Tamil Baby Names");

                String firstMeaning = first_meaning[viewPager.getCurrentItem()];
                String secondMeaning = second_meaning[viewPager.getCurrentItem()];
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "\u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0baf\u0bc8 \u0ba4\u0bb0\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0b87\u0b99\u0bcd\u0b95\u0bc7 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd:" +
                        "\nhttp://babynames.example/download\n\n" + "பெயர் : " + first_name[viewPager.getCurrentItem()] + "\nபொருள் : " + firstMeaning
                        + "\n\n" + "பெயர் : " + second_name[viewPager.getCurrentItem()] + "\nபொருள் : " + secondMeaning +
                        "\n\n" + "\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bc0\u0b9f\u0bcd\u0b9f\u0bc1\u0baa\u0bcd \u0baa\u0b9f\u0bcd\u0b9f\u0bc1 \u0b95\u0bc1\u0b9f\u0bcd\u0b9f\u0bbf\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b85\u0bb4\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf \u0bb5\u0bbe\u0baf\u0bbf\u0bb2\u0bbe\u0b95 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd ! 10,000-\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bae\u0bc7\u0bb1\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b85\u0bb1\u0bcd\u0baa\u0bc1\u0ba4\u0bae\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0b87\u0ba8\u0bcd\u0ba4\u0bc1, \u0bae\u0bc1\u0bb8\u0bcd\u0bb2\u0bc0\u0bae\u0bcd, \u0b95\u0bbf\u0bb0\u0bc1\u0bb8\u0bcd\u0ba4\u0bc1, \u0b9a\u0bbf\u0bb1\u0baa\u0bcd\u0baa\u0bc1\u0baa\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b9a\u0bc2\u0b9f\u0bcd\u0b9f\u0bbf \u0bae\u0b95\u0bbf\u0bb4 \u0b87\u0baa\u0bcd\u0baa\u0bcb\u0ba4\u0bc7 \u0b87\u0bb2\u0bb5\u0b9a\u0bae\u0bbe\u0b95 \u0b9f\u0bb5\u0bc1\u0ba9\u0bcd\u0bb2\u0bcb\u0b9f\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd !\nhttp://babynames.example/download");
                // The chooser lists every app that accepts ACTION_SEND with a text type instead of
                // going to a default app.
                startActivity(Intent.createChooser(intent, "Share using"));
            }
        });

        // Button visibility and the counter are refreshed on every scroll callback, so swipes keep
        // them in step with the page, not only taps.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                //not using
            }

            @Override
            public void onPageSelected(int position) {
                // not using
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // With one pair, both buttons and the ad layout are hidden. The ad layout is shown
                // again only in the middle-page branch; the first and last pages leave it as it
                // was.
                if (first_name.length == 1) {
                    previous.setVisibility(View.INVISIBLE);
                    next.setVisibility(View.INVISIBLE);
                    adlay.setVisibility(View.GONE);
                } else {
                    // The first-page check uses the pager's current item, while the last-page
                    // check uses the scrolled position passed in; with 5 pairs, position 4 hides
                    // next.
                    if (viewPager.getCurrentItem() == 0) {
                        previous.setVisibility(View.INVISIBLE);
                    } else if (first_name.length - 1 == position) {
                        next.setVisibility(View.INVISIBLE);
                        previous.setVisibility(View.VISIBLE);
                    } else {
                        next.setVisibility(View.VISIBLE);
                        previous.setVisibility(View.VISIBLE);
                        adlay.setVisibility(View.VISIBLE);
                    }
                }

                // Shows a one-based counter over the cursor count; position 0 of 12 rows reads
                // 1/12.
                count.setText((position + 1) + "/" + c.getCount());
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the cursor kept open since onCreate, then the helper that produced it.
        c.close();
        db.close();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // With a network connection, the ad area is shown, and MainActivity's content banner is
        // placed into the ads layout only if it already exists; offline, the whole ad area is
        // hidden.
        if (AppUtils.isNetworkAvailable(FinalTwinNames.this)) {
            ads_removelay.setVisibility(View.VISIBLE);
            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(FinalTwinNames.this, adlay);
            }

        } else {
            ads_removelay.setVisibility(View.GONE);
        }

        super.onResume();


    }

    // viewpager adapter
    private class NamePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count equals the number of rows read, so it is 0 when the query found
            // nothing.
            return first_name.length;
        }

        @Override
        public boolean isViewFromObject(View view1, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view1 == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching, because instantiateItem must add the view to the
            // container itself, which it does below.
            View view = inflater.inflate(R.layout.childviewpager, container, false);
            TextView txt1 = view.findViewById(R.id.txt1);
            TextView txt2 = view.findViewById(R.id.txt2);
            TextView txt3 = view.findViewById(R.id.txt3);
            TextView txt4 = view.findViewById(R.id.txt4);
            TextView txt5 = view.findViewById(R.id.txt5);
            TextView txt6 = view.findViewById(R.id.txt6);
            TextView txt7 = view.findViewById(R.id.txt7);
            TextView txt8 = view.findViewById(R.id.txt8);

            // A pair uses only the first four text views, for each twin's name and meaning; the
            // other four are hidden.
            txt1.setText("பெயர் : " + first_name[position]);
            txt2.setText("பொருள் : " + first_meaning[position]);
            txt3.setText("பெயர் : " + second_name[position]);
            txt4.setText("பொருள் : " + second_meaning[position]);
            txt5.setVisibility(View.GONE);
            txt6.setVisibility(View.GONE);
            txt7.setVisibility(View.GONE);
            txt8.setVisibility(View.GONE);

            container.addView(view);
            return view;
        }

        // removes the page view when the pager discards it
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


    }

}
