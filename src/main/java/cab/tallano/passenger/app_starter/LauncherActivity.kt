/*
 * Hosts the launcher navigation graph as a location-aware activity. Its dependencies come from the
 * application's app-starter component, and once it is created it registers its fragment manager
 * with the tracking API. Of the intents delivered to a running instance, it keeps only those tied
 * to an in-app call.
 */
package cab.tallano.passenger.app_starter

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import argus.ArgusApi
import app.base.AppStarterProvider
import call.state.CallIntentHelper
import app.preferences.LauncherComponent
import app.location.BaseLocationActivity
import app.location.CoreActivityContract
import app.resources10.NavigationResources
import javax.inject.Inject

class LauncherActivity : BaseLocationActivity(), CoreActivityContract {
    override fun navigationGraph(): Int = NavigationResources.launcher_navigation

    @Inject
    lateinit var argusApi: ArgusApi

    @Synchronized
    public override fun onBackPressed() {
        // Back closes this activity and every activity below it with the same task affinity,
        // instead of popping a back stack.
        ActivityCompat.finishAffinity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // argusApi is lateinit, so it must already have been injected by this point or reading it
        // throws.
        argusApi.registerFragmentTracker(supportFragmentManager)
    }

    override fun onCreateInject() {
        val appStarterProvider = application as? AppStarterProvider
        val launcherComponent = appStarterProvider?.appStarterComponent()
        // Injection happens only when the application supplies a LauncherComponent.
        if (launcherComponent is LauncherComponent) {
            launcherComponent.inject(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only in-app-call intents replace the stored intent, so getIntent keeps returning the
        // earlier intent for anything else.
        if (CallIntentHelper.INSTANCE.isRelatedToInAppCall(intent)) {
            setIntent(intent)
        }
    }

    override fun onCoreActivityCreateCallBack(savedInstanceState: Bundle?) {}

    override fun startForeGroundService(bundle: Bundle?) {}

    override fun stopForeGroundService() {}
}
