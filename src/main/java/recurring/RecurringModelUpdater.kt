package recurring

import cab.tallano.map.recurring.api.data.RecurringModel
import recurring.data.RecurringProtoPreferenceRepository

/**
 * Stores the recurring model in place of the one held.
 */
class RecurringModelUpdater(private val repository: RecurringProtoPreferenceRepository) {
    suspend fun updateRecurringModel(recurringModel: RecurringModel) = repository.updateRecurringModel(recurringModel)
}
