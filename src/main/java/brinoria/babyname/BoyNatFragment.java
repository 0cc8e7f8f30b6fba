/*
 * Lists names from baby_names that match a gender, a letter and a fixed language value, and lets
 * the user open one name or share several. onCreateView reads the gender value from the "names"
 * preference and the letter from "natGirlhintu", wires a BoyNameAdapter to two lists the fragment
 * owns, and installs tap and long-press handlers. onResume calls loadNames to refill those lists.
 * A tap writes VAL as 1 and starts Resultboyengnat with the tapped text, the filters and the row
 * index. A long press switches to modal multi-choice, where the adapter's checked set feeds a
 * share intent of names and meanings.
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

public class BoyNatFragment extends Fragment {
    /**
     * Created in onCreateView. It serves both the list query and the per-name meaning lookup
     * during a share.
     */
    BabyNameDbHelper dbHelper;
    BoyNameAdapter adapter;
    TextView emptyView;
    PrefsHelper prefsHelper;
    ListView listView;
    /**
     * Passed to the adapter at construction. loadNames clears and refills this list in place in
     * step with languageFlags, so equal indexes describe the same row.
     */
    List<String> nameItems;
    /**
     * 1 for rows whose languages value equals the literal used as languageFilter, 0 otherwise.
     */
    List<Integer> languageFlags;
    /**
     * Filled from the "names" preference. The same value is the Gender match in loadNames and the
     * "names" extra on a tap.
     */
    String savedNames="";
    String letterFilter="";
    String languageFilter="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.tab_fragment_1, container, false);
        // Preferences are read only here, so the filters stay fixed until the view is created
        // again.
        SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        dbHelper = new BabyNameDbHelper(getActivity());
        prefsHelper = new PrefsHelper();
        nameItems = new ArrayList<>();
        languageFlags = new ArrayList<>();
        emptyView = (TextView) rootView.findViewById(R.id.txtfavorite);
        listView = (ListView) rootView.findViewById(R.id.listtamil);
        // A missing key gives an empty string, which is queried as it is.
        savedNames = pref.getString("names", "");
        letterFilter = pref.getString("natGirlhintu", "");
        // Fixed language value written as escapes. It is the languages filter and the literal
        // loadNames compares each row with.
        languageFilter="\u0b95\u0bbf\u0bb1\u0bbf\u0bb8\u0bcd\u0ba4\u0bc1\u0bb5\u0bb0\u0bcd";
        adapter = new BoyNameAdapter(getActivity(), nameItems, languageFlags);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // VAL is set to 1 before the result screen opens; BoyNamesFragment writes 0 to the
                // same key.
                prefsHelper.putInt(getActivity(), "VAL", 1);
                // The name comes from the tapped row's textView1, not from nameItems.
                TextView strName = (TextView) v.findViewById(R.id.textView1);
                String nameStr = strName.getText().toString();
                Intent in = new Intent(getActivity(), Resultboyengnat.class);
                in.putExtra("subjectnat", nameStr);
                in.putExtra("names", savedNames);
                in.putExtra("letternat", letterFilter);
                in.putExtra("langnat", languageFilter);
                // position is the tapped row's index in this list, sent along with the filters
                // that built the list.
                in.putExtra("position", position);
                startActivity(in);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Once switched, the list stays in modal multi-choice mode, and each long press
                // installs a fresh listener. Returning true consumes the press.
                listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        MenuInflater inflater = mode.getMenuInflater();
                        inflater.inflate(R.menu.menu_list, menu);
                        // true lets the mode begin with the menu_list items.
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                        // false reports that the menu was not changed.
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.share:
                                // Keys are row positions held in ascending order, so the shared
                                // names follow list order. Entries whose value is false are
                                // skipped.
                                SparseBooleanArray sp = adapter.getCheckedItems();
                                String temp = "";
                                String subject;
                                String meaning;
                                int selected = sp.size();
                                for (int j = 0; j < selected; j++) {
                                    if (sp.valueAt(j) == true) {
                                        String name = adapter.getItem(sp.keyAt(j));
                                        Cursor cursor;
                                        // The name is bound as an argument, and only the first
                                        // matching row is used.
                                        cursor = dbHelper.query("select name,meaning from baby_names where Name= ?", new String[]{name});
                                        cursor.moveToFirst();
                                        subject = cursor.getString(cursor.getColumnIndex("Name"));
                                        meaning = cursor.getString(cursor.getColumnIndex("Meaning"));
                                        cursor.close();
                                        // Only the meaning goes through FontConverter.convert with
                                        // 0; the name is added as stored. Example: rows A (meaning
                                        // x) and B (meaning y) give "\nA-x\nB-y".
                                        temp = temp + "\n" + subject + "-" + FontConverter.convert(0, meaning);
                                    }
                                }
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.setType("text/*");
                                // With no true entries, the shared text is only the literal label.
                                String link = "பெயர்:"+temp;
                                sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                                Intent shareIntent = Intent.createChooser(sendIntent, "Share using");
                                startActivity(shareIntent);

                                // Finishing the mode triggers onDestroyActionMode, which empties
                                // the adapter's checked set.
                                mode.finish();
                                listView.setSelector(R.drawable.colorsselector);
                                return true;
                            // Other menu items are not handled, and the mode stays open.
                            default:
                                return false;
                        }
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                        // This runs both after the share finishes the mode and when the user
                        // dismisses it.
                        adapter.getCheckedItems().clear();
                    }

                    @Override
                    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                        // The title uses the list's own checked count, while the adapter keeps a
                        // separate set that the share action reads. Toggling ignores checked, so
                        // the two stay in step only if each change arrives exactly once.
                        // The list drops its own checks unreported when the mode ends, so
                        // onDestroyActionMode clears the adapter's set too.
                        mode.setTitle(listView.getCheckedItemCount() + " Selected");
                        adapter.toggleChecked(position);
                    }
                });
                // Checking the pressed row starts the modal mode, and the resulting
                // onItemCheckedStateChanged puts that row into the adapter's set.
                listView.setItemChecked(i, true);
                return true;
            }
        });

        return rootView;
    }

/**
 * Fetches rows whose Gender, letter and languages equal the three arguments, which are spliced
 * into the SQL text between single quotes. When rows match, both lists are rebuilt and the list
 * redrawn. When none match, emptyView appears while the previous items remain in the lists.
 */
public void loadNames(String gendernat,String letternat,String langnat){
    Cursor cursor1 = dbHelper.query("select * from baby_names where Gender='" + gendernat + "'  and letter='" + letternat + "' and languages='" + langnat + "' ");
    System.out.println("select name from baby_names where Gender='" + gendernat + "'  and letter='" + letternat + "' and languages='" + langnat + "' ");

    // The non-zero count guarantees the do-while below has a first row to read.
    if (cursor1.getCount() != 0) {
        nameItems.clear();
        languageFlags.clear();
        emptyView.setVisibility(View.GONE);
        cursor1.moveToFirst();
        do {
            String name = cursor1.getString(cursor1.getColumnIndex("Name"));
            String language = cursor1.getString(cursor1.getColumnIndex("languages"));

            nameItems.add(name);
            // This is the same literal as languageFilter, so the flag records whether a row's
            // languages value matches it exactly.
            if (language.equals("\u0b95\u0bbf\u0bb1\u0bbf\u0bb8\u0bcd\u0ba4\u0bc1\u0bb5\u0bb0\u0bcd")) {
                languageFlags.add(1);
            } else {
                languageFlags.add(0);
            }
            cursor1.moveToNext();
        } while (!cursor1.isAfterLast());
        // The adapter is notified and then set on the list again.
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
    } else {
        emptyView.setVisibility(View.VISIBLE);
    }
    cursor1.close();
}
    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-queries with the values read in onCreateView.
        loadNames(savedNames,letterFilter,languageFilter);
    }
}
