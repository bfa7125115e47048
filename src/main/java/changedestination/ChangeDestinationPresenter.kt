/*
 * Mediates between the change-destination view and its interactor: user events such as clicks, pin
 * taps and map movement go to the interactor, and the interactor's results (prices, errors, submit
 * outcomes, frequent points, favorites, map points) go to the view. Every call goes through a
 * null-safe `view` or `interactor`, so a call made while either is absent does nothing. The price
 * given to `onInitialize` is shown when a destination is picked, and `onGetPriceSucceed`,
 * `onGetPriceError` and the submit callbacks then update or close that dialog. As a
 * `NullLocationListener` it also chooses which settings action the no-location and no-permission
 * dialogs offer.
 */
package changedestination

import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.cab.units.change_destination.ChangeDestinationView
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.map.search.api.adapter.FavoriteLocationAdapter
import android.view.View
import cab.tallano.core.helper.dialog.LocationSnackBarHelper
import cab.tallano.snapplocationkit.model.NullLocation
import app.ui.extensions.ViewUtils
import app.favorites.FavoriteListItem
import app.favorites.FavoriteListener
import app.location3.NullLocationListener
import geo.place.PredefinedLayerState
import app.ui.price.ChangeDestinationStatusDialog
import app.resources11.AttrResources
import app.resources11.StringResources
import app.dravedor.Point as GeoPoint

class ChangeDestinationPresenter() : BasePresenter<ChangeDestinationView, ChangeDestinationInteractor>(), NullLocationListener {
    /**
     * Set by `onInitialize` and read only by `onDestinationSelected`; it stays 0.0 if that dialog
     * opens before `onInitialize` runs.
     */
    private var price: Double = 0.0
    /**
     * Never assigned in this class and read only when the inform-driver dialog is dismissed, where
     * false makes the pin animation revert.
     */
    internal var isDestinationSubmitted: Boolean = false
    /**
     * Action 0 opens the system location source settings, but only if some activity resolves that
     * intent.
     */
    private val locationSettingsListener = SettingsClickListener(0)
    /**
     * Shows the snackbar only if a view is attached when the dismiss click happens, not when the
     * listener was created.
     */
    private val noLocationDismissListener = View.OnClickListener { view?.let { LocationSnackBarHelper.showNoLocationSnackBar(it) } }
    /**
     * Action 1 opens this application's settings page.
     */
    private val appSettingsListener = SettingsClickListener(1)
    private val noPermissionDismissListener = View.OnClickListener { view?.let { LocationSnackBarHelper.showNoLocationPermissionSnackBar(it) } }

    fun onInitialize(isMapProviderMapBox: Boolean, price: Double) {
        view?.run {
            if (isMapProviderMapBox) showMapBoxCopyright() else hideMapBoxCopyright()
        }
        this.price = price
    }

    fun onSearchClick() {
        interactor?.navigateToSearch()
    }

    fun hideFrequentPointContainer() {
        view?.hideFrequentPoints()
    }

    /**
     * The dialog opens with the price stored at initialization, and later price responses update
     * or close it.
     */
    fun onDestinationSelected() {
        interactor?.destinationSelected()
        view?.showNewPriceDialog(price, PriceDialogListener(this))
    }

    fun addOriginMarker(latLng: TallanoLatLng) {
        view?.addOriginMarker(latLng)
    }

    fun showFrequentPoints(frequentPoints: List<FrequentPointModel>?) {
        view?.showFrequentPoints(frequentPoints)
        frequentPoints?.isEmpty()
    }

    fun onShowAreaGateway() {
        view?.onShowAreaGateway()
    }

    fun onHideAreaGateway() {
        view?.onHideAreaGateway()
    }

    fun onFrequentPointItem1Clicked() {
        interactor?.selectChangeDestinationWithFirstFrequentPointItem()
    }

    fun onFrequentPointItem2Clicked() {
        interactor?.selectChangeDestinationWithSecondFrequentPointItem()
    }

    fun onCloseClick() {
        interactor?.handleClose()
    }

    fun onMyLocationClicked() {
        interactor?.showMyLocation()
    }

    fun setAddress(address: String?, isFavorite: Boolean) {
        view?.setAddressInputBarText(address, isFavorite)
    }

    fun onMapMoveFinished() {
        view?.makePinNormal()
    }

    fun onMapMoveStarted() {
        view?.makePinSmall()
    }

    /**
     * A null or empty message falls back to the generic connection string, and the price dialog is
     * closed in both cases.
     */
    fun onGetPriceError(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) view?.showErrorMessage(errorMessage)
        else view?.showErrorMessage(StringResources.server_connection_failed)
        view?.dismissNewPriceDialog()
    }

    fun onGetPriceSucceed(priceValue: Double, validationTimeout: Int) {
        // The timeout is multiplied by 1000 before it reaches the dialog, so 30 becomes 30000.
        view?.updateNewPriceDialog(priceValue, validationTimeout * 1000)
    }

    fun setErrorAddress() {
        // If no view is attached, `errorAddress` is null, and `setAddress` does nothing either.
        val errorAddress = view?.let { ViewUtils.getString(it, StringResources.main_footer_destination_selection_hint, "") }
        setAddress(errorAddress, false)
    }

    /**
     * Unlike a price error, this keeps the new-price dialog open and only stops its submit loading
     * state.
     */
    fun onChangeDestinationSubmitFailed(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) view?.showErrorMessage(errorMessage)
        else view?.showErrorMessage(StringResources.server_connection_failed)
        view?.stopSubmitLoadingNewPriceDialog()
    }

    fun onProcessIsDone() {
        view?.dismissInformDriverDialog()
        view?.dismissPendingDialog()
        view?.dismissNewPriceDialog()
    }

    fun onChangeDestinationSubmitted() {
        // Both the submit and dismiss paths end in `onCloseClick`, so the interactor's close
        // handling runs however the dialog is left.
        view?.showInformDriverDialog(object : ChangeDestinationStatusDialog.StatusDialogListener {
            override fun onShow() {
            }

            // Closes both dialogs before handing control to the interactor's close handling.
            override fun onSubmitClick() {
                interactor?.reportChangeDestinationDriverInformDialogDismissClickEvent()
                view?.dismissInformDriverDialog()
                view?.dismissNewPriceDialog()
                onCloseClick()
            }

            override fun onDismiss() {
                if (!isDestinationSubmitted) view?.revertPinAnimation()
                onCloseClick()
            }
        })
    }

    /**
     * True reports a pin-click event and false a CTA event, and the event is reported before the
     * interactor is told a destination was selected.
     */
    fun onPinClicked(isPinClicked: Boolean) {
        if (isPinClicked) {
            interactor?.reportChangeDestinationPinClickEvent()
        } else {
            interactor?.reportChangeDestinationCTAClickEvent()
        }
        onDestinationSelected()
    }

    override fun onLocationIsUnavailable(lastNullLocation: NullLocation?) {
        // With a known null-location, the settings button passes its exception to the interactor;
        // otherwise it falls back to the plain location-settings listener.
        if (lastNullLocation != null && view != null) {
            view?.showNoLocationDialog(View.OnClickListener { interactor?.requestEditLocationSetting(lastNullLocation.exception) }, noLocationDismissListener)
        } else {
            view?.showNoLocationDialog(locationSettingsListener, noLocationDismissListener)
        }
    }

    override fun onPermissionRequestIsPermanentlyDenied() {
        view?.showNoPermissionDialog(appSettingsListener, noPermissionDismissListener)
    }

    fun handleDraveDor(point: GeoPoint) {
        view?.moveMapMarker(point)
    }

    fun updateSearchResultPoiHighlighterState(state: PredefinedLayerState) {
        view?.updateSearchResultPoiHighlighterState(state)
    }

    fun showSavedResult(adapterList: List<FavoriteModel>?) {
        val favoriteLocationAdapter = FavoriteLocationAdapter(
            object : FavoriteListener {
                override fun onFavoriteItemClicked(position: Int, item: FavoriteModel) {
                    interactor?.favoriteSelected(item, position)
                }

                override fun onAddFavoriteClicked() {
                    interactor?.navigateToAddFavoriteAddress()
                }

                override fun onReorderFavoriteClicked() {
                    interactor?.navigateToSortFavoriteAddress()
                }
            },
            iconColor = AttrResources.colorPrimary,
        )
        // Favorites come first, then a reorder entry only when there are more than two, then an
        // add entry last: three favorites give five items, two give three, and null gives just the
        // add entry.
        val favoriteListItems = (adapterList ?: emptyList())
            .map {
                FavoriteListItem.LocationItem(it)
            }
            .toMutableList<FavoriteListItem>()
            .apply {
                if ((adapterList?.size ?: 0) > 2) {
                    add(FavoriteListItem.ReorderFavoriteLocation)
                }
                add(FavoriteListItem.AddFavoriteLocation)
            }
        favoriteLocationAdapter.items = favoriteListItems
        view?.showSavedRecyclerView(favoriteLocationAdapter)
    }
}
