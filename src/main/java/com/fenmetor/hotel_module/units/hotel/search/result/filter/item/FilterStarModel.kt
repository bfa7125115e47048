package com.fenmetor.hotel_module.units.hotel.search.result.filter.item

import androidx.lifecycle.MutableLiveData

/**
 * A star level that the filter screen offers, whether it is chosen, and what a change of its
 * choice does.
 */
class FilterStarModel(stars: Int) {
    val stars = MutableLiveData(stars)
    val selected = MutableLiveData(false)
    var checkChange: (Int, Boolean) -> Unit = { _, _ -> }
}
