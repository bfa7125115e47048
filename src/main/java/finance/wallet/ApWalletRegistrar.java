package finance.wallet;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.coroutines.Continuation;

import payment.apwallet.ApWalletRegisterResponse;

import result.NetworkResult;

public interface ApWalletRegistrar {
    /**
     * Suspending call whose result carries either a network error or the registration response.
     */
    Object registerApWallet(String value, Continuation<? super NetworkResult<? extends NetworkErrorException, ApWalletRegisterResponse>> continuation);
}
