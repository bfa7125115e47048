/*
 * Declares the repository contract behind the support screens, extending TicketStatusStore. It
 * combines ticket calls that return NetworkResult, paged ticket and ride-history streams,
 * configuration flags, and mutable category and subcategory caches. Several calls take simpler
 * arguments than the remote data source: getCategories takes no query map, searchForSubcategories
 * takes one string, and feedback is an Int. Category and ticket-detail-action state are published
 * through BehaviorSubjects, which replay their latest value to each new subscriber.
 */
package app.support.tickets

import android.app.Activity

import androidx.paging.PagingData

import app.credithistory.CreditHistoryResponse
import app.error.model.BaseResponse
import app.support2.CategoryListResponse
import app.support2.CategoryModel
import app.support2.CreateTicketRequest
import app.support2.SubcategoryDetailResponse
import app.support2.SubcategoryListResponse
import app.support2.SubcategoryModel
import app.support2.TicketDetailResponse
import app.support2.TicketItem
import app.support2.TicketListResponse
import app.support2.TicketStatusStore

import io.reactivex.subjects.BehaviorSubject

import cab.tallano.snappnetwork.exceptions.NetworkErrorException

import kotlinx.coroutines.flow.Flow

import result.NetworkResult

import ride.history.ui.RideHistoryEntry

import io.reactivex.Observable
import io.reactivex.Single

interface TicketRepository : TicketStatusStore {
    suspend fun createTicket(request: CreateTicketRequest): NetworkResult<NetworkErrorException, BaseResponse>

    /**
     * Returns a Flow of PagingData, so pages load as the collector asks for them rather than by an
     * explicit page number as in getTickets.
     */
    fun fetchActiveTickets(categoryId: Int? = null): Flow<PagingData<TicketItem>>

    fun fetchHistoryTickets(categoryId: Int? = null): Flow<PagingData<TicketItem>>

    suspend fun getCategories(): NetworkResult<NetworkErrorException, CategoryListResponse>

    suspend fun getTicketDetail(ticketId: String): NetworkResult<NetworkErrorException, TicketDetailResponse>

    /**
     * Unlike the data source's getTickets, this method takes no categoryId.
     */
    suspend fun getTickets(forceLoad: Boolean, page: Int): NetworkResult<NetworkErrorException, TicketListResponse>

    /**
     * Feedback is passed as an Int rather than a FeedbackRequest, so building the request body is
     * left to the implementation.
     */
    suspend fun sendTicketFeedback(ticketId: String, isGood: Int): NetworkResult<NetworkErrorException, BaseResponse>
    suspend fun sendTicketIsSeen(ticketId: String): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun searchForSubcategories(query: String): NetworkResult<NetworkErrorException, SubcategoryListResponse>

    suspend fun getSubcategoryDetail(subcategoryId: String): NetworkResult<NetworkErrorException, SubcategoryDetailResponse>

    suspend fun sendSubcategoryFeedback(
        subcategoryId: String,
        isGood: Int,
    ): NetworkResult<NetworkErrorException, BaseResponse>

    /**
     * Needs an Activity argument, so it can only be called where a live Activity is available.
     */
    fun getOngoingRideItem(activity: Activity): RideHistoryEntry
    fun getTransactionHistory(): Single<CreditHistoryResponse>
    /**
     * Ride history is an RxJava Observable of PagingData, while the ticket lists use Flow.
     */
    val rideHistory: Observable<PagingData<RideHistoryEntry>>

    val isGallaRo: Boolean
    val ongoingRidePrice: Double?
    val ongoingRideTitle: RideHistoryEntry
    val ongoingRideStartTime: String?
    val ongoingRideId: String?
    val rideHistoryTitle: RideHistoryEntry
    val supportPhoneNumber: String?
    val isCCAvailable: Boolean
    val isBoxCCAvailable: Boolean
    val isCabCCAvailable: Boolean
    val isFAQAvailable: Boolean
    val isSearchBoxAvailable: Boolean
    val boxSupportPhoneNumber: String?
    var categoriesMap: MutableMap<Int, CategoryModel>

    var subcategories: MutableMap<Int, SubcategoryModel>
    var frequentSubcategories: MutableList<SubcategoryModel>
    /**
     * Carries a read-only Map view of category data, and late subscribers get the last value
     * pushed.
     */
    val categoryMapBehaviorSubject: BehaviorSubject<Map<Int, CategoryModel>>
    val ticketDetailActionBehaviorSubject: BehaviorSubject<Int>

    /**
     * The Observable return type gives subscribers read access only, with no way to push values.
     */
    fun observeToTicketDetailAction(): Observable<Int>
}
