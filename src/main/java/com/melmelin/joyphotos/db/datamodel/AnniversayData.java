package com.melmelin.joyphotos.db.datamodel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.melmelin.joyphotos.db.AnniversaryDBHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * An anniversary to be reminded of: its date (as given, e.g. "MM/dd/yyyy" from Facebook), the
 * message, and where it came from (type 0 own, 1 contact, 2 Facebook).
 */
public class AnniversayData {
    private long id;
    private String date;
    private String msg;
    private int type;
    private boolean notify = true;

    public AnniversayData() {
    }

    public AnniversayData(String date, String msg, int type) {
        this.date = date;
        this.msg = msg;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public boolean isNotify() {
        return notify;
    }

    /** The coming anniversary of the date (today or later) as "EEE - MMM d yyyy", or null when the date cannot be read. */
    public String getMDDate() {
        try {
            Calendar today = Calendar.getInstance();
            Calendar next = Calendar.getInstance();
            next.setTime(new SimpleDateFormat("MM/dd/yyyy").parse(date));
            next.set(Calendar.YEAR, today.get(Calendar.YEAR));
            if (next.get(Calendar.DAY_OF_YEAR) < today.get(Calendar.DAY_OF_YEAR)) {
                next.add(Calendar.YEAR, 1);
            }
            return new SimpleDateFormat("EEE - MMM d yyyy").format(next.getTime());
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the date falls on the month and day of the given day (the year is ignored). */
    public boolean isOnDay(Calendar day) {
        String[] parts = date == null ? new String[0] : date.split("/");
        try {
            return parts.length >= 2
                    && Integer.parseInt(parts[0]) == day.get(Calendar.MONTH) + 1
                    && Integer.parseInt(parts[1]) == day.get(Calendar.DAY_OF_MONTH);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The local store the anniversaries are kept in. */
    public static AnniversaryDBHelper getDao(Context context) {
        return new AnniversaryDBHelper(context);
    }

    /** Stores the entry; the same date and message stored again are ignored. Returns the row id or -1. */
    public static long insert(AnniversaryDBHelper dao, AnniversayData data) {
        ContentValues values = new ContentValues();
        values.put("date", data.date);
        values.put("msg", data.msg);
        values.put("type", data.type);
        values.put("notify", data.notify ? 1 : 0);
        data.id = dao.getWritableDatabase().insert(AnniversaryDBHelper.TABLE_ANNIVERSARY, null, values);
        return data.id;
    }

    /** Every stored entry, in the order stored. */
    public static List<AnniversayData> queryAll(AnniversaryDBHelper dao) {
        List<AnniversayData> list = new ArrayList<AnniversayData>();
        Cursor cursor = dao.getReadableDatabase().query(AnniversaryDBHelper.TABLE_ANNIVERSARY,
                new String[]{"id", "date", "msg", "type", "notify"}, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                AnniversayData data = new AnniversayData(cursor.getString(1), cursor.getString(2), cursor.getInt(3));
                data.id = cursor.getLong(0);
                data.notify = cursor.getInt(4) != 0;
                list.add(data);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
