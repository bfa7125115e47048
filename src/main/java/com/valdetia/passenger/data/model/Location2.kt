package com.valdetia.passenger.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A point on the map. */
@Parcelize
data class Location2(
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0
) : Parcelable
