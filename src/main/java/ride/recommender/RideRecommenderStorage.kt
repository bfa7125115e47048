package ride.recommender

/** Where the ride recommendation cards keep their last state (as JSON) between runs. */
interface RideRecommenderStorage {
    suspend fun clearAll()
    suspend fun getLatRideRecommenderV1State(): String
    suspend fun saveRideRecommenderV1State(state: String)
    suspend fun removeRideRecommenderV1Store()
    suspend fun getLatRideRecommenderV2State(): String
    suspend fun saveRideRecommenderV2State(state: String)
    suspend fun removeRideRecommenderV2Store()
}
