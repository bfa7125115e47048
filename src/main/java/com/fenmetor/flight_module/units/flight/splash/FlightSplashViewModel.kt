/*
 * Backs the splash screen with two jobs. It requests the user auth token once and reports
 * completion through tokenIsLoaded. It also turns a search deep link into SearchValues, or null,
 * for deepLinkSearchValues observers. Both values are set from the main thread, inside
 * viewModelScope or in a direct call.
 */
package com.fenmetor.flight_module.units.flight.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.LinkDest
import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.data.model.domestic.request.Passengers
import com.fenmetor.flight_module.units.flight.search.SearchValues
import com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject
import kotlinx.coroutines.launch

class FlightSplashViewModel @Inject constructor(
    val dataProvider: MainDataProvider
) : ViewModel() {

    val tokenIsLoaded = SingleEventLiveData<Boolean>()
    val exception = SingleEventLiveData<FenmeTorException>()

    /**
     * Skips the request once tokenIsLoaded holds true. The splash moves on when the request is
     * done, with the module's token or without it (it is asked again before a booking).
     */
    fun getUserAuthToken() {
        // The flag is set only after a request completes, so a second call made while the first is
        // still running launches another request.
        if (tokenIsLoaded.value == true)
            return
        viewModelScope.launch {
            dataProvider.requestUserAuthToken()
            // This line runs only after requestUserAuthToken returns. If that call throws, the
            // flag stays unset.
            tokenIsLoaded.value = true
        }
    }

    private val _deepLinkSearchValues = SingleEventLiveData<SearchValues>()
    val deepLinkSearchValues: LiveData<SearchValues>
        get() = _deepLinkSearchValues

    fun isSearchLink(destObject: LinkDest.SearchLink) {
        // Without an explicit departure date, fall back to "daysAfter" days from today
        val desDate = if (destObject.departDate.isNullOrBlank()) {
            DateUtils.toGregorianDateTime(
                DateUtils.nDaysAfterTodayGregorian(destObject.daysAfter ?: 0)
            )
        } else {
            DateUtils.toGregorianDateTime(destObject.departDate)
        }

        // When no departure date could be produced, observers receive null instead of SearchValues
        // and must handle it.
        if (desDate != null) {
            // The passenger count is always fixed at Passengers(1, 0, 0), whatever the link
            // contains, and returnDate is converted separately from the departure date.
            val searchValues = SearchValues(
                origin = destObject.origin,
                destination = destObject.destination,
                departureDate = desDate,
                returnDate = DateUtils.toGregorianDateTime(destObject.returnDate),
                passengers = Passengers(1, 0, 0)
            )
            _deepLinkSearchValues.value = searchValues
        } else
            _deepLinkSearchValues.value = null
    }
}
