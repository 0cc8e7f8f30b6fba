/*
 * Shows the baby names that match a gender, religion, letter and language passed in the launching
 * intent, as a swipeable pager with one page per matching row. onCreate reads the rows into four
 * parallel lists, hands them to the inner pager adapter, and wires the toolbar, previous/next,
 * favourite and share buttons. Favourites are kept in a separate local Bookmark table keyed by the
 * row id. The favourite icon is re-read from that table when the screen opens, whenever a page is
 * selected, and on every tap. The lists must be filled before the adapter is set, because getCount
 * and instantiateItem read them by page index.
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

public class Resultgirleng extends AppCompatActivity implements
		Animation.AnimationListener {

	ViewPager viewPager;
	Button previousButton, nextButton, favoriteButton, shareButton;
	SQLiteDatabase db = null;
	/**
	 * These four lists run in parallel: index i in each holds the same baby_names row, and i is
	 * also the pager page number, so rows must be appended to all four together.
	 */
	ArrayList<Integer> idList = new ArrayList<>();
	ArrayList<String> nameList = new ArrayList<>();
	ArrayList<String> meaningList = new ArrayList<>();
	ArrayList<String> languageList = new ArrayList<>();
	TextView nameLabel, nameText, meaningLabel, meaningText, toolbarTitle;
	/**
	 * Page to open first, taken from the "position" extra; the page-change callbacks have a
	 * parameter of the same name that shadows it.
	 */
	int position = 0;
	/**
	 * Kept as a field because onPageScrolled reads its row count for the "n/total" counter.
	 */
	Cursor cursor;
	BabyNameDbHelper dbHelper;

	Toolbar toolbar;
	PrefsHelper prefs;
	TextView countText;
	RelativeLayout bottomLayout,adContainer;
	Typeface tamilTypeface;
	LinearLayout adLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.finallayout);
		adLayout = (LinearLayout) findViewById(R.id.ads);
		adContainer = findViewById(R.id.ads_lay_rl);
		// The private database mydb holds only bookmarks, apart from the names read through
		// dbHelper; CREATE TABLE IF NOT EXISTS lets every launch run this safely.
		db = openOrCreateDatabase("mydb", Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE if not exists Bookmark(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");

		dbHelper = new BabyNameDbHelper(this);
		prefs = new PrefsHelper();
		tamilTypeface= Typeface.createFromAsset(this.getAssets(), "baamini.ttf");
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		toolbarTitle = (TextView) findViewById(R.id.txttool);
		toolbarTitle.setText(R.string.girlnames);

		shareButton = (Button) findViewById(R.id.sharefinal);
		favoriteButton = (Button) findViewById(R.id.favorite);
		previousButton = (Button) findViewById(R.id.previous);
		nextButton = (Button) findViewById(R.id.next);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		countText = (TextView) findViewById(R.id.count);
		bottomLayout = (RelativeLayout) findViewById(R.id.bottomlay);
		// Read from preference key VAL and stored with each new bookmark as idlang; the name query
		// itself filters on the lang extra instead.
		int language = prefs.getInt(getApplicationContext(), "VAL");
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// The launching intent must carry extras, since extras is used without a null check.
		String gender = extras.getString("name");
		String religion = extras.getString("religion");
		String letter = extras.getString("letter");
		String lang = extras.getString("lang");
		position = extras.getInt("position");
		// Only rows whose Gender, Religion, letter and languages columns all equal the four extras
		// exactly are returned.
		cursor = dbHelper.query("select * from baby_names where Gender='"
				+ gender + "' and Religion='" + religion + "' and  letter='"
				+ letter + "'and languages='" + lang + "'");
		System.out.println("select * from baby_names where Gender='" + gender
				+ "' and Religion='" + religion + "' and  letter='" + letter
				+ "'and languages='" + lang + "'");
		System.out.println("" + "cursorCount : " + cursor.getCount());
		// An empty result makes moveToFirst false and leaves the lists empty, which closes the
		// screen further down.
		if (cursor.moveToFirst()) {
			idList.clear();
			nameList.clear();
			meaningList.clear();
			languageList.clear();
			do {
				// Columns are looked up by name, so the result must contain id, Name, Meaning and
				// languages.
				idList.add(cursor.getInt(cursor.getColumnIndex("id")));
				nameList.add(cursor.getString(cursor.getColumnIndex("Name")));
				meaningList.add(cursor.getString(cursor
						.getColumnIndex("Meaning")));
				languageList.add(cursor.getString(cursor
						.getColumnIndex("languages")));

			} while (cursor.moveToNext());

		}
		// The adapter takes its page count from idList, so the lists must be complete before it is
		// attached and the start page is chosen.
		ResultPagerAdapter adapter = new ResultPagerAdapter();
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(position);

		// With no row there is no page to show, so the screen closes. Otherwise the favourite icon
		// for the opening page is set here, since no page-change callback has fired for it yet.
		if (idList.isEmpty()) {
			finish();
			return;
		}
		// Any Bookmark row whose idfavorite equals the shown page's id marks the name as a
		// favourite and gives it the filled icon.
		Cursor isFavoriteCursor = db
				.rawQuery(
						"select * from Bookmark where idfavorite='"
								+ String.valueOf(idList.get(viewPager
										.getCurrentItem())) + "'", null);
		if (isFavoriteCursor.getCount() != 0) {
			favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
		} else {
			favoriteButton.setBackgroundResource(R.drawable.favoriteadd);

		}
		isFavoriteCursor.close();
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {

						// Uses the pager's current item rather than the callback parameter, then
						// applies the same icon rule as at startup.
						Cursor bookmarkValueCursor = db
								.rawQuery(
										"select * from Bookmark where idfavorite='"
												+ idList.get(viewPager
														.getCurrentItem())
												+ "'", null);
						if (bookmarkValueCursor.getCount() != 0) {
							favoriteButton
									.setBackgroundResource(R.drawable.favoriteicon);
						} else {
							favoriteButton
									.setBackgroundResource(R.drawable.favoriteadd);

						}
						bookmarkValueCursor.close();
					}

					@Override
					public void onPageScrolled(int position,
							float positionOffset, int positionOffsetPixels) {
						// The counter is 1-based over the row count, e.g. the third of 12 rows
						// reads 3/12. During a drag, position is the first page currently in view.
						countText.setText((position + 1) + "/"
								+ cursor.getCount());
						// With one row, both arrows and the bottom bar are hidden. The first page
						// hides only previous, the last page hides next and shows previous, and
						// any other page shows both arrows and the bottom bar.
						if (idList.size() == 1) {
							previousButton.setVisibility(View.INVISIBLE);
							nextButton.setVisibility(View.INVISIBLE);
							bottomLayout.setVisibility(View.GONE);
						} else if (viewPager.getCurrentItem() == 0) {
							previousButton.setVisibility(View.INVISIBLE);

						} else if (idList.size() - 1 == position) {
							nextButton.setVisibility(View.INVISIBLE);
							previousButton.setVisibility(View.VISIBLE);
						} 
						else {
							nextButton.setVisibility(View.VISIBLE);
							previousButton.setVisibility(View.VISIBLE);
							bottomLayout.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
		favoriteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap re-reads Bookmark instead of trusting the icon. If no row exists, it
				// inserts one with the current id and language. Otherwise it deletes every row
				// with that id. Either way it switches the icon and shows a toast.
				Cursor bookmarkValueCursor = db
						.rawQuery(
								"select * from Bookmark where idfavorite='"
										+ String.valueOf(idList.get(viewPager
												.getCurrentItem())) + "'", null);
				if (bookmarkValueCursor.getCount() == 0) {
					favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
					db.execSQL("Insert into Bookmark (idfavorite,idlang) values ('"
							+ String.valueOf(idList.get(viewPager
									.getCurrentItem())) + "','" + language + "')");
					Toast.makeText(getApplicationContext(),
							"பிடித்தமானவைகளில் சேமிக்கப்பட்டது",
							Toast.LENGTH_SHORT).show();

				} else {
					favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
					db.execSQL("delete from Bookmark where idfavorite='"
							+ String.valueOf(idList.get(viewPager
									.getCurrentItem())) + "'");
					Toast.makeText(getApplicationContext(),
							"பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது",
							Toast.LENGTH_SHORT).show();

				}
				bookmarkValueCursor.close();
			}
		});
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		
				// A meaning containing a hyphen counts as having no meaning, so the shared text
				// carries only the name, just as the page hides its meaning fields in that case.
				if (meaningList.get(viewPager.getCurrentItem()).contains("-")) {
					Intent sendIntent = new Intent();
		sendIntent
						.setAction(Intent.ACTION_SEND);
				String name_share = "பெயர் : "
									+ nameList.get(viewPager.getCurrentItem());
					
									sendIntent.setType("text/*");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
		sendIntent
						.putExtra(Intent.EXTRA_TEXT,
						"குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n"
						+ "http://app.example/download"
								+ "\n\n"
												+ name_share
												+ "\n\n"
												+ "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !"
						+"\n"+"http://app.example/download");
				startActivity(Intent.createChooser(sendIntent,
											"Share using"));
		} else {
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
				String name_share = "பெயர் : " + nameList.get(viewPager.getCurrentItem())
										+ "" + "\n\n" + "பொருள் : "
										+ meaningList.get(viewPager
												.getCurrentItem());
									sendIntent.setType("text/*");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
		sendIntent
						.putExtra(Intent.EXTRA_TEXT,
						"குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n"
						+ "http://app.example/download"
								+ "\n\n"
												+ name_share
												+ "\n\n"
												+ "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !"
						+"\n"+"http://app.example/download");
				startActivity(Intent.createChooser(sendIntent,
											"Share using"));
		}
			}
		});

		previousButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

				// Changing the page fires onPageSelected, which refreshes the favourite icon;
				// arrow visibility is then recomputed for the new page.
				viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

				updateNavButtons();

					}
		});
		nextButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

				// Same flow as previous, one page forward.
				updateNavButtons();

					}
		});

	}

	// Shows or hides the previous/next buttons for the current page
	private void updateNavButtons() {
		if (idList.size() == 2) {
			nextButton.setVisibility(View.VISIBLE);
			previousButton.setVisibility(View.INVISIBLE);
		} else if (idList.size() == 1) {
			previousButton.setVisibility(View.INVISIBLE);
			nextButton.setVisibility(View.INVISIBLE);
		} else if (viewPager.getCurrentItem() == 0) {
			// On the first page only previous is hidden; next keeps whatever visibility it already
			// had.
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
		// Back simply finishes this activity and returns to whatever launched it.
		finish();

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
		super.onResume();
		// The ad area shows only when a network is available. The banner is attached only if
		// MainActivity already holds a content ad view, so the container can be visible but empty.
		if(AppUtils.isNetworkAvailable(this)){
			adContainer.setVisibility(View.VISIBLE);
			if (MainActivity.contentAdView != null) {
				MainActivity.showContentBanner(this,adLayout);
			}
		}else {
			adContainer.setVisibility(View.GONE);
		}

	}

	/**
	 * The animation callbacks do nothing; they are present because the class implements
	 * Animation.AnimationListener.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	/**
	 * Builds each page on demand from the parallel lists, so an empty idList means zero pages.
	 */
	public class ResultPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return idList.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Context context = Resultgirleng.this;
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View itemView = inflater.inflate(R.layout.childviewpager,
					container, false);

			// Locate the TextViews
			nameLabel = (TextView) itemView.findViewById(R.id.txt1);
			// The activity-level label and text fields are overwritten on every call, so after
			// paging they point at the most recently built page, not necessarily the visible one.
			nameText = (TextView) itemView.findViewById(R.id.txt2);
			meaningLabel = (TextView) itemView.findViewById(R.id.txt3);
			meaningText = (TextView) itemView.findViewById(R.id.txt4);
			TextView languageLabel = (TextView) itemView.findViewById(R.id.txt5);
			TextView languageText = (TextView) itemView.findViewById(R.id.txt6);
			TextView sourceLabel = (TextView) itemView.findViewById(R.id.txt7);
			TextView sourceText = (TextView) itemView.findViewById(R.id.txt8);
			// The shared page layout has language and source rows, and this screen hides all four
			// of those views.
			languageLabel.setVisibility(View.GONE);
			languageText.setVisibility(View.GONE);
			sourceLabel.setVisibility(View.GONE);
			sourceText.setVisibility(View.GONE);


			// The Tamil asset typeface goes on both labels and the meaning text; the name text
			// keeps the default font.
			nameLabel.setTypeface(tamilTypeface);
			meaningLabel.setTypeface(tamilTypeface);
			meaningText.setTypeface(tamilTypeface);


			// Set the results into TextViews

			nameText.setText("" + nameList.get(position));
			// A hyphen in the meaning hides both meaning views instead of showing it, the same
			// rule the share button uses.
			if (meaningList.get(position).contains("-")) {
				meaningLabel.setVisibility(View.GONE);
				meaningText.setVisibility(View.GONE);
			} else {
				meaningText
									.setText("" + meaningList.get(position));
			}
			// Add the page to the ViewPager
			container.addView(itemView);
			return itemView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key, so an identity comparison
			// matches a view to its page.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

			// Removes the view that instantiateItem added, so pages scrolled out of range are
			// dropped from the pager.
			container.removeView((View) object);
		}
	}

}
