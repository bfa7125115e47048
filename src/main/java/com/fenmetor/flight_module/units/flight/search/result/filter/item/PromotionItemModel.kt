/*
 * Holds one promotion filter option and turns its title and price string into observable text for
 * the row layout.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter.item

import androidx.lifecycle.MutableLiveData

import com.fenmetor.utils.TextUtils

class PromotionItemModel(val type: String,
                         val title: String,
                         val price: String,
                         val icon: String? = null,
                         var selected: Boolean = false,
                         var checkChange: (type: String, isChecked: Boolean) -> Unit = { _, _ -> }) {

    val itemName = MutableLiveData<String>()
    val priceAmount = MutableLiveData<String>()

    init {
        itemName.value = title
        // The price is parsed as a decimal and truncated, so "12345.9" becomes 12345, and a
        // non-numeric price throws during construction.
        priceAmount.value = TextUtils.rialToToman(price.toDouble().toInt())
    }
}
