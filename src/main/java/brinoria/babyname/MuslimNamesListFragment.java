package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * BoyMuslimFragment for the religion flow: the Muslim names of the gender, religion and letter in
 * MyPref "Girlname", "Hindu" and "Girlhintu". A tap opens Resultboymuslim for boys and
 * Resultmuslim for girls; the long-press share is BoyMuslimFragment's.
 */
public class MuslimNamesListFragment extends BoyMuslimFragment {

    String religion = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View currentView = super.onCreateView(inflater, container, savedInstanceState);
        // The list loads in onResume with these values; every Muslim row has the religion
        // முஸ்லிம், which the result page filters on as well.
        SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        savedNames = pref.getString("Girlname", "");
        religion = pref.getString("Hindu", "");
        letter = pref.getString("Girlhintu", "");

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionStore.putInt(getActivity(), "VAL", 0);
                String myString = ((TextView) view.findViewById(R.id.textView1)).getText().toString();
                Intent i = new Intent(getActivity(), savedNames.equals("ஆண்") ? Resultboymuslim.class : Resultmuslim.class);
                i.putExtra("subject", myString);
                i.putExtra("name", savedNames);
                i.putExtra("religion", religion);
                i.putExtra("letter", letter);
                i.putExtra("lang", language);
                i.putExtra("position", position);
                startActivity(i);
            }
        });
        return currentView;
    }
}
