/*
 * Implements TicketService as thin wrappers over networkModules.baseInstance, one support endpoint
 * per method. Each method picks an HTTP verb and a SupportUrls path, names the response class to
 * decode into, optionally attaches a request body and a query map, then runs the request through
 * asSafeCoroutineBuilder().execute(). The caller gets a NetworkResult holding either a
 * NetworkErrorException or the decoded response. The methods share no state beyond the injected
 * ServiceInstances, so they can be called in any order.
 */
package app.di.factory

import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import app.support.tickets.TicketService
import app.support2.CategoryListResponse
import app.support2.CreateTicketRequest
import app.support2.FeedbackRequest
import app.support2.SubcategoryDetailResponse
import app.support2.SubcategoryListResponse
import app.support2.SupportUrls
import app.support2.TicketCountResponse
import app.support2.TicketDetailResponse
import app.support2.TicketListResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

/**
 * Every request in this class is built on the baseInstance of the injected ServiceInstances, so
 * swapping that instance redirects all support calls at once.
 */
class TicketApiService @Inject constructor(val networkModules: ServiceInstances) : BaseNetworkService(), TicketService {
    override suspend fun createTicket(createTicketRequest: CreateTicketRequest): NetworkResult<NetworkErrorException, BaseResponse> {
        // The whole CreateTicketRequest goes out as the POST body, and the reply is decoded only
        // as a generic BaseResponse.
        return networkModules.baseInstance.POST(SupportUrls.createTicket(), BaseResponse::class.java)
                .setPostBody(createTicketRequest)
                .asSafeCoroutineBuilder()
                .execute()
    }

    override suspend fun getCategories(queryParameter: Map<String, String>): NetworkResult<NetworkErrorException, CategoryListResponse> {
        // The caller's map becomes the request's query parameters, and apply hands the same
        // builder on down the chain.
        return networkModules.baseInstance.GET(SupportUrls.getCategories(), CategoryListResponse::class.java)
                .apply { this.queryParameter = queryParameter }
                .asSafeCoroutineBuilder()
                .execute()
    }

    override suspend fun getSubcategories(queryParameter: Map<String, String>): NetworkResult<NetworkErrorException, SubcategoryListResponse> {
        return networkModules.baseInstance.GET(SupportUrls.getSubcategories(), SubcategoryListResponse::class.java)
                .apply { this.queryParameter = queryParameter }
                .asSafeCoroutineBuilder()
                .execute()
    }

    /**
     * The subcategory id goes into the URL path through SupportUrls, while any extra filters
     * travel separately in the query map.
     */
    override suspend fun getSubcategoryDetail(subcategoryId: String, queryParameter: Map<String, String>): NetworkResult<NetworkErrorException, SubcategoryDetailResponse> {
        return networkModules.baseInstance.GET(SupportUrls.getSubcategoryDetail(subcategoryId), SubcategoryDetailResponse::class.java)
                .apply { this.queryParameter = queryParameter }
                .asSafeCoroutineBuilder()
                .execute()
    }

    /**
     * The ticket is identified only by its id in the path, and no query parameters are sent.
     */
    override suspend fun getTicketDetail(ticketId: String): NetworkResult<NetworkErrorException, TicketDetailResponse> {
        return networkModules.baseInstance.GET(SupportUrls.getTicketDetail(ticketId), TicketDetailResponse::class.java)
                .asSafeCoroutineBuilder()
                .execute()
    }

    override suspend fun getTickets(queryParameter: Map<String, String>): NetworkResult<NetworkErrorException, TicketListResponse> {
        return networkModules.baseInstance.GET(SupportUrls.getTickets(), TicketListResponse::class.java)
                .apply { this.queryParameter = queryParameter }
                .asSafeCoroutineBuilder()
                .execute()
    }

    override suspend fun getUnseenTicketCount(): NetworkResult<NetworkErrorException, TicketCountResponse> {
        // The request carries no body and no query map, so any filtering of the count depends
        // solely on the URL and the instance's defaults.
        return networkModules.baseInstance.GET(SupportUrls.getUnseenTicket(), TicketCountResponse::class.java)
                .asSafeCoroutineBuilder()
                .execute()
    }

    override suspend fun sendSubcategoryFeedback(subcategoryId: String, feedbackRequest: FeedbackRequest, queryParameter: Map<String, String>): NetworkResult<NetworkErrorException, BaseResponse> {
        // This request sends both a JSON body and query parameters, which differs from
        // sendTicketFeedback below: that method uses PATCH and takes no query map.
        return networkModules.baseInstance.POST(SupportUrls.sendSubcategoryFeedback(subcategoryId), BaseResponse::class.java)
                .setPostBody(feedbackRequest)
                .apply { this.queryParameter = queryParameter }
                .asSafeCoroutineBuilder()
                .execute()
    }

    override suspend fun sendTicketFeedback(ticketId: String, feedbackRequest: FeedbackRequest): NetworkResult<NetworkErrorException, BaseResponse> {
        // The feedback body is attached to a PATCH against the ticket's own path rather than to a
        // POST.
        return networkModules.baseInstance.PATCH(SupportUrls.sendTicketFeedback(ticketId), BaseResponse::class.java)
                .apply { setPostBody(feedbackRequest) }
                .asSafeCoroutineBuilder()
                .execute()
    }

    override suspend fun sendTicketIsSeen(ticketId: String): NetworkResult<NetworkErrorException, BaseResponse> {
        // This PATCH carries no body, so the ticket id in the path is all the server receives.
        return networkModules.baseInstance.PATCH(SupportUrls.sendTicketIsSeen(ticketId), BaseResponse::class.java)
                .asSafeCoroutineBuilder()
                .execute()
    }
}
