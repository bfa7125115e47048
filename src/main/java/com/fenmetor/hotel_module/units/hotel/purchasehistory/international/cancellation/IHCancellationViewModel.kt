/*
 * Sends a booking cancellation by tracking code and turns the result into a message for the
 * screen. cancelBook runs the provider call on the io context, then sets cancelState before
 * publishing the response, so observers of cancelMessage read the matching state.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.data.network.model.response.IHCancelResponse
import com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchasesDataProvider
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IHCancellationViewModel @Inject constructor(
    val dataProvider: HotelPurchasesDataProvider
) : ViewModel() {

    companion object {
        const val NOT_FOUND = "یافت نشد!"
        const val SUCCESSFUL_CANCEL = "کنسلی با موفقیت ثبت شد!"
    }

    /**
     * True only after the latest response reported success; starts false.
     */
    var cancelState = false
        private set
    private var _exception = SingleEventLiveData<FenmeTorException>()

    private val _cancelResponse = MutableLiveData<IHCancelResponse>()
    /**
     * Each response maps to SUCCESSFUL_CANCEL when success is true, else to NOT_FOUND, including
     * failures converted from exceptions.
     */
    val cancelMessage: LiveData<String> = _cancelResponse.map { response ->
        if (response.success) {
            SUCCESSFUL_CANCEL
        } else {
            NOT_FOUND
        }
    }

    fun cancelBook(trackingCode: String) {
        // Runs in viewModelScope, so the coroutine is cancelled when the view model is cleared;
        // repeated taps start separate requests.
        viewModelScope.launch {
            // Only FenmeTorException is caught; it becomes a failed response so the screen still
            // gets a message.
            val response = try {
                withContext(io) {
                    dataProvider.cancelBook(trackingCode)
                }
            } catch (e: FenmeTorException) {
                _exception.value = e
                IHCancelResponse(false, null)
            }
            cancelState = response.success
            _cancelResponse.value = response
        }
    }
}
