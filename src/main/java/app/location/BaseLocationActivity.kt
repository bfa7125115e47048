/*
 * Base activity that connects location permission requests, rationale checks and resolvable
 * location errors to the shared helpers, and keeps the UI language in line with LocaleManager.
 * attachBaseContext wraps every subclass's context with locale-updated resources. onCreate forces
 * light mode, then runs the subclass hooks in a fixed order. Activities that are also
 * LocaleSensitiveActivity restart from the home deep link in two cases: when LocaleManager reports
 * a language mismatch at creation, and when a configuration change brings a non-empty language.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import cab.tallano.arch.protocol.BaseArchActivity
import app.ui.extensions.PermissionCallback
import app.ui.extensions.PermissionUtils
import cab.tallano.core.infra.location.ILocationActivity
import locale.LocaleManager
import util.resolution.ResolvableExceptionHelper

abstract class BaseLocationActivity : BaseArchActivity(), CoreActivityCallback, ILocationActivity {

    var handleBack = true
    /**
     * Only the fine permission is used for the rationale check, while requests ask for both fine
     * and coarse together.
     */
    private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Declared final so no subclass can skip wrapping its context with the locale-updated
     * resources.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.instance.updateResources(newBase))
    }

    override fun getLocationPermission(permissionListener: PermissionCallback) {
        PermissionUtils.getPermission(this, locationPermissions, permissionListener)
    }

    override fun handleResolutionForResultOfLocation(resolvableException: Exception, requestCode: Int) {
        ResolvableExceptionHelper.startResolutionForResult(this, resolvableException, requestCode)
    }

    override fun hasLocationPermissionGranted(): Boolean {
        return PermissionUtils.isLocationPermissionGranted(this)
    }

    /**
     * Restarts the app from its home deep link, clearing the current task.
     */
    fun openAppHome() {
        val uri = Uri.parse("tallano://open/")
        val deepLinkIntent = Intent(Intent.ACTION_VIEW, uri)
        // Limiting the intent to this package keeps the deep link from resolving to another app.
        deepLinkIntent.setPackage(packageName)
        // NEW_TASK with CLEAR_TASK empties the current task, so the home screen starts a fresh
        // stack rather than sitting on top of stale activities.
        deepLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(deepLinkIntent)
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The guard is needed because locales[0] would throw on an empty list.
        if (!newConfig.locales.isEmpty) {
            val languageCode = newConfig.locales[0].language
            val localeManager = LocaleManager.instance
            // Only locale-sensitive activities with a non-empty language code notify LocaleManager
            // and restart; any other activity just takes the configuration change.
            if (this is LocaleSensitiveActivity && languageCode.isNotEmpty()) {
                localeManager.onLocaleConfigChange(languageCode)
                openAppHome()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Injection runs before the creation callback so that subclass dependencies are ready when
        // the callback uses them.
        onCreateInject()
        onCoreActivityCreateCallBack(savedInstanceState)

        if (this is LocaleSensitiveActivity) {
            val localeManager = LocaleManager.instance
            val misMatch = localeManager.checkForLangMisMach(this)
            if (misMatch) openAppHome()
        }
    }

    /**
     * This sets the same public handleBack property that callers can also assign directly.
     */
    fun setShouldHandleBack(value: Boolean) {
        handleBack = value
    }

    override fun shouldShowRequestPermissionRationaleOfLocation(): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(this, locationPermission)

    abstract override fun onCreateInject()

    abstract override fun onCoreActivityCreateCallBack(savedInstanceState: Bundle?)
}
