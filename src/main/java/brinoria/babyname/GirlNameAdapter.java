/*
 * Feeds girls' name rows to a list from two parallel lists: names supplies the text, and
 * languageFlags at the same index chooses between the default font (flag 1) and baamini.ttf. The
 * names list also backs ArrayAdapter, so getItem and the count follow it. A checked set keyed by
 * position is shared with the owning fragment through getCheckedItems.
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

public class GirlNameAdapter extends ArrayAdapter<String> {
	Context context;
	/**
	 * Shared by all instances; each new adapter replaces it with an inflater for its own context.
	 */
	private static LayoutInflater inflater = null;
	private List<String> names;
	private List<Integer> languageFlags;
	TextView label;

	public GirlNameAdapter(Context context, List<String> names,
			List<Integer> languageFlags) {
		super(context, names.size(), names);
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.names = names;
		this.languageFlags = languageFlags;
	}

	/**
	 * Keys are list positions. Only true values are ever stored, because unchecking deletes the
	 * key.
	 */
	private SparseBooleanArray checkedItems = new SparseBooleanArray();

	/**
	 * Returns the field itself, so a caller that clears it empties this adapter's set.
	 */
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
	 * Example: for a missing position 7, get gives false, so 7 is stored; calling again removes
	 * it.
	 */
	public void toggleChecked(int position) {
		setChecked(position, !checkedItems.get(position));

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = inflater.inflate(R.layout.listviewouputgirl, null);
		Typeface face = null;
		label = (TextView) v.findViewById(R.id.textView1);
		if (languageFlags.get(position) != 1) {
			face = Typeface.createFromAsset(context.getAssets(), "baamini.ttf");
		}
		label.setText(names.get(position));
		label.setTypeface(face, Typeface.NORMAL);
		// Position 3 gives 1, so it takes the second colour.
		int i = position % 2;
		if (i == 0) {
			v.setBackgroundColor(Color.parseColor("#616161"));
		} else {
			v.setBackgroundColor(Color.parseColor("#BDBDBD"));
		}
		return v;
	}
}
