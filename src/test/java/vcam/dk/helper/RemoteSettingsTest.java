/*
 * Serves a settings text from a local HttpServer and passes it through GetExtDialogAsyncTask. The
 * tests check what gets stored in the preferences, which drawer views are shown or hidden, and
 * when the info dialog appears and what its buttons do. Each test starts BrowserActivity past the
 * first run, then calls fetch with one settings text made of <Key>value<end> pairs. The server
 * handler reads the settings field on every request, so fetch only has to set it before asking.
 */
package vcam.dk.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.DeutschNachrichtenZeitungen.TestApp;

@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {

    private HttpServer server;
    /**
     * Body of the next response; fetch sets it, and the server thread reads it on each request.
     */
    private String settings = "";
    private BrowserActivity activity;

    @Before
    public void serveSettings() throws Exception {
        // Port 0 lets the system pick a free port, which fetch reads back through
        // server.getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = settings.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TestApp.pastFirstRun();
        activity = TestApp.start();
        // Dialogs raised during the start are forgotten, so the later null checks see only dialogs
        // caused by fetch.
        ShadowAlertDialog.reset();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Fetches the served settings as the app's task does, then runs its result on the main thread. */
    private GetExtDialogAsyncTask fetch(String text) {
        settings = text;
        GetExtDialogAsyncTask task = new GetExtDialogAsyncTask(activity, activity);
        // The fetch runs on the test thread, and onPostExecute is called directly with null.
        // Idling the main looper afterwards runs anything the result handling posted.
        task.GetInfoToDialog(activity, "http://127.0.0.1:" + server.getAddress().getPort() + "/DE100.php");
        task.onPostExecute(null);
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    @Test
    public void servedSettingsAreStoredAndShapeTheDrawer() {
        // Each Avis block inside Papers becomes one row of the full list holding the block's inner
        // text. With LinkInfoOnOff set to off, no dialog may appear.
        fetch("<LinkInfoOnOff>off<end><LinkInfoReklameBig>false<end><LinkInfoReklameBigBreakeCount>6<end><FacebookAds>true<end>"
                + "<ShowPhoneNumber>true<end><ShowAvisListe>true<end>"
                + "<Papers><Avis><Nr>7</Nr><Name>Eins</Name><Link>https://eins.example/</Link></Avis>"
                + "<Avis><Nr>8</Nr><Name>Zwei</Name><Link>https://zwei.example/</Link></Avis><end>");
        SharedPreferences prefs = TestApp.prefs();
        assertEquals("false", prefs.getString("LinkInfoReklameBig", ""));
        assertEquals("6", prefs.getString("LinkInfoReklameBigBreakeCount", ""));
        assertEquals("true", prefs.getString("FacebookAds", ""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Rcontact).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LinearLayout_ListView_FullList).getVisibility());
        ListView full = activity.findViewById(R.id.New_listview_Full);
        assertEquals(Arrays.asList("<Nr>7</Nr><Name>Eins</Name><Link>https://eins.example/</Link>",
                "<Nr>8</Nr><Name>Zwei</Name><Link>https://zwei.example/</Link>"), TestApp.rows(full));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // ShowPhoneNumber false hides the contact row, and ShowAvisListe false_Force hides the
        // full list.
        fetch("<ShowPhoneNumber>false<end><ShowAvisListe>false_Force<end>");
        assertEquals(View.GONE, activity.findViewById(R.id.Rcontact).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.LinearLayout_ListView_FullList).getVisibility());
    }

    @Test
    public void onMessageShowsOncePerNumberAndOkOpensTheMarketLink() {
        // An on message without LinkInfoNr must not open a dialog.
        fetch("<LinkInfoOnOff>on<end><LinkInfoMsg>Ohne Nummer<end>");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        String message = "<LinkInfoOnOff>on<end><LinkInfoNr>3<end><LinkInfoTitle>Neu<end><LinkInfoMsg>Hallo<end>"
                + "<LinkInfoMarketLink>market://details?id=x<end>";
        fetch(message);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Pressing the positive button stores the message number 3 and starts an activity with the
        // market link as its data. The app must keep running.
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("3", TestApp.prefs().getString("LinkInfoNr", ""));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=x", market.getDataString());
        assertFalse(activity.isFinishing());

        // After reset the same number 3 arrives again; since it is now stored, no dialog may
        // appear.
        ShadowAlertDialog.reset();
        fetch(message);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void endMessageNeedsAMarketLinkAndClosesTheApp() {
        // A slut message without LinkInfoMarketLink shows nothing.
        fetch("<LinkInfoOnOff>slut<end><LinkInfoNr>1<end>");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        fetch("<LinkInfoOnOff>opdater<end><LinkInfoNr>1<end><LinkInfoMarketLink>market://details?id=x<end>");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // For opdater the negative button keeps the activity alive, while for slut the same button
        // finishes it.
        TestApp.clickButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        fetch("<LinkInfoOnOff>slut<end><LinkInfoNr>1<end><LinkInfoMarketLink>market://details?id=x<end>");
        TestApp.clickButton(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineNothingIsStoredAndTheDefaultsShow() {
        SharedPreferences prefs = TestApp.prefs();
        // With no settings fetched, nothing is written under LinkInfo or LastCheck, and the full
        // list holds 85 default rows.
        assertFalse(prefs.contains("LinkInfo"));
        assertFalse(prefs.contains("LastCheck"));
        assertEquals(85, TestApp.rows((ListView) activity.findViewById(R.id.New_listview_Full)).size());
        // Find returns the trimmed text between start and end, and returns the fallback when the
        // end marker is missing or the input is empty.
        assertEquals("Text", GetExtDialogAsyncTask.Find("<A> Text <end>", "<A>", "<end>", "x"));
        assertEquals("x", GetExtDialogAsyncTask.Find("<A> Text", "<A>", "<end>", "x"));
        assertEquals("x", GetExtDialogAsyncTask.Find("", "<A>", "<end>", "x"));
    }
}
