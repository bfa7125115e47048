package location;

import cab.tallano.core.data.model.LocationInfo;

import io.reactivex.Observable;

/**
 * Locations go in through queue and come out of the buffered stream as LocationEvent items.
 */
public interface BufferedLocationQueue {
    void forceDequeue();

    Observable<LocationEvent> getBufferedLocationStream();

    void queue(LocationInfo locationInfo);
}
