/*
 * Supplies passage keys for a screen, derived from the ride's current state. allPassagesOf builds
 * the keys now, caches them in passages and emits them, then rebuilds and emits them on each ride
 * update signal. Every list holds screen + ".*" plus keys from the first state that matches,
 * checked in this order: idle, gallaro, ride finished, then origin selected, destination selected
 * or ride requested.
 */
package norterex

import app.galmelor.GalmelorPassage
import app.galmelor.PassageRepository
import app.ride.state3.RideStateManager
import app.ride.state3.RideStateMachine
import io.reactivex.Observable
import javax.inject.Inject

class NorteRexProvider @Inject constructor(
    private val rideInfoManager: RideStateManager,
    private val rideStatusManager: RideStateMachine,
) : PassageRepository {
    var passages = emptyArray<GalmelorPassage>()

    override fun allPassagesOf(screenName: String): Observable<Array<GalmelorPassage>> {
        // A blank screen name completes at once with no items.
        if (screenName.isBlank()) return Observable.empty()

        return buildPassages(screenName)
            .also { passages = it }
            .let { initialPassages ->
                Observable.concat(
                    Observable.just(initialPassages),
                    rideInfoManager.updateSignalObservable.flatMap {
                        // Lists rebuilt on updates are emitted but not stored in passages, so only
                        // the first list is cached.
                        Observable.just(buildPassages(screenName))
                    },
                )
            }
    }

    // Passage keys for the screen: the wildcard one plus one for the current ride state.
    private fun buildPassages(screenName: String) = mutableListOf(
        GalmelorPassage(screenName + ".*")
    ).apply {
        if (rideStatusManager.isIdle) {
            add(GalmelorPassage(screenName + ".idle"))
        } else if (rideStatusManager.isGallaRo) {
            addAll(
                mutableListOf(GalmelorPassage(screenName + ".gallaro")).apply {
                    if (rideInfoManager.rideId != null) {
                        // For example, screen "home" with ride id "42" gives "home.gallaro.42".
                        add(
                            GalmelorPassage(
                                (screenName + ".gallaro.RIDE_ID")
                                    .replace("RIDE_ID", rideInfoManager.rideId!!),
                            ),
                        )
                    }
                }
            )
        } else if (rideStatusManager.cabStateIsRideFinished) {
            add(GalmelorPassage(screenName + ".ridefinished"))
        } else if (
            rideStatusManager.isOriginSelected
            || rideStatusManager.isDestinationSelected
            || rideStatusManager.cabStateIsRideRequested
        ) {
            // For example, screen "home" with an origin selected and no earlier state matching
            // gives ["home.*", "home.aldeza"].
            add(GalmelorPassage(screenName + ".aldeza"))
        }
    }.toTypedArray()
}
