/*
 * Tests MetricsLocalDataSource on a Preferences DataStore file. flush() saves pending metrics and
 * blocks on the onSuccess callback, and eventually() polls a suspending read every 20 ms. Both
 * give up after 10 seconds. One test checks that a screen's first-frame and usable times merge
 * into one measure under the class's simple name. The other checks that with reporting off nothing
 * is stored and the setting persists.
 */
package metrics.storage

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import cab.tallano.argus.data.model.ScreenPerformanceMetrics
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MetricsLocalDataSourceTest {

    private val store = MetricsLocalDataSource(
        PreferenceDataStoreFactory.create {
            ApplicationProvider.getApplicationContext<android.content.Context>().preferencesDataStoreFile("argus_metrics")
        }
    )

    @After
    fun reportingBackOn() {
        // ArgusConfig.enableReporting is reset to true after each test, so turning reporting off
        // does not leak into the tests that follow.
        ArgusConfig.enableReporting = true
    }

    private fun flush() {
        val done = CountDownLatch(1)
        store.savePerformanceMetricsToStorage(onSuccess = { done.countDown() })
        // await() returns false on timeout, which fails the assert.
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    /**
     * withTimeout throws after 10 seconds if until() never accepts a read value.
     */
    private fun <T> eventually(read: suspend () -> T, until: (T) -> Boolean): T = runBlocking {
        withTimeout(10_000) {
            var value = read()
            while (!until(value)) {
                delay(20)
                value = read()
            }
            value
        }
    }

    @Test
    fun aScreensFirstFrameAndUsableTimeAreStoredAsOneMeasureUnderItsSimpleName() {
        // Saved under the fully qualified name, but read back below as "SuperAppActivity".
        store.saveTtfr("cab.tallano.superapp.app.SuperAppActivity", 120)
        flush()
        // the usable time comes after the first frame was stored: the stored measure takes it
        store.saveTti("cab.tallano.superapp.app.SuperAppActivity", 480)

        // Polls until a measure carries a non-zero usable time.
        val stored = eventually({ store.getAllPerformanceMetrics() }) { list -> list.any { it.tti != 0L } }
        assertEquals(1, stored.size)
        assertEquals("SuperAppActivity", stored[0].screenName)
        assertEquals(120L, stored[0].ttfr)
        assertEquals(480L, stored[0].tti)
    }

    @Test
    fun withReportingOffNothingIsMeasuredAndTheSettingIsKept() {
        store.saveEnableReporting(false)
        store.saveTtfr("SignUpActivity", 90)
        // Flushed anyway, so an empty read shows that the time was never recorded rather than
        // still pending.
        flush()

        assertEquals(emptyList<ScreenPerformanceMetrics>(), runBlocking { store.getAllPerformanceMetrics() })
        assertFalse(eventually({ store.enableReporting() }) { !it })
    }
}
