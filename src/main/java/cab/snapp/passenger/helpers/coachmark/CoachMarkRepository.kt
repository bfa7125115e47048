package cab.snapp.passenger.helpers.coachmark

import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkCategoryState
import coachmark.CoachMark

/**
 * Keeps two kinds of state: a shown flag per coach mark id, and a queue of pending coach marks
 * that each category can pause. isCoachMarkExistInQueue returns the matching coach mark rather
 * than a Boolean, and null when none matches. Only one coach mark is tracked as in progress at a
 * time.
 */
interface CoachMarkRepository {

    /**
     * Determines a coach mark is already shown or not
     * @return Boolean Return true or false
     */
    fun isShown(id: String): Boolean

    /**
     * Set a coach mark as shown
     */
    fun setAsShown(id: String)

    /**
     * Determines that the given coach mark currently in repository queue of coach marks or not
     * @param id a string that shows the uniq id
     * @return An object of [CoachMark]. Returns null if not available
     */
    fun isCoachMarkExistInQueue(id: String): CoachMark?

    /**
     * Add given coach mark to repository queue
     * @param coachMark
     */
    fun addCoachMarkToQueue(coachMark: CoachMark)

    /**
     * Set a [CoachMarkCategory] as ready to show or paused
     * @param coachMarkCategory The target category
     * @param state The target state
     */
    fun setCoachMarkCategoryState(coachMarkCategory: CoachMarkCategory, state: CoachMarkCategoryState)

    /**
     * Returns an instance of [CoachMark] that currently showing
     * @return An object of [CoachMark] or null if no coach mark currently showing
     */
    fun getInProgressCoachMark(): CoachMark?

    /**
     * Set an instance of [CoachMark] as currently showing coach mark
     * @param coachMark The in progress coach mark
     */
    fun setInProgressCoachMark(coachMark: CoachMark)

    /**
     * Clear in progress coach mark
     */
    fun clearInProgressCoachMark()

    /**
     * Clear all coach marks that their category equals to given category
     * @param coachMarkCategory the target category
     */
    fun removeCoachMarkFromQueueByCategory(coachMarkCategory: CoachMarkCategory)

    /**
     * Determines coach mark queue is empty or not
     * @return An instance of type Boolean
     */
    fun isCoachMarkQueueEmpty(): Boolean

    /**
     * Returns first ready coach mark
     */
    fun getFirstReadyCoachMarkFromQueue(): CoachMark?

    /**
     * Remove a coach mark from repository
     * @param coachMark The target coach mark
     */
    fun removeCoachMarkFromQueue(coachMark: CoachMark)
}
