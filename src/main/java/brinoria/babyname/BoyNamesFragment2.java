/*
 * Lists baby_names rows filtered by gender, starting letter and a fixed language, and opens
 * Resultboynat for a tapped row. The gender and letter come from the "names" and "natGirlhintu"
 * preferences, read once in onCreateView, while onResume re-runs the query every time the fragment
 * resumes. A long press turns on multi-select, and the share action looks each chosen name up
 * again for its meaning. loadNames refills the same names and englishFlags lists in place and then
 * calls notifyDataSetChanged.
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

public class BoyNamesFragment2 extends Fragment {
	ListView nameList;
	BabyNameDbHelper dbHelper;
	List<String> names;
	List<Integer> englishFlags;
	NameAdapter adapter;
	PrefsHelper prefHelper;
	TextView emptyView;
	String savedNames = "", letter = "", language = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.tab_fragment_1, container, false);
		SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dbHelper = new BabyNameDbHelper(getActivity());
		prefHelper = new PrefsHelper();
		names = new ArrayList<String>();
		englishFlags = new ArrayList<Integer>();
		emptyView = rootView.findViewById(R.id.txtfavorite);
		nameList = rootView.findViewById(R.id.listtamil);
		// The "names" preference is what loadNames later uses as the Gender filter.
		savedNames = pref.getString("names", "");
		letter = pref.getString("natGirlhintu", "");
		language = "சமஸ்கிருதம்";
		adapter = new NameAdapter(getActivity(), names, englishFlags);
		nameList.setAdapter(adapter);
		nameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									final int pos, long id) {
				prefHelper.putInt(getActivity(), "VAL", 0);
				// The extra is the text drawn in the row, not an entry read from names; pos
				// travels alongside as the row index.
				TextView englishText = view.findViewById(R.id.textView1);
				String subtext = englishText.getText().toString();
				Intent i = new Intent(getActivity(), Resultboynat.class);
				i.putExtra("subjectnat", subtext);
				i.putExtra("names", savedNames);
				i.putExtra("letternat", letter);
				i.putExtra("langnat", language);
				i.putExtra("position", pos);
				startActivity(i);
			}
		});
		nameList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
										   int pos, long id) {

				// Once modal multi-choice is on, the ListView handles later long presses itself by
				// starting the action mode, so this listener runs only on the first one.
				nameList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
				// Set the CAB callback
				nameList.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

					@Override
					public void onItemCheckedStateChanged(ActionMode mode,
														  int position, long id, boolean checked) {
						// The title counts the ListView's own checked rows, while the share loop
						// reads the adapter's separate set; toggling on each change keeps them in
						// step, e.g. checking rows 2 and 5 then unchecking 2 shows "1 Selected".
						mode.setTitle(nameList.getCheckedItemCount() + " Selected");
						adapter.toggleChecked(position);

					}

					@Override
					public boolean onActionItemClicked(ActionMode mode,
													   MenuItem item) {

						if (item.getItemId() == R.id.share) {
							String data = "";
							SparseBooleanArray checkedItems = adapter.getSelectedItems();

							for (int i = 0; i < checkedItems.size(); i++) {
								if (checkedItems.valueAt(i)) {
									// keyAt gives the list position of a selected row, and getItem
									// turns it back into the displayed name.
									String strvalue = adapter.getItem(checkedItems.keyAt(i));

									Cursor cursorq1 = dbHelper.query("select name,meaning from baby_names where Name= ?",
											new String[]{strvalue});
									cursorq1.moveToFirst();

									String name = cursorq1.getString(cursorq1.getColumnIndex("Name"));

									String meaning = cursorq1.getString(cursorq1.getColumnIndex("Meaning"));
									cursorq1.close();

									// Each selected row adds one line, so picks A and B with
									// meanings x and y give the prefix followed by "\nA-x\nB-y".
									data = data + "\n" + FontConverter.convert(0, name) + "-" + FontConverter.convert(0, meaning);
								}
							}

							Intent sharingIntent = new Intent(Intent.ACTION_SEND);
							sharingIntent.setType("text/*");

							sharingIntent.putExtra(Intent.EXTRA_TEXT,
									"பெயர்:" + data);

							startActivity(Intent.createChooser(sharingIntent, "Share using"));

							// Finishing the mode triggers onDestroyActionMode, which empties the
							// adapter's selection before the next long press.
							mode.finish();
							nameList.setSelector(R.drawable.colorsselector);
							return true;
						} else {
							return false;
						}
					}

					@Override
					public boolean onCreateActionMode(ActionMode mode,
													  Menu menu) {
						mode.getMenuInflater().inflate(
								R.menu.menu_list, menu);
						return true;
					}

					@Override
					public boolean onPrepareActionMode(ActionMode mode,
													   Menu menu) {
						return false;
					}

					@Override
					public void onDestroyActionMode(ActionMode mode) {
						adapter.getSelectedItems().clear();
					}
				});
				// Checking the pressed row while no action mode is running starts the mode and
				// fires onItemCheckedStateChanged, so this row becomes the first selection.
				nameList.setItemChecked(pos, true);
				return true;
			}
		});

		return rootView;
	}

	public void loadNames(String gender, String letter, String language) {

		Cursor crs = dbHelper.query("select * from baby_names where Gender=? and letter=? and languages=?",
				new String[]{gender, letter, language});
		// With no matching rows, the empty message is shown and the lists keep whatever an earlier
		// load put there.
		if (crs.getCount() != 0) {
			names.clear();
			englishFlags.clear();
			emptyView.setVisibility(View.GONE);

			crs.moveToFirst();
			do {
				names.add(crs.getString(crs.getColumnIndex("Name")));
				// One flag is added per name, so englishFlags stays index-aligned with names: 1
				// when the row's languages value equals the other fixed language, otherwise 0.
				if (crs.getString(crs.getColumnIndex("languages")).equals("ஆங்கிலம்")) {
					englishFlags.add(1);
				} else {
					englishFlags.add(0);
				}
				crs.moveToNext();
			} while (!crs.isAfterLast());
			adapter.notifyDataSetChanged();
			nameList.setAdapter(adapter);
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
		crs.close();
	}

	@Override
	public void onResume() {
		super.onResume();
		loadNames(savedNames, letter, language);
	}

}
