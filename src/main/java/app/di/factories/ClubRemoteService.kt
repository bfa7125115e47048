/*
 * Holds the club's points, header and last description in volatile fields and republishes every
 * point change through a replaying shared flow, so a new watcher gets the latest pair at once. The
 * points, content and point-info fetches all go through updatePoints, which writes both fields
 * before emitting. Description fetches cache their last success by id. Transactions, received
 * codes and redeems go straight to their repositories, and reset wipes the kept values and the
 * replay, then clears the preferences on a background scope.
 */
package app.di.factories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.paging.PagingData
import androidx.paging.map
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.superapp.club.api.ClubApi
import club.obtedex.TransactionsDomainModel
import club.quanerel.ClubDeeplinkManager
import club.repository.ClubContentRepository
import club.repository.ClubPointRepository
import club.repository.ClubPrileViaRepository
import club.repository.ClubRepository
import club.repository.ClubTransactionRepository
import club.response.PrileViaResponse
import club.response.RedeemPointResponse
import club.welrolor.ClubCodeDescriptionResponse
import club.welrolor.ClubContentDomainModel
import club.welrolor.ClubPointDataDomainModel
import club.welrolor.ClubPointInfoDomainModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import result.NetworkResult

/**
 * The club's one source for the app and the club's screens: it keeps the passenger's points and
 * their header as last fetched (from the points, the home's content or the header's own fetch) and
 * hands them on to whoever watches, keeps the product description last fetched, and on reset
 * forgets both and clears the club's preferences.
 */
class ClubRemoteService @Inject constructor(
    private val clubPointRepository: ClubPointRepository,
    private val clubContentRepository: ClubContentRepository,
    private val clubTransactionRepository: ClubTransactionRepository,
    private val clubReceivedCodesRepository: ClubPrileViaRepository,
    private val clubDeeplinkManager: ClubDeeplinkManager,
    private val dataStore: DataStore<Preferences>,
) : ClubRepository, ClubApi {
    /**
     * A supervisor scope on the IO dispatcher, used only by reset; a failing clear does not cancel
     * the scope, so later resets can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO) + CoroutineName(javaClass.name)

    /**
     * Volatile, so a value written on a network thread is seen by getPoints on any other thread.
     */
    @Volatile
    private var points: Long? = null

    @Volatile
    private var pointInfo: ClubPointInfoDomainModel? = null

    @Volatile
    private var descriptionData: ClubCodeDescriptionResponse? = null

    /**
     * Keeps room for one value beyond the replayed one, so tryEmit can hand on an update without
     * suspending while a watcher is still taking the previous one.
     */
    private val pointData = MutableSharedFlow<ClubPointDataDomainModel>(replay = 1, extraBufferCapacity = 1)

    override val pointInfoObservable: Flow<ClubPointDataDomainModel> = pointData

    /**
     * Emits the pair it was given; fetchClubPoints passes the kept header with the new points, so
     * a header stays until a content or header fetch replaces it.
     */
    private fun updatePoints(newPoints: Long?, newPointInfo: ClubPointInfoDomainModel?) {
        points = newPoints
        pointInfo = newPointInfo
        pointData.tryEmit(ClubPointDataDomainModel(newPointInfo, newPoints))
    }

    /**
     * Returns the kept value without fetching; null before any fetch and after reset.
     */
    override fun getPoints(): Long? = points

    /** The points as kept, or fetched when asked to refresh or none are kept; null while none could be fetched. */
    override fun fetchClubPoints(refresh: Boolean): Flow<Long?> = flow {
        // Read once, so the check and the emit see the same value even if another thread updates
        // the points in between.
        val kept = points
        if (!refresh && kept != null) {
            emit(kept)
        } else {
            // Emits after every result: on success the new points, on failure whatever is kept.
            // For example, a refresh with 50 kept and a failed fetch emits 50, while a first fetch
            // that fails emits null.
            clubPointRepository.fetchPoints().collect { result ->
                if (result is NetworkResult.Success) updatePoints(result.data, pointInfo)
                emit(points)
            }
        }
    }

    override fun getClubHomeDeepLink(): String = clubDeeplinkManager.clubHomeDeepLink

    override fun reset() {
        points = null
        pointInfo = null
        descriptionData = null
        pointData.resetReplayCache()
        // Not awaited: reset returns before the preferences are cleared, and a write that lands
        // before the clear runs is wiped with them.
        scope.launch { dataStore.edit { it.clear() } }
    }

    /**
     * Every item mapped on a page overwrites the kept points and header with its own, so after a
     * load the last item's values are what watchers hold.
     */
    override fun fetchClubContent(clubAccountKey: Long?): Flow<PagingData<ClubContentDomainModel>> =
        clubContentRepository.fetchClubContent(clubAccountKey).map { page ->
            page.map { content -> content.also { updatePoints(it.points, it.pointInfo) } }
        }

    override fun fetchClubPointInfo(): Flow<NetworkResult<NetworkErrorException, ClubPointInfoDomainModel>> =
        clubContentRepository.fetchClubPointInfo().map { result ->
            when (result) {
                is NetworkResult.Success -> {
                    // Keeps both points and header, but the caller gets back only the header.
                    updatePoints(result.data.points, result.data.pointInfo)
                    NetworkResult.Success(result.data.pointInfo)
                }
                is NetworkResult.Failure -> result
            }
        }

    /**
     * The cache is checked when this method is called, not when the flow is collected. For
     * example, with id 7 kept, asking for 7 gives a ready success without a request, while asking
     * for 8 fetches and keeps 8 on success.
     */
    override fun fetchClubCodeDescription(id: Long): Flow<NetworkResult<NetworkErrorException, ClubCodeDescriptionResponse>> =
        descriptionData?.takeIf { it.id == id }?.let { flowOf(NetworkResult.Success(it)) }
            ?: clubContentRepository.fetchClubCodeDescription(id).onEach { if (it is NetworkResult.Success) descriptionData = it.data }

    /**
     * Forgets only the description; points and header stay.
     */
    override fun clearDescriptionData() {
        descriptionData = null
    }

    /**
     * Redeems, transactions and received codes pass straight through; a redeem does not refresh
     * the kept points.
     */
    override fun redeemPoint(definitionId: Long, count: Int): Flow<NetworkResult<NetworkErrorException, RedeemPointResponse>> =
        clubPointRepository.redeemPoint(definitionId, count)

    override fun fetchTransactions(clubAccountKey: Long?): Flow<PagingData<TransactionsDomainModel>> =
        clubTransactionRepository.fetchTransactions(clubAccountKey)

    override fun fetchPrileVia(clubAccountKey: Long?): Flow<PagingData<PrileViaResponse>> =
        clubReceivedCodesRepository.fetchPrileVia(clubAccountKey)
}
