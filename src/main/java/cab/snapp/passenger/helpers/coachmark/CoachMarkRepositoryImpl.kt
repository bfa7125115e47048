/*
 * Keeps an in-memory queue of coach marks, a pause state per category and the coach mark now
 * showing, while the persistent shown flag goes through the shared preferences adapter. The queue
 * keeps insertion order, and readiness is judged per category when the queue is read, so pausing a
 * category holds back its entries without removing them. Removing by category also forgets that
 * category's state.
 */
package cab.snapp.passenger.helpers.coachmark

import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkCategoryState
import coachmark.CoachMark
import javax.inject.Inject

/**
 * A class that uses by shared preferences mechanism to get and set CoachMark objects
 * @param sharedPreferencesAdapter The shared preferences wrapper class
 */
class CoachMarkRepositoryImpl @Inject constructor(
    private val sharedPreferencesAdapter: CoachMarkSharedPreferencesAdapter
) : CoachMarkRepository {
    private var currentCoachMark: CoachMark? = null
    private var coachMarks = mutableListOf<CoachMark>()
    private val coachMarkCategoriesStates = HashMap<CoachMarkCategory, CoachMarkCategoryState>()

    override fun isShown(id: String): Boolean {
        return sharedPreferencesAdapter.getBoolean(id)
    }

    override fun setAsShown(id: String) {
        sharedPreferencesAdapter.putBoolean(id, true)
    }

    override fun isCoachMarkExistInQueue(id: String): CoachMark? {
        for (coachMark in coachMarks) {
            if (coachMark.id == id) return coachMark
        }
        return null
    }

    override fun addCoachMarkToQueue(coachMark: CoachMark) {
        // Ids are not checked here, so the same id can be queued twice; lookups then return the
        // earliest one.
        coachMarks.add(coachMark)
    }

    override fun setCoachMarkCategoryState(coachMarkCategory: CoachMarkCategory, state: CoachMarkCategoryState) {
        coachMarkCategoriesStates[coachMarkCategory] = state
    }

    override fun getInProgressCoachMark(): CoachMark? {
        return currentCoachMark
    }

    override fun setInProgressCoachMark(coachMark: CoachMark) {
        currentCoachMark = coachMark
    }

    override fun clearInProgressCoachMark() {
        currentCoachMark = null
    }

    override fun removeCoachMarkFromQueueByCategory(coachMarkCategory: CoachMarkCategory) {
        coachMarks = coachMarks.filterNot { it.category == coachMarkCategory }.toMutableList()
        coachMarkCategoriesStates.remove(coachMarkCategory)
    }

    override fun isCoachMarkQueueEmpty(): Boolean {
        return coachMarks.isEmpty()
    }

    override fun getFirstReadyCoachMarkFromQueue(): CoachMark? {
        // A category with no recorded state gives null, which differs from PAUSED, so its entries
        // count as ready. Example: queue [A (PAUSED), B (unset)] returns B.
        for (i in 0 until coachMarks.size) {
            val state = coachMarkCategoriesStates[coachMarks[i].category]
            if (state != CoachMarkCategoryState.PAUSED) {
                return coachMarks[i]
            }
        }
        return null
    }

    override fun removeCoachMarkFromQueue(coachMark: CoachMark) {
        // Matches by id, so every queued entry with that id goes, not only the given instance.
        coachMarks = coachMarks.filterNot { it.id == coachMark.id }.toMutableList()
    }
}
