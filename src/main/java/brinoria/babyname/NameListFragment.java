/*
 * Shows baby_names rows matching a gender and a letter from the "names" and "natGirlhintu"
 * preferences plus a fixed language. Tapping a row opens Resultnat with the row's text, the
 * filters and the position. A long press starts a multi-select action mode whose share item looks
 * each selected name up again for its meaning and sends the lines as plain text. onResume calls
 * loadNames on every resume, refilling the same names and englishFlags lists that the
 * GirlNameAdapter was built with.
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

public class NameListFragment extends Fragment {
	ListView nameList;
	BabyNameDbHelper dbHelper;
	List<String> names;
	List<Integer> englishFlags;
	GirlNameAdapter adapter;
	LinearLayout adsLayout;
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
		savedNames = pref.getString("names", "");
		letter = pref.getString("natGirlhintu", "");
		// Only gender and letter come from preferences, and they are read once per created view;
		// the language filter is fixed.
		language = "சமஸ்கிருதம்";
		adapter = new GirlNameAdapter(getActivity(), names, englishFlags);
		nameList.setAdapter(adapter);
		adsLayout = (LinearLayout) rootView.findViewById(R.id.ads);
		nameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									final int pos, long id) {
				prefHelper.putInt(getActivity(), "VAL", 0);
				TextView englishText = view.findViewById(R.id.textView1);
				// subtext is read from the clicked row's textView1, so the detail screen gets the
				// displayed text plus the index in pos.
				String subtext = englishText.getText().toString();
				Intent i = new Intent(getActivity(), Resultnat.class);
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

				// Only the first long press reaches this code. It turns on modal multi-choice, and
				// returning true consumes the press, so no click follows it.
				nameList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
				// Set the CAB callback
				nameList.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

					@Override
					public void onItemCheckedStateChanged(ActionMode mode,
														  int position, long id, boolean checked) {
						mode.setTitle(nameList.getCheckedItemCount() + " Selected");
						// The title uses the ListView's checked count, while sharing reads the
						// adapter's set. For example, long-pressing row 0, then tapping row 3 and
						// tapping row 0 again shows "1 Selected" and leaves only position 3
						// toggled in the adapter.
						adapter.toggleChecked(position);

					}

					@Override
					public boolean onActionItemClicked(ActionMode mode,
													   MenuItem item) {

						if (item.getItemId() == R.id.share) {
							String data = "";
							SparseBooleanArray checkedItems = adapter.getCheckedItems();

							for (int i = 0; i < checkedItems.size(); i++) {
								// Entries with a false value are skipped, so only selected
								// positions become share lines.
								if (checkedItems.valueAt(i)) {
									String strvalue = adapter.getItem(checkedItems.keyAt(i));

									Cursor cursorq1 = dbHelper.query("select name,meaning from baby_names where Name= ?",
											new String[]{strvalue});
									cursorq1.moveToFirst();

									String kn = cursorq1.getString(cursorq1.getColumnIndex("Name"));

									String ms = cursorq1.getString(cursorq1.getColumnIndex("Meaning"));
									cursorq1.close();

									// Every line starts with its own newline, so one pick gives
									// the prefix, a newline, then "name-meaning".
									data = data + "\n" + FontConverter.convert(0, kn) + "-" + FontConverter.convert(0, ms);
								}
							}

							Intent sharingIntent = new Intent(Intent.ACTION_SEND);
							sharingIntent.setType("text/*");

							sharingIntent.putExtra(Intent.EXTRA_TEXT,
									"பெயர்" + data);

							startActivity(Intent.createChooser(sharingIntent, "Share using"));

							// finish leads to onDestroyActionMode, which clears the adapter's set
							// so the next selection starts empty.
							mode.finish();
							nameList.setSelector(R.drawable.colorsselector);
							return true;
						} else {
							return false;
						}
					}

					@Override
					public boolean onCreateActionMode(ActionMode mode,
													  android.view.Menu menu) {
						mode.getMenuInflater().inflate(
								R.menu.menu_list, menu);
						return true;
					}

					@Override
					public boolean onPrepareActionMode(ActionMode mode,
													   android.view.Menu menu) {
						// Returning false tells the framework the menu was not changed.
						return false;
					}

					@Override
					public void onDestroyActionMode(ActionMode mode) {
						adapter.getCheckedItems().clear();
					}
				});
				// With no action mode running, checking this row starts the mode and reports the
				// row to onItemCheckedStateChanged.
				nameList.setItemChecked(pos, true);
				return true;
			}
		});

		return rootView;
	}

	public void loadNames(String gender, String letter, String language) {

		Cursor crs = dbHelper.query("select * from baby_names where Gender=?  and letter=? and languages=?",
				new String[]{gender, letter, language});

		// Only prints the query with the values written in; the query actually run binds them as
		// arguments.
		System.out.println("select name from baby_names where Gender='"
				+ gender + "'  and letter='" + letter + "' and languages='" + language + "'");

		// When nothing matches, the empty message shows and the lists keep their earlier contents.
		if (crs.getCount() != 0) {
			names.clear();
			englishFlags.clear();
			emptyView.setVisibility(View.GONE);

			crs.moveToFirst();
			do {
				names.add(crs.getString(crs.getColumnIndex("Name")));
				// A flag is appended for every name, so flag and name share an index; 1 marks rows
				// whose languages value equals the other fixed language.
				if (crs.getString(crs.getColumnIndex("languages")).equals("ஆங்கிலம்")){
					englishFlags.add(1);
				}else{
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
		// Each resume refreshes the rows but not the filters, which were set in onCreateView.
		loadNames(savedNames, letter, language);
	}

}
