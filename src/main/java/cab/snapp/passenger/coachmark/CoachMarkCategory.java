/*
 * Enumerates the fourteen categories that coach marks are grouped under.
 */
package cab.snapp.passenger.coachmark;

public enum CoachMarkCategory {
    MAIN,
    SUPER_APP,
    SEARCH,
    RIDE_FOR_FRIEND_DIALOG,
    CAB_SERVICE_TYPE,
    RIDE_REQUEST_FOOTER,
    SUPPORT,
    RIDE_HISTORY,
    FAVORITE_PLACES,
    CREDIT,
    CLUB,
    SIDE_MENU,
    CHAT,
    RIDE_REQUEST_WAITING
}
