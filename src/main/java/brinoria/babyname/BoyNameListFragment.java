/*
 * Lists boy names from the baby_names table, filtered by a gender and a letter read from the
 * MyPref preferences and by a fixed language value. onCreateView builds the views, a NameAdapter
 * over the names and langFlags lists, and the click listeners. onResume then calls loadNames,
 * which refills those same lists so the adapter shows the new rows. A tap opens Resultboynat with
 * the tapped name and the filters. A long press starts a multi-select mode whose share item sends
 * each selected name with its meaning.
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

public class BoyNameListFragment extends Fragment
{
    ListView listView;
    BabyNameDbHelper dbHelper;
    /**
     * The adapter holds this same list object, so loadNames clears and refills it instead of
     * replacing it.
     */
    List<String>  names;
    /**
     * Runs parallel to names: entry i is 1 when row i's languages value equals the literal tested
     * in loadNames, else 0.
     */
    List<Integer>  langFlags;
    NameAdapter adapter;
    /**
     * savedNames becomes the gender filter and savedLetter the letter filter. Both are read only
     * in onCreateView, so later preference changes appear only after the view is rebuilt.
     */
    String savedNames="",savedLetter="",languageName="";
    TextView txtemptyfav;
    PrefsHelper prefsHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.tab_fragment_1, container, false);
        SharedPreferences savedata= getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dbHelper = new BabyNameDbHelper(getActivity());
        prefsHelper= new PrefsHelper();
        txtemptyfav=(TextView)rootView.findViewById(R.id.txtfavorite);
        listView=(ListView)rootView.findViewById(R.id.listtamil);
        names=new ArrayList<>();
        langFlags= new ArrayList<>();

        // Missing keys give empty strings rather than null, so the query text never contains the
        // word null.
        savedNames = savedata.getString("names", "");
        savedLetter = savedata.getString("natGirlhintu", "");
        languageName = "தமிழ்";
        // The adapter is attached while the lists are empty; rows first appear when onResume runs
        // loadNames.
        adapter=new NameAdapter(getActivity(),names,langFlags);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                prefsHelper.putInt(getActivity(), "VAL", 0);
                // The name comes from the row's displayed text, not from the names list.
                TextView subject = (TextView)view.findViewById(R.id.textView1);
                String text = subject.getText().toString();

                Intent inTamil=new Intent(getActivity(),Resultboynat.class);
                inTamil.putExtra("subjectnat",text);
                inTamil.putExtra("names", savedNames);
                inTamil.putExtra("letternat",savedLetter);
                inTamil.putExtra("langnat",languageName);
                inTamil.putExtra("position", position);
                startActivity(inTamil);
            }
        });

        //longclick on item
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> p1, View v, final int p3, long p4)
            {
                // The modal multi-choice mode and its listener are set here, not at creation, so
                // the list has no multi-select until the first long press.
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener()
                {
                    @Override public void onItemCheckedStateChanged(ActionMode mode,int position,long id,boolean checked)
                    {
                        mode.setTitle(listView.getCheckedItemCount()+" Selected");
                        // Toggles instead of using checked, so both sets agree only while each
                        // change is reported once per position.
                        // The list drops its own checks unreported when the mode ends, so
                        // onDestroyActionMode clears the adapter's set too.
                        adapter.toggleChecked(position);

                    }
                    @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item)
                    {
                        if (item.getItemId()==R.id.share)
                        {
                            // Keys are list positions. NameAdapter.setChecked deletes unchecked
                            // keys, and the valueAt test skips any false entry still left.
                            SparseBooleanArray selected = adapter.getSelectedItems();
                            String mytext="";
                            int size = selected.size();
                            for(int i = 0; i < size; i++)
                            {
                                if(selected.valueAt(i))
                                {
                                    String selecteditem = adapter.getItem(selected.keyAt(i));
                                    // Doubling each single quote keeps an apostrophe inside the
                                    // SQL string literal, so a'b is sent as a''b.
                                    Cursor cs = dbHelper.query("select name,meaning from baby_names where Name= " + "'" + selecteditem.replace("'", "''") + "'");

                                    // Only the first matching row is read, so a name stored more
                                    // than once contributes one meaning.
                                    cs.moveToFirst();
                                    final String storedName = cs.getString(cs.getColumnIndex("Name"));
                                    final String name = FontConverter.convert(0, storedName);
                                    final String storedMeaning = cs.getString(cs.getColumnIndex("Meaning"));
                                    cs.close();
                                    String mea = FontConverter.convert(0, storedMeaning);
                                    // Each selection adds one line: A with meaning x and B with
                                    // meaning y give a newline, A-x, a newline, B-y.
                                    mytext=mytext+"\n"+name+"-"+mea;
                                }
                            }
                            Intent shareint=new Intent(Intent.ACTION_SEND);
                            shareint.setType("text/*");
                            shareint.putExtra(Intent.EXTRA_TEXT, "பெயர்:"+mytext);
                            startActivity(Intent.createChooser(shareint,"Share using"));
                            // Ending the mode runs onDestroyActionMode, which empties the
                            // adapter's selection before the next long press.
                            mode.finish();
                            listView.setSelector(R.drawable.colorsselector);
                            return true;
                        }

                        return false;
                    }

                    @Override public boolean onCreateActionMode(ActionMode mode, Menu menu)
                    {
                        MenuInflater inflater=mode.getMenuInflater();
                        inflater.inflate(R.menu.menu_list, menu);
                        return true;
                    }

                    @Override public void onDestroyActionMode(ActionMode mode) { adapter.getSelectedItems().clear(); }

                    @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }
                });
                // Checking the pressed row starts the action mode and fires the first
                // checked-state change for that row.
                listView.setItemChecked(p3, true);
                // Returning true consumes the press, so the tap listener does not also fire.
                return true;
            }
        });
        return rootView;
    }

    /**
     * Fills names and langFlags from rows matching the given gender, letter and language.
     */
    public void loadNames(String gender,String letter,String language)
    {
        final Cursor cs = dbHelper.query("select * from baby_names where Gender='"+gender+"'  and  letter='"+letter+"'and languages='"+language+"'");
       System.out.println("select * from baby_names where Gender='"+gender+"'  and  letter='"+letter+"'and languages='"+language+"'");
        // With zero rows the lists keep their previous contents, and only the empty-state text is
        // shown.
        if(cs.getCount()!=0)
        {
            names.clear();
            langFlags.clear();
            txtemptyfav.setVisibility(View.GONE);
            // A nonzero count guarantees a first row, so the do-while reads it and stops once
            // moveToNext passes the last row.
            cs.moveToFirst();
            do
            {
                final String name = cs.getString(cs.getColumnIndex("Name"));
                final String rowLanguage = cs.getString(cs.getColumnIndex("languages"));
                names.add(name);
                // NameAdapter keeps the default typeface for flag 1 and uses its asset font for 0.
                if (rowLanguage.equals("ஆங்கிலம்"))
                {
                    langFlags.add(1);
                } else {
                    langFlags.add(0);
                }
                cs.moveToNext();
            }
            while(!cs.isAfterLast());
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
        }
        else
        {
            txtemptyfav.setVisibility(View.VISIBLE);
        }
        cs.close();
    }

    @Override

    public void onResume()
    {
        super.onResume();
        // This runs on every resume, so the list is read again after returning from the result
        // screen.
        loadNames(savedNames,savedLetter,languageName);
    }
}
