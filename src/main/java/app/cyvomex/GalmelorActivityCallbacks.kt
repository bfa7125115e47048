/*
 * Gives empty bodies to five of the Application.ActivityLifecycleCallbacks methods, so an
 * implementer such as GalmelorActivityTracker needs to write only onActivityStarted and
 * onActivityStopped.
 */
package app.cyvomex

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface GalmelorActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
