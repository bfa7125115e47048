package com.fenmetor.hotel_module.units.hotel.search.result.filter.item

import androidx.annotation.StringRes

/**
 * A kind of residence that the filter screen offers by its key (as the search sends it), with its
 * title, whether it is chosen, and what a change of its choice does.
 */
class ResidenceTypeModel(val key: String, @StringRes val title: Int) {
    var selected: Boolean = false
    var checkChange: (String, Boolean) -> Unit = { _, _ -> }
}
