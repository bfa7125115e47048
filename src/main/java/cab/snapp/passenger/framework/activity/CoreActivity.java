/*
 * Base activity that sets up locale, night mode and layout, and answers location-permission
 * requests as a LocationPermissionView. attachBaseContext applies the LocaleManager locale.
 * onCreate then defaults night mode to light, calls onCreateInject, sets and binds the layout only
 * when onLayout is nonzero, and ends with onCoreActivityCreateCallBack. A handleBack flag, true by
 * default, is exposed through two setters and two getters. Permission checks and requests go
 * through PermissionUtils; the rationale check looks at fine location only.
 */
package cab.snapp.passenger.framework.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;

import app.location.LocationPermissionView;
import app.ui.extensions.PermissionCallback;
import app.ui.extensions.PermissionUtils;
import cab.tallano.arch.protocol.BaseArchActivity;
import locale.LocaleManager;
import util.resolution.ResolvableExceptionHelper;

/**
 * Base activity
 * provides some Permission checking/requesting methods.
 */
public abstract class CoreActivity extends BaseArchActivity implements CoreActivityCallbacks, LocationPermissionView {

    private boolean handleBack = true;
    private final String coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;
    private final String fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Fine is listed before coarse, and both are requested together in one call.
     */
    private final String[] locationPermissions = new String[]{fineLocationPermission, coarseLocationPermission};

    public final boolean getHandleBack() {
        return handleBack;
    }

    public final void setHandleBack(boolean handleBack) {
        this.handleBack = handleBack;
    }

    protected void applyNightMode(Activity activity, int mode) {
        // Does nothing when the activity is null or finishing. setDefaultNightMode is
        // process-wide, and recreate makes this activity pick up the new mode.
        if (activity != null && !activity.isFinishing()) {
            AppCompatDelegate.setDefaultNightMode(mode);
            activity.recreate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to light mode process-wide unless a night mode has already been set.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // The order is inject, then layout and bind, then the create callback. onLayout is called
        // twice, so it must return the same id each time.
        onCreateInject();
        // A return of 0 means no layout: both setContentView and onCreateBind are skipped, but the
        // create callback still runs.
        if (onLayout() != 0) {
            setContentView(onLayout());
            onCreateBind();
        }
        onCoreActivityCreateCallBack(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied to the context before it is attached, so resources resolve in the
        // chosen language from the start.
        super.attachBaseContext(LocaleManager.Companion.getInstance().setLocale(newBase));
    }

    public final void setShouldHandleBack(boolean handleBack) {
        this.handleBack = handleBack;
    }

    protected final boolean isHandlingBack() {
        return handleBack;
    }

    /**
     * Getting location permission checked granted , Checking if per has granted
     */
    @Override
    public boolean hasLocationPermissionGranted() {
        return PermissionUtils.isLocationPermissionGranted(this);
    }

    @Override
    public void getLocationPermission(PermissionCallback permissionListener) {
        PermissionUtils.getPermission(this, locationPermissions, permissionListener);
    }

    @Override
    public void handleResolutionForResultOfLocation(Exception resolvableException, int locationResultCode) {
        ResolvableExceptionHelper.startResolutionForResult(this, resolvableException, locationResultCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationaleOfLocation() {
        // Only the fine-location permission is consulted for the rationale.
        return ActivityCompat.shouldShowRequestPermissionRationale(this, fineLocationPermission);
    }
}
