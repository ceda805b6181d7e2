/*
 * Drives MyFirebaseMessagingService and NotyClick under Robolectric. The first test checks that a
 * data message posts a notification carrying its title and text, that tapping it opens
 * BrowserActivity, and that the NewVersion value is stored. The second checks that a tap recorded
 * by NotyClick makes the next BrowserActivity start load the own link named by the NewsPaper
 * preference.
 */
package vcam.dk.helper.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.DeutschNachrichtenZeitungen.TestApp;
import vcam.news.paper.NotyClick;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void pushMessagePostsANotificationThatOpensTheApp() {
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage("Neu", "Version 101 ist da", Collections.singletonMap("NewVersion", "101")));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 0 in the shadow manager.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Neu", shadowOf(notification).getContentTitle().toString());
        assertEquals("Version 101 ist da", shadowOf(notification).getContentText().toString());
        assertEquals(BrowserActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("101", TestApp.prefs().getString("NewVersion", ""));

        // A message with null title and body still stores its NewVersion value, here replacing 101
        // with 102.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(null, null, Collections.singletonMap("NewVersion", "102")));
        assertEquals("102", TestApp.prefs().getString("NewVersion", ""));
    }

    @Test
    public void notificationClickOpensThePageAtTheNextResume() {
        TestApp.pastFirstRun();
        TestApp.prefs().edit().putString("NewsPaper", "Ingeniøren").putString("CustomLink",
                "|$|NAME_START|$|Ingeniøren|$|NAME_END|$||$|LINK_START|$|https://ing.example/|$|LINK_END|$||$|SEPARATOR|$|").commit();
        // NotyClick starts before BrowserActivity. The start must then open the link of the own
        // entry whose name matches NewsPaper, and leave NotifikationClick stored as false; the
        // default of true in getBoolean makes that check meaningful.
        Robolectric.setupActivity(NotyClick.class);
        BrowserActivity activity = TestApp.start();
        assertEquals("https://ing.example/", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertFalse(TestApp.prefs().getBoolean("NotifikationClick", true));
    }
}
