/*
 * Robolectric tests of own links. They cover adding, checking, editing and deleting links through
 * the CustomLink screen's dialog, the links' rows in the BrowserActivity drawer, and how a forced
 * NewListView turns them into favourites. The dialog steps read the fields straight from the
 * dialog's view tree and press its buttons through TestApp.clickButton. Each step then checks the
 * list rows, the CustomLink preference string, or both.
 */
package vcam.dk.listview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.DeutschNachrichtenZeitungen.TestApp;

@RunWith(RobolectricTestRunner.class)
public class CustomLinkTest {

    /** The name and link fields of the add or edit dialog shown last. */
    private static EditText field(int index) {
        // The dialog's view holds a container whose child 1 is the name field and child 3 the link
        // field. Index 0 picks the name; any other index picks the link.
        ViewGroup scroll = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        return (EditText) ((ViewGroup) scroll.getChildAt(0)).getChildAt(index == 0 ? 1 : 3);
    }

    private static void tapRow(ListView list, int position) {
        // The click passes a null view and an id of 0; idling then runs anything the click posted,
        // such as the dialog.
        list.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ownLinksAreAddedEditedAndDeleted() {
        CustomLink screen = Robolectric.setupActivity(CustomLink.class);
        ListView list = screen.getListView();
        String addRow = screen.getString(R.string.CustomLink_AddLinkText);
        assertEquals(Collections.singletonList(addRow), TestApp.rows(list));

        // Saving with both fields empty only shows the AddLink toast.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.Add));
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(screen.getString(R.string.CustomLink_AddLink_Toast), ShadowToast.getTextOfLatestToast());

        tapRow(list, 0);
        // A link with no scheme is rejected with the tip toast.
        field(1).setText("www.meine-zeitung.de");
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(screen.getString(R.string.CustomLink_AddLink_Toast_Tip), ShadowToast.getTextOfLatestToast());

        tapRow(list, 0);
        field(1).setText("https://www.meine zeitung.de/start");
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(addRow, "meinezeitung.de"), TestApp.rows(list));

        tapRow(list, 1);
        assertEquals("https://www.meinezeitung.de/start", field(1).getText().toString());
        field(0).setText("Meine");
        field(1).setText("https://meine.example/heute");
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(addRow, "Meine"), TestApp.rows(list));
        // The stored string wraps the name and link in start and end markers and ends with a
        // SEPARATOR. The saved link gains a trailing slash.
        assertEquals("|$|NAME_START|$|Meine|$|NAME_END|$||$|LINK_START|$|https://meine.example/heute/|$|LINK_END|$||$|SEPARATOR|$|",
                TestApp.prefs().getString("CustomLink", ""));

        tapRow(list, 1);
        // The neutral button deletes the entry, leaving only the add row and an empty preference.
        TestApp.clickButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(Collections.singletonList(addRow), TestApp.rows(list));
        assertEquals("", TestApp.prefs().getString("CustomLink", ""));

        tapRow(list, 0);
        // A trailing space in the name is trimmed from the row.
        field(0).setText("Meine ");
        field(1).setText("https://meine.example/");
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(addRow, "Meine"), TestApp.rows(list));
        tapRow(list, 1);
        TestApp.clickButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("", TestApp.prefs().getString("CustomLink", ""));
    }

    @Test
    public void ownLinksShowInTheDrawerAndOpen() {
        TestApp.pastFirstRun();
        TestApp.prefs().edit().putString("CustomLink",
                "|$|NAME_START|$|Meine|$|NAME_END|$||$|LINK_START|$|https://meine.example/|$|LINK_END|$||$|SEPARATOR|$|").commit();
        BrowserActivity activity = TestApp.start();
        ListView drawer = activity.findViewById(R.id.listview);
        // The drawer row carries a trailing space after the name, and tapping it loads the stored
        // link in the WebView.
        assertEquals(Collections.singletonList("Meine "), TestApp.rows(drawer));
        tapRow(drawer, 0);
        assertEquals("https://meine.example/", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void forcedNewListTurnsTheOldListIntoFavourites() {
        TestApp.pastFirstRun();
        TestApp.prefs().edit().putBoolean("Bild", true).putString("CustomLink",
                "|$|NAME_START|$|Meine|$|NAME_END|$||$|LINK_START|$|https://meine.example/|$|LINK_END|$||$|SEPARATOR|$|").commit();
        ActivityController<BrowserActivity> controller = TestApp.startController();
        // With the Bild flag set and one own link, there are no favourites after the start.
        assertEquals("", TestApp.prefs().getString("Favrit_Papers_User", ""));
        TestApp.prefs().edit().putString("NewListView", "force").commit();
        // After NewListView is set to force, a pause and resume must build the favourites from an
        // Avis entry numbered 015, followed by the own link as an Avis entry numbered U1 whose
        // name keeps a trailing space.
        controller.pause().resume();
        assertEquals("<Avis><Nr>015</Nr><Name>Bild.de</Name><Link>https://m.bild.de/</Link></Avis>|$|SEPARATOR|$|"
                        + "<Avis><Nr>U1</Nr><Name>Meine </Name><Link>https://meine.example/</Link></Avis>|$|SEPARATOR|$|",
                TestApp.prefs().getString("Favrit_Papers_User", ""));
    }
}
