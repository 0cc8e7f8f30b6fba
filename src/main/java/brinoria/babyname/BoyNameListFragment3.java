/*
 * Shows a list of boy names from the local names table, filtered by four saved values, and lets
 * the user open a detail screen or share the selected names. onCreateView reads the filter values
 * once and binds empty names and flags lists to the adapter. Each onResume refills those same
 * lists through loadNames, so the adapter sees new rows without being replaced. A tap sends the
 * filters and the tapped position to Resultboyeng. A long press switches the list into modal
 * multi-select, whose share item looks up each checked name's meaning and sends the text through a
 * chooser.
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

public class BoyNameListFragment3 extends Fragment {

    ListView listView;

    BabyNameDbHelper database;

    /**
     * names and languageFlags run in parallel, so entry i of each describes row i. The adapter
     * holds these exact list objects, so they are cleared and refilled in place, never reassigned.
     */
    List<String> names;
    List<Integer> languageFlags;

    BoyNameAdapter adapter;

    /**
     * Filled from preferences in onCreateView, and each stays an empty string when its key is
     * absent. They are not read again on resume, so a preference changed later is seen only once
     * the view is recreated.
     */
    String girlName = "", religion = "", letter = "", language = "";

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
        // The language filter is fixed to this constant. loadNames compares each row's languages
        // column with the same value.
        language = "ஆங்கிலம்";
        adapter = new BoyNameAdapter(getActivity(), this.names, languageFlags);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

                // Stores VAL as 1 through PrefsHelper before the result screen opens.
                tracker.putInt(getActivity(), "VAL", 1);
                // The text comes from the tapped row's own view, so it is whatever the adapter
                // bound to textView1 at this position.
                String subject = ((TextView) view.findViewById(R.id.textView1))
                        .getText().toString();
                Intent i = new Intent(getActivity(), Resultboyeng.class);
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

                // Modal multi-select is set only inside this handler. Returning true consumes the
                // press, so no click follows it.
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
                    @Override
                    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                        // getCheckedItemCount already counts the change being reported, so the
                        // first long press shows "1 Selected".
                        mode.setTitle(listView.getCheckedItemCount() + " Selected");
                        adapter.toggleChecked(position);
                    }

                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        MenuInflater inflater = mode.getMenuInflater();
                        inflater.inflate(R.menu.menu_list, menu);
                        // Returning true lets the action mode start with the menu_list items.
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        // false reports that the menu was not changed.
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        int id = item.getItemId();
                        if (id == R.id.share) {

                            // Keys are list positions and values their checked state. Entries
                            // whose value is false are skipped below.
                            SparseBooleanArray selected = adapter.getCheckedItems();
                            String msg = "";
                            for (int i = 0; i < selected.size(); i++) {
                                if (selected.valueAt(i)) {
                                    // getItem maps the checked position back to the name string at
                                    // that index.
                                    String selecteditem = adapter.getItem(selected.keyAt(i));
                                    // Quotes are doubled so names containing an apostrophe stay inside the literal
                                    Cursor query = database.query("select name,meaning from baby_names where Name= '" + selecteditem.replace("'", "''") + "'");
                                    // Only the first row the cursor returns is read, so a name
                                    // stored more than once contributes a single meaning.
                                    query.moveToFirst();
                                    String name = query.getString(query.getColumnIndex("Name"));
                                    String meaning = query.getString(query.getColumnIndex("Meaning"));
                                    query.close();
                                    // Each shared row becomes a newline followed by name, dash and
                                    // meaning; the English name as stored (FontConverter would read
                                    // its letters as Bamini codes), the meaning converted with
                                    // FontConverter mode 0.
                                    msg = msg + "\n" + name + "-" + FontConverter.convert(0, meaning);
                                }
                            }

                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("text/*");
                            // With no checked rows the loop leaves msg empty, and only the label
                            // is sent.
                            i.putExtra(Intent.EXTRA_TEXT, "பெயர்:" + msg);
                            startActivity(Intent.createChooser(i, "Share using"));
                            // Finishing the mode fires onDestroyActionMode, which empties the
                            // adapter's checked set.
                            mode.finish();
                            listView.setSelector(R.drawable.colorsselector);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                        // Clearing here makes the next selection session start with no checked
                        // positions in the adapter.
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

        // Reloading on every resume refreshes the list after the user returns from the result
        // screen.
        loadNames(girlName,religion,letter,language);
    }

    /**
     * Runs one query on gender, religion, letter and language, and rebuilds names and
     * languageFlags row by row. On an empty result the lists keep their previous contents and only
     * the empty-state text is shown.
     */
    public void loadNames(String gender,String religion,String letter,String language)
    {
        Cursor query;

        query = database.query("select * from baby_names where Gender='"+gender
                +"' and Religion='"+religion+"' and letter='"+letter+"' and languages='"+language+"'");

        if (query.getCount() != 0)
        {
            names.clear();
            emptyView.setVisibility(View.GONE);
            languageFlags.clear();
            // getCount is above zero on this branch, so moveToFirst lands on a row, and the
            // do-while body runs at least once before isAfterLast ends it.
            query.moveToFirst();
            do {
                names.add(query.getString(query.getColumnIndex("Name")));

                // When called from onResume, the query already limits languages to this same
                // constant, so each row gets flag 1 there.
                if (query.getString(query.getColumnIndex("languages")).equals("ஆங்கிலம்"))
                    languageFlags.add(1);
                else
                    languageFlags.add(0);

                query.moveToNext();
            } while (!query.isAfterLast());

            // notifyDataSetChanged makes the adapter redraw from the refilled lists.
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
        }
        else
            emptyView.setVisibility(View.VISIBLE);
        // The cursor is closed on both branches.
        query.close();
    }
}
