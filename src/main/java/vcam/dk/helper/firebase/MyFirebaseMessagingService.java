/*
 * Receives Firebase Cloud Messaging messages and turns each one into a local notification.
 * onMessageReceived turns missing notification text into empty strings and hands it, with the
 * message's "NewVersion" data value, to sendNotification. That method stores the value in the
 * default shared preferences and posts a notification that opens BrowserActivity.
 */
package vcam.dk.helper.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	private static final String TAG = "FCM Service";

	@Override
	public void onNewToken(String s) {
		super.onNewToken(s);

	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {

		// A data-only message has no notification part; a missing body or title counts as empty,
		// so the default title is shown.
		RemoteMessage.Notification notification = remoteMessage.getNotification();
		sendNotification(notification == null || notification.getBody() == null ? "" : notification.getBody(),
				notification == null || notification.getTitle() == null ? "" : notification.getTitle(), remoteMessage.getData().get("NewVersion"));
	}

	private void sendNotification(String messageBody, String title, String Custom_data) {

		String Title;

		// An empty title falls back to the fixed app title.
		if (title.equals("")) {
			Title = "Danske Nyheder";
		} else {
			Title = title;
		}



		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		SharedPreferences.Editor EditorTmp = prefs.edit();

		// Custom_data is null when the message has no NewVersion key; putString with null removes
		// the stored key.
		EditorTmp.putString("NewVersion",Custom_data);
		EditorTmp.commit();

		Intent intent = new Intent(this, BrowserActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_ONE_SHOT lets the pending intent be used only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.mipmap.ic_launcher)
				.setContentTitle(Title)
				.setContentText(messageBody)
				.setAutoCancel(true)
				.setContentIntent(pendingIntent);

		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// The fixed id 0 makes each new notification replace the previous one.
		notificationManager.notify(0, notificationBuilder.build());

	}
}
