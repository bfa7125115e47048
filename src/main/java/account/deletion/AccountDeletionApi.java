/*
 * Declares four account-deletion network calls in Kotlin suspend form. Each takes a Continuation,
 * and its Object return follows Kotlin's suspend convention. The awaited value is a NetworkResult
 * holding either a NetworkErrorException or a response body, which is typed as
 * AccountDeletionResponse only for getDeleteAccountData.
 */
package account.deletion;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import account.deletion2.AccountDeletionResponse;
import account.deletion2.VerifyDeleteAccountRequest;

import kotlin.coroutines.Continuation;

import app.error.model.BaseResponse;

import result.NetworkResult;

public interface AccountDeletionApi {
	Object deleteAccount(final Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);
	Object forceLogout(final Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);
	Object getDeleteAccountData(final Continuation<? super NetworkResult<? extends NetworkErrorException, AccountDeletionResponse>> continuation);
	/**
	 * Only this call carries a request body; the other three take nothing but the continuation.
	 */
	Object verifyDeleteAccount(final VerifyDeleteAccountRequest verifyDeleteAccountRequest, final Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);
}
