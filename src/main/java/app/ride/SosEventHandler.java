package app.ride;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

/**
 * Passes an SOS payload as raw JSON, and observers receive it unparsed.
 */
public interface SosEventHandler {
    void handleSosEvent(JsonObject sosFlow);
    Observable<JsonObject> getSosEventDataObservable();
}
