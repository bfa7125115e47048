/*
 * Hosts the super app's navigation screens and ties that navigation to the Galmelor initializer,
 * back handling, caches and restart logic. Galmelor is paused or resumed from onResume (by
 * inspecting the first visible fragment) and from window focus changes. Back presses go through
 * handleBackNavigation only when the injected back holder allows it, and it walks the over-the-map
 * nav controller's destination. The back stack listener is attached to the over-the-map child
 * fragment manager in onCreate and detached in onDestroy. Dependencies come from the application's
 * component in onCreateInject, and the activity relaunches the splash screen when config is
 * missing or it is being recreated.
 */
package cab.tallano.superapp.app

import pn.SuperAppAnalyticsReporter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.superapp.api.BackHandlingHolder
import app.superapp.api.TabSelector
import argus.ArgusApi
import backstack.BackStackChangedListener
import cab.tallano.snappuikit.snackbar.TallanoSnackbarContentLayout
import cab.tallano.superapp.homepager.SuperAppTab
import cab.tallano.superapp.home.api.CacheClearer
import cab.tallano.superapp.home.api.RideRecommenderCache
import app.superapp3.SuperAppComponentProvider
import app.base.PromotionsListComponentProvider
import config.RemoteConfig
import host.DeeplinkHost
import pritatix.di.SuperAppComponent
import app.galmelor.GalmelorActivity
import app.galmelor.GalmelorInitializer
import app.galmelor.PassageDeclarer
import javax.inject.Inject
import app.location.BaseLocationActivity
import location.LocationAware
import cab.tallano.core.navigation.TallanoNavigator
import onboarding.OnBoardingEventApi
import app.ixbefen.ThemeAttrs
import app.injection4.NavigationIds
import app.injection4.ResourceIds
import cab.tallano.snappuikit.utils.resolve
import app.ui.extensions.DeviceUtils
import app.ui.extensions.setStatusBarColorRes
import androidx.annotation.ColorRes

class SuperAppActivity : BaseLocationActivity(), DeeplinkHost, GalmelorActivity, LocationAware, PromotionsListComponentProvider {

    fun updateGalmelorState() {
        val containers = supportFragmentManager.findFragmentById(overTheMapContainerId)
        var current = containers?.childFragmentManager?.fragments?.firstOrNull()

        // Galmelor is resumed only when the fragment is not hosted inside the home nav host
        val resumeGalmelor = current !is NavHostFragment

        // When the over-the-map container shows a NavHostFragment, the fragment actually inspected
        // becomes the first child of the home container. For example, NavHostFragment over the map
        // plus a PassageDeclarer at home runs declarePassage without resume.
        if (current is NavHostFragment) {
            current = supportFragmentManager.findFragmentById(containerId)
                ?.childFragmentManager
                ?.fragments
                ?.firstOrNull()
        }

        // With no fragment found, Galmelor's state is left unchanged.
        if (current == null) return
        if (current is PassageDeclarer) {
            if (resumeGalmelor) galmelorApi.resume()
            current.declarePassage()
        } else {
            // Screens that do not declare a passage pause Galmelor.
            galmelorApi.pause()
        }
    }
    /**
     * Built with this activity and 1, and registered on the over-the-map child fragment manager
     * between onCreate and onDestroy.
     */
    private val backStackListener: BackStackChangedListener = BackStackChangedListener(this, 1)

    @Inject
    lateinit var onBoardingEventApi: OnBoardingEventApi

    @Inject
    lateinit var superAppTabsApi: TabSelector

    @Inject
    lateinit var tallanoNavigator: TallanoNavigator

    @Inject
    lateinit var analytic: SuperAppAnalyticsReporter

    @Inject
    lateinit var superappBackHandlerApi: BackHandlingHolder

    @Inject
    lateinit var galmelorApi: GalmelorInitializer

    @Inject
    lateinit var dynamicCardApi: CacheClearer

    @Inject
    lateinit var lazyCardDataManger: RideRecommenderCache

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var argusApi: ArgusApi

    @Deprecated("")
    override fun getOverTheMapNavigationGraph(): Int = NavigationIds.super_app_navigation

    @Deprecated("")
    override fun isRootActivity(): Boolean = true

    override fun navigationGraph(): Int = NavigationIds.super_app_home_navigation

    @Synchronized
    override fun onBackPressed() {
        // When the holder's handleBack is false, the platform's default back behaviour runs
        // instead.
        if (superappBackHandlerApi.handleBack) {
            handleBackNavigation()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The branch order matters. Both the tab switch and the finish match homeNavHost, so the tab
     * check must come first: back on a non-HOME tab selects HOME, and a second back on HOME
     * finishes the task.
     */
    @Suppress("ReturnCount")
    fun handleBackNavigation() {
        // Without an over-the-map nav controller there is nothing to go back to
        if (overTheMapNavController == null) {
            finishAffinity()
            return
        }
        // If we're in onboarding, close it
        if (overTheMapNavController
            ?.currentDestination
            ?.id == ResourceIds.onBoardingController
        ) {
            // The onboarding listeners are notified before the destination is popped.
            onBoardingEventApi.notifyClose()
            overTheMapNavController?.navigateUp()
            return
        }
        // On the home nav host with another tab selected, switch to the home tab
        else if (overTheMapNavController
                ?.currentDestination
                ?.id == ResourceIds.homeNavHost &&
            SuperAppTab.HOME != superAppTabsApi.getCurrentTab(this)
        ) {
            superAppTabsApi.setCurrentTab(
                this,
                SuperAppTab.HOME
            )
        } else if (overTheMapNavController?.currentDestination
                ?.id ==
            ResourceIds.homeNavHost
        ) {
            // Close the app
            finishAffinity()
        } else {
            // Otherwise go back
            overTheMapNavController?.navigateUp()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit uses fade animations rather than the default
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Both service hooks are intentionally empty for this host.
     */
    override fun startForeGroundService(canRedirectPassenger: Bundle?) {
    }

    override fun stopForeGroundService() {
    }

    /** The older units' (SIM charge, internet package, bill) status bar colour. */
    fun updateStatusBarColor(@ColorRes color: Int) {
        setStatusBarColorRes(color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        argusApi.registerFragmentTracker(supportFragmentManager)
        // The window background takes the theme's colorSurface only when the attribute resolves;
        // onDestroy switches it to colorPrimary.
        resolve(this, ThemeAttrs.colorSurface)?.resourceId?.let {
            DeviceUtils.windowBackgroundColor(this, resId = it)
        }
        // If the over-the-map fragment does not exist yet, no listener is added.
        supportFragmentManager.findFragmentById(overTheMapContainerId)
            ?.childFragmentManager?.addOnBackStackChangedListener(backStackListener)
    }

    override fun onCoreActivityCreateCallBack(savedInstanceState: Bundle?) {
        // Returns early only on a fresh start with config loaded. A missing config or a non-null
        // savedInstanceState (for example, recreation after process death) reports a restart and
        // relaunches the splash screen in a new, cleared task.
        if (configDataManager.config != null && savedInstanceState == null) return
        analytic.reportAppRestarted()
        val intent = tallanoNavigator.getSplashIntent("")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
    }

    /**
     * The hard cast throws ClassCastException if the application does not provide the component,
     * unlike onCreateInject.
     */
    override fun promotionsListComponent(): Any = (application as SuperAppComponentProvider).superAppComponent()

    override fun onCreateInject() {
        (application as? SuperAppComponentProvider)?.superAppComponent()?.let {
            (it as? SuperAppComponent)?.inject(this)
        }
    }

    override fun isClear(): Boolean {
        // An unfocused window is always reported as not clear.
        if (!hasWindowFocus()) return false
        // Breadth-first walk of the view tree from the decor view. Only ViewGroup children are
        // queued, so plain leaf views are never tested. Any TallanoSnackbarContentLayout found makes
        // the screen not clear.
        val viewsQueue = ArrayList<View>().apply {
            add(window.decorView)
        }
        do {
            val currentView = viewsQueue.removeAt(0)
            if (currentView is ViewGroup) {
                for (i in 0 until currentView.childCount) {
                    (currentView.getChildAt(i) as? ViewGroup)?.let { childView ->
                        viewsQueue.add(childView)
                    }
                }
            }
            // The check runs on every dequeued view, including the decor view itself.
            if (currentView is TallanoSnackbarContentLayout) return false
        } while (viewsQueue.isNotEmpty())
        return true
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates which screen is shown each time the activity returns to the foreground.
        updateGalmelorState()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus loss pauses unconditionally, and focus gain resumes without the PassageDeclarer
        // check made in updateGalmelorState.
        if (!hasFocus) {
            galmelorApi.pause()
        } else {
            galmelorApi.resume()
        }
    }

    override fun onDestroy() {
        // Both card caches are cleared before super.onDestroy, while the injected instances are
        // still reachable.
        dynamicCardApi.clear()
        lazyCardDataManger.clearMemory()
        resolve(this, ThemeAttrs.colorPrimary)?.resourceId?.let {
            DeviceUtils.windowBackgroundColor(this, resId = it)
        }
        // Mirrors the registration in onCreate, so the listener does not outlive the activity.
        supportFragmentManager.findFragmentById(overTheMapContainerId)
            ?.childFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        super.onDestroy()
    }
}
