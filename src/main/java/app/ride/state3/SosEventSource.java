package app.ride.state3;

import com.google.gson.JsonObject;

import vz.z_2;

public interface SosEventSource {

    /**
     * SOS payloads arrive as a raw Gson JsonObject, not a typed model.
     */
    z_2<JsonObject> getSosEventDataObservable();

}
