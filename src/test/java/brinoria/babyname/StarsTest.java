/*
 * Robolectric tests for the birth-star screens: Stars with its star spinner, the full star table
 * and sharing; the gender dialog; the boy and girl tab hosts whose ViewPager fragments list names
 * for the star's first letter; the name pages those lists open; and PopularNames' letter grid.
 * Helpers take the same path a user does (home tile, spinner row, letter tap, gender, tab, first
 * row) and idle the main looper for 100 ms after each step so fragments and posted work settle.
 * Some tests add rows to baby.db and use reflection to check that the list fragments and the name
 * page close their cursors and databases. Expected names and bookmark ids 200 to 212 come from the
 * app's seeded data.
 */
package brinoria.babyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;

/** Names by birth star, the star table, sharing a star, special names. */
@RunWith(RobolectricTestRunner.class)
public class StarsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle() {
        // idleFor moves the clock forward 100 ms and runs every task due by then, including short
        // delayed posts, not only those already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Home's star tile opens Stars; the spinner is set to the given row (0 = the placeholder). */
    private static Stars stars(int position) {
        MainActivity home = TestApp.startHome();
        home.findViewById(R.id.star).performClick();
        Stars stars = TestApp.next(home, Stars.class);
        ((Spinner) stars.findViewById(R.id.spinner)).setSelection(position);
        idle();
        return stars;
    }

    private static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        // Fragments are found by class, not by position, because the pager may keep neighbouring
        // tabs attached. An AssertionError is thrown when none matches.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps row 0 of the list in the fragment and returns the name page it opens. */
    private static <T extends Activity> T openFirst(FragmentActivity host, Fragment list, int listId,
                                                    String name, Class<T> page) {
        ListView listView = list.getView().findViewById(listId);
        // Checking adapter item 0 first makes the wrong list fail here, before any page opens.
        assertEquals(name, listView.getAdapter().getItem(0));
        // The row view is made by the adapter, so the click works even if the list has not laid
        // out its children.
        View row = listView.getAdapter().getView(0, null, listView);
        listView.performItemClick(row, 0, 0);
        T result = TestApp.next(host, page);
        idle();
        return result;
    }

    /** The name page shows the name; its favourite button adds the name's Bookmark row. */
    private void checkPage(Activity page, String name, int id) {
        assertEquals(name, text(page, R.id.txt2));
        page.findViewById(R.id.favorite).performClick();
        // Favourites are kept in the Bookmark table of the mydb database, keyed by idfavorite. One
        // tap must leave exactly one row for the name's id.
        SQLiteDatabase db = context.openOrCreateDatabase("mydb", Context.MODE_PRIVATE, null);
        Cursor c = db.rawQuery("select * from Bookmark where idfavorite=?", new String[]{"" + id});
        assertEquals(1, c.getCount());
        c.close();
    }

    /** Star -> letter -> gender; returns the tab host it opens. */
    private static <T extends FragmentActivity> T chooseGender(Stars stars, int genderId, Class<T> host) {
        // Tapping the first letter shows GenderChoiceFragment; genderId is txtboy or txtgirl.
        stars.findViewById(R.id.viewfirst).performClick();
        idle();
        GenderChoiceFragment dialog = fragment(stars, GenderChoiceFragment.class);
        dialog.getView().findViewById(genderId).performClick();
        idle();
        return TestApp.next(stars, host);
    }

    private static Fragment tab(FragmentActivity host, int position, Class<? extends Fragment> type) {
        ((ViewPager) host.findViewById(R.id.pager)).setCurrentItem(position);
        idle();
        return fragment(host, type);
    }

    @Test
    public void starLetterGenderReachesEveryTabAndNamePage() {
        Stars stars = stars(1);
        // Star row 1's letters are compared after conversion to Unicode Tamil.
        assertEquals("சு", AppUtils.convertLetter(text(stars, R.id.viewfirst)));
        assertEquals("சே", FontConverter.convert(0, text(stars, R.id.viewfirst1)));
        // The English letters here are joined with ", " and a double space before Cho, unlike the
        // full table's plain commas.
        assertEquals("Chu, Che,  Cho, La", text(stars, R.id.viewenglish));

        Boylisthintunat boys = chooseGender(stars, R.id.txtboy, Boylisthintunat.class);
        // After a boy is chosen, the letter is kept under natGirlhintu.
        assertEquals("சு", context.getSharedPreferences("MyPref", 0).getString("natGirlhintu", ""));
        // Each tab pairs a fragment class with its first name and the page class it opens; the ids
        // 200 to 209 are those names' bookmark ids.
        Resultboynat tamil = openFirst(boys, tab(boys, 0, BoyNameListFragment.class), R.id.listtamil, "சுடர்மணி", Resultboynat.class);
        checkPage(tamil, "சுடர்மணி", 200);
        // txt6 on the name page shows the birth star of the name.
        assertEquals("அஸ்வினி", text(tamil, R.id.txt6));
        checkPage(openFirst(boys, tab(boys, 1, BoyNamesFragment2.class), R.id.listtamil, "சுரேஷ்", Resultboynat.class), "சுரேஷ்", 201);
        checkPage(openFirst(boys, tab(boys, 2, BoyNativeNameListFragment.class), R.id.listtamil, "Sujith", Resultboyengnat.class), "Sujith", 202);
        checkPage(openFirst(boys, tab(boys, 3, BoyMuslimFragment.class), R.id.listtamil, "சுல்தான்", Resultboynatmuslim.class), "சுல்தான்", 203);
        checkPage(openFirst(boys, tab(boys, 4, BoyNatFragment.class), R.id.listtamil, "Sunny", Resultboyengnat.class), "Sunny", 204);

        Girllisthintunat girls = chooseGender(stars, R.id.txtgirl, Girllisthintunat.class);
        assertEquals("நட்சத்திர பெண் குழந்தை பெயர்கள்", text(girls, R.id.txttool));
        checkPage(openFirst(girls, tab(girls, 0, NatNameListFragment.class), R.id.listtamil, "சுடர்விழி", Resultnat.class), "சுடர்விழி", 205);
        checkPage(openFirst(girls, tab(girls, 1, NameListFragment.class), R.id.listtamil, "சுமதி", Resultnat.class), "சுமதி", 206);
        checkPage(openFirst(girls, tab(girls, 2, NameListFragment2.class), R.id.listtamil, "Susan", Resultgirlengnat.class), "Susan", 207);
        checkPage(openFirst(girls, tab(girls, 3, NatMuslimFragment.class), R.id.listtamil, "சுமையா", Resultnatmuslim.class), "சுமையா", 208);
        checkPage(openFirst(girls, tab(girls, 4, GirlNatFragment.class), R.id.listtamil, "Suzanne", Resultgirlengnat.class), "Suzanne", 209);
    }

    @Test
    public void fullViewShowsEveryStarWithItsLetters() {
        Stars stars = stars(0);
        stars.findViewById(R.id.fullview).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup rightlay = dialog.findViewById(R.id.rightlay);
        // The table sits three levels inside rightlay's first child. Its four children are a
        // header row at 0 and three star rows.
        ViewGroup table = (ViewGroup) ((ViewGroup) ((ViewGroup) rightlay.getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals(4, table.getChildCount());
        TableRow first = (TableRow) table.getChildAt(1);
        assertEquals("அஸ்வினி", ((TextView) first.getChildAt(0)).getText().toString());
        // Tamil letters are joined with " > " and English letters with commas and no spaces.
        assertEquals("சு > சே > சோ > லா", ((TextView) first.getChildAt(1)).getText().toString());
        assertEquals("Chu,Che,Cho,La", ((TextView) first.getChildAt(2)).getText().toString());
        assertEquals("கார்த்திகை", ((TextView) ((TableRow) table.getChildAt(3)).getChildAt(0)).getText().toString());
    }

    @Test
    public void shareSendsTheChosenStarAndLetters() {
        Stars stars = stars(2);
        // Sharing goes through a chooser that wraps the ACTION_SEND intent, whose text starts with
        // the star and both letter lists for row 2.
        stars.findViewById(R.id.sharefinal).performClick();
        Intent chooser = shadowOf(stars).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("நட்சத்திரம் : பரணி\nதமிழ் எழுத்து : லி > லு > லே > லோ\nஆங்கில எழுத்து : Li,Lu,Le,Lo"));
    }

    @Test
    public void specialNamesForALetterReachPopularAndPopularboy() {
        MainActivity home = TestApp.startHome();
        home.findViewById(R.id.specialname).performClick();
        PopularNames special = TestApp.next(home, PopularNames.class);
        // The grid tile tagged "m" stores அ under Girlhintu and shows the letter's tabs.
        special.findViewById(R.id.letters).findViewWithTag("m").performClick();
        idle();
        assertEquals("அ", context.getSharedPreferences("MyPref", 0).getString("Girlhintu", ""));

        popular girl = openFirst(special, tab(special, 0, GirlNameListFragment2.class), R.id.listfemale, "அமுதா", popular.class);
        checkPage(girl, "அமுதா", 210);
        assertEquals("அமுதம் போன்றவள்", text(girl, R.id.txt4));
        assertEquals("கார்த்திகை", text(girl, R.id.txt6));
        // count shows "1/2" on the first name opened.
        assertEquals("1/2", text(girl, R.id.count));

        popularboy boy = openFirst(special, tab(special, 1, BoyNameListFragment2.class), R.id.listfemale, "அருண்", popularboy.class);
        checkPage(boy, "அருண்", 212);
        assertEquals("கார்த்திகை", text(boy, R.id.txt6));
    }

    @Test
    public void letterOrShareBeforeAStarIsChosenOnlyToasts() {
        Stars stars = stars(0);
        // The placeholder item is stored in this form, not as Unicode.
        assertEquals("NjHT nra;f", ((Spinner) stars.findViewById(R.id.spinner)).getSelectedItem());
        stars.findViewById(R.id.viewfirst2).performClick();
        idle();
        assertEquals("முதலில் நட்சத்திரத்தை தேர்வு செய்யவும்", ShadowToast.getTextOfLatestToast());
        // No fragment was added, so the gender dialog never opened.
        assertTrue(stars.getSupportFragmentManager().getFragments().isEmpty());
        stars.findViewById(R.id.sharefinal).performClick();
        assertEquals("நட்சத்திரத்தை தேர்வு செய்க", ShadowToast.getTextOfLatestToast());
        // Share shows a toast and starts no activity.
        assertNull(shadowOf(stars).getNextStartedActivity());
    }

    @Test
    public void choosingThePlaceholderAgainClearsTheLetters() {
        Stars stars = stars(3);
        assertEquals("அ", AppUtils.convertLetter(text(stars, R.id.viewfirst)));
        ((Spinner) stars.findViewById(R.id.spinner)).setSelection(0);
        idle();
        // Going back to the placeholder clears the letters of the star chosen before.
        assertEquals("", text(stars, R.id.viewfirst3));
        assertEquals("", text(stars, R.id.viewenglish));
    }

    @Test
    public void anotherLetterRebuildsTheSpecialListsAndBackReturnsToTheGrid() {
        MainActivity home = TestApp.startHome();
        home.findViewById(R.id.specialname).performClick();
        PopularNames special = TestApp.next(home, PopularNames.class);
        special.findViewById(R.id.letters).findViewWithTag("m").performClick();
        idle();
        // With the tabs showing, back returns to the letter grid instead of closing the screen.
        special.onBackPressed();
        assertEquals(View.VISIBLE, special.findViewById(R.id.letters).getVisibility());
        assertEquals(View.GONE, special.findViewById(R.id.pager).getVisibility());

        special.findViewById(R.id.letters).findViewWithTag("M").performClick();
        idle();
        GirlNameListFragment2 list = fragment(special, GirlNameListFragment2.class);
        // The letter tagged "M" has no names, so the list is empty and txtfavorite is shown as the
        // empty message.
        assertEquals(0, ((ListView) list.getView().findViewById(R.id.listfemale)).getCount());
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.txtfavorite).getVisibility());
    }

    /** The cursor that the list's own database helper handed out last. */
    private static Cursor lastCursor(Fragment list) throws IllegalAccessException {
        // The first declared field of type BabyNameDbHelper is used whatever its name; fields
        // inherited from superclasses are not searched. Its cursor field holds the last cursor the
        // helper returned.
        for (Field field : list.getClass().getDeclaredFields()) {
            if (field.getType() == BabyNameDbHelper.class) {
                field.setAccessible(true);
                return ((BabyNameDbHelper) field.get(list)).cursor;
            }
        }
        throw new AssertionError("no helper in " + list);
    }

    @Test
    public void starListsShareManyNamesAndApostrophesAndCloseTheirCursors() throws Exception {
        Stars stars = stars(1);
        // More girls' names for the letter than a byte can count, and a name with an apostrophe.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("baby.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        String insert = "insert into baby_names (Name, Meaning, Gender, Religion, letter, languages) values (?, '-', 'பெண்', ?, 'சு', ?)";
        for (int i = 0; i < 128; i++) {
            db.execSQL(insert, new Object[]{"சுதா" + i, "இந்து", "தமிழ்"});
        }
        db.execSQL(insert, new Object[]{"Su'ad", "கிறிஸ்துவர்", "கிறிஸ்துவர்"});
        db.close();

        Girllisthintunat girls = chooseGender(stars, R.id.txtgirl, Girllisthintunat.class);
        List<Class<? extends Fragment>> tabs = Arrays.asList(NatNameListFragment.class, NameListFragment.class,
                NameListFragment2.class, NatMuslimFragment.class, GirlNatFragment.class);
        for (int i = 0; i < tabs.size(); i++) {
            // Each tab must close its cursor once its list is filled.
            assertTrue(tabs.get(i).getSimpleName(), lastCursor(tab(girls, i, tabs.get(i))).isClosed());
        }
        Fragment tamil = tab(girls, 0, NatNameListFragment.class);
        ListView names = tamil.getView().findViewById(R.id.listtamil);
        // Sharing every position makes shareRows reach indexes above 127. Lines read name-meaning,
        // so the inserted names, whose meaning is "-", end in "--".
        String shared = TestApp.shareRows(girls, names, IntStream.range(0, names.getCount()).toArray());
        assertTrue(shared, shared.startsWith("பெயர்:\nசுடர்விழி-") && shared.endsWith("\nசுதா127--"));
        assertTrue(lastCursor(tamil).isClosed());
        Fragment christian = tab(girls, 4, GirlNatFragment.class);
        // Position 1 of the Christian tab is the added name, and its apostrophe is kept in the
        // shared text.
        assertEquals("பெயர்:\nSu'ad--", TestApp.shareRows(girls, christian.getView().findViewById(R.id.listtamil), 1));
        assertTrue(lastCursor(christian).isClosed());

        Boylisthintunat boys = chooseGender(stars, R.id.txtboy, Boylisthintunat.class);
        Fragment english = tab(boys, 2, BoyNativeNameListFragment.class);
        // The cursor is already closed after the tab loads, before any share opens another.
        assertTrue(lastCursor(english).isClosed());
        assertEquals("பெயர்:\nSujith-நல்ல வெற்றியாளன்", TestApp.shareRows(boys, english.getView().findViewById(R.id.listtamil), 0));
        assertTrue(lastCursor(english).isClosed());
    }

    @Test
    public void genderDialogKeepsItsLetterWhenTheScreenIsRecreated() {
        MainActivity home = TestApp.startHome();
        home.findViewById(R.id.star).performClick();
        // Stars is built from the intent home started, so the controller can later recreate it.
        ActivityController<Stars> controller = Robolectric.buildActivity(Stars.class, shadowOf(home).getNextStartedActivity()).setup();
        ((Spinner) controller.get().findViewById(R.id.spinner)).setSelection(1);
        idle();
        controller.get().findViewById(R.id.viewfirst).performClick();
        idle();
        // recreate tears the activity down and builds it again; the restored gender dialog must
        // still hold the star's letter for the choice below.
        controller.recreate();
        Stars stars = controller.get();
        fragment(stars, GenderChoiceFragment.class).getView().findViewById(R.id.txtboy).performClick();
        idle();
        assertEquals("சு", context.getSharedPreferences("MyPref", 0).getString("natGirlhintu", ""));
        TestApp.next(stars, Boylisthintunat.class);
    }

    /** Cursors, databases and other closeables opened and not yet closed. */
    private static int unclosed() {
        // Reads Robolectric's private static set of CloseGuards that have been opened and not
        // closed; each unclosed cursor or database adds one.
        return ReflectionHelpers.<Set<?>>getStaticField(ShadowCloseGuard.class, "openCloseGuards").size();
    }

    @Test
    public void starNamePageClosesItsCursorsAndDatabasesWhenItCloses() {
        Boylisthintunat boys = chooseGender(stars(1), R.id.txtboy, Boylisthintunat.class);
        ListView names = tab(boys, 2, BoyNativeNameListFragment.class).getView().findViewById(R.id.listtamil);
        // The click only records the intent; the page is built below so its own opens come after
        // the baseline count.
        names.performItemClick(names.getAdapter().getView(0, null, names), 0, 0);
        idle();
        int before = unclosed();
        ActivityController<Resultboyengnat> page = Robolectric.buildActivity(Resultboyengnat.class,
                shadowOf(boys).getNextStartedActivity()).setup();
        page.get().findViewById(R.id.favorite).performClick();
        page.get().findViewById(R.id.favorite).performClick();
        // After two favourite taps and a full lifecycle to destroy, the count must fall back to
        // the baseline.
        page.pause().stop().destroy();
        assertEquals(before, unclosed());
    }
}
