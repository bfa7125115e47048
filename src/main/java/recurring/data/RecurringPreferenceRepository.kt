package recurring.data

/**
 * How many times the favourites' sort hint was shown.
 */
interface RecurringPreferenceRepository {
    suspend fun getSortHintCounter(): Int

    suspend fun updateSortHintCounter(counter: Int)
}
