/*
 * Holds the side menu state. On creation it fetches the user from mainDataProvider in
 * viewModelScope, so userLiveData stays null until that call returns. close() raises the event
 * that the fragment observes to leave the screen.
 */
package com.fenmetor.hotel_module.units.usermenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.MainDataProvider
import com.fenmetor.utils.host.interaction.auth.TripUser
import com.fenmetor.utils.livedata.SingleEventLiveData
import kotlinx.coroutines.launch
import javax.inject.Inject

class HotelSideMenuViewModel @Inject constructor(private val mainDataProvider: MainDataProvider) :
    ViewModel() {
    private var _closeClickedLiveData = SingleEventLiveData<Boolean>()
    val closeClickedLiveData: LiveData<Boolean>
        get() = _closeClickedLiveData

    private var _userLiveData = MediatorLiveData<TripUser>()

    val userLiveData: LiveData<TripUser>
        get() = _userLiveData

    init {
        viewModelScope.launch {
            // postValue hands the user to observers on the main thread, whatever thread
            // getTallanoJekUser resumes on.
            _userLiveData.postValue((mainDataProvider.getTallanoJekUser()))
        }
    }

    fun close() {
        // Setting value directly requires the caller to be on the main thread.
        _closeClickedLiveData.value = true
    }
}
