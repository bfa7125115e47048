package app.location;

import app.ui.extensions.PermissionCallback;

/**
 * Permission and resolution calls go through the host screen. The requestCode given to
 * handleResolutionForResultOfLocation is the code under which that screen later receives the
 * resolution result.
 */
public interface LocationPermissionView {

    /**
     * request the location permission
     *
     * @param locationPermissionCallback callback for the permission result
     */
    void getLocationPermission(PermissionCallback locationPermissionCallback);

    /**
     * check the location permission
     *
     * @return true if permission is already granted, otherwise return false
     */
    boolean hasLocationPermissionGranted();

    /**
     * handle resolution when cant receive the result of location
     *
     * @param e           the exception resolution
     * @param requestCode the request code
     */
    void handleResolutionForResultOfLocation(Exception e, int requestCode);

    /**
     * check whether a rationale for the location permission should be shown
     *
     * @return true if the rationale should be shown
     */
    boolean shouldShowRequestPermissionRationaleOfLocation();

    /**
     * check is finishing activity
     *
     * @return flag to activity is finishing
     */
    boolean isFinishing();
}
