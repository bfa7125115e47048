package cab.snapp.passenger.coachmark;

/**
 * The four sides a coach mark can be positioned on.
 */
public enum CoachMarkPositionTypes {
    TOP,
    BOTTOM,
    RIGHT,
    LEFT
}
