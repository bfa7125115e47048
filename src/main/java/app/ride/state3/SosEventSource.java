package app.ride.state3;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

/**
 * Exposes SOS event data as an RxJava observable of Gson JSON objects.
 */
public interface SosEventSource {

    Observable<JsonObject> getSosEventDataObservable();

}
