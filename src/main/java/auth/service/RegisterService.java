/*
 * Declares the registration network calls as Kotlin suspend functions seen from Java. Each takes a
 * trailing Continuation and returns either the NetworkResult or the coroutine suspension marker as
 * Object.
 */
package auth.service;

import app.error.model.BaseResponse;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.coroutines.Continuation;

import passkey.model.RegisterInitRequest;
import passkey.model.RegisterInitResponse;
import passkey.model.RegisterVerifyRequest;

import result.NetworkResult;

public interface RegisterService {
      Object registerInit(
              final RegisterInitRequest registerInitRequest,
                                     Continuation<? super NetworkResult<? extends NetworkErrorException, RegisterInitResponse>>
              $completion
      );

      /**
       * Verification yields a BaseResponse subtype on success, while registerInit yields a
       * RegisterInitResponse; both use a NetworkErrorException subtype as the error type.
       */
      Object registerVerify(
              final RegisterVerifyRequest registerVerifyRequest,
                                                       Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>>
              $completion
      );

}
