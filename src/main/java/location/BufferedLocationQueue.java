package location;

import cab.tallano.core.data.model.LocationInfo;

import vz.z_2;

/**
 * Locations go in through queue and come out of the buffered stream as LocationEvent items.
 */
public interface BufferedLocationQueue {
    void forceDequeue();

    z_2<LocationEvent> getBufferedLocationStream();

    void queue(LocationInfo locationInfo);
}
