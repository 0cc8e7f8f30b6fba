/*
 * Screen of lettered buttons for choosing Christian boy names. onCreate loads the layout, styles
 * the toolbar and Tamil title, opens an editor on the private "MyPref" preferences and looks up
 * the buttons and ad containers. Taps go to the public click(View) method, which converts the
 * tapped view's tag with AppUtils.convertLetter, commits it under "Girlhintu" and starts
 * Boylistchristin. onResume shows or hides the ad area based on network availability.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Boychristin extends AppCompatActivity {

	/**
	 * Fields button1 to button57 are filled from ids butta1 to butta57 in onCreate. This class
	 * attaches no listeners to them, so taps reach click only through the layout.
	 */
	Button button1,button2,button3,button4,button5,button6,button7,button8,button9,button10, button11,button12,button13,button14,button15, button16,button17,button18,button19,button20, button21,button22,button23,button24,button25, button26,button27,button28,button29,button30, button31,button32,button33,button34,button35, button36,button37,button38,button39,button40, button41,button42,button43,button44,button45, button46,button47,button48,button49,button50, button51,button52,button53,button54,button55,button56,button57;
	TextView toolbarTitleText, tamilTitleText;
	Button teluguButton;
	LinearLayout adsLayout;
	RelativeLayout adsRelativeLayout;
	/**
	 * Set in onCreate. click uses it without a null check, so it must not run before onCreate.
	 */
	SharedPreferences.Editor prefsEditor;
	Typeface typeface;
	Toolbar toolbar;

	/**
	 * Public with a single View parameter, which is the signature a layout onClick attribute
	 * requires. The tapped view must have a tag, otherwise getTag().toString() throws. The tag
	 * text is passed through AppUtils.convertLetter and stored under "Girlhintu".
	 */
	public void click(View view)
	{
		String selectedTag;
		selectedTag = view.getTag().toString();
		Intent intent = new Intent(Boychristin.this, Boylistchristin.class);
		// For example, a tag of "A" is stored as convertLetter("A"). The key always stays
		// "Girlhintu".
		prefsEditor.putString("Girlhintu", AppUtils.convertLetter(""+selectedTag));	
		// commit writes synchronously, unlike apply, so the value is on disk before
		// Boylistchristin starts.
		prefsEditor.commit();
		startActivity(intent);	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.christinboys);
		// The font asset is applied only to tamilTitleText. The toolbar title keeps its default
		// typeface.
		typeface = Typeface.createFromAsset(this.getAssets(),"baamini.ttf");
		tamilTitleText = (TextView) findViewById(R.id.txttamiltrs);
		tamilTitleText.setTypeface(typeface);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");
		toolbarTitleText = (TextView) findViewById(R.id.txttool);
		// The title comes from a string resource, while the action bar's own title is blanked, so
		// only this TextView shows text.
		toolbarTitleText.setText(R.string.boychristin);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// Uses the application context, so the preferences file is the same app-wide "MyPref" file
		// no matter which activity opens it.
		prefsEditor = getApplicationContext().getSharedPreferences(
				"MyPref", Context.MODE_PRIVATE).edit();
		button1 = (Button) findViewById(R.id.butta1);
		button2 = (Button) findViewById(R.id.butta2);
		button3 = (Button) findViewById(R.id.butta3);
		button4 = (Button) findViewById(R.id.butta4);
		button5 = (Button) findViewById(R.id.butta5);
		button6 = (Button) findViewById(R.id.butta6);
		button7 = (Button) findViewById(R.id.butta7);
		button8 = (Button) findViewById(R.id.butta8);
		button9 = (Button) findViewById(R.id.butta9);
		button10 = (Button) findViewById(R.id.butta10);
		button11 = (Button) findViewById(R.id.butta11);
		button12 = (Button) findViewById(R.id.butta12);
		button13 = (Button) findViewById(R.id.butta13);
		button14 = (Button) findViewById(R.id.butta14);
		button15 = (Button) findViewById(R.id.butta15);
		button16 = (Button) findViewById(R.id.butta16);
		button17 = (Button) findViewById(R.id.butta17);
		button18 = (Button) findViewById(R.id.butta18);
		button19 = (Button) findViewById(R.id.butta19);
		button20 = (Button) findViewById(R.id.butta20);
		button21 = (Button) findViewById(R.id.butta21);
		button22 = (Button) findViewById(R.id.butta22);
		button23 = (Button) findViewById(R.id.butta23);
		button24 = (Button) findViewById(R.id.butta24);
		button25 = (Button) findViewById(R.id.butta25);
		button26 = (Button) findViewById(R.id.butta26);
		button27 = (Button) findViewById(R.id.butta27);
		button28 = (Button) findViewById(R.id.butta28);
		button29 = (Button) findViewById(R.id.butta29);
		button30 = (Button) findViewById(R.id.butta30);
		button31 = (Button) findViewById(R.id.butta31);
		button32 = (Button) findViewById(R.id.butta32);
		button33 = (Button) findViewById(R.id.butta33);
		button34 = (Button) findViewById(R.id.butta34);
		button35 = (Button) findViewById(R.id.butta35);
		button36 = (Button) findViewById(R.id.butta36);
		button37 = (Button) findViewById(R.id.butta37);
		button38 = (Button) findViewById(R.id.butta38);
		button39 = (Button) findViewById(R.id.butta39);
		button40 = (Button) findViewById(R.id.butta40);
		button41 = (Button) findViewById(R.id.butta41);
		button42 = (Button) findViewById(R.id.butta42);
		button43 = (Button) findViewById(R.id.butta43);
		button44 = (Button) findViewById(R.id.butta44);
		button45 = (Button) findViewById(R.id.butta45);
		button46 = (Button) findViewById(R.id.butta46);
		button47 = (Button) findViewById(R.id.butta47);
		button48 = (Button) findViewById(R.id.butta48);
		button49 = (Button) findViewById(R.id.butta49);
		button50 = (Button) findViewById(R.id.butta50);
		button51 = (Button) findViewById(R.id.butta51);
		button52 = (Button) findViewById(R.id.butta52);
		button53 = (Button) findViewById(R.id.butta53);
		button54 = (Button) findViewById(R.id.butta54);
		button55 = (Button) findViewById(R.id.butta55);
		button56 = (Button) findViewById(R.id.butta56);
		button57 = (Button) findViewById(R.id.butta57);
		// teluguButton is looked up like the lettered buttons but has no listener set in this
		// class.
		teluguButton = (Button)findViewById(R.id.butta_te);

		// Both ad views must be found here, because onResume, which always runs after onCreate,
		// uses them without null checks.
		adsRelativeLayout  = (RelativeLayout)findViewById(R.id.ads_lay_rl);
		adsLayout = (LinearLayout) findViewById(R.id.ads);
	}

	@Override
	protected void onResume() {
		// The superclass onResume runs first here, before the network check.
		super.onResume();
		// Same logic as on the gender screen. The container is GONE when offline. A banner is
		// requested only when MainActivity.adView is non-null.
		if (AppUtils.isNetworkAvailable(this)) {
			adsRelativeLayout.setVisibility(View.VISIBLE);
			if (MainActivity.adView != null) {
				MainActivity.showPublisherBanner(this, adsLayout);
			}
		}else{
			adsRelativeLayout.setVisibility(View.GONE);
		}
	}
}
