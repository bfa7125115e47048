package app.dispatch

import android.os.Bundle
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import app.command.MapExtensions.moveAnimated
import app.favorite.details.FavoriteAddressInteractor
import app.map.MapModule
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.map.latlng.TallanoLatLng
import cab.snapp.core.infra.location.LocationService
import com.google.android.gms.common.api.ResolvableApiException
import geo.place.GeoPlaceEntity
import recurring2.getRecurringComponent

/**
 * The add-a-place screen: the passenger puts the pin on a place, and the place with its address goes
 * on to the favourite's details, where it is named and saved.
 */
class FavoriteAddAddressInteractor : BaseInteractor<FavoriteAddAddressRouter, FavoriteAddAddressPresenter>() {

    lateinit var analytics: AnalyticsReporter
    lateinit var tallanoLocationManager: LocationService
    var mapModule: MapModule? = null

    /** The map this screen shows. */
    var mapId: Int = 0
    /** The camera's last centre, set when the map stops moving. */
    var center: TallanoLatLng? = null
    /** A place chosen in the search, until the map moves away from it. */
    var place: GeoPlaceEntity? = null
    var pendingCenter: TallanoLatLng? = null
    var pendingAddress: String = ""

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity?.let { activity ->
            activity.applicationContext.getRecurringComponent().inject(this)
            router?.setNavigationController(controller?.overtheMapNavigationController)
        }
    }

    fun handleBack() {
        activity?.onBackPressed()
    }

    /** Moves the map to the device's location. */
    fun requestMyLocation() {
        val location = tallanoLocationManager.location ?: return
        mapModule?.moveAnimated(mapId, location.latitude, location.longitude)
    }

    /** The place under the pin, with its address, goes on to the favourite's details. */
    fun onLocationSelected() {
        val location = place?.takeIf { it.hasLatLng() }?.latLng?.let { TallanoLatLng(it.latitude, it.longitude) }
            ?: pendingCenter ?: center
            ?: tallanoLocationManager.location?.let { TallanoLatLng(it.latitude, it.longitude) }
        val address = place?.address ?: pendingAddress
        router?.navigateToAddFavorite(Bundle().apply {
            putParcelable(FavoriteAddressInteractor.KEY_FAVORITE_LOCATION, location)
            putString(FavoriteAddressInteractor.KEY_FAVORITE_ADDRESS, address)
        })
    }

    fun navigateToSearch() {
        router?.routeToSearchUnit(Bundle().apply { putInt("Key Search Request Code", 1345) })
    }

    fun resolveLocationException(exception: ResolvableApiException) {
        activity?.let { exception.startResolutionForResult(it, REQUEST_CODE_LOCATION_SETTINGS) }
    }

    fun reportPopUpLocationPositiveButtonToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "FavoritePlaces", "LocationPopUp", "TurnOn")
    }

    fun reportPopUpLocationNegativeButtonClickedToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "FavoritePlaces", "LocationPopUp", "Dismiss")
    }

    companion object {
        private const val REQUEST_CODE_LOCATION_SETTINGS = 1001
    }
}
