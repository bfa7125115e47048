package config;

import android.content.Context;

import cab.tallano.core.data.model.requests.LocationModel;
import cab.tallano.core.data.model.responses.ConfigResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.coroutines.Continuation;
import result.NetworkResult;
import io.reactivex.Observable;

public interface ConfigRepository {

    /**
     * Obtains the config for the given origin.
     *
     * @param context    a context
     * @param origin     The current location of the rider
     * @return An observable of config object.
     */
    Observable<ConfigResponse> getConfig(Context context, LocationModel origin);

    /**
     * Suspend-style counterpart of getConfig. It takes a Continuation and returns Object, so the
     * return may be a suspension marker rather than the NetworkResult.
     */
    Object getConfigSuspend(Context context, LocationModel origin, Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends ConfigResponse>> continuation);
}
