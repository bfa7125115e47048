/*
 * Checks with Robolectric that DownloadDbHelper creates a downloads table with id, url, file_name,
 * total_bytes and downloaded_bytes columns. It also checks that running onCreate again on the same
 * database keeps an inserted row, which then reads back by its id.
 */
package app.database

import android.content.ContentValues
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadDbHelperTest {

    @Test
    fun createsTheDownloadsTableThatKeepsARow() {
        val helper = DownloadDbHelper(ApplicationProvider.getApplicationContext())
        val db = helper.writableDatabase
        val row = ContentValues().apply {
            put("id", 7)
            put("url", "http://localhost/file.bin")
            put("file_name", "file.bin")
            put("total_bytes", 2048L)
            put("downloaded_bytes", 512L)
        }
        // insertOrThrow makes a missing table or column fail the test here rather than return -1.
        db.insertOrThrow("downloads", null, row)
        // a second create on the same database is a no-op, not an error
        helper.onCreate(db)

        db.rawQuery("SELECT url, file_name, total_bytes, downloaded_bytes FROM downloads WHERE id = ?", arrayOf("7")).use {
            // A count of exactly 1 shows the second onCreate neither dropped the row nor
            // duplicated it.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("http://localhost/file.bin", it.getString(0))
            assertEquals("file.bin", it.getString(1))
            assertEquals(2048L, it.getLong(2))
            assertEquals(512L, it.getLong(3))
        }
        // Closing the helper releases the database it opened.
        helper.close()
    }
}
