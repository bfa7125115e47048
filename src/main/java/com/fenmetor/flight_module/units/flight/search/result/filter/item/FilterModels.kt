package com.fenmetor.flight_module.units.flight.search.result.filter.item

import androidx.lifecycle.MutableLiveData
import com.fenmetor.utils.TextUtils

/**
 * A part of the day that departures can be filtered by: its index and its span, from and to, in
 * milliseconds after midnight.
 */
class FilterTimeModel(val timeIndex: Int, val start: Long, val end: Long) {
    val selected = MutableLiveData(false)
    var checkChange: (timeIndex: Int, isChecked: Boolean) -> Unit = { _, _ -> }
}

/**
 * A choice of a filter list (a ticket type, a cabin class): its key and its title.
 */
class SelectableItemModel(val key: String, val title: Int) {
    var selected = false
    var checkChange: (key: String, isChecked: Boolean) -> Unit = { _, _ -> }
}

/**
 * An airline that the results can be filtered by, with the price of its flight (rials, shown in
 * tomans).
 */
class AirlineItemModel(val key: String, val label: String, val price: String) {
    var selected = false
    var checkChange: (key: String, isChecked: Boolean) -> Unit = { _, _ -> }

    val title: String get() = label
    val priceAmount = MutableLiveData(TextUtils.rialToToman(price.toDoubleOrNull()))
}
