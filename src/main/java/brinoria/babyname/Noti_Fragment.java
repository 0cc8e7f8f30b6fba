/*
 * Lists the notifications stored in the SQLite table noti_cal, newest first, and lets the user
 * open a notification, mark it read, select rows and delete them. loadNotifications reads every
 * row into parallel arrays and a list of maps, and NotiAdapter renders that list by position. The
 * adapter, the options menu and the back key all share the selection fields and switch the same
 * four toolbar items between normal and selection layouts. Deletion goes through
 * showConfirmDialog, which builds its WHERE clause from selectedIdsQuery and then reloads the
 * list. A banner ad is requested at creation and placed into a container only after a preference
 * flag records that it loaded.
 */
package brinoria.babyname;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class Noti_Fragment extends AppCompatActivity {

    SQLiteDatabase database;
    ListView listView;
    NotiAdapter adapter;
    /**
     * Static, so every instance shares it. showAd stores the container here, and onAdLoaded only
     * places the ad when a container has already been stored.
     */
    public static LinearLayout adContainer;
    LinearLayout adLayout;
    RelativeLayout adsLayoutRl;
    RelativeLayout emptyView;
    /**
     * One map per table row, in the same order as the arrays below, so a list position indexes
     * both the maps and the arrays.
     */
    ArrayList<HashMap<String, Object>> items;
    String tableName = "noti_cal";

    LayoutInflater inflater;
    Context adContext;

    /**
     * These arrays are rebuilt by each loadNotifications run with one slot per row, indexed by
     * list position.
     */
    int[] ids;
    int[] markedFlags;
    int[] closedFlags;
    String[] titles;
    String[] messages;
    String[] types;
    String[] msgTimes;
    String[] bms;
    String[] urls;
    String[] ntypes;
    /**
     * One checkbox state per list position. It is replaced by a new array whenever selection mode
     * starts, ends or changes, and getView reads it on every bind.
     */
    boolean[] checkedStates;

    /**
     * Holds one " or id='N'" fragment per selected row. showConfirmDialog drops the leading four
     * characters to form a WHERE clause: selecting ids 7 and 3 gives " or id='7' or id='3'", which
     * becomes "id='7' or id='3'".
     */
    String selectedIdsQuery = "";
    /**
     * Set to 1 when the last load found no rows and to 0 otherwise; the refresh action only enters
     * selection mode when this is 0.
     */
    int emptyState = 0;
    /**
     * Only meaningful while longPressMode is true, when it marks the one row that stays checked.
     */
    int selectedPosition = 0;

    /**
     * selectionMode shows the checkboxes, longPressMode means only selectedPosition is checked,
     * and allSelectedMode makes delete empty the whole table.
     */
    Boolean selectionMode = false, longPressMode = false, allSelectedMode = false;
    /**
     * Stays null until onCreateOptionsMenu stores the menu; every handler that calls menu.findItem
     * depends on it.
     */
    private Menu menu = null;
    private PrefsHelper prefs;
    private AdView adView;

    /**
     * Supplies the colour used for each row's numbered icon.
     */
    private ColorTheme themeMode = ColorTheme.DEFAULT;

    /**
     * Describes how long ago the date was, using 30-day months and 12-month years, and picks the
     * largest non-zero unit out of years, months and days. Each chosen unit yields a singular
     * phrase for a count of 1 and otherwise the count followed by a plural phrase. For example,
     * 400 days gives totalMonths 13 and diffYears 1, so the one-year phrase is used.
     */
    public static String timeAgo(Date date, String timeStr) {
        StringBuffer convTime = new StringBuffer();
        Date curDate = Calendar.getInstance().getTime();
        long diff = curDate.getTime() - date.getTime();
        long diffSeconds = diff / 1000;

        // Each unit keeps its untrimmed total for the next division and a remainder for display.
        // For example, 150 minutes gives totalMinutes 150, diffMinutes 30 and totalHours 2.
        long totalMinutes = diffSeconds / 60;
        long diffMinutes = totalMinutes;
        if (diffMinutes >= 60) {
            diffMinutes = diffMinutes % 60;
        }
        long totalHours = totalMinutes / 60;
        long diffHours = totalHours;
        if (diffHours >= 24) {
            diffHours = diffHours % 24;
        }
        long totalDays = totalHours / 24;
        long diffDays = totalDays;
        if (diffDays >= 30) {
            diffDays = diffDays % 30;
        }

        // Months are counted as 30 days each. For example, 45 days gives diffDays 15 and
        // totalMonths 1, so the one-month phrase wins over the day count.
        long totalMonths = totalDays / 30;
        long diffMonths = totalMonths;

        if (diffMonths >= 12) {
            diffMonths = diffMonths % 12;
        }

        long diffYears = totalMonths / 12;
        // A date later than now gives a negative difference, which fails every greater-than-zero
        // test and ends in the today branch.
        if (diffYears > 0) {
            if (diffYears == 1) {
                convTime.append("ஒரு வருடம் முன்பு");
            } else {
                convTime.append(diffYears + " ஆண்டுகள் முன்பு");
            }
        } else {
            if (diffMonths > 0) {
                if (diffMonths == 1) {
                    convTime.append("ஒரு மாதம் முன்பு");
                } else {
                    convTime.append(diffMonths + " மாதங்கள் முன்பு");
                }
            } else {
                if (diffDays > 0) {
                    if (diffDays == 1) {
                        convTime.append("ஒரு நாள் முன்பு");
                    } else {
                        convTime.append(diffDays + " நாட்கள் முன்பு");
                    }
                } else {
                    // Hours, minutes and under a minute all produce the same text: the today
                    // phrase followed by the clock time from timeStr. Because parseDate keeps only
                    // the day, this branch is reached when under 24 hours have passed since
                    // midnight of the stored date.
                    if (diffHours > 0) {
                        convTime.append("இன்று " + formatTime(timeStr));
                    } else {
                        if (diffMinutes > 0) {
                            convTime.append("இன்று " + formatTime(timeStr));
                        } else {
                            convTime.append("இன்று " + formatTime(timeStr));
                        }
                    }
                }
            }

        }
        return convTime.toString();

    }

    /**
     * Clears the loaded flag before requesting, so showAd will not attach the view until
     * onAdLoaded sets the flag back to 1. On an error the flag stays 0 and the view is never
     * attached.
     */
    private void loadBannerAd() {
        prefs.putInt(getApplicationContext(), "nativebanner_notiaddloded", 0);
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        AdListener adListener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                System.out.println("========fb banner load ad failed :" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The flag is what showAd checks, so any later showAd call will also attach the ad
                // from this point on.
                prefs.putInt(getApplicationContext(), "nativebanner_notiaddloded", 1);
                // If the list was shown before the ad finished loading, this re-runs showAd with
                // the container and context that the earlier showAd call stored.
                if (adContainer != null) {
                    System.out.println("========fb banner successfully loaded");
                    showAd(adContext, adContainer);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Stores the container and context for onAdLoaded to reuse, then moves the banner into the
     * given container once it has loaded.
     */
    private void showAd(Context context, LinearLayout adContainer) {
        try {
            this.adContainer = adContainer;
            adContext = context;
            // A view can have only one parent, so the banner is taken out of any earlier parent
            // before addView. removeAllViews clears every child of that parent, not just the
            // banner.
            if (adView != null) {
                ViewGroup adViewParent = (ViewGroup) adView.getParent();
                if (adViewParent != null) {
                    adViewParent.removeAllViews();
                }
            }
            // Until the flag is 1 the container is left untouched, and it stays in whatever
            // visibility the layout gave it.
            if (prefs.getInt(this, "nativebanner_notiaddloded") == 1) {
                adContainer.setVisibility(View.VISIBLE);
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        } catch (Exception e) {
            // Any failure while placing the ad is printed and ignored, so the list still shows.
            e.printStackTrace();
        }
    }

    /**
     * Reduces a time string to its hour and minute numbers and passes them to
     * AppUtils.formatHourMinute.
     */
    public static String formatTime(String str) {

        // Removes spaces and any am or pm marker, then splits on the colon. For example, "09:05
        // pm" becomes ["09", "05"], which gives hour 9 and minute 5, so the am or pm marker never
        // reaches formatHourMinute.
        String[] splits = str.replaceAll(" ","").replaceAll("am","").replaceAll("pm","").split("\\:");

        // A part that is not a number throws NumberFormatException, and a string without a colon
        // throws ArrayIndexOutOfBoundsException.
        return AppUtils.formatHourMinute(Integer.parseInt(splits[0]), Integer.parseInt(splits[1]))+ "";

    }

    /**
     * Only the date string is parsed, as day/month/year; the time argument is unused. The result
     * is midnight of that day in the default time zone.
     */
    public Date parseDate(String date, String time) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date parsedDate = null;
        try {
            parsedDate = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a ParseException the stack trace is printed and null is returned.
        return parsedDate;
    }


    /**
     * Asks for confirmation, then deletes. With mode 0 it deletes the rows named in selection;
     * with any other value it empties the whole table. Either way, selection state is reset and
     * the list is reloaded.
     */
    public void showConfirmDialog(final String selection, int mode) {
        // A full-screen translucent dialog built from the nodate_dia layout.
        final Dialog dialog = new Dialog(Noti_Fragment.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(brinoria.babyname.R.layout.nodate_dia);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // btnSet serves as the confirm button and btnok as the cancel button; both get new labels
        // below, and the heading is hidden.
        Button delete_date = (Button) dialog.findViewById(brinoria.babyname.R.id.btnSet);
        Button cancel_date = (Button) dialog.findViewById(brinoria.babyname.R.id.btnok);
        TextView heading = (AppCompatTextView) dialog.findViewById(brinoria.babyname.R.id.head_txt);
        TextView message = (AppCompatTextView) dialog.findViewById(brinoria.babyname.R.id.editText1);
        delete_date.setText("ஆம்");
        cancel_date.setText("இல்லை");
        heading.setVisibility(View.GONE);
        if (mode == 0) {
            message.setText("தேர்வு செய்யப்பட்ட பதிவை நீக்க வேண்டுமா?");
        } else {
            message.setText("அனைத்து அறிவிப்புகளையும் நீக்க வேண்டுமா?");
        }
        delete_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The key removed is "imgURL" followed by the whole selection string, for example
                // "imgURL or id='7'".
                prefs.remove(Noti_Fragment.this, "imgURL" + selection);
                try {
                    if (mode == 0) {
                        // substring(4) strips the leading " or " from the first fragment.
                        // action_delete only opens this dialog when the selection is non-empty, so
                        // the clause always has at least one term.
                        database.execSQL("DELETE FROM " + tableName + " WHERE " + selection.substring(4));
                        // The remaining row count decides the menu: if rows are left, refresh
                        // stays available; if none are left, every item is hidden.
                        Cursor c = database.rawQuery("SELECT * FROM " + tableName + " ORDER BY id DESC", null);
                        if (c.getCount() != 0) {
                            MenuItem delete_item = menu.findItem(brinoria.babyname.R.id.action_delete);
                            MenuItem refresh_item = menu.findItem(brinoria.babyname.R.id.action_refresh);
                            MenuItem nothing_item = menu.findItem(brinoria.babyname.R.id.action_no);
                            MenuItem all_item = menu.findItem(brinoria.babyname.R.id.action_all);
                            delete_item.setVisible(false);
                            all_item.setVisible(false);
                            refresh_item.setVisible(true);
                            nothing_item.setVisible(false);
                            Noti_Fragment.this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                            Noti_Fragment.this.getSupportActionBar().setDisplayShowHomeEnabled(false);
                        } else {
                            MenuItem delete_item = menu.findItem(brinoria.babyname.R.id.action_delete);
                            MenuItem refresh_item = menu.findItem(brinoria.babyname.R.id.action_refresh);
                            MenuItem nothing_item = menu.findItem(brinoria.babyname.R.id.action_no);
                            MenuItem all_item = menu.findItem(brinoria.babyname.R.id.action_all);
                            delete_item.setVisible(false);
                            nothing_item.setVisible(false);
                            all_item.setVisible(false);
                            refresh_item.setVisible(false);
                            Noti_Fragment.this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                            Noti_Fragment.this.getSupportActionBar().setDisplayShowHomeEnabled(false);
                        }

                    } else {
                        // Mode 1 is chosen when allSelectedMode is set, which only the select-all
                        // action does. In that case every row goes, whatever the selection string
                        // holds.
                        database.execSQL("DELETE FROM " + tableName);
                        MenuItem delete_item = menu.findItem(brinoria.babyname.R.id.action_delete);
                        MenuItem refresh_item = menu.findItem(brinoria.babyname.R.id.action_refresh);
                        MenuItem nothing_item = menu.findItem(brinoria.babyname.R.id.action_no);
                        MenuItem all_item = menu.findItem(brinoria.babyname.R.id.action_all);
                        delete_item.setVisible(false);
                        nothing_item.setVisible(false);
                        all_item.setVisible(false);
                        refresh_item.setVisible(false);
                        Noti_Fragment.this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        Noti_Fragment.this.getSupportActionBar().setDisplayShowHomeEnabled(false);
                    }


                } catch (SQLException e) {
                    // A failed statement is only printed; the reset and reload below still run
                    // either way.
                    e.printStackTrace();
                }
                // Selection state is cleared before the reload so that the freshly built arrays
                // and checkboxes start unselected.
                selectedIdsQuery = "";
                selectionMode = false;
                longPressMode = false;
                allSelectedMode = false;
                selectedPosition = 0;
                loadNotifications();
                dialog.dismiss();
            }
        });
        cancel_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Called from onPrepareOptionsMenu. It only ever hides refresh when the table is empty and
     * never makes it visible again.
     */
    public void hideRefreshIfEmpty() {
        Cursor c = database.rawQuery("SELECT * FROM " + tableName + " ORDER BY id DESC", null);
        if (c.getCount() == 0) {
            MenuItem refresh = menu.findItem(brinoria.babyname.R.id.action_refresh);
            refresh.setVisible(false);
        }
    }

    /**
     * Queries every row newest first and rebuilds the arrays, the maps and a new adapter, then
     * closes the cursor.
     */
    public void loadNotifications() {
        Cursor c = database.rawQuery("SELECT * FROM " + tableName + " ORDER BY id DESC", null);
        // On an empty table, the arrays, items and adapter from any earlier load are left as they
        // were; only the visibility of the views changes.
        if (c.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            emptyState = 1;
        } else {
            // The ad area is only shown when AppUtils.canShowAds allows it and the table has rows;
            // the banner is attached only if it was created.
            if (AppUtils.canShowAds(this)) {
                adsLayoutRl.setVisibility(View.VISIBLE);
                if (adView != null) {
                    showAd(this, adLayout);
                }
            } else {
                adsLayoutRl.setVisibility(View.GONE);
            }
            listView.setVisibility(View.VISIBLE);
            emptyState = 0;
            emptyView.setVisibility(View.GONE);
            // Every array is sized to the row count, so positions 0 to count-1 line up with the
            // cursor rows.
            items = new ArrayList<HashMap<String, Object>>();
            ids = new int[c.getCount()];
            markedFlags = new int[c.getCount()];
            closedFlags = new int[c.getCount()];
            titles = new String[c.getCount()];
            messages = new String[c.getCount()];
            types = new String[c.getCount()];
            msgTimes = new String[c.getCount()];
            bms = new String[c.getCount()];
            urls = new String[c.getCount()];
            ntypes = new String[c.getCount()];

            // moveToPosition walks the cursor in query order, so position 0 holds the highest id.
            for (int i = 0; i < c.getCount(); i++) {
                c.moveToPosition(i);
                ids[i] = c.getInt(c.getColumnIndex("id"));
                // Every row starts with a marked flag of 0; nothing in this method reads a stored
                // value for it.
                markedFlags[i] = 0;
                titles[i] = c.getString(c.getColumnIndex("title"));
                messages[i] = c.getString(c.getColumnIndex("message"));
                types[i] = c.getString(c.getColumnIndex("type"));
                closedFlags[i] = c.getInt(c.getColumnIndex("isclose"));
                bms[i] = c.getString(c.getColumnIndex("bm"));
                urls[i] = c.getString(c.getColumnIndex("url"));
                ntypes[i] = c.getString(c.getColumnIndex("ntype"));
                // The display time is built from the date column through parseDate and timeAgo,
                // with the time column supplying the clock text for today entries.
                msgTimes[i] = timeAgo(parseDate(c.getString(c.getColumnIndex("date")), c.getString(c.getColumnIndex("time"))), c.getString(c.getColumnIndex("time")));


                // Some map keys differ from the column names ("idd", "urll", "ismarkk"). The
                // adapter and the click handlers read "idd", "bm", "msgTime" and "message".
                HashMap<String, Object> map = new HashMap<>();
                map.put("idd", ids[i]);
                map.put("title", titles[i]);
                map.put("isclose", closedFlags[i]);
                map.put("msgTime", msgTimes[i]);
                map.put("message", messages[i]);
                map.put("bm", bms[i]);
                map.put("msgType", types[i]);
                map.put("ntype", ntypes[i]);
                map.put("urll", urls[i]);
                map.put("ismarkk", markedFlags[i]);
                items.add(map);
            }

            // A fresh all-false array clears any checked boxes; selectionMode itself is not
            // changed here.
            checkedStates = new boolean[items.size()];
            // A new adapter is created on each load, so the anonymous listeners it binds always
            // refer to the current items.
            adapter = new NotiAdapter(this, brinoria.babyname.R.layout.notify_item, items);
            listView.setAdapter(adapter);
        }

        c.close();
    }

    /**
     * Sets up the window, preferences, database and ad, then finds the views that
     * loadNotifications needs before calling it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Runs the activity full screen, hiding the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(brinoria.babyname.R.layout.noti_view);

        // Replaces the main thread's StrictMode policy with one that permits every operation, so
        // disk and network work on this thread are not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        inflater = (LayoutInflater)
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs = new PrefsHelper();
        database = openOrCreateDatabase("mydb", MODE_PRIVATE, null);
        // The Audience Network SDK is initialized before loadBannerAd builds and requests the
        // banner.
        AudienceNetworkAds.initialize(this);
        loadBannerAd();

        // Every query in this class runs through this handle. The table is created if absent, with
        // an autoincrement id that the list sorts by so that the newest entry comes first.
        database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) DEFAULT 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");

        database.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);");

        // The toolbar becomes the action bar, so the options menu and the up arrow appear on it.
        Toolbar toolbar = (Toolbar) findViewById(brinoria.babyname.R.id.app_bar);
        toolbar.setTitle("அறிவிப்புகள்");
        setSupportActionBar(toolbar);
        Noti_Fragment.this.getSupportActionBar().setTitle("அறிவிப்புகள்");

        emptyView = (RelativeLayout) findViewById(brinoria.babyname.R.id.txtNoNotification);
        adLayout = (LinearLayout) findViewById(brinoria.babyname.R.id.ads);
        adsLayoutRl = (RelativeLayout) findViewById(brinoria.babyname.R.id.ads_lay_rl);
        listView = (ListView) findViewById(brinoria.babyname.R.id.listView1);
        // Must come after the findViewById calls, because it sets the visibility of emptyView,
        // listView and adsLayoutRl.
        loadNotifications();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept so that click handlers and dialogs can show and hide its items later.
        this.menu = menu;
        getMenuInflater().inflate(brinoria.babyname.R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Binds each map in items to a notify_item row, reading checkedStates and closedFlags at the
     * same position.
     */
    private class NotiAdapter extends ArrayAdapter<HashMap<String, Object>> {

        ViewHolder holder;

        public NotiAdapter(Context context, int textViewResourceId, ArrayList<HashMap<String, Object>> objects) {

            super(context, textViewResourceId, objects);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a row only when no recycled view is offered; the found child views are
            // stored as the row's tag so that recycled rows skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(brinoria.babyname.R.layout.notify_item, null);
                holder = new ViewHolder();

                holder.titleText = (TextView) convertView
                        .findViewById(brinoria.babyname.R.id.textView1);
                holder.timeText = (TextView) convertView.findViewById(brinoria.babyname.R.id.time_txt);
                holder.iconView = (ImageView) convertView.findViewById(brinoria.babyname.R.id.cunt);
                holder.checkBox = (AppCompatCheckBox) convertView.findViewById(brinoria.babyname.R.id.checkk);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Checkbox visibility follows selectionMode on every bind, so notifyDataSetChanged is
            // enough to show or hide all the boxes.
            if (!selectionMode) {
                holder.checkBox.setVisibility(View.GONE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
            }

            int color = themeMode.getColor();

            // The icon shows the one-based list position, not the row id.
            TextIcon icon = TextIcon.builder().build((position + 1) + "", color);

            holder.iconView.setImageDrawable(icon);
            // The box state is set before the click listener is attached. Because selection uses
            // an OnClickListener, setting the state in code here does not change selectedIdsQuery.
            holder.checkBox.setChecked(checkedStates[position]);
            holder.titleText.setText(items.get(position).get("bm") + "");
            holder.timeText.setText(items.get(position).get("msgTime") + "");

            // Any manual toggle clears allSelectedMode, so a later delete uses mode 0 with the
            // explicit id list instead of emptying the table.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allSelectedMode = false;
                    MenuItem delete_item = menu.findItem(brinoria.babyname.R.id.action_delete);
                    MenuItem refresh_item = menu.findItem(brinoria.babyname.R.id.action_refresh);
                    MenuItem all_item = menu.findItem(brinoria.babyname.R.id.action_all);
                    MenuItem none_item = menu.findItem(brinoria.babyname.R.id.action_no);
                    delete_item.setVisible(true);
                    none_item.setVisible(false);
                    all_item.setVisible(true);
                    refresh_item.setVisible(false);
                    // Checking appends this row's fragment, and unchecking removes it with
                    // replace. For id 7, " or id='7'" is added and later deleted from the string.
                    if (((CheckBox) v).isChecked()) {
                        checkedStates[position] = true;
                        selectedIdsQuery = selectedIdsQuery + " or id='" + items.get(position).get("idd") + "'";
                    } else {
                        checkedStates[position] = false;
                        selectedIdsQuery = selectedIdsQuery.replace(" or id='" + items.get(position).get("idd") + "'", "");
                    }
                }
            });

            // Read rows (isclose 1) get a white background; unread rows get a tinted one.
            if (closedFlags[position] == 1) {
                convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#B2DFDB"));
            }

            // While checkboxes are visible, a tap toggles the box the same way the box itself
            // does. Otherwise the tap marks the row read and opens ST_Activity.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allSelectedMode = false;
                    if (holder.checkBox.getVisibility() == View.VISIBLE) {
                        MenuItem delete_item = menu.findItem(brinoria.babyname.R.id.action_delete);
                        MenuItem refresh_item = menu.findItem(brinoria.babyname.R.id.action_refresh);
                        MenuItem all_item = menu.findItem(brinoria.babyname.R.id.action_all);
                        MenuItem none_item = menu.findItem(brinoria.babyname.R.id.action_no);
                        delete_item.setVisible(true);
                        none_item.setVisible(false);
                        all_item.setVisible(true);
                        refresh_item.setVisible(false);
                        AppCompatCheckBox check = (AppCompatCheckBox) v.findViewById(brinoria.babyname.R.id.checkk);
                        if (!check.isChecked()) {
                            check.setChecked(true);
                            checkedStates[position] = true;
                            selectedIdsQuery = selectedIdsQuery + " or id='" + items.get(position).get("idd") + "'";
                        } else {
                            check.setChecked(false);
                            checkedStates[position] = false;
                            selectedIdsQuery = selectedIdsQuery.replace(" or id='" + items.get(position).get("idd") + "'", "");
                        }
                    } else {
                        // The in-memory flag is set first so that notifyDataSetChanged repaints
                        // the row white without reloading; the table is updated to match.
                        closedFlags[position] = 1;
                        database.execSQL("update " + tableName + " set isclose='1' where id='" + items.get(position).get("idd") + "'");
                        adapter.notifyDataSetChanged();
                        // ST_Activity receives the message, the bm value as its title, the row id,
                        // and Noti_add set to 0.
                        Intent in = new Intent(Noti_Fragment.this, ST_Activity.class);
                        in.putExtra("message", (String) items.get(position).get("message"));
                        in.putExtra("title", (String) items.get(position).get("bm"));
                        in.putExtra("idd", ((Integer) items.get(position).get("idd")).intValue());
                        in.putExtra("Noti_add", 0);
                        startActivity(in);
                    }
                }
            });
            // Enters selection mode with only the long-pressed row checked. With longPressMode
            // true, the loop below keeps just selectedPosition set.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    MenuItem delete_item = menu.findItem(brinoria.babyname.R.id.action_delete);
                    MenuItem refresh_item = menu.findItem(brinoria.babyname.R.id.action_refresh);
                    MenuItem all_item = menu.findItem(brinoria.babyname.R.id.action_all);
                    MenuItem none_item = menu.findItem(brinoria.babyname.R.id.action_no);
                    delete_item.setVisible(true);
                    all_item.setVisible(true);
                    refresh_item.setVisible(false);
                    none_item.setVisible(false);
                    // Showing the up arrow lets the home item leave selection mode.
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                    // Only the pressed row stays selected, as checkedStates below shows it.
                    selectedIdsQuery = " or id='" + items.get(position).get("idd") + "'";
                    selectionMode = true;
                    longPressMode = true;
                    allSelectedMode = false;
                    selectedPosition = position;
                    checkedStates[position] = true;

                    // selectionMode was set to true just above, so only the first branch runs
                    // here.
                    if (selectionMode) {
                        checkedStates = new boolean[items.size()];
                        for (int i = 0; i < items.size(); i++) {
                            if (longPressMode) {
                                if (selectedPosition == i) {
                                    checkedStates[i] = true;
                                } else {
                                    checkedStates[i] = false;
                                }
                            } else if (allSelectedMode) {
                                checkedStates[i] = true;
                            } else {
                                checkedStates[i] = false;
                            }
                        }
                    } else {
                        checkedStates = new boolean[items.size()];
                    }
                    // Re-binding every visible row makes all checkboxes appear with the new
                    // states.
                    adapter.notifyDataSetChanged();
                    // Returns true, so the long press is consumed and no click follows it.
                    return true;
                }
            });
            return convertView;
        }
    }

    /**
     * Caches a row's four child views so that recycled rows can be refilled directly.
     */
    private class ViewHolder {
        TextView titleText, timeText;
        ImageView iconView;
        AppCompatCheckBox checkBox;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed; other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // In selection mode, back only leaves selection, restoring the normal toolbar and
            // clearing every box; outside selection mode it closes the activity.
            if (selectionMode) {
                MenuItem delete_item = menu.findItem(brinoria.babyname.R.id.action_delete);
                MenuItem refresh_item = menu.findItem(brinoria.babyname.R.id.action_refresh);
                MenuItem all_item = menu.findItem(brinoria.babyname.R.id.action_all);
                MenuItem none_item = menu.findItem(brinoria.babyname.R.id.action_no);
                delete_item.setVisible(false);
                all_item.setVisible(false);
                none_item.setVisible(false);
                refresh_item.setVisible(true);
                Noti_Fragment.this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                Noti_Fragment.this.getSupportActionBar().setDisplayShowHomeEnabled(false);
                selectedIdsQuery = "";
                selectionMode = false;
                longPressMode = false;
                selectedPosition = 0;
                allSelectedMode = false;
                checkedStates = new boolean[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    checkedStates[i] = false;
                }
                adapter.notifyDataSetChanged();
            } else {
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        {
            switch (id) {

                // Clears all checks but stays in selection mode with the boxes showing, and offers
                // select-all again.
                case brinoria.babyname.R.id.action_no:
                    MenuItem delete_item3 = menu.findItem(brinoria.babyname.R.id.action_delete);
                    MenuItem refresh_item3 = menu.findItem(brinoria.babyname.R.id.action_refresh);
                    MenuItem all_item3 = menu.findItem(brinoria.babyname.R.id.action_all);
                    final MenuItem none_item2 = menu.findItem(brinoria.babyname.R.id.action_no);
                    delete_item3.setVisible(true);
                    all_item3.setVisible(true);
                    none_item2.setVisible(false);
                    refresh_item3.setVisible(false);
                    selectedIdsQuery = "";
                    allSelectedMode = false;
                    selectionMode = true;
                    longPressMode = false;
                    checkedStates = new boolean[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        checkedStates[i] = false;
                    }
                    adapter.notifyDataSetChanged();
                    return true;
                // Builds the selection from ids, which holds every loaded row. allSelectedMode set
                // to true is what makes delete empty the whole table.
                case brinoria.babyname.R.id.action_all:
                    MenuItem delete_item6 = menu.findItem(brinoria.babyname.R.id.action_delete);
                    MenuItem refresh_item6 = menu.findItem(brinoria.babyname.R.id.action_refresh);
                    final MenuItem all_item6 = menu.findItem(brinoria.babyname.R.id.action_all);
                    MenuItem none_item5 = menu.findItem(brinoria.babyname.R.id.action_no);
                    delete_item6.setVisible(true);
                    none_item5.setVisible(true);
                    all_item6.setVisible(false);
                    refresh_item6.setVisible(false);
                    selectedIdsQuery = "";
                    // With ids {9, 4} this builds " or id='9' or id='4'". The string is only used
                    // for the confirm check, since mode 1 ignores the clause.
                    for (int i = 0; i < ids.length; i++) {
                        selectedIdsQuery = selectedIdsQuery + " or id='" + ids[i] + "'";
                    }
                    selectionMode = true;
                    longPressMode = false;
                    allSelectedMode = true;
                    checkedStates = new boolean[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        checkedStates[i] = true;
                    }
                    adapter.notifyDataSetChanged();
                    return true;

                case brinoria.babyname.R.id.action_delete:
                    // With no selection, delete does nothing. Otherwise allSelectedMode picks mode
                    // 1, which empties the table, over mode 0, which deletes only the listed ids.
                    if (!selectedIdsQuery.equals("")) {
                        if (allSelectedMode) {
                            showConfirmDialog(selectedIdsQuery, 1);
                        } else {
                            showConfirmDialog(selectedIdsQuery, 0);
                        }
                    }
                    return true;

                case brinoria.babyname.R.id.action_refresh:
                    // The refresh item is used here to enter selection mode with nothing selected.
                    // It does nothing when the last load found no rows.
                    if (emptyState == 0) {
                        item.setVisible(false);
                        MenuItem delete_item7 = menu.findItem(brinoria.babyname.R.id.action_delete);
                        MenuItem all_item7 = menu.findItem(brinoria.babyname.R.id.action_all);
                        MenuItem none_item6 = menu.findItem(brinoria.babyname.R.id.action_no);
                        delete_item7.setVisible(true);
                        all_item7.setVisible(true);
                        none_item6.setVisible(false);
                        // Shows the up arrow so that the home item can leave selection mode again.
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setDisplayShowHomeEnabled(true);
                        selectedIdsQuery = "";
                        selectionMode = true;
                        longPressMode = false;
                        selectedPosition = 0;
                        if (selectionMode) {
                            checkedStates = new boolean[items.size()];
                            for (int i = 0; i < items.size(); i++) {
                                if (longPressMode) {
                                    if (selectedPosition == i) {
                                        checkedStates[i] = true;
                                    } else {
                                        checkedStates[i] = false;
                                    }
                                } else if (allSelectedMode) {
                                    checkedStates[i] = true;
                                } else {
                                    checkedStates[i] = false;
                                }
                            }
                        } else {
                            checkedStates = new boolean[items.size()];
                        }
                        adapter.notifyDataSetChanged();
                    }

                    return true;
                // Leaves selection mode, restores the normal toolbar layout and hides the up
                // arrow.
                case android.R.id.home:
                    final MenuItem delete_item6x1 = menu.findItem(brinoria.babyname.R.id.action_delete);
                    final MenuItem refresh_item6x1 = menu.findItem(brinoria.babyname.R.id.action_refresh);
                    final MenuItem all_item6x1 = menu.findItem(brinoria.babyname.R.id.action_all);
                    final MenuItem none_item5x1 = menu.findItem(brinoria.babyname.R.id.action_no);
                    delete_item6x1.setVisible(false);
                    all_item6x1.setVisible(false);
                    none_item5x1.setVisible(false);
                    refresh_item6x1.setVisible(true);
                    Noti_Fragment.this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    Noti_Fragment.this.getSupportActionBar().setDisplayShowHomeEnabled(false);
                    selectedIdsQuery = "";
                    selectionMode = false;
                    longPressMode = false;
                    selectedPosition = 0;
                    allSelectedMode = false;
                    // selectionMode was just cleared, so the else branch runs and every box ends
                    // unchecked.
                    if (selectionMode) {
                        checkedStates = new boolean[items.size()];
                        for (int i = 0; i < items.size(); i++) {
                            if (longPressMode) {
                                if (selectedPosition == i) {
                                    checkedStates[i] = true;
                                } else {
                                    checkedStates[i] = false;
                                }
                            } else if (allSelectedMode) {
                                checkedStates[i] = true;
                            } else {
                                checkedStates[i] = false;
                            }
                        }
                    } else {
                        checkedStates = new boolean[items.size()];
                    }

                    adapter.notifyDataSetChanged();
                    return true;

            }
        }

        // Items this switch does not handle fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Runs each time the menu is prepared, so refresh is hidden whenever the table is empty.
        hideRefreshIfEmpty();

        // Returning true keeps the menu displayed.
        return true;

    }

    @Override
    public void onResume() {

        super.onResume();

        // The row count decides the ad area: with no rows it is hidden; with rows, the banner is
        // attached if allowed and created.
        Cursor c = database.rawQuery("SELECT * FROM " + tableName + " ORDER BY id DESC", null);
        if (c.getCount() != 0) {
            if (AppUtils.canShowAds(this)) {
                if (adView != null) {
                    showAd(this, adLayout);
                } else {
                    adsLayoutRl.setVisibility(View.GONE);
                }
            }
        } else {
            adsLayoutRl.setVisibility(View.GONE);
        }

        // Reloads on every return to this screen, for example after ST_Activity, but skips the
        // reload during selection so the current checks are not lost. On first start this means
        // loadNotifications runs twice, once from onCreate and once here.
        if (!selectionMode) {
            loadNotifications();
        }
    }
}
