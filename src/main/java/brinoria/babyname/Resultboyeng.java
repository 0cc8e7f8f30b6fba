/*
 * Shows a swipeable set of boy names matching the gender, religion, letter and language passed in
 * the launching intent, one page per row of the baby_names query. onCreate loads the rows into
 * four parallel lists, which the inner pager adapter reads by page index, and opens a private
 * Bookmark table whose rows, keyed by name id, drive the favourite icon and its toggle.
 * Page-change callbacks and the previous and next buttons keep the bookmark icon, the "n/total"
 * counter and the arrow visibility in step with the current page. onResume shows or hides the ad
 * area each time the screen returns.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

public class Resultboyeng extends AppCompatActivity implements Animation.AnimationListener {
	TextView nameText, firstText, thirdText, meaningText, countText,toolbarTitle;
	Button favoriteButton, shareButton, previousButton, nextButton;
	ViewPager viewPager;
	/**
	 * Page index taken from the intent extra and used once to open the pager on that page.
	 */
	int position = 0;
	PrefsHelper settings;
	BabyNameDbHelper dbHelper;
	/**
	 * Separate "mydb" database that holds only bookmarks, apart from the baby_names data read
	 * through dbHelper.
	 */
	SQLiteDatabase database = null;
	/**
	 * Left open after loading; the page counter reads its row count as the total.
	 */
	Cursor cursor;
	RelativeLayout rly, bottomlay;
	Animation rotateAnimation;
	/**
	 * Parallel lists: index i in ids, name, meaning and lang describes the same query row, and
	 * that index is also the pager page number.
	 */
	ArrayList<Integer> ids = new ArrayList<>();
	ArrayList<String> name = new ArrayList<>();
	ArrayList<String> meaning = new ArrayList<>();
	ArrayList<String> lang = new ArrayList<>();
	LinearLayout ads;
	Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.finallayout);
		rotateAnimation = AnimationUtils
				.loadAnimation(getApplicationContext(), R.anim.rotate);
		AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.sequential);
		rotateAnimation.setAnimationListener(this);
		// Bookmarks must exist before any lookup below; "if not exists" makes repeat launches
		// harmless.
		database = openOrCreateDatabase("mydb", Context.MODE_PRIVATE, null);
		database.execSQL("CREATE TABLE if not exists Bookmark"
				+ "(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");
		dbHelper = new BabyNameDbHelper(this);

		settings = new PrefsHelper();

		// Read once and captured by the favourite handler, which stores it as idlang with each new
		// bookmark.
		final int language = settings
				.getInt(getApplicationContext(), "VAL");

		rly = (RelativeLayout)findViewById(R.id.ads_lay_rl);

		toolbar = findViewById(R.id.toolbar);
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
		toolbarTitle = findViewById(R.id.txttool);
		toolbarTitle.setText(R.string.boynames);

		ads = findViewById(R.id.ads);
		favoriteButton = findViewById(R.id.favorite);
		shareButton = findViewById(R.id.sharefinal);
		previousButton = findViewById(R.id.previous);
		nextButton = findViewById(R.id.next);
		viewPager = findViewById(R.id.viewpager);
		bottomlay = findViewById(R.id.bottomlay);
		countText = findViewById(R.id.count);

		// The launching intent must carry these extras; with none at all, getExtras returns null
		// and the next line throws.
		Bundle extras = getIntent().getExtras();
		String gender = extras.getString("name");
		String religion = extras.getString("religion");
		String letter = extras.getString("letter");
		String lang = extras.getString("lang");
		position = extras.getInt("position");
		// Each value is quoted by DatabaseUtils.sqlEscapeString, which doubles embedded single
		// quotes; String.valueOf turns a missing extra into the text "null" instead of passing
		// null.
		cursor = dbHelper.query("select * from "
				+ "baby_names" + " where "
				+ "Gender" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(gender)) + " and "
				+ "Religion" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(religion))
				+ " and  " + "letter" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(letter))
				+ "and " + "languages" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(lang)));
		System.out.println("select * from "
				+ "baby_names" + " where "
				+ "Gender" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(gender)) + " and "
				+ "Religion" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(religion))
				+ " and  " + "letter" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(letter))
				+ "and " + "languages" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(lang)));
		// Clearing all four together keeps them the same length so one index lines up across them.
		ids.clear();
		name.clear();
		meaning.clear();
		this.lang.clear();
		// On an empty result moveToFirst is false, the lists stay empty, and the isEmpty check
		// below closes the screen.
		if (cursor.moveToFirst()) {
			do {
				ids.add(
						cursor.getInt(cursor.getColumnIndex("id")));
				name.add(cursor
						.getString(cursor.getColumnIndex("Name")));
				meaning.add(cursor.getString(
						cursor.getColumnIndex("Meaning")));
				this.lang.add(cursor.getString(
						cursor.getColumnIndex("languages")));
			} while (cursor.moveToNext());
		}
		ResultPagerAdapter adapter = new ResultPagerAdapter();
		viewPager.setAdapter(adapter);
		// ViewPager clamps the index to the page range, so a position extra of 7 with 5 rows opens
		// the last page.
		viewPager.setCurrentItem(position);
		// Read once the pager is at the chosen page, so the icon shows that name's bookmark state.
		// With no row from the query above there is no page, and the screen closes instead.
		if (ids.isEmpty()) {
			finish();
			return;
		}
		// Any Bookmark row whose idfavorite equals the current page's name id, compared as quoted
		// text, marks that name as a favourite.
		final Cursor values = database.rawQuery(
				"select * from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'",
				null);

		if (values.getCount() != 0) {
			favoriteButton.setBackgroundResource(R.drawable.favoriteicon);

		} else {
			favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
		}
		values.close();
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(final int position) {

			}

			@Override
			public void onPageSelected(final int position) {
				// Re-runs the same lookup for the newly selected page so the icon matches that
				// name.
				final Cursor values = database.rawQuery(
						"select * from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'",
						null);
				if (values.getCount() != 0) {
					favoriteButton
							.setBackgroundResource(R.drawable.favoriteicon);

				} else {
					favoriteButton
							.setBackgroundResource(R.drawable.favoriteadd);
				}
				values.close();
			}

			@Override
			public void onPageScrolled(final int position, float positionOffset,
					int positionOffsetPixels) {
				// Here position is the leftmost page in view during a drag; page index 2 of 5 rows
				// shows "3/5".
				countText.setText((position + 1) + "/" + cursor.getCount());
				// A single name hides both arrows and the bottom bar; otherwise the first page
				// hides previous, the last hides next, and middle pages show both.
				if (ids.size() ==1) {
					previousButton.setVisibility(View.INVISIBLE);
					nextButton.setVisibility(View.INVISIBLE);
					bottomlay.setVisibility(View.GONE);
				} else {
					if (viewPager.getCurrentItem() == 0) {
						previousButton.setVisibility(View.INVISIBLE);
					} else if (ids.size() - 1 == position) {
						nextButton.setVisibility(View.INVISIBLE);
						previousButton.setVisibility(View.VISIBLE);
					} else {
						nextButton.setVisibility(View.VISIBLE);
						previousButton.setVisibility(View.VISIBLE);
						bottomlay.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		// Toggles the current name: the lookup runs before any write so the same tap either adds
		// or removes, never both.
		favoriteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final Cursor values = database.rawQuery(
						"select * from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'",
						null);
				if (values.getCount() == 0) {
					favoriteButton
							.setBackgroundResource(R.drawable.favoriteicon);
					// Stores the name id with the language setting read at startup and switches to
					// the filled icon.
					database.execSQL("Insert into Bookmark (idfavorite,idlang) values ('"
							+ String.valueOf(ids.get(viewPager.getCurrentItem()))
							+ "','" + language + "')");

					Toast.makeText(getApplicationContext(),
							"பிடித்தமானவைகளில் சேமிக்கப்பட்டது",
							Toast.LENGTH_SHORT).show();
				} else {
					favoriteButton
							.setBackgroundResource(R.drawable.favoriteadd);

					// Removes every row with this id, so duplicates of one name go together.
					database.execSQL("delete from Bookmark where idfavorite='" + String.valueOf(ids.get(viewPager.getCurrentItem())) + "'");
					Toast.makeText(getApplicationContext(),
							"பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது",
							Toast.LENGTH_SHORT).show();
				}
				values.close();

			}
		});
		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Text is built from the name and meaning at the current page index, so it always
				// matches the page on screen.
				String message = "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\nhttp://share.example/app"
						+ "\n\n"
						+ "பெயர்    : "
						+ name.get(viewPager.getCurrentItem())
						+ "\n\n" + "பொருள்: " + meaning.get(viewPager.getCurrentItem())
						+ "\n\n"
						+ "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !"
						+ "\n"
						+ "http://share.example/app";

				Intent sharingIntent = new Intent(Intent.ACTION_SEND);

				sharingIntent.setType("text/*");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
				// The chooser lets the user pick any app that accepts ACTION_SEND with text.
				startActivity(Intent.createChooser(sharingIntent,
						"Share using"));

			}
		});
		previousButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A page change made in code may not trigger the scroll callback's arrow logic, so
				// the arrows are refreshed directly afterwards.
				viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
				updateNavButtons();
			}

		});
		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
				updateNavButtons();
			}

		});

	}

	/**
	 * Builds one page per entry in ids, reading name and meaning at the same index.
	 */
	public class ResultPagerAdapter extends PagerAdapter {

		public ResultPagerAdapter() {
		}

		@Override
		public int getCount() {
			return ids.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View itemView = mLayoutInflater.inflate(R.layout.childviewpager,
					container, false);
			// The font is loaded from assets each time a page is built and applied to the two text
			// views around the meaning and to the meaning, not to the name.
			Typeface font = Typeface.createFromAsset(getAssets(), "baamini.ttf");
			// These activity fields are overwritten by every page built, so they refer to the most
			// recently inflated page, which need not be the one visible.
			firstText = itemView.findViewById(R.id.txt1);
			nameText = itemView.findViewById(R.id.txt2);
			thirdText = itemView.findViewById(R.id.txt3);
			meaningText = itemView.findViewById(R.id.txt4);
			TextView dummy1 = itemView.findViewById(R.id.txt5);
			TextView dummy2 = itemView.findViewById(R.id.txt6);
			TextView dummy3 = itemView.findViewById(R.id.txt7);
			TextView dummy4= itemView.findViewById(R.id.txt8);
			dummy1.setVisibility(View.GONE);
			dummy2.setVisibility(View.GONE);
			dummy3.setVisibility(View.GONE);
			dummy4.setVisibility(View.GONE);
			firstText.setTypeface(font);
			thirdText.setTypeface(font);
			meaningText.setTypeface(font);
			nameText.setText("" + name.get(position));
			// A meaning containing "-" hides both thirdText and meaningText, leaving only the name
			// and the first text view on the page.
			if(meaning.get(position).contains("-")) {
				thirdText.setVisibility(View.GONE);
				meaningText.setVisibility(View.GONE);
			} else {
				meaningText.setText("" + meaning.get(position));
			}
			System.out.println("sout : " + name.get(position) + "--" + meaning.get(position));

			// The view itself is the page key: isViewFromObject compares by identity and
			// destroyItem removes that same view.
			container.addView(itemView);

			return itemView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	/**
	 * Sets arrow visibility from the list size and current page: exactly two names shows next and
	 * hides previous whatever the page; one name hides both; otherwise first, last and middle
	 * pages are handled as in the scroll callback.
	 */
	private void updateNavButtons() {
		if (ids.size() == 2) {
			nextButton.setVisibility(View.VISIBLE);
			previousButton.setVisibility(View.INVISIBLE);
		} else if (ids.size() == 1) {
			previousButton.setVisibility(View.INVISIBLE);
			nextButton.setVisibility(View.INVISIBLE);
		} else if (viewPager.getCurrentItem() == 0) {
			previousButton.setVisibility(View.INVISIBLE);
		} else if (ids.size() - 1 == viewPager.getCurrentItem()) {
			nextButton.setVisibility(View.INVISIBLE);
			previousButton.setVisibility(View.VISIBLE);
		} else {
			nextButton.setVisibility(View.VISIBLE);
			previousButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed() {
		// Closes only this screen, returning to whatever launched it.
		finish();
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
		// Checked on every resume; the banner is attached to the ads layout only when MainActivity
		// already holds a content ad view, otherwise the area shows without one.
		if (AppUtils.canShowAds(this)) {
			rly.setVisibility(View.VISIBLE);
			if (MainActivity.contentAdView!= null) {
				MainActivity.showContentBanner(Resultboyeng.this,ads);
			}
		} else {
			rly.setVisibility(View.GONE);
		}
	}
}
