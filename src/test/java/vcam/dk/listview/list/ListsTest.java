/*
 * Tests BrowserActivity's two paper lists, the full list and the favourites list. It covers
 * parsing with GetList.Find, merging a new Papers value into the user's order, starring rows into
 * favourites, the favourites popup menu, and drag reordering. Each test starts from three papers,
 * each an <Nr>, <Name>, <Link> string. The tests check the Papers_User and Favrit_Papers_User
 * preferences, which hold entries each followed by a SEPARATOR marker, against the visible rows.
 */
package vcam.dk.listview.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.DragHelper;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.DeutschNachrichtenZeitungen.TestApp;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private static final String EINS = "<Nr>1</Nr><Name>Eins</Name><Link>https://eins.example/</Link>";
    private static final String ZWEI = "<Nr>2</Nr><Name>Zwei</Name><Link>https://zwei.example/</Link>";
    private static final String DREI = "<Nr>3</Nr><Name>Drei</Name><Link>https://drei.example/</Link>";

    private BrowserActivity activity;
    private ListView full;
    private ListView favourites;

    @Before
    public void startWithThreePapers() {
        TestApp.pastFirstRun();
        TestApp.prefs().edit().putBoolean("AskToSelectBrowser", false).commit();
        activity = TestApp.start();
        TestApp.prefs().edit().putString("Papers", "<Avis>" + EINS + "</Avis><Avis>" + ZWEI + "</Avis><Avis>" + DREI + "</Avis>").commit();
        GetList.UpdatePapers(activity, activity, TestApp.prefs());
        idle();
        full = activity.findViewById(R.id.New_listview_Full);
        favourites = activity.findViewById(R.id.New_listview_Favrit);
    }

    private static void idle() {
        // idleFor also runs tasks posted with a delay of up to two seconds, which a plain idle
        // would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    private static View row(ListView list, int position) {
        // ListView has child views only for visible rows, so the adapter position is shifted by
        // the first visible position; a row off screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private void star(int position) {
        row(full, position).findViewById(R.id.ImageViewFavrit).performClick();
        idle();
    }

    private void favouriteMenu(int position, int item) {
        row(favourites, position).findViewById(R.id.options_customlist).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is never clicked on screen; its listener is called directly with the chosen
        // menu item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    @Test
    public void findReadsBetweenTheFirstStartAndTheEndAfterIt() {
        // Find returns the text between the first start marker and the first end after it. It
        // returns an empty string when no end follows, when the end comes only before the start,
        // or when the start is missing.
        assertEquals("Eins", GetList.Find(EINS + ZWEI, "<Name>", "</Name>"));
        assertEquals("", GetList.Find("<Name>Eins", "<Name>", "</Name>"));
        assertEquals("", GetList.Find("</Name>Eins<Name>", "<Name>", "</Name>"));
        assertEquals("", GetList.Find(EINS, "<Nr>x", "</Nr>"));
    }

    @Test
    public void updateKeepsTheUsersOrderAddsNewPapersLastAndDropsGoneOnes() {
        SharedPreferences prefs = TestApp.prefs();
        prefs.edit().putString("Papers_User", DREI + "|$|SEPARATOR|$|" + EINS + "|$|SEPARATOR|$|").commit();
        String vier = "<Nr>4</Nr><Name>Vier</Name><Link>https://vier.example/</Link>";
        String einsNeu = "<Nr>1</Nr><Name>Eins neu</Name><Link>https://eins.example/neu</Link>";
        prefs.edit().putString("Papers", "<Avis>" + einsNeu + "</Avis><Avis>" + vier + "</Avis><Avis>" + DREI + "</Avis>").commit();
        GetList.UpdatePapers(activity, activity, prefs);
        idle();
        // The stored order DREI, EINS is kept, the Nr 1 entry takes its new name and link in
        // place, and the new Nr 4 entry is added at the end.
        assertEquals(DREI + "|$|SEPARATOR|$|" + einsNeu + "|$|SEPARATOR|$|" + vier + "|$|SEPARATOR|$|", prefs.getString("Papers_User", ""));
        assertEquals(Arrays.asList(DREI, einsNeu, vier), TestApp.rows(full));
    }

    @Test
    public void starAddsAndRemovesAFavourite() {
        assertEquals(View.GONE, favourites.getVisibility());
        // Starring row 1, ZWEI, stores it as the only favourite and shows the favourites list.
        // Starring it again removes it and hides the list.
        star(1);
        assertEquals(ZWEI + "|$|SEPARATOR|$|", TestApp.prefs().getString("Favrit_Papers_User", ""));
        assertEquals(View.VISIBLE, favourites.getVisibility());
        assertEquals(Collections.singletonList(ZWEI), TestApp.rows(favourites));
        star(1);
        assertEquals("", TestApp.prefs().getString("Favrit_Papers_User", ""));
        assertEquals(View.GONE, favourites.getVisibility());
    }

    @Test
    public void favouriteMenuEditsDeletesAndReportsBrokenLinks() {
        star(0);
        star(2);
        // The favourites are now EINS then DREI, so row 0 is EINS.
        favouriteMenu(0, R.id.action_editlink);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Child 1 of the edit dialog's view is the link field.
        EditText link = (EditText) ((android.view.ViewGroup) shadowOf(dialog).getView()).getChildAt(1);
        link.setText("ftp://eins.example/");
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        // A link with an ftp scheme is rejected with the tip toast and nothing is saved.
        assertEquals(activity.getString(R.string.CustomLink_AddLink_Toast_Tip), ShadowToast.getTextOfLatestToast());
        favouriteMenu(0, R.id.action_editlink);
        link = (EditText) ((android.view.ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(1);
        link.setText("https://eins.example/neu");
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        idle();
        String einsNeu = "<Nr>1</Nr><Name>Eins</Name><Link>https://eins.example/neu</Link>";
        // The edited favourite keeps its Nr and name; only its link changes.
        assertEquals(einsNeu + "|$|SEPARATOR|$|" + DREI + "|$|SEPARATOR|$|", TestApp.prefs().getString("Favrit_Papers_User", ""));

        favouriteMenu(1, R.id.action_brokenlink);
        // The broken-link item starts a chooser whose wrapped ACTION_SEND intent mentions the
        // favourite's link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Link: https://drei.example/"));

        favouriteMenu(1, R.id.action_deletelink);
        assertEquals(einsNeu + "|$|SEPARATOR|$|", TestApp.prefs().getString("Favrit_Papers_User", ""));
    }

    @Test
    public void bothListsReorderByDragAndOpenPapers() {
        // Dragging row 0 to position 1 swaps EINS and ZWEI in Papers_User.
        DragHelper.drag(full, 0, 1);
        assertEquals(ZWEI + "|$|SEPARATOR|$|" + EINS + "|$|SEPARATOR|$|" + DREI + "|$|SEPARATOR|$|", TestApp.prefs().getString("Papers_User", ""));
        // This stars EINS and DREI, now rows 1 and 2; the drag then turns favourites EINS, DREI
        // into DREI, EINS.
        star(1);
        star(2);
        DragHelper.drag(favourites, 0, 1);
        assertEquals(DREI + "|$|SEPARATOR|$|" + EINS + "|$|SEPARATOR|$|", TestApp.prefs().getString("Favrit_Papers_User", ""));

        WebView webView = activity.findViewById(R.id.webview);
        // Clicking full-list row 2, DREI, loads its link. Clicking favourite row 1, EINS, loads
        // its link and stores its name in WebPageOpen.
        full.performItemClick(row(full, 2), 2, full.getAdapter().getItemId(2));
        assertEquals("https://drei.example/", shadowOf(webView).getLastLoadedUrl());
        favourites.performItemClick(row(favourites, 1), 1, favourites.getAdapter().getItemId(1));
        assertEquals("https://eins.example/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Eins", TestApp.prefs().getString("WebPageOpen", ""));
    }
}
