package brinoria.babyname;

import android.os.Bundle;

/**
 * Lets the user pick a religion for boy names: GirlReligion's screen with the boys' title and
 * Christian letter grid. MainActivity has stored the gender "ஆண்" in MyPref "Girlname".
 */
public class BoyReligion extends GirlReligion {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        titleId = R.string.boynames;
        christianScreen = Boychristin.class;
        super.onCreate(savedInstanceState);
    }
}
