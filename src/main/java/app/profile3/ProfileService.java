package app.profile3;

import app.error.model.BaseResponse;

import app.user.model.ImpairmentsRequestModel;
import app.user.model.ProfileResponseModel;
import app.user.model.RegisterEmailRequest;
import app.user.model.UpdateProfileRequest;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import continuation.d_2;

import result.NetworkResult;

/**
 * Each call takes a continuation ($completion) last and returns Object. The result arrives as a
 * NetworkResult typed with a NetworkErrorException and a response.
 */
public interface ProfileService {

    Object registerEmail(RegisterEmailRequest requestModel, d_2<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> $completion);

    Object updateImpairments(ImpairmentsRequestModel requestModel, d_2<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> $completion);

    /**
     * Only the profile fetch has a concrete response type. The other calls accept any BaseResponse
     * subtype.
     */
    Object requestGetProfile(d_2<? super NetworkResult<? extends NetworkErrorException, ProfileResponseModel>> $completion);

    Object editProfile(UpdateProfileRequest requestModel, d_2<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> $completion);

}
