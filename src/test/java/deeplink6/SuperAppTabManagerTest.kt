/*
 * Checks that SuperAppTabManager's update stream delivers both of two quick updateTab calls to one
 * collector, not just the latest, by collecting into a list and comparing badge numbers.
 */
package deeplink6

import app.superapp.navigation.TabOption
import app.superapp.navigation.TabUpdateModel
import cab.tallano.superapp.homepager.SuperAppTab
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** Tab item updates sent one after another reach a subscriber that has not collected the first yet. */
class SuperAppTabManagerTest {

    @Test
    fun updatesSentBeforeTheSubscriberRunsAreAllDelivered() = runBlocking {
        val manager = SuperAppTabManager()
        val received = mutableListOf<TabUpdateModel>()
        // UNDISPATCHED runs the collector up to its first suspension, so it is subscribed before
        // any update is sent.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { manager.getUpdateTabItemSubject().toList(received) }
        manager.updateTab(SuperAppTab.HOME, TabOption(null, 1))
        manager.updateTab(SuperAppTab.HOME, TabOption(null, 2))
        // Lets the collector take the pending updates before the job is cancelled.
        yield()
        job.cancel()
        assertEquals(listOf(1, 2), received.map { it.tabOption.badgeNumber })
    }
}
