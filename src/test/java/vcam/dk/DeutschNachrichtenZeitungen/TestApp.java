package vcam.dk.DeutschNachrichtenZeitungen;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vcam.dk.helper.All;

/** Test helper: starts the app as the launcher does and reads what its lists show. */
public final class TestApp {

    private TestApp() {
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Marks the first run and the change log as done, so the start shows no dialog. */
    public static void pastFirstRun() {
        prefs().edit().putInt("RunOne", 1).putInt("OldLogChange", 100).commit();
    }

    /** Launches BrowserActivity and waits until its settings fetch has finished. */
    public static BrowserActivity start() {
        return startController().get();
    }

    public static ActivityController<BrowserActivity> startController() {
        All.PressNewsLink = 0;
        All.TwoNewsLinkPress = false;
        All.ExitDialogRunning = false;
        ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class).setup();
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (All.ExitDialogRunning && System.currentTimeMillis() < end && sleep());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        return controller;
    }

    private static boolean sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    /** Presses a button of the dialog shown last and runs what it posts. */
    public static void clickButton(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }
}
