/*
 * Declares the data access behind account deletion. Four calls follow the Kotlin suspend
 * convention: they take a Continuation and return Object, and each resolves to a NetworkResult
 * holding either a NetworkErrorException or a response. They fetch the deletion data, request and
 * verify the OTP, and force a logout. Plain accessors keep the current deletion data and the
 * selected reason between screens, and a reset call clears them.
 */
package app.account.deletion;

import account.deletion2.AccountDeletionResponse;
import account.deletion2.DeletionReason;
import account.deletion2.VerifyDeleteAccountRequest;

import app.error.model.BaseResponse;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.coroutines.Continuation;

import result.NetworkResult;

public interface DeleteAccountRepository {
    /**
     * Under the suspend convention, the returned Object is either the finished result or the
     * coroutine-suspended marker.
     */
    Object fetchDeleteAccountData(Continuation<? super NetworkResult<? extends NetworkErrorException, AccountDeletionResponse>> continuation);

    Object forceLogout(Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);

    Object getDeleteAccountOTP(Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);

    AccountDeletionResponse getDeletionData();

    DeletionReason getSelectedReason();

    void resetDeletionData();

    void setDeletionData(AccountDeletionResponse accountDeletionResponse);

    void setSelectedReason(DeletionReason deletionReason);

    Object verifyDeleteAccountOTP(VerifyDeleteAccountRequest verifyDeleteAccountRequest, Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);
}
