/*
 * Lists girl names from the baby_names table, filtered by a gender, religion and letter read from
 * the MyPref preferences and by a fixed language value, and reloads them on every resume.
 * loadNames refills the names and langFlags lists that the GirlNameAdapter was built over, then
 * notifies it. A tap opens Result with the tapped name, the filters, the tapped position and the
 * list size. A long press starts a multi-select mode whose share item sends each selected name
 * with its meaning through a chooser.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class GirlNameListFragment extends Fragment
{
    ListView listView;
    BabyNameDbHelper dbHelper;
    List<String> names;
    List<Integer> langFlags;
    GirlNameAdapter adapter;
    /**
     * These are read only in onCreateView and are passed to loadNames as the gender, religion and
     * letter filters, in that order.
     */
    String savedGirlName="",savedHindu="",savedGirlHintu="",languageName="";
    TextView txtemptyfav;
    LinearLayout adsLayout;
    PrefsHelper prefsHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.tab_fragment_1, container, false);
        SharedPreferences savedata= getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dbHelper = new BabyNameDbHelper(getActivity());
        prefsHelper= new PrefsHelper();
        names=new ArrayList<>();
        langFlags= new ArrayList<>();

        txtemptyfav=(TextView)rootView.findViewById(R.id.txtfavorite);
        listView=(ListView)rootView.findViewById(R.id.listtamil);
        // Absent keys yield empty strings, never null, so the filter text is always a plain
        // string.
        savedGirlName = savedata.getString("Girlname", "");
        savedHindu = savedata.getString("Hindu", "");
        savedGirlHintu = savedata.getString("Girlhintu", "");
        languageName = "சமஸ்கிருதம்";
        adapter=new GirlNameAdapter(getActivity(),names,langFlags);
        // The list shows nothing until onResume fills the lists.
        listView.setAdapter(adapter);

        adsLayout=(LinearLayout)rootView.findViewById(R.id.ads);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Stores VAL as 0 through PrefsHelper before each result screen opens.
                prefsHelper.putInt(getActivity(), "VAL", 0);
                TextView subject = (TextView)view.findViewById(R.id.textView1);
                String text = subject.getText().toString();

                Intent inTamil=new Intent(getActivity(),Result.class);
                inTamil.putExtra("subject", text);
                inTamil.putExtra("name", savedGirlName);
                inTamil.putExtra("religion", savedHindu);
                inTamil.putExtra("letter", savedGirlHintu);
                inTamil.putExtra("lang",languageName);
                // list_pos is the tapped index and list_size the current count: tapping the third
                // of 12 names sends 2 and the string 12.
                inTamil.putExtra("list_pos", position);
                // The size is sent as a String, not an int, because it is concatenated with an
                // empty string.
                inTamil.putExtra("list_size", names.size()+"");
                startActivity(inTamil);
            }
        });

        //longclick on item
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> p1, View v, final int p3, long p4)
            {
                // Multi-select is installed on the first long press rather than when the view is
                // created.
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener()
                {
                    @Override public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked)
                    {
                        mode.setTitle(listView.getCheckedItemCount()+" Selected");
                        // Toggles instead of using checked, so both selections agree only while
                        // each change arrives once per position.
                        // The list drops its own checks unreported when the mode ends, so
                        // onDestroyActionMode clears the adapter's set too.
                        adapter.toggleChecked(position);

                    }
                    @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item)
                    {
                        if (item.getItemId()==R.id.share)
                        {
                            // Positions come from the adapter's own checked set, which the toggle
                            // above keeps, not from the list's checked positions.
                            SparseBooleanArray selected = adapter.getCheckedItems();
                            String mytext="";
                            int size = selected.size();
                            for(int i = 0; i < size; i++)
                            {
                                if(selected.valueAt(i))
                                {
                                    String selecteditem = adapter.getItem(selected.keyAt(i));
                                    // Single quotes are doubled so that a name like a'b stays
                                    // inside the quoted literal as a''b.
                                    Cursor cs = dbHelper.query("select name,meaning from baby_names where Name= " + "'" + selecteditem.replace("'", "''") + "'");

                                    // Only the first row with that name is used.
                                    cs.moveToFirst();
                                    final String storedName = cs.getString(cs.getColumnIndex("Name"));
                                    final String name = FontConverter.convert(0, storedName);
                                    final String storedMeaning = cs.getString(cs.getColumnIndex("Meaning"));
                                    cs.close();
                                    String mea = FontConverter.convert(0, storedMeaning);
                                    // Lines build up in ascending key order, each preceded by a
                                    // newline, for example A-x and then B-y.
                                    mytext=mytext+"\n"+name+"-"+mea;
                                }
                            }
                            Intent shareint=new Intent(Intent.ACTION_SEND);
                            shareint.setType("text/*");
                            shareint.putExtra(Intent.EXTRA_TEXT, "பெயர்"+mytext);
                            startActivity(Intent.createChooser(shareint,"Share using"));
                            // Finishing the mode triggers onDestroyActionMode, which clears the
                            // adapter's set for the next session.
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

                    @Override public void onDestroyActionMode(ActionMode mode) { adapter.getCheckedItems().clear(); }

                    // Returning false means the menu inflated in onCreateActionMode is left as it
                    // is.
                    @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu)
                    {
                        return false;
                    }
                });
                // Checking the pressed row starts the action mode with that row already selected.
                listView.setItemChecked(p3, true);
                // Consuming the long press keeps the tap listener from firing as well.
                return true;
            }
        });
        return rootView;
    }

    /**
     * Fills names and langFlags from rows matching the given gender, religion, letter and language.
     */
    public void loadNames(String gender,String religion,String letter,String language)
    {
        // All columns are selected because both Name and languages are read for each row.
        final Cursor cs = dbHelper.query("select * from baby_names where Gender='"+gender+"' and Religion='"+religion+"' and letter='"+letter+"' and languages='"+language+"'");
        System.out.println("select name from baby_names where Gender='"+gender+"' and Religion='"+religion+"' and letter='"+letter+"' and languages='"+language+"'");
        // On zero rows the previous names stay in the lists, and only the empty-state text becomes
        // visible.
        if(cs.getCount()!=0)
        {
            names.clear();
            langFlags.clear();
            txtemptyfav.setVisibility(View.GONE);
            // The count check guarantees a first row, so the do-while runs at least once and ends
            // after the last row.
            cs.moveToFirst();
            do
            {
                final String name = cs.getString(cs.getColumnIndex("Name"));
                final String rowLanguage = cs.getString(cs.getColumnIndex("languages"));
                names.add(name);
                // The flag is 1 only for rows whose languages value equals this literal; every
                // other row gets 0.
                if (rowLanguage.equals("ஆங்கிலம்"))
                {
                    langFlags.add(1);
                } else {
                    langFlags.add(0);
                }
                cs.moveToNext();
            }
            while(!cs.isAfterLast());
            // The lists were changed in place, so notifying the adapter is what makes it redraw.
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
        // Reloading on each resume refreshes the list after the result screen closes.
        loadNames(savedGirlName,savedHindu,savedGirlHintu,languageName);
    }

}
