/*
 * Turns integer update signals from an RxJava stream into calls on CabServiceTypeInteractor,
 * ignoring any signal it does not list.
 */
package cab.snapp.cab.units.footer.cab_service_type

import io.reactivex.functions.Consumer

class ServiceTypeUpdateSignalConsumer<T>(val interactor: CabServiceTypeInteractor) : Consumer<Int> {
    override fun accept(updateSignal: Int?) {
        when (updateSignal) {
            2000 -> {
                interactor.handleState()
            }
            1016 -> {
                // With no presenter nothing here runs. With a presenter but no current category it
                // throws, so neither the options count nor the show-case call happens.
                interactor.presenter?.let {
                    it.currentViewPagerCategory?.let { category ->
                        interactor.getPrices(category)
                    } ?: throw IllegalArgumentException("Required value was null.")
                    interactor.handleOptionsCount()
                    interactor.presenter?.onUserServiceTypeHasNoErrorForDisplayingShowCase()
                }
            }
            1009 -> {
                // Only a change of service type syncs the id, disables the UI and sets package
                // delivery, which is true only for id 5.
                if (interactor.currentServiceTypeId != interactor.tallanoRideDataManager.serviceType) {
                    interactor.currentServiceTypeId = interactor.tallanoRideDataManager.serviceType
                    interactor.presenter?.disableUI()
                    interactor.tallanoRideDataManager.setPackageDelivery(
                        interactor.currentServiceTypeId == 5
                    )
                }

                // Runs for every 1009 signal, changed or not.
                interactor.presenter?.updateSelectedServiceType(interactor.tallanoRideDataManager.isRideForMyFriend)
            }
            1018 -> {
                interactor.handleRideCancellation()
            }
            else -> {
            }
        }
    }
}
