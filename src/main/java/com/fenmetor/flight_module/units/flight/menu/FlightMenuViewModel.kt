/*
 * Fetches customer info from dataProvider on the io dispatcher and exposes it as a menu label.
 * Nothing loads until getUserInfo2 is called; its result lands in userInfoResponse, which userInfo
 * maps to text, while failures go to exception.
 */
package com.fenmetor.flight_module.units.flight.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse
import com.fenmetor.flight_module.utils.extention.coroutine.io
import com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlightMenuViewModel
@Inject constructor(val dataProvider: FlightMenuDataProvider) : ViewModel() {


    val userInfoResponse: MutableLiveData<CustomerInfoByTokenResponse> = MutableLiveData()

    val exception: SingleEventLiveData<FenmeTorException> = SingleEventLiveData()


    // Uses the name when it is non-empty, else the phone number converted by
    // TextUtils.toPersianNumber, and emits nothing until userInfoResponse is first set.
    val userInfo: LiveData<String?> = userInfoResponse.map {
        if (it != null) {
            if (it.name.isNotEmpty()) {
                it.name
            } else {
                TextUtils.toPersianNumber(it.phoneNumber)
            }
        } else {
            null
        }
    }


    fun getUserInfo2() {
        viewModelScope.launch {

            userInfoResponse.value = withContext(io) {

                try {

                   dataProvider.getCustomerCompleteInfo()

                } catch (error: FenmeTorException) {
                    // This uses postValue because the catch runs on the io dispatcher.
                    exception.postValue(error)
                    // A default-constructed response is still published, so userInfo updates after
                    // an error too.
                    CustomerInfoByTokenResponse()

                }
            }
        }
    }


}
