/*
 * Draws rows for a list of names, using a parallel list of flags to pick each row's font, and
 * keeps a set of checked positions for callers to read. Every getView call inflates a fresh row,
 * and the flags list needs an entry at every name position.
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

public class NameListAdapter extends ArrayAdapter<String> {

	private List<String> names;
	private SparseBooleanArray checkedItems = new SparseBooleanArray();
	/**
	 * The inflater is static, so each new adapter replaces the one that every instance uses.
	 */
	private static LayoutInflater inflater = null;
	private List<Integer> englishFlags;
	Context context;
	TextView nameText;

	public NameListAdapter(Context context, List<String> name, List<Integer> englishFlag) {
		super(context, name.size(), name);
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.names = name;
		this.englishFlags = englishFlag;
	}

	public SparseBooleanArray getCheckedItems() {
		return checkedItems;
	}

	@Override
	public void remove(String object) {
		names.remove(object);
		notifyDataSetChanged();
	}

	public void setChecked(int position, boolean isChecked) {

		// Only true entries are stored and unchecking deletes the key, so size() equals the number
		// of checked rows.
		if (isChecked)
			checkedItems.put(position, isChecked);
		else
			checkedItems.delete(position);
		notifyDataSetChanged();
	}

	public void toggleChecked(int position) {
		// get returns false for an absent key, so the first toggle of a row checks it.
		setChecked(position, !checkedItems.get(position));
	}

		@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View vi = inflater.inflate(R.layout.listviewouputgirl, null);

			nameText = vi.findViewById(R.id.textView1);

			// English names use the default font, others the Tamil font
			Typeface typead = null;
			if(englishFlags.get(position) != 1){
				typead = Typeface.createFromAsset(context.getAssets(),
						"baamini.ttf");
			}

			nameText.setText(names.get(position));
			nameText.setTypeface(typead, Typeface.NORMAL);
			// Even positions get the darker grey and odd positions the lighter one, so row 0 is
			// dark and row 1 is light.
			if (position % 2 == 0) {
				vi.setBackgroundColor(Color.parseColor("#616161"));
			} else {
				vi.setBackgroundColor(Color.parseColor("#BDBDBD"));
			}
		return vi;
	}
}
