/*
 * A singleton that inspects a Location expected to be a NullLocation. It either reports whether
 * permission is permanently denied or passes the failure on to a NullLocationListener.
 */
package app.location3;

import android.location.Location;

import cab.tallano.snapplocationkit.model.NullLocation;

public final class PermissionChecker {
    public static final PermissionChecker INSTANCE;

    public final boolean isPermissionDenied(Location location) {
        boolean bl = false;
        if (location == null) return false;
        // Any non-null argument is cast to NullLocation, so a plain Location here throws
        // ClassCastException.
        if (!((NullLocation)location).isPermanentlyDeniedPermission()) return bl;
        // A permanent denial that also carries an exception still returns false.
        if (((NullLocation)location).getException() != null) return bl;
        return true;
    }

    /**
     * Returns true exactly when a listener callback was made. Checks run in order: exception,
     * permanent denial, plain denial, then suppression, so a location with both an exception and a
     * permanent denial reports only unavailability.
     */
    public final boolean presentNullLocation(NullLocationListener nullLocationListener, Location location, boolean suppressUnavailable) {
        boolean bl2 = true;
        if (nullLocationListener == null) return false;
        if (location == null) return false;
        if (((NullLocation)location).getException() != null) {
            nullLocationListener.onLocationIsUnavailable((NullLocation)location);
            return bl2;
        }
        if (((NullLocation)location).isPermanentlyDeniedPermission()) {
            nullLocationListener.onPermissionRequestIsPermanentlyDenied();
            return bl2;
        }
        // A plain denial returns false without a callback, so onPermissionRequestIsDenied is never
        // called from here.
        if (((NullLocation)location).isBecauseDenyPermission()) return false;
        if (suppressUnavailable) return false;
        // With no exception present, the listener receives null instead of the location.
        nullLocationListener.onLocationIsUnavailable(null);
        return bl2;
    }

    static {
        INSTANCE = new PermissionChecker();
    }

    private PermissionChecker() {
    }
}
