package com.fenmetor.flight_module.units.flight.search.result.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A round trip's two chosen flights before booking: going on needs the host's sign-in (asked for,
 * then the check is made again on return) and the module's token (fetched for the host's token).
 * The collapsing header's title follows the bar's offset.
 */
class FlightRoundTripSelectionViewModel @Inject constructor(val mainDataProvider: MainDataProvider) : ViewModel() {

    private val titleSizeMax = 22f
    private val titleSizeMin = 12f

    val needLogin = SingleEventLiveData<Boolean>()
    val isValidToProceed = SingleEventLiveData<Boolean>()

    /** Set when sign-in was asked for, so that the check is made again when the screen resumes. */
    var resumeFilghtSelection = false

    private val _appBarStateExpanded = MutableLiveData(true)
    val appBarStateExpanded: LiveData<Boolean> = _appBarStateExpanded
    private val _appbarEndState = MutableLiveData(true)
    val appbarEndState: LiveData<Boolean> = _appbarEndState
    private val _titleTextSize = MutableLiveData(titleSizeMax)
    val titleTextSize: LiveData<Float> = _titleTextSize
    private val _titleTextBias = MutableLiveData(0f)
    val titleTextBias: LiveData<Float> = _titleTextBias

    val appBarOffsetChange = { endState: Boolean, verticalOffset: Int, totalScrollRange: Int ->
        val half = totalScrollRange / 2f
        val fraction = (verticalOffset + half) / half
        _appBarStateExpanded.value = fraction > 0
        if (_appbarEndState.value != endState && (verticalOffset == 0 || (totalScrollRange + verticalOffset) == 0)) {
            _appbarEndState.value = endState
        }
        _titleTextSize.value = (titleSizeMax - titleSizeMin) * fraction + titleSizeMin
        _titleTextBias.value = (1 - fraction) * 0.5f
    }

    fun validToProceed(couldRaiseLogin: Boolean) {
        when {
            FlightInMemoryData.hostToken.isNullOrEmpty() -> {
                if (couldRaiseLogin) {
                    resumeFilghtSelection = true
                    needLogin.value = true
                }
            }
            FlightInMemoryData.authToken.isNullOrEmpty() -> viewModelScope.launch {
                if (!mainDataProvider.getUpdateAuthToken().isNullOrEmpty()) isValidToProceed.value = true
            }
            else -> isValidToProceed.value = true
        }
    }
}
