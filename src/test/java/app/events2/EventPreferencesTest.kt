/*
 * Checks that a value put through one EventPreferences instance is read back by a later
 * getInstance, and that a key never saved reads as DEFAULT_LONG_VALUE.
 */
package app.events2

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventPreferencesTest {

    @Test
    fun aSavedTimeIsReadBackByALaterInstanceAndAMissingOneIsTheDefault() {
        EventPreferences.getInstance(ApplicationProvider.getApplicationContext()).put("last_shown", 1_700_000L)

        val later = EventPreferences.getInstance(ApplicationProvider.getApplicationContext())
        assertEquals(1_700_000L, later.get("last_shown"))
        assertEquals(EventPreferences.DEFAULT_LONG_VALUE, later.get("never_saved"))
    }
}
