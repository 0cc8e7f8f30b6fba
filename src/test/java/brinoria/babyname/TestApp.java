package brinoria.babyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Starts the app as its launcher does and waits until baby.db is installed. */
final class TestApp {

    private TestApp() {
    }

    static MainActivity startHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> installed());
        return controller.get();
    }

    /** True once MainActivity's copy thread has marked baby.db installed for this version. */
    static boolean installed() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        return prefs.getInt("DB_MOVE" + AppUtils.getVersionCode(context), 0) == 1;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A name page's toolbar title stands whole left of the given button, and its page counter is
     * as wide as its text. Widths are real only in the NATIVE graphics mode.
     */
    static void assertTitleAndCounterShow(android.app.Activity page, int titleId, int buttonId) {
        TextView title = page.findViewById(titleId);
        assertTrue("title under its buttons", title.getRight() <= page.findViewById(buttonId).getLeft());
        assertTrue("title cut off", title.getTop() >= 0 && title.getBottom() <= ((View) title.getParent()).getHeight()
                && title.getLayout().getHeight() <= title.getHeight());
        TextView count = page.findViewById(R.id.count);
        assertTrue("counter hidden", count.getWidth() >= count.getPaint().measureText(count.getText().toString()));
    }

    /** The activity that the given one started last, built and shown. */
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text that the last chooser was handed. */
    static String shared(android.app.Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Presses a row of the list as a finger does: down, held past the long-press time, up. */
    static void longPress(ListView list, int row) {
        // Frames run first, as they do before a finger comes down, so the list is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View child = list.getChildAt(row - list.getFirstVisiblePosition());
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the first row, checks the others, shares from the action mode: the shared text. */
    static String shareRows(android.app.Activity host, ListView names, int... rows) {
        // The long press itself starts the action mode with its row checked.
        longPress(names, rows[0]);
        for (int k = 1; k < rows.length; k++) {
            names.setItemChecked(rows[k], true);
        }
        ActionMode mode = ReflectionHelpers.getField(names, "mChoiceActionMode");
        assertEquals(rows.length + " Selected", mode.getTitle().toString());
        ActionMode.Callback callback = ReflectionHelpers.getField(names, "mMultiChoiceModeCallback");
        assertTrue(callback.onActionItemClicked(mode, mode.getMenu().findItem(R.id.share)));
        return shared(host);
    }
}
