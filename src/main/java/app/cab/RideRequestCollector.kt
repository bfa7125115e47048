/*
 * Every received BuzzingEvent, whatever its value, triggers ride validation and request and then
 * reports the accept-price-voucher event.
 */
package app.cab

import app.buzzing.BuzzingEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RideRequestCollector(private val interactor: CabServiceTypeInteractor) : FlowCollector<BuzzingEvent> {
    override suspend fun emit(value: BuzzingEvent) {
        interactor.validateAndRequestRide()
        interactor.reportAcceptPriceVoucherEvent()
    }
}
