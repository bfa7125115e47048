package pm

import cab.tallano.superapp.home.api.RideRecommenderCache
import app.home.factories.RideRecommenderUseCase
import javax.inject.Inject

/**
 * Implementation of RideRecommenderCache that handles cache clearing.
 *
 * This class implements the RideRecommenderCache interface and delegates cache clearing
 * operations to the RideRecommenderUseCase implementation.
 *
 * @property rideRecommenderUseCase The use case that manages the Ride Recommender feature
 */
class RideRecommenderCacheManager @Inject constructor(
  private val rideRecommenderUseCase: RideRecommenderUseCase,
) : RideRecommenderCache {

  /**
   * Clears all cached data from the Ride Recommender feature.
   *
   * This method delegates to the RideRecommenderUseCase to clear all cached data.
   */
  override fun clearAllData() {
    // Calls the use case's full wipe, not just its memory clear.
    rideRecommenderUseCase.clearAll()
  }

  /**
   * Clears in-memory cache of the Ride Recommender feature.
   *
   * This method delegates to the RideRecommenderUseCase to clear the in-memory cache.
   */
  override fun clearMemory() {
    // Unlike clearAllData, this calls only the use case's clearMemory, so any data outside memory
    // is left alone.
    rideRecommenderUseCase.clearMemory()
  }
}
