package com.valdetia.passenger.delegates

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.OtpResponse
import com.valdetia.passenger.util.SingleLiveEvent
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The sign-in shared by the login screen, the name sheet and the code screen in the activity: the phone
 * number, the name of a customer who signs up, and the request for the code.
 */
class SignupSharedViewModel : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    val phoneNumber = MutableLiveData<String>()
    val name = MutableLiveData<String>()

    /** Set when the server doesn't know the phone number: the customer signs up with a name. */
    var needRegister = false

    /** Each request for a code, as it goes. */
    val otpResponseStatus = MutableLiveData<Resource<OtpResponse>>()

    /** A code sent: the code screen comes next. */
    val gotoOtpPageEvent = SingleLiveEvent<Resource<OtpResponse>>()

    /** The server sends a code to the phone number; one it doesn't know needs a name first (404). */
    fun requestOtp() {
        val phone = phoneNumber.value ?: return
        otpResponseStatus.value = Resource.loading()
        viewModelScope.launch {
            val result = apiCall { api.requestOtp(mapOf("phoneNumber" to phone, "name" to name.value.takeIf { needRegister })) }
            if (result.errorObject?.responseCode == 404) needRegister = true
            otpResponseStatus.value = result
            if (result.isSuccess) gotoOtpPageEvent.setValue(result)
        }
    }
}
