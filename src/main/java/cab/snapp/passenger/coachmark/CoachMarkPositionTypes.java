package cab.snapp.passenger.coachmark;

/**
 * The four sides a coach mark can be positioned on; START and END follow the layout direction.
 */
public enum CoachMarkPositionTypes {
    TOP,
    BOTTOM,
    END,
    START
}
