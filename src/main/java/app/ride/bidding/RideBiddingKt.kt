/*
 * Casts the context to RideBiddingProvider and its component to RideBiddingComponent.
 */
package app.ride.bidding

import android.content.Context
import app.base.RideBiddingProvider

fun Context.getRideBiddingComponent(): RideBiddingComponent {
    return (this as RideBiddingProvider).rideBiddingComponent as RideBiddingComponent
}
