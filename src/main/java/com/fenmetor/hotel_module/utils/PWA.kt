package com.fenmetor.hotel_module.utils

import android.net.Uri
import com.fenmetor.hotel_module.units.hotel.search.IHSearchValues
import com.fenmetor.utils.DateUtils

/**
 * The hotel pages abroad, which open in the module's web view: a city's hotels and a hotel's
 * profile for the search's dates, with the host's token and version; and a promotion's page with
 * the token.
 */
object PWA {
    private const val BASE = "https://www.travel.example/"

    fun getIHCityLink(values: IHSearchValues, token: String?, appVersion: String): String =
        link("international-cities", values, token, appVersion)

    fun getIHHotelLink(values: IHSearchValues, token: String?, appVersion: String): String =
        link("international-hotel-profile", values, token, appVersion)

    fun appendToken(link: String, token: String?): String =
        if (token.isNullOrEmpty()) link else Uri.parse(link).buildUpon().appendQueryParameter("token", token).build().toString()

    private fun link(page: String, values: IHSearchValues, token: String?, appVersion: String): String {
        val builder = Uri.parse(BASE).buildUpon().appendPath(page)
        values.ihCityDest?.let { builder.appendPath(it.id) }
        builder.appendQueryParameter("date_from", DateUtils.toGregorianDate(values.checkInDate))
            .appendQueryParameter("date_to", DateUtils.toGregorianDate(values.checkOutDate))
            .appendQueryParameter("rooms", values.rooms.size.coerceAtLeast(1).toString())
            .appendQueryParameter("app_version", appVersion)
        return appendToken(builder.build().toString(), token)
    }
}
