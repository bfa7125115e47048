/*
 * Checks that choosing English through LocaleManager saves the choice and applies it to the app's
 * configuration. It also checks that the choice sends one reset signal from the network modules
 * and one change signal. A second test checks that Persian is the default and that choosing it
 * again changes nothing.
 */
package locale

import android.app.Application
import app.endpoint.EndpointPreferences
import app.network.NetworkModuleManager
import network.api.NetworkClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.SharedPreferencesManager

@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {

    private val context = RuntimeEnvironment.getApplication() as Application

    @Test
    fun aChosenLanguageIsSavedAppliedAndRebuildsTheNetworkModules() {
        val preferences = SharedPreferencesManager(context)
        val networkModules = NetworkModuleManager(NetworkClient.Builder().build(), EndpointPreferences(preferences))
        // Both test observers subscribe before the change, so they record what the change emits.
        val signals = networkModules.networkModulesSignals.test()
        val changes = LocaleManager(preferences, networkModules).localeChangeSignals.test()

        assertTrue(LocaleManager.getInstance().changeAppLocale(context, LocaleManager.LOCALE_ENGLISH))

        // A fresh manager over new preferences reads back the saved choice, showing it was stored
        // and not only held in memory.
        val later = LocaleManager(SharedPreferencesManager(context))
        assertEquals(20, later.savedLocale)
        assertEquals("en-US", later.currentActiveLocaleString)
        assertFalse(later.isCurrentLocalRtl)
        assertEquals("en", context.resources.configuration.locales[0].language)
        signals.assertValue("NETWORK_MODULES_SIGNAL_RESET")
        changes.assertValue(20)
    }

    @Test
    fun persianIsTheLanguageUntilOneIsChosenAndChoosingItAgainChangesNothing() {
        val localeManager = LocaleManager(SharedPreferencesManager(context))

        assertEquals(10, localeManager.savedLocale)
        assertEquals("۱۲", localeManager.changeNumbersBasedOnCurrentLocale("12"))
        // false because Persian is already the locale in use.
        assertFalse(localeManager.changeAppLocale(context, LocaleManager.LOCALE_PERSIAN))
    }
}
