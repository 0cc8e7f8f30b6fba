package brinoria.babyname;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

/**
 * The Hindu names under the letter chosen in Girlhintu, one tab per language, for the gender in
 * MyPref "Girlname": boys in Tamil, Sanskrit and English, girls in Sanskrit and English. The
 * chosen language is kept for UserAddForm, as Boylisthintunat does.
 */
public class Girllisthintu extends Boylistmuslim {

    private boolean boys() {
        return "ஆண்".equals(getSharedPreferences("MyPref", MODE_PRIVATE).getString("Girlname", ""));
    }

    @Override
    String[] tabTitles() {
        return boys() ? new String[]{"jkpo;", "tlnkhop", "Mq;fpyk;"} : new String[]{"tlnkhop", "Mq;fpyk;"};
    }

    @Override
    Fragment page(int position) {
        if (boys()) {
            switch (position) {
                case 0:
                    return new BoyNamesFragment();
                case 1:
                    return new TamilNameListFragment();
                case 2:
                    return new BoyNameListFragment3();
            }
        } else {
            switch (position) {
                case 0:
                    return new GirlNameListFragment();
                case 1:
                    return new GirlNameListFragment3();
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] languages = boys() ? new String[]{"tamil", "hindhi", "english"} : new String[]{"hindhi", "english"};
        MainActivity.prefs.putString(this, "language", languages[0]);
        ((TabLayout) findViewById(R.id.tab_layout)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MainActivity.prefs.putString(Girllisthintu.this, "language", languages[tab.getPosition()]);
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
