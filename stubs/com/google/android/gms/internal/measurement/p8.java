// Stands in for the measurement SDK's local store (p8): an SQLite database with the upload_queue
// table (batches kept on the device, no upload), the raw events and the recorded diagnostic signals.
package com.google.android.gms.internal.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import measurement.QueuedBatch;

public class p8 {
    /** The measurement host (its logger reports store errors). */
    public final Object a;
    private SQLiteDatabase db;

    public p8(Object host) {
        a = host;
    }

    /** The open database, created in memory on first use. */
    public synchronized SQLiteDatabase e0() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE upload_queue (app_id TEXT NOT NULL, measurement_batch BLOB,"
                    + " upload_uri TEXT, upload_headers TEXT, upload_type INTEGER, retry_count INTEGER DEFAULT 0,"
                    + " creation_timestamp INTEGER, associated_row_id INTEGER, last_upload_timestamp INTEGER)");
            db.execSQL("CREATE TABLE diagnostic_signals (app_id TEXT NOT NULL, name TEXT, value TEXT,"
                    + " timestamp INTEGER, kind INTEGER)");
            db.execSQL("CREATE TABLE apps (app_id TEXT PRIMARY KEY, remote_config BLOB)");
            db.execSQL("CREATE TABLE raw_events (app_id TEXT NOT NULL, name TEXT NOT NULL, origin TEXT,"
                    + " timestamp INTEGER, params BLOB)");
        }
        return db;
    }

    /** Checks the caller runs on the worker; this store has one user. */
    public void l() {
    }

    /** Checks the store is set up, setting it up when it is not. */
    public void n() {
        e0();
    }

    public QueuedBatch N(long rowId, String appId, byte[] batch, String uri, String headers, int type,
            int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
        return new QueuedBatch(rowId, appId, batch, uri, headers, type, retryCount, creationTimestamp,
                associatedRowId, lastUploadTimestamp);
    }

    /** Deletes one queued batch. */
    public void x(long rowId) {
        e0().delete("upload_queue", "rowid=?", new String[] {String.valueOf(rowId)});
    }

    /** Adds one to a queued batch's retry count. */
    public void B(long rowId) {
        e0().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowid = ?",
                new Object[] {rowId});
    }

    public void b0() {
        e0().beginTransaction();
    }

    public void c0() {
        e0().setTransactionSuccessful();
    }

    public void d0() {
        e0().endTransaction();
    }

    /** Records one diagnostic signal of an app. */
    public void W(long timestamp, int kind, String appId, String name, String value) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", name);
        values.put("value", value);
        values.put("timestamp", timestamp);
        values.put("kind", kind);
        e0().insertOrThrow("diagnostic_signals", null, values);
    }

    /** The app's stored remote config bytes; null when none is stored. */
    public byte[] t(String appId) {
        android.database.Cursor c = e0().rawQuery("SELECT remote_config FROM apps WHERE app_id = ?", new String[] {appId});
        try {
            return c.moveToFirst() ? c.getBlob(0) : null;
        } finally {
            c.close();
        }
    }
}
