package app.call

import cab.tallano.call.api.manager.InAppCallDeepLinkEvent
import cab.tallano.call.api.manager.InAppCallNavigationAction
import cab.tallano.call.api.model.InAppCallInfo
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The in-app call as the ride's units see it: the call's state for the strip and the call screens,
 * the deep links that answer or open it, and the units' own steps that the call follows.
 */
interface CallUnitsListener {
    val callInfo: StateFlow<InAppCallInfo>

    val currentState: InAppCallInfo.State

    /** The call screens that the call itself opens (an answered call's screen). */
    val navigationAction: SharedFlow<InAppCallNavigationAction>

    /** Builds the call's client once and refreshes its strings and missed calls. */
    fun init()

    /** A call screen shows (true) or has gone (false). */
    fun callUnitsAttached(isAttached: Boolean)

    fun finishCall()

    fun onDeepLinkEvent(event: InAppCallDeepLinkEvent)

    fun refreshAvailabilityStatus()

    fun onMissedCallsConfirmed()

    fun rideUnitPaused(isPaused: Boolean)
}
