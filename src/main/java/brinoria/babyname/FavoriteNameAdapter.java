/*
 * Binds name strings to rows of the listviewouputfavorite layout, choosing the font for each row
 * from languageFlags at the same index and alternating the row colour by position parity. Both
 * lists are held by reference, so a caller that changes them and then calls notifyDataSetChanged
 * sees the rows rebuilt. remove drops the first equal name and redraws.
 */
package brinoria.babyname;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class FavoriteNameAdapter extends ArrayAdapter<String> {
	Context context;
	/**
	 * Static, so every instance shares it and the latest constructor call sets it.
	 */
	private static LayoutInflater inflater = null;
	private List<String> names;
	private SparseBooleanArray checkedItems = new SparseBooleanArray();
	List<Integer> languageFlags;

	TextView label;

	public FavoriteNameAdapter(Context context, List<String> names,
			List<Integer> languageFlags) {
		super(context, names.size(), names);
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.names = names;
		this.languageFlags = languageFlags;
	}

	public void remove(String s) {
		names.remove(s);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = inflater.inflate(R.layout.listviewouputfavorite, null);
		Typeface face = null;
		label = (TextView) v.findViewById(R.id.textView1);
		// Names other than English ones (idlang 1) are Bamini text, drawn with baamini.ttf
		if (languageFlags.get(position) != 1) {
			face = Typeface.createFromAsset(context.getAssets(), "baamini.ttf");
		}
		// When the flag is 1, face stays null and the TextView keeps its default typeface.
		label.setTypeface(face);
		label.setText(names.get(position));
		// Even positions take the first colour and odd ones the second; position 2 gives 0, so it
		// takes the first.
		int i = position % 2;
		if (i == 0) {
			v.setBackgroundColor(Color.parseColor("#616161"));
		} else {
			v.setBackgroundColor(Color.parseColor("#BDBDBD"));
		}
		return v;
	}
}
