package brinoria.babyname;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

/**
 * Twin-name tab screen for the gender that Boy_or_Girl stored: tab 0 lists the English pairs
 * (TwinNamesFragment), tab 1 the Tamil pairs (TwinNamesFragment2). Selecting a tab writes
 * "language" as the other tab screens do.
 */
public class BoyTwinsName extends Boylistmuslim {

    @Override
    String[] tabTitles() {
        return new String[]{"Mq;fpyk;", "jkpo;"};
    }

    @Override
    Fragment page(int position) {
        if (position == 0) {
            return new TwinNamesFragment();
        }
        return new TwinNamesFragment2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first tab's value, so the stored preference agrees with the page shown first.
        MainActivity.prefs.putString(BoyTwinsName.this, "language", "english");
        if (MainActivity.prefs.getString(BoyTwinsName.this, "gender").equals("boy")) {
            titleView.setText("ஆண் இரட்டை குழந்தை பெயர்கள்");
        } else {
            titleView.setText("பெண் இரட்டை குழந்தை பெயர்கள்");
        }
        // Twin pairs are not added through the name form.
        findViewById(R.id.fab_share1).setVisibility(View.GONE);
        ((TabLayout) findViewById(R.id.tab_layout)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MainActivity.prefs.putString(BoyTwinsName.this, "language", tab.getPosition() == 0 ? "english" : "tamil");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
