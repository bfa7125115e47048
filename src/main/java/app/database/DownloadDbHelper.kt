/*
 * Opens the SQLite database file that stores download records, creating the downloads table when
 * the database is first made.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DownloadDbHelper(context: Context) : SQLiteOpenHelper(context, "kdownloader.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // Because of IF NOT EXISTS, the statement does nothing if the table already exists, and an
        // INTEGER PRIMARY KEY id acts as SQLite's rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS downloads(" +
                " id INTEGER PRIMARY KEY, url VARCHAR, etag VARCHAR, dir_path VARCHAR," +
                " file_name VARCHAR, total_bytes INTEGER, downloaded_bytes INTEGER," +
                " last_modified_at INTEGER )")
    }

    // Only schema version 1 exists, so there is nothing to migrate.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object
}
