package recurring

import recurring.data.RecurringPreferenceRepository

/**
 * Reads how many times the sort hint was shown.
 */
class SortHintCounterUseCase(private val repository: RecurringPreferenceRepository) {
    suspend fun getSortHintCounter(): Int = repository.getSortHintCounter()
}
