package app.movement;

import cab.tallano.core.data.model.LocationInfo;

/**
 * Single abstract method; a lambda over two LocationInfo values can implement it.
 */
public interface LocationDurationCalculator {
    long invoke_3nIYWDw(LocationInfo locA, LocationInfo locB);
}
