/*
 * Passes the title and subtitle of each notice message event to the presenter; events are dropped
 * when no presenter is attached.
 */
package app.footer.driverassigned

import cab.tallano.core.data.model.ride_events.RideNoticeMassageEvent
import kotlinx.coroutines.flow.FlowCollector

internal class NoticeMessageCollector(private val interactor: DriverAssignedFooterInteractor) : FlowCollector<RideNoticeMassageEvent> {
    override suspend fun emit(value: RideNoticeMassageEvent) {
        interactor.presenter?.onNoticeMessageReceived(value.title, value.subtitle)
    }
}
