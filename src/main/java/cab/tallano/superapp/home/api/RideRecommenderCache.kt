package cab.tallano.superapp.home.api

/**
 * The ride recommender's cached data: all of it, or only what is held in memory.
 */
interface RideRecommenderCache {
    fun clearAllData()

    fun clearMemory()
}
