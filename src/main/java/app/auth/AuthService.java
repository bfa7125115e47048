package app.auth;

import app.error.model.BaseResponse;
import cab.snapp.core.data.model.responses.GenerateCaptchaResponseModel;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;
import kotlin.coroutines.Continuation;
import result.NetworkResult;

/**
 * Each method is a Kotlin suspend function seen from Java. Pass a Continuation, and the call
 * returns either the result or the coroutine-suspended marker, in which case the result arrives
 * through the continuation.
 */
public interface AuthService {
    Object verifyOtp(OtpAuthRequestModel otpAuthRequestModel, Continuation<? super NetworkResult<? extends NetworkErrorException, GrantResponseModel2>> continuation);

    Object generateCaptcha(String str, Continuation<? super NetworkResult<? extends NetworkErrorException, GenerateCaptchaResponseModel>> continuation);

    Object otpRequest(OtpRequestModel otpRequestModel, Continuation<? super NetworkResult<? extends NetworkErrorException, OtpResponseModel>> continuation);

    Object setupProfile(SetupProfileRequestModel setupProfileRequestModel, Continuation<? super NetworkResult<? extends NetworkErrorException, GrantResponseModel2>> continuation);

    Object verifyRecoverAccount(VerifyRecoverAccountRequestModel verifyRecoverAccountRequestModel, Continuation<? super NetworkResult<? extends NetworkErrorException, GrantResponseModel2>> continuation);

    /**
     * The success type is any BaseResponse subtype, not one fixed model.
     */
    Object recoverAccount(RecoverAccountRequestModel recoverAccountRequestModel, Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);
}
