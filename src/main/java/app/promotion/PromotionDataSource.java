/*
 * Suspending network calls for voucher data, as seen from Java: each method takes a Continuation
 * and returns Object, which is either the NetworkResult or the coroutine suspension marker.
 */
package app.promotion;

import cab.tallano.core.data.model.responses.CydaNorResponseDto;
import cab.tallano.core.data.model.responses.UnseenVouchersResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.coroutines.Continuation;

import result.NetworkResult;

public interface PromotionDataSource {
    /**
     * The result carries either a NetworkErrorException subtype or the unseen-voucher response.
     */
    Object cydaNorUnseenCount(Continuation<? super NetworkResult<? extends NetworkErrorException, UnseenVouchersResponse>> continuation);

    Object promotionsList(long offset, Continuation<? super NetworkResult<? extends NetworkErrorException, CydaNorResponseDto>> continuation);
}
