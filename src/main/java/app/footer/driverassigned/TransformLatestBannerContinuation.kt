/*
 * Emits campaign banners to a flow collector, pausing after each banner when the list holds
 * several.
 */
package app.footer.driverassigned

import cab.tallano.core.data.model.responses.CampaignModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

// Rotates through the banners while the scope is active; a single banner is emitted once.
internal suspend fun FlowCollector<CampaignModel>.transformLatestBannerContinuation(scope: CoroutineScope, it: List<CampaignModel>) {
    // An empty list emits nothing.
    if (it.isEmpty()) return

    if (it.size == 1) {
        emit(it[0])
        return
    }

    var i = 0
    while (scope.coroutineContext.isActive) {
        // The index wraps around, e.g. with 3 banners i=4 gives index 1.
        val index = i % it.size
        val banner = it[index]
        emit(banner)
        // Each pause lasts durationBySecond seconds, e.g. 5 waits 5000 ms; zero or negative falls
        // back to 15 seconds.
        i++
        if (banner.durationBySecond > 0)
            delay(banner.durationBySecond * 1000L)
        else delay(15000L)
    }
}
