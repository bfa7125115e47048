/*
 * Wires a ViewTtiTracker over BaseTtiTracker and TtiListener into the application through
 * TtiTrackerSetup as a field, so each test has one. openScreenFor opens one activity per test. The
 * shadow clock is advanced before the screen starts to set its first-frame time, and the store's
 * metrics are saved and awaited. The clock is then advanced to the usable time, and
 * onScreenIsUsable is called with the activity's class name. The last test sets
 * ArgusConfig.filterScreenPattern, a shared global, which the teardown resets.
 */
package argus.listener

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.screentime.TtiTrackerSetup
import app.tti.BaseTtiTracker
import app.tti.ViewTtiTracker
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import metrics.storage.ArgusConfig
import metrics.storage.MetricsLocalDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

/** A screen's time to its first frame and to being usable, measured from its creation as the app's monitor wires it, and stored. */
@RunWith(RobolectricTestRunner::class)
class TtiListenerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val store = MetricsLocalDataSource(PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("tti_test_metrics") })
    /**
     * setup runs as the field is initialized, so the tracker is hooked into the application before
     * any test creates an activity.
     */
    private val tracker = ViewTtiTracker(BaseTtiTracker(TtiListener(store))).also { TtiTrackerSetup(it, application).setup() }

    @After
    fun noFilter() {
        screens.forEach { it.pause().stop().destroy() }
        // "(?!)" is an empty negative lookahead that never matches, so no screen is filtered.
        // Without this reset, the pattern set by a test would stay in effect for the next one.
        ArgusConfig.filterScreenPattern = Regex("(?!)")
    }

    /**
     * Both times are measured from creation, so the second advance is their difference. For
     * example, 120 and 480 advance the clock by 120 ms and then by 360 ms.
     */
    private fun openScreenFor(firstFrameMs: Long, usableMs: Long) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.create()
        ShadowSystemClock.advanceBy(Duration.ofMillis(firstFrameMs))
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        val done = CountDownLatch(1)
        // The first-frame measure is saved, and the latch waits up to 10 seconds for onSuccess. A
        // timeout fails the assert instead of hanging.
        store.savePerformanceMetricsToStorage(onSuccess = { done.countDown() })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        ShadowSystemClock.advanceBy(Duration.ofMillis(usableMs - firstFrameMs))
        tracker.onScreenIsUsable(AppCompatActivity::class.java.name)
    }

    @Test
    fun aScreensFirstFrameAndUsableTimeAreStored() {
        openScreenFor(firstFrameMs = 120, usableMs = 480)
        // the usable time reaches the stored measure in the store's own time
        val stored = runBlocking { withTimeout(10_000) { var m = store.getAllPerformanceMetrics(); while (m.all { it.tti == 0L }) { delay(20); m = store.getAllPerformanceMetrics() }; m } }
        // Only one record is stored for the one screen, holding both of its times.
        assertEquals(1, stored.size)
        assertEquals("AppCompatActivity", stored[0].screenName)
        // the first frame comes with the first layout pass after the start (the looper's frame adds a few ms)
        assertTrue(stored[0].ttfr in 120L until 200L)
        // tti minus ttfr should be near 480 minus 120, that is 360 ms. The window up to 440 leaves
        // room for the delay the frame adds.
        assertTrue(stored[0].tti - stored[0].ttfr in 360L until 440L)
    }

    @Test
    fun aFilteredScreenIsNotMeasured() {
        // The pattern matches the activity's name, so neither time is stored and the store stays
        // empty.
        ArgusConfig.filterScreenPattern = Regex("AppCompat")
        openScreenFor(firstFrameMs = 120, usableMs = 480)
        assertEquals(emptyList<Any>(), runBlocking { store.getAllPerformanceMetrics() })
    }
}
