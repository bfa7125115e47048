/*
 * Connects the service-type list's callbacks to CabServiceTypePresenter. Price and availability
 * queries pass straight through. Taps on disabled options show an info snackbar on the presenter's
 * view and are always reported. Selections go to the presenter's interactor first, then to the
 * presenter's follow-up handlers and analytics reports. The view and the interactor are both
 * nullable, so any step that needs a missing one is skipped.
 */
package cab.tallano.cab.units.footer.cab_service_type

import cab.tallano.cab.units.footer.cab_service_type.ServiceTypeAdapter.ServiceTypeListener
import app.cab.pricing2.CabPriceItem
import app.resources11.StringResources
import app.ui.extensions.getString
import cab.tallano.report.crashlytics.CrashlyticsProviders

class PresenterServiceTypeListener(private val presenter: CabServiceTypePresenter) : ServiceTypeListener {
    override fun categoryPricesAreAvailable(categoryId: Int): Boolean? {
        return presenter.categoryPricesAreAvailable(categoryId)
    }

    override fun getServiceTypePrice(serviceTypeId: Int): CabPriceItem? {
        return presenter.getServiceTypePrice(serviceTypeId)
    }

    override fun onDisabledServiceTypeClicked(serviceTypeId: Int, disabledReason: String) {
        // A non-empty reason always wins. With an empty reason, only id 24 gets the fixed
        // carpooling message, and any other id shows nothing. The report below runs in every case.
        when {
            disabledReason.isNotEmpty() -> {
                presenter.view?.showSnackbarInfo(disabledReason)
            }

            // Carpooling service type id
            serviceTypeId == 24 -> {
                presenter.view?.showSnackbarInfo(presenter.view?.getString(StringResources.carpooling_ride_option_is_disabled).orEmpty())
            }
        }
        presenter.interactor?.reportOnDisabledServiceTypeClicked(serviceTypeId)
    }

    override fun onServiceTypeSelected(serviceTypeId: Int) {
        // With no interactor, or while a ride request is in progress, the tap is ignored entirely:
        // no selection, no handlers and no reports.
        presenter.interactor?.let { interactor ->
            if (!interactor.isRequestingRide) {
                interactor.selectServiceType(serviceTypeId)
                presenter.handleMireVik(serviceTypeId)
                presenter.handleCarpoolingRideForFriend(serviceTypeId)
                // A failing Firebase report is logged as non-fatal to both providers, and the
                // AppMetrica report after it still runs.
                try {
                    interactor.reportServiceTypeClickedToFirebase(serviceTypeId)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    presenter.crashlytics.logNonFatalException(exception, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                }
                presenter.reportOnServiceTypeClickedToAppMetrica(serviceTypeId)
            }
        }
    }
}
