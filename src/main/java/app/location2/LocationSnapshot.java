/*
 * Copies each field of an android.location.Location into final fields at construction, so a fix
 * can be serialized. The source object sits in a transient field: after deserialization it is
 * null, and getLocationRef rebuilds an equal Location from the copied values. Fields added in
 * later Android releases are read and written only when the running SDK has them, and otherwise
 * stay 0.
 */
package app.location2;

import android.location.Location;
import android.os.Build;

import java.io.Serializable;

/**
 * Serializable snapshot of a {@link Location} fix; the original object is only kept while in memory.
 */
public final class LocationSnapshot implements Serializable {

    /**
     * Transient, so it is not written to the stream and comes back null when a snapshot is read
     * back. That is what makes getLocationRef take its rebuild path.
     */
    public final transient Location location;
    public final String provider;
    public final long time;
    public final long elapsedRealtimeNanos;
    public final double elapsedRealtimeUncertaintyNanos;
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final double altitude;
    public final float verticalAccuracyMeters;
    public final float speed;
    public final float speedAccuracyMetersPerSecond;
    public final float bearing;
    public final float bearingAccuracyDegrees;

    /**
     * A null location gives a snapshot with a null provider and every numeric field 0. Later calls
     * therefore never need to check for null.
     */
    public LocationSnapshot(final Location location) {
        this.location = location;
        this.provider = location == null ? null : location.getProvider();
        this.time = location == null ? 0 : location.getTime();
        this.elapsedRealtimeNanos = location == null ? 0 : location.getElapsedRealtimeNanos();
        // Read only from Android Q up. For example, on SDK 28 the vertical, speed and bearing
        // accuracies are copied (O is 26) but this value stays 0.
        this.elapsedRealtimeUncertaintyNanos = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && location != null) ?
                location.getElapsedRealtimeUncertaintyNanos() :
                0;
        this.latitude = location == null ? 0 : location.getLatitude();
        this.longitude = location == null ? 0 : location.getLongitude();
        this.accuracy = location == null ? 0 : location.getAccuracy();
        this.altitude = location == null ? 0 : location.getAltitude();
        // Gated on O because that is the first release with these accuracy getters. On older
        // devices the three accuracy fields remain 0.
        this.verticalAccuracyMeters = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location != null) ?
                location.getVerticalAccuracyMeters() :
                0;
        this.speed = location == null ? 0 : location.getSpeed();
        this.speedAccuracyMetersPerSecond = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location != null) ?
                location.getSpeedAccuracyMetersPerSecond() :
                0;
        this.bearing = location == null ? 0 : location.getBearing();
        this.bearingAccuracyDegrees = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location != null) ?
                location.getBearingAccuracyDegrees() :
                0;
    }

    /**
     * Returns the live object if this snapshot still holds one. Otherwise it builds a new Location
     * on every call, so callers get separate instances and changes to one do not reach the
     * snapshot.
     */
    public final Location getLocationRef() {
        if (this.location != null) {
            return this.location;
        }

        final var location = new Location(provider);
        location.setProvider(provider);
        location.setTime(time);
        location.setElapsedRealtimeNanos(elapsedRealtimeNanos);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setAltitude(altitude);
        location.setSpeed(speed);
        location.setBearing(bearing);

        // These setters are called only at the same API levels where the constructor could read
        // the values. That keeps the method from calling setters the device lacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            location.setVerticalAccuracyMeters(verticalAccuracyMeters);
            location.setSpeedAccuracyMetersPerSecond(speedAccuracyMetersPerSecond);
            location.setBearingAccuracyDegrees(bearingAccuracyDegrees);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            location.setElapsedRealtimeUncertaintyNanos(elapsedRealtimeUncertaintyNanos);
        }

        return location;
    }

    /**
     * Produces the all-zero, null-provider snapshot described at the main constructor.
     */
    public LocationSnapshot() {
        this(null);
    }
}
