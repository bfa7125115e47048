/*
 * Runs sign-in by one-time code. A countdown started at construction gates resending. Login or
 * register posts the phone and code, and on success stores the token and config before publishing
 * the result. Each request first sets its LiveData to loading and then to the apiCall result,
 * inside viewModelScope. The timer is cancelled when the model is cleared.
 */
package com.valdetia.passenger.fragments.otp

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.LoginResponse
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.OtpResponse
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The code screen's state: the code sent to [phoneNumber] signs the customer in (or up, with [name]); the
 * countdown until another code may be asked for; then the ongoing orders, which say where the module goes.
 */
class OtpViewModel : BaseViewModel() {
    /**
     * Resolved from Koin on each access rather than held.
     */
    private val api: ValdetiaApi get() = KoinHolder.koin.get()
    private val preferences: AppPreferences get() = KoinHolder.koin.get()

    var phoneNumber: String? = null
    var name: String? = null
    var needRegister = false

    val otpCode = MutableLiveData<String>()
    val loginResponse = MutableLiveData<Resource<LoginResponse>>()
    val otpResponse = MutableLiveData<Resource<OtpResponse>>()
    val ongoingOrdersListResponse = MutableLiveData<Resource<ArrayList<OrderResponseModel>>>()
    val millisUntilFinished = MutableLiveData<Long>()
    val timerFinished = MutableLiveData<Boolean>()

    private var timer: CountDownTimer? = null

    /**
     * The countdown starts as soon as the model exists, so the first code counts as just sent.
     */
    init {
        setUpTimer()
    }

    /** Another code may be asked for once the countdown ends. */
    fun setUpTimer() {
        // Cancelling the previous timer first keeps two countdowns from writing to the same
        // LiveData.
        timer?.cancel()
        // With 120_000 ms and a 1000 ms interval, onTick reports the remaining millis about once a
        // second, and onFinish follows after two minutes.
        timer = object : CountDownTimer(RESEND_AFTER_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                this@OtpViewModel.millisUntilFinished.value = millisUntilFinished
            }

            override fun onFinish() {
                timerFinished.value = true
            }
        }.start()
    }

    fun requestLogin(code: String) = signIn { api.login(mapOf("phoneNumber" to phoneNumber, "code" to code)) }

    /**
     * A non-null name given here wins; null falls back to the stored name.
     */
    fun requestRegister(code: String, name: String?) =
        signIn { api.register(mapOf("phoneNumber" to phoneNumber, "code" to code, "name" to (name ?: this.name))) }

    /** The token and the config that come with a sign-in are kept, as the splash keeps them. */
    private fun signIn(request: suspend () -> com.valdetia.passenger.data.response.ApiResponse<LoginResponse>) {
        loginResponse.value = Resource.loading()
        viewModelScope.launch {
            val result = apiCall(request)
            // The token and config are saved before loginResponse is set, so observers reacting to
            // success already find them.
            if (result.isSuccess) {
                preferences.token = result.data?.token
                AppRepositories.userRepo.setConfig(result.data?.config)
            }
            loginResponse.value = result
        }
    }

    fun resendCode() {
        otpResponse.value = Resource.loading()
        viewModelScope.launch {
            // The name is sent only when needRegister is true; otherwise the map holds null for
            // it.
            otpResponse.value = apiCall { api.requestOtp(mapOf("phoneNumber" to phoneNumber, "name" to name.takeIf { needRegister })) }
        }
    }

    fun loadOnGoingOrders() {
        ongoingOrdersListResponse.value = Resource.loading()
        viewModelScope.launch { ongoingOrdersListResponse.value = apiCall { api.ongoingOrders() } }
    }

    override fun onCleared() {
        timer?.cancel()
    }

    companion object {
        /**
         * Two minutes, counted from construction or from the latest setUpTimer call.
         */
        const val RESEND_AFTER_MILLIS = 120_000L
    }
}
