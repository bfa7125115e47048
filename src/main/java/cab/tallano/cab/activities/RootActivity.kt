package cab.tallano.cab.activities

import android.content.Intent
import android.os.Bundle
import app.di4.getCabComponent
import app.injection4.NavigationIds
import app.location.BaseLocationActivity
import app.statusbar.StatusBarHost
import cab.snapp.passenger.helpers.CabDeepLinkHelper
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.mapmodule.MapModule
import javax.inject.Inject

/**
 * The ride screen: the map with the ride's units over it. Its graph starts at the main unit; the
 * over-the-map graph holds the sheets and pages that open above the map. A cab deep link that
 * starts or reaches it is kept for the unit that handles it.
 */
class RootActivity : BaseLocationActivity(), StatusBarHost {

    @Inject
    lateinit var mapModule: MapModule

    @Inject
    lateinit var cabDeepLinkHelper: CabDeepLinkHelper

    @Inject
    lateinit var tallanoNavigator: TallanoNavigator

    /**
     * True while the ride's options are shown over the map; the main header reads it.
     */
    private var optionsAreShown = false

    /**
     * True while a unit's bottom sheet is open over the map.
     */
    var isBottomSheetOpened = false
        private set

    /**
     * The container of the ride's main graph (the map and its units), below the over-the-map one.
     */
    val fragmentContainerId: Int
        get() = containerId

    override fun navigationGraph(): Int = NavigationIds.root_navigation

    @Deprecated("")
    override fun getOverTheMapNavigationGraph(): Int = NavigationIds.over_the_map_navigation

    override fun onCreateInject() {
        application.getCabComponent().inject(this)
    }

    override fun onCoreActivityCreateCallBack(savedInstanceState: Bundle?) {
        keepDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        keepDeepLink(intent)
    }

    private fun keepDeepLink(intent: Intent?) {
        intent?.data?.let { cabDeepLinkHelper.parseDeepLink(it.toString()) }
    }

    /**
     * A unit that takes the back presses itself turns handleBack off; until it turns it on again,
     * back presses are left to it.
     */
    @Deprecated("")
    @Synchronized
    override fun onBackPressed() {
        if (handleBack) super.onBackPressed()
    }

    fun areGallaRoOptionsShown(): Boolean = optionsAreShown

    fun setOptionsAreShown(shown: Boolean) {
        optionsAreShown = shown
    }

    fun setBottomSheetOpened(opened: Boolean) {
        isBottomSheetOpened = opened
    }

    /** The status bar back in the theme's colour, which a call screen over the map turns green. */
    override fun resetStatusBarColor() {
        window.statusBarColor = obtainStyledAttributes(intArrayOf(android.R.attr.statusBarColor)).run { getColor(0, 0).also { recycle() } }
    }

    override fun startForeGroundService(extras: Bundle?) {
    }

    override fun stopForeGroundService() {
    }
}
