/*
 * Moves the map camera to the coordinates given for a selected terminal; the terminal object
 * itself is not used.
 */
package com.valdetia.passenger.fragments.map

import com.valdetia.passenger.data.response.TerminalsItem

private class TerminalSelectionHandler(private val fragment: MapFragment) :
    Function3<TerminalsItem, Double, Double, Unit> {

    override fun invoke(terminal: TerminalsItem, lat: Double, lng: Double) {
        fragment.moveCameraTo(lat, lng)
    }
}
