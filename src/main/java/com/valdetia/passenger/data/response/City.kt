/*
 * City as parsed by Gson, whose identity is its cityKey alone. equals and hashCode compare only
 * that key, so two cities with different names or coordinates but the same key count as equal. The
 * coordinates can also be read as an android Location through toLocation or the location property,
 * with a null coordinate read as 0.0.
 */
package com.valdetia.passenger.data.response

import a.a.a.i.newLocation

import android.location.Location

import com.google.gson.annotations.SerializedName

class City(
    @SerializedName("cityName")
    var cityName: String? = "",
    @SerializedName("cityKey")
    var cityKey: String? = "",
    @SerializedName("deliveryCategoryKeys")
    var deliveryCategoryKeys: ArrayList<String>?,
    @SerializedName("latitude")
    var latitude: Double? = 0.0,
    @SerializedName("longitude")
    var longitude: Double? = 0.0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as City

        if (cityKey != other.cityKey) return false

        return true
    }

    /**
     * A null or zero value in either coordinate counts as having no location.
     */
    fun hasLocation(): Boolean = (latitude ?: 0.0) != 0.0 && (longitude ?: 0.0) != 0.0

    fun toLocation(): Location {
        return newLocation(latitude ?: 0.0 , longitude ?: 0.0)
    }

    var location:Location?
        get() {
            return newLocation(latitude ?: 0.0,longitude ?: 0.0)
        }
        set(value) {
            latitude = value?.latitude
            longitude = value?.longitude
        }

    override fun hashCode(): Int {
        return cityKey?.hashCode() ?: 0
    }
}
