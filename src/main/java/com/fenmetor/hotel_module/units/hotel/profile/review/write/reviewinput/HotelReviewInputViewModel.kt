/*
 * Holds the review input screen's state as LiveData for data binding and signals the fragment to
 * close once text is entered.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.write.reviewinput

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewDataProvider
import javax.inject.Inject

class HotelReviewInputViewModel @Inject constructor(val dataProvider: HotelRateReviewDataProvider) :
    ViewModel() {
    val submitInput: MutableLiveData<Boolean> = MutableLiveData(false)

    val title = MutableLiveData<String>()
    val hint = MutableLiveData<String>()
    val inputText = MutableLiveData<String>()
    val isShowWarning = MutableLiveData(false)


    /**
     * Empty or null text only raises the warning; non-empty text clears it and sets submitInput,
     * which the fragment answers by navigating up.
     */
    fun validate() {
        if (inputText.value.isNullOrEmpty()) {
            isShowWarning.value = true
        } else {
            isShowWarning.value = false
            submitInput.value = true
        }
    }
}
