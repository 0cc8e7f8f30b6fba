/*
 * Shows a list of names read from a local SQLite table, filtered by gender, letter and a fixed
 * language value, and lets the user open a result screen or share several names. onCreateView
 * reads the filter values from the "MyPref" preferences, binds the adapter to two parallel lists
 * and installs the click and long-press handlers. onResume then calls loadNames, which refills
 * those lists in place. A long press switches the list into modal multi-choice; the adapter keeps
 * its own selected-position set, which the share action reads and onDestroyActionMode empties.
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

public class BoyMuslimFragment extends Fragment {

    BabyNameDbHelper dbHelper;
    TextView favoriteText;
    /**
     * names and flags are parallel: flags at index i belongs to the name at index i. The adapter
     * is built on these same list objects, so loadNames refills them in place and never replaces
     * them.
     */
    List<String> names;
    List<Integer> flags;
    NameAdapter adapter;
    ListView listView;

    PrefsHelper selectionStore;
    /**
     * These filter values are set once in onCreateView. After that they feed loadNames on every
     * resume and are passed on to the result screen.
     */
    String savedNames = "";
    String letter = "";
    String language = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View currentView = inflater.inflate(R.layout.tab_fragment_1, container,
                false);
        // Preferences are read only here, so values written later are seen only when the view is
        // created again.
        SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        dbHelper = new BabyNameDbHelper(getActivity());
        selectionStore = new PrefsHelper();


        names = new ArrayList<>();
        flags = new ArrayList<>();
        favoriteText = (TextView) currentView.findViewById(R.id.txtfavorite);
        listView = (ListView) currentView.findViewById(R.id.listtamil);

        savedNames = pref.getString("names", "");
        letter = pref.getString("natGirlhintu", "");

        // This fixed value both filters the query in loadNames and travels to the result screen as
        // "langnat".
        language = "\u0bae\u0bc1\u0bb8\u0bcd\u0bb2\u0bbf\u0bae\u0bcd";
        // The lists are still empty at this point; they fill when onResume calls loadNames.
        adapter = new NameAdapter(getActivity(), names,flags);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // Writes 0 under VAL before the result screen starts. GirlEnglishFragment writes 1
                // under the same key.
                selectionStore.putInt(getActivity(), "VAL", 0);
                TextView lblListItem = (TextView) view
                        .findViewById(R.id.textView1);
                // The name comes from the tapped row's text view, not from names. The row position
                // is sent alongside it.
                String myString = lblListItem.getText().toString();
                Intent i = new Intent(getActivity(), Resultboynatmuslim.class);
                i.putExtra("subjectnat", myString);
                i.putExtra("names", savedNames);
                i.putExtra("letternat", letter);
                i.putExtra("langnat", language);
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
                        // The count comes from the list's own checks, so two checked rows show "2
                        // Selected".
                        actionMode.setTitle(listView.getCheckedItemCount() + " Selected");
                        // This flips the adapter's own selection on every change and ignores
                        // checked. Both selections stay in step only while every change passes
                        // through here.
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
                        // Returning false tells the framework the menu was not changed after
                        // onCreateActionMode inflated it.
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {


                        switch (menuItem.getItemId()) {
                            case R.id.share:

                                // Collect name and meaning of every checked row
                                int i = 0;
                                String nameMean = "";
                                String name = null, meaning = null;
                                // Keys are list positions. A position toggled off can still be
                                // present with value false, so the loop tests each value.
                                SparseBooleanArray sp1 = adapter.getSelectedItems();
                                for (i = 0; i < sp1.size(); i++) {
                                    if (sp1.valueAt(i) == true) {
                                        String selectedItem = adapter.getItem(sp1.keyAt(i));
                                        // Single quotes are doubled to keep the SQL literal
                                        // closed: O'Neil becomes 'O''Neil'.
                                        Cursor cname = dbHelper.query("select name,meaning from baby_names where Name= '" + selectedItem.replace("'", "''") + "'");
                                        cname.moveToFirst();
                                        name = cname.getString(cname.getColumnIndex("Name"));
                                        meaning = cname.getString(cname.getColumnIndex("Meaning"));
                                        cname.close();
                                        // Each checked row appends one line "\nname-meaning", with
                                        // both parts passed through FontConverter.convert with
                                        // mode 0.
                                        nameMean += "\n" + FontConverter.convert(0, name) + "-" + FontConverter.convert(0, meaning);

                                    }
                                }

                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/*");
                                // The text is the fixed label followed by the collected lines.
                                // With nothing selected, only the label is sent.
                                sendIntent.putExtra(Intent.EXTRA_TEXT,"பெயர்:"+nameMean);
                                startActivity(Intent.createChooser(sendIntent, "Share using"));
                                // Finishing the mode triggers onDestroyActionMode, which empties
                                // the adapter's selection. The chooser has already received the
                                // text by then.
                                actionMode.finish();
                                listView.setSelector(R.drawable.colorsselector);
                                return true;
                            default:
                                return false;
                        }
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode actionMode) {
                        adapter.getSelectedItems().clear();
                    }
                });
                // Checking the pressed row in modal mode starts the action mode. The resulting
                // onItemCheckedStateChanged call adds that row to the adapter's selection.
                listView.setItemChecked(position, true);
                return true;
            }
        });

        return currentView;
    }


    public void loadNames(String str_gender, String str_letter, String str_lang) {
        // The three arguments are joined straight into the WHERE clause. onResume passes the saved
        // names value as the gender.
        Cursor cur_selectedname = dbHelper.query("select * from baby_names where Gender='" + str_gender + "'"
                + " and  letter='" + str_letter + "' and languages='" + str_lang + "' ");
        System.out.println("select name from baby_names where Gender='" + str_gender + "' "
                + " and letter='" + str_letter + "' and languages='" + str_lang + "' ");

        // When no row matches, names and flags are not cleared, so rows from an earlier load stay
        // in the adapter while the empty-state text is shown.
        if (cur_selectedname.getCount() != 0) {


            names.clear();
            flags.clear();

            favoriteText.setVisibility(View.GONE);
            cur_selectedname.moveToFirst();
            // A do-while is sound here because getCount is nonzero, so moveToFirst lands on a row.
            // Each pass adds exactly one name and one flag, keeping both lists the same length.
            do {
                names.add(cur_selectedname.getString(cur_selectedname.getColumnIndex("Name")));

                // Flag 1 marks rows whose language is English
                String lang_name = cur_selectedname.getString(cur_selectedname.getColumnIndex("languages"));
                if (lang_name.equals("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2\u0bae\u0bcd")) {
                    flags.add(1);
                } else {
                    flags.add(0);
                }

                cur_selectedname.moveToNext();
            } while (!cur_selectedname.isAfterLast());

            // The adapter holds the same lists, so notifying it is enough to redraw the new rows.
            // It is also set on the list again.
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
        } else {
            favoriteText.setVisibility(View.VISIBLE);

        }
        // The cursor is closed on both branches, after the rows have been copied into the lists.
        cur_selectedname.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the list is queried again when the user comes back from
        // the result screen.
        loadNames(savedNames, letter, language);
    }
}
