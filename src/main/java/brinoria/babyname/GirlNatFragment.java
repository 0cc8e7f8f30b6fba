/*
 * Lists names from baby_names that match a gender, a letter and a fixed language value, and
 * supports opening one name or sharing several. onCreateView reads the "names" and "natGirlhintu"
 * preferences, the same keys BoyNatFragment reads. It wires a NameListAdapter to two
 * fragment-owned lists and installs tap and long-press handlers. onResume then has loadNames
 * refill the lists. A tap writes VAL as 1 and starts Resultgirlengnat with the tapped text, the
 * filters and the row index. A long press enters modal multi-choice, and the adapter's checked set
 * drives a share of names and meanings.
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

public class GirlNatFragment extends Fragment {
    /**
     * Created in onCreateView. It is used by loadNames and by the share action's meaning lookup.
     */
    BabyNameDbHelper dbHelper;
    NameListAdapter adapter;
    TextView emptyView;
    PrefsHelper prefsHelper;
    ListView listView;
    /**
     * Given to the adapter at construction. loadNames empties and refills it in place, alongside
     * languageFlags, keeping one entry per row in both.
     */
    List<String> nameItems;
    /**
     * 1 when a row's languages value equals the literal in languageFilter, otherwise 0.
     */
    List<Integer> languageFlags;
    /**
     * Read from the "names" preference. It is matched against the Gender column and sent as the
     * "names" extra.
     */
    String savedNames = "";
    String letterFilter="";
    String languageFilter="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.tab_fragment_1, container, false);
        // Read once per view creation, so preference changes apply only when the view is rebuilt.
        SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        dbHelper = new BabyNameDbHelper(getActivity());
        prefsHelper = new PrefsHelper();
        nameItems = new ArrayList<>();
        languageFlags = new ArrayList<>();
        emptyView = (TextView) rootView.findViewById(R.id.txtfavorite);
        listView = (ListView) rootView.findViewById(R.id.listtamil);
        // An absent key leaves an empty string, which is queried literally.
        savedNames = pref.getString("names", "");
        letterFilter = pref.getString("natGirlhintu", "");
        // Fixed escaped language value. It is used as the query's languages filter and as the
        // comparison literal in loadNames.
        languageFilter="\u0b95\u0bbf\u0bb1\u0bbf\u0bb8\u0bcd\u0ba4\u0bc1\u0bb5\u0bb0\u0bcd";

        adapter = new NameListAdapter(getActivity(), nameItems, languageFlags);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // VAL becomes 1 before Resultgirlengnat starts, matching BoyNatFragment and
                // differing from the 0 BoyNamesFragment writes.
                prefsHelper.putInt(getActivity(), "VAL", 1);
                // The text is read from the tapped row's textView1, so it reflects what the
                // adapter displayed.
                TextView strName = (TextView) v.findViewById(R.id.textView1);
                String nameStr = strName.getText().toString();
                Intent in = new Intent(getActivity(), Resultgirlengnat.class);
                in.putExtra("subjectnat", nameStr);
                in.putExtra("names", savedNames);
                in.putExtra("letternat", letterFilter);
                in.putExtra("langnat", languageFilter);
                // The row index is passed with the filters that produced this list.
                in.putExtra("position", position);
                startActivity(in);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Modal multi-choice persists on the list after the first long press, and the
                // listener is replaced on every long press. Returning true consumes the
                // press.
                listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        MenuInflater inflater = mode.getMenuInflater();
                        inflater.inflate(R.menu.menu_list, menu);
                        // Returning true allows the mode to start with menu_list inflated.
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                        // Returning false means the menu needs no update.
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.share:
                                // Positions come back in ascending key order, so the shared names
                                // keep list order. Entries with a false value are skipped.
                                SparseBooleanArray sp = adapter.getCheckedItems();
                                String temp = "";
                                String subject;
                                String meaning;
                                int selected = sp.size();
                                for (int j = 0; j < selected; j++) {
                                    if (sp.valueAt(j) == true) {
                                        String name = adapter.getItem(sp.keyAt(j));
                                        Cursor cursor;
                                        // The name is passed as a bound argument, and only the
                                        // first result row is read.
                                        cursor = dbHelper.query("select name,meaning from baby_names where Name= ?", new String[]{name});
                                        cursor.moveToFirst();
                                        subject = cursor.getString(cursor.getColumnIndex("Name"));
                                        meaning = cursor.getString(cursor.getColumnIndex("Meaning"));
                                        cursor.close();
                                        // The name is appended as stored, and the meaning goes
                                        // through FontConverter.convert with 0. Example: rows A
                                        // (meaning x) and B (meaning y) produce "\nA-x\nB-y".
                                        temp = temp + "\n" + subject + "-" + FontConverter.convert(0, meaning);
                                    }
                                }
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.setType("text/*");
                                // When no entry is true, only the label is shared.
                                String link = "பெயர்:"+temp;
                                sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                                Intent shareIntent = Intent.createChooser(sendIntent, "Share using");
                                startActivity(shareIntent);

                                // Finishing the mode calls onDestroyActionMode, which clears the
                                // adapter's set for the next selection.
                                mode.finish();
                                listView.setSelector(R.drawable.colorsselector);
                                return true;
                            default:
                                // Unhandled menu items return false and leave the mode running.
                                return false;
                        }
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                        // Runs on every exit from the mode, whether through the share or a user
                        // dismissal.
                        adapter.getCheckedItems().clear();
                    }

                    @Override
                    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                        // The list counts its own checked items for the title, while the adapter
                        // tracks a separate set used by share. The checked flag is ignored, so
                        // every change must be reported once.
                        // The list drops its own checks unreported when the mode ends, so
                        // onDestroyActionMode clears the adapter's set too.
                        mode.setTitle(listView.getCheckedItemCount() + " Selected");
                        adapter.toggleChecked(position);
                    }
                });
                // Checking the long-pressed row opens the modal mode, and the callback that
                // follows adds that row to the adapter's set.
                listView.setItemChecked(i, true);
                return true;
            }
        });

        return rootView;
    }

    /**
     * Fetches rows whose Gender, letter and languages equal the arguments, which are concatenated
     * into the SQL inside single quotes. On a match, both lists are rebuilt and the adapter
     * refreshed. With no match, emptyView becomes visible and the lists keep their earlier
     * contents.
     */
    public void loadNames(String gendernat, String letternat,String langnat) {
        Cursor cursor1 = dbHelper.query("select * from baby_names where Gender='" + gendernat + "'  and letter='" + letternat + "' and languages='" + langnat + "' ");
        System.out.println("select name from baby_names where Gender='" + gendernat + "'  and letter='" + letternat + "' and languages='" + langnat + "' ");

        // A non-zero count is required because the do-while reads a row before it checks the end.
        if (cursor1.getCount() != 0) {
            nameItems.clear();
            languageFlags.clear();
            emptyView.setVisibility(View.GONE);
            cursor1.moveToFirst();
            do {
                String name = cursor1.getString(cursor1.getColumnIndex("Name"));
                String language = cursor1.getString(cursor1.getColumnIndex("languages"));

                nameItems.add(name);
                // The literal equals languageFilter, so a flag of 1 marks an exact match with it.
                if (language.equals("\u0b95\u0bbf\u0bb1\u0bbf\u0bb8\u0bcd\u0ba4\u0bc1\u0bb5\u0bb0\u0bcd")) {
                    languageFlags.add(1);
                } else {
                    languageFlags.add(0);
                }
                cursor1.moveToNext();
            } while (!cursor1.isAfterLast());
            // The adapter is notified and then reassigned to the list.
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // The cursor is closed whether or not rows were found.
        cursor1.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume repeats the query with the values captured in onCreateView.
        loadNames(savedNames,letterFilter,languageFilter);
    }
}
