/*
 * Tracks whether the hotel rules app bar is expanded; it starts expanded and is updated from
 * scroll offsets.
 */
package com.fenmetor.hotel_module.units.hotel.profile.info.rules

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HotelRulesViewModel @Inject constructor() : ViewModel() {

    private var _appBarStateExpanded: MutableLiveData<Boolean> =
        MutableLiveData(true)

    val appBarStateExpanded: LiveData<Boolean>
        get() = _appBarStateExpanded

    val appBarOffsetChange = fun(
        appBarStateChange: Boolean,
        verticalOffset: Int,
        totalScrollRange: Int
    ) {
        // With a range of 200, offset -50 gives 0.75 (true) and -200 gives 0 (false); a range of 0
        // with offset 0 gives NaN, which is also false.
        _appBarStateExpanded.value = (verticalOffset + totalScrollRange).toFloat() / totalScrollRange > 0f
    }

}
