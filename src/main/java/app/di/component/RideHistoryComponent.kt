package app.di.component

import android.content.Context
import app.base.RideHistoryProvider

/**
 * Throws ClassCastException if this Context is not a RideHistoryProvider.
 */
val Context.rideHistoryComponent: RideHistoryComponent
    get() {
        return (this as RideHistoryProvider).rideHistoryComponent as RideHistoryComponent
    }
