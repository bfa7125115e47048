/*
 * Shows the super app's main screen and decides what a back press does there. On creation it first
 * checks whether config is loaded and whether the activity is being recreated. If either holds, it
 * opens the splash screen in a fresh task and finishes; otherwise it sets the window background
 * from colorSurface. Back presses use the default handling unless
 * superAppDataManager.letSuperAppHandleBack is set, in which case handleBackNavigation walks the
 * over-the-map nav graph. On destroy it clears the lazy card data and switches the window
 * background to colorPrimary.
 */
package cab.snapp.superapp

import android.content.Intent
import android.os.Bundle
import androidx.annotation.AttrRes
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cab.snapp.core.base.SuperAppComponentProvider
import cab.snapp.core.navigation.navigator.SnappNavigator
import cab.snapp.extensions.windowBackgroundColor
import cab.snapp.passenger.config.ConfigDataManager
import cab.snapp.passenger.framework.activity.CoreActivity
import cab.snapp.snappuikit.utils.ThemeUtils
import cab.snapp.superapp.di.SuperAppComponent
import cab.snapp.superapp.data.LazyCardDataManager
import cab.snapp.superapp.data.SuperAppDataManager
import cab.tallano.superapp.homepager.SuperAppTab
import cab.snapp.superapp.homepager.api.SuperAppTabsApi
import javax.inject.Inject

/**
 * The Super App main [CoreActivity].
 */
class SuperAppActivity : CoreActivity() {

    /** Inject dependencies for the Super App Activity Class using SuperAppComponent.*/
    @Inject
    lateinit var configDataManager: ConfigDataManager

    @Inject
    lateinit var lazyCardDataManger: LazyCardDataManager

    @Inject
    lateinit var tallanoNavigator: SnappNavigator

    @Inject
    lateinit var superAppDataManager: SuperAppDataManager

    @Inject
    lateinit var superAppTabsApi: SuperAppTabsApi

    override fun onLayout(): Int {
        return SuperAppResources.layout.super_app_activity_super_app
    }

    override fun onCoreActivityCreateCallBack(savedInstanceState: Bundle?) {
        // Any restored state redirects too, so this screen is never rebuilt from a saved bundle;
        // the early return also skips the background change.
        if (shouldRedirectToSplash(savedInstanceState)) {
            navigateToSplash()
            return
        }
        applyWindowBackground(SuperAppResources.attr.colorSurface)
    }

    /**
     * The application must implement SuperAppComponentProvider and return a SuperAppComponent;
     * otherwise nothing is injected and the first use of any lateinit field throws.
     */
    override fun onCreateInject() {
        (application as? SuperAppComponentProvider)?.superAppComponent()
            ?.let {
                (it as? SuperAppComponent)?.inject(this)
            }
    }

    override fun onCreateBind() {
        // No bindings required in this activity.
    }

    override fun getHomeContainerId(): Int {
        return SuperAppResources.id.activity_super_app_home_container
    }

    override fun getOverTheMapNavController(): NavController {
        // The cast throws if the container holds no fragment or a fragment that is not a
        // NavHostFragment.
        return (supportFragmentManager.findFragmentById(SuperAppResources.id.activity_super_app_controller_container) as NavHostFragment).navController
    }

    /**
     * Locks on this activity instance, so two back presses cannot run handleBackNavigation at the
     * same time.
     */
    @Synchronized
    override fun onBackPressed() {
        // If super app wants to handle back press. it will handle back.
        if (superAppDataManager.letSuperAppHandleBack) {
            handleBackNavigation()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing transition uses fade animations instead of the
        // default ones.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so cached card data does not outlive this screen.
        lazyCardDataManger.clear()
        applyWindowBackground(SuperAppResources.attr.colorPrimary)
        super.onDestroy()
    }

    /**
     * @return true if the config is missing or the activity is being recreated, so the splash screen should be shown.
     */
    private fun shouldRedirectToSplash(savedInstanceState: Bundle?): Boolean {
        // A first launch with config present gives false; a rotation with config present gives
        // true, because the bundle is non-null.
        return configDataManager.getConfig() == null || savedInstanceState != null
    }

    private fun selectHomeTab(): Boolean {
        // Returns true when it switched to HOME and so consumed the back press; returns false when
        // HOME is already shown, so the caller finishes.
        if (SuperAppTab.HOME != superAppTabsApi.getCurrentTab(this)) {
            superAppTabsApi.setCurrentTab(this, SuperAppTab.HOME)
            return true
        }
        return false
    }

    /** Navigates to the splash screen.*/
    private fun navigateToSplash() {
        tallanoNavigator.getSplashIntent("").also {
            // CLEAR_TASK together with NEW_TASK empties the current task, so splash becomes its
            // only activity.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
            .also {
                startActivity(it)
            }.also {
                finish()
            }
    }

    /**
     * Handles back navigation.
     * check if navigationController is null or not. If it is null, finish activity. else manage back navigation.
     */
    private fun handleBackNavigation() {
        if (super.navigationController == null) {
            finish()
        } else {
            // Each check fetches the NavController again through a fragment lookup; the onboarding
            // branch notifies the data manager before popping.
            if (getOverTheMapNavController().currentDestination?.id == SuperAppResources.id.onBoardingController) {
                superAppDataManager.notifyOnboardingClosed()
                getOverTheMapNavController().navigateUp()
            } else if (getOverTheMapNavController().currentDestination?.id == SuperAppResources.id.homeNavHost) {
                if (!selectHomeTab()) {
                    finish()
                }
            } else {
                getOverTheMapNavController().navigateUp()
            }
        }
    }

    /**
     * If the attribute does not resolve or has no resourceId, the window background is left
     * unchanged.
     */
    private fun applyWindowBackground(
        @AttrRes backgroundAttrId: Int,
    ) = ThemeUtils.resolve(this, backgroundAttrId)?.resourceId?.let { windowBackgroundColor(it) }
}
