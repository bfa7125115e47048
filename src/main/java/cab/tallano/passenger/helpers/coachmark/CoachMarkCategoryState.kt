/*
 * Per-category state the manager sets when pausing or resuming coach marks.
 */
package cab.tallano.passenger.helpers.coachmark

internal enum class CoachMarkCategoryState {
    PAUSED, READY
}
