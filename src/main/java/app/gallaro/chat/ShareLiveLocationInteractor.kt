/*
 * Backs the live-location sharing screen. On creation it injects dependencies, seeds the
 * presenter's origin and current location from the ride origin, and subscribes to location updates
 * that keep the current location moving through a ShareLiveLocationAction with action 0.
 * shareLocation opens a second subscription whose fix sends the chosen point to chat through
 * action 1. That path ends in onClose, which stores a result in the previous back stack entry's
 * saved state and navigates up. The tracking subscription goes to addDisposable, while the sharing
 * one is kept in locationDisposable so stop, close or a new share can cancel it.
 */
package app.gallaro.chat

import app.chat.ChatUnit
import app.chat.di.chatComponents
import app.location.LocationPermissionView
import app.ride.state3.RideStateManager
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.core.infra.location.LocationService
import cab.tallano.map.latlng.TallanoLatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ShareLiveLocationInteractor : BaseInteractor<GallaRoChatRouter, ShareLiveLocationPresenter>() {
    @Inject
    lateinit var locationManager: LocationService

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var chat: ChatUnit

    /**
     * Holds only the sharing subscription; the tracking subscription from onUnitCreated is never
     * stored here.
     */
    private var locationDisposable: Disposable? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection has to happen before rideInfoManager and locationManager are read below, or
        // the lateinit fields throw.
        activity.application.chatComponents.inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)

        val centerOfTehranLocation = LocationService.centerOfTehranLocation
        val info = rideInfoManager.rideInformation
        // When the ride has no origin, each coordinate falls back on its own to the point from
        // LocationService.centerOfTehranLocation.
        val currentLatLng = TallanoLatLng(info?.origin?.lat
                ?: centerOfTehranLocation.latitude, info?.origin?.lng
                ?: centerOfTehranLocation.longitude)
        presenter?.setOrigin(currentLatLng)
        presenter?.setCurrentLocation(currentLatLng)

        if (activity != null && activity is LocationPermissionView) {
            // distinct drops any fix equal to one already emitted on this stream, not only
            // consecutive repeats.
            val locationObservable = locationManager.getLocationObservable(activity as LocationPermissionView, false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinct()
            // currentLatLng doubles as the fallback the action uses when a NullLocation arrives.
            val updateLocation = ShareLiveLocationAction(this, currentLatLng, 0)
            val locDisposable = locationObservable
                    .subscribe({
                        updateLocation(it)
                    }, {
                        // Errors are only printed, and the Rx subscription ends after the first
                        // error.
                        it.printStackTrace()
                    })
            addDisposable(locDisposable)
        }
    }

    /**
     * A null result, as the presenter's onClose passes, writes nothing. The action passes true
     * after a NullLocation and false after sending.
     */
    fun onClose(result: Boolean? = null) {
        if (result != null) {
            router?.navigationController?.previousBackStackEntry?.savedStateHandle?.set("KEY_LIVE_LOCATION_RESULT", result)
        }
        // Disposing here stops a pending share from sending again after the screen is left.
        locationDisposable?.dispose()
        router?.navigateUp()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        presenter?.onResume()
    }

    override fun onUnitPause() {
        super.onUnitPause()
        presenter?.onPause()
    }

    override fun onUnitStop() {
        super.onUnitStop()
        // Only a pending share is cancelled on stop; the tracking subscription is left to
        // addDisposable.
        locationDisposable?.dispose()
    }

    fun shareLocation(latLng: TallanoLatLng) {
        if (activity != null && activity is LocationPermissionView) {
            val locationObservable = locationManager.getLocationObservable(activity as LocationPermissionView, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinct()
            val sendLocation = ShareLiveLocationAction(this, latLng, 1)
            // The previous share subscription is disposed first, so repeated calls keep at most
            // one sending subscription.
            locationDisposable?.dispose()
            val locDisposable = locationObservable
                    .subscribe({
                        sendLocation(it)
                    }, {
                        it.printStackTrace()
                    })
            locationDisposable = locDisposable
        }
    }
}
