/*
 * Turns a Flight into observable fields for the flight row binding, all computed once in init.
 * Later changes to the Flight are not copied into these fields. Times, seat capacity, discount,
 * prices and two tag groups are derived here.
 */
package com.fenmetor.flight_module.units.flight.search.result.items

import androidx.databinding.ObservableField

import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.domestic.response.Tag
import com.fenmetor.flight_module.units.flight.search.result.promotion.TagItem
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.TextUtils

class FlightItemViewModel(val flight: Flight) {
    val airlineName = ObservableField<String>()
    val aircraftName = ObservableField<String>()
    val airlineLogo = ObservableField<String>()
    val origin = ObservableField<String>()
    val destination = ObservableField<String>()
    val departureTime = ObservableField<String>()
    val arrivalTime = ObservableField<String>()
    val departureTimeVisibility = ObservableField<Boolean>()
    val arrivalTimeVisibility = ObservableField<Boolean>()
    val capacity = ObservableField<String>()
    val discountAmount = ObservableField(0)
    val totalPrice = ObservableField<String>()
    val originalPrice = ObservableField<String>()
    val isCharter = ObservableField(false)
    val cabinTitle = ObservableField<String>()
    val campaignTags = ObservableField<List<TagItem>>()
    val singleIconCampaign = ObservableField<String>()

    init {
        aircraftName.set(flight.aircraft)
        airlineName.set(flight.airline.name)
        airlineLogo.set(flight.airline.logo_filename)
        origin.set(flight.origin.city)
        destination.set(flight.destination.city)
        // Only ever set to true here, so non-charter flights keep the initial false.
        if (flight.charter) isCharter.set(true)
        cabinTitle.set(flight.cabinTitle)
        // A departure string that contains 00:00:00 hides the time view and leaves departureTime
        // unset.
        if (flight.departure.contains("00:00:00", ignoreCase = true)) {
            departureTimeVisibility.set(false)
        } else {
            departureTimeVisibility.set(true)
            departureTime.set(DateUtils.prepareTime(flight.departure))
        }
        if (flight.arrival.contains("00:00:00", ignoreCase = true)) {
            arrivalTimeVisibility.set(false)
        } else {
            arrivalTimeVisibility.set(true)
            arrivalTime.set(DateUtils.prepareTime(flight.arrival))
        }
        // Any status that contains "A" (or "a") shows a fixed nine-plus label. Any other status is
        // shown as given, converted to Persian digits.
        if (flight.status.contains("A", ignoreCase = true)) {
            capacity.set("۹+")
        } else {
            capacity.set(TextUtils.toPersianNumber(flight.status))
        }

        // The guard leaves discountAmount at 0 unless the original price is higher. For example,
        // 1000 and 750 as decimal values give 250 / 1000 * 100 = 25.
        if (flight.originalPrice > flight.totalPrice.amount)
            discountAmount.set(((flight.originalPrice - flight.totalPrice.amount) / flight.originalPrice * 100).toInt())
        // Both prices are divided by 10 and truncated, so 12345 becomes "1234".
        totalPrice.set((flight.totalPrice.amount / 10).toInt().toString())
        originalPrice.set((flight.originalPrice / 10).toInt().toString())

        // Only LAST_MINUTE and BASKET_PRICE tags become row tags. If the list is empty,
        // campaignTags stays null, so FlightItem shows no tag adapter.
        if (flight.tags?.isNotEmpty() == true) {
            campaignTags.set(flight.tags.filter { tag ->
                tag.promotionType == "LAST_MINUTE" || tag.promotionType == "BASKET_PRICE"
            }.map { TagItem(it) })
        }

        // Only the first ICON tag's icon is used. Null is set explicitly when no ICON tag exists.
        flight.tags.filter { tag -> tag.promotionType == "ICON" }.also {
            if (it.isEmpty()) singleIconCampaign.set(null)
            else singleIconCampaign.set(it[0].icon)
        }
    }
}
