/*
 * Backs a hotel review screen: it loads a hotel's reviews, overall rating and rate reviews through
 * the data provider and exposes each as LiveData, and turns app bar scroll offsets into title size
 * and position. Each load launches in viewModelScope, runs the provider call on the io context and
 * sets the result back on the main thread. A FenmeTorException from any load goes to the shared
 * exception LiveData. setArgs must run before getOverallRateReview or loadRateReviews, which read
 * the lateinit hotelId.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgs

import com.fenmetor.hotel_module.data.network.model.response.FullReview
import com.fenmetor.hotel_module.data.network.model.response.HotelOverallRateReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.RateReview
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelRateReviewViewModel @Inject constructor(val dataProvider: HotelRateReviewDataProvider) :
    ViewModel() {
    lateinit var hotelId: String

    val appBarStateExpanded = MutableLiveData(true)
    /**
     * Goes from 0 with the app bar fully expanded to 0.5 when fully collapsed.
     */
    val titleTextBias = MutableLiveData(0f)
    private val titleSizeMax = 18f
    private val titleSizeMin = 14f
    /**
     * Starts at the maximum, matching the expanded state; with maxScroll 200 and offset -100 the
     * ratio is 0.5, giving size 16 and bias 0.25.
     */
    val titleTextSize = MutableLiveData(18f)
    val reviews = MutableLiveData<List<FullReview>>()
    val exception = SingleEventLiveData<FenmeTorException>()
    private var _overallRateReviewResponseLiveData = MutableLiveData<HotelOverallRateReviewResponse>()
    private var _reviewsLiveData = MutableLiveData<List<RateReview>>()
    val overallRateReviewResponseLiveDate: LiveData<HotelOverallRateReviewResponse>
        get() = _overallRateReviewResponseLiveData
    val reviewsLiveData: LiveData<List<RateReview>>
        get() = _reviewsLiveData

    // Scales the title size and horizontal bias with the app bar's expanded ratio.
    val appBarOffsetChange: (Boolean, Int, Int) -> Unit = { _, offset, maxScroll ->
        val i = (offset + maxScroll.toFloat()) / maxScroll.toFloat()
        appBarStateExpanded.value = i > 0
        titleTextSize.value = titleSizeMin + ((titleSizeMax - titleSizeMin) * i)
        titleTextBias.value = 0f + (0.5f * (1f - i))
    }

    fun setArgs(navArgs: NavArgs) {
        // Any other NavArgs type fails this cast with a ClassCastException.
        this.hotelId = (navArgs as HotelRateReviewFragmentArgs).hotelId
    }

    /**
     * Uses the hotelId passed in rather than the one from setArgs.
     */
    fun getReviews(hotelId: String) {
        viewModelScope.launch {
            try {
                reviews.value = withContext(io) {
                    dataProvider.getHotelReviews(hotelId).reviews
                }
            } catch (e: FenmeTorException) {
                exception.value = e
            }
        }
    }

    fun getOverallRateReview() {
        viewModelScope.launch {
            try {
                _overallRateReviewResponseLiveData.value = withContext(io) {
                    dataProvider.getHotelOverallRateReview(hotelId)
                }
            } catch (e: FenmeTorException) {
                exception.value = e
            }
        }
    }

    fun loadRateReviews() {
        viewModelScope.launch {
            try {
                _reviewsLiveData.value = withContext(io) {
                    dataProvider.getHotelRateReview(hotelId).rateReviews
                }
            } catch (e: FenmeTorException) {
                exception.value = e
            }
        }
    }
}
