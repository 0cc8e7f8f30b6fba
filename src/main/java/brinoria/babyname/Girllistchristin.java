package brinoria.babyname;

import androidx.fragment.app.Fragment;

/**
 * The Christian girl names under the letter chosen in Girlchristin, in one tab.
 */
public class Girllistchristin extends Boylistmuslim {

    @Override
    String[] tabTitles() {
        return new String[]{"fpwp];JtH"};
    }

    @Override
    Fragment page(int position) {
        return new GirlEnglishFragment();
    }
}
