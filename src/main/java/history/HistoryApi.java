package history;

import app.layout.dto.FaqResponse2;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.coroutines.Continuation;

import result.NetworkResult;

/**
 * Kotlin suspend function seen from Java; the Object return may be the suspension marker instead
 * of the result.
 */
public interface HistoryApi {
    // Suspending call: the result is delivered through the continuation.
    Object getHistory(int pageIndex,
            Continuation<? super NetworkResult<? extends NetworkErrorException, FaqResponse2>> continuation);
}
