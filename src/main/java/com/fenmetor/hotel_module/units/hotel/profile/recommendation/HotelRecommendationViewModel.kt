/*
 * Holds state for a hotel recommendation screen. setArgs reads the hotel id and stay dates from a
 * navigation bundle, and getRecommendation should run after it so the request uses those values.
 * The fetch runs on the io context, and its outcome is published on the coroutine's own context as
 * a list, a no-result flag or an exception. A separate lambda turns app bar scroll offsets into
 * expanded and end-state flags.
 */
package com.fenmetor.hotel_module.units.hotel.profile.recommendation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.data.network.model.response.HotelRecommendationResponse
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileDataProvider
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelRecommendationViewModel @Inject constructor(val dataProvider: HotelProfileDataProvider) : ViewModel() {
    private var hotelId: Int = 0
    private var _isLoading = SingleEventLiveData<Boolean>()
    private var _noResult = SingleEventLiveData<Boolean>()
    /**
     * Unlike the other flags, noResult is itself the public mutable field, and getRecommendation
     * writes to it directly.
     */
    val noResult = SingleEventLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private var _hotelRecommendations = MutableLiveData<List<HotelRecommendationResponse>>()
    val hotelRecommendations: LiveData<List<HotelRecommendationResponse>> get() = _hotelRecommendations

    private var _exception = SingleEventLiveData<FenmeTorException>()
    val exception: LiveData<FenmeTorException> get() = _exception

    private var _appBarStateExpanded = MutableLiveData<Boolean>(true)
    val appBarStateExpanded: LiveData<Boolean> get() = _appBarStateExpanded

    private var _appbarEndState = MutableLiveData<Boolean>(true)
    val appbarEndState: LiveData<Boolean> get() = _appbarEndState

    var checkInDate = ""
    var checkOutDate = ""

    // The end state only changes once the app bar is fully expanded or fully collapsed
    val appBarOffsetChange =
        { appBarLayoutParent: Boolean, appBarOffset: Int, toolbarParentHeight: Int ->
            val toolbarCurrentHeight = toolbarParentHeight + appBarOffset
            val heightState = toolbarCurrentHeight.toFloat() / toolbarParentHeight.toFloat()
            _appBarStateExpanded.value = (heightState > 0)

            if (_appbarEndState.value != appBarLayoutParent) {
                // With toolbarParentHeight 200, an offset of 0 (fully expanded) or -200 (fully
                // collapsed) passes this check, while -80 leaves the end state as it was.
                if (appBarOffset == 0 || (toolbarParentHeight + appBarOffset) == 0) {
                    _appbarEndState.value = appBarLayoutParent
                }
            }
        }

    fun setArgs(bundle: Bundle) {
        val args = HotelRecommendationFragmentArgs.fromBundle(bundle)
        hotelId = args.hotelId
        checkInDate = args.checkIn
        checkOutDate = args.checkOut
    }

    /**
     * Loading is set to true before launching, so observers see it at once; hotelId stays 0 if
     * setArgs has not run.
     */
    fun getRecommendation() {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = withContext(io) { dataProvider.getHotelRecommendation(hotelId.toString(), checkInDate, checkOutDate) }
                if (response.isNotEmpty()) {
                    _isLoading.value = false
                    // The response is copied into a new ArrayList, and that copy is what observers
                    // receive.
                    val arrayList: ArrayList<HotelRecommendationResponse> = ArrayList<HotelRecommendationResponse>()
                    arrayList.addAll(response)
                    _hotelRecommendations.value = arrayList
                } else {
                    _isLoading.value = false
                    noResult.value = true
                }
            } catch (exception: FenmeTorException) {
                // Only FenmeTorException is caught here; it both clears loading and raises
                // noResult before the exception is published.
                _isLoading.value = false
                noResult.value = true
                _exception.value = exception
            }
        }
    }
}
