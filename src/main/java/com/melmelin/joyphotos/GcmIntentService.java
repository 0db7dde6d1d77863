/*
 * Handles incoming push messages by turning one that carries an image address into a tappable
 * notification. onMessageReceived reads the address from the message data and wraps it in a
 * PendingIntent for StartAd. It makes sure the notification channel exists on API 26 and later,
 * then builds and posts the notification. Messages without the address post nothing.
 */
package com.melmelin.joyphotos;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melmelin.joyphotos.util.AppGlobalVariable;

/**
 * Push message handler: a message carrying an image address ("image_url") posts a notification
 * whose tap opens StartAd with that address in the extra "GcmIntentService" (the promo dialog).
 */
public class GcmIntentService extends FirebaseMessagingService {

	/**
	 * Channel id registered on API 26 and later; the builder must use the same id so the
	 * notification lands in that channel.
	 */
	private static final String CHANNEL_ID = "promo";
	/**
	 * Fixed id, so each new promo notification replaces the one still showing rather than
	 * stacking.
	 */
	private static final int NOTIFICATION_ID = 1;

	@Override
	protected void attachBaseContext(Context newBase) {
		// Passes the base context through AppGlobalVariable.languageToSelect before the service
		// uses it, so the getString calls below resolve through the returned context.
		super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		String imageUrl = remoteMessage.getData().get("image_url");
		// A missing or empty image_url posts no notification at all.
		if (imageUrl == null || imageUrl.equals(""))
			return;

		Intent intent = new Intent(this, StartAd.class).putExtra("GcmIntentService", imageUrl);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
		// extra, so tapping opens the address of the latest message.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating a channel that already exists is allowed by the platform, so repeating this
			// on every message is harmless.
			notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
					getString(R.string.push_promo_channel), NotificationManager.IMPORTANCE_DEFAULT));
		}
		// The channel-id constructor exists only from API 26; older devices use the plain builder.
		Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				? new Notification.Builder(this, CHANNEL_ID)
				: new Notification.Builder(this);
		builder.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(getString(R.string.push_promo_text))
				.setContentIntent(contentIntent)
				.setAutoCancel(true);
		notificationManager.notify(NOTIFICATION_ID, builder.build());
	}
}
