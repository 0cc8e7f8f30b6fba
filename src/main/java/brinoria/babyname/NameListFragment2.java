package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class NameListFragment2 extends Fragment {



    /**
     * names and languageFlags are parallel lists, one entry each per row and in the same order.
     * The adapter is built on these same list objects, so loadNames refills them in place and must
     * never replace them with new lists.
     */
    BabyNameDbHelper databaseHelper;
    ListView listView;
    TextView emptyText;
    NameListAdapter adapter;
    List<String> names;
    List<Integer> languageFlags;
    LinearLayout adsLayout;
    PrefsHelper prefs;
    String savedNames = "";
    String savedLetter = "";
    String savedLanguage = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.tab_fragment_1, container,
                false);

        SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        databaseHelper = new BabyNameDbHelper(getActivity());
        prefs = new PrefsHelper();
        names = new ArrayList<>();

        languageFlags = new ArrayList<>();


        emptyText = (TextView) rootView
                .findViewById(R.id.txtfavorite);
        listView = (ListView) rootView.findViewById(R.id.listtamil);

        // A missing key reads as an empty string. The "names" value is later passed to loadNames
        // as the gender filter, and "natGirlhintu" as the letter filter.
        savedNames = pref.getString("names", "");
        savedLetter = pref.getString("natGirlhintu", "");
        // This fixed language string is the language filter for loadNames. It is also the literal
        // that loadNames compares each row against, so every row it returns gets flag 1.
        savedLanguage = "\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2\u0bae\u0bcd";

        // The adapter receives the live lists, so adapter.notifyDataSetChanged after loadNames is
        // enough to show new rows.
        adapter = new NameListAdapter(getActivity(),names,languageFlags);
        listView.setAdapter(adapter);
        adsLayout = (LinearLayout)rootView.findViewById(R.id.ads);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                prefs.putInt(getActivity(), "VAL", 1);

                // The extra carries the text shown in the row, not names.get(pos). The position is
                // sent separately alongside it.
                TextView txt = (TextView) arg1.findViewById(R.id.textView1);

                String selectedFromList = txt.getText().toString();

                Intent intent = new Intent(getActivity(), Resultgirlengnat.class);
                intent.putExtra("subjectnat", selectedFromList);
                intent.putExtra("names", savedNames);
                intent.putExtra("letternat", savedLetter);
                intent.putExtra("langnat", savedLanguage);
                intent.putExtra("position", pos);
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Choice mode and its listener are set only from this long-press handler, so
                // multi-selection does not exist until the list has been long-pressed once.
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

                    @Override
                    public void onItemCheckedStateChanged(ActionMode mode,
                                                          int position, long id, boolean checked) {
                        // Here you can do something when items are
                        // selected/de-selected,
                        // such as update the title in the CAB
                        mode.setTitle("" + listView.getCheckedItemCount() + " Selected");

                        // The adapter keeps its own checked set, and the share action reads from
                        // it. Toggling rather than setting relies on every check and uncheck
                        // arriving here exactly once.
                        // The list drops its own checks unreported when the mode ends, so
                        // onDestroyActionMode clears the adapter's set too.
                        adapter.toggleChecked(position);
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode,
                                                       MenuItem item) {
                        // Respond to clicks on the actions in the CAB
                        switch (item.getItemId()) {
                            case R.id.share: {
                                SparseBooleanArray selected = adapter
                                        .getCheckedItems();
                                String selectedItems = "";
                                int selectedSize = selected.size();

                                for (int i = 0; i < selectedSize; i++) {
                                    // getCheckedItems can hold entries whose value is false. Only
                                    // true entries are shared.
                                    if (selected.valueAt(i)) {
                                        String selecteditem = adapter.getItem(selected
                                                .keyAt(i));
                                        // The name is quoted-escaped first, so a name with an
                                        // apostrophe still forms one literal. For example, O'Neil
                                        // becomes 'O''Neil'.
                                        String slquery = "select name,meaning from baby_names where Name= '"
                                                + escapeSql(selecteditem) + "'";
                                        final Cursor cursor = databaseHelper.query(slquery);
                                        // When a name appears in several rows, only the first one
                                        // supplies the meaning.
                                        cursor.moveToFirst();
                                        String name = cursor
                                                .getString(cursor
                                                        .getColumnIndex("Name"));
                                        String meaning = cursor
                                                .getString(cursor
                                                        .getColumnIndex("Meaning"));
                                        cursor.close();

                                        // Each entry starts on a new line as "name-meaning". Two
                                        // selections give "\nA-x\nB-y" after formatting.
                                        selectedItems = selectedItems + "\n"
                                                + name + "-"
                                                + FontConverter.convert(0, meaning);
                                    }

                                }
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("text/*");

                                // The fixed prefix is followed directly by the first entry's
                                // newline, so the prefix ends up on its own line.
                                share.putExtra(Intent.EXTRA_TEXT,
                                        "\u0baa\u0bc6\u0baf\u0bb0\u0bcd"+selectedItems);

                                startActivity(Intent.createChooser(share, "Share using"));

                                // Action picked, so close the CAB
                                mode.finish();
                                listView.setSelector(R.drawable.colorsselector);
                                return true;

                            }

                            default:
                                return false;
                        }
                    }

                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        // Inflate the menu for the CAB

                        MenuInflater inflater = mode.getMenuInflater();
                        inflater.inflate(R.menu.menu_list, menu);
                        return true;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                        // When the CAB is removed the list unchecks its own items, and the
                        // adapter's checked set is cleared to match.
                        adapter.getCheckedItems().clear();
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        // Here you can perform updates to the CAB due to
                        // an invalidate() request
                        return false;
                    }
                });

                listView.setItemChecked(position, true);
                return true;

            }
        });







        return rootView;
    }

    // Doubles single quotes so the value can sit inside a quoted SQL literal
    private static String escapeSql(String value) {
        // null passes through unchanged. Every other value has each ' doubled; for example,
        // D'Souza becomes D''Souza.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Loads every name matching gender, letter and language into the shared lists. A row gets flag
     * 1 only when its languages column equals the fixed language literal, and 0 otherwise.
     */
    public void loadNames(String gender, String letter, String lang) {

        String slquery = "select* from baby_names where Gender='" + escapeSql(gender)
                + "' and letter='" + escapeSql(letter) + "' and languages='" + escapeSql(lang)+ "'";

        final Cursor cursor = databaseHelper.query(slquery);
        // With no rows, the lists are not cleared. Earlier results stay in the list, and the empty
        // text is shown along with them.
        if (cursor.getCount() != 0) {
            names.clear();
            languageFlags.clear();
            emptyText.setVisibility(View.GONE);


            // The count check above guarantees at least one row, which the do/while loop needs.
            cursor.moveToFirst();

            do {
                names.add(cursor.getString(cursor.getColumnIndex("Name")));
                if (cursor.getString(cursor.getColumnIndex("languages"))
                        .equals("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2\u0bae\u0bcd")) {
                    languageFlags.add(1);
                } else {
                    languageFlags.add(0);
                }
                cursor.moveToNext();
            } while (!cursor.isAfterLast());

            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);

        } else {
            emptyText.setVisibility(View.VISIBLE);
        }

        cursor.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the filters read in onCreateView every time onResume runs, so the list reflects
        // any database changes made in between.
        loadNames(savedNames, savedLetter, savedLanguage);
    }
}
