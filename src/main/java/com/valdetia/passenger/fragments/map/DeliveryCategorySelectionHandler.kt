/*
 * Passes a selected and a final delivery category string to the map fragment's metrics event
 * method.
 */
package com.valdetia.passenger.fragments.map

class DeliveryCategorySelectionHandler(private val fragment: MapFragment) :
    Function2<String, String, Unit> {

    override fun invoke(selected: String, final: String) {
        fragment.sendDeliveryCategoryAppMetricaEvent(selected, final)
    }
}
