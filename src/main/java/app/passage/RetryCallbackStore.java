package app.passage;

import com.google.gson.JsonObject;

import vz.a_2;

/**
 * Holds one pending callback id and payload, plus a retry counter.
 */
public interface RetryCallbackStore {
    a_2 sendCallbackAction(String callbackId, JsonObject payload);

    void saveCallbackData(String id, JsonObject payload);

    String getRetryCallbackId();

    JsonObject getRetryCallbackPayload();

    void reset();

    void incrementRetryCount();

    int getRetryCount();
}
