/*
 * Tracks whether the facilities screen's app bar is expanded, starting as expanded, from scroll
 * offset callbacks.
 */
package com.fenmetor.hotel_module.units.hotel.profile.info.facilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HotelFacilitiesViewModel @Inject constructor() : ViewModel() {
    private var _appBarStateExpanded: MutableLiveData<Boolean> = MutableLiveData(true)
    val appBarStateExpanded: LiveData<Boolean>
        get() = _appBarStateExpanded

    /**
     * For example, an offset of -100 with a range of 200 gives 0.5, which counts as expanded, and
     * -200 gives 0, which counts as collapsed; isCollapsed is not read.
     */
    val appBarOffsetChange: (Boolean, Int, Int) -> Unit = { isCollapsed, verticalOffset, totalScrollRange ->
        _appBarStateExpanded.value = ((verticalOffset + totalScrollRange) / totalScrollRange.toFloat()) > 0
    }
}
