/*
 * Declares the login network calls as Kotlin suspend functions seen from Java. Each takes a
 * trailing Continuation, and its Object return is either the NetworkResult itself or the coroutine
 * suspension marker.
 */
package auth.service;

import app.auth.GrantResponseModel;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.coroutines.Continuation;

import passkey.model.LoginInitResponse;
import passkey.model.LoginVerifyRequest;

import result.NetworkResult;

public interface LoginService {
    Object loginInit(
            final String phone,
                              Continuation<? super NetworkResult<? extends NetworkErrorException, LoginInitResponse>> $completion
    );


    /**
     * On success the result carries a GrantResponseModel or a subtype, and its error type is a
     * NetworkErrorException subtype.
     */
    Object loginVerify(
            final LoginVerifyRequest loginVerifyRequest,
                                Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends GrantResponseModel>>
            $completion
    );
}
