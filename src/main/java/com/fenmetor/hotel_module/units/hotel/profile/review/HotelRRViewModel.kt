/*
 * Backs a hotel rate-and-review screen: it loads an overall rating summary, pages through
 * individual reviews and fetches whether the user may submit a review, publishing each result and
 * any FenmeTorException as LiveData. Each load runs in viewModelScope, does its fetch inside
 * withContext(io) and assigns the result once that block returns. setArgs must run before
 * getReviews, because hotelId is lateinit. appBarOffsetChange turns app bar scroll offsets into a
 * title size and horizontal bias for the collapsing header.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review

import android.os.Bundle
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.data.network.model.response.HotelOverallRateReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelSubmittableRateReview
import com.fenmetor.hotel_module.data.network.model.response.RateReview
import com.fenmetor.hotel_module.data.network.model.response.RateReviewBookState
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelRRViewModel @Inject constructor(val dataProvider: HotelRRDataProvider) : ViewModel() {

    lateinit var hotelId: String
    var page = 0
    /**
     * Set only by prepareBookItem: the first book state allowed to comment, or null.
     */
    var theBookState: RateReviewBookState? = null
    var totalReviewSize = 0

    private var _appBarStateExpanded = MutableLiveData<Boolean>(true)
    private var _titleTextBias = MutableLiveData<Float>(0f)
    private var _titleTextSize = MutableLiveData<Float>(18f)
    private var _exception = SingleEventLiveData<FenmeTorException>()
    private var _overallRateReviewResponseLiveData =
        MutableLiveData<HotelOverallRateReviewResponse>()


    private val responseSubmittableRateReview = MutableLiveData<HotelSubmittableRateReview>()
    /**
     * The backing fields these maps read are declared above them, so they are already assigned
     * when the maps are built; moving a backing field below its map would hand a null source to
     * map.
     */
    val rateInTextLiveData = overallRateReviewResponseLiveDate.map(rateInTextMapper)

    private var _reviewsLiveData = MutableLiveData<List<RateReview>?>()
    /**
     * Adds each emitted page's size to totalReviewSize, with a null page adding 0, so the empty
     * layout shows only until some page has returned items.
     */
    val showEmptyLayoutLiveData = reviewsLiveData.map {
        totalReviewSize += it?.size ?: 0
        totalReviewSize == 0
    }

    val canWriteReview: LiveData<Boolean> =
        responseSubmittableRateReview.map(canWriteReviewMapper)
    val theCause: LiveData<Int> = responseSubmittableRateReview.map(theCauseMapper)

    val isLogin: LiveData<Boolean> = liveData { isLoginBlock() }

    val appBarStateExpanded: LiveData<Boolean>
        get() = _appBarStateExpanded

    val exception: LiveData<FenmeTorException>
        get() = _exception

    val overallRateReviewResponseLiveDate: LiveData<HotelOverallRateReviewResponse>
        get() = _overallRateReviewResponseLiveData

    val reviewsLiveData: LiveData<List<RateReview>?>
        get() = _reviewsLiveData

    val titleTextBias: LiveData<Float>
        get() = _titleTextBias

    val titleTextSize: LiveData<Float>
        get() = _titleTextSize

    private val titleSizeMax = 18f
    private val titleSizeMin = 14f


    fun setArgs(bundle: Bundle) {
        hotelId = HotelRRFragmentArgs.fromBundle(bundle).hotelId
    }

    /**
     * Yields null when there is no response, comment permission is false, the book state list is
     * null, or no entry allows commenting.
     */
    private fun prepareBookItem() {
        val res = responseSubmittableRateReview.value?.let {
            if (it.permissionToComment) {
                it.rateReviewBookStates?.let { rateRBook ->
                    rateRBook.firstOrNull { book -> book.allowToComment }
                }
            } else {
                null
            }
        }
        theBookState = res

    }


    fun getOverallRateReview() {
        viewModelScope.launch {
            try {
                _overallRateReviewResponseLiveData.value = withContext(io) {
                    getOverallRateReviewBlock(this@HotelRRViewModel)
                }
            } catch (e: FenmeTorException) {
                _exception.value = e
            }
        }
    }

    val offset = 10


    /**
     * page is raised before the request, so the first call asks for page 1 with an offset of 10;
     * on failure it is lowered again so the next call retries the same page.
     */
    fun getReviews() {
        viewModelScope.launch {
            try {
                page += 1
                _reviewsLiveData.value = withContext(io) {
                    dataProvider.getHotelRateReview(hotelId, page, offset)
                }
            } catch (e: FenmeTorException) {
                _exception.value = e
                page -= 1

            }
        }
    }

    fun getSubmittableRateReview() {
        viewModelScope.launch {
            try {
                responseSubmittableRateReview.value = withContext(io) {
                    getSubmittableRateReviewBlock(this@HotelRRViewModel)
                }
            } catch (e: FenmeTorException) {
                _exception.value = e
            }
            // Also runs after a failed fetch whenever an earlier response is still held, so
            // theBookState comes from that earlier response.
            responseSubmittableRateReview.value?.let { prepareBookItem() }
        }
    }

    // fraction is 1 when the app bar is fully expanded and 0 when it is collapsed
    val appBarOffsetChange: (expanded: Boolean, offset: Int, scrollRange: Int) -> Unit =
        { expanded, offset, scrollRange ->
            val fraction = (offset + scrollRange.toFloat()) / scrollRange.toFloat()
            _appBarStateExpanded.value = fraction > 0

            val sizeRange = titleSizeMax - titleSizeMin
            _titleTextSize.value = sizeRange * fraction + titleSizeMin
            _titleTextBias.value = 0.5f * (1 - fraction) + 0f
        }




}
