/*
 * Every received NotificationEvent, whatever its value, triggers ride validation and request and
 * then reports the accept-price-voucher event.
 */
package app.cab

import app.buzzing.NotificationEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MideZoCollector(private val interactor: CabServiceTypeInteractor) : FlowCollector<NotificationEvent> {
    override suspend fun emit(value: NotificationEvent) {
        interactor.validateAndRequestRide()
        interactor.reportAcceptPriceVoucherEvent()
    }
}
