// Stand-in for WebEngage's activity callbacks (the SDK is not served by Maven Central): the app
// registers it with its application; it follows which screen is in front and reports nothing.
package com.webengage.sdk.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

open class WebEngageActivityLifeCycleCallbacks(
    val context: Context,
    val config: WebEngageConfig,
) : Application.ActivityLifecycleCallbacks {

    var resumedActivity: String? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) {
        resumedActivity = activity.javaClass.name
    }
    override fun onActivityPaused(activity: Activity) {
        if (resumedActivity == activity.javaClass.name) resumedActivity = null
    }
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
