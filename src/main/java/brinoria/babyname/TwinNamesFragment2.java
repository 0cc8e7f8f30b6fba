/*
 * Shows twin name pairs from twin_baby_names for the gender stored in preferences, in ascending
 * order of the first name. onCreateView reads the "gender" preference and runs one of two fixed
 * queries. populateNames then copies both columns into parallel arrays and builds the adapter on
 * them. Each row is inflated with the layout for the same preference. Tapping the name text opens
 * FinalTwinNames with that row's position.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class TwinNamesFragment2 extends Fragment {

    BabyNameDbHelper databaseHelper;
    ListView listView;
    TextView emptyText;
    TwinNamesAdapter adapter;
    /**
     * Parallel with secondNames: index i holds cursor row i, so each index pairs one twin's first
     * and second name.
     */
    String[] firstNames;
    String[] secondNames;
    PrefsHelper prefs = new PrefsHelper();
    Cursor cursor;


    /**
     * Copies every row by absolute position, then closes both the cursor and the database helper,
     * so neither can be used after this call. An empty result gives zero-length arrays and an
     * empty list; emptyText stays hidden anyway.
     */
    private void populateNames(Cursor cursor) {
        firstNames = new String[cursor.getCount()];
        secondNames = new String[cursor.getCount()];

        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            firstNames[i] = cursor.getString(cursor
                    .getColumnIndex("firstchildname"));
            secondNames[i] = cursor.getString(cursor
                    .getColumnIndex("secondchildname"));
        }
        cursor.close();
        databaseHelper.close();

        adapter = new TwinNamesAdapter(getActivity(), firstNames,secondNames);
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.tab_fragment_1, container,
                false);
        listView = (ListView) rootView.findViewById(R.id.listtamil);

        emptyText = (TextView) rootView.findViewById(R.id.txtfavorite);

        emptyText.setVisibility(View.GONE);


        databaseHelper = new BabyNameDbHelper(getActivity());

        // Only "boy" and "girl" trigger a query. Any other stored value leaves the list with no
        // adapter, so no rows appear.
        if (prefs.getString(getActivity(), "gender").equals("boy")) {
            cursor = databaseHelper
                    .query("select firstchildname,secondchildname from twin_baby_names where gender = '"
                            + "\u0b86\u0ba3\u0bcd"
                            + "' and languages = '"
                            + "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd"
                            + "' order by firstchildname asc");
            populateNames(cursor);
        } else if (prefs.getString(getActivity(), "gender").equals("girl")) {
            cursor = databaseHelper
                    .query("select firstchildname,secondchildname from twin_baby_names where gender = '"
                            + "\u0baa\u0bc6\u0ba3\u0bcd"
                            + "' and languages = '"
                            + "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd"
                            + "' order by firstchildname asc");
            populateNames(cursor);
        }


        return rootView;
    }

    private class TwinNamesAdapter extends ArrayAdapter<String> {
        LayoutInflater inflater = null;
        String[] firstNames;
        String[] secondNames;

        public TwinNamesAdapter(Context context, String[] firstName,String[] secondName) {
            // The row count comes from the length of firstName, so secondName must be at least as
            // long.
            super(context, firstName.length, firstName);
            inflater = LayoutInflater.from(context);
            this.firstNames = firstName;
            this.secondNames = secondName;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            // A fresh row is inflated on every call instead of reusing convertView, so it always
            // picks the layout for the current preference.
            if (prefs.getString(getActivity(), "gender").equals("boy")) {
                convertView = inflater.inflate(R.layout.twinsboys, null);
            } else if (prefs.getString(getActivity(), "gender").equals(
                    "girl")) {
                convertView = inflater.inflate(R.layout.twinsgirls, null);

            }
            TextView names = (TextView) convertView
                    .findViewById(R.id.textView1);

            names.setText(firstNames[position]+"-"+secondNames[position]);

            // Rows alternate backgrounds by position parity: row 0 is #616161, row 1 is #BDBDBD,
            // row 2 is #616161 again.
            if (position % 2 == 0) {
                convertView.setBackgroundColor(Color.parseColor("#616161"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#BDBDBD"));
            }

            // The listener sits on the text view, so only taps on the name text open the detail
            // screen.
            names.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getActivity(),
                            FinalTwinNames.class);
                    intent.putExtra("language",
                            "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd");
                    // position is the row's index in the first-name-sorted result.
                    intent.putExtra("position", position);
                    getActivity().startActivity(intent);

                }
            });


            return convertView;
        }
    }
}
