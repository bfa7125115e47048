/*
 * Implements the support ticket data source by forwarding each call to one of three injected
 * services and keeping no state between calls. Suspend methods run the ticket service call on the
 * IO dispatcher via withContext and return its NetworkResult unchanged. Ride and transaction
 * history stay as RxJava Singles with no thread switch, so their scheduling is left to the
 * subscriber. Only getTickets builds its own query map.
 */
package app.di.factory

import app.network2.RideService
import app.support.tickets.TicketRemoteDataSource
import app.support.tickets.TicketService
import app.support2.CategoryListResponse
import app.support2.CreateTicketRequest
import app.support2.FeedbackRequest
import app.support2.SubcategoryDetailResponse
import app.support2.SubcategoryListResponse
import app.support2.TicketCountResponse
import app.support2.TicketDetailResponse
import app.support2.TicketListResponse
import app.credithistory.CreditHistoryResponse
import app.error.model.BaseResponse
import cab.tallano.core.data.model.responses.RideHistoryResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.NetworkResult
import app.transactions.TransactionsDataLayer
import io.reactivex.Single

/**
 * Ticket calls go to supportDataLayer, ride history to dataLayer, and credit history to
 * transactionsDataLayer.
 */
class SupportRepositoryImpl @Inject constructor(
    private val supportDataLayer: TicketService,
    private val dataLayer: RideService,
    private val transactionsDataLayer: TransactionsDataLayer
) : TicketRemoteDataSource {

    /**
     * withContext suspends the caller until the IO-thread call finishes, then hands back its
     * result as is.
     */
    override suspend fun createTicket(request: CreateTicketRequest): NetworkResult<NetworkErrorException, BaseResponse> = withContext(Dispatchers.IO) {
        supportDataLayer.createTicket(request)
    }

    override suspend fun getCategories(params: Map<String, String>): NetworkResult<NetworkErrorException, CategoryListResponse> = withContext(Dispatchers.IO) {
        supportDataLayer.getCategories(params)
    }

    override fun getRideHistory(page: Int): Single<RideHistoryResponse> {
        // singleOrError turns an upstream that completes empty or emits more than one item into an
        // error in the returned Single.
        return dataLayer.getRideHistory(page).singleOrError()
    }

    override suspend fun getSubcategories(params: Map<String, String>): NetworkResult<NetworkErrorException, SubcategoryListResponse> = withContext(Dispatchers.IO) {
        supportDataLayer.getSubcategories(params)
    }

    override suspend fun getSubcategoryDetail(subcategoryId: String, params: Map<String, String>): NetworkResult<NetworkErrorException, SubcategoryDetailResponse> =
        withContext(Dispatchers.IO) {
            supportDataLayer.getSubcategoryDetail(subcategoryId, params)
        }

    override suspend fun getTicketDetail(ticketId: String): NetworkResult<NetworkErrorException, TicketDetailResponse> = withContext(Dispatchers.IO) {
        supportDataLayer.getTicketDetail(ticketId)
    }

    override suspend fun getTickets(
        active: Boolean,
        page: Int,
        categoryId: Int?
    ): NetworkResult<NetworkErrorException, TicketListResponse> = withContext(Dispatchers.IO) {
        // Page size is fixed at 15. For example, active=true and page=2 give
        // {"active":"true","page":"2","page_size":"15"}.
        val params = hashMapOf("active" to active.toString(), "page" to page.toString(), "page_size" to "15")
        // The category filter is sent only when categoryId is non-null. For example, 7 adds
        // "category_id":"7", while null leaves the key out.
        categoryId?.let { params["category_id"] = it.toString() }
        supportDataLayer.getTickets(params)
    }

    override fun getTransactionHistory(): Single<CreditHistoryResponse> {
        // The Single is returned as received, with no dispatcher or scheduler applied here.
        return transactionsDataLayer.getCreditData()
    }

    override suspend fun getUnseenTicketsCount(): NetworkResult<NetworkErrorException, TicketCountResponse> = withContext(Dispatchers.IO) {
        supportDataLayer.getUnseenTicketCount()
    }

    override suspend fun sendSubcategoryFeedback(
        subcategoryId: String,
        feedback: FeedbackRequest,
        params: Map<String, String>
    ): NetworkResult<NetworkErrorException, BaseResponse> = withContext(Dispatchers.IO) {
        // The caller's params are passed through with no fixed keys added, unlike getTickets.
        supportDataLayer.sendSubcategoryFeedback(subcategoryId, feedback, params)
    }

    override suspend fun sendTicketFeedback(ticketId: String, feedback: FeedbackRequest): NetworkResult<NetworkErrorException, BaseResponse> =
        withContext(Dispatchers.IO) {
            supportDataLayer.sendTicketFeedback(ticketId, feedback)
        }

    override suspend fun sendTicketIsSeen(ticketId: String): NetworkResult<NetworkErrorException, BaseResponse> = withContext(Dispatchers.IO) {
        supportDataLayer.sendTicketIsSeen(ticketId)
    }
}
