/*
 * Sends the pre-ride "ShowFP" and "ShowFPtoFL" analytics events, choosing the origin or
 * destination step from the current ride state. The first two cached frequent points decide which
 * rank events go out. Remote config decides whether the conversion event is sent.
 */
package footer.mainfooter

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import app.ride.state3.RideStateMachine
import config.RemoteConfig
import javax.inject.Inject
import recurring.RecurringModule

internal class FrequentPointAnalyticsSender @Inject constructor(
    private val analytics: AnalyticsReporter,
    private val rideStatusManager: RideStateMachine,
    private val configDataManager: RemoteConfig,
    private val recurringModule: RecurringModule,
) {

    fun sendShowFPAnalyticEvent() {
        // The point at index 0 is reported as rank 1 and the point at index 1 as rank 2. getOrNull
        // returns null for a shorter list, so a list with one entry sends only the rank 1 event
        // and an empty list sends nothing.
        val originFP = recurringModule.getCachedFrequentPoints().getOrNull(0)
        val destFP = recurringModule.getCachedFrequentPoints().getOrNull(1)

        // Only the first state that matches is used; in any other ride state no event is sent.
        when {
            rideStatusManager.isIdle() -> {
                originFP?.let {
                    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,"Pre-ride","setOrigin","ShowBottomSheet","ShowFP","rank:1")
                }
                destFP?.let {
                    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,"Pre-ride","setOrigin","ShowBottomSheet","ShowFP","rank:2")
                }
            }

            rideStatusManager.isOriginSelected() -> {
                originFP?.let {
                    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,"Pre-ride","setDestination","ShowBottomSheet","ShowFP","rank:1")
                }
                destFP?.let {
                    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,"Pre-ride","setDestination","ShowBottomSheet","ShowFP","rank:2")
                }
            }
        }
    }

    fun sendShowFPToFLEvent() {
        // These are two separate ifs, so each state is checked on its own; both checks read the
        // same config flag.
        if (rideStatusManager.isIdle() && configDataManager.isConvertingFpToFlEnabledForOrigin()) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,"Pre-ride","setOrigin","ShowFPtoFL")
        }
        if (rideStatusManager.isOriginSelected() && configDataManager.isConvertingFpToFlEnabledForOrigin()) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,"Pre-ride","setDestination","ShowFPtoFL")
        }
    }
}
