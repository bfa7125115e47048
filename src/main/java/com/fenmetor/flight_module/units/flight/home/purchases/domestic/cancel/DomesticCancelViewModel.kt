/*
 * Holds the cancel form's fields as LiveData for the screen to bind to. On ok() it checks those
 * fields and asks the data provider for the hashed tracking code, then posts either the response
 * or a FenmeTorException. loading is raised while the request runs and lowered after either
 * outcome.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesDataProvider
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A bought ticket's cancellation: its tracking code and the phone it was bought with give the
 * ticket's hashed tracking code, with which the cancellation page opens.
 */
class DomesticCancelViewModel @Inject constructor(val dataProvider: FlightPurchasesDataProvider) : ViewModel() {

    val trackingCode = MutableLiveData<String>()
    val phone = MutableLiveData("")
    val phoneIsValid = MutableLiveData(false)
    val validationTrigger = MutableLiveData(false)
    /**
     * As a MediatorLiveData, this follows phoneIsValid only while it has an active observer. If
     * nothing observes it, it stays false and ok() stops before sending.
     */
    val allIsValid = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(phoneIsValid) { value = it }
    }
    val exception = SingleEventLiveData<FenmeTorException>()
    val hashTokenResponse = SingleEventLiveData<HashedTrackingCodeResponse?>()
    val loading = MutableLiveData(false)

    fun ok() {
        // Set before the checks, so the form shows its errors even when ok() returns early, for
        // example when no tracking code has been typed.
        validationTrigger.value = true
        val code = trackingCode.value ?: return
        val mobile = TextUtils.toLatinNumbers(phone.value) ?: return
        if (allIsValid.value != true) return
        loading.value = true
        viewModelScope.launch {
            try {
                hashTokenResponse.value = dataProvider.getHashedToken(code, mobile)
            } catch (e: FenmeTorException) {
                exception.value = e
            }
            loading.value = false
        }
    }
}
