/*
 * Integer load states for a dynamic card section; the State annotation exists only in source.
 */
package cab.tallano.passenger.data.models.super_app

object HomeDynamicCardState {

    @Retention(AnnotationRetention.SOURCE)
    annotation class State

    const val STATE_IDLE = 1
    const val STATE_LOADING = 2
    const val STATE_SUCCESS = 3
    const val STATE_ERROR = 4
}
