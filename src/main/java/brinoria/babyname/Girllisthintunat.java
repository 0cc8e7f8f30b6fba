package brinoria.babyname;

import androidx.fragment.app.Fragment;

/**
 * Girl-name screen of the star flow, the girl twin of Boylisthintunat: the same five tabs, whose
 * lists read the star letter and gender that GenderChoiceFragment stored.
 */
public class Girllisthintunat extends Boylisthintunat {

    @Override
    protected String gender() {
        return "girl";
    }

    @Override
    protected int title() {
        return R.string.girlstarnames;
    }

    @Override
    protected Fragment page(int arg0) {
        switch (arg0) {
            case 0:
                return new NatNameListFragment();

            case 1:
                return new NameListFragment();

            case 2:
                return new NameListFragment2();

            case 3:
                return new NatMuslimFragment();

            case 4:
                return new GirlNatFragment();
        }
        return null;
    }
}
