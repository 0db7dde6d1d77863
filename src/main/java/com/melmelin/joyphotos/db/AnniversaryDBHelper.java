package com.melmelin.joyphotos.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local anniversary store (one table). AnniversayData.getDao opens it.
 */
public class AnniversaryDBHelper extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "anniversary.db";
	public static final int DATABASE_VERSION = 1;
	public static final String TABLE_ANNIVERSARY = "anniversary";

	public AnniversaryDBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The same person's birthday imported again is ignored, so its notify flag stays as set.
		db.execSQL("CREATE TABLE " + TABLE_ANNIVERSARY + " ("
				+ "id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "date TEXT, msg TEXT, type INTEGER, notify INTEGER, "
				+ "UNIQUE (date, msg) ON CONFLICT IGNORE)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
