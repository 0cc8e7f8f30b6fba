/*
 * Shows a swipeable pager of baby names that match the gender, letter and language passed in the
 * launching intent, one name and its meaning per page, starting at the page the caller asked for.
 * onCreate fills four parallel lists from one query, and every later step indexes them by the
 * pager's current item. A separate private database, "mydb", holds a Bookmark table: the favorite
 * button adds or removes a row for the current name's id, and the page-change listener keeps the
 * icon in step with it. Share sends the current name, plus its meaning unless the meaning contains
 * "-". The previous and next buttons step the pager and then recompute which arrows show.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class Resultnatmuslim extends AppCompatActivity implements
		Animation.AnimationListener {
	Toolbar toolbar;
	TextView toolbarTitle;
	SQLiteDatabase database = null;
	ViewPager viewPager;
	Button favoriteButton, shareButton, previousButton, nextButton;
	TextView meaningLabel, meaningView, labelView, nameView, countText;
	BabyNameDbHelper nameDb;
	Cursor nameCursor;
	PrefsHelper languageHelper;
	RelativeLayout adsContainer, bottomLayout;
	LinearLayout adsLayout;
	Typeface tamilTypeface;
	/**
	 * Starting page index taken from the "position" extra, used once when the adapter is attached.
	 */
	int currentPosition = 0;
	/**
	 * Parallel lists: index i of each holds the id, name, meaning and language of the i-th cursor
	 * row, and i is also the pager page index.
	 */
	ArrayList<Integer> idList = new ArrayList<Integer>();
	ArrayList<String> nameList = new ArrayList<String>();
	ArrayList<String> meaningList = new ArrayList<String>();
	ArrayList<String> languageList = new ArrayList<String>();

	/**
	 * Chooses arrow visibility from the list size first and the current page second. With 5 names
	 * on page 4, 5 - 1 == 4, so next hides and previous shows; on page 2 both show. The page-0
	 * branch only hides previous and leaves next as it was.
	 */
	private void updateNavigationButtons() {
		if (idList.size() == 2) {
			nextButton.setVisibility(View.VISIBLE);
			previousButton.setVisibility(View.INVISIBLE);
		} else if (idList.size() == 1) {
			previousButton.setVisibility(View.INVISIBLE);
			nextButton.setVisibility(View.INVISIBLE);
		} else if (viewPager.getCurrentItem() == 0) {
			previousButton.setVisibility(View.INVISIBLE);
		} else if (idList.size() - 1 == viewPager.getCurrentItem()) {
			nextButton.setVisibility(View.INVISIBLE);
			previousButton.setVisibility(View.VISIBLE);
		} else {
			nextButton.setVisibility(View.VISIBLE);
			previousButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fullscreen flag is set before setContentView so the layout is laid out without the
		// status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.finallayout);
		// The table is created if it is missing, so the bookmark queries in the listeners below
		// always find it. idfavorite holds a name id and idlang holds the language preference at
		// the time of saving.
		database = openOrCreateDatabase("mydb", Context.MODE_PRIVATE, null);
		database.execSQL("CREATE TABLE if not exists Bookmark"
				+ "(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
				+ "idfavorite integer,idlang integer);");
		nameDb = new BabyNameDbHelper(this);
		tamilTypeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");
		languageHelper = new PrefsHelper();
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		toolbarTitle = (TextView) findViewById(R.id.txttool);
		toolbarTitle.setText(R.string.girlnames);
		adsContainer = (RelativeLayout) findViewById(R.id.ads_lay_rl);
		adsLayout = (LinearLayout) findViewById(R.id.ads);
		favoriteButton = (Button) findViewById(R.id.favorite);
		shareButton = (Button) findViewById(R.id.sharefinal);
		previousButton = (Button) findViewById(R.id.previous);
		nextButton = (Button) findViewById(R.id.next);
		countText = (TextView) findViewById(R.id.count);
		bottomLayout = (RelativeLayout) findViewById(R.id.bottomlay);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// Stored preference under "VAL". It is final so the favorite click listener can capture it
		// and write it as idlang.
		final int languageId = languageHelper.getInt(getApplicationContext(), "VAL");
		// The launching intent must carry extras; a null bundle throws on the next line.
		Bundle extras = getIntent().getExtras();
		String selectedGender = extras.getString("names");
		String selectedLetter = extras.getString("letternat");
		String selectedLanguage = extras.getString("langnat");
		currentPosition = extras.getInt("position");
		String query = "select * from baby_names where Gender='"
				+ selectedGender + "'" + " and letter='" + selectedLetter
				+ "'and languages='" + selectedLanguage + "'";
		nameCursor = nameDb.query(query);
		// Prints the same query text to standard output.
		System.out.println("select * from baby_names where Gender='"
				+ selectedGender + "' "
				+ " and letter='" + selectedLetter + "'and languages='"
				+ selectedLanguage + "'");
		// Copies every row, in cursor order, into the parallel lists; an empty result leaves them
		// empty. The cursor stays open because onPageScrolled reads its row count for the counter.
		if (nameCursor.moveToFirst()) {
			do {
				idList.add(nameCursor.getInt(nameCursor.getColumnIndex("id")));
				nameList.add(nameCursor.getString(nameCursor
						.getColumnIndex("Name")));
				meaningList.add(nameCursor.getString(nameCursor
						.getColumnIndex("Meaning")));
				languageList.add(nameCursor.getString(nameCursor
						.getColumnIndex("languages")));
			} while (nameCursor.moveToNext());
		}
		// The adapter is attached before setCurrentItem so the requested page exists. ViewPager
		// clamps the index, so position 12 with 10 names lands on page 9.
		PageAdapter selectedPagerAdapter = new PageAdapter();
		viewPager.setAdapter(selectedPagerAdapter);
		viewPager.setCurrentItem(currentPosition);
		// The list must be non-empty for this lookup, so with no name the screen closes. The icon
		// shows whether the current name's id has any Bookmark row.
		if (idList.isEmpty()) {
			finish();
			return;
		}
		// Sets the initial icon: any Bookmark row with the current id means the name is already a
		// favorite.
		if (database.rawQuery(
				"select * from Bookmark where idfavorite='"
						+ String.valueOf(idList.get(viewPager.getCurrentItem()))
						+ "'", null).getCount() != 0) {
			favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
		} else {
			favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
		}
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int pageIndex, float offset, int offsetPixels) {
				countText.setText(pageIndex + 1 + "/"
						+ nameCursor.getCount());
				if (idList.size() == 1) {
					previousButton.setVisibility(View.INVISIBLE);
					nextButton.setVisibility(View.INVISIBLE);
					bottomLayout.setVisibility(View.GONE);
				} else if (viewPager.getCurrentItem() == 0) {
					previousButton.setVisibility(View.INVISIBLE);
				} else if (idList.size() - 1 == pageIndex) {
					nextButton.setVisibility(View.INVISIBLE);
					previousButton.setVisibility(View.VISIBLE);
				} else {
					nextButton.setVisibility(View.VISIBLE);
					previousButton.setVisibility(View.VISIBLE);
					bottomLayout.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageSelected(int page) {
				// refresh the favorite icon for the page now shown
				if (database.rawQuery(
						"select * from Bookmark where idfavorite='"
								+ String.valueOf(idList.get(viewPager
										.getCurrentItem())) + "'", null)
						.getCount() != 0) {
					favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
				} else {
					favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
				}
			}
		});
		favoriteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The lookup decides the direction of the toggle. With no row, the icon switches
				// first and a row with the id and languageId is inserted. Otherwise every row for
				// that id is deleted, so duplicates would all go at once.
				Cursor cursor = database.rawQuery(
						"select * from Bookmark where idfavorite='"
								+ String.valueOf(idList.get(viewPager
										.getCurrentItem())) + "'", null);
				if (cursor.getCount() == 0) {
					favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
					database.execSQL("Insert into Bookmark"
							+ " (idfavorite,idlang)"
							+ " values ('"
							+ String.valueOf(idList.get(viewPager
									.getCurrentItem())) + "','"
							+ languageId + "')");
					Toast.makeText(
							getApplicationContext(),
							"பிடித்தமானவைகளில் சேமிக்கப்பட்டது", Toast.LENGTH_SHORT)
							.show();
				} else {
					favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
					database.execSQL("delete from Bookmark where idfavorite='"
							+ String.valueOf(idList.get(viewPager.getCurrentItem()))
							+ "'");
					Toast.makeText(
							getApplicationContext(),
							"பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது", Toast.LENGTH_SHORT)
							.show();
				}
				// Only this cursor is closed; the cursors from the icon lookups are not.
				cursor.close();
			}
		});
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// a meaning containing "-" is left out of the shared text
				if (meaningList.get(viewPager.getCurrentItem())
						.contains("-")) {
					String selectedItem = "பெயர் : "
							+ nameList.get(viewPager.getCurrentItem());
					// A chooser is shown each time, so the user picks the target app instead of
					// relying on a saved default.
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/*");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Tamil Baby Names");
					shareIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									"குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n"
											+ "http://share.example/app"
											+ "\n\n"
											+ selectedItem
											+ "\n\n"
											+ "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !"
											+ "\n"
											+ "http://share.example/app");
					startActivity(Intent.createChooser(shareIntent, "Share using"));
				} else {
					// Builds the name line, a blank line and a meaning line, then wraps them in
					// the same header and footer text as the other branch.
					String selectedItem = nameList.get(viewPager
							.getCurrentItem())
							+ "\n\n"
							+ "பொருள் : "
							+ meaningList.get(viewPager
									.getCurrentItem());
					String shareText = "பெயர் : " + selectedItem;
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/*");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Tamil Baby Names");
					shareIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									"குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n"
											+ "http://share.example/app"
											+ "\n\n"
											+ shareText
											+ "\n\n"
											+ "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !"
											+ "\n"
											+ "http://share.example/app");
					startActivity(Intent.createChooser(shareIntent, "Share using"));
				}
			}
		});
		// A step past either end leaves the pager in place because ViewPager clamps the index. The
		// arrows are then recomputed; onPageScrolled also recomputes them as the page moves.
		previousButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
				updateNavigationButtons();
			}
		});
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(1 + viewPager.getCurrentItem());
				updateNavigationButtons();
			}
		});
	}

	/**
	 * One page per id in idList. Each page's root view is also its key object, so isViewFromObject
	 * compares identity and destroyItem removes that same view.
	 */
	private class PageAdapter extends PagerAdapter {
		private PageAdapter() {
		}

		@Override
		public int getCount() {
			return idList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// ViewPager also builds neighbouring pages ahead of time. So the activity-level
			// TextView fields end up pointing at the last page inflated, which need not be the
			// visible one.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View pageView = inflater.inflate(
					R.layout.childviewpager, container, false);
			labelView = (TextView) pageView.findViewById(R.id.txt1);
			nameView = (TextView) pageView.findViewById(R.id.txt2);
			meaningLabel = (TextView) pageView.findViewById(R.id.txt3);
			meaningView = (TextView) pageView.findViewById(R.id.txt4);
			TextView empty5 = (TextView) pageView.findViewById(R.id.txt5);
			TextView empty6 = (TextView) pageView.findViewById(R.id.txt6);
			TextView empty7 = (TextView) pageView.findViewById(R.id.txt7);
			TextView empty8 = (TextView) pageView.findViewById(R.id.txt8);
			// The layout's txt5 to txt8 rows are unused on this screen and are removed from the
			// layout flow.
			empty5.setVisibility(View.GONE);
			empty6.setVisibility(View.GONE);
			empty7.setVisibility(View.GONE);
			empty8.setVisibility(View.GONE);
			meaningLabel.setTypeface(tamilTypeface);
			meaningView.setTypeface(tamilTypeface);
			labelView.setTypeface(tamilTypeface);
			nameView.setTypeface(tamilTypeface);
			// The empty-string prefix turns a null name into the text "null" instead of passing
			// null to setText.
			nameView.setText("" + nameList.get(position));
			// a meaning containing "-" hides the meaning rows
			if (meaningList.get(position).contains("-")) {
				meaningLabel.setVisibility(View.GONE);
				meaningView.setVisibility(View.GONE);
			} else {
				meaningView.setText("" + meaningList.get(position));
			}
			// The page must be added to the container before it is returned, because ViewPager
			// only positions views it already holds.
			container.addView(pageView);
			return pageView;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Runs on every resume, so ad visibility follows the current AppUtils.canShowAds result.
		// If MainActivity's shared banner view is null, the container shows but stays empty.
		super.onResume();
		if (AppUtils.canShowAds(this)) {
			adsContainer.setVisibility(View.VISIBLE);
			if (MainActivity.contentAdView != null) {
				MainActivity.showContentBanner(this, adsLayout);
			}
		} else {
			adsContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
