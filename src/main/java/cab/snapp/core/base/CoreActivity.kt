package cab.snapp.core.base

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat

import cab.tallano.arch.protocol.BaseArchActivity
import cab.snapp.core.di.CoreComponent
import cab.snapp.core.helper.LocaleHelper
import cab.snapp.core.infra.location.ILocationActivity
import cab.snapp.extensions.PermissionListener
import cab.snapp.extensions.getPermission
import cab.snapp.extensions.isLocationPermissionGranted
import cab.snapp.snapplocationkit.helper.ResolvableApiExceptionHelper

abstract class CoreActivity : BaseArchActivity(), ILocationActivity {

    var handleBack = true

    fun setShouldHandleBack(handle: Boolean) {
        handleBack = handle
    }

    /**
     * on create bind
     */
    abstract fun onCreateBind()

    /**
     * on create finished
     */
    abstract fun onCreateFinished(savedInstanceState: Bundle?)

    /**
     * on create inject
     */
    abstract fun onCreateInject()

    /**
     * on layout
     */
    abstract fun onLayout(): Int

    /**
     * we needed to inject component to context
     * it's inject component automatically from context that implemented from base app
     */
    val coreComponent: CoreComponent by lazy {
        (application as? CoreApp)?.getCoreComponent()
            ?: throw IllegalStateException("Application class must extend CoreApp class.")
    }

    override fun attachBaseContext(newBase: Context) {
        // The context passed to super is the one LocaleHelper returns, so this activity's
        // resources come from it.
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }

    /**
     * lifecycle on create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies only while no mode has been chosen, so a mode set before recreate() is kept.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // before anything should call inject
        onCreateInject()
        // currently whit same sequence , inject to bind
        if (onLayout() != 0) {
            // A layout id of 0 skips both setContentView and onCreateBind. onCreateFinished still
            // runs.
            setContentView(onLayout())
            onCreateBind()
        }
        // after all finished should collect other things
        onCreateFinished(savedInstanceState)
    }

    open fun saveDayNightMode(requiredMode: Activity, mode: Int) {
        // A finishing activity is left as is. Otherwise the mode is set app-wide and this activity
        // is recreated so it applies.
        if (!requiredMode.isFinishing) {
            AppCompatDelegate.setDefaultNightMode(mode)
            requiredMode.recreate()
        }
    }

    private val FINE_LOCATION: String = android.Manifest.permission.ACCESS_FINE_LOCATION
    private val COARSE_LOCATION: String = android.Manifest.permission.ACCESS_COARSE_LOCATION
    private val _locationPermissions: Array<String> =
        arrayOf(FINE_LOCATION, COARSE_LOCATION)

    override fun getLocationPermission(permissionListener: PermissionListener) {
        // Both fine and coarse location are asked for together.
        getPermission(this, _locationPermissions, permissionListener)
    }

    override fun handleResolutionForResultOfLocation(
        resolvableException: Exception,
        requestCode: Int
    ) {
        ResolvableApiExceptionHelper.startResolutionForResult(
            this,
            resolvableException,
            requestCode
        )
    }

    override fun hasLocationPermissionGranted(): Boolean {
        return isLocationPermissionGranted(this)
    }

    override fun shouldShowRequestPermissionRationaleOfLocation(): Boolean {
        // Only fine location is checked here, not coarse.
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            FINE_LOCATION
        )
    }
}
