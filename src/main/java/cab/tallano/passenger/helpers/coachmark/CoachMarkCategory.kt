/*
 * Groups of coach marks that are paused, resumed or dismissed together.
 */
package cab.tallano.passenger.helpers.coachmark

enum class CoachMarkCategory {
    MAIN,
    SUPER_APP,
    SEARCH,
    RIDE_FOR_FRIEND_DIALOG,
    CAB_SERVICE_TYPE,
    RIDE_REQUEST_FOOTER
}
