/*
 * Runs the hotel rate-and-review submission screen. On creation it fills in the user's name and
 * phone from in-memory user data and loads the review fields from HotelRRDataProvider on the io
 * dispatcher. setArgs must be called with the navigation bundle before submit, because it supplies
 * the hashOrderId, which is empty until then. fillRequest collects scores and texts into a shared
 * map, then either submits it or raises the validation warning. Results, errors and loading state
 * are exposed as LiveData, with errors wrapped in Event.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.submit

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.data.memory.HotelInMemoryData
import com.fenmetor.hotel_module.data.network.model.response.BookingInfoSummary
import com.fenmetor.hotel_module.data.network.model.response.HotelRRFieldsResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRateReviewSubmissionResponse
import com.fenmetor.hotel_module.units.hotel.profile.review.HotelRRDataProvider
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.eventlivedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class HotelSubmitRRViewModel @Inject constructor(
    val dataProvider: HotelRRDataProvider
) : ViewModel() {

    private var hashOrderId: String = ""

    private val _rrFieldsLiveData = MutableLiveData<HotelRRFieldsResponse>()
    val rrFieldsLiveData: LiveData<HotelRRFieldsResponse> get() = _rrFieldsLiveData

    private val _exception = MutableLiveData<Event<FenmeTorException>>()
    val exception: LiveData<Event<FenmeTorException>> get() = _exception

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> get() = _showLoading

    private val _bookingInfoSummary = MutableLiveData<BookingInfoSummary>()
    val bookingInfoSummary: LiveData<BookingInfoSummary> get() = _bookingInfoSummary

    private val _responseSubmitHotelRateReview = MutableLiveData<HotelRateReviewSubmissionResponse>()
    val responseSubmitHotelRateReview: LiveData<HotelRateReviewSubmissionResponse> get() = _responseSubmitHotelRateReview

    private val _isShowValidationWarning = MutableLiveData(false)
    val isShowValidationWarning: LiveData<Boolean> get() = _isShowValidationWarning

    private val _fullName = MutableLiveData<String>()
    val fullName: LiveData<String> get() = _fullName

    private val _phoneNumber = MutableLiveData<String?>()
    val phoneNumber: LiveData<String?> get() = _phoneNumber

    /**
     * A null summary maps to "-", so the date text is never null.
     */
    val bookingSummaryFormattedDate: LiveData<String> = bookingInfoSummary.map {
        if (it != null) it.formatBookingSummaryDate() else "-"
    }

    /**
     * Entries are only added or overwritten across fillRequest calls, so a text left empty on a
     * later call keeps its earlier value.
     */
    private val fields = mutableMapOf<String, Any>()

    init {
        HotelInMemoryData.userData?.run {
            // For example, "+98912" becomes "0912". Every occurrence is replaced, and a null
            // mobileNo leaves phoneNumber null.
            _phoneNumber.value = mobileNo?.replace("+98","0")
            _fullName.value = "$firstName $lastName"
        }

        // The flag is set on the calling thread and turned off with postValue after the load,
        // whether the load returned or threw a FenmeTorException.
        _showLoading.value = true
        viewModelScope.launch(io) {
        try {
            _rrFieldsLiveData.postValue(dataProvider.getHotelRRFields())
        } catch (e: FenmeTorException) {
            _exception.postValue(Event(e))
        }
        _showLoading.postValue(false)
    }

    }
    fun fillRequest(
        rateFields:Map<String,Any>,
        overAll:Int,
        nps:Int,
        positivePoints:String,
        negativePoints:String,
        comment:String
    ){
        // Values are stored before validation, so a rejected attempt still leaves them in the map.
        fields.putAll(rateFields)
        fields["csat"] = overAll
        // Zero means no NPS was chosen: nps 0 adds no key, while nps 8 stores 8.
        if (nps != 0){
            fields["nps"] = nps
        }
        if (positivePoints.isNotEmpty()){
            fields["positivePoints"] = positivePoints
        }
        if (negativePoints.isNotEmpty()){
            fields["negativePoints"] = negativePoints
        }
        if (comment.isNotEmpty()){
            fields["comment"] = comment
        }
        // Submitting needs an overall score and every rated field to be non-zero
        val capable = overAll != 0 && rateFields.all { (it.value as Int) != 0 }
        if (capable){
            submit()
        }else{
            _isShowValidationWarning.value = true
        }

    }

    /**
     * hotelId is read but not kept, and fromBundle throws if either argument is missing or null.
     */
    fun setArgs(bundle: Bundle) {
        HotelSubmitRRFragmentArgs.fromBundle(bundle).apply {
            _bookingInfoSummary.value = this.bookState.bookingInfoSummary
            hashOrderId = this.bookState.hashOrderId
        }
    }

    fun submit() {
        _showLoading.value = true
        viewModelScope.launch(io) {
            try {
                _responseSubmitHotelRateReview.postValue(dataProvider.submitHotelRateReview(hashOrderId, fields))
            } catch (e: FenmeTorException) {
                _exception.postValue(Event(e))
            }
            _showLoading.postValue(false)
        }
    }

}
