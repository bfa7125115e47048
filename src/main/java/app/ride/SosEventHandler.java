package app.ride;

import com.google.gson.JsonObject;

import vz.z_2;

/**
 * Passes an SOS payload as raw JSON, and observers receive it unparsed.
 */
public interface SosEventHandler {
    void handleSosEvent(JsonObject sosFlow);
    z_2<JsonObject> getSosEventDataObservable();
}
