package app.support.tickets;

import app.error.model.BaseResponse;

import app.support2.CategoryListResponse;
import app.support2.CreateTicketRequest;
import app.support2.FeedbackRequest;
import app.support2.SubcategoryDetailResponse;
import app.support2.SubcategoryListResponse;
import app.support2.TicketCountResponse;
import app.support2.TicketDetailResponse;
import app.support2.TicketListResponse;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import java.util.Map;

import kotlin.coroutines.Continuation;

import result.NetworkResult;

/**
 * Each method is a Kotlin suspend function. The caller supplies a Continuation, and the returned
 * Object is either the result or the coroutine suspension marker.
 */
public interface TicketService {
    /**
     * Failures come back inside NetworkResult on its NetworkErrorException side, so callers must
     * check which side they received.
     */
    Object createTicket(CreateTicketRequest createTicketRequest, Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);

    Object getCategories(Map<String, String> map, Continuation<? super NetworkResult<? extends NetworkErrorException, CategoryListResponse>> continuation);

    Object getSubcategories(Map<String, String> map, Continuation<? super NetworkResult<? extends NetworkErrorException, SubcategoryListResponse>> continuation);

    Object getSubcategoryDetail(String str, Map<String, String> map, Continuation<? super NetworkResult<? extends NetworkErrorException, SubcategoryDetailResponse>> continuation);

    Object getTicketDetail(String str, Continuation<? super NetworkResult<? extends NetworkErrorException, TicketDetailResponse>> continuation);

    Object getTickets(Map<String, String> map, Continuation<? super NetworkResult<? extends NetworkErrorException, TicketListResponse>> continuation);

    Object getUnseenTicketCount(Continuation<? super NetworkResult<? extends NetworkErrorException, TicketCountResponse>> continuation);

    Object sendSubcategoryFeedback(String str, FeedbackRequest feedbackRequest, Map<String, String> map, Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);

    Object sendTicketFeedback(String str, FeedbackRequest feedbackRequest, Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);

    Object sendTicketIsSeen(String str, Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);
}
