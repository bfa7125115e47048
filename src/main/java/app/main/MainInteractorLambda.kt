/*
 * Dispatches MainInteractor callbacks from location streams, ride-status codes, map events, ETA
 * updates, search results and the review prompt through one Function1. Each branch that casts p1
 * expects the type its source emits, so pairing a source with the wrong caseNumber throws
 * ClassCastException. Every branch except case 7 returns Unit. State is shared through interactor
 * fields such as selectedPlace, the location disposables and hasReportedInAppLaunch, and case 14
 * hands deferred work to AreaGatewayRunnable through interactor.handler.
 */
package app.main

import android.location.Location
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import cab.tallano.snapplocationkit.model.NullLocation
import app.command.MapExtensions.changeCenter
import app.databus.PrivateChannelBus
import app.events.MapEvent
import app.galmelor.GalmelorPassage
import app.ride3.MireVikStartedEventModel
import app.location3.PermissionChecker
import drawcommand.EtaUpdate
import app.resources11.ViewIds
import geo.place.GeoPlaceEntity
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import io.reactivex.schedulers.Schedulers as IoSchedulers
import java.util.HashMap

// One class for several interactor callbacks; caseNumber picks the callback.
class MainInteractorLambda(
    val interactor: MainInteractor,
    val caseNumber: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (caseNumber) {
            0 -> {
                val it = p1 as Location
                interactor.mainAnalytics.reportLocationStatusAfterPinFixedEvent(location = it)
                return Unit
            }
            // Applies a location fix only while ride locations are being chosen; in every ride
            // state, unless the early return below fires, resumeLocationDisposable is then
            // disposed and set to null, so a later call skips that step.
            1 -> {
                val it = p1 as Location
                if (interactor.rideStatusManager.isInSelectingRideLocationsState()) {
                    if (it is NullLocation) {
                        // Returning here when the activity is gone or finishing also skips the
                        // permission-dialog check and leaves resumeLocationDisposable undisposed.
                        if (interactor.activity == null || interactor.activity!!.isFinishing) return Unit
                        PermissionChecker.presentNullLocation(interactor.presenter, it, interactor.tallanoLocationManager.isLocationEnabled)
                        val currentLocation = interactor.tallanoLocationManager.location
                        // A NullLocation carries no fix, so the position comes from
                        // tallanoLocationManager and the accuracy is sent as -1f.
                        interactor.mainAnalytics.reportCurrentLocationSelectedEvent(currentLocation.latitude, currentLocation.longitude, -1f)

                    } else {
                        interactor.refreshLocationForDeepLink(false)
                        interactor.mapModuleWrapper.currentLocation = it
                        interactor.mainAnalytics.reportCurrentLocationSelectedEvent(it.latitude, it.longitude, it.accuracy)

                        // hasReportedInAppLaunch lets the in-app-launch event fire at most once;
                        // case 3 shares the flag, so whichever branch gets the first real fix
                        // reports it.
                        if (!interactor.hasReportedInAppLaunch) {
                            interactor.mainAnalytics.reportCurrentLocationInAppLaunchEvent(it)
                            interactor.hasReportedInAppLaunch = true
                        }
                    }
                    val locationPermissionFlowValue = interactor.locationPermissionFlow.value
                    // The flow value is nullable; only an explicit false calls
                    // locationPermissionDialogClosed, and null triggers nothing.
                    if (locationPermissionFlowValue != null && locationPermissionFlowValue == false) {
                        interactor.locationPermissionDialogClosed()
                    }
                }
                if (interactor.resumeLocationDisposable != null) {
                    interactor.resumeLocationDisposable!!.dispose()
                    interactor.resumeLocationDisposable = null
                }
                return Unit
            }
            2 -> {
                val e = p1 as Throwable?
                if (e == null) return Unit
                // A null error is ignored. The exact message text sets firstLocationRefresh, and
                // every non-null error, that one included, is still sent to reportCrash.
                if (e.message != null && e.message == "Location permission not granted.")
                    interactor.firstLocationRefresh = true
                interactor.mainAnalytics.reportCrash(e)
                return Unit
            }
            3 -> {
                // Same as case 1 but without the activity check, the permission-dialog step or
                // resumeLocationDisposable: a real fix goes to handleOnLocationClicked, and
                // locationDisposable is disposed and cleared.
                val it = p1 as Location
                if (interactor.rideStatusManager.isInSelectingRideLocationsState()) {
                    if (it is NullLocation) {
                        PermissionChecker.presentNullLocation(interactor.presenter, it, interactor.tallanoLocationManager.isLocationEnabled)
                        val currentLocation = interactor.tallanoLocationManager.location
                        interactor.mainAnalytics.reportCurrentLocationSelectedEvent(currentLocation.latitude, currentLocation.longitude, -1f)
                    } else {
                        interactor.refreshLocationForDeepLink(false)
                        interactor.mapModuleWrapper.handleOnLocationClicked(it)
                        interactor.locationDisposable?.dispose()
                        interactor.locationDisposable = null
                        interactor.mainAnalytics.reportCurrentLocationSelectedEvent(it.latitude, it.longitude, it.accuracy)
                        if (!interactor.hasReportedInAppLaunch) {
                            interactor.mainAnalytics.reportCurrentLocationInAppLaunchEvent(it)
                            interactor.hasReportedInAppLaunch = true
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val it = p1 as Unit
                interactor.applyVoucherFromIntent()
                return Unit
            }
            5 -> {
                val it = p1 as Boolean?
                if (interactor.activity != null) {
                    // requestReviewFlow completes asynchronously, so the activity is read again in
                    // the listener; the review flow launches only if the request succeeded and the
                    // activity is still set, and onReviewCompleted runs when that launch
                    // completes. The incoming value is unused.
                    val manager = ReviewManagerFactory.create(interactor.activity!!)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        val activity = interactor.activity
                        if (task.isSuccessful && activity != null) {
                            val reviewInfo = task.result
                            val flow = manager.launchReviewFlow(activity, reviewInfo)
                            flow.addOnCompleteListener { aVoid -> interactor.onReviewCompleted(aVoid) }
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val it = p1 as MireVikStartedEventModel
                // The check subscribes on the io scheduler and delivers on the main thread to
                // MireVikStartedObserver, which also gets the original event model.
                interactor.tallanoDataLayer.checkMireVikStarted(it.id)
                    .subscribeOn(IoSchedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(MireVikStartedObserver(interactor, it))
                return Unit
            }
            7 -> {
                val it = p1 as List<String?>
                // The only branch with a Boolean result: true after navigating when the list
                // contains "safety", false otherwise.
                if (it.contains("safety")) {
                    interactor.navigateToSafetyUnits()
                    return true
                }
                return false
            }
            8 -> {
                val it = p1 as Array<GalmelorPassage?>
                // The spread operator passes each array element as a separate vararg argument.
                interactor.galmelor.declarePassage(*it)
                return Unit
            }
            9 -> {
                val it = p1 as Int
                // Only code 1027 has an effect; every other value is ignored.
                if (it == 1027) interactor.mapRideMarkerManager.removeSecondDestinationMarker()
                return Unit
            }
            10 -> {
                interactor.mainAnalytics.reportGpsOffAfterPinFixedEvent()
                return Unit
            }
            11 -> {
                val it = p1 as Int
                // Codes without a matching branch below do nothing. Code 2000 first re-applies the
                // current ride state, then takes either the GallaRo path or the campaign path.
                when {
                    it == 2000 -> {
                        interactor.onRideStateChanged(interactor.rideStatusManager.currentState)

                        if (interactor.rideStatusManager.isGallaRo()) {
                            interactor.cancelLaunchedJob()
                            // In GallaRo state the launched job is cancelled and only the
                            // suggested markers from the cached campaigns are shown.
                            interactor.presenter?.onlyShowGallaRoSuggestedMarker(interactor.velbeViaManager.getAllCachedCampaigns());
                        } else interactor.refreshMapCampaigns()
                    }
                    it == 1009 -> {
                        interactor.mapRideManager.handleNewServiceType()
                        // weldeLixManager is told only when the ride was routed from a
                        // ride-history reorder or reverse.
                        if (interactor.rideInfoManager.isRoutedFromRideHistoryRideReorder ||
                            interactor.rideInfoManager.isRoutedFromRideHistoryRideReverse) {
                            interactor.weldeLixManager.onRideHistoryRepeated()

                        }
                    }
                    it == 1016 || it == 1004 -> {
                        interactor.mapRideManager.onMineTiaChanged()
                    }
                    it == 1012 -> {
                        interactor.mapRideManager.updateDriverMarker()
                        interactor.mapRideMarkerManager.updateMarkersWithEta()
                    }
                    it == 1015 -> {
                        if (!interactor.rideStatusManager.isGallaRo()) {
                            interactor.navigateToWaiting()
                        }
                    }
                    it == 1020 -> {
                        // Markers refresh only when getChangeDestinationStatus() returns exactly
                        // 1.
                        if (interactor.rideStatusManager.getChangeDestinationStatus() == 1) interactor.mapRideMarkerManager.refreshMarkers()
                    }
                }
                return Unit
            }
            12 -> {
                val mapEvent = p1 as MapEvent
                // Pin resizing applies only to events from the main map, while a presenter exists
                // and the ride is idle or has its origin selected: the pin shrinks when the camera
                // centre starts moving and returns to normal when it stops.
                if (mapEvent.mapId == MainInteractor.mainMapViewId && interactor.presenter != null &&
                    (interactor.rideStatusManager.isIdle() || interactor.rideStatusManager.isOriginSelected())
                ) {
                    if (mapEvent is MapEvent.CameraCenterChangeStarted) {
                        if (interactor.presenter != null) {
                            interactor.presenter!!.makePinSmall()
                        }
                    } else if (mapEvent is MapEvent.CameraCenterChangeFinished) {
                        if (interactor.presenter != null) {
                            interactor.presenter!!.makePinNormal()
                        }
                    }
                }
                // MapIsReady sits outside the filter above, so it is handled for any map id and
                // ride state; it sets mapReady, refreshes the deep-link location with true and
                // launches four observers in viewModelScope, which are cancelled when that scope
                // is cleared.
                if (mapEvent is MapEvent.MapIsReady) {
                    interactor.mapReady = true;
                    interactor.refreshLocationForDeepLink(true);
                    interactor.viewModelScope.launch { interactor.searchResultPoiHighlighterObserver() }
                    interactor.viewModelScope.launch { interactor.mapVehiclesIconObserver() }
                    interactor.viewModelScope.launch { interactor.mapRideWaitingObserver() }
                    interactor.viewModelScope.launch { interactor.mapRideMarkersObserver() }
                }
                return Unit
            }
            13 -> {
                val update = p1 as EtaUpdate
                // Only UpsertEta is handled; other EtaUpdate subtypes fall through.
                when (update) {
                    is EtaUpdate.UpsertEta -> {
                        interactor.mapRideMarkerManager.addOrUpdateDestinationMarker(update.eta);
                    }
                }
                return Unit
            }
            14 -> {
                val data = p1 as HashMap<Int, GeoPlaceEntity>
                // Closes the gateway, clears its NAVIGATED_FROM_AREA_GATEWAY flag and resets all
                // four step-1 and step-2 gateway values before the selected place is read.
                interactor.mainAreaGatewayDelegate.closeAreaGateway()
                var handle: SavedStateHandle? = null
                try {
                    handle = interactor.footerNavController?.getBackStackEntry(ViewIds.mainFooterController)?.savedStateHandle
                } catch (_: IllegalArgumentException) {
                }
                handle?.remove<Boolean>("NAVIGATED_FROM_AREA_GATEWAY")
                interactor.mainAreaGatewayDelegate.setNearestStep1Gate(null)
                interactor.mainAreaGatewayDelegate.setLatestStep1AreaGateway(null)
                interactor.mainAreaGatewayDelegate.setNearestStep2Gate(null)
                interactor.mainAreaGatewayDelegate.setLatestStep2AreaGateway(null)
                // Key 1001 is removed from the caller's map; without it the previous selectedPlace
                // is kept and, if it has a latLng, is used below.
                if (data.containsKey(1001)) interactor.selectedPlace = data.remove(1001)
                if (interactor.selectedPlace != null && interactor.selectedPlace!!.latLng != null) {
                    MainInteractor.backToSearch = true
                    interactor.mapModule.changeCenter(
                        MainInteractor.mainMapViewId, interactor.selectedPlace!!.latLng!!.latitude, interactor.selectedPlace!!.latLng!!.longitude, 15.5f
                    )

                    interactor.zenleRaManager.onNewSearchResult()
                    interactor.weldeLixManager.onNewSearchResult()
                    interactor.viewModelScope.launch { interactor.searchResultPoiHighlightJob() }
                    // With a footer interactor, the place is emitted on the footer channel at
                    // once; otherwise AreaGatewayRunnable case 2 posts the same emit 100 ms later
                    // through interactor.handler.
                    if (interactor.getMainFooterInteractor() != null) PrivateChannelBus.getInstance().emitToPrivateChannel(
                        PrivateChannelBus.getInstance().getPrivateChannelId(MainInteractor.MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY), interactor.selectedPlace!!
                    )
                    else interactor.handler.postDelayed(AreaGatewayRunnable(interactor, 2), 100)
                }
                return Unit
            }
            15 -> {
                interactor.attachBanning()
                return Unit
            }
            16 -> {
                val it = p1 as Boolean
                // Only true refreshes markers and routes to the empty screen.
                if (it) {
                    interactor.mapRideMarkerManager.refreshMarkers()
                    interactor.router?.routeToEmpty()
                }
                return Unit
            }
            17 -> {
                val it = p1 as Int
                if (it == 1022) interactor.mapRideMarkerManager.updateMarkerWithScheduledTime()
                return Unit
            }
            else -> {
                // Every caseNumber above 17 or below 0 reaches this branch.
                val it = p1 as Int
                if (it == 1033) {
                    // Code 1033 opens ride history in the over-the-map navigation controller, with
                    // a bundle flag marking the route as coming from schedule ride info.
                    interactor.router?.navigateToRideHistory(
                        interactor.controller?.getOvertheMapNavigationController(), Bundle().apply { putBoolean("KEY_IS_ROUTED_TO_RIDE_HISTORY_FROM_SCHEDULE_RIDE_INFO", true) }
                    )
                }
                return Unit
            }
        }
    }
}
