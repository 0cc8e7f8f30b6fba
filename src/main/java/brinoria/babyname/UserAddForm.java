/*
 * Lets the user propose a baby name with a gender, a religion and, for the Hindu entry, a
 * language, and posts it to a web service. onCreate builds the spinners and presets gender,
 * religion and languageType from values stored in MainActivity.prefs. The spinners then report
 * back through onItemSelected, which keeps the gender, religion and language fields in step and
 * rebuilds the language list when the Hindu entry is picked. The send button checks the network
 * and the required fields, then submitName posts them on a background thread, stores the reply in
 * the static responseBody and signals a Handler. The handler side reads the reply's status and
 * shows a success dialog that closes the activity, or a failure dialog that resets the form.
 */
package brinoria.babyname;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class UserAddForm extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

	Toolbar toolbar;
	EditText nameField, nameExplanationField;
	TextView toolbarTitle;
	RelativeLayout adsContainer;
	LinearLayout adsLayout;
	TextView languageLabel;
	
	/**
	 * gender, religion and language hold the displayed text of the chosen spinner entries, or ""
	 * when the prompt at index 0 is chosen. They stay null until the first selection event, and
	 * TextUtils.isEmpty in the send check treats null as empty too.
	 */
	String gender;
	String religion;
	String language;

	String name;
	String nameExplanation;
	
	Spinner genderSpinner;
	Spinner religionSpinner;
	Spinner languageSpinner;
	List<String> languageList;
	ArrayAdapter<String> languageAdapter;
	/**
	 * Position from the most recent onItemSelected call of any spinner; updateLanguageOptions
	 * reads it right after the religion spinner has set it, so there it is the religion index.
	 */
	int selectedPosition;
	/**
	 * Index to select in the language spinner once the Hindu entry rebuilds its list: 1, 2 and 3
	 * follow the order of languageList after its prompt, and 0 keeps the prompt. Only the
	 * preference presets in onCreate change it.
	 */
	int languageType = 0;

	/**
	 * Characters the name field refuses through invalidCharFilter below.
	 */
	private String invalidCharacters = "~#^|$%&*!,'0123456789@()~-_=+?";


	// InputFilter to block invalid characters
	private InputFilter invalidCharFilter = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			// The test is on the whole inserted text as one substring of invalidCharacters. Typing
			// '#' gives source "#", which is found, so "" drops it; returning null keeps the input
			// as typed.
			if (source != null && invalidCharacters.contains("" + source)) {
				return "";  // Invalid character, so reject input
			}
			return null; // Accept the character
		}
	};



	@Override
	public void onBackPressed()
	{
		finish();
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		// Window flags are set before setContentView so the layout is built for a full-screen
		// window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_user_add_form);

		Typeface.createFromAsset(getAssets(),"baamini.ttf");
		
		toolbar = (Toolbar) findViewById(R.id.toolbar);   
		setSupportActionBar(toolbar); 
		// The action bar title is emptied so only the txttool text view shows a title.
		getSupportActionBar().setTitle("");
		
		
		toolbarTitle = (TextView) findViewById(R.id.txttool);
		toolbarTitle.setText(R.string.addbabynames2);
		
		// Use the custom back arrow drawable
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { onBackPressed(); }
        });
		
		
		TextView gendertextview=(TextView)findViewById(R.id.textbox1);
		TextView religiontextView=(TextView)findViewById(R.id.textbox2);
		TextView languagetextview=(TextView)findViewById(R.id.textbox3);
		languageLabel=(TextView)findViewById(R.id.textbox4);
		TextView nametextview=(TextView)findViewById(R.id.textbox5);
		
		Button cleartxtbutton = (Button)findViewById(R.id.cleartxtbutton);
		Button sendbutton=(Button)findViewById(R.id.sendbutton);
		
		genderSpinner=(Spinner)findViewById(R.id.spinnergender);
		religionSpinner=(Spinner)findViewById(R.id.spinnerreligion);
		languageSpinner=(Spinner)findViewById(R.id.spinnerlanguage);
		
		nameField=(EditText)findViewById(R.id.namedtxt);
		// Apply InputFilter to disallow invalid characters
		nameField.setFilters(new InputFilter[] { invalidCharFilter });
		nameExplanationField=(EditText)findViewById(R.id.nameexplanation);

		adsContainer = (RelativeLayout) findViewById(R.id.ads_lay_rl);
		adsLayout = (LinearLayout) findViewById(R.id.ads);
		
		genderSpinner.setOnItemSelectedListener(this);
		religionSpinner.setOnItemSelectedListener(this);
		languageSpinner.setOnItemSelectedListener(this);
			
		List<String> genderlist = new ArrayList<String>();
		genderlist.add("பாலினம் தேர்வு செய்யவும்");
		genderlist.add("ஆண்");
		genderlist.add("பெண்");
	
		
		List<String> religionlist = new ArrayList<String>();
		religionlist.add("மதம் தேர்வு செய்யவும்");
		religionlist.add("இந்து");
		religionlist.add("முஸ்லிம்");
		religionlist.add("கிறிஸ்துவர்");


		clearForm();

		ArrayAdapter<String> genderDataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, genderlist);
		genderDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		ArrayAdapter<String> religionDataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, religionlist);
		religionDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	
		
		// Once the adapters are attached, the setSelection calls below pick indices in these
		// lists: gender 1 and 2 follow the prompt, and religion 1 to 3 follow its prompt.
		genderSpinner.setAdapter(genderDataAdapter);
		religionSpinner.setAdapter(religionDataAdapter);

		genderSpinner.setOnItemSelectedListener(this);
		religionSpinner.setOnItemSelectedListener(this);
		languageSpinner.setOnItemSelectedListener(this);

		AppUtils.applyInputLimit(nameField, "குழந்தை பெயர் உள்ளீடு செய்யவும்", 11);
		AppUtils.applyInputLimit(nameExplanationField, "பெயர் விளக்கம் உள்ளீடு செய்யவும்", 11);


		// Check activity type and set spinner selection accordingly
		if (MainActivity.prefs.getString(UserAddForm.this, "activity").equals("girlactivity")) {
			// The stored activity, religion, language and gender preferences choose the preset
			// spinner indices. For Hindu paths they also set languageType: tamil gives 1, hindhi
			// gives 3, and the remaining case gives 2.
			if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("hindu")) {
				System.out.println("language="+MainActivity.prefs.getString(UserAddForm.this, "language"));
				if (MainActivity.prefs.getString(UserAddForm.this, "language").equals("tamil")) {
					genderSpinner.setSelection(2); // PENN
					religionSpinner.setSelection(1); // Hindu
					languageType=1;
				} else if (MainActivity.prefs.getString(UserAddForm.this, "language").equals("hindhi")) {
					genderSpinner.setSelection(2); // PENN
					religionSpinner.setSelection(1); // Hindu
					languageType=3;
				} else {
					genderSpinner.setSelection(2); // PENN
					religionSpinner.setSelection(1); // Hindu
					languageType=2;
				}
			} else if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("muslim")) {
				// languageType is not set here, so it stays 0, and the language row is hidden once
				// the Muslim entry is selected.
				genderSpinner.setSelection(2); // PENN
				religionSpinner.setSelection(2); // Muslim
			} else {
				genderSpinner.setSelection(2); // PENN
				religionSpinner.setSelection(3); // Christian
			}
		} else if (MainActivity.prefs.getString(UserAddForm.this, "activity").equals("boyactivity")) {
			if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("hindu")) {
				if (MainActivity.prefs.getString(UserAddForm.this, "language").equals("tamil")) {
					genderSpinner.setSelection(1); // BOY
					religionSpinner.setSelection(1); // Hindu
					languageType=1;
				} else if (MainActivity.prefs.getString(UserAddForm.this, "language").equals("hindhi")) {
					genderSpinner.setSelection(1); // BOY
					religionSpinner.setSelection(1); // Hindu
					languageType=3;
				} else {
					genderSpinner.setSelection(1); // BOY
					religionSpinner.setSelection(1); // Hindu
					languageType=2;
				}
			} else if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("muslim")) {
				genderSpinner.setSelection(1); // BOY
				religionSpinner.setSelection(2); // Muslim
			} else {
				genderSpinner.setSelection(1); // BOY
				religionSpinner.setSelection(3); // Christian
			}
		} else if (MainActivity.prefs.getString(UserAddForm.this, "activity").equals("special_names")) {
			// Only gender is preset; religion stays on its prompt, so no language row is shown
			// until the user picks one.
			if (MainActivity.prefs.getString(UserAddForm.this, "gender").equals("girl")) {
				genderSpinner.setSelection(2); // PENN
			} else {
				genderSpinner.setSelection(1); // BOY
			}
			religionSpinner.setSelection(0); // Default
		} else if (MainActivity.prefs.getString(UserAddForm.this, "activity").equals("starnames")) {
			if (MainActivity.prefs.getString(UserAddForm.this, "gender").equals("boy")) {
				// Language counts only together with the hindu religion; any religion that is
				// neither hindu nor muslim falls through to the Christian index.
				if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("hindu") && MainActivity.prefs.getString(UserAddForm.this, "language").equals("tamil")) {
					genderSpinner.setSelection(1); // BOY
					languageType=1;
					religionSpinner.setSelection(1);
				} else if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("hindu") && MainActivity.prefs.getString(UserAddForm.this, "language").equals("hindhi")) {
					genderSpinner.setSelection(1); // BOY
					languageType=3;
					religionSpinner.setSelection(1); // Hindu
				} else if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("hindu") && MainActivity.prefs.getString(UserAddForm.this, "language").equals("english")) {
					genderSpinner.setSelection(1); // BOY
					languageType=2;
					religionSpinner.setSelection(1); // Hindu
				} else if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("muslim")) {
					genderSpinner.setSelection(1); // BOY
					religionSpinner.setSelection(2); // Muslim
				} else {
					genderSpinner.setSelection(1); // BOY
					religionSpinner.setSelection(3); // Christian
				}
			} else {
				if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("hindu") && MainActivity.prefs.getString(UserAddForm.this, "language").equals("tamil")) {
					genderSpinner.setSelection(2); // PENN
					languageType=1;
					religionSpinner.setSelection(1);
				} else if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("hindu") && MainActivity.prefs.getString(UserAddForm.this, "language").equals("hindhi")) {
					genderSpinner.setSelection(2); // PENN
					languageType=3;
					religionSpinner.setSelection(1); // Hindu
				}else if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("hindu") && MainActivity.prefs.getString(UserAddForm.this, "language").equals("english")) {
					genderSpinner.setSelection(2); // PENN
					languageType=2;
					religionSpinner.setSelection(1); // Hindu
				} else if (MainActivity.prefs.getString(UserAddForm.this, "religion").equals("muslim")) {
					genderSpinner.setSelection(2); // PENN
					religionSpinner.setSelection(2); // Muslim
				} else {
					genderSpinner.setSelection(2); // PENN
					religionSpinner.setSelection(3); // Christian
				}
			}
		} else if (MainActivity.prefs.getString(UserAddForm.this, "activity").equals("twins")) {
			// Religion is not read here: both gender paths preset the Hindu entry. For girls any
			// language other than tamil or english gives 3, and for boys any language other than
			// tamil or hindhi gives 2.
			if (MainActivity.prefs.getString(UserAddForm.this, "gender").equals("girl")) {
				if (MainActivity.prefs.getString(UserAddForm.this, "language").equals("tamil")) {
					genderSpinner.setSelection(2); // PENN
					religionSpinner.setSelection(1); // Hindu
					languageType=1;

				} else if (MainActivity.prefs.getString(UserAddForm.this, "language").equals("english")) {
					genderSpinner.setSelection(2); // PENN
					religionSpinner.setSelection(1); // Hindu
					languageType=2;
				} else {
					genderSpinner.setSelection(2); // PENN
					religionSpinner.setSelection(1); // Hindu
					languageType=3;
				}
			} else {
				if (MainActivity.prefs.getString(UserAddForm.this, "language").equals("tamil")) {
					genderSpinner.setSelection(1); // BOY
					religionSpinner.setSelection(1); // Hindu
					languageType=1;
				} else if (MainActivity.prefs.getString(UserAddForm.this, "language").equals("hindhi")) {
					genderSpinner.setSelection(1); // BOY
					religionSpinner.setSelection(1); // Hindu
					languageType=3;
				} else {
					genderSpinner.setSelection(1); // BOY
					religionSpinner.setSelection(1); // Hindu
					languageType=2;
				}
			}
		} else if (MainActivity.prefs.getString(UserAddForm.this, "activity").equals("clear")) {
			// Both spinners return to their prompts, so the user must choose everything.
			genderSpinner.setSelection(0); // Default
			religionSpinner.setSelection(0); // Default
		} else {
			// Any other activity value leaves the spinners on the index 0 selection made by
			// clearForm.
			System.out.println("sample"); // Debug statement
		}



		sendbutton.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				// Only the name is trimmed; the explanation is sent exactly as typed.
				name= nameField.getText().toString().trim();
				nameExplanation=nameExplanationField.getText().toString();

				Pattern pattern = Pattern.compile("^[a-zA-Z]+$");
				Matcher matcher = pattern.matcher(name);
				boolean result = matcher.matches();

				// Without a network only a toast is shown, and no field is checked.
				if (AppUtils.isNetworkAvailable(UserAddForm.this)) {

					// Checks run in order and stop at the first failure. Language is required only
					// for the religion entry at index 1, since the other religions hide the
					// language row.
					if(TextUtils.isEmpty(name)) {
						AppUtils.showAlert(UserAddForm.this,"குழந்தை பெயர் உள்ளீடு செய்யவும் !");
					}
					else if(TextUtils.isEmpty(gender)) {
						AppUtils.showAlert(UserAddForm.this,"பாலினம் தேர்வு செய்யவும் !");
					}
					else if(TextUtils.isEmpty(religion)) {
						AppUtils.showAlert(UserAddForm.this,"மதம் தேர்வு செய்யவும் !");
					}

					else if(religion.equals("இந்து") && TextUtils.isEmpty(language)) {
						AppUtils.showAlert(UserAddForm.this,"மொழி தேர்வு செய்யவும் !");
						}
					else {
						System.out.println("name = " + name
								+ ", genter = " + gender
								+ ", religion = " + religion
								+ ", language = " + language
								+ ", nameexplanation = " + nameExplanation);

						submitName(gender, religion, language, name, nameExplanation);
						}

				} else {
					AppUtils.showToast(UserAddForm.this,"தங்களின் இணைய இணைப்பை சரிபார்க்கவும்...");
				}
			}
		});
		cleartxtbutton.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{	
				clearForm();
			}
		});

		// Each touch listener returns false, so the spinner still opens its dropdown after the
		// keyboard is hidden.
		genderSpinner.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				hideKeyboard();
				return false;
			}
		});

		religionSpinner.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				hideKeyboard();
				return false;
			}
		});

		languageSpinner.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				hideKeyboard();
				return false;
			}
		});

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
	{
		// Stored for every spinner, but only the religion case below relies on it.
		selectedPosition=position;
		try
		{	
			switch (parent.getId()) 
			{
				case R.id.spinnergender:
					// Position 0 is the prompt entry, so it clears the value instead of storing
					// the prompt text.
					if(position>0)
					{
						gender =genderSpinner.getSelectedItem().toString();
					}
					else
					{
						gender="";
					}
					break;
				case R.id.spinnerreligion:
					if(position>0)
					{
						// The language list is rebuilt before setSelection, because the Hindu path
						// attaches a fresh adapter and languageType indexes into it. For example,
						// with languageType 1, index 1 is selected, and the language spinner's own
						// event then stores that entry's text.
						updateLanguageOptions();
						languageSpinner.setSelection(languageType);
						religion =religionSpinner.getSelectedItem().toString();
					}
					else
					{
						religion="";
					}
					break;
				case R.id.spinnerlanguage:
					if(position>0)
					{
						language =languageSpinner.getSelectedItem().toString();
					}
					else
					{
						language="";
					}
					break;
			}
		}
		catch(Exception c)
		{
			System.out.println("on select exception are"+c);
		}
	}

	private void updateLanguageOptions() {
		// Cases follow religionlist: 3 and 2 hide the language row and clear language, so the send
		// check does not ask for it; 1 shows the row with a new list. Position 0 never reaches
		// here.
		switch (selectedPosition) {
			case 3: // CHRISTIAN
				languageSpinner.setVisibility(View.GONE);
				languageLabel.setVisibility(View.GONE);
				language = "";
				break;
			case 2: // MUSLIM
				languageSpinner.setVisibility(View.GONE);
				languageLabel.setVisibility(View.GONE);
				language = "";
				break;
			case 1: // HINDU
				languageSpinner.setVisibility(View.VISIBLE);
				languageLabel.setVisibility(View.VISIBLE);

				// A new list and adapter are built on every Hindu selection, so the language
				// spinner restarts at its prompt until setSelection runs in onItemSelected.
				languageList = new ArrayList<>();
				languageList.add("மொழி தேர்வு செய்யவும்");
				languageList.add("தமிழ்");
				languageList.add("ஆங்கிலம்");
				languageList.add("வடமொழி");

				languageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, languageList);
				languageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				languageSpinner.setAdapter(languageAdapter);
				break;
			default: // Default case (e.g., no language selection)
				break;
		}
	}


	private void showSuccessDialog() {
		// The dialog is full screen and translucent, and it cannot be cancelled by back or by an
		// outside touch, so its button is the only way out.
		final Dialog dialog1 = new Dialog(UserAddForm.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog1.setContentView(R.layout.addform_dialog);
		TextView message= (TextView) dialog1.findViewById(R.id.message11);

		// Html.fromHtml treats "\n" as plain whitespace, and &#39; renders as an apostrophe around
		// the coloured section names.
		message.setText(Html.fromHtml("தாங்கள் சமர்பித்த குழந்தை பெயர் எங்களது நிர்வாகத்தினரால் பரிசீலனை செய்யப்பட்டு, பின்பு அனுமதி அளிக்கப்படும்.\n"+
								" எங்கள் நிர்வாகத்தினரால் அனுமதி அளிக்கப்பட்ட பின்னர் தாங்கள் உள்ளீடு செய்த குழந்தை பெயர் முகப்பு பகுதியிலுள்ள "+
						"&#39;<font color=#0335CE>குழந்தை பெயர் சேர்க்க - பார்க்க</font> &#39; பகுதியிலுள்ள, &#39;<font color=#0335CE> பெயர் பார்க்க</font>&#39; பகுதியில் காண்பிக்கப்படும்."));

		Button btn = (Button) dialog1.findViewById(R.id.agreee);
		dialog1.setCancelable(false);
		dialog1.setCanceledOnTouchOutside(false);
		dialog1.show();

		btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view) {
				dialog1.dismiss();
				// Closing the activity after a success returns the user to the screen that opened
				// the form.
				finish();
			}
		});
	}

	private void showFailureDialog() {
		final Dialog dialog1 = new Dialog(UserAddForm.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog1.setContentView(R.layout.addform_dialog);
		TextView message= (TextView) dialog1.findViewById(R.id.message11);
		// Shown for any status other than "Success", including an empty reply array.
		message.setText("தாங்கள் உள்ளீடு செய்த குழந்தை பெயர் \n முன்பே பதிவு செய்யப்பட்டுள்ளது\n  நன்றி");

		Button btn = (Button) dialog1.findViewById(R.id.agreee);

		dialog1.setCancelable(false);
		dialog1.setCanceledOnTouchOutside(false);

		dialog1.show();

		btn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view) {
				// The form is reset so the user can enter another name without leaving the
				// activity.
				clearForm();
				dialog1.dismiss();

			}

		});
	}

	private void clearForm() {
		// When an index actually changes, setSelection(0) raises onItemSelected with position 0,
		// which sets gender, religion and language back to "".
		nameField.setText(null);
		nameExplanationField.setText(null);
		genderSpinner.setSelection(0);
		religionSpinner.setSelection(0);
		languageSpinner.setSelection(0);
	}

	private void hideKeyboard() {
		// Both fields' window tokens are passed, covering whichever field holds focus.
		InputMethodManager im = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		im.hideSoftInputFromWindow(nameField.getWindowToken(), 0);
		im.hideSoftInputFromWindow(nameExplanationField.getWindowToken(), 0);
	}


	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
	
	private void submitName(final String gender, final String religion, final String language, final String name, final String nameExplanation) {

		// The progress dialog stays up until the handler side dismisses it.
		final ProgressDialog ringProgressDialog = AppUtils.showProgressDialog(UserAddForm.this, "ஏற்றுகிறது. காத்திருக்கவும்  ...",false);
		ringProgressDialog.show();

		// The Handler is tied to the calling thread's looper, the UI thread for the send button,
		// so handleMessage runs after the worker thread signals.
		final Handler handler = new Handler(Looper.myLooper()) {
			@Override
			public void handleMessage(Message msg) {

				Runnable myRunnable = new Runnable() {
					public void run() {
						System.out.println("return status==" + responseBody);

						try {
							// This dismisses through AppUtils.progressDialog, not the
							// ringProgressDialog reference held in submitName.
							AppUtils.progressDialog.dismiss();
						} catch (Exception e) {
							e.printStackTrace();
						}

						try {

							String status = "";
							// The reply is expected as a JSON array of objects with a status
							// field. If parsing throws, only a log line is printed and no dialog
							// appears.
							JSONArray jarray=new JSONArray(responseBody);
							// Each object overwrites status, so the last element decides. An empty
							// array leaves "" and leads to the failure dialog.
							for(int i=0;i<jarray.length();i++) {
								JSONObject jobj = jarray.getJSONObject(i);
								status= jobj.getString("status");
							}


							if (status.equals("Success")) {
								showSuccessDialog();
							} else {
								showFailureDialog();
							}
						} catch (Exception e) {
							System.out.println("onPosterror==" + e.getMessage());

						}
					}
				};
				runOnUiThread(myRunnable);
			}
		};

		// The request runs off the UI thread, since Android refuses network calls on the main
		// thread.
		new Thread() {
			public void run() {


				final List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
				// The form fields are sent as the action and the five user values, form-encoded as
				// UTF-8 by the entity below.
				nameValuePairs.add(new BasicNameValuePair("action", "get_user_babynames"));
				nameValuePairs.add(new BasicNameValuePair("gender", gender));
				nameValuePairs.add(new BasicNameValuePair("religion", religion));
				nameValuePairs.add(new BasicNameValuePair("languages", language));
				nameValuePairs.add(new BasicNameValuePair("name", name));
				nameValuePairs.add(new BasicNameValuePair("meaning", nameExplanation));


				// Cleared first so a failed request leaves null instead of the previous reply.
				responseBody = null;
				InputStream is = null;
				try {
					HttpClient httpclient = new DefaultHttpClient();
					HttpPost httppost = new HttpPost("https://service.example/blog/babynamesapi.php");
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
					HttpResponse response = httpclient.execute(httppost);
					HttpEntity entity = response.getEntity();

					is = entity.getContent();
					System.out.println("============try" + is);
				} catch (Exception e) {
					Log.e("log_tag", "Error in http connection" + e.toString());
				}

				try {

					// The body is decoded as ISO-8859-1 with an 8-character buffer. If the
					// connection step failed, is is null, and the exception is caught below.
					BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
					StringBuilder sb = new StringBuilder();
					sb.append(reader.readLine() + "\n");
					String line = "0";
					// The remaining lines are appended, each ending in "\n", until readLine
					// returns null at end of stream.
					while ((line = reader.readLine()) != null) {
						sb.append(line + "\n");
					}
					is.close();
					responseBody = sb.toString();

					System.out.println("ABCD============" + responseBody);

				} catch (Exception e) {
					e.printStackTrace();
				}

				// This is sent whether or not the request and read succeeded. When either failed,
				// responseBody is still null and the UI side shows no dialog.
				handler.sendEmptyMessage(0);
			}
		}.start();


	}
	/**
	 * Shared by the worker thread, which writes it, and the UI runnable, which reads it. The
	 * handler message is sent only after the write.
	 */
	private static String responseBody;

	@Override
	protected void onResume() 
	{	
		super.onResume();
		 // Ads are shown only when a network is available and MainActivity already holds an ad
		 // view; otherwise the container is hidden.
		 if(AppUtils.isNetworkAvailable(UserAddForm.this))
	        {
			adsContainer.setVisibility(View.VISIBLE);
	        	 if(MainActivity.adView!=null)
	        	 {
	        		 MainActivity.showPublisherBanner(UserAddForm.this, adsLayout);
	        	 }
	        }
	        else
	        {
	        	adsContainer.setVisibility(View.GONE);
	        }
	}
}
