/*
 * Lists names of one gender, religion and starting letter for a fixed language value, read from a
 * local SQLite table, and opens a result screen or shares several names. onCreateView reads the
 * gender, religion and letter from "MyPref", builds the adapter on two parallel lists and installs
 * the click and long-press handlers. onResume calls loadNames, which refills the lists in place.
 * During a long-press selection the adapter's checked-position set is the source for sharing.
 * Ending the action mode empties that set.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class GirlEnglishFragment extends Fragment {

    BabyNameDbHelper dbHelper;
    /**
     * These filter values are read once in onCreateView. They are reused by every loadNames call
     * from onResume and passed to the result screen as extras.
     */
    String name = "", religion = "", letter = "", language = "";
    TextView favoriteText;
    List<String> names;
    List<Integer> flags;
    NameListAdapter adapter;
    ListView listView;
    PrefsHelper selectionStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View currentView = inflater.inflate(R.layout.tab_fragment_1, container,
                false);


        // Preferences are read only when the view is created, so later changes to them are not
        // seen until it is created again.
        SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        dbHelper = new BabyNameDbHelper(getActivity());
        selectionStore = new PrefsHelper();

        names = new ArrayList<>();
        flags = new ArrayList<>();
        favoriteText = (TextView) currentView.findViewById(R.id.txtfavorite);
        listView = (ListView) currentView.findViewById(R.id.listtamil);

        name = pref.getString("Girlname", "");
        religion = pref.getString("Hindu", "");
        letter = pref.getString("Girlhintu", "");

        // The same literal is compared against in loadNames, so rows returned by the onResume
        // query carry that language value.
        language = "\u0b95\u0bbf\u0bb1\u0bbf\u0bb8\u0bcd\u0ba4\u0bc1\u0bb5\u0bb0\u0bcd";


        // The adapter is given the same list objects that loadNames clears and refills, so they
        // must not be reassigned.
        adapter = new NameListAdapter(getActivity(), names, flags);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // Writes 1 under VAL before the result screen opens. The other fragments write 0
                // under the same key.
                selectionStore.putInt(getActivity(), "VAL", 1);
                TextView lblListItem = (TextView) view
                        .findViewById(R.id.textView1);
                // The subject is the row's displayed text, read from the tapped view rather than
                // from names.
                String myString = lblListItem.getText().toString();
                Intent i = new Intent(getActivity(), Resultgirleng.class);
                i.putExtra("subject", myString);
                i.putExtra("name", name);
                i.putExtra("religion", religion);
                i.putExtra("letter", letter);
                i.putExtra("lang", language);
                i.putExtra("position", position);
                startActivity(i);
            }
        });


        listView.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           final int position, long id) {
                // The first long press switches the list to modal multi-choice. Returning true
                // consumes the long press, so no click follows it.
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
                    @Override
                    public void onItemCheckedStateChanged(ActionMode actionMode, int position, long id, boolean checked) {
                        // The count comes from the list's own checks, so three checked rows
                        // produce "3 Selected".
                        actionMode.setTitle(listView.getCheckedItemCount() + " Selected");
                        // Flips the adapter's selection on each change and ignores checked. The
                        // adapter and the list agree only while every change passes through here.
                        // The list drops its own checks unreported when the mode ends, so
                        // onDestroyActionMode clears the adapter's set too.
                        adapter.toggleChecked(position);
                    }

                    @Override
                    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                        MenuInflater inflater = actionMode.getMenuInflater();
                        inflater.inflate(R.menu.menu_list, menu);
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                        // false means the menu inflated in onCreateActionMode was left unchanged.
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {


                        switch (menuItem.getItemId()) {
                            case R.id.share:

                                // Collect name and meaning of every checked row
                                int i = 0;
                                String nameMean = "";
                                // This local name shadows the field name, so building the share
                                // text leaves the field that onResume and the click handler use
                                // untouched.
                                String name = null, meaning = null;
                                // Keys are positions in names. A position deselected during the
                                // mode may stay with value false, which the next check skips.
                                SparseBooleanArray sp1 = adapter.getCheckedItems();
                                for (i = 0; i < sp1.size(); i++) {
                                    if (sp1.valueAt(i) == true) {
                                        String selectedItem = adapter.getItem(sp1.keyAt(i));
                                        // Single quotes are doubled so a name like D'Souza becomes
                                        // 'D''Souza' and stays one SQL literal.
                                        Cursor cname = dbHelper.query("select name,meaning from baby_names where Name= '" + selectedItem.replace("'", "''") + "'");
                                        cname.moveToFirst();
                                        name = cname.getString(cname.getColumnIndex("Name"));
                                        meaning = cname.getString(cname.getColumnIndex("Meaning"));
                                        cname.close();
                                        // Each checked row adds one line. Rows A (meaning x) and B
                                        // (meaning y) produce "\nA-x\nB-y" after the label: the
                                        // English name as stored, since FontConverter would read
                                        // its letters as Bamini codes, the meaning converted.
                                        nameMean += "\n" + name + "-" + FontConverter.convert(0, meaning);

                                    }
                                }

                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/*");
                                // The message is the fixed label plus the joined lines. If no
                                // entry is true, only the label is sent.
                                sendIntent.putExtra(Intent.EXTRA_TEXT,"பெயர்:"+nameMean);
                                startActivity(Intent.createChooser(sendIntent, "Share using"));
                                // Finishing triggers onDestroyActionMode, which clears the
                                // adapter's checked set before the next selection.
                                actionMode.finish();
                                listView.setSelector(R.drawable.colorsselector);
                                return true;
                            default:
                                return false;
                        }
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode actionMode) {
                        adapter.getCheckedItems().clear();
                    }
                });
                // In modal mode, checking a row while no action mode is active starts one. The
                // pressed row then reaches the adapter through onItemCheckedStateChanged.
                listView.setItemChecked(position, true);
                return true;
            }
        });


        return currentView;
    }

    /**
     * The parameters religion, letter and languages shadow the fields of the same names. Only the
     * arguments passed in reach the query.
     */
    public void loadNames(String gender, String religion, String letter, String languages) {
        // The four arguments are joined into the WHERE clause. onResume passes the saved name
        // preference as the gender.
        Cursor cur_selectedname = dbHelper.query("select * from baby_names where Gender='" + gender + "'"
                + " and Religion='" + religion + "' and letter='" + letter + "' and languages='" + languages + "' ");
        System.out.println("select name from baby_names where Gender='" + gender + "'"
                + " and Religion='" + religion + "' and letter='" + letter + "' and languages='" + languages + "' ");
        // With zero rows the lists keep their previous contents and only the empty-state text
        // becomes visible.
        if (cur_selectedname.getCount() != 0) {


            names.clear();
            flags.clear();

            favoriteText.setVisibility(View.GONE);
            cur_selectedname.moveToFirst();

            // getCount was checked to be nonzero, so moveToFirst sits on a row and the first pass
            // is valid. One name and one flag are added per row.
            do {
                names.add(cur_selectedname.getString(cur_selectedname.getColumnIndex("Name")));

                // Flag 1 marks rows whose language matches the selected one
                String lang_name = cur_selectedname.getString(cur_selectedname.getColumnIndex("languages"));
                // The query filters languages on the value onResume passes in, which is the
                // literal compared here. Those rows therefore get flag 1.
                if (lang_name.equals("\u0b95\u0bbf\u0bb1\u0bbf\u0bb8\u0bcd\u0ba4\u0bc1\u0bb5\u0bb0\u0bcd")) {
                    flags.add(1);
                } else {
                    flags.add(0);
                }

                cur_selectedname.moveToNext();
            } while (!cur_selectedname.isAfterLast());

            // Notifying the adapter redraws from the refilled lists. The list gets the same
            // adapter set again.
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
        } else {
            favoriteText.setVisibility(View.VISIBLE);

        }
        cur_selectedname.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on each resume, so returning from the result screen queries the rows again
        // with the stored filters.
        loadNames(name, religion, letter, language);
    }
}
