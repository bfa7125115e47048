/*
 * Declares the remote contract for support tickets, categories, subcategories and feedback. Every
 * suspend call returns a NetworkResult that holds either a NetworkErrorException or a typed
 * response. Transaction and ride history are exposed as RxJava Single values instead, so callers
 * use coroutines or Rx depending on the call.
 */
package app.support.tickets

import app.credithistory.CreditHistoryResponse
import app.error.model.BaseResponse
import app.support2.CategoryListResponse
import app.support2.CreateTicketRequest
import app.support2.FeedbackRequest
import app.support2.SubcategoryDetailResponse
import app.support2.SubcategoryListResponse
import app.support2.TicketCountResponse
import app.support2.TicketDetailResponse
import app.support2.TicketListResponse

import cab.tallano.core.data.model.responses.RideHistoryResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException

import result.NetworkResult

import io.reactivex.Single

interface TicketRemoteDataSource {
    suspend fun createTicket(request: CreateTicketRequest): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun getTicketDetail(ticketId: String): NetworkResult<NetworkErrorException, TicketDetailResponse>

    /**
     * categoryId defaults to null, so a caller may omit it, but forceLoad and page have no default
     * and must be given on every call.
     */
    suspend fun getTickets(forceLoad: Boolean, page: Int, categoryId: Int? = null): NetworkResult<NetworkErrorException, TicketListResponse>

    /**
     * Filters arrive as a String-to-String map, so the caller chooses every key sent with the
     * lookup.
     */
    suspend fun getCategories(queryMap: Map<String, String>): NetworkResult<NetworkErrorException, CategoryListResponse>

    suspend fun sendTicketFeedback(ticketId: String, feedback: FeedbackRequest): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun sendTicketIsSeen(ticketId: String): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun getSubcategories(query: Map<String, String>): NetworkResult<NetworkErrorException, SubcategoryListResponse>

    /**
     * Takes both the subcategory id and a separate query map, so both must be supplied even when
     * the map is empty.
     */
    suspend fun getSubcategoryDetail(subcategoryId: String, query: Map<String, String>): NetworkResult<NetworkErrorException, SubcategoryDetailResponse>

    suspend fun sendSubcategoryFeedback(subcategoryId: String, feedback: FeedbackRequest, query: Map<String, String>): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun getUnseenTicketsCount(): NetworkResult<NetworkErrorException, TicketCountResponse>
    /**
     * No NetworkResult wraps this value, so a failure can only reach subscribers through the
     * Single's error signal.
     */
    fun getTransactionHistory(): Single<CreditHistoryResponse>
    /**
     * The caller supplies the offset on each call, so moving through ride history pages is the
     * caller's job.
     */
    fun getRideHistory(offset: Int): Single<RideHistoryResponse>
}
