/*
 * Flow collector that turns each awareness boolean into a send status: true becomes
 * SendStatus.Sent and false SendStatus.NotSend, so a repeated value sets the same status again.
 * Emissions are dropped while the interactor has no presenter.
 */
package image

import app.safety.model.SendStatus
import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor
import kotlinx.coroutines.flow.FlowCollector

class ShareRideAwarenessCollector(val interactor: TalviViaInteractor) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            interactor.presenter?.setShareRideStatus(SendStatus.Sent)
        } else {
            interactor.presenter?.setShareRideStatus(SendStatus.NotSend)
        }
    }
}
