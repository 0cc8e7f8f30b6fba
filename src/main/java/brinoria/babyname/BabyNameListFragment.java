/*
 * Shows baby names from the baby_names table, filtered by gender, religion, letter and language
 * values, and lets the user open one name or share several. onCreateView reads the first three
 * filters from the MyPref preferences, fixes the fourth, binds the adapter to two lists and
 * installs tap and long-press handlers. onResume then calls loadNames, which refills those lists
 * in place so the adapter shows the new rows. A long press turns the list into a multi-select
 * action mode whose share item sends one text of name-meaning lines.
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

public class BabyNameListFragment extends Fragment {

    ListView listView;
    /**
     * Shared by reference with the adapter; loadNames only clears and adds to these lists and
     * never replaces them, so the adapter keeps seeing the current rows.
     */
    List<String> names;
    List<Integer> languageFlags;
    BabyNameDbHelper dbHelper;
    BoyNameAdapter adapter;
    TextView emptyText;
    PrefsHelper myHelper;

    /**
     * Filter values, empty until onCreateView sets them; onResume and the tap handler read them
     * afterwards.
     */
    String name = "";
    String hindu = "";
    String letter = "";
    String lang = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_1, container, false);

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        dbHelper = new BabyNameDbHelper(getActivity());
        myHelper = new PrefsHelper();
        names = new ArrayList<>();
        languageFlags = new ArrayList<>();

        emptyText = view.findViewById(R.id.txtfavorite);
        listView = view.findViewById(R.id.listtamil);


        // A missing key yields "", which loadNames then uses as the exact value to match.
        name = sharedPreferences.getString("Girlname", "");
        hindu = sharedPreferences.getString("Hindu","");
        letter = sharedPreferences.getString("Girlhintu","");
        // Not read from preferences; loadNames compares each row's language against this same
        // literal.
        lang = "\u0b95\u0bbf\u0bb1\u0bbf\u0bb8\u0bcd\u0ba4\u0bc1\u0bb5\u0bb0\u0bcd";
        // Built after the lists exist and before loadNames fills them, since it holds those same
        // list objects.
        adapter = new BoyNameAdapter(getActivity(), names, languageFlags);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                myHelper.putInt(getActivity(),"VAL",1);


                // The subject is taken from the tapped row's view, so it is whatever text the
                // adapter bound there.
                String subject = ((TextView) view.findViewById(R.id.textView1)).getText().toString();

                Intent intent = new Intent(getActivity(), Resultboyeng.class);
                intent.putExtra("subject", subject);
                intent.putExtra("name", name);
                intent.putExtra("religion", hindu);
                intent.putExtra("letter", letter);
                intent.putExtra("lang", lang);
                intent.putExtra("position", position);

                startActivity(intent);

            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Runs on every long press and replaces any earlier listener; the setItemChecked
                // call below is what opens the modal action mode with the pressed row already
                // checked.
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

                    @Override
                    public void onItemCheckedStateChanged(ActionMode mode, int position,
                                                          long id, boolean checked) {
                        // The title count comes from the ListView, while the adapter keeps its own
                        // selection set; they agree only because each state change toggles the
                        // adapter exactly once.
                        mode.setTitle(listView.getCheckedItemCount() + " Selected");

                        adapter.toggleChecked(position);
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

                        String addshare = "";
                        if (item.getItemId() == R.id.share) {
                            SparseBooleanArray selected = adapter.getCheckedItems();
                            for (int i = 0; i < selected.size(); i++) {
                                // A row toggled off can stay in the sparse array with a false
                                // value, so only true entries are shared.
                                if (selected.valueAt(i)) {
                                    String selectedItem = adapter.getItem(selected.keyAt(i));
                                    // Doubling quotes keeps a name such as O'Neil inside the SQL
                                    // literal as O''Neil; only the first matching row is read.
                                    Cursor c = dbHelper.query("select name,meaning from baby_names where Name= '" + selectedItem.replace("'", "''") + "'");
                                    c.moveToFirst();
                                    String nam = c.getString(c.getColumnIndex("Name"));
                                    String Mean = c.getString(c.getColumnIndex("Meaning"));
                                    c.close();
                                    // The English name is shared as stored: FontConverter would
                                    // read its letters as Bamini codes.
                                    String convertname = nam;
                                    String convertmean = FontConverter.convert(0, Mean);
                                    // Each selected row adds its own line: two rows give
                                    // "\nA-x\nB-y", so the shared text after the prefix lists one
                                    // name per line.
                                    addshare = addshare + "\n" + convertname + '-' + convertmean;

                                }
                            }
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/*");

                            sharingIntent.putExtra(Intent.EXTRA_TEXT,"பெயர்:"+addshare);
                            startActivity(Intent.createChooser(sharingIntent, "Share using"));
                            // Finishing the mode calls onDestroyActionMode, which clears the
                            // adapter's selection.
                            mode.finish();
                            listView.setSelector(R.drawable.colorsselector);
                            return true;

                        } else {

                            // Other menu items are not handled, so the action mode stays open.
                            return false;

                        }
                    }

                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        mode.getMenuInflater().inflate(R.menu.menu_list, menu);
                        return true;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                        // Clears the adapter's selection so the next action mode starts with
                        // nothing checked.
                        adapter.getCheckedItems().clear();
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        // False tells the framework the menu was not changed.
                        return false;
                    }
                });
                listView.setItemChecked(position, true);
                // Returning true consumes the long press so no tap is delivered for it.
                return true;
            }
        });


        return view;
    }

    public void loadNames(String name, String hindu, String letter, String lang) {

        // Each filter value has its single quotes doubled before it is placed inside a quoted
        // literal.
        Cursor cursor = dbHelper.query("select * from baby_names where Gender='" + name.replace("'", "''") + "' and Religion='" + hindu.replace("'", "''") + "' and letter='" + letter.replace("'", "''") + "' and languages='" + lang.replace("'", "''") + "' ");
        System.out.println("select name from baby_names where Gender='" + name + "' and Religion='" + hindu + "' and letter='" + letter + "' and languages='" + lang + "' ");

        // With no rows, the lists are left untouched and only the empty message is shown, so the
        // adapter keeps whatever it held before.
        if (cursor.getCount()!= 0) {
            names.clear();
            languageFlags.clear();
            emptyText.setVisibility(View.GONE);
            cursor.moveToFirst();
            // The do-while loop reads the first row before its first check, which the non-zero
            // count guarantees exists.
            do {
                String babyName = cursor.getString(cursor.getColumnIndex("Name"));
                String Lang = cursor.getString(cursor.getColumnIndex("languages"));
                // names and languageFlags stay index-aligned, with one flag added per name.
                names.add(babyName);
                // Flag 1 marks rows whose language column matches the fixed language value
                if (Lang.equals("\u0b95\u0bbf\u0bb1\u0bbf\u0bb8\u0bcd\u0ba4\u0bc1\u0bb5\u0bb0\u0bcd")){
                    languageFlags.add(1);
                }else{
                    languageFlags.add(0);
                }
                cursor.moveToNext();
            } while (!cursor.isAfterLast());
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
        // Closed in both branches, after the rows have been copied into the lists.
        cursor.close();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail screen or the share chooser queries
        // the table again.
        loadNames(name,hindu,letter,lang);
    }
}
