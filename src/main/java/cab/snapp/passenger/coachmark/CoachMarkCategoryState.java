/*
 * Two states a coach-mark category can be in: paused or ready.
 */
package cab.snapp.passenger.coachmark;

public enum CoachMarkCategoryState {
    PAUSED,
    READY
}
