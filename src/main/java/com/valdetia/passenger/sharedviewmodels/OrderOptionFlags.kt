package com.valdetia.passenger.sharedviewmodels

import androidx.lifecycle.MutableLiveData

/** Whether the order sheets opened next work on an order that the server holds ([EditOrderVM]) or on a new one. */
object OrderOptionFlags {
    var orderOptionIsEdit = false

    /** A destination is being added to the order on the map (true), or no longer (false). */
    val addDestinationRequest = MutableLiveData<Boolean?>()
}
