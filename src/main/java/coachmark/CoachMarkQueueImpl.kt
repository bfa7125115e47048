package coachmark

import android.view.accessibility.AccessibilityManager
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkCategoryState
import javax.inject.Inject

/**
 * Implementation of the [CoachMarkQueue] interface.
 * Manages the coach mark queue, including tracking state, shown status, and accessibility.
 *
 * @property accessibilityManager Used to check accessibility features.
 * @property coachMarkPreferences Storage for coach mark shown status.
 */
class CoachMarkQueueImpl @Inject constructor(
    private val accessibilityManager: AccessibilityManager,
    private val coachMarkPreferences: CoachMarkStorage
) : CoachMarkQueue {
    /**
     * The list of all registered coach marks in the queue.
     */
    private var coachMarks: MutableList<CoachMark> = mutableListOf()
    /**
     * The currently in-progress coach mark.
     */
    private var inProgressCoachMark: CoachMark? = null

    /**
     * Map tracking the state of each coach mark category.
     */
    private val categoryStates = hashMapOf<CoachMarkCategory, CoachMarkCategoryState>()

    /**
     * Adds a coach mark to the queue.
     * @param coachMark The coach mark to add.
     */
    override fun addCoachMarkToQueue(coachMark: CoachMark) {
        // No duplicate check is made, so the same id can be queued more than once. Removal by id
        // later drops all of those copies.
        coachMarks.add(coachMark)
    }
    /**
     * Checks if accessibility is enabled.
     * @return true if accessibility is enabled, false otherwise.
     */
    override fun checkStatusOfCoachMarkForAccessibility(): Boolean {
        // This reflects the platform flag for whether any accessibility service is enabled; it
        // does not check a specific feature.
        return accessibilityManager.isEnabled
    }
    /**
     * Clears the currently in-progress coach mark.
     */
    override fun clearInProgressCoachMark() {
        inProgressCoachMark = null
    }
    /**
     * Retrieves the first coach mark in the queue whose category is not paused.
     * @return The first ready coach mark, or null if none are ready.
     */
    override fun getFirstReadyCoachMarkFromQueue(): CoachMark? {
        for (i in coachMarks.indices) {
            val coachMark = coachMarks[i]
            // A category with no stored state yields null here, and null counts as ready.
            val categoryState = categoryStates[coachMark.category]
            // Only PAUSED blocks a category. Insertion order decides which ready mark comes first.
            if (categoryState !== CoachMarkCategoryState.PAUSED) {
                return coachMark
            }
        }
        return null
    }
    /**
     * Retrieves the currently in-progress coach mark.
     * @return The currently in-progress coach mark, or null if none.
     */
    override fun getInProgressCoachMark(): CoachMark? {
        return inProgressCoachMark
    }
    /**
     * Checks if a coach mark with the given identifier exists in the queue.
     * @param id The identifier of the coach mark to check.
     * @return The coach mark if it exists, or null otherwise.
     */
    override fun isCoachMarkExistInQueue(id: String): CoachMark? {
        // If an id was added more than once, the earliest entry is returned.
        return coachMarks.find { it.id == id }
    }
    /**
     * Checks if the coach mark queue is empty.
     * @return true if the queue is empty, false otherwise.
     */
    override fun isCoachMarkQueueEmpty(): Boolean {
        return coachMarks.isEmpty()
    }
    /**
     * Checks if a coach mark with the given identifier has been shown.
     * @param id The identifier of the coach mark to check.
     * @return true if the coach mark has been shown, false otherwise.
     */
    override fun isShown(id: String): Boolean {
        return coachMarkPreferences.isShown(id)
    }
    /**
     * Removes a coach mark from the queue by its identifier.
     * @param id The identifier of the coach mark to remove.
     */
    override fun removeCoachMarkFromQueue(id: String) {
        val coachMark = coachMarks.find { it.id == id }
        coachMark?.let { removeCoachMarkFromQueue(it) }
    }
    /**
     * Removes a coach mark from the queue.
     * @param coachMark The coach mark to remove.
     */
    override fun removeCoachMarkFromQueue(coachMark: CoachMark) {
        // Matching is by id, so every entry sharing the id is removed, not just this instance. A
        // new list replaces the old one.
        coachMarks = coachMarks.filter { it.id != coachMark.id }.toMutableList()
    }
    /**
     * Removes all coach marks with the given category from the queue.
     * @param coachMarkCategory The category of the coach marks to remove.
     */
    override fun removeCoachMarkFromQueueByCategory(coachMarkCategory: CoachMarkCategory) {
        coachMarks = coachMarks.filter { it.category != coachMarkCategory }.toMutableList()
        // Dropping the state means marks of this category added later are treated as ready again.
        categoryStates.remove(coachMarkCategory)
    }
    /**
     * Resets the shown status of the coach mark with the given identifier.
     * @param id The identifier of the coach mark to reset.
     */
    override fun resetCoachMark(id: String) {
        // This only touches stored shown status. The mark's queue membership is unchanged.
        coachMarkPreferences.setShown(id, false)
    }
    /**
     * Marks the coach mark with the given identifier as shown.
     * @param id The identifier of the coach mark to set as shown.
     */
    override fun setAsShown(id: String) {
        coachMarkPreferences.setShown(id, true)
    }
    /**
     * Sets the state of the given coach mark category.
     *
     * @param coachMarkCategory The category of the coach mark.
     * @param state The new state to set for the category.
     */
    override fun setCoachMarkCategoryState(coachMarkCategory: CoachMarkCategory, state: CoachMarkCategoryState) {
        categoryStates[coachMarkCategory] = state
    }

    override fun setInProgressCoachMark(coachMark: CoachMark) {
        // The mark is not removed from the queue here, and no queue check is made.
        this.inProgressCoachMark = coachMark
    }
}
