package brinoria.babyname;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Special names. The user picks a first letter from the grid; like the letter grids, the tapped
 * button's tag goes through AppUtils.convertLetter into MyPref "Girlhintu". The girl and boy
 * special-name lists for that letter then show in two tabs. Back from the tabs returns to the
 * grid.
 */
public class PopularNames extends AppCompatActivity {

    SharedPreferences.Editor prefsEditor;
    TextView titleView;
    ScrollView letterGrid;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Wired from the layout's buttons. The lists read "Girlhintu" when their views are created,
     * so a new adapter is set for every pick: it builds new list fragments for the new letter.
     */
    public void click(View view) {
        prefsEditor.putString("Girlhintu", AppUtils.convertLetter("" + view.getTag()));
        prefsEditor.commit();
        letterGrid.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setAdapter(new SpecialPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.popularnames);
        prefsEditor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();

        Toolbar toolbar = findViewById(R.id.toolbar);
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
        titleView = findViewById(R.id.txttool);
        titleView.setText(R.string.specialnames);

        letterGrid = findViewById(R.id.letters);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.pager);
        // The tabs follow the pager's adapter, so each new adapter brings its own two tabs.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        if (viewPager.getVisibility() == View.VISIBLE) {
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            letterGrid.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    class SpecialPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public SpecialPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Girls' special names (languages பெண்) first, then boys' (ஆண்).
            return position == 0 ? new GirlNameListFragment2() : new BoyNameListFragment2();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.special_girls : R.string.special_boys);
        }
    }
}
