/*
 * Robolectric tests that walk from a home tile through a religion screen and a letter grid to a
 * tabbed names list, then tap rows into name pages. They check the counter, name, meaning and star
 * shown on a page, what share and multi-select share send, and how the favourite icon toggles
 * against the Bookmark table. The helpers chain these steps: each waits for the next activity
 * through TestApp.next, and tab and tap idle a second of looper time so fragments and pagers
 * settle.
 */
package brinoria.babyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Girl and boy names by religion and letter, the name pages, multi-select share. */
@RunWith(RobolectricTestRunner.class)
public class NamesTest {

    private static void idle() {
        // A full second covers posted work and short animations before anything is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The religion screen that a home tile opens. */
    private static Activity religions(int tile, Class<? extends Activity> screen) {
        MainActivity home = TestApp.startHome();
        home.findViewById(tile).performClick();
        return TestApp.next(home, screen);
    }

    /** Taps a religion, the letter க (code "f", butta12 of every grid) and lands on the list host. */
    private static AppCompatActivity list(Activity religions, int religion, Class<? extends Activity> grid,
                                          Class<? extends AppCompatActivity> host) {
        religions.findViewById(religion).performClick();
        // Each screen is reached from the one before, so a wrong class argument fails inside
        // TestApp.next.
        Activity letters = TestApp.next(religions, grid);
        letters.findViewById(R.id.butta12).performClick();
        return TestApp.next(letters, host);
    }

    /** Selects a tab of the host and returns the names list it shows. */
    private static ListView tab(AppCompatActivity host, int tab) {
        ((TabLayout) host.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        idle();
        // Finds the tab's fragment by the android:switcher:<pager id>:<position> tag that
        // FragmentPagerAdapter gives it; requireView throws if the fragment has no view yet.
        return host.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).requireView().findViewById(R.id.listtamil);
    }

    private static <T extends Activity> T tap(AppCompatActivity host, ListView names, int row, Class<T> page) {
        // A real row view is built and passed to the click, so listeners that read the clicked
        // view see its content.
        names.performItemClick(names.getAdapter().getView(row, null, names), row, row);
        T result = TestApp.next(host, page);
        idle();
        return result;
    }

    /** The counter and the shown name, meaning and stars of the page on screen. */
    private static String shown(Activity page) {
        ViewPager pager = page.findViewById(R.id.viewpager);
        StringBuilder text = new StringBuilder(((TextView) page.findViewById(R.id.count)).getText());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The page on screen is the child whose left edge equals the pager's scroll offset;
            // the other children are offscreen neighbours.
            if (child.getLeft() == pager.getScrollX()) {
                for (int id : new int[]{R.id.txt2, R.id.txt4, R.id.txt6}) {
                    TextView view = child.findViewById(id);
                    // Hidden fields are left out, so a name without a meaning yields only the
                    // counter, name and star.
                    if (view.getVisibility() == View.VISIBLE) {
                        text.append(' ').append(view.getText());
                    }
                }
            }
        }
        return text.toString();
    }

    @Test
    public void girlNamesByReligionAndLetterReachTheirPages() {
        Activity religions = religions(R.id.girlname, GirlReligion.class);
        AppCompatActivity hindu = list(religions, R.id.hintu, Girlhintu.class, Girllisthintu.class);
        // The girl Hindu host has two tabs: tab 0 opens Result, and tab 1 opens the English-name
        // page Resultgirleng.
        assertEquals(2, ((TabLayout) hindu.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals("1/2 கல்யாணி மங்களமானவள் திருவாதிரை", shown(tap(hindu, tab(hindu, 0), 0, Result.class)));
        assertEquals("1/2 Kavya கவிதை", shown(tap(hindu, tab(hindu, 1), 0, Resultgirleng.class)));
        // The girl Muslim path goes through Boymuslim and Boylistmuslim, whose toolbar must still
        // show the girl heading.
        AppCompatActivity muslim = list(religions, R.id.muslim, Boymuslim.class, Boylistmuslim.class);
        assertEquals("பெண் குழந்தை பெயர்கள்", ((TextView) muslim.findViewById(R.id.txttool)).getText().toString());
        assertEquals("1/2 கரீமா கொடையாளி", shown(tap(muslim, tab(muslim, 0), 0, Resultmuslim.class)));
        AppCompatActivity christian = list(religions, R.id.christin, Girlchristin.class, Girllistchristin.class);
        assertEquals("1/2 Catherine தூய்மை", shown(tap(christian, tab(christian, 0), 0, Resultgirleng.class)));
    }

    @Test
    public void boyNamesByReligionAndLetterReachTheirPages() {
        Activity religions = religions(R.id.boyname, BoyReligion.class);
        assertEquals("ஆண் குழந்தை பெயர்கள்", ((TextView) religions.findViewById(R.id.txttool)).getText().toString());
        AppCompatActivity hindu = list(religions, R.id.hintu, Girlhintu.class, Girllisthintu.class);
        // The boy Hindu host has three tabs: the first two open Resultboy and the third opens
        // Resultboyeng.
        assertEquals("1/2 கதிரவன் சூரியன் திருவாதிரை", shown(tap(hindu, tab(hindu, 0), 0, Resultboy.class)));
        assertEquals("1/2 கார்த்திக் முருகன் திருவாதிரை", shown(tap(hindu, tab(hindu, 1), 0, Resultboy.class)));
        assertEquals("1/2 Karthik முருகன்", shown(tap(hindu, tab(hindu, 2), 0, Resultboyeng.class)));
        AppCompatActivity muslim = list(religions, R.id.muslim, Boymuslim.class, Boylistmuslim.class);
        assertEquals("1/2 கரீம் கொடையாளி", shown(tap(muslim, tab(muslim, 0), 0, Resultboymuslim.class)));
        AppCompatActivity christian = list(religions, R.id.christin, Boychristin.class, Boylistchristin.class);
        assertEquals("1/2 Kevin அழகானவன்", shown(tap(christian, tab(christian, 0), 0, Resultboyeng.class)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void namePageCountsPagesShowsStarsAndShares() {
        AppCompatActivity hindu = list(religions(R.id.boyname, BoyReligion.class), R.id.hintu, Girlhintu.class, Girllisthintu.class);
        Resultboy page = tap(hindu, tab(hindu, 0), 0, Resultboy.class);
        TestApp.assertTitleAndCounterShow(page, R.id.txttool, R.id.favorite);
        page.findViewById(R.id.sharefinal).performClick();
        String text = TestApp.shared(page);
        assertTrue(text, text.contains("பெயர் : கதிரவன்\n\nபொருள் : சூரியன்\n\nநட்சத்திரம் : திருவாதிரை"
                + "\n\nநட்சத்திர பலன்கள் : அறிவும் ஆராயும் திறனும் உடையவர்கள்."));

        page.findViewById(R.id.next).performClick();
        idle();
        // The frames that would be drawn meanwhile finish the pager's scroll to the next page.
        ViewPager pager = page.findViewById(R.id.viewpager);
        pager.computeScroll();
        pager.computeScroll();
        // The second name has no meaning ("-"): its meaning lines are hidden and left out of the share.
        assertEquals("2/2 கபிலன் திருவாதிரை", shown(page));
        TestApp.assertTitleAndCounterShow(page, R.id.txttool, R.id.favorite);
        page.findViewById(R.id.sharefinal).performClick();
        text = TestApp.shared(page);
        assertTrue(text, text.contains("பெயர் : கபிலன்\n\nநட்சத்திரம் : திருவாதிரை"));
        // The share of a name without a meaning contains no meaning line at all.
        assertFalse(text, text.contains("பொருள்"));
    }

    @Test
    public void multiSelectSharesTheChosenNamesWithTheirMeanings() {
        Activity religions = religions(R.id.boyname, BoyReligion.class);
        AppCompatActivity christian = list(religions, R.id.christin, Boychristin.class, Boylistchristin.class);
        ListView names = tab(christian, 0);
        // English names are shared as written, not read as Bamini codes.
        assertEquals("பெயர்:\nKevin-அழகானவன்\nKenneth--", TestApp.shareRows(christian, names, 0, 1));
        // A second share sends just the name chosen for it.
        assertEquals("பெயர்:\nKenneth--", TestApp.shareRows(christian, names, 1));

        AppCompatActivity hindu = list(religions, R.id.hintu, Girlhintu.class, Girllisthintu.class);
        names = tab(hindu, 0);
        // The result of sharing rows 0 and 1 is not checked here; it only sets up the next share,
        // which must send row 1 alone.
        TestApp.shareRows(hindu, names, 0, 1);
        assertEquals("பெயர்:\nகபிலன்--", TestApp.shareRows(hindu, names, 1));
        AppCompatActivity muslim = list(religions, R.id.muslim, Boymuslim.class, Boylistmuslim.class);
        names = tab(muslim, 0);
        TestApp.shareRows(muslim, names, 0, 1);
        assertEquals("பெயர்:\nகலீல்--", TestApp.shareRows(muslim, names, 1));
    }

    @Test
    public void favouriteIconShowsTheChosenPageAndToggles() {
        Context context = RuntimeEnvironment.getApplication();
        // Seeds the Bookmark table before the page opens, marking idfavorite 20 with idlang 1,
        // which the second English boy name is expected to match.
        SQLiteDatabase mydb = context.openOrCreateDatabase("mydb", 0, null);
        mydb.execSQL("CREATE TABLE if not exists Bookmark(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,idfavorite integer,idlang integer);");
        mydb.execSQL("insert into Bookmark (idfavorite, idlang) values (20, 1)");

        AppCompatActivity christian = list(religions(R.id.boyname, BoyReligion.class), R.id.christin, Boychristin.class, Boylistchristin.class);
        Resultboyeng page = tap(christian, tab(christian, 0), 1, Resultboyeng.class);
        assertEquals("2/2 Kenneth", shown(page));
        View favorite = page.findViewById(R.id.favorite);
        // The page opens marked because its entry is already in Bookmark.
        assertEquals(R.drawable.favoriteicon, shadowOf(favorite.getBackground()).getCreatedFromResId());

        favorite.performClick();
        assertEquals(R.drawable.favoriteadd, shadowOf(favorite.getBackground()).getCreatedFromResId());
        // Unmarking deletes the row, and marking again inserts it with idlang 1.
        assertEquals(0, mydb.rawQuery("select * from Bookmark where idfavorite=20", null).getCount());
        favorite.performClick();
        Cursor row = mydb.rawQuery("select idlang from Bookmark where idfavorite=20", null);
        assertTrue(row.moveToFirst());
        assertEquals(1, row.getInt(0));
    }
}
