/*
 * Posts anniversary reminders and keeps itself running by rescheduling through AlarmManager. Each
 * start calls notifyTodayAnniversary, which reads every stored anniversary and posts one
 * notification per entry with notify on and a month and day matching today. It then sets one alarm
 * for 09:00 on the next day that starts the service again. The service cannot be bound.
 */
package com.melmelin.joyphotos.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.AnniversayData;

import java.util.Calendar;
import java.util.List;

/**
 * Anniversary reminders: on every start it posts one notification for each stored anniversary
 * that falls on today and has notify on, then sets an alarm that starts it again tomorrow morning.
 */
public class LongRunningService extends Service {

	private static final String CHANNEL_ID = "anniversary";
	/**
	 * Hour of day, 0 to 23, for the next check.
	 */
	private static final int REMIND_HOUR = 9;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, never bound.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		notifyTodayAnniversary();

		// 明天早上再檢查一次
		Calendar next = Calendar.getInstance();
		// Always the next day, even before 09:00: a start at 14:20 sets the alarm for 09:00
		// tomorrow, and so does a start at 08:00, whose reminders were already posted by this run.
		next.add(Calendar.DAY_OF_MONTH, 1);
		next.set(Calendar.HOUR_OF_DAY, REMIND_HOUR);
		next.set(Calendar.MINUTE, 0);
		next.set(Calendar.SECOND, 0);
		AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
		PendingIntent pi = PendingIntent.getService(this, 0,
				new Intent(this, LongRunningService.class), PendingIntent.FLAG_IMMUTABLE);
		// RTC_WAKEUP takes wall-clock time and wakes the device to fire.
		manager.set(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pi);
		Log.i("Anniversary", "LongRunningService next check at " + next.getTime());
		// After a kill the system may restart the service with a null intent; onStartCommand does
		// not read the intent, so that restart simply runs the check again.
		return START_STICKY;
	}

	private void notifyTodayAnniversary() {
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
					getString(R.string.anniversary_title), NotificationManager.IMPORTANCE_DEFAULT));
		}
		Calendar today = Calendar.getInstance();
		// Reads the whole table on every run and keeps only today's matches.
		List<AnniversayData> list = AnniversayData.queryAll(AnniversayData.getDao(this));
		for (AnniversayData anniversary : list) {
			// isOnDay compares month and day only, so a reminder fires on that day every year.
			if (anniversary.isNotify() && anniversary.isOnDay(today)) {
				Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
						? new Notification.Builder(this, CHANNEL_ID)
						: new Notification.Builder(this);
				builder.setSmallIcon(R.drawable.anniversary_notify_icon)
						.setContentTitle(getString(R.string.anniversary_notify_title))
						.setContentText(anniversary.getMsg())
						.setAutoCancel(true);
				// Each anniversary uses its row id as the notification id, so a second run on the
				// same day replaces that reminder instead of adding a second one.
				notificationManager.notify((int) anniversary.getId(), builder.build());
				Log.i("Anniversary", "notify " + anniversary.getMsg());
			}
		}
	}
}
