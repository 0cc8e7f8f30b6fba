package brinoria.babyname;

import androidx.fragment.app.Fragment;

/**
 * The Christian boy names under the letter chosen in Boychristin, in one tab.
 */
public class Boylistchristin extends Boylistmuslim {

    @Override
    String[] tabTitles() {
        return new String[]{"fpwp];JtH"};
    }

    @Override
    Fragment page(int position) {
        return new BabyNameListFragment();
    }
}
