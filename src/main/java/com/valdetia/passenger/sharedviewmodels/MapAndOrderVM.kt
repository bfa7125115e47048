package com.valdetia.passenger.sharedviewmodels

/** The new order that the map and its sheets put together, shared in the activity. */
class MapAndOrderVM : BaseOrderOptionVM()
