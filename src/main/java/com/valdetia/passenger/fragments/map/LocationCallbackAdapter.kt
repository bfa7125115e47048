/*
 * Wraps a location callback as a function object and passes each location straight through.
 */
package com.valdetia.passenger.fragments.map

import android.location.Location

private class LocationCallbackAdapter(
    private val callback: (Location) -> Unit
) : Function1<Location, Unit> {

    override fun invoke(it: Location) {
        callback(it)
    }
}
