/*
 * Declares two badge network calls: one fetches a BadgesResponseModel, the other resends an email
 * and yields a BaseResponse. Each result is wrapped in a NetworkResult whose error side is a
 * NetworkErrorException.
 */
package passenger.api;

import app.error.model.BaseResponse;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.coroutines.Continuation;
import result.NetworkResult;

// Suspend functions: the last parameter is the coroutine continuation.
public interface UserBadgeService {

    Object badges(Continuation<? super NetworkResult<? extends NetworkErrorException, BadgesResponseModel>> continuation);

    Object resendEmail(Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);
}
