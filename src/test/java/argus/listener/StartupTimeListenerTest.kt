/*
 * Registers a StartupTimeTracker that wraps StartupTimeListener on the test application, then
 * plays two activity lifecycles through Robolectric. The first activity is created, 300 ms pass on
 * the shadow clock before it starts, and it is then destroyed; the second activity is created
 * after that. The metrics are read back from a MetricsLocalDataSource over a preferences file,
 * polling until the first record lands and then reading once more so a late second record would
 * also be counted.
 */
package argus.listener

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import cab.tallano.argus.core.perfsuite.startup.StartupTimeTracker
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import metrics.storage.MetricsLocalDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock

/** The app's cold start, from the process's start to its first screen's resume, is stored; a later warm start is not. */
@RunWith(RobolectricTestRunner::class)
class StartupTimeListenerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun theColdStartIsStoredAndAWarmStartIsNot() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val store = MetricsLocalDataSource(PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("startup_test_metrics") })
        application.registerActivityLifecycleCallbacks(StartupTimeTracker(StartupTimeListener(store)))

        val cold = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        // This advances Robolectric's system clock, not real time, so the stored startup time has
        // to include these 300 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        cold.start().resume().pause().stop().destroy()
        // The second activity is kept in screens for teardown, while the first is destroyed
        // inline.
        Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.create().start().resume()

        // Polls every 20 ms until something is stored, then waits 200 ms and reads again, so a
        // record written later for the second screen would be seen. withTimeout fails the test
        // after 10 seconds.
        val stored = runBlocking { withTimeout(10_000) { var m = store.getAppStartupTimeMetrics(); while (m.isEmpty()) { delay(20); m = store.getAppStartupTimeMetrics() }; delay(200); store.getAppStartupTimeMetrics() } }
        assertEquals(1, stored.size)
        assertEquals("AppCompatActivity", stored[0].screenName)
        // The startup time covers at least the 300 ms advanced between creation and start.
        assertTrue(stored[0].startupTime >= 300)
    }
}
