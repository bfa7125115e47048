/*
 * Forwards map analytics for personalized places to LogTileContract, and non-fatal errors to
 * CrashlyticsLogger. A selection is logged only when the ride adapter is idle (origin step) or has
 * an origin selected (destination step), and it is tagged with that step. A display is logged for
 * every place regardless of state. Favorites report their address coordinates and label; frequent
 * points report their pin coordinates and their index from PlaceRepository. Each event gets its
 * own timestamp from the system clock.
 */
package app.weldelix

import maplog.LogTileContract
import map.selrenia.PlaceRepository
import app.ride.type.MapRideAdapter
import cab.tallano.map.log.api.data.WeldeLixSelectType
import cab.tallano.map.log.api.data.StateLogContext
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import crashlytics.CrashlyticsLogger
import javax.inject.Inject

class WeldeLixLogger @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val logHelper: LogTileContract,
    private val repository: PlaceRepository,
    private val crashlytics: CrashlyticsLogger
) : WeldeLixTracker {

    override fun logNonFatalException(throwable: Throwable) {
        crashlytics.logNonFatalException(throwable)
    }

    override fun trackPlaceSelected(place: PersonalizedPlace, selectType: WeldeLixSelectType) {
        // Idle is checked first, so if both conditions hold the event is tagged ORIGIN; in any
        // other ride state the method returns without logging.
        val stateType = when {
            mapRideAdapter.isIdle() -> StateLogContext.ORIGIN
            mapRideAdapter.isOriginSelected() -> StateLogContext.DESTINATION
            else -> return
        }

        when (place) {
            is PersonalizedPlace.Favorite -> {
                // Expects a non-null formattedAddress on a favorite; the `!!` throws
                // NullPointerException when it is null.
                logHelper.favoriteLocationOnMapSelected(
                    latitude = place.favoriteModel.formattedAddress!!.lat,
                    longitude = place.favoriteModel.formattedAddress!!.lng,
                    type = place.displayLabel,
                    selectionType = selectType,
                    ts = System.currentTimeMillis(),
                    stateLogContext = stateType
                )
            }
            is PersonalizedPlace.FrequentPoint -> {
                // The index is the repository's position for this place, unwrapped through value.
                logHelper.frequentPinOnMapSelected(
                    latitude = place.frequentPin.getLat(),
                    longitude = place.frequentPin.getLng(),
                    index = repository.indexOf(place).value,
                    selectionType = selectType,
                    ts = System.currentTimeMillis(),
                    stateLogContext = stateType
                )
            }
        }
    }

    override fun trackPlacesDisplayed(places: List<PersonalizedPlace>) {
        // Makes one log call per place, each stamped separately; an empty list logs nothing.
        places.forEach {
            when (it) {
                is PersonalizedPlace.Favorite -> {
                    logHelper.favoriteLocationOnMapShown(
                        latitude = it.favoriteModel.formattedAddress!!.lat,
                        longitude = it.favoriteModel.formattedAddress!!.lng,
                        type = it.displayLabel,
                        ts = System.currentTimeMillis()
                    )
                }
                is PersonalizedPlace.FrequentPoint -> {
                    logHelper.frequentPinOnMapShown(
                        latitude = it.frequentPin.getLat(),
                        longitude = it.frequentPin.getLng(),
                        index = repository.indexOf(it).value,
                        ts = System.currentTimeMillis()
                    )
                }
            }
        }
    }
}
