package cab.tallano.passenger.helpers.coachmark

/**
 * Manager for coachmarks, it use default lib to show a coachmark by default
 */
interface CoachMarkManager {

    /**
     * add nothing if coachmark already added or already shown
     *
     *  return false if a coachmark with the same id and a valid view is already queued, otherwise true
     */
    fun add(coachMarkOptions: CoachMarkOptions): Boolean

    /**
     * same as add, with a listener that is notified about the coachMark's events
     */
    fun add(coachMarkOptions: CoachMarkOptions, listener: CoachMark.CoachMarkListener?): Boolean

    /**
     * stop a specific type of coachMark from show
     */
    fun pauseCoachMarks(coachMarkCategory: CoachMarkCategory)

    /**
     * dismiss a specific type of coachmark and remove all queued coachmarks of that type
     */
    fun dismissCoachMarks(coachMarkCategory: CoachMarkCategory)

    /**
     * set a specific type of coachMark to ready state again
     */
    fun resumeCoachMarks(coachMarkCategory: CoachMarkCategory)

    /**
     * whether a coachmark with this id has been shown before
     */
    fun hasShownEver(coachMarkId: String): Boolean
}
