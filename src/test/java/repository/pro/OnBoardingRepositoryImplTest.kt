/*
 * Checks that the pro onboarding repository, built over the DI component's pro data store, reports
 * the onboarding as seen when only the older shared-preferences file holds the flag, and that
 * reading it removes the key from that file.
 */
package repository.pro

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import cab.tallano.passenger.BaseApplication
import datasource.OnboardingLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pritatix.di.SuperAppComponentImpl

/** The pro preferences take the older app's record that the passenger has seen pro's onboarding. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingRepositoryImplTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    @Test
    fun anOnboardingSeenInTheOlderPreferencesIsNotShownAgain() = runBlocking {
        val older = app.getSharedPreferences("Hawk2", Context.MODE_PRIVATE)
        // commit writes synchronously, so the flag is stored before the repository is built and
        // reads it.
        older.edit().putBoolean("see_tallano_pro_onboarding", true).commit()
        val store = (app.superAppComponent() as SuperAppComponentImpl).proDataStore

        assertTrue(OnBoardingRepositoryImpl(OnboardingLocalDataSource(store), app.configDataManager()).isSeeWelreDorOnboarding())
        assertFalse(older.contains("see_tallano_pro_onboarding"))
    }
}
