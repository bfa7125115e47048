/*
 * Writes a debug log line with the received destination request flag appended.
 */
package com.valdetia.passenger.fragments.map

import android.util.Log

object LogDestinationRequestAction : Function1<Boolean?, Unit> {

    override fun invoke(it: Boolean?) {
        Log.d("DEVLOG", "addDestinationRequest$it")
    }
}
