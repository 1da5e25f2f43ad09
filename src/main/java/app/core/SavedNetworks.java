package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.internal.ads.ra;

import java.util.ArrayList;

/**
 * SQLite-backed store of saved connections. Database file
 * {@code db_connection.sqlite} version 1.
 *
 * <p>A writable connection is opened at construction so the
 * table exists before the first lookup.
 * {@link #hasConnection(String)} just yes/no's on an exact
 * name match.
 */
public final class SavedNetworks extends SQLiteOpenHelper {

    /** Create statement for {@code tbl_Hist_Connect}. */
    public final String createSql =
            "CREATE TABLE tbl_Hist_Connect(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL "
                    + ",Connect_name TEXT "
                    + ",Connect_pox TEXT "
                    + ",Connect_poy TEXT "
                    + ",Connect_ssid TEXT "
                    + ",Connect_password TEXT "
                    + ",Connect_note TEXT )";


    /**
     * @param context any {@link Context} on the host process;
     *                the database name is fixed at
     *                {@code db_connection.sqlite}.
     */
    public SavedNetworks(Context context) {
        // Version 1. onUpgrade runs only when this number is raised above the version stored on
        // the device.
        super(context, "db_connection.sqlite", null, 1);
        // The returned database is not kept; the call only forces onCreate on first run.
        getWritableDatabase();
    }

    /**
     * @return {@code true} when at least one row with an exact
     *   {@code Connect_name} match exists; {@code false} otherwise
     *   (including on any query error).
     */
    public Boolean hasConnection(String connectName) {
        Boolean wasConnectionExist = Boolean.FALSE;
        SQLiteDatabase readableDatabase = getReadableDatabase();
        try {
            // The name is bound as a parameter, so it is never parsed as SQL.
            Cursor rawQuery = readableDatabase.rawQuery(
                    "select * from tbl_Hist_Connect where Connect_name = ?",
                    new String[]{connectName});
            rawQuery.moveToFirst();
            ArrayList<ra> arrayList = new ArrayList<>();
            // Each matching row is read into an ra object, but only the list size is used.
            while (!rawQuery.isAfterLast()) {
                ra hisConnectInfo = new ra();
                // Columns are read by position and follow the CREATE order: id, name, pox, poy,
                // ssid, password, note.
                hisConnectInfo.a = rawQuery.getInt(0);
                hisConnectInfo.b = rawQuery.getString(1);
                hisConnectInfo.c = rawQuery.getString(2);
                hisConnectInfo.d = rawQuery.getString(3);
                hisConnectInfo.e = rawQuery.getString(4);
                hisConnectInfo.f = rawQuery.getString(5);
                hisConnectInfo.g = rawQuery.getString(6);
                arrayList.add(hisConnectInfo);
                rawQuery.moveToNext();
            }
            // Errors from the query or cursor leave FALSE. getReadableDatabase is outside the try,
            // so its errors reach the caller.
            if (arrayList.size() > 0) {
                wasConnectionExist = Boolean.TRUE;
            }
            rawQuery.close();
            // After close(), the next helper call opens the database again.
            readableDatabase.close();
        } catch (Exception e) {
        }
        return wasConnectionExist;
    }

    /**
     * Latest row (highest id) with the given {@code Connect_name};
     * @return the populated {@link ra}, an empty one when no row
     * matches, or {@code null} when the query itself fails.
     */
    public ra getLatestConnection(String connectName) {
        ra hisConnection = null;
        SQLiteDatabase readableDatabase = getReadableDatabase();
        try {
            Cursor rawQuery = readableDatabase.rawQuery(
                    "select * from tbl_Hist_Connect where Connect_name = ?"
                            + " ORDER BY id DESC LIMIT 1",
                    new String[]{connectName});
            hisConnection = new ra();
            // With no match, moveToFirst returns false and the new ra stays unfilled, not null.
            if (rawQuery.moveToFirst()) {
                // This uses the same positional mapping as hasConnection.
                hisConnection.a = rawQuery.getInt(0);
                hisConnection.b = rawQuery.getString(1);
                hisConnection.c = rawQuery.getString(2);
                hisConnection.d = rawQuery.getString(3);
                hisConnection.e = rawQuery.getString(4);
                hisConnection.f = rawQuery.getString(5);
                hisConnection.g = rawQuery.getString(6);
            }
            rawQuery.close();
            readableDatabase.close();
        } catch (Exception e) {
        }
        return hisConnection;
    }

    /**
     * Inserts a row from {@code conn}'s public fields. Any exception
     * during the insert is silently swallowed.
     */
    public void saveConnection(ra conn) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Columns are named here, so the order of the puts does not matter. Password comes
            // from f and note from g, matching the positional reads.
            values.put("Connect_name", conn.b);
            values.put("Connect_pox", (String) conn.c);
            values.put("Connect_poy", (String) conn.d);
            values.put("Connect_ssid", (String) conn.e);
            values.put("Connect_note", (String) conn.g);
            values.put("Connect_password", (String) conn.f);
            // A failed insert returns -1 instead of throwing, so the catch never sees it.
            writableDatabase.insert("tbl_Hist_Connect", null, values);
            writableDatabase.close();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        try {
            // Errors are only printed. If this fails, the version is still recorded with no table.
            sQLiteDatabase.execSQL(createSql);
        } catch (Exception busyException) {
            busyException.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(
            SQLiteDatabase sQLiteDatabase,
            int oldVersion,
            int newVersion) {
        // Re-running CREATE on an existing table throws and is swallowed, so upgrades from 1 or 2
        // keep the existing rows.
        if (oldVersion == 1 || oldVersion == 2) {
            try {
                sQLiteDatabase.execSQL(createSql);
            } catch (Exception any) {
            }
        }
    }
}
