/*
 * Shows names from the baby_names table filtered by gender, religion, letter and language, and
 * lets the user open one name or share several. onCreateView reads the filters from the "MyPref"
 * preferences, wires a NameAdapter to two lists the fragment owns, and installs tap and long-press
 * handlers. onResume then calls loadNames, which refills both lists from a query and redraws. A
 * tap writes VAL as 0 and starts Resultboy with the tapped text and the filters. A long press
 * enters modal multi-choice, where the adapter's selection set builds a share intent listing each
 * chosen name with its meaning.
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
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class BoyNamesFragment extends Fragment {
    /**
     * Created in onCreateView and used by loadNames for the list query and by the share action to
     * look up each selected name's meaning.
     */
    BabyNameDbHelper dbHelper;
    NameAdapter adapter;
    TextView emptyView;
    PrefsHelper prefsHelper;
    ListView listView;

    /**
     * Handed to the adapter at construction. loadNames clears and refills this list in place,
     * together with languageFlags, so index n in both lists describes the same row.
     */
    List<String> nameItems;
    /**
     * One entry per name: 1 when that row's languages column equals the literal tested in
     * loadNames, otherwise 0.
     */
    List<Integer> languageFlags;
    /**
     * The filters start empty and are set once in onCreateView. They feed both the query in
     * loadNames and the extras sent when a row is tapped.
     */
    String nameFilter = "";
    String religionFilter = "";
    String languageFilter = "";
    String letterFilter = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.tab_fragment_1, container, false);
        // "MyPref" is read only here, so later preference changes reach this list only when the
        // view is created again.
        SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Keeps the soft keyboard hidden while this window has focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dbHelper = new BabyNameDbHelper(getActivity());
        prefsHelper = new PrefsHelper();

        emptyView = (TextView) rootView.findViewById(R.id.txtfavorite);
        listView = (ListView) rootView.findViewById(R.id.listtamil);
        nameItems = new ArrayList<>();
        languageFlags = new ArrayList<>();
        // A missing key yields an empty string, which goes into the query as it is. The "Girlname"
        // value is what loadNames matches against the Gender column.
        nameFilter = pref.getString("Girlname", "");
        religionFilter = pref.getString("Hindu", "");
        letterFilter = pref.getString("Girlhintu", "");
        // Fixed rather than read from preferences. It is both the languages value queried and the
        // "lang" extra.
        languageFilter = "தமிழ்";

        // The adapter gets the same two lists that loadNames later refills.
        adapter = new NameAdapter(getActivity(), nameItems, languageFlags);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // VAL is written as 0 before the result screen starts; the Nat fragments write 1
                // to the same key.
                prefsHelper.putInt(getActivity(), "VAL", 0);

                // The name is read from the tapped row's textView1, not from nameItems, so it is
                // whatever text the adapter put in that row.
                TextView strName = (TextView) v.findViewById(R.id.textView1);
                String nameStr = strName.getText().toString();
                Intent in = new Intent(getActivity(), Resultboy.class);
                in.putExtra("subject", nameStr);
                in.putExtra("name", nameFilter);
                in.putExtra("religion", religionFilter);
                in.putExtra("letter", letterFilter);
                in.putExtra("lang", languageFilter);
                // position is the row index in this list. It travels with the filters that
                // produced the list.
                in.putExtra("position", position);
                startActivity(in);

            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Modal multi-choice stays set once enabled, and each long press replaces the
                // listener. Returning true consumes the press.
                listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        MenuInflater inflater = mode.getMenuInflater();
                        inflater.inflate(R.menu.menu_list, menu);
                        // Returning true lets the mode start with the menu_list items.
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                        // Returning false reports that the menu was left unchanged.
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

                        try {
                            switch (item.getItemId()) {
                                case R.id.share:
                                    // Keys are row positions held in ascending order, so names
                                    // appear in list order. Entries whose value is false are
                                    // skipped.
                                    SparseBooleanArray sp = adapter.getSelectedItems();
                                    String temp = "";
                                    String subject;
                                    String meaning;
                                    int selected = sp.size();
                                    for (int j = 0; j < selected; j++) {
                                        if (sp.valueAt(j) == true) {
                                            String name = adapter.getItem(sp.keyAt(j));
                                            Cursor cursor;
                                            // The name is bound as a query argument, and only the
                                            // first matching row is read.
                                            cursor = dbHelper.query("select name,meaning from baby_names where Name= ?", new String[]{name});
                                            cursor.moveToFirst();
                                            subject = cursor.getString(cursor.getColumnIndex("Name"));
                                            meaning = cursor.getString(cursor.getColumnIndex("Meaning"));
                                            cursor.close();
                                            // Example: selecting rows A (meaning x) and B (meaning
                                            // y) gives "\nA-x\nB-y". Each name and meaning is
                                            // first passed through FontConverter.convert with 0.
                                            temp = temp + "\n" + FontConverter.convert(0, subject) + "-" + FontConverter.convert(0, meaning);
                                        }
                                    }
                                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                    sendIntent.setType("text/*");
                                    // The literal label starts the shared text. If no entry is
                                    // true, the text is the label alone.
                                    String link = "பெயர்:" + temp;
                                    sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                                    Intent shareIntent = Intent.createChooser(sendIntent, "Share using");
                                    startActivity(shareIntent);

                                    // Ending the mode runs onDestroyActionMode, which empties the
                                    // adapter's selection before the next mode.
                                    mode.finish();
                                    listView.setSelector(R.drawable.colorsselector);
                                    return true;
                                default:
                                    return false;
                            }
                        } catch (Exception e) {
                            // Any exception during the share is printed, and the method then
                            // returns false, leaving the mode open.
                            e.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                        // This runs whenever the mode ends: after mode.finish in the share path,
                        // and also when the user dismisses the mode.
                        adapter.getSelectedItems().clear();
                    }

                    @Override
                    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                        // The title uses the list's own count, but the adapter's selection,
                        // toggled here without reading checked, is what share uses. Each change
                        // must arrive exactly once to keep the two equal.
                        // The list drops its own checks unreported when the mode ends, so
                        // onDestroyActionMode clears the adapter's set too.
                        mode.setTitle(listView.getCheckedItemCount() + " Selected");
                        adapter.toggleChecked(position);
                    }
                });
                // Checking the pressed row starts the modal mode. That calls onCreateActionMode
                // and then onItemCheckedStateChanged, so the pressed row enters the adapter's set.
                listView.setItemChecked(i, true);
                return true;
            }
        });

        return rootView;
    }

    /**
     * Fetches the rows whose Gender, Religion, letter and languages equal the four arguments,
     * which are placed inside single quotes in the SQL text. When rows match, both lists are
     * rebuilt. When none match, emptyView is shown and the lists, and so the rows on screen, stay
     * as they were.
     */
    public void loadNames(String gender, String religion, String letter, String language) {
        Cursor cursor1 = dbHelper.query("select * from baby_names where Gender='" + gender + "' and Religion='" + religion + "' and  letter='" + letter + "'and languages='" + language + "'");
        System.out.println("select * from baby_names where Gender='" + gender + "' and Religion='" + religion + "' and  letter='" + letter + "'and languages='" + language + "'");
        // The count check guards the do-while below, which reads the first row before it tests for
        // the end.
        if (cursor1.getCount() != 0) {
            nameItems.clear();
            languageFlags.clear();
            emptyView.setVisibility(View.GONE);
            cursor1.moveToFirst();
            do {
                String name = cursor1.getString(cursor1.getColumnIndex("Name"));
                String language1 = cursor1.getString(cursor1.getColumnIndex("languages"));

                nameItems.add(name);
                // Only this exact literal sets the flag to 1; any other languages value gives 0.
                if (language1.equals("ஆங்கிலம்")) {
                    languageFlags.add(1);
                } else {
                    languageFlags.add(0);
                }
                cursor1.moveToNext();
            } while (!cursor1.isAfterLast());
            // The adapter is notified of the new contents and then set on the list again.
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // The cursor is closed on both branches.
        cursor1.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume queries again with the filters captured in onCreateView.
        loadNames(nameFilter, religionFilter, letterFilter, languageFilter);
    }
}
