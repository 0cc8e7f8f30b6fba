/*
 * Launches the app as its launcher would, waits for the database install, then checks the home
 * screen and saves a screenshot of it. The launcher activity comes from the package manager's
 * launch intent, and TestApp.waitFor runs the main looper until the install flag is set.
 * collectTexts walks the decor view tree and gathers each visible, non-empty label after
 * FontConverter.convert, which is the form the Tamil assertion compares against.
 */
package brinoria.babyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start in its host: launches the manifest's launcher activity, prints the texts the
 * home screen shows (Bamini labels in Unicode Tamil) and saves a screenshot to target/home.png. README: mvn -q test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherShowsHomeAndInstallsDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        // Without this wait, the count query below could run before the copy thread has finished.
        TestApp.waitFor(TestApp::installed);

        List<String> texts = new ArrayList<>();
        collectTexts(home.getWindow().getDecorView(), texts);
        System.out.println("Home screen texts: " + texts);
        assertEquals("V.Name:" + AppUtils.getVersionName(context), ((TextView) home.findViewById(R.id.vername)).getText().toString());
        assertTrue(home.findViewById(R.id.girlname).isShown());
        assertTrue(texts.contains("பெண் குழந்தை பெயர்கள்"));
        assertTrue(((TextView) home.findViewById(R.id.star)).isShown());

        // count(*) always yields one row, so only a positive count proves the rows were copied.
        Cursor cursor = new BabyNameDbHelper(context).query("select count(*) from baby_names");
        assertTrue(cursor.moveToFirst());
        assertTrue(cursor.getInt(0) > 0);

        View root = home.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this depends on setup having laid out
        // the decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/home.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so off-screen labels are left
        // out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(FontConverter.convert(0, ((TextView) view).getText().toString()));
        }
        // Children are visited depth-first in index order, so texts follow the tree's layout
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
