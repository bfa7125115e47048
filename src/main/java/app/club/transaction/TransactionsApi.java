/*
 * Declares one Kotlin-style suspend fetch of club transactions, returning a NetworkResult that
 * holds either a NetworkErrorException subtype or a ClubTransactionResponse.
 */
package app.club.transaction;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;
import club.evvatro.ClubTransactionResponse;
import kotlin.coroutines.Continuation;
import result.NetworkResult;

public interface TransactionsApi {
    /**
     * An Object return plus a trailing Continuation is how a Kotlin suspend function looks from
     * Java: the call returns either the result or the coroutine-suspended marker. The offset is a
     * boxed Long, so callers may pass null.
     */
    Object fetchTransactions(String type, Long offset, Continuation<? super NetworkResult<? extends NetworkErrorException, ClubTransactionResponse>> continuation);
}
