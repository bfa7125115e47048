/*
 * Server search result converted into the app's GeoSearchItem with a zero distance and a
 * single-space title. A null location still yields a Location2, with null coordinates.
 */
package com.valdetia.passenger.data.response

import a.a.a.l.GeoSearchItem

import com.google.gson.annotations.SerializedName
import com.valdetia.passenger.data.model.Location2

data class ValdeTiaSearchItem(
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("location")
    var location: ValdeTiaLocation?
){
    fun toGeoSearchItem():GeoSearchItem{
        val geoSearchItem = GeoSearchItem()
        geoSearchItem.address = address
        geoSearchItem.distance = 0.0f
        geoSearchItem.location = Location2(location?.latitude, location?.longitude)
        geoSearchItem.title = " "
        return geoSearchItem
    }
}
