/*
 * Robolectric tests of the paper lists. Check boxes in SettingsList decide the drawer rows, and
 * taps open papers in the WebView or through a view intent. Each open counts toward the big ad,
 * drags and the layout settings reorder and style the rows, the menu adds the shown page, and
 * flagged requests get an empty response. Each test sets shared preferences through TestApp,
 * starts BrowserActivity, then reads back rows, started intents, dialogs and toasts.
 */
package vcam.dk.DeutschNachrichtenZeitungen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nhaarman.listviewanimations.BaseAdapterDecorator;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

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
import java.util.concurrent.TimeUnit;

import vcam.dk.helper.SettingsList;
import vcam.dk.helper.SettingsListViewLayout;
import vcam.news.paper.NewsConstans;

@RunWith(RobolectricTestRunner.class)
public class PapersTest {

    private static ListView drawerList(BrowserActivity activity) {
        return activity.findViewById(R.id.listview);
    }

    /**
     * The row is built fresh from the adapter because performItemClick needs a view; idling then
     * runs what the click posted before the asserts.
     */
    private static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every key has a check box. Checking two and pressing Back starts BrowserActivity, whose
     * drawer then shows exactly those two papers in the listed order.
     */
    @Test
    public void settingsListOffersEveryPaperAndChosenPapersShowInTheDrawer() {
        SettingsList settings = Robolectric.setupActivity(SettingsList.class);
        for (String key : NewsConstans.GetCheckBoxName().split(";")) {
            assertTrue(key, settings.findPreference(key) instanceof CheckBoxPreference);
        }
        ((CheckBoxPreference) settings.findPreference("Spiegel")).setChecked(true);
        ((CheckBoxPreference) settings.findPreference("Bild")).setChecked(true);
        settings.onBackPressed();
        assertEquals(BrowserActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        TestApp.pastFirstRun();
        assertEquals(Arrays.asList("Bild.de", "Spiegel.de"), TestApp.rows(drawerList(TestApp.start())));
    }

    /**
     * Only the two top entries carry intents, own links first and list layout second; the category
     * and the check boxes add none.
     */
    @Test
    public void settingsListOpensOwnLinksAndListLayout() {
        SettingsList settings = Robolectric.setupActivity(SettingsList.class);
        ListView list = settings.getListView();
        java.util.List<String> targets = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && ((Preference) item).getIntent() != null) {
                targets.add(((Preference) item).getIntent().getComponent().getClassName());
            }
        }
        assertEquals(Arrays.asList("vcam.dk.listview.CustomLink", SettingsListViewLayout.class.getName()), targets);
    }

    /**
     * With no paper chosen, the first drawer row leads to SettingsList.
     */
    @Test
    public void tapOnTheChoosePapersRowOpensSettings() {
        BrowserActivity activity = TestApp.start();
        tapRow(drawerList(activity), 0);
        assertEquals(SettingsList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With AskToSelectBrowser set, the first tap asks for a browser. Its positive button stores
     * the built-in choice in WebSelect and loads the paper's default link.
     */
    @Test
    public void firstTapAsksForTheBrowserThenPapersOpenBuiltIn() {
        TestApp.prefs().edit().putBoolean("Bild", true).putBoolean("AskToSelectBrowser", true).commit();
        TestApp.pastFirstRun();
        BrowserActivity activity = TestApp.start();
        ListView list = drawerList(activity);
        WebView webView = activity.findViewById(R.id.webview);

        tapRow(list, 0);
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("LightningBrowser", TestApp.prefs().getString("WebSelect", ""));
        assertEquals("https://m.bild.de/", shadowOf(webView).getLastLoadedUrl());

        // A NewsPaper_HTTP_<key> setting overrides the default link on the next tap, which also
        // shows the action bar and leaves AskToSelectBrowser false.
        TestApp.prefs().edit().putString("NewsPaper_HTTP_Bild", "https://www.bild.de/news/").commit();
        tapRow(list, 0);
        assertEquals("https://www.bild.de/news/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(activity.getActionBar().isShowing());
        assertFalse(TestApp.prefs().getBoolean("AskToSelectBrowser", true));
    }

    @Test
    public void externalBrowserGetsTheLinkAndTheUrlBarCanBeHidden() {
        TestApp.prefs().edit().putBoolean("Spiegel", true).commit();
        TestApp.pastFirstRun();
        BrowserActivity activity = TestApp.start();
        // WebSelect is read at tap time, so changing it after start is enough; the external choice
        // starts an ACTION_VIEW intent with the link.
        TestApp.prefs().edit().putString("WebSelect", "ExternBrowser").commit();
        tapRow(drawerList(activity), 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.spiegel.de/", intent.getDataString());

        // The built-in choice with ShowUrlBar false hides the action bar.
        TestApp.prefs().edit().putString("WebSelect", "LightningBrowser").putBoolean("ShowUrlBar", false).commit();
        tapRow(drawerList(activity), 0);
        assertFalse(activity.getActionBar().isShowing());
    }

    /**
     * With the break count at "2", the first open stores 1 and leaves the dialog flag alone. The
     * second open resets the count to 0 and sets PermisionDialogOpen, while no interstitial has
     * loaded.
     */
    @Test
    public void everyOpenCountsTowardTheBigAd() {
        TestApp.prefs().edit().putBoolean("Bild", true).commit();
        TestApp.pastFirstRun();
        BrowserActivity activity = TestApp.start();
        // The static flag can keep a value from earlier code, so it is cleared before the counted
        // opens.
        BrowserActivity.PermisionDialogOpen = false;
        SharedPreferences prefs = TestApp.prefs();
        prefs.edit().putString("LinkInfoReklameBig", "true").putString("LinkInfoReklameBigBreakeCount", "2").commit();
        tapRow(drawerList(activity), 0);
        assertEquals(1, prefs.getInt("VisBigReklameCount", 0));
        assertFalse(BrowserActivity.PermisionDialogOpen);
        tapRow(drawerList(activity), 0);
        assertEquals(0, prefs.getInt("VisBigReklameCount", -1));
        assertTrue(BrowserActivity.PermisionDialogOpen);
        assertNull(BrowserActivity.mInterstitialAd);
    }

    /**
     * Dragging row 0 onto row 1 stores the names in their new order, each followed by the
     * separator.
     */
    @Test
    public void dragStoresTheNewOrder() {
        TestApp.prefs().edit().putBoolean("Bild", true).putBoolean("Spiegel", true).commit();
        TestApp.pastFirstRun();
        BrowserActivity activity = TestApp.start();
        ListView list = drawerList(activity);
        DragHelper.drag(list, 0, 1);
        assertEquals("Spiegel.de|$|SEPARATOR|$|Bild.de|$|SEPARATOR|$|", TestApp.prefs().getString("mNewPositions", ""));
    }

    /**
     * After the menu locks the list the drag handle still shows, but a long press only gives the
     * lock toast.
     */
    @Test
    public void lockedListOnlyShowsAToastOnLongPress() {
        TestApp.prefs().edit().putBoolean("Bild", true).commit();
        TestApp.pastFirstRun();
        BrowserActivity activity = TestApp.start();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_locklist));
        assertTrue(TestApp.prefs().getBoolean("ListLock", false));
        ListView list = drawerList(activity);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ImageViewDrag).getVisibility());
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        assertEquals(activity.getString(R.string.Txt_Menu_LockList_Toast), ShadowToast.getTextOfLatestToast());
    }

    /**
     * An mNewPositions naming only one paper puts that paper first and the other after it.
     * Confirming the ABC sort makes the next resume sort once and clear SortABC. The text settings
     * give 30 sp italic rows with a scale-in animation.
     */
    @Test
    public void layoutSettingsSortOnceAndStyleTheRows() {
        TestApp.prefs().edit().putBoolean("Spiegel", true).putBoolean("Bild", true).commit();
        TestApp.pastFirstRun();
        TestApp.prefs().edit().putString("mNewPositions", "Spiegel.de|$|SEPARATOR|$|").commit();
        ActivityController<BrowserActivity> controller = TestApp.startController();
        assertEquals(Arrays.asList("Spiegel.de", "Bild.de"), TestApp.rows(drawerList(controller.get())));

        SettingsListViewLayout layout = Robolectric.setupActivity(SettingsListViewLayout.class);
        Preference abc = layout.findPreference("ABCList");
        abc.getOnPreferenceClickListener().onPreferenceClick(abc);
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        TestApp.prefs().edit().putString("ListViewLayoutText", "30").putString("ListViewLayoutTextTypeface", "ITALIC")
                .putString("ListViewLayoutTextAnimation", "SCALE").commit();

        // Pausing and resuming reruns onResume, so the drawer is built again from the new
        // settings; idling lets posted work and animations finish.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ListView list = drawerList(controller.get());
        assertEquals(Arrays.asList("Bild.de", "Spiegel.de"), TestApp.rows(list));
        assertFalse(TestApp.prefs().getBoolean("SortABC", true));
        assertTrue(((BaseAdapterDecorator) list.getAdapter()).getDecoratedBaseAdapter() instanceof ScaleInAnimationAdapter);
        TextView text = list.getAdapter().getView(0, null, list).findViewById(R.id.list_row_draganddrop_textview);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, controller.get().getResources().getDisplayMetrics()), text.getTextSize(), 0.01);
        assertEquals(Typeface.ITALIC, text.getTypeface().getStyle());
    }

    /**
     * The add item opens a dialog for the shown page. Confirming it as offered adds one row, the
     * page title plus a space, and stores the link between its markers in CustomLink; the same
     * link again only gives a toast.
     */
    @Test
    public void menuOpensSettingsAndAddsTheShownPage() {
        TestApp.pastFirstRun();
        BrowserActivity activity = TestApp.start();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        assertEquals(SettingsList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        BrowserActivity.searchTheWeb("https://www.example.org/start/");
        WebView webView = activity.findViewById(R.id.webview);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_addlink));
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList(webView.getTitle() + " "), TestApp.rows(drawerList(activity)));
        assertTrue(TestApp.prefs().getString("CustomLink", "").contains("|$|LINK_START|$|https://www.example.org/start/|$|LINK_END|$|"));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_addlink));
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.CustomLink_AddLink_Toast_LinkIsThere), ShadowToast.getTextOfLatestToast());

        // Later entries go to the front of CustomLink; including the end marker tells Bei from
        // Beispiel.
        addShownPage(activity, "Beispiel", "https://www.example.org/");
        assertTrue(TestApp.prefs().getString("CustomLink", "").startsWith("|$|NAME_START|$|Beispiel|$|NAME_END|$||$|LINK_START|$|https://www.example.org/|$|LINK_END|$|"));
        addShownPage(activity, "Bei", "https://bei.example/");
        assertTrue(TestApp.prefs().getString("CustomLink", "").startsWith("|$|NAME_START|$|Bei|$|NAME_END|$|"));
    }

    /** Adds the page at link to the list through the menu, under the given name. */
    private static void addShownPage(BrowserActivity activity, String name, String link) {
        // The page is loaded first so the menu item takes its URL.
        BrowserActivity.searchTheWeb(link);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_addlink));
        // The dialog's view wraps a layout whose child at index 1 is the field these tests fill
        // with the name.
        ViewGroup fields = (ViewGroup) ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(0);
        ((EditText) fields.getChildAt(1)).setText(name);
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * A flagged address gets a response and an ordinary one gets null, which lets the WebView load
     * it itself.
     */
    @Test
    public void browserLoadsNoAnalyticsAddress() {
        BrowserActivity activity = TestApp.start();
        WebView webView = activity.findViewById(R.id.webview);
        assertNotNull(shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, "https://ssl.google-analytics.com/ga.js"));
        assertNull(shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, "https://www.spiegel.de/"));
    }
}
