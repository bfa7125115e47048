/*
 * Receives callbacks for two dialogs, the location-permission one and the location-provider one.
 * Each reports shown, dismissed, positive and negative clicks, and the permission request also
 * reports whether it was granted or denied.
 */
package app.location3;

public interface LocationPermissionListener {
    public void onLocationPermissionDialogDismissed();

    public void onLocationPermissionDialogShown();

    public void onLocationPermissionNegativeClicked();

    public void onLocationPermissionPositiveClicked();

    public void onLocationPermissionRequestDenied();

    public void onLocationPermissionRequestGranted();

    public void onLocationProviderDialogDismissed();

    public void onLocationProviderDialogShown();

    public void onLocationProviderNegativeClicked();

    public void onLocationProviderPositiveClicked();
}
