/*
 * Tells whether a Location is missing or carries a zero coordinate.
 */
package app.location3;

import android.location.Location;

import cab.tallano.snapplocationkit.model.NullLocation;

public final class LocationUtils {
    public static final boolean isZeroOrNullValue(Location location) {
        boolean bl = false;
        if (location != null) {
            // A NullLocation returns false before its coordinates are read.
            if (location instanceof NullLocation) {
                return false;
            }
            bl = false;
            // One exact 0.0 coordinate is enough: a fix at latitude 0.0 and longitude 12.5 returns
            // true.
            if (location.getLatitude() == 0.0) return true;
            if (location.getLongitude() == 0.0) {
                return true;
            }
        } else {
            // A null location counts as zero.
            bl = true;
        }
        return bl;
    }
}
