/*
 * Defines super-app navigation. It reads, sets and switches the current tab for a given activity,
 * and takes a router through setNavigatorRouter. Further calls go to nav resource ids, guides,
 * services, pass-key screens, app updates, referral, user badges and the message center. Flows
 * deliver banner and icon routing events and PWA route errors.
 */
package app.superapp.api

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import app.coachmark.BannerInIconService
import app.coachmark.IconInIconService
import app.superapp.navigation.ServiceInfo as SuperAppServiceInfo
import app.webview.UnitInterface
import cab.tallano.superapp.homepager.SuperAppTab
import kotlinx.coroutines.CoroutineScope
import homepager.interactor.SuperAppRouter
import kotlinx.coroutines.flow.Flow

interface SuperAppNavigator {
    /**
     * Pairs an activity with its unit interface; onPwaRouteErrorFlow emits these.
     */
    class ActivityUnit(
        val activity: Activity,
        val unitInterface: UnitInterface
    )

    val routeToBannerInIconFlow: Flow<BannerInIconService>

    fun getCurrentTab(activity: Activity): SuperAppTab
    fun setCurrentTab(activity: Activity, tab: SuperAppTab)
    fun navigateToTab(activity: Activity, tab: SuperAppTab)
    fun setNavigatorRouter(superAppRouter: SuperAppRouter)
    /**
     * The bundle is optional and defaults to null.
     */
    fun navigateByNavResId(navResId: Int, bundle: Bundle? = null)
    fun navigateToGuide(serviceSlug: String)
    /**
     * The caller supplies the coroutine scope, so any work started here is tied to that scope's
     * lifetime.
     */
    fun navigateToService(activity: Activity, serviceInfo: SuperAppServiceInfo, coroutineScope: CoroutineScope)
    fun navigateToPassKeyManagement()
    fun navigateToAppUpdate(updateLink: Uri)
    fun navigateToCreatePassKey()
    val routeToIconInIconFlow: Flow<IconInIconService>
    fun onPwaRouteErrorFlow() : Flow<SuperAppNavigator.ActivityUnit>
    fun navigateToReferral(serviceSlug: String)
    fun navigateToUserBadge(serviceSlug: String)
    fun navigateToMessageCenter()
}
