/*
 * Acts as the support ticket repository. Network calls go to the injected remote data source,
 * feature flags and call-center numbers come from the remote config, and ongoing-ride details come
 * from the ride state objects. The class holds shared state: the category and subcategory
 * collections, a last-update timestamp, and three BehaviorSubjects. That state is exposed through
 * the interface, and a TicketResponseHandler built with a reference to this instance is handed the
 * successful responses. Unseen tickets flow through three calls: getUnseenTicketCount gates the
 * request on lastUpdatedTime, fetchUnseenTicketCount passes the response to the handler, and
 * observeUnseenTicket and decreaseUnseenTicketCount read and adjust the count subject. Paged
 * ticket and ride lists are built on demand with Paging 3 Pagers.
 */
package app.di.factory

import android.app.Activity
import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.credithistory.CreditHistoryResponse
import app.error.model.BaseResponse
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.SupportEventSource
import app.support.tickets.TicketRemoteDataSource
import app.support.tickets.TicketRepository
import app.support2.CategoryListResponse
import app.support2.CategoryModel
import app.support2.CreateTicketRequest
import app.support2.FeedbackRequest
import app.support2.SubcategoryDetailResponse
import app.support2.SubcategoryListResponse
import app.support2.SubcategoryModel
import app.support2.TicketDetailResponse
import app.support2.TicketItem
import app.support2.TicketListResponse
import cab.tallano.core.data.model.ABTestBean
import cab.tallano.core.data.model.RideInformation
import cab.tallano.core.data.model.responses.ConfigResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable
import support2.RideHistoryPagingSource
import support2.TicketPagingSource
import result.NetworkResult
import result.ResultHandlers
import ride.history.ui.RideHistoryEntry
import ride.history.ui.RideHistoryMapper
import rxextensions.safeSubscription

/**
 * The five dependencies are constructor-injected; the remote config is read at construction for
 * the phone numbers and again on every flag getter.
 */
class SupportDataManagerImpl @Inject constructor(
    private val supportRepository: TicketRemoteDataSource
, private val configDataManager: RemoteConfig, private val rideStatusManager: RideStateMachine, private val rideInfoManager: RideStateManager, private val rideSupportManager: SupportEventSource ) : TicketRepository {
    /**
     * Both phone numbers are captured once in init, so later config changes are not reflected, and
     * each is null when getConfig returns null.
     */
    override val supportPhoneNumber: String?
    override val boxSupportPhoneNumber: String?
    override val categoryMapBehaviorSubject: io.reactivex.subjects.BehaviorSubject<Map<Int, CategoryModel>>
    /**
     * Exposed read-only through observeToTicketDetailAction; a BehaviorSubject replays its latest
     * value to each new subscriber.
     */
    override val ticketDetailActionBehaviorSubject: io.reactivex.subjects.BehaviorSubject<Int>
    /**
     * Created without an initial value, so observeUnseenTicket emits nothing and
     * decreaseUnseenTicketCount does nothing until a first count is pushed.
     */
    override val unseenTicketCount: io.reactivex.subjects.BehaviorSubject<Int>
    /**
     * Initialised as a LinkedHashMap, so iteration keeps insertion order.
     */
    override var categoriesMap: MutableMap<Int, CategoryModel>
    override var subcategories: MutableMap<Int, SubcategoryModel>
    override var frequentSubcategories: MutableList<SubcategoryModel>
    /**
     * Starts at 0, so the first gated refresh in getUnseenTicketCount always passes the
     * five-minute check.
     */
    override var lastUpdatedTime: Long
    /**
     * Declared before the init block, so Kotlin constructs it first, while the fields assigned in
     * init are still unset; the handler receives this instance.
     */
    private val responseHandler = TicketResponseHandler(this)

    init {
        this.categoriesMap = LinkedHashMap()
        this.subcategories = LinkedHashMap()
        this.frequentSubcategories = ArrayList()
        this.lastUpdatedTime = 0
        // getConfig is called separately for each number; a null config leaves both numbers null.
        this.supportPhoneNumber = this.configDataManager.getConfig()?.callCenterNumber
        this.boxSupportPhoneNumber = this.configDataManager.getConfig()?.callCenterNumberBiker
        this.categoryMapBehaviorSubject = io.reactivex.subjects.BehaviorSubject.create()
        this.ticketDetailActionBehaviorSubject = io.reactivex.subjects.BehaviorSubject.create()
        this.unseenTicketCount = io.reactivex.subjects.BehaviorSubject.create<Int>()
        // Each support event, whatever its payload, triggers handleSendFeedbackSubcategory on the
        // Android main thread; the returned subscription is not stored here.
        this.rideSupportManager.getSupportEventDataObservable()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .safeSubscription(onNext = { responseHandler.handleSendFeedbackSubcategory() })
    }

    /**
     * Passes the request straight to the remote source without touching local state.
     */
    override suspend fun createTicket(request: CreateTicketRequest): NetworkResult<NetworkErrorException, BaseResponse> {
        return this.supportRepository.createTicket(request)
    }

    /**
     * Decrements only a present, positive count: for example, 3 becomes 2, while 0 stays 0 and an
     * empty subject stays empty, so the count never goes negative.
     */
    override fun decreaseUnseenTicketCount() {
        val unseenTicketCountValue: Int? = this.unseenTicketCount.getValue()
        if (unseenTicketCountValue != null) {
            val unseenTicketCountValue: Int = unseenTicketCountValue
            if (unseenTicketCountValue > 0) {
                val unseenTicketCountValue: Int = unseenTicketCountValue - 1
                this.unseenTicketCount.onNext(unseenTicketCountValue)
            }
        }
    }

    /**
     * Page size 15 with prefetch distance 2; the factory builds a fresh TicketPagingSource (active
     * flag true) whenever the Pager needs a new source, and a null rideId is passed through as is.
     */
    override fun fetchActiveTickets(rideId: Int?): Flow<PagingData<TicketItem>> {
        return Pager(PagingConfig(15, 2), pagingSourceFactory = { TicketPagingSource(supportRepository, true, rideId) }).flow
    }
    /**
     * Same paging setup as fetchActiveTickets but with the active flag false for closed tickets.
     */
    override fun fetchHistoryTickets(rideId: Int?): Flow<PagingData<TicketItem>> {
        return Pager(PagingConfig(15, 2), pagingSourceFactory = { TicketPagingSource(supportRepository, false, rideId) }).flow

    }

     /**
      * Not part of the interface; the count result goes through ResultHandlers.then to the
      * response handler, and a failure reaches catch, which only logs it.
      */
     suspend fun fetchUnseenTicketCount() {
        ResultHandlers.`catch`(ResultHandlers.then(
                this.supportRepository.getUnseenTicketsCount()) { responseHandler.handleGetUnseenTicketsCountResponse(it) }) {
            Log.e("SupportDataManagerImpl", "Unseen ticket count request failed: $it")
        }
    }

    /**
     * Adds service_type=support, sends the result through then to the category handler and through
     * catch to the error handler, and then returns that same result to the caller.
     */
    override suspend fun getCategories(): NetworkResult<NetworkErrorException, CategoryListResponse> {
        val parameters: MutableMap<String, String> = HashMap()
        parameters.put("service_type", "support")
        val categories: NetworkResult<NetworkErrorException, CategoryListResponse> = this.supportRepository.getCategories(parameters)
        ResultHandlers.`catch`(
            ResultHandlers.then(categories) { responseHandler.handleGetCategoriesResponse(it) }
        ) { responseHandler.handleGetCategoriesError(it) }
        return categories
    }

    /**
     * Read live from the ride state manager on each access.
     */
    override val ongoingRideId: String?
        get() = this.rideInfoManager.rideId

    /**
     * Maps the current ride information with the current-ride flag set to true, using the supplied
     * activity.
     */
    override fun getOngoingRideItem(rideHistoryActivity: Activity): RideHistoryEntry {
        return RideHistoryMapper.mapToRideHistoryItemData(
            rideHistoryActivity,
            true,
            this.rideInfoManager.rideInformation
        )
    }

    /**
     * Returns the final price of the current ride, or null when the ride state manager has no ride
     * information.
     */
    override val ongoingRidePrice: Double? get() {
        val rideInformation: RideInformation? = this.rideInfoManager.rideInformation
        if (rideInformation != null) {
            return if (rideInformation != null) rideInformation.finalPrice else null
        }
        return null
    }

    /**
     * Returns the start time of the current ride, or null when there is no ride information.
     */
    override val ongoingRideStartTime: String? get() {
        val rideInformation: RideInformation? = this.rideInfoManager.rideInformation
        if (rideInformation != null) {
            return if (rideInformation != null) rideInformation.startTime else null
        }
        return null
    }

    // Header item of the ongoing ride section.
    override val ongoingRideTitle: RideHistoryEntry get() {
        // Uses a fixed default ride id that differs from the one used by rideHistoryTitle, so the
        // two section headers carry distinct ids.
        return RideHistoryMapper.mapToRideHistoryItemData(
            isCurrentRide = true,
            defaultRideId = "-100"
        )
    }

    /**
     * Every access builds a new Pager (page size 15, prefetch 1, placeholders off) and converts
     * its Flow to an RxJava Observable, so callers should keep the returned observable rather than
     * read the property repeatedly.
     */
    override val rideHistory: io.reactivex.Observable<PagingData<RideHistoryEntry>> get() {
        return Pager(
                PagingConfig(15, 1, false),
                pagingSourceFactory = { RideHistoryPagingSource(supportRepository) }
            ).flow.asObservable()
    }

    // Header item of the ride history section.
    override val rideHistoryTitle: RideHistoryEntry get() {
        return RideHistoryMapper.mapToRideHistoryItemData(
            isCurrentRide = false,
            defaultRideId = "-300"
        )
    }

    /**
     * Adds service_type=support; only a successful result is handed to the handler, because no
     * catch step is chained here, and the result is returned unchanged.
     */
    override suspend fun getSubcategoryDetail(subcategoryId: String):
            NetworkResult<NetworkErrorException, SubcategoryDetailResponse> {
        val parameters: MutableMap<String, String> = HashMap()
        parameters.put("service_type", "support")
        val subcategoryDetail: NetworkResult<NetworkErrorException, SubcategoryDetailResponse> = this.supportRepository.getSubcategoryDetail(
            subcategoryId, parameters)
        ResultHandlers.then(subcategoryDetail) { responseHandler.handleGetSubcategoryDetailResponse(it) }
        return subcategoryDetail
    }

    override suspend fun getTicketDetail(ticketId: String):
            NetworkResult<NetworkErrorException, TicketDetailResponse> {
        return this.supportRepository.getTicketDetail(ticketId)
    }

    /**
     * Direct pass-through; currentPage is forwarded as given, with no paging state kept here.
     */
    override suspend fun getTickets(isActive: Boolean, currentPage: Int): NetworkResult<NetworkErrorException, TicketListResponse> {
        return this.supportRepository.getTickets(isActive, currentPage)
    }

    /**
     * Returns the data source's Single directly; nothing subscribes to it here.
     */
    override fun getTransactionHistory(): io.reactivex.Single<CreditHistoryResponse> {
        return this.supportRepository.getTransactionHistory()
    }

    /**
     * Walks config, then abTest, then the flag, and falls back to false if any link in that chain
     * is null; the getters below follow the same pattern.
     */
    override val isBoxCCAvailable: Boolean get() {
        val config: ConfigResponse? = this.configDataManager.getConfig()
        if (config != null) {
            val aBTestBean: ABTestBean? = config.abTest
            if (aBTestBean != null) {
                val boxCCAvailable: Boolean? = aBTestBean.isBoxCCAvailable()
                if (boxCCAvailable != null) {
                    return boxCCAvailable
                }
            }
        }
        return false
    }

    /**
     * Same null-to-false fallback as isBoxCCAvailable, reading isCCAvailable.
     */
    override val isCCAvailable: Boolean get() {
        val config: ConfigResponse? = this.configDataManager.getConfig()
        if (config != null) {
            val aBTestBean: ABTestBean? = config.abTest
            if (aBTestBean != null) {
                val cCAvailable: Boolean? = aBTestBean.isCCAvailable()
                if (cCAvailable != null) {
                    return cCAvailable
                }
            }
        }
        return false
    }

    /**
     * Same fallback, reading isCabCCAvailable.
     */
    override val isCabCCAvailable: Boolean get() {
        val config: ConfigResponse? = this.configDataManager.getConfig()
        if (config != null) {
            val aBTestBean: ABTestBean? = config.abTest
            if (aBTestBean != null) {
                val cabCCAvailable: Boolean? = aBTestBean.isCabCCAvailable()
                if (cabCCAvailable != null) {
                    return cabCCAvailable
                }
            }
        }
        return false
    }

    /**
     * Same fallback, reading isFAQAvailable.
     */
    override val isFAQAvailable: Boolean get() {
        val config: ConfigResponse? = this.configDataManager.getConfig()
        if (config != null) {
            val aBTestBean: ABTestBean? = config.abTest
            if (aBTestBean != null) {
                val fAQAvailable: Boolean? = aBTestBean.isFAQAvailable()
                if (fAQAvailable != null) {
                    return fAQAvailable
                }
            }
        }
        return false
    }

    /**
     * Delegated to the ride state machine on each read rather than to the remote config.
     */
    override val isGallaRo: Boolean
        get() = this.rideStatusManager.isGallaRo()

    /**
     * Same config, abTest, flag chain as the getters above, returning false on any null.
     */
    override fun isGallaRoSupportAvailable(): Boolean {
        val config: ConfigResponse? = this.configDataManager.getConfig()
        if (config != null) {
            val aBTestBean: ABTestBean? = config.abTest
            if (aBTestBean != null) {
                val gallaRoSupportAvailable: Boolean? = aBTestBean.isGallaRoSupportAvailable()
                if (gallaRoSupportAvailable != null) {
                    return gallaRoSupportAvailable
                }
            }
        }
        return false
    }

    /**
     * Same fallback, reading isSupportSearchBoxAvailable.
     */
    override val isSearchBoxAvailable: Boolean get() {
        val config: ConfigResponse? = this.configDataManager.getConfig()
        if (config != null) {
            val aBTestBean: ABTestBean? = config.abTest
            if (aBTestBean != null) {
                val supportSearchBoxAvailable: Boolean? = aBTestBean.isSupportSearchBoxAvailable()
                if (supportSearchBoxAvailable != null) {
                    return supportSearchBoxAvailable
                }
            }
        }
        return false
    }

    override fun observeToTicketDetailAction(): io.reactivex.Observable<Int> {
        // hide() lets subscribers observe the subject without being able to cast it back and emit
        // values.
        return this.ticketDetailActionBehaviorSubject.hide()
    }

    override fun observeUnseenTicket(): io.reactivex.Observable<Boolean> {
        // Maps each emitted count to whether it is positive: for example, 2 gives true and 0 gives
        // false. Repeated values are not filtered out, and the latest value is replayed to new
        // subscribers.
        return this.unseenTicketCount.map { it > 0 }
    }

    override suspend fun searchForSubcategories(query: String):
            NetworkResult<NetworkErrorException, SubcategoryListResponse> {
        // The query is sent as the search parameter alongside service_type=support.
        val parameters: MutableMap<String, String> = HashMap()
        parameters.put("service_type", "support")
        parameters.put("search", query)
        return this.supportRepository.getSubcategories(parameters)
    }

    override suspend fun sendSubcategoryFeedback(subcategory: String, feedbackParameter: Int): NetworkResult<NetworkErrorException, BaseResponse> {
        // Unlike sendTicketFeedback, this call also sends service_type=support as a parameter.
        val parameters: MutableMap<String, String> = HashMap()
        parameters.put("service_type", "support")
        val request: FeedbackRequest = FeedbackRequest(feedbackParameter)
        return this.supportRepository.sendSubcategoryFeedback(subcategory, request, parameters)
    }

    override suspend fun sendTicketFeedback(ticketId: String, feedbackParameter: Int):
            NetworkResult<NetworkErrorException, BaseResponse> {
        // Wraps the integer feedback value in a FeedbackRequest and sends it with no extra
        // parameters.
        return this.supportRepository.sendTicketFeedback(ticketId, FeedbackRequest(feedbackParameter))
    }

    override suspend fun sendTicketIsSeen(ticketId: String): NetworkResult<NetworkErrorException, BaseResponse> {
        return this.supportRepository.sendTicketIsSeen(ticketId)
    }

    // When the flag is set, the request is skipped if the count was refreshed within the last five minutes.
    override suspend fun getUnseenTicketCount(forceShow: Boolean) {
        // With forceShow false the fetch always happens. With it true, the fetch happens only if
        // more than 300000 ms have passed since lastUpdatedTime: for example, 400000 ms elapsed
        // fetches and 120000 ms skips.
        if (!forceShow || ((System.currentTimeMillis() - this.lastUpdatedTime) > 300000L)) {
            fetchUnseenTicketCount()
        }
    }
}
