/*
 * Collects a hotel review from two-way bound LiveData fields and sends it through the data
 * provider, and also drives a collapsing title from app bar scroll offsets. The UI writes the
 * comment, the six ratings and the recommendation flag; sendReview snapshots them into a request,
 * calls the provider on the io dispatcher, and reports back through one-shot events for success, a
 * message resource or an exception.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.write

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.data.network.model.request.HotelReviewRequest
import com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewDataProvider
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelWriteReviewViewModel @Inject constructor(val dataProvider: HotelRateReviewDataProvider) : ViewModel() {
    //title
    val appBarStateExpanded = MutableLiveData(true)
    val titleTextBias = MutableLiveData(0f)
    val titleTextSize = MutableLiveData(18f)
    private val titleSizeMax = 18f
    private val titleSizeMin = 14f
    /**
     * Maps the scroll to a fraction from 1 (expanded) to 0: with verticalOffset 0 and max 200 the
     * fraction is 1, giving size 18 and bias 0; with verticalOffset -200 it is 0, giving size 14,
     * bias 0.5 and expanded false.
     */
    val appBarOffsetChange = { _: Boolean, verticalOffset: Int, maxVerticalOffset: Int ->
        val offsetFraction = (maxVerticalOffset + verticalOffset)/maxVerticalOffset.toFloat()
        appBarStateExpanded.value = offsetFraction > 0
        titleTextSize.value = titleSizeMin + (offsetFraction * (titleSizeMax - titleSizeMin))
        titleTextBias.value = 0f + ((1-offsetFraction) * 0.5f)
    }

    // data
    val comment = MutableLiveData("")

    /**
     * Every rating starts at 3 until the user changes it.
     */
    val rateFacility = MutableLiveData(3)
    val rateValueForMoney = MutableLiveData(3)
    val rateStaff = MutableLiveData(3)
    val rateLocation = MutableLiveData(3)
    val rateClean = MutableLiveData(3)
    val rateFoodQuality = MutableLiveData(3)
    val recommended = MutableLiveData(false)

    // other
    val hotelId = MutableLiveData<String>()
    val reviewSent = SingleEventLiveData<Boolean>()
    val exception = SingleEventLiveData<FenmeTorException>()
    val message = SingleEventLiveData<Int>()

    /**
     * The default reads the hotelId LiveData, so calling without an argument throws if hotelId was
     * never set.
     */
    @JvmOverloads
    fun sendReview(hotelId: String = this.hotelId.value!!) {
        // Built before launching, so the request keeps the values as they were at the time of the
        // call.
        val rateReviewRequest = HotelReviewRequest(
            comment.value!!,
            rateClean.value!!,
            rateFacility.value!!,
            rateFoodQuality.value!!,
            rateLocation.value!!,
            rateStaff.value!!,
            rateValueForMoney.value!!,
            recommended.value!!
        )

        viewModelScope.launch {
            try {
                val response = withContext(io) {
                    dataProvider.sendHotelReview(hotelId, rateReviewRequest)
                }
                // Either flag counts as success. A failure with any message other than
                // UnAuthorised emits no event.
                if (response.success || response.successful) {
                    reviewSent.value = true
                } else if (response.message.equals("UnAuthorised", ignoreCase = true)) {
                    message.value = com.fenmetor.hotel_module.R.string.hotel_un_athurised
                }
            } catch (e: FenmeTorException) {
                exception.value = e
            }
        }
    }

}
