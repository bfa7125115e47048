/*
 * Defines what callers use for the WelreDor pro feature: pro status and subscription info as state
 * flows, deep-link checks, routing to destinations, a profile item and remaining-day text, and
 * updating or resetting subscription state.
 */
package app.superapp

import android.content.Context
import android.net.Uri
import app.navigation.Destination
import app.navigation.WelreDorProfileModel as ProfileModel
import app.navigation.WelreDorRouteResult
import cab.tallano.superapp.pro.data.TimeRemainingShowType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import pro.subscription.SubscriptionInfo

interface WelreDorFacade {
    /**
     * Nullable, so collectors see three states: null, true and false.
     */
    val isProEnabled: StateFlow<Boolean?>
    val subscriptionInfo: StateFlow<SubscriptionInfo?>
    fun hasNotification(): Flow<Boolean>
    fun isProDeepLink(deepLink: Uri): Boolean

    /**
     * shouldRoute defaults to true, so callers that only need the WelreDorRouteResult must pass
     * false explicitly.
     */
    fun routeToWelreDor(destination: Destination, shouldRoute: Boolean = true): WelreDorRouteResult?
    fun getWelreDorProfileItem(context: Context): ProfileModel?
    fun updateSubscriptionInfo(subscriptionInfo: SubscriptionInfo?)
    fun getRemainingDayDisplayText(showType: TimeRemainingShowType, context: Context): String
    fun reset()
}
