package recurring

import cab.tallano.map.recurring.api.data.RecurringModel
import recurring.data.RecurringProtoPreferenceRepository

/**
 * Reads the stored recurring model (null when nothing is stored).
 */
class RecurringDataUseCase(private val repository: RecurringProtoPreferenceRepository) {
    suspend fun getRecurringModel(): RecurringModel? = repository.getRecurringModel()
}
