/*
 * Lists boy names for the native-letter path. The gender and letter come from the preferences
 * GenderChoiceFragment commits under "names" and "natGirlhintu", and the language is a fixed
 * value. onCreateView reads them once and binds empty names and flags lists to the adapter, and
 * each onResume refills those lists through loadNames. Tapping a row opens Resultboyengnat with
 * the filters under their own extra keys. A long press starts modal multi-select, whose share item
 * looks up each checked name's meaning and sends the text through a chooser.
 */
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class BoyNativeNameListFragment extends Fragment {

    ListView listView;

    BabyNameDbHelper database;

    /**
     * Parallel lists: index i in both refers to the same row. The adapter keeps these exact
     * objects, so loadNames clears and refills them rather than replacing them.
     */
    List<String> names;
    List<Integer> languageFlags;

    BoyNameAdapter adapter;

    /**
     * nativeGender is the gender value and nativeLetter is the letter. Both are read from preferences
     * and stay empty if the keys are absent.
     */
    String nativeGender = "", nativeLetter = "", language = "";

    TextView emptyView;
    PrefsHelper tracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.tab_fragment_1, container, false);

        SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        database = new BabyNameDbHelper(getActivity());
        tracker = new PrefsHelper();

        names = new ArrayList<>();
        languageFlags = new ArrayList<>();

        emptyView = (TextView) rootView.findViewById(R.id.txtfavorite);
        listView = (ListView) rootView.findViewById(R.id.listtamil);

        // Reads the gender value that GenderChoiceFragment commits under "names", and the letter
        // it commits under "natGirlhintu".
        nativeGender = pref.getString("names", "");
        nativeLetter = pref.getString("natGirlhintu","");
        // Fixed language filter, matched against the languages column in loadNames.
        language = "ஆங்கிலம்";
        adapter = new BoyNameAdapter(getActivity(), this.names, languageFlags);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

                // Sets VAL to 1 through PrefsHelper before the result screen starts.
                tracker.putInt(getActivity(), "VAL", 1);
                String subject = ((TextView) view.findViewById(R.id.textView1))
                        .getText().toString();
                Intent i = new Intent(getActivity(), Resultboyengnat.class);
                // The extras use the keys subjectnat, names, letternat and langnat, so the
                // receiving screen has to read these same keys.
                i.putExtra("subjectnat",subject);
                i.putExtra("names", nativeGender);
                i.putExtra("letternat", nativeLetter);
                i.putExtra("langnat", language);
                // The position indexes the list built from nativeGender and nativeLetter.
                i.putExtra("position",position);
                startActivity(i);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Multi-select is enabled only from inside this long-press handler, which returns
                // true, so no click follows the press.
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
                    @Override
                    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                        // The checked count already includes this change, so a single selection
                        // shows "1 Selected".
                        mode.setTitle(listView.getCheckedItemCount() + " Selected");
                        adapter.toggleChecked(position);
                    }

                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        MenuInflater inflater = mode.getMenuInflater();
                        inflater.inflate(R.menu.menu_list, menu);
                        // true lets the mode start, showing the menu_list items.
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        // Returning false reports the menu as unchanged.
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        int id = item.getItemId();
                        if (id == R.id.share) {

                            // Positions map to checked states, and false entries are passed over.
                            SparseBooleanArray selected = adapter.getCheckedItems();
                            String msg = "";
                            for (int i = 0; i < selected.size(); i++) {
                                if (selected.valueAt(i)) {
                                    // Converts the checked position back to the name stored at
                                    // that index of names.
                                    String selecteditem = adapter.getItem(selected.keyAt(i));
                                    // Quotes are doubled so names containing an apostrophe stay inside the literal
                                    Cursor query = database.query("select name,meaning from baby_names where Name= '" + selecteditem.replace("'", "''") + "'");
                                    // Only the first row returned is used, even when the name
                                    // appears more than once.
                                    query.moveToFirst();
                                    String name = query.getString(query.getColumnIndex("Name"));
                                    String meaning = query.getString(query.getColumnIndex("Meaning"));
                                    query.close();
                                    // Appends a newline and "name-meaning" for each row: the
                                    // English name as stored, the meaning through FontConverter.
                                    msg = msg + "\n" + name + "-" + FontConverter.convert(0, meaning);
                                }
                            }

                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("text/*");
                            // msg begins with a newline for each entry, so every name lands on its
                            // own line under the label. With nothing checked, only the label is
                            // sent.
                            i.putExtra(Intent.EXTRA_TEXT, "பெயர்:" + msg);
                            startActivity(Intent.createChooser(i, "Share using"));
                            // Ending the mode runs onDestroyActionMode, which resets the adapter's
                            // selection.
                            mode.finish();
                            listView.setSelector(R.drawable.colorsselector);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                        // Empties the adapter's checked set so a later selection starts fresh.
                        adapter.getCheckedItems().clear();
                    }
                });
                // Marking the pressed row checked opens the modal action mode and sends this row
                // through onItemCheckedStateChanged.
                listView.setItemChecked(position, true);
                return true;
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the list is rebuilt after returning from the result screen.
        loadNames(nativeGender, nativeLetter, language);
    }

    /**
     * Same as the four-filter loaders, but with no religion condition: one query on gender, letter
     * and language. An empty result leaves names and languageFlags as they were and only shows the
     * empty-state text.
     */
    public void loadNames(String gender, String letter, String language) {
        Cursor query;

        query = database.query("select * from baby_names where Gender='" + gender
                + "' and letter='" + letter + "' and languages='" + language + "'");

        // A non-zero count guarantees moveToFirst reaches a row, so the do-while body runs at
        // least once.
        if (query.getCount() != 0) {
            names.clear();
            languageFlags.clear();
            emptyView.setVisibility(View.GONE);
            query.moveToFirst();
            do {
                names.add(query.getString(query.getColumnIndex("Name")));

                // From onResume the query already restricts languages to this constant, so every
                // row is flagged 1.
                if (query.getString(query.getColumnIndex("languages")).equals("ஆங்கிலம்"))
                    languageFlags.add(1);
                else
                    languageFlags.add(0);

                query.moveToNext();
            } while (!query.isAfterLast());

            // Tells the adapter that the shared lists changed so it redraws them.
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
        } else
            emptyView.setVisibility(View.VISIBLE);
        // Closed whether or not rows were found.
        query.close();
    }

}
