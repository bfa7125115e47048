/*
 * ViewModel for downloading a domestic flight ticket as a PDF. It drives the collapsing app bar
 * title, checks the phone number, and trades the tracking code plus phone for a hashed token. ok()
 * starts the request only once allIsValid is true, and trackingCode should be set before that. A
 * hashed code passed to makeDownloadLink becomes a link and file name on download.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesDataProvider
import com.fenmetor.flight_module.utils.extention.coroutine.io
import com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DomesticDownloadTicketViewModel @Inject constructor(val dataProvider: FlightPurchasesDataProvider) : ViewModel() {

    companion object {
        fun ticketDownloadLink(trackingHashCode: String) =
            "https://webview.travel-shop.example/flights/api/v3/invoices/$trackingHashCode/tickets/print/pdf"
    }

    val appBarStateExpanded = MutableLiveData(true)

    val appbarEndState = MutableLiveData(true)

    private val titleSizeMax = 22f

    private val titleSizeMin = 12f

    val titleTextSize = MutableLiveData(titleSizeMax)

    val titleTextBias = MutableLiveData(0f)

    /**
     * realOffset is 1 when fully expanded and 0 when fully collapsed, if offset runs from -range
     * to 0. For example, range 200 and offset -100 give 0.5, so the size is 12 + 10 × 0.5 = 17 and
     * the bias is 0.25.
     */
    val appBarOffsetChange: (Boolean, Int, Int) -> Unit = { collapsing, offset, range ->
        val availableOffsetSize = range / 1f
        val titleSizeStep = titleSizeMax - titleSizeMin
        val realOffset: Float = (offset + availableOffsetSize) / availableOffsetSize
        appBarStateExpanded.value = realOffset > 0
        if (appbarEndState.value != collapsing && (offset == 0 || range + offset == 0)) {
            appbarEndState.value = collapsing
        }
        titleTextSize.value = titleSizeMin + (
                titleSizeStep * realOffset)
        titleTextBias.value = 0f + (0.5f * (1 - (realOffset)))
    }

    val phone = MutableLiveData("")

    val phoneIsValid = MutableLiveData(true)

    val validationTrigger = MutableLiveData(false)

    val allIsValid = MediatorLiveData<Boolean>().apply {
        value = false
        // allIsValid is recomputed only when phoneIsValid changes, so until then it stays false
        // and ok() does nothing.
        addSource(phoneIsValid) {
            updateAllValid()
        }
    }

    val exception = SingleEventLiveData<FenmeTorException>()

    var trackingCode: String = ""

    val hashTokenResponse = SingleEventLiveData<HashedTrackingCodeResponse>()

    val download = SingleEventLiveData<Pair<String, String>>()

    val loadingHashCode = SingleEventLiveData<Boolean>()

    /**
     * update all valid live data to total ran validation.
     */
    private fun updateAllValid() {
        // With an empty phone, allIsValid keeps its previous value.
        if (phone.value!!.isNotEmpty()) {
            allIsValid.value = phoneIsValid.value!!
        }
    }

    fun ok() {
        validationTrigger.value = true
        if (allIsValid.value!!)
            getHashedTrackingCode()
    }

    private fun getHashedTrackingCode() {
        loadingHashCode.value = true
        viewModelScope.launch {
            val result = withContext(io) {
                try {
                    // If the phone cannot be converted to Latin digits, an empty response is used
                    // and no request is made.
                    TextUtils.toLatinNumbers(phone.value!!)?.let {
                        dataProvider.getHashedToken(trackingCode, it)
                    } ?: HashedTrackingCodeResponse("", "")
                } catch (e: FenmeTorException) {
                    // postValue is used because this runs on the io context, not the main thread.
                    exception.postValue(e)
                    HashedTrackingCodeResponse("", "")
                }
            }
            // An empty token means failure, so nothing is emitted, but the loading flag is cleared
            // either way.
            if (result.token.isNotEmpty()) hashTokenResponse.value = result
            loadingHashCode.value = false
        }
    }

    fun makeDownloadLink(hashTrackingCode: String) {
        // For hash "abc", the file name is "ticket-abc.pdf".
        download.value =
            Pair(ticketDownloadLink(hashTrackingCode), "ticket-$hashTrackingCode.pdf")
    }

}
