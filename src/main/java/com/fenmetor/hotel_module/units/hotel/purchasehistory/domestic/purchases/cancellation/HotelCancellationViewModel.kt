/*
 * Validates a cancellation email typed by the user and, when it is valid, cancels a domestic hotel
 * booking. The email LiveData feeds emailState and the error flag through a MediatorLiveData, and
 * emailGuideIcon maps that state to a drawable. confirmCancellation runs the provider call on the
 * io context and turns the result into one-shot message, exception and bookCanceled events.
 * setArgs must run first so the call carries the fragment's shopId and gid.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.DomesticCancelResponse
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelCancellationViewModel @Inject constructor(
        val cancellationDataProvider: CancellationDataProvider) : ViewModel() {

    val email = MutableLiveData<String>("")

    private var _emailErrorVisibility = MutableLiveData<Boolean>()
    val emailErrorVisibility: LiveData<Boolean>
        get() = _emailErrorVisibility

    private var _message = SingleEventLiveData<String>()
    private var _exception = SingleEventLiveData<FenmeTorException>()
    private var _bookCanceled = SingleEventLiveData<Boolean>()

    val bookCanceled: LiveData<Boolean>
        get() = _bookCanceled
    val exception: LiveData<FenmeTorException>
        get() = _exception
    val message: LiveData<String>
        get() = _message

    /**
     * Holds 0 for empty, 1 while writing, 2 for valid and 3 for invalid; findIcon maps any other
     * value to the gray dot.
     */
    val emailState = MediatorLiveData<Int>()

    val emailGuideIcon: LiveData<Int> = emailState.map {
        findIcon(it)
    }

    init {
        emailState.addSource(emailErrorVisibility) {
            if (!it) {
                emailState.value = EDIT_TEXT_STATE_VALID
            } else {
                emailState.value = EDIT_TEXT_STATE_INVALID
            }
        }

        // When emailState is observed, setting the error flag here first fires the source above,
        // and then this source overwrites the state with WRITING. So while typing, the state ends
        // at WRITING, and only confirmCancellation leaves VALID or INVALID showing.
        emailState.addSource(email) {
            if (it.isNullOrEmpty()) {
                _emailErrorVisibility.value = false
                emailState.value = 0
            } else {
                _emailErrorVisibility.value = !TextUtils.isEmailValid(it)
                emailState.value = EDIT_TEXT_STATE_WRITING
            }
        }
    }

    private fun findIcon(state: Int?): Int {
        return when (state) {
            EDIT_TEXT_STATE_WRITING -> R.drawable.trip_ic_clear
            EDIT_TEXT_STATE_VALID -> R.drawable.trip_ic_green_dot
            EDIT_TEXT_STATE_INVALID -> R.drawable.trip_drawable_circle_st_red
            else -> R.drawable.trip_ic_gray_dot
        }
    }

    fun clearEmail() {
        email.value = ""
    }

    fun confirmCancellation() {
        // A null email returns without showing an error or sending a request.
        val currentEmail = email.value ?: return

        val isEmailVerify = TextUtils.isEmailValid(currentEmail)
        _emailErrorVisibility.value = !isEmailVerify
        if (isEmailVerify) {
           viewModelScope.launch {
                val response = withContext(io) {
                    try {
                        cancellationDataProvider.cancelBook(shopId, gid, currentEmail)
                    } catch (cause: FenmeTorException) {
                        _exception.postValue(cause)
                        DomesticCancelResponse(null)
                    }
                }

                if (!response.message.isNullOrEmpty()) {
                    val message = response.message!!
                    //todo the cancelled book from api should change interface with books
                    // and book ItemType(enum or const)
                    if (message.equals("cancellation request added", ignoreCase = true)) {
                        _message.value = "کنسلی با موفقیت ثبت شد."
                        _bookCanceled.value = true
                    } else {
                        _message.value = message
                    }
                } else {
                    _message.value = "خطایی رخ داده است."
                }
            }
        }

    }

    /**
     * Reads the navigation arguments once. Until this runs, shopId and gid keep their initial
     * values.
     */
    fun setArgs(bundle: Bundle) {
        val safeArgs = HotelCancellationFragmentArgs.fromBundle(bundle)
        shopId = safeArgs.shopId
        gid = safeArgs.gid
    }

    private var shopId: String = ""

    private var gid: String = ""

    // TODO What these magic Int? Should change to enum
    private val EDIT_TEXT_STATE_WRITING = 1
    private val EDIT_TEXT_STATE_VALID = 2
    private val EDIT_TEXT_STATE_INVALID = 3
}
