/*
 * Turns one PriceTableItem into display values for a price-table cell. Each field starts as a
 * placeholder, so a missing date shows "-" and a missing price shows nothing.
 */
package com.fenmetor.flight_module.units.flight.search.result.pricetable.items

import androidx.lifecycle.MutableLiveData

import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableItem
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.TextUtils

class PriceTableItemViewModel(val priceTableItem: PriceTableItem) {

    val date = MutableLiveData("-")

    val dayOfWeek = MutableLiveData("-")

    val price = MutableLiveData<String>(null)

    val priceTextColor = MutableLiveData(R.color.trip_dark_text)

    val priceTextSize = MutableLiveData(11)

    init {

        priceTableItem.flightDate?.let {
            val persianDate = DateUtils.getPersianDate(it)
            dayOfWeek.value = DateUtils.getDayPersianNameString(persianDate.dayOfWeek)
            date.value = DateUtils.shortDate(persianDate)
        }

        // The cheapest flag wins over the current flag, and only the cheapest cell grows its text
        // to 12.
        priceTextColor.value = when {
            priceTableItem.isCheapestItem -> {
                priceTextSize.value = 12
                R.color.fenmetor_green_text
            }
            priceTableItem.isCurrentPrice -> R.color.trip_red_text
            else -> R.color.trip_dark_text
        }

        priceTableItem.bestPrice?.let {
            // A zero or negative price leaves price null; 12000 is passed on as 1200.0.
            if (it.toDouble() > 0)
                price.value = TextUtils.toPersianPrice(it.toDouble() / 10)
        }

    }

}
