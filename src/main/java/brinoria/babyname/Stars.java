/*
 * Shows a screen where the user picks a star from the stars table in a spinner and sees the first
 * letters and English letters stored for it. onCreate fills the spinner with a placeholder entry
 * at index 0 followed by one name per table row. The selection listener then queries that star's
 * firstletter and englishletter columns, splits them into four tappable letter views, and keeps
 * the raw values in fields that the share button reads later. Tapping a letter opens a
 * GenderChoiceFragment for that letter, showFullView lists all rows in a table dialog, and
 * onResume shows or hides the ad area each time the screen returns.
 */
package brinoria.babyname;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class Stars extends AppCompatActivity {

    /**
     * Created in onCreate and shared by the spinner setup, the selection listener and
     * showFullView, each of which runs raw SQL through query.
     */
    BabyNameDbHelper database;

    Toolbar toolbar;
    TextView titleView;
    RelativeLayout adContainer;
    LinearLayout adLayout;

    Spinner starSpinner;
    TextView starView, firstLetterLabel, firstLetterView, secondLetterView, thirdLetterView,
            fourthLetterView, englishLetterLabel, englishLetterView;
    Button fullViewButton, shareButton;

    /**
     * starNames is the list the spinner adapter holds directly, so it always starts with the
     * placeholder and then one name per row; starLetters is passed as is to each
     * GenderChoiceFragment.
     */
    List<String> starNames, starLetters;
    /**
     * Raw firstletter and englishletter values of the last star that matched a row, written by the
     * selection listener and read by the share button; choosing the placeholder does not reset
     * them.
     */
    String firstLetters = "", englishLetters = "";
    /**
     * Spinner index of the current choice; index 0 is the placeholder, which the share button
     * treats as no star chosen.
     */
    int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.star);

        // Loaded once here and applied to the four letter views after each successful lookup; the
        // adapter below loads its own copy for every row view.
        Typeface myFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "baamini.ttf");
        database = new BabyNameDbHelper(Stars.this);

        starNames = new ArrayList<>();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar title is left blank because titleView inside the toolbar carries the
        // screen title.
        getSupportActionBar().setTitle("");

        adContainer = (RelativeLayout)findViewById(R.id.ads_lay_rl);
        adLayout = (LinearLayout) findViewById(R.id.ads);

        titleView = (TextView) findViewById(R.id.txttool);
        titleView.setText(R.string.starnames);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        starSpinner = (Spinner) findViewById(R.id.spinner);

        starView = (TextView) findViewById(R.id.star);

        firstLetterLabel = (TextView) findViewById(R.id.firstletter);
        firstLetterView = (TextView) findViewById(R.id.viewfirst);
        secondLetterView = (TextView) findViewById(R.id.viewfirst1);
        thirdLetterView = (TextView) findViewById(R.id.viewfirst2);
        fourthLetterView = (TextView) findViewById(R.id.viewfirst3);

        englishLetterLabel = (TextView) findViewById(R.id.englishletter);
        englishLetterView = (TextView) findViewById(R.id.viewenglish);

        fullViewButton = (Button) findViewById(R.id.fullview);
        shareButton = (Button) findViewById(R.id.sharefinal);

        starSpinner = (Spinner) findViewById(R.id.spinner);
        final ArrayAdapter<String> starDataAdapter = new ArrayAdapter<String>(Stars.this, android.R.layout.simple_spinner_item, starNames) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // A new Typeface is created from the asset on each call, once for every row view
                // the spinner requests.
                Typeface myFont = Typeface
                        .createFromAsset(getAssets(),
                                "baamini.ttf");
                TextView tv = (TextView) super.getView(position, convertView,
                        parent);

                tv.setTypeface(myFont);
                tv.setTextColor(Color.BLACK);
                tv.setPadding(10, 10, 10, 10);
                tv.setTextSize(20);
                return tv;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                Typeface myFont = Typeface
                        .createFromAsset(getAssets(),
                                "baamini.ttf");
                TextView tv = (TextView) super.getView(position, convertView,
                        parent);

                tv.setTypeface(myFont);
                tv.setPadding(10, 10, 10, 10);
                tv.setTextColor(Color.BLACK);
                tv.setTextSize(20);
                return tv;
            }
        };
        starDataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Each row of stars becomes one spinner entry, in the order the query returns the rows.
        Cursor starCursor = database
                .query("select * from stars");
        System.out.println("select * from stars");
        // On an empty table no placeholder is added and the spinner never gets an adapter, so it
        // stays empty.
        if (starCursor.getCount() != 0) {
            // placeholder entry shown before a star is chosen
            starNames.add("NjHT nra;f");

            // The do/while reads the current row before advancing. With three rows the list ends
            // as the placeholder plus three names, and those names sit at indices 1 to 3.
            if (starCursor.moveToFirst()) {
                do {
                    String star = starCursor.getString(starCursor
                            .getColumnIndex("stars"));
                    starNames.add(star);
                    starCursor.moveToNext();
                } while (!starCursor.isAfterLast());
                starDataAdapter.notifyDataSetChanged();
                // Because the adapter holds starNames itself, the names added above appear once
                // notifyDataSetChanged runs.
                starSpinner.setAdapter(starDataAdapter);
            }
        }


        starSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {

                // This is stored before the placeholder check, so picking the placeholder sets it
                // back to 0 and blocks sharing.
                selectedPosition = position;
                String starSelected = (String) starSpinner.getSelectedItem();

                // This literal must match the placeholder added in onCreate exactly; any other
                // text is looked up as a star name.
                if (starSelected.equals("NjHT nra;f")) {
                    firstLetterView.setText("");
                    secondLetterView.setText("");
                    thirdLetterView.setText("");
                    fourthLetterView.setText("");
                    englishLetterView.setText("");
                } else {
                    // Single quotes in the name are doubled so that a name containing an
                    // apostrophe stays inside the SQL string literal. Only the first matching row
                    // is read.
                    Cursor starsCursor = database
                            .query("select firstletter,englishletter from stars where stars='"
                                    + starSelected.replace("'", "''") + "' ");

                    System.out
                            .println("select firstletter,englishletter from stars where stars='"
                                    + starSelected + "' ");

                    if (starsCursor.getCount() != 0) {
                        starsCursor.moveToFirst();

                        firstLetters = starsCursor.getString(starsCursor
                                .getColumnIndex("firstletter"));
                        englishLetters = starsCursor.getString(starsCursor
                                .getColumnIndex("englishletter"));

                        // split takes a regex, and the escaped > matches a literal greater-than
                        // sign. A stored value "a> b> c> d" gives "a", " b", " c", " d"; parts 1
                        // to 3 have their spaces removed, and part 0 is shown as stored. Indices 1
                        // to 3 are read directly, so the value is expected to hold at least four
                        // parts.
                        String firstletterSplit[] = firstLetters.split("\\>");
                        String englishLetterSplit[] = englishLetters.split(",");

                        // Each pass writes part 0, so whatever the part count, the first view ends
                        // up showing part 0.
                        for (int i = 0; i < firstletterSplit.length; i++) {

                            firstLetterView.setText("" + firstletterSplit[0]);

                        }

                        secondLetterView.setText("" + firstletterSplit[1].replace(" ", ""));
                        thirdLetterView.setText("" + firstletterSplit[2].replace(" ", ""));
                        fourthLetterView.setText("" + firstletterSplit[3].replace(" ", ""));

                        // An englishletter value with fewer than four comma-separated parts throws
                        // here; the catch logs it and the view keeps its previous text. For
                        // "A,B,C,D" the view shows "A, B,  C, D", with two spaces after the second
                        // comma.
                        try {
                            englishLetterView.setText(englishLetterSplit[0] + ", "
                                    + englishLetterSplit[1] + ",  " + englishLetterSplit[2]
                                    + ", " + englishLetterSplit[3]);
                        } catch (Exception e) {
                            System.out.println("error: " + e.toString());
                        }

                        // The font is applied only after a match and stays on these views for
                        // later selections.
                        firstLetterView.setTypeface(myFont);
                        secondLetterView.setTypeface(myFont);
                        thirdLetterView.setTypeface(myFont);
                        fourthLetterView.setTypeface(myFont);

                    } else {
                        // When no row matches, the four letter views are cleared, but
                        // englishLetterView and the stored fields keep their old values.
                        firstLetterView.setText("");
                        secondLetterView.setText("");
                        thirdLetterView.setText("");
                        fourthLetterView.setText("");
                    }
                    // The cursor is closed on both the match and no-match paths, but the
                    // placeholder path never opens one.
                    starsCursor.close();
                }
            }
        });

        // Empty text means the placeholder is chosen or no row matched, so a toast appears instead
        // of a dialog. Otherwise the shown letter goes through AppUtils.convertLetter, and that
        // result, made a String, is passed with starLetters to a new GenderChoiceFragment.
        firstLetterView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String firstLtr = firstLetterView.getText().toString();

                System.out.println("firstLtr : " + firstLtr);

                if (firstLtr.equals("")) {
                    Toast.makeText(
                            Stars.this,
                            "\u0bae\u0bc1\u0ba4\u0bb2\u0bbf\u0bb2\u0bcd \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0ba4\u0bcd\u0ba4\u0bc8 \u0ba4\u0bc7\u0bb0\u0bcd\u0bb5\u0bc1 \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd",
                            Toast.LENGTH_SHORT).show();
                } else {
                    androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                    new GenderChoiceFragment(starLetters,getApplicationContext(),""+ AppUtils.convertLetter(firstLtr)).show(manager,"");
                }
            }
        });

        // Same empty check and dialog flow as the first letter view, using the second split part.
        secondLetterView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String secondLtr = secondLetterView.getText().toString();

                if (secondLtr.equals("")) {
                    Toast.makeText(
                            Stars.this,
                            "\u0bae\u0bc1\u0ba4\u0bb2\u0bbf\u0bb2\u0bcd \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0ba4\u0bcd\u0ba4\u0bc8 \u0ba4\u0bc7\u0bb0\u0bcd\u0bb5\u0bc1 \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd",
                            Toast.LENGTH_SHORT).show();

                } else {
                    androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                    new GenderChoiceFragment(starLetters,getApplicationContext(),""+ AppUtils.convertLetter(secondLtr)).show(manager,"");
                }
            }
        });

        // Same empty check and dialog flow as the first letter view, using the third split part.
        thirdLetterView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String thirdLtr = thirdLetterView.getText().toString();

                if (thirdLtr.equals("")) {
                    Toast.makeText(
                            Stars.this,
                            "\u0bae\u0bc1\u0ba4\u0bb2\u0bbf\u0bb2\u0bcd \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0ba4\u0bcd\u0ba4\u0bc8 \u0ba4\u0bc7\u0bb0\u0bcd\u0bb5\u0bc1 \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd",
                            Toast.LENGTH_SHORT).show();

                } else if (thirdLtr.equals("=")) {
                    // A "=" letter opens no dialog.

                } else {
                    androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                    new GenderChoiceFragment(starLetters,getApplicationContext(),""+ AppUtils.convertLetter(thirdLtr)).show(manager,"");
                }
            }
        });

        // Same empty check and dialog flow as the first letter view, using the fourth split part.
        fourthLetterView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String fourthLtr = fourthLetterView.getText().toString();

                if (fourthLtr.equals("")) {
                    Toast.makeText(
                            Stars.this,
                            "\u0bae\u0bc1\u0ba4\u0bb2\u0bbf\u0bb2\u0bcd \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0ba4\u0bcd\u0ba4\u0bc8 \u0ba4\u0bc7\u0bb0\u0bcd\u0bb5\u0bc1 \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd",
                            Toast.LENGTH_SHORT).show();
                } else {
                    androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                    new GenderChoiceFragment(starLetters,getApplicationContext(),""+ AppUtils.convertLetter(fourthLtr)).show(manager,"");
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Whether a star is chosen is decided by selectedPosition, not by the text shown
                // in the letter views.
                if (selectedPosition != 0) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);

                    // The star name and the whole raw firstLetters value, separators included,
                    // pass through FontConverter.convert with 0 as the first argument.
                    // englishLetters and the rest of the message are appended without conversion.
                    String str1 = FontConverter.convert(0,
                            "நட்சத்திரம் : "
                                    + starSpinner.getSelectedItem()
                                    + "\n" + "தமிழ் எழுத்து : " + firstLetters);
                    sendIntent
                            .putExtra(
                                    Intent.EXTRA_TEXT,
                                    str1
                                            + "\nஆங்கில எழுத்து : "
                                            + englishLetters
                                            + "\n\n"
                                            + "\n"
                                            + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் !"
                                            + "\n" + "10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் ! "
                                            + "http://share.example/app");
                    sendIntent.setType("text/*");
                    startActivity(Intent.createChooser(sendIntent,
                            "Share using"));
                } else {
                    Toast.makeText(Stars.this,
                            "நட்சத்திரத்தை தேர்வு செய்க", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        fullViewButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showFullView();
            }
        });
    }

    /**
     * Builds a fullscreen translucent dialog holding a table inside a horizontal scroll view
     * inside a vertical scroll view. The table has one header row and then one row per row of
     * stars, with columns for the star, its first letters and its English letters. The database is
     * read again each time this runs, so the dialog reflects the current table contents.
     */
    public void showFullView() {

        final Dialog dialog = new Dialog(Stars.this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.view);
        ScrollView scv = new ScrollView(Stars.this);

        HorizontalScrollView hv = new HorizontalScrollView(Stars.this);

        TableLayout table = new TableLayout(Stars.this);
        TableRow.LayoutParams parms = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.MATCH_PARENT);
        table.setLayoutParams(parms);
        // Stretching all columns makes the three columns share any spare width.
        table.setStretchAllColumns(true);

        TableRow rows[] = new TableRow[100];
        TextView starCells[] = new TextView[100];

        TextView letterCells[] = new TextView[100];

        TextView englishCells[] = new TextView[100];

        RelativeLayout rel = (RelativeLayout) dialog.findViewById(R.id.rightlay);
        // rightlay is emptied before the scroll view goes in, so only this view tree fills it.
        rel.removeAllViews();
        rel.addView(scv);

        // The header row uses blue text so it stands apart from the black data rows added below.
        rows[0] = new TableRow(Stars.this);
        starCells[0] = new TextView(Stars.this);
        starCells[0].setText("Stars");
        starCells[0].setGravity(Gravity.CENTER);
        starCells[0]
                .setTextColor(getResources().getColor(R.color.blue));
        starCells[0].setBackgroundResource(R.drawable.shape);
        starCells[0].setTextSize(20);

        letterCells[0] = new TextView(Stars.this);
        letterCells[0].setText("   First Letter");
        letterCells[0].setGravity(Gravity.CENTER);
        letterCells[0]
                .setTextColor(getResources().getColor(R.color.blue));
        letterCells[0].setBackgroundResource(R.drawable.shape);
        letterCells[0].setTextSize(20);

        englishCells[0] = new TextView(Stars.this);
        englishCells[0].setText("   English Word");
        englishCells[0].setGravity(Gravity.CENTER);
        englishCells[0].setTextColor(getResources().getColor(R.color.blue));
        englishCells[0].setBackgroundResource(R.drawable.shape);
        englishCells[0].setTextSize(20);

        rows[0].addView(starCells[0]);
        rows[0].addView(letterCells[0]);
        rows[0].addView(englishCells[0]);
        table.addView(rows[0]);

        // moveToFirst runs before the count check. On an empty table the table is never attached,
        // so the dialog opens with an empty scroll view.
        Cursor starViewCursor = database.query("select * from stars ");

        starViewCursor.moveToFirst();

        if (starViewCursor.getCount() != 0) {

            // Column indices are looked up once, before the loop, and reused for every row.
            int star = starViewCursor.getColumnIndex("stars");
            int firstLtr = starViewCursor.getColumnIndex("firstletter");
            int engLtr = starViewCursor.getColumnIndex("englishletter");
            System.out.println("stars : " + star + "\n" + firstLtr + "\n"
                    + firstLtr);

            do {
                String starName = starViewCursor.getString(star);
                String firLetter = starViewCursor.getString(firstLtr);
                String englishLetter = starViewCursor.getString(engLtr);
                System.out.println("stars : " + starName + "\n"
                        + firLetter + "\n" + englishLetter);

                // The star and first letter cells are first set to the stored text and then
                // replaced by their FontConverter.convert result, so the converted text is what
                // appears. The English cell shows the stored value unchanged.
                starCells[0] = new TextView(Stars.this);
                starCells[0].setText(starName + "");
                starCells[0].setGravity(Gravity.LEFT);
                starCells[0].setTextColor(getResources().getColor(
                        R.color.black));
                starCells[0].setText(FontConverter.convert(0, starName));
                starCells[0].setBackgroundResource(R.drawable.shape);
                starCells[0].setTextSize(20);

                letterCells[0] = new TextView(Stars.this);
                letterCells[0].setText(firLetter);
                letterCells[0].setGravity(Gravity.LEFT);
                letterCells[0].setTextColor(getResources().getColor(
                        R.color.black));
                letterCells[0].setText(FontConverter.convert(0,
                        firLetter));
                letterCells[0].setBackgroundResource(R.drawable.shape);
                letterCells[0].setTextSize(20);

                // A new TableRow is created on each pass because a view can be added to only one
                // parent.
                rows[0] = new TableRow(Stars.this);
                englishCells[0] = new TextView(Stars.this);
                englishCells[0].setText(englishLetter);
                englishCells[0].setGravity(Gravity.LEFT);
                englishCells[0].setTextColor(getResources().getColor(
                        R.color.black));
                englishCells[0].setBackgroundResource(R.drawable.shape);
                englishCells[0].setTextSize(20);

                rows[0].addView(starCells[0]);
                rows[0].addView(letterCells[0]);
                rows[0].addView(englishCells[0]);
                table.addView(rows[0]);
            } while (starViewCursor.moveToNext());
            // The two nested scroll views let a wide or long table scroll in both directions.
            hv.addView(table);
            scv.addView(hv);
        }
        // The dialog is shown whether or not any data rows were added.
        dialog.show();
    }


    /**
     * Ad visibility is checked again on every resume, so a change in AppUtils.canShowAds shows
     * up when the user returns to this screen. The banner is requested only when
     * MainActivity.adView already exists.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (AppUtils.canShowAds(Stars.this)) {
            adContainer.setVisibility(View.VISIBLE);
            if (MainActivity.adView  != null) {
                MainActivity.showPublisherBanner(Stars.this, adLayout);
            }
        } else {
            // GONE also removes the container's space from the layout, so the rest of the screen
            // takes up the area.
            adContainer.setVisibility(View.GONE);
        }
    }
}
