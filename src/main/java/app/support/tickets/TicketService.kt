/*
 * Declares the support server's calls: creating and listing tickets, category and subcategory
 * lookups, ticket details, the unseen-ticket count, feedback, and seen marks. Every call suspends
 * and returns its response type or a NetworkErrorException.
 */
package app.support.tickets

import app.error.model.BaseResponse
import app.support2.CategoryListResponse
import app.support2.CreateTicketRequest
import app.support2.FeedbackRequest
import app.support2.SubcategoryDetailResponse
import app.support2.SubcategoryListResponse
import app.support2.TicketCountResponse
import app.support2.TicketDetailResponse
import app.support2.TicketListResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/**
 * The support server's calls, as suspend functions (the Kotlin form that TicketApiService
 * overrides). Failures come back inside NetworkResult on its NetworkErrorException side, so callers
 * must check which side they received.
 */
interface TicketService {
    suspend fun createTicket(createTicketRequest: CreateTicketRequest): NetworkResult<NetworkErrorException, BaseResponse>
    suspend fun getCategories(queryParameter: Map<String, String>): NetworkResult<NetworkErrorException, CategoryListResponse>
    suspend fun getSubcategories(queryParameter: Map<String, String>): NetworkResult<NetworkErrorException, SubcategoryListResponse>
    /**
     * The subcategory is named by its id as a string, with the query map sent alongside.
     */
    suspend fun getSubcategoryDetail(subcategoryId: String, queryParameter: Map<String, String>): NetworkResult<NetworkErrorException, SubcategoryDetailResponse>
    suspend fun getTicketDetail(ticketId: String): NetworkResult<NetworkErrorException, TicketDetailResponse>
    /**
     * Ticket list filters go in as a map of string pairs.
     */
    suspend fun getTickets(queryParameter: Map<String, String>): NetworkResult<NetworkErrorException, TicketListResponse>
    suspend fun getUnseenTicketCount(): NetworkResult<NetworkErrorException, TicketCountResponse>
    /**
     * Subcategory feedback takes a query map like the subcategory lookups. Ticket feedback takes
     * only the ticket id and the body.
     */
    suspend fun sendSubcategoryFeedback(subcategoryId: String, feedbackRequest: FeedbackRequest, queryParameter: Map<String, String>): NetworkResult<NetworkErrorException, BaseResponse>
    suspend fun sendTicketFeedback(ticketId: String, feedbackRequest: FeedbackRequest): NetworkResult<NetworkErrorException, BaseResponse>
    /**
     * Marks one ticket as seen using only its id, with no request body.
     */
    suspend fun sendTicketIsSeen(ticketId: String): NetworkResult<NetworkErrorException, BaseResponse>
}
