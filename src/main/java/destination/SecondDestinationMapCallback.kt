/*
 * Drives the second-destination map from location updates and map events, reading and writing
 * state kept on the interactor. A location update moves the camera to the fix and shows the user
 * indicator at most once, while a NullLocation instead presents the location prompt and reports
 * the manager's last known location. Map-ready events run one-time setup and then refresh traffic
 * and origin and destination markers each time. Camera start and finish events notify the
 * presenter, record the new center, drop the selected search result after a user move and apply a
 * pending favorite as a temporary second destination. The filter kind returns a Boolean; the other
 * kinds return Unit.
 */
package destination

import android.location.Location
import androidx.lifecycle.viewModelScope
import app.command.MapExtensions.moveAnimated
import app.command.MapExtensions.showUserLocationIndicator
import app.events.MapEvent
import app.location3.PermissionChecker
import app.ui.extensions.PermissionUtils
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.snapplocationkit.model.NullLocation
import kotlinx.coroutines.launch

/**
 * Callbacks of [SecondDestinationInteractor], selected by [kind]:
 * 0 handles a location update, 1 keeps only events of this map, anything else handles a map event.
 */
class SecondDestinationMapCallback(
  private val interactor: SecondDestinationInteractor,
  private val kind: Int
) : Function1<Any?, Any?> {
  /**
   * The input is cast without a check, so a value of the wrong type, or null where a MapEvent is
   * expected, throws ClassCastException.
   */
  override fun invoke(input: Any?): Any? {
    return when (kind) {
      0 -> {
        val location = input as Location?
        if (location is NullLocation) {
          val isLocationEnabled: Boolean = interactor.tallanoLocationManager.isLocationEnabled()
          PermissionChecker.INSTANCE.presentNullLocation(interactor.presenter, location, isLocationEnabled)
          // The !! throws if the manager has no location at this point.
          val currentLocation: Location = interactor.tallanoLocationManager.location!!
          // No real accuracy exists on this path, so -1.0F is reported in its place.
          interactor.analytics.reportCurrentLocationEvent(currentLocation.getLatitude(), currentLocation.getLongitude(), -1.0F)
          interactor.analytics.reportPopUpLocationShowEvent()
        } else if (location != null) {
          interactor.mapModule.moveAnimated(interactor.mapId, location.getLatitude(), location.getLongitude())
          // The flag is set whether or not permission was granted, so this check and the indicator
          // attempt happen only on the first non-null location.
          if (!interactor.isUserLocationShown) {
            if (PermissionUtils.isLocationPermissionGranted(interactor.activity)) {
              interactor.mapModule.showUserLocationIndicator(interactor.mapId)
            }
            interactor.isUserLocationShown = true
          }
          interactor.analytics.reportCurrentLocationEvent(location.getLatitude(), location.getLongitude(), location.getAccuracy())
        }
        Unit
      }
      1 -> {
        val mapEvent = input as MapEvent
        // Returns true only for events whose mapId matches this interactor's map, letting the
        // caller drop events from other maps.
        mapEvent.mapId == interactor.mapId
      }
      else -> {
        val mapEvent = input as MapEvent
        when (mapEvent) {
          is MapEvent.MapIsReady -> {
            // One-time setup on the first ready event
            if (!interactor.isMapInitialized) {
              interactor.isMapInitialized = true
              // Initial state is applied only if it was not applied before the map became ready,
              // and the ready coroutine runs in viewModelScope, so it is cancelled when that
              // ViewModel is cleared.
              if (!interactor.isInitialStateApplied()) {
                interactor.applyInitialState()
              }
              interactor.viewModelScope.launch { handleMapReadyCoroutine(interactor) }
            }
            // This and the marker steps run on every ready event, not just the first, so a map
            // that becomes ready again gets traffic and markers restored.
            interactor.mapTrafficContract.updateTrafficState()
            val originLatLng = interactor.rideCoordinateManager.originLatLng
            if (originLatLng != null) {
              interactor.presenter?.addOriginMarker(originLatLng)
            }
            val destinationLatLng = interactor.rideCoordinateManager.destinationLatLng
            if (destinationLatLng != null) {
              interactor.presenter?.addDestinationMarker(destinationLatLng)
            }
          }
          is MapEvent.CameraCenterChangeStarted -> {
            interactor.presenter?.onMapMoveStarted()
            // Only user-driven moves hide the frequent-point container; programmatic camera moves
            // leave it shown.
            if (mapEvent.cameraPayLoad.isMoveByUser) {
              interactor.presenter?.hideFrequentPointContainer()
            }
          }
          is MapEvent.CameraCenterChangeFinished -> {
            interactor.presenter?.onMapMoveFinished()
            // The center is stored after every finished move, user-driven or not.
            interactor.currentMapCenter = mapEvent.cameraPayLoad.center
            if (mapEvent.cameraPayLoad.isMoveByUser) {
              // A user drag invalidates the chosen search result, while a programmatic move, such
              // as one toward that result, keeps it.
              interactor.selectedSearchResult = null
            }
            // A pending favorite is consumed here once the camera settles. The temporary
            // destination is set only when the address text is present. The favorite is cleared
            // whenever it has a formattedAddress object, but stays pending if that object is null.
            val favorite = interactor.selectedFavorite
            if (favorite != null) {
              val formattedAddress = favorite.formattedAddress
              if (formattedAddress != null) {
                if (formattedAddress.formattedAddress != null) {
                  val latLng = TallanoLatLng(formattedAddress.lat, formattedAddress.lng)
                  interactor.rideCoordinateManager.setTemporarySecondDestination(latLng, interactor.selectedFavorite?.name)
                }
                interactor.selectedFavorite = null
              }
            }
          }
          else -> Unit
        }
        Unit
      }
    }
  }
}
