package brinoria.babyname;

import android.content.Context;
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

import com.google.android.material.tabs.TabLayout;

/**
 * Twin-name tab screen for the gender that Boy_or_Girl stored: tab 0 lists the English pairs
 * (TwinNamesFragment), tab 1 the Tamil pairs (TwinNamesFragment2). Selecting a tab writes
 * "language" as the other tab screens do.
 */
public class BoyTwinsName extends AppCompatActivity {

    TextView titleView;

    TwinsPagerAdapter pagerAdapter;

    RelativeLayout adLayout;
    LinearLayout adContainer;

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
        // The first tab's value, so the stored preference agrees with the page shown first.
        MainActivity.prefs.putString(BoyTwinsName.this, "language", "english");
        titleView = findViewById(R.id.txttool);
        adContainer = findViewById(R.id.ads);
        adLayout = findViewById(R.id.ads_lay_rl);
        if (MainActivity.prefs.getString(BoyTwinsName.this, "gender").equals("boy")) {
            titleView.setText("ஆண் இரட்டை குழந்தை பெயர்கள்");
        } else {
            titleView.setText("பெண் இரட்டை குழந்தை பெயர்கள்");
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Twin pairs are not added through the name form.
        findViewById(R.id.fab_share1).setVisibility(View.GONE);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(createTabView(getApplicationContext(), "Mq;fpyk;"));
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setCustomView(createTabView(getApplicationContext(), "jkpo;"));
        tabLayout.addTab(tab);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        pagerAdapter = new TwinsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    MainActivity.prefs.putString(BoyTwinsName.this, "language", "english");
                } else {
                    MainActivity.prefs.putString(BoyTwinsName.this, "language", "tamil");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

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

    class TwinsPagerAdapter extends FragmentPagerAdapter {

        public TwinsPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new TwinNamesFragment();
            }
            return new TwinNamesFragment2();
        }

        @Override
        public int getCount() {
            // Must equal the two tabs added in onCreate.
            return 2;
        }
    }
}
