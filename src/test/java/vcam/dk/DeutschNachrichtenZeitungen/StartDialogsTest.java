/*
 * Robolectric tests of the dialogs BrowserActivity shows: the first-run consent, the change log
 * after an update and the rating dialog on Back. They also check the order in which Back handles
 * the drawer and the page history. Each test starts the screen through TestApp, answers the latest
 * dialog with TestApp.clickButton, then checks shared preferences, started intents and whether the
 * screen is finishing.
 */
package vcam.dk.DeutschNachrichtenZeitungen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import vcam.dk.helper.All;

@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {

    private static String title(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    /**
     * Accepting stores RunOne 1, the version code 100 as OldLogChange and the two ask flags, and
     * requests the location permission; a second start then shows no dialog.
     */
    @Test
    public void firstRunAcceptStoresTheFlagsAndAsksForTheLocation() {
        BrowserActivity activity = TestApp.start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.app_Accept_Title), title(dialog));
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        SharedPreferences prefs = TestApp.prefs();
        assertEquals(1, prefs.getInt("RunOne", 0));
        assertEquals(100, prefs.getInt("OldLogChange", 0));
        assertTrue(prefs.getBoolean("AskToSelectBrowser", false));
        assertTrue(prefs.getBoolean("SettingsListOpenFromFirstRun", false));
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // Reset so the check below sees only dialogs from the second start.
        ShadowAlertDialog.reset();
        TestApp.start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Leaving through the negative button finishes the screen and stores no RunOne, so the consent
     * shows again on the next start.
     */
    @Test
    public void firstRunExitClosesTheApp() {
        BrowserActivity activity = TestApp.start();
        TestApp.clickButton(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertEquals(0, TestApp.prefs().getInt("RunOne", 0));
    }

    /**
     * A stored 99 below the version code 100 shows the change log once and stores 100, so the next
     * start shows nothing.
     */
    @Test
    public void changeLogShowsOnceAfterAnUpdate() {
        TestApp.prefs().edit().putInt("RunOne", 1).putInt("OldLogChange", 99).commit();
        BrowserActivity activity = TestApp.start();
        assertEquals(activity.getString(R.string.Txt_Log), title(ShadowAlertDialog.getLatestAlertDialog()));
        assertEquals(100, TestApp.prefs().getInt("OldLogChange", 0));
        ShadowAlertDialog.reset();
        TestApp.start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Sets TwoNewsLinkPress, a static flag, before Back, so the rating dialog opens instead of the
     * screen closing.
     */
    private static BrowserActivity backAfterTwoOpens() {
        TestApp.pastFirstRun();
        BrowserActivity activity = TestApp.start();
        All.TwoNewsLinkPress = true;
        activity.onBackPressed();
        return activity;
    }

    /**
     * The dialog reacts to the rating set here; the tests read its button and scale text
     * afterwards.
     */
    private static RatingBar rate(int stars) {
        RatingBar bar = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ratingBar);
        bar.setRating(stars);
        return bar;
    }

    /**
     * Two stars turn the positive button into a feedback button with the bad scale text. Pressing
     * it starts an intent carrying an ACTION_SENDTO mail in EXTRA_INTENT, sets RateDone and keeps
     * the screen open.
     */
    @Test
    public void lowRatingOffersAFeedbackMail() {
        BrowserActivity activity = backAfterTwoOpens();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.Dialog_Rate_TitleV2), title(dialog));
        rate(2);
        assertEquals(activity.getString(R.string.Dialog_Rate_FeedbackV2), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.Dialog_Rate_RatingScale_badV2),
                ((TextView) dialog.findViewById(R.id.tvRatingScale)).getText().toString());
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(TestApp.prefs().getBoolean("RateDone", false));
        assertFalse(activity.isFinishing());
    }

    /**
     * Five stars send the positive button to the app's store page.
     */
    @Test
    public void highRatingFallsBackToTheStorePage() {
        BrowserActivity activity = backAfterTwoOpens();
        rate(5);
        TestApp.clickButton(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=vcam.dk.DeutschNachrichtenZeitungen", store.getDataString());
    }

    /**
     * The negative button leaves RateDone false; once RateDone is true, Back with no page history
     * finishes the screen.
     */
    @Test
    public void laterLeavesRatingOpenAndBackWithoutTwoOpensCloses() {
        BrowserActivity activity = backAfterTwoOpens();
        rate(4);
        TestApp.clickButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(TestApp.prefs().getBoolean("RateDone", false));

        TestApp.prefs().edit().putBoolean("RateDone", true).commit();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * With the drawer open, Back only closes it, with no dialog and no finish; with two history
     * entries, the next Back goes back once in the WebView.
     */
    @Test
    public void backFirstClosesTheDrawerThenGoesBackInTheBrowser() {
        TestApp.pastFirstRun();
        BrowserActivity activity = TestApp.start();
        All.TwoNewsLinkPress = true;
        BrowserActivity.mDrawerLayout.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
        BrowserActivity.mDrawerLayout.closeDrawer(Gravity.START, false);
        WebView webView = activity.findViewById(R.id.webview);
        shadowOf(webView).pushEntryToHistory("https://eins.example/");
        shadowOf(webView).pushEntryToHistory("https://zwei.example/");
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
