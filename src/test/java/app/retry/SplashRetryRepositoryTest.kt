/*
 * Checks SplashRetryRepositoryImpl over a preferences DataStore. Each newFailedHappened adds one
 * to the stored failure count and records the given time. getLastFailedWithExpirationCheck returns
 * the data only while that time is under an hour old, and clear starts the count again.
 */
package app.retry

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashRetryRepositoryTest {

    /**
     * One DataStore per test instance, written to the file name that SplashRetryLocalStorage
     * itself declares.
     */
    private val repository = SplashRetryRepositoryImpl(
        SplashRetryLocalStorage(
            PreferenceDataStoreFactory.create {
                ApplicationProvider.getApplicationContext<android.content.Context>()
                    .preferencesDataStoreFile(SplashRetryLocalStorage.PREF_PREF_FILE_NAME)
            }
        )
    )

    @Test
    fun countsConfigFailuresInTheDataStoreUntilAnHourHasPassed() = runBlocking {
        val now = System.currentTimeMillis()
        // Trace: the first call stores count 1 at now minus 1000 ms, and the second gives count 2
        // at now.
        assertEquals(SplashConfigFailedData(1, now - 1_000), repository.newFailedHappened(now - 1_000).first())
        assertEquals(SplashConfigFailedData(2, now), repository.newFailedHappened(now).first())
        assertEquals(SplashConfigFailedData(2, now), repository.getLastFailedWithExpirationCheck())

        // a failure an hour old no longer counts, and clearing starts the count again
        repository.newFailedHappened(now - 60 * 60 * 1_000).first()
        // The third failure is stamped an hour back, so it is at least an hour old when read and
        // counts as expired.
        assertNull(repository.getLastFailedWithExpirationCheck())
        repository.clear().first()
        assertNull(repository.getLastFailedWithExpirationCheck())
        // After clear, the next failure starts again from 1.
        assertEquals(1, repository.newFailedHappened(now).first().failedCount)
    }
}
