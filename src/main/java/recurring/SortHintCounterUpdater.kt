package recurring

import recurring.data.RecurringPreferenceRepository

/**
 * Stores how many times the sort hint was shown.
 */
class SortHintCounterUpdater(private val repository: RecurringPreferenceRepository) {
    suspend fun updateSortHintCounter(counter: Int) = repository.updateSortHintCounter(counter)
}
