/*
 * Throttles route fetches that come too quickly and allows a retry only while no failure has been
 * counted. Callers record starts and failures, and resetPolicy clears both.
 */
package app.route

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class RoutePolicyImpl @Inject constructor() : RouteFetchPolicy {

    private val fetchTimestamps: CopyOnWriteArrayList<Long> = CopyOnWriteArrayList()
    private val failureCount: AtomicInteger = AtomicInteger(0)


    override fun canFetchRoute(): Boolean {
        // Each check removes the oldest stamp. For seconds [100, 110, 120], 100 is removed and 120
        // − 100 = 20 is not over 30, so this returns false.
        return if (fetchTimestamps.size >= 3) {
            val first = fetchTimestamps.removeAt(0)
            val last = fetchTimestamps.last()
            (last - first) > 30L
        } else {
            true
        }
    }


    override fun canRetry(): Boolean = failureCount.get() < 1


    override fun onFetchingRouteFailed() {
        failureCount.getAndIncrement()
    }

    override fun onFetchingRouteStarted(shouldTrack: Boolean, timestampMillis: Long) {
        if (shouldTrack) {
            // Stamps are stored in whole seconds, the unit of the 30 in canFetchRoute.
            fetchTimestamps.add(timestampMillis/1000)
        }

    }


    override fun resetPolicy() {
        fetchTimestamps.clear()
        failureCount.set(0)
    }

    companion object
}
