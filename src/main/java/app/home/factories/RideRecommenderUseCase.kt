package app.home.factories

import android.os.Parcelable
import app.session.model.RideRecommendSection
import cab.snapp.core.infra.location.LocationService
import com.google.gson.Gson
import config.RemoteConfig
import datalayer.SuperAppDataLayer
import dto.CardTypes
import dto.RideRecommendV2DetailDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import recommend.EmptyRecommend
import recommend.RecommendContent
import recommend.RideRecommendState
import ride.recommender.RideRecommenderStorage

/**
 * The home's ride recommendation card: fetched for the passenger's place from the recommender
 * (a ride to take again, or, for the second version's card, the recent destinations), kept per
 * section while the super-app runs, its expansion (and chosen destination) kept in storage so that
 * a card the passenger opened or closed comes back so.
 */
class RideRecommenderUseCase(
    private val dataLayer: SuperAppDataLayer,
    private val locationService: LocationService,
    private val remoteConfig: RemoteConfig,
    private val storage: RideRecommenderStorage,
    private val ioDispatcher: CoroutineDispatcher,
) {
    private val gson = Gson()
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    private val states = HashMap<String, RideRecommendState>()
    private var shouldShowRideRecommenderV2 = true
    var rideRecommenderV2ScrollState: Parcelable? = null
        private set

    /** The recommendation last fetched for this section, null when none was. */
    @Synchronized
    fun retrieveRideRecommend(section: RideRecommendSection): RideRecommendState? = states[section.id]

    /**
     * The card's recommendation, [EmptyRecommend] when there is none (or the passenger closed the
     * second version's card); a failed call ends the flow with its error.
     */
    fun fetchRideRecommend(id: String, cardType: Int): Flow<RideRecommendState> = flow {
        synchronized(this@RideRecommenderUseCase) { states.remove(id) }
        val location = locationService.location
        val content = when {
            location == null -> null
            cardType == CardTypes.SimpleCardType.RIDE_RECOMMEND_V2.key -> if (!shouldShowRideRecommenderV2) null else
                dataLayer.fetchRideRecommendV2(location.latitude, location.longitude).firstOrNull()
                    ?.items?.firstOrNull()?.let { toDestinations(it) }?.let { retrieveExpandState(it) }
            else -> dataLayer.fetchRideRecommendV1(location.latitude, location.longitude).firstOrNull()
                ?.items?.firstOrNull()?.let { retrieveExpandState(RecommendContent.RideRecommendItem(it)) }
        }
        content?.let { synchronized(this@RideRecommenderUseCase) { states[id] = it } }
        emit(content ?: EmptyRecommend)
    }.flowOn(ioDispatcher)

    /** Forgets the second version's kept expansion: after a ride, its card starts closed. */
    suspend fun removeRideRecommenderV2LastState() = storage.removeRideRecommenderV2Store()

    /** Opens or closes the card (with the destination chosen) and keeps it so. */
    suspend fun changeRideRecommendExpansion(recommendContent: RecommendContent, isExpanded: Boolean) {
        recommendContent.isExpanded = isExpanded
        val state = gson.toJson(ExpansionState.of(recommendContent))
        when (recommendContent) {
            is RecommendContent.RideRecommendItem -> storage.saveRideRecommenderV1State(state)
            is RecommendContent.RideDestinationItem -> storage.saveRideRecommenderV2State(state)
        }
    }

    fun setShouldShowRideRecommenderV2(shouldShow: Boolean) {
        shouldShowRideRecommenderV2 = shouldShow
    }

    fun saveRideRecommenderV2ScrollState(parcelable: Parcelable) {
        rideRecommenderV2ScrollState = parcelable
    }

    /** Forgets the recommendations and the kept expansions. */
    fun clearAll() {
        clearMemory()
        scope.launch { storage.clearAll() }
    }

    @Synchronized
    fun clearMemory() {
        states.clear()
        rideRecommenderV2ScrollState = null
    }

    private fun toDestinations(detail: RideRecommendV2DetailDto): RecommendContent.RideDestinationItem? {
        val destinations = detail.rides.orEmpty().map {
            RecommendContent.Destination(it.rideId, it.rideType, it.destinationAddress, it.destinationLat, it.destinationLong, it.iconUrl)
        }
        if (destinations.isEmpty()) return null
        return RecommendContent.RideDestinationItem(
            detail.id, detail.iconUrl, destinations, originEnabled = remoteConfig.superappRideRecommenderV2OriginEnable,
        )
    }

    /** The kept expansion applies to the same recommendation only. */
    private suspend fun <T : RecommendContent> retrieveExpandState(content: T): T {
        val kept = when (content) {
            is RecommendContent.RideRecommendItem -> storage.getLatRideRecommenderV1State()
            else -> storage.getLatRideRecommenderV2State()
        }.takeIf { it.isNotEmpty() }?.let { runCatching { gson.fromJson(it, ExpansionState::class.java) }.getOrNull() }
        val current = ExpansionState.of(content)
        if (kept != null && kept.id == current.id) {
            content.isExpanded = kept.isExpanded
            if (content is RecommendContent.RideDestinationItem) {
                content.selectedRideId = kept.selectedRideId?.takeIf { id -> content.destinations.any { it.rideId == id } }
            }
        }
        return content
    }

    private data class ExpansionState(val id: String?, val isExpanded: Boolean, val selectedRideId: String?) {
        companion object {
            fun of(content: RecommendContent) = when (content) {
                is RecommendContent.RideRecommendItem -> ExpansionState(content.response.id, content.isExpanded, null)
                is RecommendContent.RideDestinationItem -> ExpansionState(content.id, content.isExpanded, content.selectedRideId)
            }
        }
    }
}
