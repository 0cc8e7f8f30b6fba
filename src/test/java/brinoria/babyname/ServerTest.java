/*
 * Robolectric tests for the app's network jobs: sending a name from UserAddForm, sending feedback
 * from the navigation drawer, and reporting the referrer and the messaging token when the app
 * starts. StubServer answers on local port 443 and records each request in static collections,
 * which the tests read. Requests run off the main thread, so tests poll with TestApp.waitFor and
 * read dialogs and toasts through Robolectric shadows. Helpers open and fill the add form, wait
 * until spinner picks reach the form, and wait for the form's answer dialog.
 */
package brinoria.babyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import stubserver.StubServer;

/**
 * The app's server jobs against the stand-in server (stubs/server), which listens on 443 of this
 * machine; the surefire argLine points the code's host names here and trusts its certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    @Before
    public void startServer() throws Exception {
        // The keystore lies in the same directory as the hosts file named by jdk.net.hosts.file.
        // That property must be set, because new File throws on a null path.
        String dir = new File(System.getProperty("jdk.net.hosts.file")).getParent();
        StubServer.start(443, dir + "/stub-keystore.p12", "stubpass");
        // The recorded collections are static and outlive each test, so they are emptied before
        // every test.
        StubServer.names.clear();
        StubServer.feedback.clear();
        StubServer.referrers.clear();
        StubServer.tokens.clear();
    }

    @Test
    public void addNameReachesServerThenIsAlreadyRegistered() {
        MainActivity home = TestApp.startHome();
        UserAddForm form = fillForm(home, "Arif", "அறிவாளி");
        form.findViewById(R.id.sendbutton).performClick();
        // Passing null lets any shown dialog that contains message11 count as the answer.
        Dialog sent = nextFormDialog(null);
        assertTrue(message(sent).contains("பரிசீலனை செய்யப்பட்டு"));
        Map<String, String> held = StubServer.names.get(0);
        assertEquals("Arif", held.get("name"));
        // Gender row 1 and religion row 2, chosen by fillForm, reach the server as their Tamil
        // labels, not as positions.
        assertEquals("ஆண்", held.get("gender"));
        assertEquals("முஸ்லிம்", held.get("religion"));
        assertEquals("அறிவாளி", held.get("meaning"));
        // Confirming the accepted answer finishes the form.
        sent.findViewById(R.id.agreee).performClick();
        assertTrue(form.isFinishing());

        UserAddForm again = fillForm(home, "Arif", "அறிவாளி");
        again.findViewById(R.id.sendbutton).performClick();
        // The earlier answer may still be the latest dialog, so the wait skips it and returns only
        // a new one.
        Dialog already = nextFormDialog(sent);
        assertTrue(message(already).contains("முன்பே பதிவு செய்யப்பட்டுள்ளது"));
        // Sending the same name again adds no second entry on the server.
        assertEquals(1, StubServer.names.size());
        already.findViewById(R.id.agreee).performClick();
        // After the duplicate answer is dismissed the form stays open with its name field cleared.
        assertEquals("", ((EditText) again.findViewById(R.id.namedtxt)).getText().toString());
    }

    /** A send that cannot reach the server shows no answer, not the one the send before it got. */
    @Test
    public void addNameWithServerDownShowsNoEarlierAnswer() {
        MainActivity home = TestApp.startHome();
        fillForm(home, "Arif", "அறிவாளி").findViewById(R.id.sendbutton).performClick();
        nextFormDialog(null);
        // The server stops only after a successful send, so the next send fails after an earlier
        // answer exists that it might wrongly show again.
        StubServer.stop();
        fillForm(home, "Aadhil", "நீதிமான்").findViewById(R.id.sendbutton).performClick();
        // The shared progress dialog closing marks the failed request as finished.
        TestApp.waitFor(() -> !AppUtils.progressDialog.isShowing());
        // The latest dialog is then not an answer dialog, so it has no message11 view.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.message11));
    }

    @Test
    public void addNameChecksEachFieldAndTheConnection() {
        MainActivity home = TestApp.startHome();
        home.findViewById(R.id.Add_names).performClick();
        UserAddForm form = TestApp.next(home, UserAddForm.class);
        View send = form.findViewById(R.id.sendbutton);
        send.performClick();
        // Fields are checked in order, name, gender, religion, language, and each missing one
        // shows its own alert and stops the send.
        assertEquals("குழந்தை பெயர் உள்ளீடு செய்யவும் !", alert());
        ((EditText) form.findViewById(R.id.namedtxt)).setText("Arif");
        send.performClick();
        assertEquals("பாலினம் தேர்வு செய்யவும் !", alert());
        select(form, R.id.spinnergender, 1);
        send.performClick();
        assertEquals("மதம் தேர்வு செய்யவும் !", alert());
        select(form, R.id.spinnerreligion, 1);
        // Choosing religion row 1 reveals the language spinner, which then must be filled.
        assertEquals(View.VISIBLE, form.findViewById(R.id.spinnerlanguage).getVisibility());
        send.performClick();
        assertEquals("மொழி தேர்வு செய்யவும் !", alert());

        ConnectivityManager cm = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the form shows a toast and sends nothing, as the empty names list
        // confirms.
        shadowOf(cm).setActiveNetworkInfo(null);
        send.performClick();
        assertEquals("தங்களின் இணைய இணைப்பை சரிபார்க்கவும்...", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.names.isEmpty());
    }

    @Test
    public void feedbackReachesServer() {
        MainActivity home = TestApp.startHome();
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_feedback, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.send).performClick();
        // Empty feedback is refused with a toast.
        assertEquals("கருத்துக்களை பதிவிடவும், நன்றி", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.edtfbk)).setText("நல்ல செயலி & 100%");
        ((EditText) dialog.findViewById(R.id.emailet)).setText(" user@example.com ");
        // The feedback contains & and %, checking that both survive encoding. The email's
        // surrounding spaces are trimmed before it is sent.
        dialog.findViewById(R.id.send).performClick();
        // The thank-you toast appears before the server has the request, so the test polls for it
        // next.
        assertEquals("தங்களின் கருத்துக்கள் ஏற்கப்பட்டது, நன்றி", ShadowToast.getTextOfLatestToast());
        TestApp.waitFor(() -> !StubServer.feedback.isEmpty());
        Map<String, String> held = StubServer.feedback.get(0);
        assertEquals("நல்ல செயலி & 100%", held.get("feedback"));
        assertEquals("user@example.com", held.get("email"));
        assertEquals("kidsnames", held.get("type"));
    }

    @Test
    public void startWithNetworkReportsReferrerAndToken() {
        Context context = RuntimeEnvironment.getApplication();
        // As the messaging service leaves it after a new token: stored, not yet sent.
        new PrefsHelper().putString(context, "token", "stored-token");
        // Starting home with a network sends both the referrer report and the stored token.
        TestApp.startHome();
        TestApp.waitFor(() -> !StubServer.referrers.isEmpty() && !StubServer.tokens.isEmpty());

        Map<String, String> referrer = StubServer.referrers.get(0);
        assertEquals("numerology", referrer.get("app"));
        assertEquals("google-play", referrer.get("ref"));
        assertEquals("organic", referrer.get("mm"));
        // referrerCheck is set to 1 once the referrer has been reported.
        assertEquals(1, new PrefsHelper().getInt(context, "referrerCheck"));

        // tokens is a map, and the test reads any one of its values; it checks only that a token
        // was sent, not which one.
        Map<String, String> token = StubServer.tokens.values().iterator().next();
        assertTrue(token.get("token").length() > 0);
        assertEquals(AppUtils.getDeviceId(context) + "", token.get("deviceid"));
        assertEquals(AppUtils.getVersionCode(context) + "", token.get("vcode"));
        // fcm_update is set to the current version code after the upload, possibly some time after
        // the request, so the test polls for it.
        TestApp.waitFor(() -> new PrefsHelper().getInt(context, "fcm_update") == AppUtils.getVersionCode(context));
    }

    /** Opens the add form from the home tile and fills it: boy, Muslim, the name and meaning. */
    private static UserAddForm fillForm(MainActivity home, String name, String meaning) {
        home.findViewById(R.id.Add_names).performClick();
        UserAddForm form = TestApp.next(home, UserAddForm.class);
        select(form, R.id.spinnergender, 1);
        select(form, R.id.spinnerreligion, 2);
        ((EditText) form.findViewById(R.id.namedtxt)).setText(name);
        ((EditText) form.findViewById(R.id.nameexplanation)).setText(meaning);
        return form;
    }

    /** Picks a spinner row and waits until the form has taken it in. */
    private static void select(UserAddForm form, int id, int position) {
        Spinner spinner = form.findViewById(id);
        // The form picks up the selection through its spinner listener, which runs later, so
        // select waits until the form's field holds the same item.
        spinner.setSelection(position);
        Object item = spinner.getItemAtPosition(position);
        // Any id other than spinnergender is compared with form.religion.
        TestApp.waitFor(() -> item.equals(id == R.id.spinnergender ? form.gender : form.religion));
    }

    /** Waits for a shown add-form answer dialog other than the given one. */
    private static Dialog nextFormDialog(Dialog before) {
        TestApp.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A dialog counts as an answer only when it is new, showing and has message11; the
            // progress dialog has no such view.
            return d != null && d != before && d.isShowing() && d.findViewById(R.id.message11) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.message11)).getText().toString();
    }

    private static String alert() {
        // The message text of the latest AlertDialog, which is how the form's field checks are
        // shown.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
