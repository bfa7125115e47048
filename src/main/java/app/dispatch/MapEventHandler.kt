/*
 * Routes map, camera and location callbacks into a FavoriteAddAddressInteractor, choosing the
 * behavior from the kind given at construction. Kind 0 keeps only events whose mapId equals the
 * owner's, kind 1 reacts to map and camera events, and any other kind handles location fixes. All
 * three read and write the owner's shared fields: initialized, pendingCenter, place, center and
 * locationMoved. On the first MapIsReady the start-up center is chosen in order: a pending center
 * applied 200 ms later through MapTask kind 0, then a stored or searched place, then the last
 * center or the device location.
 */
package app.dispatch

import app.command.MapCommands
import app.events.MapEvent
import app.location3.NullLocationListener
import geo.place.GeoPlaceEntity
import app.ui.extensions.PermissionUtils
import cab.tallano.map.latlng.TallanoLatLng
import cab.snapp.snapplocationkit.model.NullLocation
import android.location.Location
import android.os.Handler
import android.os.Looper
import kotlin.Unit

/**
 * kind is fixed per instance and selects the branch in invoke, which returns a Boolean for kind 0
 * and Unit for every other kind.
 */
class MapEventHandler(private val owner: FavoriteAddAddressInteractor, private val kind: Int) :
	Function1<Any?, Any> {

	override fun invoke(event: Any?): Any {
		when (kind) {
			0 -> {
				// Accepts only the events that belong to the owner's map
				val mapEvent = event as MapEvent
				return mapEvent.mapId == owner.mapId
			}
			1 -> {
				val mapEvent = event as MapEvent
				if (mapEvent is MapEvent.MapIsReady) {
					// The start-up block runs only while initialized is false, and the flag is set
					// before any work, so a repeated MapIsReady skips it.
					if (!owner.initialized) {
						owner.initialized = true

						// Only a stored value of "0" for passenger_traffic_map hides traffic; any
						// other value leaves the map untouched.
						if (owner.sharedPreferencesManager.get("passenger_traffic_map").equals("0")) {
							MapCommands.hideTraffic(owner.mapModule, owner.mapId)
						}

						if (owner.pendingCenter != null) {
							Handler(Looper.getMainLooper())
								.postDelayed(MapTask(owner, 0), 200L)
						} else {

							val searchResult = owner.searchModule.getSearchResult().value as HashMap<Int, GeoPlaceEntity>?
							val searchApiId = 1345

							if (searchResult != null) {
								val mapResult = if (searchResult.containsKey(searchApiId))
									searchResult
								else null

								if (mapResult != null) {
									// An existing place wins; only when place is null is the entry
									// under searchApiId removed from the search result map and
									// used, so that entry is consumed once.
									owner.place = (owner.place ?: mapResult.remove(searchApiId))
								}
							}

							val place = owner.place
							if (place != null) {
								owner.flag = true

								if (owner.initialized) {
									place.latLng?.let { latLng ->
										MapCommands.changeCenter(owner.mapModule, owner.mapId, latLng.latitude, latLng.longitude, 15.5f)
									}
								}

								place.address?.let { address ->
									if (address.isNotEmpty())
										// A null or empty address leaves the presenter's address
										// unchanged.
										owner.presenter?.setAddress(place.address)
								}
							} else {
								val tallanoLocation = owner.tallanoLocationManager.getLocation()
								// With no place, the last recorded camera center is reused, and
								// the location manager's coordinates are the fallback.
								val latLng = owner.center ?: TallanoLatLng(
									tallanoLocation.latitude,
									tallanoLocation.longitude
								)
								MapCommands.changeCenter(owner.mapModule, owner.mapId, latLng.lat, latLng.lng, 15.5f)
							}
						}
					}
				} else if (mapEvent is MapEvent.CameraCenterChangeStarted) {
					if (mapEvent.cameraPayLoad.isMoveByUser) {
						// Only user gestures discard the pending center and address; programmatic
						// camera moves keep them, so a delayed MapTask kind 0 can still apply the
						// center.
						owner.pendingCenter = null
						owner.pendingAddress = ""
					}
					owner.presenter?.onLocationMoveStarted()
				} else if (mapEvent is MapEvent.CameraCenterChangeFinished) {
					owner.presenter?.onLocationMoveFinished()
					owner.center = TallanoLatLng(mapEvent.cameraPayLoad.center.lat, mapEvent.cameraPayLoad.center.lng)
					// The place chosen at start-up holds only until the first finished camera
					// move, after which the new camera center is the recorded one.
					owner.place = null
				} else if (mapEvent is MapEvent.CameraCenterChanging ||
					mapEvent is MapEvent.MapClicked ||
					mapEvent is MapEvent.MapLongClicked ||
					mapEvent is MapEvent.CameraZoomChanging ||
					mapEvent is MapEvent.MarkersClicked
				) {
					// Ignore
				}
				return Unit
			}
			else -> {
				val location = event as Location?
				if (location is NullLocation) {
					NullLocationListener.presentNullLocation(
						owner.presenter,
						location,
						owner.tallanoLocationManager.isLocationEnabled
					)
				} else if (location != null) {
					MapCommands.moveAnimated(owner.mapModule, owner.mapId, location.latitude, location.longitude)

					// locationMoved limits the user-location indicator to the first non-null fix,
					// and only when permission is granted; later fixes only animate the camera.
					if (!owner.locationMoved) {
						owner.activity?.takeIf { PermissionUtils.isLocationPermissionGranted(it) }?.let {
							MapCommands.showUserLocationIndicator(owner.mapModule, owner.mapId)
						}
						owner.locationMoved = true
					}
				}
				return Unit
			}
		}
	}
}
