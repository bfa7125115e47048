/*
 * Handles picking a favorite address. It hides the favorite list, records the address as the
 * shared current terminal when one is given, and moves the camera to the coordinates.
 */
package com.valdetia.passenger.fragments.map

import com.valdetia.passenger.data.response.FavoriteAddress
import com.valdetia.passenger.delegates.OrderData

class FavoriteAddressSelectionHandler(
    private val fragment: MapFragment,
    private val address: FavoriteAddress?
) : Function2<Double, Double, Unit> {

    override fun invoke(lat: Double, lng: Double) {
        fragment.hideFavoriteAddressList()
        if (address != null) {
            fragment.chameraChangeForSelectAddress = true
            val terminalItem = address.toTerminalItem()
            fragment.sharedVM.currentTerminal = terminalItem
        }
        fragment.moveCameraTo(lat, lng)
        if (fragment.sharedVM.isImInSource) {
            val orderData = fragment.sharedVM.orderData.value as OrderData?
            val terminals = orderData?.terminals
            // Toggles the at-source state only when the shared view model is in source mode and
            // the order exists with an empty terminal list.
            if (orderData != null && terminals != null && terminals.size == 0) {
                fragment.changeImAtSource()
            }
        }
    }
}
