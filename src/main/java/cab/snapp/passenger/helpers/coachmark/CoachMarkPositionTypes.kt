package cab.snapp.passenger.helpers.coachmark

/**
 * An enum class to define CoachMark positions
 */
enum class CoachMarkPositionTypes {
    /**
     * TOP is the position the builder uses unless setPosition is called.
     */
    TOP, BOTTOM, RIGHT, LEFT
}
