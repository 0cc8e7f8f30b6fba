/*
 * Robolectric tests that start the home screen through TestApp and walk to the twins, raasi,
 * birth-date and favourites screens. They check titles, page counters, pager positions, the stored
 * language and what each share sends. Helpers fake a share target in the package manager and pick
 * it from the app-list dialog, open the name page from the bundled database, and read the
 * favourite icon's resource. Favourites are kept in the app's database, and the list only shows a
 * new mark after it is paused and resumed.
 */
package brinoria.babyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Twins, raasi, birth-date readings and favourites, from the home tiles. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    /**
     * Runs everything queued on the main looper, so posted page changes and dialogs have happened
     * before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The page of the pager whose view holds the given text in view id. */
    private static View pageWith(ViewPager pager, int id, String expected) {
        // A pager keeps only the pages near the current one as children, so only those are
        // searched; the error names the text when none of them match.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView t = pager.getChildAt(i).findViewById(id);
            if (t != null && t.getText().toString().equals(expected)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shows " + expected);
    }

    /** Taps share, picks the one app (of the given package) in the app-list dialog, returns what it was sent. */
    private static Intent shareThroughDialog(Activity page, int shareButton, String pkg) {
        // Registers one fake activity for plain-text ACTION_SEND under pkg, so the app-list dialog
        // lists just this entry, at row 0.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = pkg;
        app.activityInfo.name = pkg + ".Send";
        app.activityInfo.nonLocalizedLabel = "Send";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = pkg;
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        page.findViewById(shareButton).performClick();
        idle();
        // Clicking row 0 makes the page start its send intent, which the shadow records as the
        // next started activity.
        ListView apps = ShadowDialog.getLatestDialog().findViewById(R.id.share_list);
        apps.performItemClick(null, 0, 0);
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void twinsGirlTamilTabOpensTheTappedPair() {
        // Choosing girl twins opens the tab host with "english" stored as the language; selecting
        // tab 1 must switch the stored value to "tamil".
        MainActivity home = TestApp.startHome();
        home.findViewById(R.id.twin_names).performClick();
        Boy_or_Girl choose = TestApp.next(home, Boy_or_Girl.class);
        choose.findViewById(R.id.girl_lay).performClick();
        BoyTwinsName tabs = TestApp.next(choose, BoyTwinsName.class);
        assertEquals("english", MainActivity.prefs.getString(tabs, "language"));

        ((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        assertEquals("tamil", MainActivity.prefs.getString(tabs, "language"));
        Fragment tamil = null;
        // The fragment manager can hold both tab fragments, so the Tamil one is picked by its
        // type.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwinNamesFragment2) {
                tamil = f;
            }
        }
        ListView list = tamil.getView().findViewById(R.id.listtamil);
        // Row 1's view is built straight from the adapter; its text is the pair's two names joined
        // by a hyphen.
        TextView pair = list.getAdapter().getView(1, null, list).findViewById(R.id.textView1);
        assertEquals("மலர்-மதி", pair.getText().toString());

        // The click goes to the row's text view itself. The detail screen opens at that pair's
        // index, which gives page 1 and the counter 2/2.
        pair.performClick();
        FinalTwinNames page = TestApp.next(tabs, FinalTwinNames.class);
        idle();
        assertEquals("பெண் இரட்டை குழந்தை பெயர்கள்", text(page, R.id.txttool1));
        ViewPager pager = page.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", text(page, R.id.count));
        TestApp.assertTitleAndCounterShow(page, R.id.txttool1, R.id.sharefinal1);
        // The visible page pairs the first name's label with the second name's meaning. The share
        // text carries both names, each with its own meaning, separated by a blank line.
        View shown = pageWith(pager, R.id.txt1, "பெயர் : மலர்");
        assertEquals("பொருள் : நிலவு", ((TextView) shown.findViewById(R.id.txt4)).getText().toString());

        page.findViewById(R.id.sharefinal1).performClick();
        // This share skips the app-list dialog: the started activity is a chooser that wraps the
        // send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent.contains("பெயர் : மலர்\nபொருள் : பூ\n\nபெயர் : மதி\nபொருள் : நிலவு"));
    }

    @Test
    public void raasiPageTitleAndCounterFollowThePage() {
        MainActivity home = TestApp.startHome();
        home.findViewById(R.id.raasi).performClick();
        Raasi_Details list = TestApp.next(home, Raasi_Details.class);
        ((ListView) list.findViewById(R.id.listview)).performItemClick(null, 3, 3);
        // Row 3 opens the detail screen at index 3, so the title is the fourth entry of
        // Raasi_Details.titles and the counter reads 4/12.
        Raasi_Full_Details page = TestApp.next(list, Raasi_Full_Details.class);
        idle();
        assertEquals("கடகம்", text(page, R.id.txttool));
        assertEquals("4/12", text(page, R.id.count));

        ViewPager pager = page.findViewById(R.id.viewpager);
        // Moving the pager to index 4 without animation must change the title and counter to the
        // fifth raasi.
        pager.setCurrentItem(4, false);
        idle();
        assertEquals("சிம்மம்", text(page, R.id.txttool));
        assertEquals("5/12", text(page, R.id.count));
        // Only the loaded pages are children, and at least one of their web views must have loaded
        // HTML with that raasi's heading.
        boolean loaded = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            WebView web = pager.getChildAt(i).findViewById(R.id.webView);
            loaded |= shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>சிம்மம்</h3>");
        }
        assertTrue(loaded);

        // Here the share goes through the app-list dialog, and the sent intent targets the fake
        // app's activity by class name.
        Intent sent = shareThroughDialog(page, R.id.sharefinal, "org.example.mail");
        assertEquals("org.example.mail.Send", sent.getComponent().getClassName());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("சிம்மம்\n\nநட்சத்திரங்கள்: மகம், பூரம், உத்திரம் 1"));
    }

    @Test
    public void birthDateReadingOpensAndShares() {
        MainActivity home = TestApp.startHome();
        home.findViewById(R.id.date_of_birth_specials).performClick();
        PiranthaThethiPalangal list = TestApp.next(home, PiranthaThethiPalangal.class);
        ((ListView) list.findViewById(R.id.listview)).performItemClick(null, 8, 8);
        // Row 8 is the last reading: the counter reads 9/9, next is hidden and previous is still
        // visible.
        PiranthaThethiPalangalView page = TestApp.next(list, PiranthaThethiPalangalView.class);
        idle();
        assertEquals(8, ((ViewPager) page.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("9/9", text(page, R.id.count));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.next).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.previous).getVisibility());

        // For this package the share is not a SEND intent. It is a VIEW intent, aimed at that
        // package, whose send URI carries the text.
        Intent sent = shareThroughDialog(page, R.id.sharefinal, "com.whatsapp");
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sent.getData().toString().startsWith("whatsapp://send?text="));
        assertTrue(sent.getData().toString().contains("9, 18, 27 தேதிகளில் பிறந்தவர்கள்\n\nஎண் 9, கிரகம்: செவ்வாய்"));
    }

    /** Opens the girl name page the way its list (GirlNameListFragment) does, on a letter with two names or more. */
    private static Result namePage(Activity from, int position) {
        // Queries the copied database directly for a girl, Sanskrit group of at least two names,
        // so that list_pos 0 and 1 are both valid pages.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(from.getDatabasePath("baby.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = db.rawQuery("select Gender, Religion, letter, languages from baby_names where Gender = 'பெண்'"
                + " and languages = 'சமஸ்கிருதம்' group by 1, 2, 3, 4 having count(*) > 1", null);
        // Columns are read in query order: the Gender value goes into the "name" extra, followed
        // by religion, letter and language.
        c.moveToFirst();
        Intent intent = new Intent(from, Result.class).putExtra("name", c.getString(0)).putExtra("religion", c.getString(1))
                .putExtra("letter", c.getString(2)).putExtra("lang", c.getString(3)).putExtra("list_pos", position);
        db.close();
        // The page is built directly, not through the list, so only these extras decide what it
        // shows.
        Result page = Robolectric.buildActivity(Result.class, intent).setup().get();
        idle();
        return page;
    }

    private static int icon(Activity page) {
        // The favourite button's background is identified by the resource it was created from,
        // which tells the marked icon from the unmarked one.
        return shadowOf(page.findViewById(R.id.favorite).getBackground()).getCreatedFromResId();
    }

    private static ActivityController<Favorite> favorites(MainActivity home) {
        // The home click only records the intent. The Favorite screen is built from that intent so
        // the test holds a controller it can pause and resume later.
        home.findViewById(R.id.favorite).performClick();
        return Robolectric.buildActivity(Favorite.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    @Test
    public void favouriteMarkedOnANamePageIsListed() {
        MainActivity home = TestApp.startHome();
        ActivityController<Favorite> favorites = favorites(home);
        Favorite list = favorites.get();
        // With no favourites, the list is gone and its empty-state text is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.txtfavorite).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.listview).getVisibility());

        Result page = namePage(home, 1);
        // Three taps mark, unmark and mark again; each tap flips the icon and shows a toast. The
        // third tap leaves the name marked, so the list should hold one entry.
        assertEquals(R.drawable.favoriteadd, icon(page));
        page.findViewById(R.id.favorite).performClick();
        assertEquals(R.drawable.favoriteicon, icon(page));
        assertEquals("பிடித்தமானவைகளில் சேமிக்கப்பட்டது", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.favorite).performClick();
        assertEquals(R.drawable.favoriteadd, icon(page));
        assertEquals("பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.favorite).performClick();

        // Pausing and resuming makes the list pick up the mark made on the name page.
        favorites.pause().resume();
        ListView names = list.findViewById(R.id.listview);
        assertEquals(View.GONE, list.findViewById(R.id.txtfavorite).getVisibility());
        assertEquals(1, names.getAdapter().getCount());
        String name = (String) names.getAdapter().getItem(0);
        // A name marked from a Tamil-script list (VAL 0) is drawn with baamini.ttf, as in the name lists.
        Typeface face = ((TextView) names.getAdapter().getView(0, null, names).findViewById(R.id.textView1)).getTypeface();
        assertEquals(Typeface.createFromAsset(list.getAssets(), "baamini.ttf"), face);
        // The name page is still at position 1, and the single listed favourite must be the name
        // on that page.
        ViewPager pager = page.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        pageWith(pager, R.id.txt2, name);
    }

    @Test
    public void favouriteOpensResult1AtTheTappedNameAndUnmarkRemovesIt() {
        MainActivity home = TestApp.startHome();
        // Marks page 0, moves to page 1 and marks it too, so there are two favourites, in that
        // order.
        Result page = namePage(home, 0);
        page.findViewById(R.id.favorite).performClick();
        page.findViewById(R.id.next).performClick();
        page.findViewById(R.id.favorite).performClick();

        ActivityController<Favorite> favorites = favorites(home);
        ListView list = favorites.get().findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        String first = (String) list.getAdapter().getItem(0);
        View row = list.getAdapter().getView(1, null, list);
        String tapped = ((TextView) row.findViewById(R.id.textView1)).getText().toString();
        // Tapping the second row opens Result1 at that favourite's index, so its pager is at 1 and
        // the counter reads 2/2.
        list.performItemClick(row, 1, 1);
        Result1 result = Robolectric.buildActivity(Result1.class, shadowOf(favorites.get()).getNextStartedActivity()).setup().get();
        idle();
        ViewPager pager = result.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", text(result, R.id.count));
        // A Sanskrit name's page shows the star of its letter.
        assertEquals("திருவாதிரை", ((TextView) pageWith(pager, R.id.txt2, tapped).findViewById(R.id.txt6)).getText().toString());
        assertEquals(R.drawable.favoriteicon, icon(result));

        result.findViewById(R.id.sharefinal).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(tapped));
        // Unmarking from Result1 flips its icon and shows the removal toast; after a resume the
        // list keeps only the first favourite.
        result.findViewById(R.id.favorite).performClick();
        assertEquals(R.drawable.favoriteadd, icon(result));
        assertEquals("பிடித்தமானவைகளிலிருந்து நீக்கப்பட்டது", ShadowToast.getTextOfLatestToast());

        favorites.pause().resume();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(first, list.getAdapter().getItem(0));
    }

    @Test
    public void result1ClosesWhenTurnedAfterItsLastFavouriteIsUnmarked() {
        MainActivity home = TestApp.startHome();
        // Only one favourite exists. Once it is unmarked in Result1, the recreated screen is
        // expected to be finishing.
        namePage(home, 0).findViewById(R.id.favorite).performClick();
        ActivityController<Favorite> favorites = favorites(home);
        ListView list = favorites.get().findViewById(R.id.listview);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ActivityController<Result1> result = Robolectric.buildActivity(Result1.class,
                shadowOf(favorites.get()).getNextStartedActivity()).setup();
        result.get().findViewById(R.id.favorite).performClick();
        result.recreate();
        assertTrue(result.get().isFinishing());
    }

    @Test
    public void favouritesListClosesTheCursorOfEachName() {
        MainActivity home = TestApp.startHome();
        namePage(home, 0).findViewById(R.id.favorite).performClick();
        // The favourites screen reads the names through dbHelper's cursor, which must be closed
        // once setup has finished.
        assertTrue(favorites(home).get().dbHelper.cursor.isClosed());
    }
}
