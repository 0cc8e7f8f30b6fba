/*
 * Robolectric tests of the home screen. They cover the first-start terms and daily splash, the
 * network check before the about page, drawer actions, the back-key rating and exit flow, the
 * companion-app card, and the monthly remote-config fetch with its review prompt. seenToday stores
 * the terms answer and today's splash marker so a test can skip both dialogs. State is seeded and
 * read through MainActivity.prefs and the default shared preferences, and time moves only when the
 * main looper is idled.
 */
package brinoria.babyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

/** The home screen's jobs and the app's start, from MainActivity's own start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The application context shares its preferences, databases and package manager with every
     * activity these tests start.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        // Advances the paused looper's clock and runs the tasks due by then, such as the splash
        // timeout or the exit dialog's close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String today(String pattern) {
        // Uses the default locale; the pattern must match the key format the app itself stores
        // under.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** A later start of the day: terms accepted and today's splash already seen. */
    private void seenToday() {
        // commit() writes synchronously, so the value is in place before the activity starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("licenseaccepted", "ok").commit();
        // The splash marker is the int 1 under today's date formatted dd/MMM/yyyy.
        MainActivity.prefs.putInt(context, today("dd/MMM/yyyy"), 1);
    }

    private static <T extends Dialog> T latest() {
        // Idling first lets a dialog shown by a posted task appear before the latest one is taken.
        idle(0);
        return (T) ShadowDialog.getLatestDialog();
    }

    @Test
    public void namingDaysPageSharesThroughTheAppList() {
        // Registers one activity that accepts plain-text ACTION_SEND in the default category, so
        // the app-list dialog has exactly one row.
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Send");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            send.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(mail, send);

        MainActivity home = TestApp.startHome();
        home.findViewById(R.id.name_special_day).performClick();
        About_Dis page = TestApp.next(home, About_Dis.class);
        WebView web = page.findViewById(R.id.webb);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("பெயர் வைக்க உகந்த நட்சத்திரங்கள்"));

        page.findViewById(R.id.sharefinal).performClick();
        ListView apps = latest().findViewById(R.id.share_list);
        assertEquals(1, apps.getAdapter().getCount());
        // Clicking that row must start the send with the registered activity as its explicit
        // component.
        apps.performItemClick(apps.getAdapter().getView(0, null, apps), 0, 0);
        Intent shared = shadowOf(page).getNextStartedActivity();
        assertEquals(mail, shared.getComponent());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("பெயர் வைக்க உகந்த நாட்கள்\n\n"));
    }

    @Test
    public void aboutPageNeedsNetworkAndPrivacyPolicyComesFromTheDrawer() {
        MainActivity home = TestApp.startHome();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored after the offline check.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the tile only shows a toast and starts nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.image8).performClick();
        assertEquals("உங்கள் இணைய இணைப்பை சரிபார்க்கவும்", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(online);
        home.findViewById(R.id.favous_name).performClick();
        Main_policy about = TestApp.next(home, Main_policy.class);
        // The about page loads its URL from resources. The drawer's privacy item reuses
        // Main_policy with a different URL and title.
        assertEquals(context.getString(R.string.policy_about_url), shadowOf((WebView) about.findViewById(R.id.webb)).getLastLoadedUrl());

        NavigationView drawer = home.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        Main_policy policy = TestApp.next(home, Main_policy.class);
        assertEquals(context.getString(R.string.policy_privacy_url), shadowOf((WebView) policy.findViewById(R.id.webb)).getLastLoadedUrl());
        assertEquals(context.getString(R.string.policy_privacy_title), ((TextView) policy.findViewById(R.id.txttool)).getText().toString());
    }

    @Test
    public void firstStartShowsTermsUntilAgreedAndTheSplashOncePerDay() {
        MainActivity home = TestApp.startHome();
        Dialog terms = null, splash = null;
        // A fresh start shows the terms dialog, recognised by its agree button, plus a splash;
        // progress dialogs are left out.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.agree) != null) {
                terms = d;
            } else if (!(d instanceof android.app.ProgressDialog)) {
                splash = d;
            }
        }
        assertNotNull(splash);
        // After 6 seconds of looper time the splash has closed, and the terms stay up until
        // agreed.
        idle(6000);
        assertFalse(splash.isShowing());
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.agree).performClick();
        assertFalse(terms.isShowing());
        assertEquals("ok", PreferenceManager.getDefaultSharedPreferences(context).getString("licenseaccepted", null));

        home.finish();
        // A second start on the same day must add no dialog, because the terms were accepted and
        // the first start stored today's splash marker.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void drawerItemsShareRateAndOpenTheStore() {
        seenToday();
        MainActivity home = TestApp.startHome();
        DrawerLayout drawerLayout = home.findViewById(R.id.drawer_layout);
        NavigationView drawer = home.findViewById(R.id.nav_view);
        drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));
        drawer.getMenu().performIdentifierAction(R.id.nav_home, 0);
        // The drawer closes with an animation. Up to 100 frames of 16 ms are stepped until it is
        // shut; if it never closes, the next assertion fails.
        for (int frame = 0; frame < 100 && drawerLayout.isDrawerOpen(GravityCompat.START); frame++) {
            idle(16);
            drawerLayout.computeScroll(); // the close animation steps on each drawn frame
        }
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));

        // Share wraps a send intent in a chooser, and its text must end with the app's download
        // address.
        drawer.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://download.example/babyname"));

        // Rating opens the app's market URI, and more-apps opens a store search for the
        // publisher's apps.
        drawer.getMenu().performIdentifierAction(R.id.nav_ratting, 0);
        assertEquals("market://details?id=brinoria.babyname", shadowOf(home).getNextStartedActivity().getDataString());
        drawer.getMenu().performIdentifierAction(R.id.moreapps, 0);
        assertEquals("https://play.google.com/store/search?q=pub%3AExamplePublisher&c=apps&hl=en",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void backTwiceAsksForARatingThenTheExitDialogClosesTheApp() {
        seenToday();
        MainActivity home = TestApp.startHome();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a warning toast.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("செயலியை விட்டு வெளியேற மீண்டும் அழுத்தவும்", ShadowToast.getTextOfLatestToast());

        // The second press shows a rating prompt. Its button2 closes it and opens the rating
        // dialog, whose button opens the market page.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Dialog prompt = latest();
        prompt.findViewById(R.id.button2).performClick();
        Dialog rate = latest();
        assertFalse(prompt.isShowing());
        rate.findViewById(R.id.btnrates).performClick();
        assertEquals("market://details?id=brinoria.babyname", shadowOf(home).getNextStartedActivity().getDataString());

        // The prompt is answered, so the next back press goes straight to the exit dialog.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Dialog exit = latest();
        assertTrue(exit.isShowing());
        assertFalse(home.isFinishing());
        // The exit dialog closes itself after a delay and finishes the activity; 1500 ms of looper
        // time covers both.
        idle(1500);
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void companionCardFollowsTheSortOrderAndOpensItsStorePage() {
        seenToday();
        // With the crossword app installed, the card is expected to show the next app in the
        // order, the jobs app.
        installCompanion("brinoria.tamilcrosswordpuzzle");
        // The first start fetches remote config; the next resume binds app_sort_order's default 7 (crossword first).
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until TestApp.installed holds before resuming, so the second bind sees the
        // installed package.
        TestApp.waitFor(TestApp::installed);
        controller.pause().resume();
        MainActivity home = controller.get();
        assertEquals("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu", ((TextView) home.findViewById(R.id.title_cat)).getText().toString());
        // The first bind (type 0) set the calendar logo; this one's logo replaces it.
        assertEquals(R.drawable.jobs, shadowOf(((ImageView) home.findViewById(R.id.smliling)).getDrawable()).getCreatedFromResId());
        // Clicking the card opens that app's store page with a referrer that names this app.
        home.findViewById(R.id.linn).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES",
                shadowOf(home).getNextStartedActivity().getDataString());

        // Once every companion in this list is installed, the card's tag must point to the
        // developer page instead.
        for (String p : new String[]{"brinoria.jobs.career.placement", "brinoria.samayalkurippu", "brinoria.tamil.word.game.solliadi",
                "brinoria.tamil.vivasayam.agriculture.market", "com.bharathdictionary", "brinoria.tamilcalender"}) {
            installCompanion(p);
        }
        controller.pause().resume();
        assertEquals("https://play.google.com/store/apps/developer?id=Brinoria", home.findViewById(R.id.linn).getTag());
    }

    private void installCompanion(String packageName) {
        // Adding a PackageInfo with that name is enough for the shadow package manager to report
        // the package as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void startUpFetchesRemoteConfigMonthlyAndAsksForAReviewAfterTenDays() {
        seenToday();
        // Seeds a cache date 40 days back, older than a month, and a review time of now minus 40
        // plus 29, that is 11 days back, past the ten-day mark.
        Calendar longAgo = Calendar.getInstance();
        longAgo.add(Calendar.DATE, -40);
        MainActivity.prefs.putString(context, "clr_chace", new SimpleDateFormat("dd/M/yyyy").format(longAgo.getTime()));
        longAgo.add(Calendar.DATE, 29);
        MainActivity.prefs.putString(context, "review_time", longAgo.getTimeInMillis() + "");
        TestApp.startHome();
        idle(0);
        // The start fetched again: the cache date becomes today, remoteConfig holds the fetched 7,
        // and the review is marked complete.
        assertEquals(today("dd/M/yyyy"), MainActivity.prefs.getString(context, "clr_chace"));
        assertEquals(7, MainActivity.prefs.getInt(context, "remoteConfig"));
        assertEquals("review_completed", MainActivity.prefs.getString(context, "review_complete"));

        // Stored today: no new fetch until a month has passed.
        MainActivity.prefs.putInt(context, "remoteConfig", 5);
        TestApp.startHome();
        idle(0);
        assertEquals(5, MainActivity.prefs.getInt(context, "remoteConfig"));
        // shouldClearCache is false because the stored date is today.
        assertFalse(MainActivity.shouldClearCache(context));
    }
}
