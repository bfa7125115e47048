package com.valdetia.passenger.sharedviewmodels

import com.valdetia.passenger.data.request.Merchandise

/** The new order that the map and its sheets put together, shared in the activity. */
class MapAndOrderVM : BaseOrderOptionVM() {
    /** What the terminal being picked again carries. */
    var merchandise: Merchandise? = null
}
