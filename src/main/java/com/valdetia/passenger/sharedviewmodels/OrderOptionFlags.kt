package com.valdetia.passenger.sharedviewmodels

/** Whether the order sheets opened next work on an order that the server holds ([EditOrderVM]) or on a new one. */
object OrderOptionFlags {
    var orderOptionIsEdit = false
}
