/*
 * Forwards the second-destination screen's user actions to the interactor: search, pin, submit, my
 * location, the two frequent-point slots, back and saved places. It also pushes the interactor's
 * results back to the view: markers, address text, frequent points, the saved-place list and the
 * bottom container's visibility. Every call to the view or the interactor goes through a safe
 * call, so a call made while either is null does nothing. As the NullLocationListener, it turns an
 * unavailable location or a permanently denied permission into a dialog whose buttons open
 * settings or show a snackbar.
 */
package destination

import android.view.View
import app.favorites.FavoriteListItem
import app.favorites.FavoriteListener
import app.location3.NullLocationListener
import app.resources11.AttrResources
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.second_destination.SecondDestinationView
import cab.tallano.core.helper.dialog.LocationSnackBarHelper
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.map.search.api.adapter.FavoriteLocationAdapter
import cab.tallano.snapplocationkit.model.NullLocation
import changedestination.SettingsClickListener

/**
 * Relays the second destination's view events to its interactor and the interactor's results to
 * the view (written from the click listener's and the map callback's calls).
 */
class SecondDestinationPresenter : BasePresenter<SecondDestinationView, SecondDestinationInteractor>(), NullLocationListener {

    fun onInitialize(isMapProviderMapBox: Boolean) {
        view?.setMapBoxCopyrightVisible(isMapProviderMapBox)
    }

    fun onSearchClick() {
        interactor?.navigateToSearch()
    }

    /**
     * A pin tap and a submit-button tap make the same interactor call, so both submit the second
     * destination.
     */
    fun onPinClicked() {
        interactor?.submitSecondDestination()
    }

    fun onSubmitClick() {
        interactor?.submitSecondDestination()
    }

    fun onMyLocationClicked() {
        interactor?.showMyLocation()
    }

    /**
     * The two frequent-point items are fixed to indexes 0 and 1 of the interactor's frequent
     * points; each slot has its own method and hard-coded index.
     */
    fun onFrequentPointItem1Clicked() {
        interactor?.selectFrequentPoint(0)
    }

    fun onFrequentPointItem2Clicked() {
        interactor?.selectFrequentPoint(1)
    }

    fun onBackPressed() {
        interactor?.handlesBackPress()
    }

    fun addOriginMarker(latLng: TallanoLatLng) {
        view?.addOriginMarker(latLng)
    }

    fun addDestinationMarker(latLng: TallanoLatLng) {
        view?.addDestinationMarker(latLng)
    }

    /**
     * Pairs with onMapMoveFinished: the pin shrinks while the map moves and returns to normal size
     * when it stops.
     */
    fun onMapMoveStarted() {
        view?.makePinSmall()
    }

    fun onMapMoveFinished() {
        view?.makePinNormal()
    }

    fun hideFrequentPointContainer() {
        view?.hideFrequentPoints()
    }

    fun setAddress(address: String?, isFavorite: Boolean) {
        view?.setAddressInputBarText(address, isFavorite)
    }

    fun showFrequentPoints(frequentPoints: List<FrequentPointModel>?) {
        view?.showFrequentPoints(frequentPoints)
    }

    /**
     * The bottom container is hidden while the area gateway shows, and onHideAreaGateway makes it
     * visible again.
     */
    fun onShowAreaGateway() {
        view?.setBottomContainerVisible(false)
    }

    fun onHideAreaGateway() {
        view?.setBottomContainerVisible(true)
    }

    /** The saved places, then reordering with three or more, then adding one. */
    fun showSavedResult(favorites: List<FavoriteModel>?) {
        // A new adapter is built on each call, and its listener forwards clicks to the interactor
        // with the position the adapter reports.
        val adapter = FavoriteLocationAdapter(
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
        // Null favorites become an empty list. Example: null gives only the add item, two
        // favorites give two location items then the add item, and three give three location
        // items, the reorder item, then the add item.
        adapter.items = (favorites ?: emptyList()).map<FavoriteModel, FavoriteListItem> { FavoriteListItem.LocationItem(it) }
            .toMutableList()
            .apply {
                if ((favorites?.size ?: 0) > 2) add(FavoriteListItem.ReorderFavoriteLocation)
                add(FavoriteListItem.AddFavoriteLocation)
            }
        view?.showSavedRecyclerView(adapter)
    }

    /**
     * The positive button reports analytics and then branches on lastNullLocation. With one, the
     * interactor is asked to edit the location setting using its exception; without one, the
     * settings click listener handles the click on the clicked view.
     */
    override fun onLocationIsUnavailable(lastNullLocation: NullLocation?) {
        view?.showNoLocationDialog(
            {
                interactor?.analytics?.reportPopUpLocationPositiveButtonClickedEvent()
                if (lastNullLocation != null) interactor?.requestEditLocationSetting(lastNullLocation.exception)
                else SettingsClickListener(0).onClick(it)
            },
            {
                interactor?.analytics?.reportPopUpLocationNegativeButtonClickedEvent()
                // The negative button reports its analytics event and shows the no-location
                // snackbar, but only while a view is attached.
                view?.let { LocationSnackBarHelper.showNoLocationSnackBar(it) }
            }
        )
    }

    /**
     * Unlike the unavailable-location dialog, neither button reports analytics here. The positive
     * button goes to a settings listener, and the negative one shows the permission snackbar when
     * a view is attached.
     */
    override fun onPermissionRequestIsPermanentlyDenied() {
        view?.showNoPermissionDialog(SettingsClickListener(1), View.OnClickListener {
            view?.let { LocationSnackBarHelper.showNoLocationPermissionSnackBar(it) }
        })
    }
}
