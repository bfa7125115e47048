/*
 * Receives the outcomes of a failed location fetch: unavailability, given a NullLocation or null,
 * a plain denial that is ignored by default, and a permanent denial.
 */
package app.location3;

import cab.tallano.snapplocationkit.model.NullLocation;

public interface NullLocationListener {
    public void onLocationIsUnavailable(NullLocation nullLocation);

    public default void onPermissionRequestIsDenied() {
    }

    public void onPermissionRequestIsPermanentlyDenied();

    /**
     * A static helper with an empty body, matching the default method above.
     */
    public static final class NullLocationListenerDefaults {
        public static void onPermissionRequestIsDenied(NullLocationListener nullLocationListener) {
        }
    }
}
