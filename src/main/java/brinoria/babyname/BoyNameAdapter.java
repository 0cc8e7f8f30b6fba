/*
 * Binds name strings to rows of the listviewouputboy layout, drawing each name with baamini.ttf
 * unless its languageFlags entry is 1, and shading rows by position parity. The names list is also
 * handed to ArrayAdapter, so the row count and getItem read the same list that remove changes. A
 * position-keyed checked set is kept beside the rows and flipped by toggleChecked.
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

public class BoyNameAdapter extends ArrayAdapter<String> {
	Context context;
	/**
	 * Static, so all instances share one inflater and each constructor call replaces it.
	 */
	private static LayoutInflater inflater = null;
	private List<String> names;
	private List<Integer> languageFlags;

	TextView label;

	public BoyNameAdapter(Context context, List<String> names,
			List<Integer> languageFlags) {
		// languageFlags must hold one entry per name at the same index, because getView reads both
		// lists with the same position.
		super(context, names.size(), names);
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.names = names;
		this.languageFlags = languageFlags;
	}

	private SparseBooleanArray checkedItems = new SparseBooleanArray();

	public SparseBooleanArray getCheckedItems() {
		return checkedItems;
	}

	public void remove(String s) {
		names.remove(s);
		notifyDataSetChanged();
	}

	public void setChecked(int position, boolean isChecked) {
		if (isChecked) {
			checkedItems.put(position, isChecked);
		} else
			checkedItems.delete(position);

		notifyDataSetChanged();
	}

	/**
	 * Example: position 3 is absent, so get gives false and it is stored as true; a second call
	 * finds true and deletes the key.
	 */
	public void toggleChecked(int position) {
		setChecked(position, !checkedItems.get(position));

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = inflater.inflate(R.layout.listviewouputboy, null);
		Typeface face = null;
		label = (TextView) v.findViewById(R.id.textView1);
		if (languageFlags.get(position) != 1) {
			face = Typeface.createFromAsset(context.getAssets(), "baamini.ttf");
		}
		label.setText(names.get(position));
		label.setTypeface(face, Typeface.NORMAL);
		// Position 5 gives 1, so it takes the second colour; 4 gives 0 and takes the first.
		int i = position % 2;
		if (i == 0) {
			v.setBackgroundColor(Color.parseColor("#616161"));
		} else {
			v.setBackgroundColor(Color.parseColor("#BDBDBD"));

		}

		return v;
	}
}
