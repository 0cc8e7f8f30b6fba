/*
 * Lists girls' names from baby_names using filters saved in MyPref, opening popular for a tapped
 * name and sharing the names and meanings of several long-pressed ones. onCreateView sets the
 * filters, the parallel names and languageFlags lists and the GirlNameAdapter built on them.
 * onResume calls loadNames, which refills those lists in place. During multi-select, the adapter's
 * checked set mirrors the ListView's checks and drives what is shared.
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

public class GirlNameListFragment2 extends Fragment {
	BabyNameDbHelper dbHelper;
	/**
	 * names and languageFlags stay index-aligned and are the adapter's backing lists, so loadNames
	 * must change them in place rather than replace them.
	 */
	List<String> names;
	List<Integer> languageFlags;
	GirlNameAdapter nameAdapter;
	TextView emptyText;
	ListView listView;
	PrefsHelper prefWriter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.unique1, container,
				false);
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
		lang = "பெண்";
		nameAdapter = new GirlNameAdapter(getActivity(), names, languageFlags);
		listView.setAdapter(nameAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				prefWriter.putInt(getActivity(), "VAL", 0);
				// The subject is taken from the row's visible text, not from names.
				TextView item = (TextView) view.findViewById(R.id.textView1);
				String subject = item.getText().toString();
				// Unlike the boy list, no religion extra is sent.
				Intent intent = new Intent(getActivity(), popular.class);
				intent.putExtra("subject", subject);
				intent.putExtra("name", savedName);
				intent.putExtra("letter", savedLetter);
				intent.putExtra("lang", lang);
				intent.putExtra("position", position);
				startActivity(intent);
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Modal multiple choice is switched on only from this listener, and returning
				// true consumes the long press, so no click follows it.
				listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
				listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

					@Override
					public void onItemCheckedStateChanged(ActionMode mode,
							int position, long id, boolean checked) {
						mode.setTitle(listView.getCheckedItemCount()
								+ " Selected");
						// The adapter keeps its own checked set keyed by position and flips it on
						// every reported change, so it matches the ListView only while each change
						// arrives once.
						// The list drops its own checks unreported when the mode ends, so
						// onDestroyActionMode clears the adapter's set too.
						nameAdapter.toggleChecked(position);

					}

					@Override
					public boolean onActionItemClicked(ActionMode mode,
							MenuItem item) {
						// Any other menu item returns false and is left unhandled.
						if (item.getItemId() == R.id.share) {
							SparseBooleanArray checkedItems = nameAdapter
									.getCheckedItems();
							Cursor cur;
							String msg = "";
							// Because unchecked positions are deleted, every stored value is true.
							// Keys come out in ascending order, so the shared lines follow list
							// order; for example, checks on rows 4 and 1 give row 1 first.
							for (int i = 0; i < checkedItems.size(); i++) {
								if (checkedItems.valueAt(i)) {
									String uname = nameAdapter
											.getItem(checkedItems.keyAt(i));
									// Only the first row matching the exact name is read for its
									// Name and Meaning.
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
							sharingIntent.putExtra(
									android.content.Intent.EXTRA_TEXT, "பெயர்"
											+ msg);
							startActivity(Intent.createChooser(sharingIntent,
									"Share using"));
							// Ending the mode runs onDestroyActionMode, which clears the adapter's
							// set so the next selection starts empty.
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
						// This clears the adapter's own set, since getCheckedItems returns the
						// field itself.
						nameAdapter.getCheckedItems().clear();
					}
				});
				// Checking the pressed row starts the action mode and reports it to
				// onItemCheckedStateChanged as the first checked position.
				listView.setItemChecked(arg2, true);
				return true;
			}
		});

		return rootView;
	}

	/**
	 * Set from MyPref in onCreateView, which runs before onResume reads them.
	 */
	String savedName = "", savedLetter = "", lang = "";

	// Loads the names matching gender, letter and language into the list
	public void loadNames(String g, String l, String lang) {

		// Each value is quoted and escaped by sqlEscapeString, so an apostrophe in a name or
		// letter cannot end its literal early.
		Cursor cur = dbHelper.query("select * from baby_names where Gender="
				+ DatabaseUtils.sqlEscapeString(g) + "and letter="
				+ DatabaseUtils.sqlEscapeString(l) + " and languages="
				+ DatabaseUtils.sqlEscapeString(lang) + " ");

		// An empty result keeps the old rows and shows the empty message; a non-empty one clears
		// both lists before refilling them.
		if (cur.getCount() != 0) {
			names.clear();
			languageFlags.clear();
			emptyText.setVisibility(View.GONE);
			cur.moveToFirst();
			do {
				String name = cur.getString(cur.getColumnIndex("Name"));
				names.add(name);

				// A row whose languages value is "ஆங்கிலम்" gets flag 1, which the adapter draws
				// without baamini.ttf.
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

	@Override
	public void onResume() {
		super.onResume();
		// Example: the Girlname and Girlhintu values become the Gender and letter filters, and
		// "பெண்" becomes the languages filter.
		loadNames(savedName, savedLetter, lang);
	}

}
