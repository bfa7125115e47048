/*
 * Pushes a driver's details onto the attached view and forwards closing to the interactor. With
 * null data, or with no attached view, nothing happens.
 */
package app.ui2

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.footer.driver_extra_info.DriverExtraInfoView
import cab.tallano.core.data.model.responses.DriverInfo

class DriverExtraInfoPresenter : BasePresenter<DriverExtraInfoView, DriverInfoInteractor>() {

    fun onDataReady(driverInfo: DriverInfo?) {
        val info = driverInfo ?: return
        view?.apply {
            // Null names become empty strings, while photo, rating, age and ride count pass
            // through unchanged.
            setDriverFullName(info.firstName.orEmpty(), info.lastName.orEmpty())
            setDriverImage(info.photoUrl)
            setDriverRate(info.rating)
            setDriverAge(info.age)
            setDriverRidesCount(info.finishRides)
            setBadges(info.driverBadge?.title.orEmpty(), info.driverBadge?.badges.orEmpty())
        }
    }

    fun closeInfo() {
        interactor?.onClose()
    }
}
