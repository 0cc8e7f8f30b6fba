/*
 * Shows the baby names that match a gender, religion, starting letter and language passed in the
 * launching intent, one name per swipeable page. onCreate reads the matching rows once into four
 * parallel lists, so list index i is also pager page i, and NamePagerAdapter builds each page from
 * those lists. A second private database, "mydb", holds a Bookmark table. The favorite button adds
 * or removes the current name's id in that table, and page changes refresh its icon. The previous
 * and next buttons move the pager, while updateNavButtons and the scroll listener hide whichever
 * button would step past either end.
 */
package brinoria.babyname;

import android.app.Activity;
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

public class Resultboymuslim extends AppCompatActivity implements Animation.AnimationListener {
	ViewPager viewPager;
	Button favoriteButton, shareButton, previousButton, nextButton;
	SQLiteDatabase database = null;
	/**
	 * ids, names, meanings and languages are parallel lists that are filled only in onCreate, and
	 * each of their indexes is a page index.
	 */
	ArrayList<Integer> ids = new ArrayList<>();
	ArrayList<String> names = new ArrayList<>();
	ArrayList<String> meanings = new ArrayList<>();
	ArrayList<String> languages = new ArrayList<>();
	Animation rotateAnimation;
	TextView headingView, nameView, countText, originView, meaningView,
			toolbarTitle;
	Toolbar toolbar;
	int position = 0;
	BabyNameDbHelper dbHelper;
	PrefsHelper settings;
	/**
	 * Kept as a field because onPageScrolled reads its row count for the "n/total" label. That
	 * count equals ids.size(), since every row is copied.
	 */
	Cursor cursor;
	RelativeLayout bottomLayout, adsContainer;
	LinearLayout adsLayout;
	/**
	 * sqlEscapeString wraps the text in single quotes and doubles any quote inside it, so O'Neil
	 * becomes 'O''Neil'. String.valueOf turns a null into the text "null" first.
	 */
	private static String quote(String value) {
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}
	/**
	 * Must run after setCurrentItem so that getCurrentItem already reports the new page. With
	 * exactly two names it shows next and hides previous whatever the page, and with one name it
	 * hides both. Otherwise, page 0 hides previous and leaves next alone, the last page hides
	 * next, and any middle page shows both. Example: with 5 names, pressing next on page 3 reaches
	 * page 4, which equals size-1, so next is hidden.
	 */
	private void updateNavButtons() {
		if (ids.size() == 2) {
			nextButton.setVisibility(View.VISIBLE);
			previousButton.setVisibility(View.INVISIBLE);
		} else if (ids.size() == 1) {
			previousButton.setVisibility(View.INVISIBLE);
			nextButton.setVisibility(View.INVISIBLE);
		} else {
			if (viewPager.getCurrentItem() == 0) {
				previousButton.setVisibility(View.INVISIBLE);
			} else {
				if (ids.size() - 1 == viewPager.getCurrentItem()) {
					nextButton.setVisibility(View.INVISIBLE);
					previousButton.setVisibility(View.VISIBLE);
				} else {
					nextButton.setVisibility(View.VISIBLE);
					previousButton.setVisibility(View.VISIBLE);
				}
			}
		}
	}
	@Override
	public void onBackPressed() {
		finish();

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window flag is set before setContentView so that the layout is laid out full-screen
		// from the start.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.finallayout);

		rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.rotate);
		AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.sequential);
		rotateAnimation.setAnimationListener(this);
		settings = new PrefsHelper();

		// The table is created only if it is missing. idfavorite stores a baby_names id, and
		// idlang stores the "VAL" setting that was current when the bookmark was saved.
		database = openOrCreateDatabase("mydb", MODE_PRIVATE, null);
		database.execSQL("CREATE TABLE if not exists Bookmark"
				+ "(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
				+ "idfavorite integer,idlang integer);");
		dbHelper = new BabyNameDbHelper(Resultboymuslim.this);

		Typeface.createFromAsset(getAssets(),
				"baamini.ttf");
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
		toolbarTitle.setText(R.string.boynames);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		favoriteButton = (Button) findViewById(R.id.favorite);
		shareButton = (Button) findViewById(R.id.sharefinal);
		previousButton = (Button) findViewById(R.id.previous);
		nextButton = (Button) findViewById(R.id.next);
		bottomLayout = (RelativeLayout) findViewById(R.id.bottomlay);
		adsLayout = (LinearLayout) findViewById(R.id.ads);
		countText = (TextView) findViewById(R.id.count);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		adsContainer = (RelativeLayout) findViewById(R.id.ads_lay_rl);

		int idLang=settings.getInt(getApplicationContext(), "VAL");
		// The launching intent must carry extras, because b is used without a null check. The keys
		// "name", "religion", "letter", "lang" and "position" are read from it.
		Bundle b = getIntent().getExtras();
		String name = b.getString("name");
		String religion = b.getString("religion");
		String letter = b.getString("letter");
		String lang = b.getString("lang");
		position = b.getInt("position");

		// The "name" extra is matched against the Gender column. Each value passes through quote,
		// so an absent extra becomes the literal 'null' and matches only rows that hold that text.
		String selectQuery = "select * from baby_names where Gender=" + quote(name) + " and Religion=" + quote(religion)
				+ " and  letter=" + quote(letter) + " and languages=" + quote(lang);
		cursor = dbHelper
				.query(selectQuery);
		System.out.println(selectQuery);
		// Rows are copied in cursor order, which fixes the page order and the index shared by the
		// four lists.
		if (cursor.moveToFirst()) {
			do {
				ids.add(cursor.getInt(cursor.getColumnIndex("id")));
				names.add(cursor.getString(cursor.getColumnIndex("Name")));
				meanings.add(cursor.getString(cursor.getColumnIndex("Meaning")));
				languages.add(cursor.getString(cursor
						.getColumnIndex("languages")));
			} while (cursor.moveToNext());
		}

		final PagerAdapter adapter = new NamePagerAdapter();
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(position);

		// Needs at least one matching row, since ids.get on an empty list throws: with none the
		// screen closes.
		if (ids.isEmpty()) {
			finish();
			return;
		}
		// The starting page needs its icon set here, because the page-change listener is attached
		// only afterwards and so never reports this first setCurrentItem.
		Cursor c = database.rawQuery("select * from Bookmark where idfavorite='"+ String.valueOf(ids.get(viewPager.getCurrentItem())) + "'", null);
		if (c.getCount() != 0) {
			favoriteButton.setBackgroundResource(R.drawable.favoriteicon);
		} else {
			favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
		}
		c.close();
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				// The label is 1-based, so page index 2 out of 7 rows shows "3/7". A single name
				// also hides bottomLayout, which is made visible again only in the middle-page
				// branch.
				countText.setText((arg0 + 1) + "/" + cursor.getCount());
				if (ids.size() == 1) {
					previousButton.setVisibility(View.INVISIBLE);
					nextButton.setVisibility(View.INVISIBLE);
					bottomLayout.setVisibility(View.GONE);
				} else {
					if (viewPager.getCurrentItem() == 0) {
						previousButton.setVisibility(View.INVISIBLE);
					} else {
						if (ids.size() - 1 == arg0) {
							nextButton.setVisibility(View.INVISIBLE);
							previousButton.setVisibility(View.VISIBLE);
						} else {
							nextButton.setVisibility(View.VISIBLE);
							previousButton.setVisibility(View.VISIBLE);
							bottomLayout.setVisibility(View.VISIBLE);
						}
					}
				}
			}

			@Override
			public void onPageSelected(int arg0) {
				// Counts the Bookmark rows whose idfavorite equals the new page's id. Any count
				// above zero shows the filled icon.
				Cursor c = database
						.rawQuery(
								"select * from Bookmark where idfavorite='"
										+ String.valueOf(ids.get(viewPager
												.getCurrentItem())) + "'",
								null);
				if (c.getCount() != 0) {
					favoriteButton
							.setBackgroundResource(R.drawable.favoriteicon);

				} else {
					favoriteButton.setBackgroundResource(R.drawable.favoriteadd);

				}
				c.close();
			}
		});

		favoriteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click toggles the bookmark. With no row for the current id it inserts one
				// and shows the filled icon. Otherwise it deletes every matching row, so
				// duplicates go together, and restores the add icon. Either way a short toast
				// confirms the change.
				Cursor c = database
						.rawQuery(
								"select * from Bookmark where idfavorite='"
										+ String.valueOf(ids.get(viewPager
												.getCurrentItem())) + "'",
								null);
				if (c.getCount() == 0) {
					favoriteButton
							.setBackgroundResource(R.drawable.favoriteicon);
					database.execSQL("Insert into Bookmark (idfavorite,idlang) values ('"
							+ String.valueOf(ids.get(viewPager
									.getCurrentItem())) + "','"+idLang+"')");
					Toast.makeText(
							getApplicationContext(),
							"பிடித்தமானவைகளில் சேமிக்கப்பட்டது",
							Toast.LENGTH_SHORT).show();

				} else {
					favoriteButton.setBackgroundResource(R.drawable.favoriteadd);
					database.execSQL("delete from Bookmark where idfavorite='"
							+ String.valueOf(ids.get(viewPager
									.getCurrentItem())) + "'");
					Toast.makeText(getApplicationContext(),
							"பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது",
							Toast.LENGTH_SHORT).show();
				}
				c.close();
			}
		});

		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A meaning containing "-" is treated as having no meaning, the same test the
				// adapter uses, so only the name goes into the shared text.
				if (meanings.get(viewPager.getCurrentItem()).contains("-")) {
					String data = "பெயர் : "
							+ names.get(viewPager.getCurrentItem());
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/*");
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"Tamil Baby Names");
					sharingIntent.putExtra(Intent.EXTRA_TEXT,"குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n"
											+ "http://app.example/baby-names"
                                            + "\n\n" + data
                                            + "\n\nஉங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\nhttp://app.example/baby-names");
					// The chooser lets the user pick which app receives the ACTION_SEND text.
					startActivity(Intent.createChooser(sharingIntent,"Share using"));
				} else {
					String data = "பெயர் : "+ names.get(viewPager.getCurrentItem())
								+ "\n\nபொருள் : "+ meanings.get(viewPager.getCurrentItem());
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/*");
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
					sharingIntent.putExtra(Intent.EXTRA_TEXT,"குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n"
									+ "http://app.example/baby-names"
                                    + "\n\n"+ data
                                    + "\n\nஉங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !\nhttp://app.example/baby-names");
					startActivity(Intent.createChooser(sharingIntent,"Share using"));
				}
			}
		});

		previousButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Changing the page also fires onPageSelected, which refreshes the favorite icon
				// for the new name.
				viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
				updateNavButtons();
			}
		});
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
				updateNavButtons();
			}

		});
	}
	@Override
	public void onAnimationEnd(Animation arg0) {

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
		// Runs every time the screen returns to the front. adsContainer is shown and
		// MainActivity.showContentBanner fills adsLayout only when the network is available and
		// MainActivity.contentAdView is set. Without a network the container is removed from the
		// layout.
		if (AppUtils.isNetworkAvailable(Resultboymuslim.this)) {
			adsContainer.setVisibility(View.VISIBLE);
			if (MainActivity.contentAdView != null) {
				MainActivity.showContentBanner(Resultboymuslim.this, adsLayout);
			}
		} else {
			adsContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * The page count comes from ids. Each page's View is itself the key object returned by
	 * instantiateItem, which is why isViewFromObject compares by identity.
	 */
	public class NamePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return ids.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Detaches the page view when the pager discards that page.
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Inflates a fresh page and loads the typeface from assets on every call. headingView,
			// nameView, originView and meaningView are activity fields, so after each call they
			// point at the page built most recently. That page may be a neighbour the pager
			// prepares in advance rather than the page on screen.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.childviewpager, container,false);
			Typeface fontFamily = Typeface.createFromAsset(getAssets(),
					"baamini.ttf");
			headingView = (TextView) view.findViewById(R.id.txt1);
			nameView = (TextView) view.findViewById(R.id.txt2);
			originView = (TextView) view.findViewById(R.id.txt3);
			meaningView = (TextView) view.findViewById(R.id.txt4);
			TextView languagesText = (TextView) view.findViewById(R.id.txt5);
			TextView popularText = (TextView) view.findViewById(R.id.txt6);
			TextView ratingText = (TextView) view.findViewById(R.id.txt7);
			TextView spelling = (TextView) view.findViewById(R.id.txt8);
			// txt5 to txt8 are hidden on every page, so only the heading, name, origin and meaning
			// can appear.
			languagesText.setVisibility(View.GONE);
			popularText.setVisibility(View.GONE);
			ratingText.setVisibility(View.GONE);
			spelling.setVisibility(View.GONE);
			headingView.setTypeface(fontFamily);
			nameView.setTypeface(fontFamily);
			originView.setTypeface(fontFamily);
			meaningView.setTypeface(fontFamily);

			// The "" + prefix turns a null name into the text "null" instead of passing null to
			// setText.
			nameView.setText("" + names.get(position));
			// A meaning containing "-" is not shown
			if (meanings.get(position).contains("-")) {
				// The origin line is hidden along with the meaning, so such a page shows only the
				// heading and the name.
				originView.setVisibility(View.GONE);
				meaningView.setVisibility(View.GONE);
			} else {
				// headingView gets no text here; what it shows comes from the childviewpager
				// layout.
				meaningView.setText("" + meanings.get(position));
			}
			// The view is added before it is returned, because the pager later passes the same
			// object to destroyItem and isViewFromObject.
			container.addView(view);
			return view;
		}

	}
}
