/*
 * Declares location access as a one-shot callback, start, stop and restart of continuous updates,
 * a refresh, and an RxJava Observable stream of Location values. Only getLocation,
 * startLocationUpdates and refreshLocation declare SecurityException.
 */
package location4;

import android.location.Location;

import kotlin.Unit;

import location2.LocationModel;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

public interface LocationProvider {

    void getLocation(Function1<? super LocationModel, Unit> cb) throws SecurityException;

    void startLocationUpdates() throws SecurityException;

    void stopLocationUpdates();

    void restartLocationUpdates(float minDistanceM, long minTimeMs, long fastestIntervalMs);

    void refreshLocation() throws SecurityException;

    Observable<Location> getLocationStream();
}
