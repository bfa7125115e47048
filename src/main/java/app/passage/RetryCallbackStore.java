/*
 * Sends callback actions with a JSON payload, and keeps one saved id, payload and retry count for
 * later retries.
 */
package app.passage;

import com.google.gson.JsonObject;

import io.reactivex.Completable;

public interface RetryCallbackStore {
    Completable sendCallbackAction(String callbackId, JsonObject payload);

    void saveCallbackData(String id, JsonObject payload);

    String getRetryCallbackId();

    JsonObject getRetryCallbackPayload();

    void reset();

    void incrementRetryCount();

    int getRetryCount();
}
