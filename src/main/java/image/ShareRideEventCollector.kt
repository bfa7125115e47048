/*
 * Flow collector that turns every Unit emission into a presenter shareRideEvent call, or into
 * nothing when no presenter is attached.
 */
package image

import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor
import kotlinx.coroutines.flow.FlowCollector

class ShareRideEventCollector(val interactor: TalviViaInteractor) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.presenter?.shareRideEvent()
    }
}
