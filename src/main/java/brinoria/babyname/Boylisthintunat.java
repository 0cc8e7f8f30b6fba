/*
 * Builds a five-tab screen of name-list pages and keeps three stored keys in step with the chosen
 * tab. onCreate first writes gender(), "tamil" and "hindu" through MainActivity.prefs, then adds
 * five custom tabs and binds them to a ViewPager whose HintunatPagerAdapter asks page() for each
 * position's fragment. The tab strip and the pager follow each other both ways, and each tab
 * selection rewrites the language and religion keys for its position. gender(), title() and page()
 * are protected hooks, so a subclass reuses the layout and wiring with its own values and pages.
 * onResume shows the ad strip only while a network is available.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class Boylisthintunat extends AppCompatActivity {


    TextView titleView;

    HintunatPagerAdapter pagerAdapter;
    FloatingActionButton shareButton;
    RelativeLayout adLayout;
    LinearLayout adContainer;

    /**
     * Inflates tab_custom without attaching it to a parent, because TabLayout attaches the
     * returned view as the tab's custom view; the title is drawn in white with the baamini.ttf
     * asset font, and the icon comes from the given drawable resource.
     */
    private View createTabView(final Context context, String tabTitle, int icon) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_custom, null, false);
        TextView tv = tabView.findViewById(R.id.txtcustomview);
        ImageView img = tabView.findViewById(R.id.image);
        Typeface tamilFont = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        tv.setText(tabTitle);
        tv.setTypeface(tamilFont);
        tv.setTextColor(getResources().getColor(R.color.white));
        img.setImageResource(icon);
        return tabView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fragmentmainnat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        shareButton = findViewById(R.id.fab_share1);
        setSupportActionBar(toolbar);
        // The action bar title stays empty; the visible heading is the txttool view, which is
        // filled from title() below.
        getSupportActionBar().setTitle("");

        // These defaults match tab 0 and are written before any tab is tapped, so the stored
        // language and religion agree with the first page shown.
        MainActivity.prefs.putString(Boylisthintunat.this, "gender", gender());
        MainActivity.prefs.putString(Boylisthintunat.this, "language", "tamil");
        MainActivity.prefs.putString(Boylisthintunat.this, "religion", "hindu");

        adLayout = findViewById(R.id.ads_lay_rl);
        titleView = findViewById(R.id.txttool);
        adContainer = findViewById(R.id.ads);
        titleView.setText(title());
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // back button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Tabs are added in order 0 to 4; each position must match the case with the same number
        // in page() and stay below getCount().
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(createTabView(Boylisthintunat.this, "jkpo;", R.drawable.babytamil));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setCustomView(createTabView(Boylisthintunat.this, "tlnkhop", R.drawable.babyhindi));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setCustomView(createTabView(Boylisthintunat.this, "Mq;fpyk;", R.drawable.babyenglish));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setCustomView(createTabView(Boylisthintunat.this, "K];ypk; ", R.drawable.babymuslim));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setCustomView(createTabView(Boylisthintunat.this, "fpwp];JtH", R.drawable.babychristin));
        tabLayout.addTab(tab);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        pagerAdapter = new HintunatPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Swiping a page selects the matching tab; that selection also reaches the tab listener
        // below, so swipes rewrite the stored keys too.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
                tabLayout));
        // Moves the pager to the tapped tab, then stores the language and religion for that
        // position. Positions 3 and 4 set only religion, so language keeps whatever an earlier tab
        // wrote: tapping tab 1 and then tab 3 leaves language "hindhi" with religion "muslim",
        // while going straight from tab 0 leaves "tamil".
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                int p = tab.getPosition();
                if (p == 0) {
                    MainActivity.prefs.putString(Boylisthintunat.this, "language", "tamil");
                    MainActivity.prefs.putString(Boylisthintunat.this, "religion", "hindu");
                } else if (p == 1) {
                    MainActivity.prefs.putString(Boylisthintunat.this, "language", "hindhi");
                    MainActivity.prefs.putString(Boylisthintunat.this, "religion", "hindu");
                } else if (p == 2) {
                    MainActivity.prefs.putString(Boylisthintunat.this, "language", "english");
                    MainActivity.prefs.putString(Boylisthintunat.this, "religion", "hindu");
                } else if (p == 3) {
                    MainActivity.prefs.putString(Boylisthintunat.this, "religion", "muslim");
                } else if (p == 4) {
                    MainActivity.prefs.putString(Boylisthintunat.this, "religion", "chrstin");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected calls only this empty method, so nothing is
            // rewritten.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        // Opens UserAddForm only when AppUtils reports a network; otherwise a toast is shown and
        // the screen stays put.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetworkAvailable(Boylisthintunat.this)) {

                    Intent intent = new Intent(Boylisthintunat.this, UserAddForm.class);
                    startActivity(intent);

                } else {
                    AppUtils.showToast(Boylisthintunat.this,
                            "தங்களின் இணைய இணைப்பை சரிபார்க்கவும்...");
                }
            }
        });

    }


    /**
     * Runs on each return to the screen, so the ad strip follows the current network state; with a
     * network but a null MainActivity.adView, the strip is shown yet no banner is requested.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(this)) {
            adLayout.setVisibility(View.VISIBLE);
            if (MainActivity.adView != null) {
                MainActivity.showPublisherBanner(this, adContainer);
            }
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * This value is stored under "gender" in onCreate; overriding it changes only that key.
     */
    protected String gender() {
        return "boy";
    }

    /**
     * String resource id for the txttool heading; setText(int) resolves it to text.
     */
    protected int title() {
        return R.string.boyinthu;
    }

    /** The page of each tab; Girllisthintunat shows the girls' lists. */
    protected Fragment page(int arg0) {
        // Any position outside 0 to 4 returns null; the getCount() of 5 keeps the pager from
        // asking for one.
        switch (arg0) {
            case 0:
                return new BoyNameListFragment();

            case 1:
                return new BoyNamesFragment2();

            case 2:
                return new BoyNativeNameListFragment();

            case 3:
                return new BoyMuslimFragment();

            case 4:
                return new BoyNatFragment();
        }
        return null;
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state;
     * the neighbouring pages that the pager keeps alive stay started.
     */
    class HintunatPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public HintunatPagerAdapter(FragmentManager fm) {
            super(fm,
                    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int arg0) {
            // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment
            // for that position yet, so page() builds each page once and later visits reuse it.
            return page(arg0);
        }

        @Override
        public int getCount() {
            // Must equal the number of tabs added in onCreate.
            return 5;
        }

    }

}
