/*
 * Robolectric tests for the anniversary store, the alarm service's daily pass and the main
 * screen's anniversary list dialog. Each test writes rows through AnniversayData's helpers, or
 * through a raw insert on the helper's writable database when a row needs notify off. It then
 * drives the store, the service or the activity and reads the outcome from Robolectric shadows of
 * the notification manager, alarm manager and list views.
 */
package com.melmelin.joyphotos.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melmelin.joyphotos.NavigationMain;
import com.melmelin.joyphotos.NavigationMainTest;
import com.melmelin.joyphotos.R;

import com.melmelin.joyphotos.db.AnniversaryDBHelper;
import com.melmelin.joyphotos.db.datamodel.AnniversayData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnniversaryTest {

    /**
     * The one application context every test uses; each AnniversayData.getDao call opens the same
     * database through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storeKeepsEntriesOnceWithTheirFields() {
        AnniversayData.insert(AnniversayData.getDao(app), new AnniversayData("08/15/1990", "Amy Happy birthday", 2));
        // An identical second insert: the size check below expects the store to keep a single row
        // for it, so three inserts give two rows.
        AnniversayData.insert(AnniversayData.getDao(app), new AnniversayData("08/15/1990", "Amy Happy birthday", 2));
        AnniversayData.insert(AnniversayData.getDao(app), new AnniversayData("01/02/1985", "Ben Happy birthday", 2));

        List<AnniversayData> list = AnniversayData.queryAll(AnniversayData.getDao(app));

        assertEquals(2, list.size());
        assertEquals("Amy Happy birthday", list.get(0).getMsg());
        assertEquals(2, list.get(0).getType());
        // An entry built with the three-argument constructor comes out with notify on.
        assertTrue(list.get(0).isNotify());
    }

    @Test
    public void serviceNotifiesTodaysEntriesWithNotifyOnAndSchedulesItself() {
        // Month and day of the run date with a fixed past year, e.g. "MM/dd" of the run day
        // followed by "/1990". The service is expected to match on month and day, so the birth
        // year does not matter.
        String today = new SimpleDateFormat("MM/dd").format(Calendar.getInstance().getTime()) + "/1990";
        AnniversayData.insert(AnniversayData.getDao(app), new AnniversayData(today, "Amy Happy birthday", 2));
        // A raw ContentValues insert is the way to store notify = 0, since the constructor above
        // always yields notify on.
        ContentValues notifyOff = new ContentValues();
        notifyOff.put("date", today);
        notifyOff.put("msg", "Ben Happy birthday");
        notifyOff.put("type", 2);
        notifyOff.put("notify", 0);
        AnniversayData.getDao(app).getWritableDatabase().insert(AnniversaryDBHelper.TABLE_ANNIVERSARY, null, notifyOff);

        // create() then startCommand(0, 1) runs the service's start path synchronously on the test
        // thread, so its notifications and alarm exist once this line returns.
        Robolectric.buildService(LongRunningService.class).create().startCommand(0, 1);

        List<Notification> notifications = Shadows.shadowOf(
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Two rows fall on the run day, but only the notify-on row may produce a notification.
        assertEquals(1, notifications.size());
        assertEquals("Amy Happy birthday", Shadows.shadowOf(notifications.get(0)).getContentText());
        // The service must also schedule its own next run with the alarm manager.
        assertNotNull(Shadows.shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void navigationMainMenuListsAnniversariesWithDateDotAndNoNotifyMark() {
        // Amy was born yesterday: the list shows the weekday of her first birthday, a year on.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        AnniversayData.insert(AnniversayData.getDao(app), new AnniversayData(new SimpleDateFormat("MM/dd/yyyy").format(day.getTime()), "Amy Happy birthday", 2));
        // The year is added only after the insert: the stored date stays at yesterday, while `day`
        // now holds the next occurrence that the date label is expected to show.
        day.add(Calendar.YEAR, 1);
        ContentValues notifyOff = new ContentValues();
        notifyOff.put("date", "01/02/1985");
        notifyOff.put("msg", "Ben Happy birthday");
        notifyOff.put("type", 1);
        notifyOff.put("notify", 0);
        AnniversayData.getDao(app).getWritableDatabase().insert(AnniversaryDBHelper.TABLE_ANNIVERSARY, null, notifyOff);
        NavigationMain activity = NavigationMainTest.openNavigationMain(1);

        assertTrue(Shadows.shadowOf(activity).clickMenuItem(R.id.anniversaryMenuItem));
        // Runs the queued main-looper work so the dialog fragment is committed and can be found by
        // its tag.
        ShadowLooper.idleMainLooper();

        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("anniversary");
        ListView listView = fragment.getDialog().findViewById(R.id.anniversaryListView);
        // Builds rows straight from the adapter with no recycled view; row 0 is the first entry
        // and row 1 the second.
        View amy = listView.getAdapter().getView(0, null, listView);
        View ben = listView.getAdapter().getView(1, null, listView);
        assertEquals("Amy Happy birthday", ((TextView) amy.findViewById(R.id.msg_tv)).getText().toString());
        assertEquals(new SimpleDateFormat("EEE - MMM d").format(day.getTime()),
                ((TextView) amy.findViewById(R.id.date_tv)).getText().toString());
        // Type 2 is drawn with the fb_dot image and type 1 with contact_dot, and the non-notify
        // mark shows only for the notify-off row.
        assertEquals(R.drawable.fb_dot, Shadows.shadowOf(((ImageView) amy.findViewById(R.id.dot_img)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, amy.findViewById(R.id.non_notify_img).getVisibility());
        assertEquals(R.drawable.contact_dot, Shadows.shadowOf(((ImageView) ben.findViewById(R.id.dot_img)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, ben.findViewById(R.id.non_notify_img).getVisibility());
    }
}
