/*
 * Turns app bar scroll progress into observable title state: whether the bar is still partly open,
 * a title size from 14 to 18 and a horizontal bias from 0 to 0.5.
 */
package com.fenmetor.hotel_module.units.hotel.profile.rooms.facilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HotelRoomFacilitiesViewModel @Inject constructor() : ViewModel() {

    private val _appBarStateExpanded = MutableLiveData<Boolean>(true)
    val appBarStateExpanded: LiveData<Boolean> = _appBarStateExpanded

    private val _titleTextBias = MutableLiveData<Float>(0f)
    val titleTextBias: LiveData<Float> = _titleTextBias

    private val _titleTextSize = MutableLiveData<Float>(18f)
    val titleTextSize: LiveData<Float> = _titleTextSize

    private val titleSizeMin = 14f
    private val titleSizeMax = 18f

    val appBarOffsetChange: (appBar: Boolean, verticalOffset: Int, scrollRange: Int) -> Unit =
        { _, verticalOffset, scrollRange ->
            val y = (verticalOffset + scrollRange) / scrollRange.toFloat()
            _appBarStateExpanded.value = y > 0
            val size = ((titleSizeMax - titleSizeMin) * y) + titleSizeMin
            _titleTextSize.value = size
            _titleTextBias.value = 0.5f * (1 - y)
        }
}
