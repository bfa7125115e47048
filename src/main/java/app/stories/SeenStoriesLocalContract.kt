package app.stories

/** The ids of the stories seen on the device, as a JSON array. */
interface SeenStoriesLocalContract {
    suspend fun clear()

    suspend fun getStoriesSeen(): String

    suspend fun saveStoriesSeen(stories: String)
}
