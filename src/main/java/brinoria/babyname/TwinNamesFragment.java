/*
 * Lists twin name pairs for the gender stored under "gender", using a fixed language and sorted by
 * the first child's name. onCreateView runs one of two queries for "boy" or "girl", and any other
 * value leaves the list without an adapter. loadTwins copies the rows into two parallel arrays,
 * then closes the cursor and the helper. The inner adapter reads the preference again for each row
 * to choose the boy or girl layout, and tapping a row's text opens FinalTwinNames with its
 * position.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class TwinNamesFragment extends Fragment {
	ListView twinList;
	BabyNameDbHelper dbHelper;
	String[] firstNames, secondNames;
	PrefsHelper prefHelper = new PrefsHelper();
	TwinNamesAdapter adapter;
	Cursor cursor;
	TextView emptyView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.tab_fragment_1, container, false);
		twinList = rootView.findViewById(R.id.listtamil);
		emptyView = rootView.findViewById(R.id.txtfavorite);
		// The empty view stays hidden even when no pair matches, since nothing else here changes
		// it.
		emptyView.setVisibility(View.GONE);
		dbHelper = new BabyNameDbHelper(getActivity());

		if (prefHelper.getString(getActivity(), "gender").equals("boy")) {
			cursor = dbHelper.query("select firstchildname,secondchildname from twin_baby_names where gender = 'ஆண்' and languages = 'ஆங்கிலம்' order by firstchildname asc");
			loadTwins(cursor);
		} else if (prefHelper.getString(getActivity(), "gender").equals("girl")) {
			cursor = dbHelper.query("select firstchildname,secondchildname from twin_baby_names where gender = 'பெண்' and languages = 'ஆங்கிலம்' order by firstchildname asc");
			loadTwins(cursor);
		}

		return rootView;
	}
	private void loadTwins(Cursor cursor) {
		firstNames = new String[cursor.getCount()];
		secondNames = new String[cursor.getCount()];

		for (int i = 0; i < cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			firstNames[i] = cursor.getString(cursor.getColumnIndex("firstchildname"));
			secondNames[i] = cursor.getString(cursor.getColumnIndex("secondchildname"));
		}
		cursor.close();
		// The strings are already copied into the arrays, so the cursor and helper can close
		// before the adapter is built.
		dbHelper.close();
		adapter = new TwinNamesAdapter(getActivity(), firstNames, secondNames);
		twinList.setAdapter(adapter);
	}
	private class TwinNamesAdapter extends ArrayAdapter<String> {
		String[] firstNames, secondNames;
		LayoutInflater inflater = null;

		public TwinNamesAdapter(Context context, String[] firstNames, String[] secondNames) {
			// firstNames sets the item count, so secondNames needs at least as many entries;
			// loadTwins sizes both arrays from the same cursor count.
			super(context, firstNames.length, firstNames);
			inflater = LayoutInflater.from(context);
			this.firstNames = firstNames;
			this.secondNames = secondNames;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			View vi = convertView;

			// The preference is read on each getView call, so a change while the list is showing
			// alters rows drawn afterwards.
			if (prefHelper.getString(getActivity(), "gender").equals("boy")) {
				vi = inflater.inflate(R.layout.twinsboys, null);
			} else if (prefHelper.getString(getActivity(), "gender").equals("girl")) {
				vi = inflater.inflate(R.layout.twinsgirls, null);
			}

			TextView twinsText = vi.findViewById(R.id.textView1);

			// A row shows the pair joined by a hyphen, e.g. "A-B" for first name A and second name
			// B.
			twinsText.setText(firstNames[position] + "-" + secondNames[position]);

			if (position % 2 == 0) {
				vi.setBackgroundColor(Color.parseColor("#616161"));
			} else {
				vi.setBackgroundColor(Color.parseColor("#BDBDBD"));
			}

			twinsText.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {

					Intent i = new Intent(getActivity(),FinalTwinNames.class);

					i.putExtra("language","ஆங்கிலம்");

					// position is final, so each row's listener sends the index of the row it was
					// made for.
					i.putExtra("position",position);
					getActivity().startActivity(i);
				}
			});

		return vi;
		}
	}
}
