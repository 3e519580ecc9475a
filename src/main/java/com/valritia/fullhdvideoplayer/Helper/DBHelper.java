/*
 * Stores favourite video paths in one SQLite table whose only column is the primary key, so each
 * path is stored at most once. Callers create a helper, make insert, delete or lookup calls, and
 * close it; each call opens the database on demand through SQLiteOpenHelper.
 */
package com.valritia.fullhdvideoplayer.Helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the urls of the favourite videos.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String TABLE = "favourite";
    private static final String COLUMN_URL = "url";

    public DBHelper(Context context) {
        // Version 1 of "favourites.db"; onCreate runs only when that file does not exist yet.
        super(context, "favourites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_URL + " TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isUrlFavourite(String url) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_URL},
                COLUMN_URL + "=?", new String[]{url}, null, null, null)) {
            // A row comes back only for a stored path, so the first move succeeds exactly when the
            // path is a favourite.
            return cursor.moveToFirst();
        }
    }

    public void insertFavUrl(String url) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_URL, url);
        // CONFLICT_IGNORE makes a second insert of the same path do nothing instead of raising a
        // constraint error.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void deleteFavUrl(String url) {
        getWritableDatabase().delete(TABLE, COLUMN_URL + "=?", new String[]{url});
    }

    public Set<String> getFavUrls() {
        Set<String> urls = new HashSet<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_URL}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                urls.add(cursor.getString(0));
            }
        }
        return urls;
    }
}
