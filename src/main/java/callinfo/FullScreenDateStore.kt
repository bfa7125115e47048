package callinfo

/**
 * Stores the date of the last full-screen check.
 */
interface FullScreenDateStore {

    suspend fun getLastCheckedFullScreenDate(): Long?

    suspend fun setLastCheckedFullScreenDate()
}
