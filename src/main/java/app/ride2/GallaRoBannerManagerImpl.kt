/*
 * Keeps the campaign list for a ride banner. Fetching goes straight to the ride repository, and
 * callers push the campaigns they get into updateGallaRoBanner, which filters them and publishes
 * them on a state flow. The flow starts empty, and shouldFetchGallaRoBanner asks for a fetch only
 * while it is still empty.
 */
package app.ride2

import app.ride.state3.GallaRoBannerRepository
import app.resources20.RideRepository
import cab.tallano.core.data.model.responses.CampaignModel
import cab.tallano.core.data.model.responses.GallaRoBannerResponse
import cab.tallano.core.data.model.ride_events.GallaRoBannerInfo
import cab.tallano.passenger.ride_api.data.manager.api.BannerType
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.NetworkResult

class GallaRoBannerManagerImpl @Inject constructor(private val rideRepository: RideRepository, private val configDataManager: RemoteConfig) : GallaRoBannerRepository {

    private val gallaRoBannerFlow = MutableStateFlow<List<CampaignModel>>(emptyList())
    /**
     * Read once at construction, so a later change in remote config is not seen by this instance.
     */
    private val gallaRoBannerEnabled: Boolean = configDataManager.isGallaRoBannerEnabled
    override suspend fun fetchGallaRoBanner(rideId: String): NetworkResult<NetworkErrorException, GallaRoBannerResponse?> {
        return rideRepository.fetchGallaRoBanner(rideId)
    }

    override fun getGallaRoBannerFlow(): StateFlow<List<CampaignModel>> = gallaRoBannerFlow

    override fun isGallaRoBannerEnabled(): Boolean = gallaRoBannerEnabled

    override fun shouldFetchGallaRoBanner(): Boolean {
        return gallaRoBannerFlow.value.isEmpty()
    }

    override suspend fun updateGallaRoBanner(gallaRoBannerInfo: GallaRoBannerInfo) {
        // A null campaign list leaves the previous value in place; an empty list replaces it and
        // makes shouldFetchGallaRoBanner true again.
        if (gallaRoBannerInfo.campaigns != null) {
            val gallaRoBannerFiltered: MutableList<CampaignModel> = mutableListOf()
            gallaRoBannerInfo.campaigns?.forEach { campaignModel ->
                if (campaignModel.meta.type == BannerType.VENTURE_DEEP_LINK.type && !configDataManager.isSuperAppEnabled) return@forEach
                gallaRoBannerFiltered.add(campaignModel)
            }

            gallaRoBannerFlow.value = gallaRoBannerFiltered
        }
    }
}
