/*
 * Keeps the state of one review input screen: the type and default text from the fragment's
 * arguments, the hotel title, and the resulting title and hint resources. The fragment calls
 * setArgs, setHotelTitle and getInputDataByType in that order, then observes hint and submitInput.
 * validate decides between showing a warning and signalling submission.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.units.hotel.profile.review.HotelRRDataProvider
import javax.inject.Inject

class HotelReviewInputViewModel @Inject constructor(
    val dataProvider: HotelRRDataProvider
) :
    ViewModel() {

    private var _submitInput = MutableLiveData<Boolean>(false)
    val submitInput: LiveData<Boolean>
        get() = _submitInput

    private var _title = MutableLiveData<Int>()
    val title: LiveData<Int>
        get() = _title

    private var _hint = MutableLiveData<Pair<Int, String>>()
    val hint: LiveData<Pair<Int, String>>
        get() = _hint

    private var _isShowWarning = MutableLiveData<Boolean>(false)
    val isShowWarning: LiveData<Boolean>
        get() = _isShowWarning

    val type = MutableLiveData<Int>()
    val inputText = MutableLiveData<String>()

    private lateinit var hotelTitle: String

    fun setArgs(arguments: Bundle) {
        // Bundle.getInt returns 0 when the key is missing, which selects the experience case
        // below. A missing default text leaves inputText null.
        type.value = arguments.getInt(HotelReviewInputFragment.HOTEL_REVIEW_TYPE)
        inputText.value = arguments.getString(HotelReviewInputFragment.HOTEL_REVIEW_DEFAULT)
    }

    fun setHotelTitle(title: String?) {
        hotelTitle = title ?: ""
    }

    fun getInputDataByType() {
        // Types other than 0, 1 or 2 set neither title nor hint, so the fragment's hint observer
        // never fires. For type 2, the hint becomes the strengths resource paired with hotelTitle,
        // which the fragment formats into the field's hint.
        when (type.value) {
            // experience
            0 -> {
                _title.value = R.string.hotel_rate_review_rate_input_experience_hint
                _hint.value =
                    Pair(R.string.hotel_rate_review_rate_input_experience, hotelTitle)
            }
            // weaknesses
            1 -> {
                _title.value = R.string.hotel_rate_review_rate_input_weaknesses_hint
                _hint.value =
                    Pair(R.string.hotel_rate_review_rate_input_weaknesses, hotelTitle)
            }
            // strengths
            2 -> {
                _title.value = R.string.hotel_rate_review_rate_input_strengths_hint
                _hint.value =
                    Pair(R.string.hotel_rate_review_rate_input_strengths, hotelTitle)
            }
        }
    }

    fun validate() {
        // Null or "" shows the warning and leaves submitInput false. Text of only spaces counts as
        // non-empty and submits. Success also clears an earlier warning.
        if (inputText.value.isNullOrEmpty()) {
            _isShowWarning.value = true
        } else {
            _isShowWarning.value = false
            _submitInput.value = true
        }
    }
}
