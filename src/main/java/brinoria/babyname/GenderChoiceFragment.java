/*
 * Shows a dialog with boy and girl choices that stores the picked gender and a letter in
 * preferences, then opens a list screen. The letter arrives through the fragment arguments. Each
 * of the four click handlers writes a gender value under "names" and the letter under
 * "natGirlhintu", commits, starts Boylisthintunat or Girllisthintunat, and dismisses the dialog.
 * BoyNativeNameListFragment reads those same two keys when it builds its view.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.List;

public class GenderChoiceFragment extends DialogFragment {

    View view;

    ImageView boyImage;
    ImageView girlImage;
    TextView boyText;
    TextView girlText;

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    PrefsHelper tracker;

    /**
     * Set from the arguments in onCreateView. It is null if the arguments lack the "natGirlhintu"
     * key.
     */
    String letter = "";


    /** The framework restores the dialog through this one, with the arguments it was given. */
    public GenderChoiceFragment() {
    }

    /**
     * Only the letter is kept, in the arguments, so a dialog restored after the activity is
     * recreated still has it. It is written under "natGirlhintu" whichever gender is picked.
     */
    public GenderChoiceFragment(List<String> nativeNames, Context context, String letter) {
        Bundle args = new Bundle();
        args.putString("natGirlhintu", letter);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_name, container, false);
        // Precondition: the fragment needs arguments, as set by the three-argument constructor.
        // Built through the empty constructor alone, getArguments() returns null here.
        letter = getArguments().getString("natGirlhintu");
        // The title feature has to be requested before the dialog's content view is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().
                requestWindowFeature(Window.FEATURE_NO_TITLE);
        pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // One editor is shared by all four handlers, and each handler writes both keys and
        // commits.
        editor = pref.edit();
        tracker = new PrefsHelper();

        boyImage = (ImageView) view.findViewById(R.id.imagboy);
        girlImage = (ImageView) view.findViewById(R.id.imaggirl);
        boyText = (TextView) view.findViewById(R.id.txtboy);
        girlText = (TextView) view.findViewById(R.id.txtgirl);

        boyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // stars_query is set to 1 on every choice, boy or girl.
                tracker.putInt(getActivity(),"stars_query",1);
                Intent boy = new Intent(getActivity(),Boylisthintunat.class);
                editor.putString("names","ஆண்");
                editor.putString("natGirlhintu",letter);
                System.out.println(""+letter);
                // commit writes synchronously, so both values are stored before Boylisthintunat
                // starts and its list reads them.
                editor.commit();
                startActivity(boy);
                // Closes the dialog after the next screen has been started.
                dismiss();
            }
        });
        // Tapping the boy label runs the same steps as tapping the boy image.
        boyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tracker.putInt(getActivity(),"stars_query",1);
                Intent boy = new Intent(getActivity(),Boylisthintunat.class);
                editor.putString("names","ஆண்");
                editor.putString("natGirlhintu",letter);
                System.out.println(""+letter);
                editor.commit();
                startActivity(boy);
                dismiss();
            }
        });
        // Same steps as the boy handlers, but with the girl gender value under "names" and
        // Girllisthintunat as the target.
        girlImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.putInt(getActivity(),"stars_query",1);
                Intent girl = new Intent(getActivity(),Girllisthintunat.class);
                editor.putString("names","பெண்");
                editor.putString("natGirlhintu",letter);
                System.out.println(""+letter);
                editor.commit();
                startActivity(girl);
                dismiss();
            }
        });
        // Mirrors the girl image handler, so the label and the picture behave alike.
        girlText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.putInt(getActivity(),"stars_query",1);
                Intent girl = new Intent(getActivity(),Girllisthintunat.class);
                editor.putString("names","பெண்");
                editor.putString("natGirlhintu",letter);
                System.out.println(""+letter);
                editor.commit();
                startActivity(girl);
                dismiss();
            }
        });


        return view;
    }

}
