/*
 * Hosts the super-app home screen, whose tabs and overlay screens run in two navigation hosts. On
 * creation it injects its managers, and if home content or config is missing it relaunches the
 * splash screen and finishes. Otherwise it inflates the home graph with a start destination picked
 * by the new-design flag. Back presses pop the overlay host, or at its home destination move to
 * the home tab through the tabs contract of the home pager's first child fragment.
 */
package cab.snapp.passenger.activities.super_app

import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import cab.tallano.arch.protocol.BaseController
import cab.snapp.extensions.setStatusBarColorRes
import cab.snapp.navigation.TallanoNavigator
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.snapp.passenger.activities.base.BaseActivity
import config.RemoteConfig as TallanoConfigDataManager
import cab.snapp.passenger.data_managers.SuperAppDataManager
import cab.snapp.snappuikit_old.utils.AndroidUIUtils
import cab.snapp.superapp.units.SuperAppTabsContract
import javax.inject.Inject

class SuperAppActivity : BaseActivity() {

    @Inject
    lateinit var configDataManager: TallanoConfigDataManager
    @Inject
    lateinit var superAppDataManager: SuperAppDataManager

    /**
     * When false, back presses skip the custom handling below and get the default activity
     * behaviour.
     */
    var shouldHandleBack: Boolean = true

    override fun getContainerViewGroupId(): Int {
        return R.id.activity_super_app_home_container
    }

    override fun onLayout(): Int {
        return cab.tallano.passenger.play.R.layout.super_app_activity_super_app
    }

    override fun onCreateFinished(savedInstanceState: Bundle?) {
        BaseApplication.get(this).dataManagerComponent.inject(this)

        // Injection above must run first because both managers are read here; missing data sends
        // the user to the splash screen, and the return skips graph setup.
        if (superAppDataManager.homeContent == null || configDataManager.config == null) {
            startActivity(
                TallanoNavigator("cab.snapp.passenger.play").openSplash().apply {
                    // Assigning flags replaces any flags the navigator's intent already had.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                },
            )
            finish()
            return
        }

        if (superAppDataManager.isSuperAppNewDesignEnabled()) {
            setNavHostStartDestination(R.id.homePager2)
        } else {
            setNavHostStartDestination(R.id.homePager)
        }
        AndroidUIUtils.setWindowBackgroundColor(this, cab.tallano.snappuikit.R.color.white)
    }

    override fun getOverTheMapNavController(): NavController {
        val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.activity_super_app_controller_container) as NavHostFragment
        return navHostFragment.navController
    }

    /**
     * When the back button pressed either go to the home fragment or close the app.
     */
    @Synchronized
    override fun onBackPressed() {
        if (shouldHandleBack) {
            if (navigationController == null) {
                finish()
                return
            }
            val currentDestination = overTheMapNavController.currentDestination
            // On the home destination, back switches to the home tab; setTab returns false when
            // that tab is already current, so the activity closes.
            if (currentDestination?.id == R.id.homeNavHost) {
                if (!setTab("TAB_HOME")) {
                    finish()
                    return
                }
            } else {
                // Any other destination is popped in the overlay controller.
                overTheMapNavController.navigateUp()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after every finish call, including the splash redirect and back-press exits.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        AndroidUIUtils.setWindowBackgroundColor(this, cab.tallano.passenger.play.R.color.colorAccent)
        super.onDestroy()
    }

    private fun setNavHostStartDestination(@IdRes startDestId: Int) {
        val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.activity_super_app_home_container) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        val navInflater: NavInflater = navController.navInflater
        // The start destination is set on the freshly inflated graph before setGraph, so the
        // controller opens homePager2 or homePager directly.
        val navGraph: NavGraph = navInflater.inflate(cab.tallano.passenger.play.R.navigation.super_app_home_navigation).apply {
            setStartDestination(startDestId)
        }
        navController.setGraph(navGraph)
    }

    fun updateStatusBarColor(@ColorRes color: Int) {
        setStatusBarColorRes(color)
    }

    fun setTab(tabName: String): Boolean {
        val homePager = supportFragmentManager.findFragmentById(R.id.activity_super_app_home_container)
        val bottomNavigationRouter = homePager?.childFragmentManager?.fragments
            ?.get(0) as?
            BaseController
        val tabsContract = bottomNavigationRouter?.controllerInteractor as? SuperAppTabsContract
        // Returns true and assigns the tab when the requested tab differs from the current one;
        // returns false when it is already selected.
        return if (tabName != tabsContract?.currentTabName) {
            tabsContract?.currentTab = tabName
            true
        } else {
            false
        }
    }
}
