/*
 * Backs the reserver-info booking form with editable LiveData fields, per-field validation and a
 * guide icon for each name and email field. Each of those three fields has a MediatorLiveData
 * state fed by two sources. The text itself sets the error flag and marks the state as writing.
 * The error flag turns the state into valid or invalid. The fields are prefilled from the
 * logged-in user, and the confirm click runs isValid() before firing the next-step event.
 */
package com.fenmetor.hotel_module.units.hotel.booking.reserverinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.memory.HotelInMemoryData
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject

class HotelBookingReserverInfoViewModel @Inject constructor() : ViewModel() {

    /**
     * State codes for the guide icons; 0 is also used and means the field is empty.
     */
    private val EDIT_TEXT_STATE_WRITING = 1
    private val EDIT_TEXT_STATE_VALID = 2
    private val EDIT_TEXT_STATE_INVALID = 3

    private var _businessTrip = MutableLiveData(false)
    private var _lastNameErrorVisibility = MutableLiveData<Boolean>()
    private var _emailErrorVisibility = MutableLiveData<Boolean>()
    private var _firstNameErrorVisibility = MutableLiveData<Boolean>()
    private var _goToNextStep = SingleEventLiveData<Boolean>()

    private val firstNameState = MediatorLiveData<Int>()
    private val lastNameState = MediatorLiveData<Int>()
    private val emailState = MediatorLiveData<Int>()


    var firstName = MutableLiveData("")
    var lastName = MutableLiveData("")
    var email = MutableLiveData("")
    var phoneNumber = MutableLiveData("")
    var specialRequest = MutableLiveData<String>()

    // State 0 (empty field) falls through to the gray dot
    private fun findIcon(state: Int?): Int {
        return when (state) {
            EDIT_TEXT_STATE_WRITING -> R.drawable.trip_ic_clear
            EDIT_TEXT_STATE_VALID -> R.drawable.trip_ic_green_dot
            EDIT_TEXT_STATE_INVALID -> R.drawable.trip_drawable_circle_st_red
            else -> R.drawable.trip_ic_gray_dot
        }
    }

    /**
     * For example, state 3 maps to the red circle drawable, and a null state or 0 maps to the gray
     * dot.
     */
    val firstNameGuideIcon = firstNameState.map {
        findIcon(it)
    }

    val lastNameGuideIcon = lastNameState.map {
        findIcon(it)
    }

    val emailGuideIcon = emailState.map {
        findIcon(it)
    }


    init {
        // This error-flag source is how the flags set by isValid() reach the icon: false gives
        // valid and true gives invalid.
        firstNameState.addSource(firstNameErrorVisibility) {
            if (!it) {
                firstNameState.value = EDIT_TEXT_STATE_VALID
            } else {
                firstNameState.value = EDIT_TEXT_STATE_INVALID
            }
        }
        // Empty text gives state 0 and leaves the error flag alone. Non-empty text updates the
        // flag first and then writes WRITING, so WRITING is the last state set after any text
        // change.
        firstNameState.addSource(firstName) {
            if (it.isNullOrEmpty()) {
                firstNameState.value = 0
            } else {
                _firstNameErrorVisibility.value = !TextUtils.isNameValid(it)
                firstNameState.value = EDIT_TEXT_STATE_WRITING
            }
        }

        lastNameState.addSource(lastNameErrorVisibility) {
            if (!it) {
                lastNameState.value = EDIT_TEXT_STATE_VALID
            } else {
                lastNameState.value = EDIT_TEXT_STATE_INVALID
            }
        }
        lastNameState.addSource(lastName) {

            if (it.isNullOrEmpty()) {
                lastNameState.value = 0
            } else {
                _lastNameErrorVisibility.value = !TextUtils.isNameValid(it)
                lastNameState.value = EDIT_TEXT_STATE_WRITING
            }
        }

        emailState.addSource(emailErrorVisibility) {
            if (!it) {
                emailState.value = EDIT_TEXT_STATE_VALID
            } else {
                emailState.value = EDIT_TEXT_STATE_INVALID
            }
        }

        emailState.addSource(email) {
            // Unlike the name fields, an empty email also clears its error flag, matching
            // isValid(), which accepts an empty email.
            if (it.isNullOrEmpty()) {
                _emailErrorVisibility.value = false
                emailState.value = 0
            } else {
                _emailErrorVisibility.value = !TextUtils.isEmailValid(it)
                emailState.value = EDIT_TEXT_STATE_WRITING
            }
        }

        // Prefill empty fields from the logged-in user
        HotelInMemoryData.userData?.let {
            // Prefill runs after the sources are added, so the prefilled values pass through the
            // same validation. Only fields that are still empty are filled.
            if (phoneNumber.value.isNullOrEmpty()) {
                // replace swaps every "+98" for "0", so "+98912" becomes "0912". A null mobileNo
                // leaves the phone value null.
                phoneNumber.value = it.mobileNo?.replace("+98", "0")
            }
            if (email.value.isNullOrEmpty()) {
                email.value = it.email
            }
            if (firstName.value.isNullOrEmpty()) {
                firstName.value = it.firstName
            }
            if (lastName.value.isNullOrEmpty()) {
                lastName.value = it.lastName
            }
        }
    }


    /**
     * Only stores the flag for observers; isValid() does not read it.
     */
    fun businessTripCheck(isBusinessTrip: Boolean) {
        _businessTrip.value = isBusinessTrip
    }


    fun clearEmail() {
        email.value = ""
    }

    fun clearFirstName() {
        firstName.value = ""
    }

    fun clearLastName() {
        lastName.value = ""
    }

    val businessTrip: LiveData<Boolean>
        get() = _businessTrip

    val emailErrorVisibility: LiveData<Boolean>
        get() = _emailErrorVisibility

    val firstNameErrorVisibility: LiveData<Boolean>
        get() = _firstNameErrorVisibility

    val lastNameErrorVisibility: LiveData<Boolean>
        get() = _lastNameErrorVisibility

    val goToNextStep: LiveData<Boolean>
        get() = _goToNextStep

    /**
     * Checks first name, last name, phone and email in that order and stops at the first failure.
     * Flags for the fields before it are cleared, and the flag for the failing field is set. For
     * example, with "Ali" and an empty last name, the first-name flag becomes false, the last-name
     * flag becomes true, and the method returns false. An invalid phone returns false without
     * setting any flag.
     */
    fun isValid(): Boolean {
        if (firstName.value.isNullOrEmpty()) {
            _firstNameErrorVisibility.value = true
        } else {
            _firstNameErrorVisibility.value = false
            if (lastName.value.isNullOrEmpty()) {
                _lastNameErrorVisibility.value = true
            } else {
                _lastNameErrorVisibility.value = false
                if (TextUtils.isPhoneValid(phoneNumber.value)) {
                    // Email is optional: if it is empty it passes, and otherwise it must be a
                    // valid address. The !! is reached only after the null check.
                    if (email.value.isNullOrEmpty() || TextUtils.isEmailValid(email.value!!)) {
                        _emailErrorVisibility.value = false
                        return true
                    } else {
                        _emailErrorVisibility.value = true
                    }
                }
            }
        }
        return false
    }

    /**
     * The next-step event fires only when every check passes; otherwise the error flags set by
     * isValid() drive the UI.
     */
    fun onReserverConfirmBtnClick() {
        if (isValid()) {
            _goToNextStep.value = true
        }
    }

    fun setSpecialRequest(request: String) {
        specialRequest.value = request
    }

}
