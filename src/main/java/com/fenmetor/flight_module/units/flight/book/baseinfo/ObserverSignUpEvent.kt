/*
 * Watches the contact step's confirmation and, on true, sends the first-confirm-info flight event
 * through the application when it implements TripContract.
 */
package com.fenmetor.flight_module.units.flight.book.baseinfo

import androidx.lifecycle.Observer
import com.fenmetor.analytics.TripContract
import com.fenmetor.analytics.TripEvent

/**
 * Reports the customer's confirmed contact details, when the application takes the reports.
 */
class ObserverSignUpEvent(private val fragment: FlightUserBaseInfoFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // requireContext throws IllegalStateException if the fragment is detached when a value
        // arrives.
        val application = fragment.requireContext().applicationContext
        if (value && application is TripContract) {
            application.sendTripFirstEvents(TripEvent.generalFirstEvent(TripEvent.FirstEvent.FLIGHT_FIRST_CONFIRM_INFO))
        }
    }
}
