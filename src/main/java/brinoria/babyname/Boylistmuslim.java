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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Single-tab boy-name screen. Unlike the five-tab screen, selecting its tab writes no preferences.
 */
public class Boylistmuslim extends AppCompatActivity {


    TextView titleView;

    MuslimPagerAdapter pagerAdapter;

    RelativeLayout adLayout;
    LinearLayout adContainer;

    /**
     * Text-only tab view using tab_custom1 and the baamini.ttf asset font. It differs from the
     * five-tab screen's tab view, which also has an icon.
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
        Typeface.createFromAsset(getAssets(), "baamini.ttf");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        z().v("");
        titleView = findViewById(R.id.txttool);
        adContainer = findViewById(R.id.ads);
        adLayout = findViewById(R.id.ads_lay_rl);
        titleView.setText(R.string.boynames);
        z().t(R.drawable.back);
        z().r(true);
        // back button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        TabLayout.Tab tab = tabLayout.newTab();
        // Only one tab is added, so it sits at position 0, matching the single case in
        // MuslimPagerAdapter.
        tab.setCustomView(createTabView(getApplicationContext(), "K];ypk;"));
        tabLayout.d(tab);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        pagerAdapter = new MuslimPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The selection listener only forwards the tab position to the pager. With one tab, that
        // position is always 0.
        tabLayout.c(new TabLayout.d_2() {
            @Override
            public void b(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void c(TabLayout.Tab tab) {

            }


        });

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

    @Override
    protected void onResume() {
        super.onResume();
        // Connectivity is checked on every resume, so the ad area appears or hides as the network
        // comes and goes. The banner is requested only when MainActivity.adView exists.
        if (AppUtils.isNetworkAvailable(this)) {
            adLayout.setVisibility(View.VISIBLE);
            if (MainActivity.adView != null) {
                MainActivity.showPublisherBanner(this, adContainer);
            }
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

    class MuslimPagerAdapter extends androidx.fragment.app.m {

        public MuslimPagerAdapter(FragmentManager fm) {
            // 1: only the current fragment is resumed
            super(fm,
                    1);
        }

        /**
         * Only position 0 has a case. The count below keeps the pager from asking for any other
         * position.
         */
        @Override
        public Fragment getItem(int arg0) {
            switch (arg0) {

                case 0:
                    return new MuslimNamesListFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            // Must stay equal to the single tab added in onCreate and the single case in getItem.
            return 1;
        }

    }

}
