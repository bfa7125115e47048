package campaign.factory

import map.selrenia.PlaceRepository
import places.cache.PersonalizedPlaceStore
import javax.inject.Inject

/** Reads the passenger's personalized places from the repository into the cache that the map draws from. */
class FetchAndCacheWeldeLixUseCase @Inject constructor(
    private val placeRepository: PlaceRepository,
    private val placeStore: PersonalizedPlaceStore,
) {
    fun execute() = placeStore.saveAll(placeRepository.getAll())
}
