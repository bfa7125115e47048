package com.valdetia.passenger.data.response

/** Switches of the order screens. */
object OrderFlags {
    object FeatureFlags {
        /** A pending order opens the waiting page (off: the list of ongoing orders). */
        var navigateToWaiting = false
    }
}
