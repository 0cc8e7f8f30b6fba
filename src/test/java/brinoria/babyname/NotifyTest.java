/*
 * Robolectric tests that push data messages through BabyNameMessagingService and follow each one
 * to where it lands: a row in the noti_cal table of the myDB database, a posted notification whose
 * tap opens ST_Activity, the unread count on MainActivity's bell badge, and the Noti_Fragment
 * inbox the bell opens. Helpers deliver a message, query the table, start the home screen and wait
 * until TestApp.installed holds, and open the inbox. Because tests assert exact row counts and
 * positions, each one expects the table to start empty. Rows are listed newest first, so the last
 * message pushed is at position 0.
 */
package brinoria.babyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Push messages are received, stored, notified, counted on the badge, read and deleted. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {

    /**
     * The application the service and activities run in, so the database and notification manager
     * read here are the ones the app wrote to.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Hands a data message to the app's messaging service, as Firebase Messaging does. */
    private void push(String title, String message) {
        // setupService creates the service and runs onCreate before the message is delivered. The
        // message carries only the data keys title and message and no notification payload, so any
        // notification shown is one the app builds itself.
        Robolectric.setupService(BabyNameMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", title).addData("message", message).build());
    }

    private Cursor rows(String sql) {
        // Opens the app's database by its file name; the returned cursor reads through this
        // handle.
        SQLiteDatabase db = app.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        return db.rawQuery(sql, null);
    }

    private ActivityController<MainActivity> home() {
        // setup() runs create, start and resume, so the badge is counted once here. The wait
        // blocks until TestApp.installed reports true, so no test reads the home screen before
        // that.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitFor(TestApp::installed);
        return controller;
    }

    private Noti_Fragment openInbox(MainActivity home) {
        // Drops activities started earlier so that TestApp.next finds the one the bell click
        // starts.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.hotlist_bell).performClick();
        Noti_Fragment inbox = TestApp.next(home, Noti_Fragment.class);
        // Lets the inbox finish filling its list before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return inbox;
    }

    private View row(Noti_Fragment inbox, int position) {
        ListView list = inbox.findViewById(R.id.listView1);
        // getChildAt indexes the visible child views, which match adapter positions only while the
        // list is scrolled to the top; the few rows pushed in these tests all fit.
        return list.getChildAt(position);
    }

    private Intent tapTarget(Notification notification) {
        // The shadow keeps the intents the PendingIntent was built from. When it wraps a back
        // stack, the last intent is the activity shown on top, so that is the one a tap opens.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    @Test
    public void receivedMessageIsStoredUnreadAndNotifiedOpeningTheViewer() {
        push("Welcome", "<b>Hello</b>");

        // The column order fixes the indices read below: 0 id, 1 bm (the title), 2 message, 3
        // date, 4 time, 5 isclose.
        Cursor c = rows("select id, bm, message, date, time, isclose from noti_cal");
        assertTrue(c.moveToFirst());
        assertEquals("Welcome", c.getString(1));
        assertEquals("<b>Hello</b>", c.getString(2));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()), c.getString(3));
        // The time is in 12-hour form with lower-case am or pm, for example "9:05 pm". The stored
        // value is also passed as the failure message.
        assertTrue(c.getString(4), c.getString(4).matches("\\d{1,2}:\\d\\d [ap]m"));
        // An isclose of 0 marks the row unread.
        assertEquals(0, c.getInt(5));

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Intent open = tapTarget(shown.get(0));
        assertEquals(ST_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("<b>Hello</b>", open.getStringExtra("message"));
        assertEquals("Welcome", open.getStringExtra("title"));
        // idd carries the row's id, so the viewer knows which row to mark read. Noti_add is 1 on
        // this path; the last test shows that a viewer opened with this intent goes to
        // MainActivity when closed.
        assertEquals(c.getInt(0), open.getIntExtra("idd", -1));
        assertEquals(1, open.getIntExtra("Noti_add", -1));
        // From Android 12 on (targetSdk 34) a PendingIntent without a mutability flag throws.
        assertTrue(shadowOf(shown.get(0).contentIntent).isImmutable());
    }

    @Test
    public void newTokenIsKeptForUploadAndAnnounced() {
        // isvalid is set to 1 first so the test can see onNewToken reset it to 0, leaving the new
        // token stored but not yet sent.
        PrefsHelper prefs = new PrefsHelper();
        prefs.putInt(app, "isvalid", 1);
        List<Intent> heard = new ArrayList<>();
        // The receiver is registered before the token arrives so it can count the
        // registrationComplete announcement.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter("registrationComplete"));

        Robolectric.setupService(BabyNameMessagingService.class).onNewToken("token-2");
        // LocalBroadcastManager hands broadcasts to receivers through the main looper, so the
        // looper is idled before heard is counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("token-2", prefs.getString(app, "token"));
        assertEquals(0, prefs.getInt(app, "isvalid"));
        assertEquals(1, heard.size());
    }

    @Test
    public void badgeCountsUnreadRowsShowsNinePlusAndHidesAtNone() {
        ActivityController<MainActivity> controller = home();
        TextView badge = controller.get().findViewById(R.id.hotlist_hot);
        // With no unread rows the badge is hidden, not shown as "0".
        assertEquals(View.GONE, badge.getVisibility());

        for (int i = 1; i <= 3; i++) {
            push("Title " + i, "Message " + i);
        }
        // Pushing alone does not refresh the badge. The count is taken again on resume, so the
        // test pauses and resumes.
        controller.pause().resume();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        for (int i = 4; i <= 10; i++) {
            push("Title " + i, "Message " + i);
        }
        controller.pause().resume();
        // Ten unread rows show as "9+", so any count above nine is capped in the text.
        assertEquals("9+", badge.getText().toString());
    }

    @Test
    public void bellOpensInboxNewestFirstWithTimeIconAndUnreadTint() {
        push("First", "one");
        push("Second", "two");
        Noti_Fragment inbox = openInbox(home().get());

        assertEquals(2, ((ListView) inbox.findViewById(R.id.listView1)).getCount());
        View top = row(inbox, 0);
        assertEquals("Second", ((TextView) top.findViewById(R.id.textView1)).getText().toString());
        String time = ((TextView) top.findViewById(R.id.time_txt)).getText().toString();
        // For a message from today the inbox replaces the stored 12-hour time with the Tamil word
        // for today followed by hours and minutes, with no am or pm.
        assertTrue(time, time.matches("இன்று \\d{1,2}:\\d\\d"));
        assertTrue(((ImageView) top.findViewById(R.id.cunt)).getDrawable() instanceof TextIcon);
        // Unread rows get this teal background; the icon beside the title is a TextIcon drawable.
        assertEquals(0xFFB2DFDB, ((ColorDrawable) top.getBackground()).getColor());
        // The empty-inbox text stays hidden while the list has rows.
        assertEquals(View.GONE, inbox.findViewById(R.id.txtNoNotification).getVisibility());
    }

    @Test
    public void readingOneShowsItMarksItReadLowersBadgeAndShares() {
        // The text is Bamini ("jkpo;" is Tamil), as the app stores it; sharing converts it to Unicode.
        push("Welcome", "<b>jkpo;</b>");
        ActivityController<MainActivity> controller = home();
        TextView badge = controller.get().findViewById(R.id.hotlist_hot);
        // Resume has already counted the one pushed message.
        assertEquals("1", badge.getText().toString());
        Noti_Fragment inbox = openInbox(controller.get());

        // Opening a row starts ST_Activity and sets that row's isclose to 1.
        row(inbox, 0).performClick();
        ST_Activity viewer = TestApp.next(inbox, ST_Activity.class);
        assertEquals("Welcome", ((TextView) viewer.findViewById(R.id.sticky)).getText().toString());
        // HTML messages go to the WebView through loadDataWithBaseURL, keeping the stored markup
        // as it is.
        String page = shadowOf((android.webkit.WebView) viewer.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<b>jkpo;</b>"));
        Cursor c = rows("select isclose from noti_cal");
        assertTrue(c.moveToFirst());
        assertEquals(1, c.getInt(0));

        // A single ACTION_SEND text/plain handler is registered, so the app's share dialog lists
        // exactly one target at position 0.
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "com.example.chat";
        chat.activityInfo.name = "com.example.chat.Send";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), chat);
        viewer.findViewById(R.id.fab_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        ListView targets = share.findViewById(R.id.share_list);
        // The row view is built from the adapter, not taken from the list's children, so it exists
        // even before the list has been laid out.
        targets.performItemClick(targets.getAdapter().getView(0, null, targets), 0, 0);
        Intent sent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text holds the title, a newline, then the message converted to Unicode Tamil.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Welcome\nதமிழ்"));

        viewer.findViewById(R.id.btn_close).performClick();
        assertTrue(viewer.isFinishing());
        // After the only row is read, a resume recount hides the badge again.
        controller.pause().resume();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void deleteAsksThenRemovesTheSelectedRowOrAll() {
        push("A", "a");
        push("B", "b");
        push("C", "c");
        Noti_Fragment inbox = openInbox(home().get());

        // Position 0 is C, the newest row, so the first deletion removes C.
        row(inbox, 0).performLongClick();
        shadowOf(inbox).clickMenuItem(R.id.action_delete);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirmation dialog's text asks in Tamil whether to delete the selected record;
        // btnSet confirms it.
        assertEquals("தேர்வு செய்யப்பட்ட பதிவை நீக்க வேண்டுமா?", ((TextView) ask.findViewById(R.id.editText1)).getText().toString());
        ask.findViewById(R.id.btnSet).performClick();
        assertEquals(0, rows("select * from noti_cal where bm='C'").getCount());
        assertEquals(2, rows("select * from noti_cal").getCount());

        // Refresh reloads the list, and action_all then selects every row, so the next delete
        // empties the table and shows the empty-inbox text.
        shadowOf(inbox).clickMenuItem(R.id.action_refresh);
        shadowOf(inbox).clickMenuItem(R.id.action_all);
        shadowOf(inbox).clickMenuItem(R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSet).performClick();
        assertEquals(0, rows("select * from noti_cal").getCount());
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.txtNoNotification).getVisibility());
    }

    /** A second long-press starts a new selection: the row pressed first is no longer deleted. */
    @Test
    public void secondLongPressDeletesOnlyTheRowShownChecked() {
        push("A", "a");
        push("B", "b");
        Noti_Fragment inbox = openInbox(home().get());

        // Position 0 is B, the newest row. Idling lets this first selection settle before the
        // second long press.
        row(inbox, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is A. This press starts a new selection, so only A is deleted and B remains.
        row(inbox, 1).performLongClick();
        shadowOf(inbox).clickMenuItem(R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSet).performClick();

        assertEquals(1, rows("select * from noti_cal where bm='B'").getCount());
        assertEquals(0, rows("select * from noti_cal where bm='A'").getCount());
    }

    /** The notification's tap opens a URL message as that page; closing returns to the home screen. */
    @Test
    public void notificationTapShowsUrlMessageAsPageAndCloseGoesHome() {
        push("Site", "https://news.example/today");
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);

        // The viewer is built straight from the notification's tap intent, the same intent a real
        // tap would deliver.
        ST_Activity viewer = Robolectric.buildActivity(ST_Activity.class, tapTarget(shown)).setup().get();
        // A message that is a URL is loaded with loadUrl as a page instead of as HTML data.
        assertEquals("https://news.example/today", shadowOf((android.webkit.WebView) viewer.findViewById(R.id.web)).getLastLoadedUrl());

        viewer.findViewById(R.id.btn_close).performClick();
        // Opened from a notification, the viewer's close button starts MainActivity.
        Intent next = shadowOf(viewer).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The row is marked read through its idd even though the inbox was never opened.
        assertFalse(rows("select * from noti_cal where isclose=0").moveToFirst());
    }
}
