package com.valdetia.passenger.geo

import com.valdetia.passenger.data.model.Location2

/** A place that the address search finds: its title and address, and where it is. */
data class GeoAddress(
    val title: String? = null,
    val address: String? = null,
    val location: Location2? = null
)
