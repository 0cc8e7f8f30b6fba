/*
 * Lists names for a gender and starting letter in a fixed language value from a local SQLite
 * table, and opens a result screen or shares several names. onCreateView reads the filters from
 * "MyPref", builds a GirlNameAdapter on two parallel lists and sets up the click and long-press
 * handlers. onResume then fills the lists through loadNames. A long press starts modal
 * multi-choice, and the adapter tracks its own checked positions. The share action reads those
 * positions, and onDestroyActionMode clears them.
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

public class NatMuslimFragment extends Fragment {




    BabyNameDbHelper dbHelper;
    /**
     * These filter values are read once when the view is created. onResume reuses them for the
     * query, and the click handler passes them on as extras.
     */
    String savedNames="", letter="", language="";
    TextView favoriteText;
    List<String> names;
    /**
     * Parallel to names: the flag at index i belongs to the name at index i. The adapter holds
     * both lists by reference.
     */
    List<Integer> flags;
    GirlNameAdapter adapter;
    ListView listView;
    PrefsHelper selectionStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View currentView = inflater.inflate(R.layout.tab_fragment_1, container,
                false);

        // "MyPref" is read only here, so later changes to these keys are seen only after the view
        // is created again.
        SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        dbHelper = new BabyNameDbHelper(getActivity());
        selectionStore = new PrefsHelper();


        names = new ArrayList<>();
        flags = new ArrayList<>();
        favoriteText = (TextView) currentView.findViewById(R.id.txtfavorite);
        listView = (ListView) currentView.findViewById(R.id.listtamil);



        savedNames = pref.getString("names", "");
        letter = pref.getString("natGirlhintu", "");

        // This fixed value is the languages filter for loadNames and is sent to the result screen
        // as "langnat".
        language = "\u0bae\u0bc1\u0bb8\u0bcd\u0bb2\u0bbf\u0bae\u0bcd";

        adapter = new GirlNameAdapter(getActivity(), names, flags);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // Writes 0 under VAL before the result screen starts, the same value
                // BoyMuslimFragment writes.
                selectionStore.putInt(getActivity(), "VAL", 0);
                TextView lblListItem = (TextView) view
                        .findViewById(R.id.textView1);
                // The name is the tapped row's text. It is sent with the row position and the
                // filter values.
                String myString = lblListItem.getText().toString();
                Intent i = new Intent(getActivity(), Resultnatmuslim.class);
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
                // The first long press puts the list into modal multi-choice. Returning true
                // consumes the event, so no click follows it.
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
                    @Override
                    public void onItemCheckedStateChanged(ActionMode actionMode, int position, long id, boolean checked) {
                        // The title follows the list's own check count, so two checked rows read
                        // "2 Selected".
                        actionMode.setTitle(listView.getCheckedItemCount() + " Selected");
                        // Toggles the adapter's selection on each change without reading checked.
                        // Adapter and list selections agree only if every change arrives through
                        // this callback.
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
                        // Returning false tells the framework nothing in the menu changed after
                        // onCreateActionMode.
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
                                // Keys are list positions. Deselected positions can remain with
                                // value false, so each entry's value is tested.
                                SparseBooleanArray sp1 = adapter.getCheckedItems();
                                for (i = 0; i < sp1.size(); i++) {
                                    if (sp1.valueAt(i) == true) {
                                        String selectedItem = adapter.getItem(sp1.keyAt(i));
                                        // Doubling single quotes keeps names with apostrophes
                                        // inside the literal: A'isha becomes 'A''isha'.
                                        Cursor cname = dbHelper.query("select name,meaning from baby_names where Name= '" + selectedItem.replace("'", "''") + "'");
                                        cname.moveToFirst();
                                        name = cname.getString(cname.getColumnIndex("Name"));
                                        meaning = cname.getString(cname.getColumnIndex("Meaning"));
                                        cname.close();
                                        // Each checked row appends "\nname-meaning", with both
                                        // parts run through FontConverter.convert with mode 0.
                                        nameMean += "\n" + FontConverter.convert(0, name) + "-" + FontConverter.convert(0, meaning);

                                    }
                                }

                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/*");
                                // The sent text is the fixed label followed by one line per
                                // checked row, or the bare label if none are set.
                                sendIntent.putExtra(Intent.EXTRA_TEXT,"பெயர்:"+nameMean);
                                startActivity(Intent.createChooser(sendIntent, "Share using"));
                                // Ending the mode calls onDestroyActionMode, which empties the
                                // adapter's checked set for the next selection.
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
                // Checking the row in modal mode starts the action mode. Its
                // onItemCheckedStateChanged callback then records the row in the adapter.
                listView.setItemChecked(position, true);
                return true;
            }
        });


        return currentView;
    }



    public void loadNames(String str_gender, String str_letter, String str_lang) {
        // The arguments are joined into the WHERE clause. onResume passes the saved names value as
        // the gender.
        Cursor cur_selectedname = dbHelper.query("select * from baby_names where Gender='" + str_gender + "'"
                + " and letter='" + str_letter + "' and languages='" + str_lang + "' ");
        System.out.println("select name from baby_names where Gender='" + str_gender + "'"
                + " and letter='" + str_letter + "' and languages='" + str_lang + "' ");
        // On zero rows the lists are not cleared, so an earlier result stays in the adapter while
        // the empty-state text is shown.
        if (cur_selectedname.getCount() != 0) {

            names.clear();
            flags.clear();


            favoriteText.setVisibility(View.GONE);
            cur_selectedname.moveToFirst();
            // The nonzero count guarantees moveToFirst found a row. Each pass adds one name and
            // one flag, so the lists stay equal in length.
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

            // The adapter already holds these lists, so notifying it redraws them. The same
            // adapter is also set on the list again.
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

        // This runs each time the fragment resumes, so the list is queried again after returning
        // from the result screen.
        loadNames(savedNames, letter, language);

    }


}
