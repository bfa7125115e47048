/*
 * Flow collector that mirrors a boolean into share-ride visibility: true shows the share ride on
 * the presenter and false hides it. With no presenter attached, each emission is ignored.
 */
package image

import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor
import kotlinx.coroutines.flow.FlowCollector

class ShareRideAccessCollector(val interactor: TalviViaInteractor) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            interactor.presenter?.showShareRide()
        } else {
            interactor.presenter?.hideShareRide()
        }
    }
}
