// Stands in for datatransport's SQLite event store (renamed): wall clock (b), config (d); d() opens
// the database; m applies a function to a cursor and closes it; h records dropped events.
package z0;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

public final class h_2 implements c_2, d {
    public final u2.e b;
    public final f4.d uptime;
    public final a_2 d;
    public final j_2 schema;
    public final u0.c_2 packageName;

    public h_2(u2.e clock, f4.d uptime, a_2 config, j_2 schema, u0.c_2 packageName) {
        this.b = clock;
        this.uptime = uptime;
        this.d = config;
        this.schema = schema;
        this.packageName = packageName;
    }

    /**
     * Opens the database in one call, unlike the real event store, which retries while the
     * database is locked.
     */
    public SQLiteDatabase d() {
        return schema.getWritableDatabase();
    }

    public static Object m(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs its query and write outside any transaction, unlike the real store, which wraps them in
     * one.
     */
    public void h(int count, v0.c_2 reason, String logSource) {
        SQLiteDatabase database = d();
        String[] args = {logSource, String.valueOf(reason.code)};
        Cursor cursor = database.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        try {
            if (cursor.moveToFirst()) {
                database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.code});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.code);
                values.put("events_dropped_count", count);
                database.insert("log_event_dropped", null, values);
            }
        } finally {
            cursor.close();
        }
    }
}
