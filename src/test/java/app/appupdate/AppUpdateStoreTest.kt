/*
 * Checks that a corrupt app-update store recovers. A preferences file holding plain text is
 * written where the store reads, and the store from the launcher component must then save a source
 * key and read it back.
 */
package app.appupdate

import androidx.test.core.app.ApplicationProvider
import app.preferences.LauncherComponentImpl
import cab.tallano.passenger.BaseApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The update's store as the launcher's component makes it through the update module. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateStoreTest {

    @Test
    fun aCorruptStoreIsReplacedAndTakesWritesAgain() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        // The text is written before the component is asked for its store, so the store meets the
        // bad bytes when it first reads. mkdirs creates the datastore folder, which a fresh test
        // app may not have yet.
        File(app.filesDir, "datastore/demoapp-app-update_pref.preferences_pb").apply { parentFile!!.mkdirs() }.writeText("not a store")
        val store = (app.appStarterComponent() as LauncherComponentImpl).appUpdateStore
        store.saveSourceKey(2)
        assertEquals(2, store.getSourceKey())
    }
}
