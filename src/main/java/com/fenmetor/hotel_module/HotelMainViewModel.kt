/*
 * Holds startup and status-bar state for the hotel screen. It passes the host token to
 * MainDataProvider, loads or builds the in-memory user there, and exposes load completion, token
 * readiness and errors as LiveData. On the Jek path the user is fetched on the io context, and
 * loadCompleted becomes true even when that fetch fails. The trip path does all of its work
 * synchronously. The status margin starts at zero, so setStatusBarHeight must run before
 * normalStatus or the smooth methods, which step the margin toward that height or toward zero.
 */
package com.fenmetor.hotel_module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelMainViewModel @Inject constructor(
    private val mainDataProvider: MainDataProvider
) : ViewModel() {

    val rate = 30
    val animateTime = 300
    val baseTimeUnit = 1000
    private var defaultStatusSize: Float = 0F
    private var _loadCompleted: MutableLiveData<Boolean> = MutableLiveData(false)
    private var _exception: SingleEventLiveData<FenmeTorException> = SingleEventLiveData()
    private var _statusMargin = MutableLiveData(0f)
    private var _tokenIsLoaded = SingleEventLiveData<Boolean>()
    val exception: LiveData<FenmeTorException>
        get() = _exception

    val loadCompleted: LiveData<Boolean>
        get() = _loadCompleted

    val statusMargin: LiveData<Float>
        get() = _statusMargin

    val tokenIsLoaded: LiveData<Boolean>
        get() = _tokenIsLoaded

    fun setHostAppVersion(version: String) = mainDataProvider.setAppVersion(version)

    fun setStatusBarHeight(statusSize: Float) {
        defaultStatusSize = statusSize
    }

    fun handleJekUserData(hostToken: String) {
        mainDataProvider.setHostToken(hostToken)

        // Skips the fetch once a token has loaded, so repeated calls only update the host token.
        if (_tokenIsLoaded.value != true)
            viewModelScope.launch {
                val tallanoJekUser = withContext(io) {
                    try {
                        mainDataProvider.getTallanoJekUser()
                    } catch (e: FenmeTorException) {
                        // Uses postValue because this runs inside the io context. The null result
                        // still lets loadCompleted be set below.
                        _exception.postValue(e)
                        null
                    }
                }
                if (tallanoJekUser != null)
                    mainDataProvider.setInMemoryUserData(tallanoJekUser)

                if (tallanoJekUser?.token != null) {
                    _tokenIsLoaded.value = true
                }
                _loadCompleted.value = true
            }
    }

    fun handleTripUserData(hostToken: String) {
        mainDataProvider.setHostToken(hostToken)
        val tripUser = mainDataProvider.tripUser
        mainDataProvider.setInMemoryUserData(tripUser)
        mainDataProvider.setInMemoryAuthToken(hostToken)
        _loadCompleted.value = true

    }

    fun normalStatus() {
        _statusMargin.value = defaultStatusSize

    }

    fun smoothNormalStatus() {
        viewModelScope.launch {
            // Integer arithmetic gives 30 * 300 / 1000 = 9, used both as the step divisor and as a
            // 9 ms delay per step.
            val coolDownMillis = rate * animateTime / baseTimeUnit
            // With a height of 24 and a margin of 0, the offset is 24 / 9 ≈ 2.67, so the margin
            // reaches the height in about nine steps.
            val offset = (defaultStatusSize - _statusMargin.value!!).div(coolDownMillis)
            while (_statusMargin.value!! < defaultStatusSize) {


                delay(coolDownMillis.toLong())
                _statusMargin.value = _statusMargin.value!!.plus(offset)
            }
        }
    }

    fun smoothTransparentStatus() {
        viewModelScope.launch {
            val coolDownMillis = rate * animateTime / baseTimeUnit
            // Divides the current margin by 9 so it falls to about zero in nine steps. From zero,
            // the loop never runs.
            val offset = _statusMargin.value!!.div(coolDownMillis)
            while (_statusMargin.value!! > 0f) {

                delay(coolDownMillis.toLong())
                _statusMargin.value = _statusMargin.value!!.minus(offset)
            }
        }
    }

}
