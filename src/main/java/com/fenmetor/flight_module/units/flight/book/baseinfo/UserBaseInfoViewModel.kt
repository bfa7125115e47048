package com.fenmetor.flight_module.units.flight.book.baseinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The booking's contact step: the customer's e-mail and phone, filled from what the flight server
 * knows of them. Going on needs both valid; otherwise the fields are asked to show their errors.
 */
class UserBaseInfoViewModel @Inject constructor(val dataProvider: UserInfoDataProvider) : ViewModel() {

    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val emailIsValid = MutableLiveData(false)
    val phoneIsValid = MutableLiveData(false)
    val validationTrigger = MutableLiveData(false)

    private val _dataIsLoaded = MutableLiveData(false)
    val dataIsLoaded: LiveData<Boolean> = _dataIsLoaded
    val exception = SingleEventLiveData<FenmeTorException>()
    val customerInfo = MutableLiveData<CustomerInfoByTokenResponse?>()

    /** The contact details were confirmed: the booking goes on to the passengers. */
    val userResponse = SingleEventLiveData<Boolean>()
    /** The confirmation, for the reports of the customer's first confirmed details. */
    val signUpEventModel = SingleEventLiveData<Boolean>()
    /** Asks the fields to check themselves and show what is wrong. */
    val allIsValid = SingleEventLiveData<Boolean>()

    fun getCustomerInfo() {
        viewModelScope.launch {
            try {
                val info = dataProvider.getCustomerInfo()
                if (email.value.isNullOrEmpty()) email.value = info.email
                if (phone.value.isNullOrEmpty()) phone.value = info.phoneNumber
                customerInfo.value = info
            } catch (e: FenmeTorException) {
                exception.value = e
            }
            _dataIsLoaded.value = true
        }
    }

    fun ok() {
        if (emailIsValid.value == true && phoneIsValid.value == true) {
            signUpEventModel.value = true
            userResponse.value = true
        } else {
            allIsValid.value = true
        }
    }
}
