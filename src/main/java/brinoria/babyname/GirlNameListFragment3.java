/*
 * Shows a list of girl names from the local names table, filtered by four saved values, and lets
 * the user open a detail screen or share the selected names. onCreateView reads the filters once
 * and binds empty names and flags lists to a NameListAdapter. Each onResume refills those lists
 * through loadNames. A tap records two tracker flags and sends the filters and the tapped position
 * to Resultgirleng. A long press switches the list to modal multi-select, whose share item looks
 * up each checked name's meaning and sends the result through a chooser.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class GirlNameListFragment3 extends Fragment {

    ListView listView;

    BabyNameDbHelper database;

    /**
     * names and languageFlags stay index-aligned, one entry each per row. The adapter holds these
     * same list objects, so they must be refilled in place, not reassigned.
     */
    List<String> names;
    List<Integer> languageFlags;

    NameListAdapter adapter;

    /**
     * Read from preferences once in onCreateView, and left empty when a key is absent. A later
     * preference change is not picked up on resume.
     */
    String girlName = "", religion = "", letter = "", language = "";

    LinearLayout adsLayout;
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

        girlName = pref.getString("Girlname", "");
        religion = pref.getString("Hindu", "");
        letter = pref.getString("Girlhintu", "");
        // Fixed language value, matched against the languages column in loadNames.
        language = "ஆங்கிலம்";
        adapter = new NameListAdapter(getActivity(), this.names, languageFlags);
        listView.setAdapter(adapter);

        adsLayout = (LinearLayout) rootView.findViewById(R.id.ads);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

                tracker.putInt(getActivity(), "VAL", 1);
                // Besides VAL, this screen also stores "hindu-english" as 1 before the result
                // opens.
                tracker.putInt(getActivity(), "hindu-english", 1);
                // Reads the name shown in the tapped row's textView1, as the adapter bound it.
                String subject = ((TextView) view.findViewById(R.id.textView1))
                        .getText().toString();
                Intent i = new Intent(getActivity(), Resultgirleng.class);
                i.putExtra("subject",subject);
                i.putExtra("name", girlName);
                i.putExtra("religion", religion);
                i.putExtra("letter", letter);
                i.putExtra("lang", language);
                // position is the row's index in names, in the order loadNames added the rows.
                i.putExtra("position",position);
                startActivity(i);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Modal multi-select is switched on only inside this handler. Returning true
                // consumes the long press, so no click follows it.
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
                    @Override
                    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                        // The title uses the list's checked count, while the adapter keeps its own
                        // selection set. Sharing reads the adapter's set, so both must be toggled
                        // together.
                        // The list drops its own checks unreported when the mode ends, so
                        // onDestroyActionMode clears the adapter's set too.
                        mode.setTitle(listView.getCheckedItemCount() + " Selected");
                        adapter.toggleChecked(position);
                    }

                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        MenuInflater inflater = mode.getMenuInflater();
                        inflater.inflate(R.menu.menu_list, menu);
                        // Returning true lets the mode start with the menu_list items.
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        // false reports the menu as unchanged.
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        int id = item.getItemId();
                        if (id == R.id.share) {

                            // Keys are list positions and values their checked state, and only
                            // true values are shared.
                            SparseBooleanArray selected = adapter.getCheckedItems();
                            String msg = "";
                            for (int i = 0; i < selected.size(); i++) {
                                if (selected.valueAt(i)) {
                                    // getItem turns the checked position back into the name at
                                    // that index of names.
                                    String selecteditem = adapter.getItem(selected.keyAt(i));
                                    // Quotes are doubled so names containing an apostrophe stay inside the literal
                                    Cursor query = database.query("select name,meaning from baby_names where Name= '" + selecteditem.replace("'", "''") + "'");
                                    // Only the first row the cursor returns is used, so a
                                    // duplicated name contributes one meaning.
                                    query.moveToFirst();
                                    String name = query.getString(query.getColumnIndex("Name"));
                                    String meaning = query.getString(query.getColumnIndex("Meaning"));
                                    query.close();
                                    // Every entry adds one line of the form newline, name, dash,
                                    // meaning. The English name is shared as stored (FontConverter
                                    // would read its letters as Bamini codes); the meaning goes
                                    // through FontConverter. For example, two rows give
                                    // "\nA-x\nB-y".
                                    msg = msg + "\n" + name + "-" + FontConverter.convert(0, meaning);
                                }
                            }

                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("text/*");
                            // The label is joined straight to msg, whose entries each start with a
                            // newline, so each name sits on its own line below it. With nothing
                            // checked, only the label is sent.
                            i.putExtra(Intent.EXTRA_TEXT, "பெயர்" + msg);
                            startActivity(Intent.createChooser(i, "Share using"));
                            // Finishing the mode triggers onDestroyActionMode, which clears the
                            // adapter's checked set.
                            mode.finish();
                            listView.setSelector(R.drawable.colorsselector);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                        adapter.getCheckedItems().clear();
                    }
                });

                // Checking the pressed row starts the modal action mode and reports this first row
                // to onItemCheckedStateChanged.
                listView.setItemChecked(position, true);
                return true;
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so the list is current after the user returns from the result
        // screen.
        loadNames(girlName,religion,letter,language);
    }

    /**
     * Runs one query on gender, religion, letter and language, and rebuilds the parallel lists
     * from it. When no row matches, the lists keep their earlier contents and only the empty-state
     * text becomes visible.
     */
    public void loadNames(String gender,String religion,String letter,String language)
    {
        Cursor query;

        query = database.query("select * from baby_names where Gender='"+gender
                +"' and Religion='"+religion+"' and letter='"+letter+"' and languages='"+language+"'");

        // Prints the same query text to standard output.
        System.out.println("select * from baby_names where Gender='"+gender
                +"' and Religion='"+religion+"' and letter='"+letter+"' and languages='"+language+"'");

        if (query.getCount() != 0)
        {
            names.clear();
            languageFlags.clear();
            emptyView.setVisibility(View.GONE);
            // The count is non-zero here, so moveToFirst reaches a row and the do-while body runs
            // at least once before isAfterLast stops it.
            query.moveToFirst();
            do {
                names.add(query.getString(query.getColumnIndex("Name")));

                // Called from onResume, the query already restricts languages to this constant, so
                // each row is flagged 1 there.
                if (query.getString(query.getColumnIndex("languages")).equals("ஆங்கிலம்"))
                    languageFlags.add(1);
                else
                    languageFlags.add(0);

                query.moveToNext();
            } while (!query.isAfterLast());

            // Makes the adapter redraw from the lists it shares with this fragment.
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
        }
        else
            emptyView.setVisibility(View.VISIBLE);
        // Closed on both the found and the empty branch.
        query.close();
    }
}
