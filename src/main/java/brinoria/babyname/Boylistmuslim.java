/*
 * Shows name-list fragments in a ViewPager under a tab strip, with tabTitles() and page() deciding
 * how many tabs there are and which fragment each one shows. onCreate adds one tab per title, and
 * MuslimPagerAdapter takes its count and its fragments from the same two methods. The heading is
 * picked from the "Girlname" entry of the MyPref shared preferences, and the floating button opens
 * UserAddForm only when a network is available. onResume shows or hides the ad strip on each
 * return.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Single-tab Muslim name screen for the gender in MyPref "Girlname". Unlike the five-tab screen,
 * selecting its tab writes no preferences. Girllisthintu, Girllistchristin and Boylistchristin are
 * this screen with their own tabs.
 */
public class Boylistmuslim extends AppCompatActivity {


    TextView titleView;

    MuslimPagerAdapter pagerAdapter;

    RelativeLayout adLayout;
    LinearLayout adContainer;

    /**
     * Inflates tab_custom1 without a parent so it can serve as a tab's custom view; only a white
     * title in baamini.ttf is set, with no icon.
     */
    private View createTabView(final Context context, String tabTitle) {
        Typeface tamilFont = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_custom1, null, false);
        TextView tv = tabView.findViewById(R.id.txtcustomview1);
        tv.setText(tabTitle);
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTypeface(tamilFont);
        return tabView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fragmentmain);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        titleView = findViewById(R.id.txttool);
        adContainer = findViewById(R.id.ads);
        adLayout = findViewById(R.id.ads_lay_rl);
        // Only an exact match between the stored "Girlname" value and the literal selects
        // R.string.girlnames; a missing key reads as "" and, like any other value, gives
        // R.string.boynames.
        titleView.setText("பெண்".equals(getSharedPreferences("MyPref", MODE_PRIVATE).getString("Girlname", ""))
                ? R.string.girlnames : R.string.boynames);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // back button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // One tab per title, at the positions of the pages that page() gives.
        for (String title : tabTitles()) {
            TabLayout.Tab tab = tabLayout.newTab();
            // The view is inflated with the application context, so the tab view takes the
            // application's theme rather than this activity's.
            tab.setCustomView(createTabView(getApplicationContext(), title));
            tabLayout.addTab(tab);
        }

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        pagerAdapter = new MuslimPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps the tab strip on the page the user swiped to.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The selection listener only forwards the tab position to the pager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            // Tapping the selected tab again does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }


        });

        // Looked up locally rather than kept in a field; it opens UserAddForm only when AppUtils
        // reports a network and otherwise shows a toast.
        FloatingActionButton fabShare = findViewById(R.id.fab_share1);
        fabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetworkAvailable(Boylistmuslim.this)) {
                    Intent intent = new Intent(Boylistmuslim.this, UserAddForm.class);
                    startActivity(intent);

                } else {
                    AppUtils.showToast(Boylistmuslim.this,
                            "தங்களின் இணைய இணைப்பை சரிபார்க்கவும்...");
                }
            }
        });

    }

    /**
     * Re-checks the network on each return; the strip is shown whenever a network exists, but a
     * banner is requested only when MainActivity.adView is non-null.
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

    /** The tab titles, drawn with baamini.ttf. */
    String[] tabTitles() {
        // With one title the pager count is 1, so only page(0) is ever requested.
        return new String[]{"K];ypk;"};
    }

    /** The list fragment of the tab at this position. */
    Fragment page(int position) {
        // A position with no case returns null, so every index of tabTitles() needs a matching
        // case here.
        switch (position) {

            case 0:
                return new MuslimNamesListFragment();
        }
        return null;
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     */
    class MuslimPagerAdapter extends FragmentPagerAdapter {

        public MuslimPagerAdapter(FragmentManager fm) {
            super(fm,
                    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * The count below keeps the pager from asking for a position that page() has no case for.
         */
        @Override
        public Fragment getItem(int arg0) {
            return page(arg0);
        }

        @Override
        public int getCount() {
            // Equal to the tabs added in onCreate.
            return tabTitles().length;
        }

    }

}
