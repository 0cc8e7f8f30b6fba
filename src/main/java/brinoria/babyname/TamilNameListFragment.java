/*
 * Lists names from baby_names filtered by four saved values (gender, religion, letter and
 * language) and opens Resultboy for a tapped name or shares several long-pressed ones.
 * onCreateView reads the filters from MyPref, builds the parallel names and languageFlags lists
 * and the adapter on them, and wires the click and multi-select listeners. onResume calls
 * loadNames, which refills the lists in place so the adapter redraws. While multi-select is
 * active, the adapter's selected set tracks checked positions, and the share action turns each one
 * into a name-meaning line.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TamilNameListFragment extends Fragment {
	PrefsHelper prefWriter;
	BabyNameDbHelper dbHelper;
	NameAdapter nameAdapter;
	List<String> names;
	/**
	 * Kept index-aligned with names: entry i is 1 when row i's languages column equals "ஆங்கிலம்"
	 * and 0 otherwise.
	 */
	List<Integer> languageFlags;
	ListView listView;
	TextView emptyText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.tab_fragment_1, container, false);
		SharedPreferences shares = getActivity().getSharedPreferences(
				"MyPref", Context.MODE_PRIVATE);
		// Keeps the soft keyboard hidden while this list is shown.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dbHelper = new BabyNameDbHelper(getActivity());
		prefWriter = new PrefsHelper();
		names = new ArrayList<String>();
		languageFlags = new ArrayList<Integer>();
		emptyText = (TextView) rootView.findViewById(R.id.txtfavorite);
		listView = (ListView) rootView.findViewById(R.id.listtamil);

		savedName = shares.getString("Girlname", "");
		// The religion filter comes from the Hindu key, alongside the same Girlname and Girlhintu
		// keys the other lists read.
		savedReligion = shares.getString("Hindu", "");
		savedLetter = shares.getString("Girlhintu", "");
		lang = "சமஸ்கிருதம்";

		nameAdapter = new NameAdapter(getActivity(), names, languageFlags);
		listView.setAdapter(nameAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				prefWriter.putInt(getActivity(), "VAL", 0);
				// The subject is the row's displayed text rather than the entry in names.
				TextView item = (TextView) view.findViewById(R.id.textView1);
				String subject = item.getText().toString();
				Intent intent = new Intent(getActivity(), Resultboy.class);
				intent.putExtra("subject", subject);
				intent.putExtra("name", savedName);
				// This list sends its religion filter, unlike the lists that filter only by
				// gender, letter and language.
				intent.putExtra("religion", savedReligion);
				intent.putExtra("letter", savedLetter);
				intent.putExtra("lang", lang);
				intent.putExtra("position", position);
				startActivity(intent);
			}

		});

		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Modal multi-select is enabled only here, and returning true consumes the long
				// press, so no click follows it.
				listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
				listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

					@Override
					public void onItemCheckedStateChanged(ActionMode mode,
							int position, long id, boolean checked) {
						mode.setTitle(listView.getCheckedItemCount()
								+ " Selected");
						// The adapter keeps a separate position-keyed checked set that flips on
						// every change, so it matches the ListView only if each change is reported
						// once.
						// The list drops its own checks unreported when the mode ends, so
						// onDestroyActionMode clears the adapter's set too.
						nameAdapter.toggleChecked(position);

					}

					@Override
					public boolean onActionItemClicked(ActionMode mode,
							MenuItem item) {
						// Returning false for any other menu item leaves it unhandled.
						if (item.getItemId() == R.id.share) {
							SparseBooleanArray checkedItems = nameAdapter
									.getSelectedItems();

							Cursor cur;
							String msg = "";
							// Keys are list positions that getItem maps back to names; each name's
							// first exact-match row supplies the Name and Meaning written to the
							// line.
							for (int i = 0; i < checkedItems.size(); i++) {
								if (checkedItems.valueAt(i)) {
									String uname = nameAdapter
											.getItem(checkedItems.keyAt(i));
									cur = dbHelper
											.query("select name,meaning from baby_names where Name= "
													+ DatabaseUtils.sqlEscapeString(uname));
									cur.moveToFirst();
									String name = cur.getString(cur
											.getColumnIndex("Name"));
									String msgs = cur.getString(cur
											.getColumnIndex("Meaning"));
									cur.close();
									msg = msg + "\n" + FontConverter.convert(0, name) + "-"
											+ FontConverter.convert(0, msgs);
								}
							}

							Intent sharingIntent = new Intent(
									android.content.Intent.ACTION_SEND);
							sharingIntent.setType("text/*");
							// The prefix here ends with a colon, followed by one line per checked
							// name.
							sharingIntent.putExtra(
									android.content.Intent.EXTRA_TEXT,
									"பெயர்:" + msg);

							startActivity(Intent.createChooser(sharingIntent,
									"Share using"));
							// Finishing the mode triggers onDestroyActionMode, which clears the
							// adapter's selected set for the next selection.
							mode.finish();
							listView.setSelector(R.drawable.colorsselector);
							return true;
						}
						return false;
					}

					@Override
					public boolean onCreateActionMode(ActionMode mode,
							Menu menu) {
						MenuInflater inflater = mode.getMenuInflater();
						inflater.inflate(R.menu.menu_list, menu);
						return true;
					}

					@Override
					public boolean onPrepareActionMode(ActionMode mode,
							Menu menu) {
						return false;
					}

					@Override
					public void onDestroyActionMode(ActionMode mode) {
						nameAdapter.getSelectedItems().clear();
					}
				});
				// Checking the pressed row starts the action mode and reports this row to
				// onItemCheckedStateChanged as the first checked position.
				listView.setItemChecked(arg2, true);
				return true;
			}
		});
		return rootView;
	}

	/**
	 * These start empty and are filled in onCreateView, which runs before onResume passes them to
	 * loadNames.
	 */
	String savedName = "", savedReligion = "", savedLetter = "", lang = "";

	// Loads the names matching gender, religion, letter and language into the list
	public void loadNames(String g, String r, String l, String lang) {
		Cursor cur;

		// All four filters must match. sqlEscapeString quotes each value and doubles its single
		// quotes, so an apostrophe cannot end a literal early.
		cur = dbHelper.query("select * from baby_names where Gender="
				+ DatabaseUtils.sqlEscapeString(g) + " and Religion="
				+ DatabaseUtils.sqlEscapeString(r) + " and letter="
				+ DatabaseUtils.sqlEscapeString(l) + " and languages="
				+ DatabaseUtils.sqlEscapeString(lang));

		// With no match, the previous rows stay and the empty message shows; with matches, both
		// lists are cleared first, so they never collect duplicates across resumes.
		if (cur.getCount() != 0) {
			names.clear();
			languageFlags.clear();
			emptyText.setVisibility(View.GONE);
			cur.moveToFirst();
			do {
				String name = cur.getString(cur.getColumnIndex("Name"));
				names.add(name);

				// Flag 1 tells the adapter to draw the row without baamini.ttf.
				if (cur.getString(cur.getColumnIndex("languages")).equals(
						"ஆங்கிலம்")) {
					languageFlags.add(1);
				} else {
					languageFlags.add(0);
				}
				cur.moveToNext();
			} while (!cur.isAfterLast());
			// The adapter holds these same list objects, so notifying it is enough for it to see
			// the refilled rows.
			nameAdapter.notifyDataSetChanged();
			listView.setAdapter(nameAdapter);
		} else {
			emptyText.setVisibility(View.VISIBLE);
		}
		cur.close();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Example: the Girlname, Hindu and Girlhintu values become the Gender, Religion and letter
		// filters, and "சமஸ்கிருதம்" becomes the languages filter.
		loadNames(savedName, savedReligion, savedLetter, lang);
	}
}
