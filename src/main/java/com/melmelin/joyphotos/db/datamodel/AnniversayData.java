package com.melmelin.joyphotos.db.datamodel;

import java.text.SimpleDateFormat;
import java.util.Date;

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

    /** The date as "EEE - MMM d yyyy", or null when it cannot be read. */
    public String getMDDate() {
        try {
            Date d = new SimpleDateFormat("MM/dd/yyyy").parse(date);
            return new SimpleDateFormat("EEE - MMM d yyyy").format(d);
        } catch (Exception e) {
            return null;
        }
    }
}
