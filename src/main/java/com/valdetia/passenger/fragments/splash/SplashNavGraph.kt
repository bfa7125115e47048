/*
 * Builds the splash screen's NavDirections. The ongoing-orders action carries an order and a
 * tracking flag in its bundle, and the map and login actions carry nothing.
 */
package com.valdetia.passenger.fragments.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.passenger.R
import com.valdetia.passenger.data.response.OrderResponseModel

/** Where the splash leads, with the arguments of each action. */
object SplashNavGraph {
    /**
     * As a data class, two directions with an equal order and flag compare equal. The bundle is
     * built afresh on each read of arguments, under the keys createdOrder and forceToTracking.
     * With the defaults it holds a null order and false.
     */
    private data class SplashToOngoing(val createdOrder: OrderResponseModel?, val forceToTracking: Boolean) : NavDirections {
        override val actionId: Int = R.id.navigate_splash_to_ongoing
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("createdOrder", createdOrder)
                putBoolean("forceToTracking", forceToTracking)
            }
    }

    /** The ongoing orders; with [isDirectTracking], straight on to the given order. */
    fun navigateSplashToOngoing(orderResponseModel: OrderResponseModel? = null, isDirectTracking: Boolean = false): NavDirections =
        SplashToOngoing(orderResponseModel, isDirectTracking)

    fun navigateSplashToMap(): NavDirections = ActionOnlyNavDirections(R.id.navigate_splash_to_map)

    fun navigateSplashToLogin(): NavDirections = ActionOnlyNavDirections(R.id.navigate_splash_to_login)
}
