/*
 * Shows names from the baby_names table, filtered by values read from the MyPref preferences, and
 * lets the user open one name or share several. onCreateView builds the helper, the two parallel
 * lists and the adapter, and wires the listeners. onResume then calls loadNames, which refills
 * those same lists in place so the adapter shows the new rows. A tap opens popularboy with the
 * tapped text and the saved filters; a long press starts a modal multi-select whose share action
 * looks up each checked name's meaning and sends them as one text.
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
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class BoyNameListFragment2 extends Fragment {
	BabyNameDbHelper dbHelper;
	NameAdapter nameAdapter;
	/**
	 * names and languageFlags are parallel, so index i of each describes the same row, and both
	 * are the adapter's backing lists.
	 */
	List<String> names;
	List<Integer> languageFlags;
	ListView listView;
	TextView emptyText;
	PrefsHelper prefWriter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.unique1, container, false);
		SharedPreferences shares = getActivity().getSharedPreferences(
				"MyPref", Context.MODE_PRIVATE);
		dbHelper = new BabyNameDbHelper(getActivity());
		prefWriter = new PrefsHelper();
		names = new ArrayList<String>();
		languageFlags = new ArrayList<Integer>();
		emptyText = (TextView) rootView.findViewById(R.id.txtfavorite);
		listView = (ListView) rootView.findViewById(R.id.listfemale);

		savedName = shares.getString("Girlname", "");
		savedLetter = shares.getString("Girlhintu", "");
		lang = "ஆண்";

		nameAdapter = new NameAdapter(getActivity(), names, languageFlags);
		listView.setAdapter(nameAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				prefWriter.putInt(getActivity(), "VAL", 0);
				// The subject is the row's displayed text, read from the clicked view rather than
				// from names.
				TextView item = (TextView) view.findViewById(R.id.textView1);
				String subject = item.getText().toString();
				Intent intent = new Intent(getActivity(), popularboy.class);
				intent.putExtra("subject", subject);
				intent.putExtra("name", savedName);
				// religion is sent empty because this list is never filtered by religion.
				intent.putExtra("religion", "");
				intent.putExtra("letter", savedLetter);
				intent.putExtra("lang", lang);
				intent.putExtra("position", position);
				startActivity(intent);
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Multi-select is armed only from this long-click listener; returning true consumes
				// the event, so no click follows it.
				listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
				listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

					public void onItemCheckedStateChanged(ActionMode mode,
							int position, long id, boolean checked) {
						mode.setTitle(listView.getCheckedItemCount()
								+ " Selected");
						// The adapter flips its own position-keyed set on each change, so it stays
						// in step only while every change is reported once.
						// The list drops its own checks unreported when the mode ends, so
						// onDestroyActionMode clears the adapter's set too.
						nameAdapter.toggleChecked(position);

					}

					@Override
					public boolean onActionItemClicked(ActionMode mode,
							MenuItem item) {
						// Only the share item is handled; returning false leaves any other item
						// unhandled.
						if (item.getItemId() == R.id.share) {
							SparseBooleanArray checkedItems = nameAdapter
									.getSelectedItems();

							Cursor cur;
							String msg = "";
							// Keys are list positions, and getItem maps each one back to the name
							// shown there. Each name is looked up by exact match, and only the
							// first matching row is read.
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
									// Example: checking two names gives the prefix plus
									// "\nA-x\nB-y", with each part passed through FontConverter.
									msg = msg + "\n" + FontConverter.convert(0, name) + "-"
											+ FontConverter.convert(0, msgs);
								}
							}

							Intent sharingIntent = new Intent(
									android.content.Intent.ACTION_SEND);
							sharingIntent.setType("text/*");
							sharingIntent.putExtra(
									android.content.Intent.EXTRA_TEXT, "பெயர்"
											+ msg);

							startActivity(Intent.createChooser(sharingIntent,
									"Share using"));
							// Finishing the mode calls onDestroyActionMode, which empties the
							// adapter's checked set before the next selection.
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
				// onItemCheckedStateChanged, so it becomes the first checked entry.
				listView.setItemChecked(arg2, true);
				return true;
			}
		});
		return rootView;
	}

	// Loads the names matching gender, letter and language into the list
	public void loadNames(String g, String l, String lang) {
		Cursor cur;

		// sqlEscapeString quotes each value and doubles any single quote inside it, so a value
		// holding an apostrophe stays inside its literal.
		cur = dbHelper.query("select * from baby_names where Gender="
				+ DatabaseUtils.sqlEscapeString(g) + "  and letter="
				+ DatabaseUtils.sqlEscapeString(l) + " and languages="
				+ DatabaseUtils.sqlEscapeString(lang) + " ");

		// With no rows, the lists keep their previous contents and only the empty message is
		// shown. With rows, the lists are cleared first, so repeated resumes do not duplicate
		// names.
		if (cur.getCount() != 0) {
			names.clear();
			languageFlags.clear();
			emptyText.setVisibility(View.GONE);
			cur.moveToFirst();
			do {
				String name = cur.getString(cur.getColumnIndex("Name"));
				names.add(name);

				// Flag 1 marks rows whose languages column equals "ஆங்கிலம்"; the adapter draws
				// those rows without baamini.ttf.
				if (cur.getString(cur.getColumnIndex("languages")).equals(
						"ஆங்கிலம்")) {
					languageFlags.add(1);
				} else {
					languageFlags.add(0);
				}

				cur.moveToNext();
			} while (!cur.isAfterLast());
			nameAdapter.notifyDataSetChanged();
			listView.setAdapter(nameAdapter);
		} else {
			emptyText.setVisibility(View.VISIBLE);
		}
		cur.close();
	}

	/**
	 * These stay empty until onCreateView reads them from MyPref, and onCreateView runs before
	 * onResume uses them.
	 */
	String savedName = "", savedLetter = "", lang = "";

	@Override
	public void onResume() {
		super.onResume();
		// Example: the stored Girlname and Girlhintu values become the Gender and letter filters,
		// and "ஆண்" becomes the languages filter.
		loadNames(savedName, savedLetter, lang);
	}
}
