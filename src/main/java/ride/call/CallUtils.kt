/*
 * Small helpers for the in-app call feature. They map internal call states to the call library's
 * info states and outcomes, check and watch VPN connectivity, check the full-screen intent
 * permission, and format elapsed call time. The VPN watcher builds a callback flow whose
 * registration lasts only while it is collected. VpnNetworkCallback pushes values into that flow.
 */
package ride.call

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import app.call.response.AvailableResponse
import app.logging.CallState
import cab.tallano.call.api.model.AvailabilityStatus
import cab.tallano.call.api.model.InAppCallInfo
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun ViewGroup.getInflater(): LayoutInflater = LayoutInflater.from(context)

/**
 * IdleState maps to CONNECTING and ConnectingState to RINGING; any state not listed maps to IDLE.
 */
internal fun CallState.asCallInfoState(): InAppCallInfo.State =
    when (this) {
        CallState.IdleState -> InAppCallInfo.State.CONNECTING
        CallState.CallingState -> InAppCallInfo.State.CALLING
        CallState.ConnectingState -> InAppCallInfo.State.RINGING
        is CallState.ConnectedState -> InAppCallInfo.State.IN_CALL
        is CallState.CallStateFinish -> InAppCallInfo.State.FINISHED
        else -> InAppCallInfo.State.IDLE
    }

@SuppressLint("MissingPermission")
internal fun Context.isVpnConnected(): Boolean {
    // Any missing piece along the way, whether no manager, no active network or no capabilities,
    // makes the result false.
    return (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        ?.let { manager ->
            manager.activeNetwork?.let {
                manager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
        }
        ?: false
}

internal fun hasFullScreenIntentPermission(context: Context?): Boolean {
    // Below API 34 no check is made and the result is true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).canUseFullScreenIntent()
    } else {
        true
    }
}

// Emits true when a VPN network becomes available and false when it is lost.
internal fun Context.isVpnActiveFlow(): Flow<Boolean> {
    return callbackFlow {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Without a connectivity manager the channel is closed, so the flow completes without
        // emitting.
        if (connectivityManager == null) {
            channel.close()
            return@callbackFlow
        }

        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()

        val callback = VpnNetworkCallback(this)
        connectivityManager.registerNetworkCallback(request, callback)

        // Keeps the producer alive until the collector cancels, then unregisters the callback so
        // it does not outlive the flow.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}

internal fun CallState.isOngoing(): Boolean =
    arrayOf(CallState.IdleState, CallState.CallingState, CallState.ConnectingState)
        .contains(this) || this is CallState.ConnectedState

internal fun AvailableResponse.toAvailabilityStatus(): AvailabilityStatus {
    return if (available) {
        AvailabilityStatus.AVAILABLE
    } else {
        AvailabilityStatus.UNREACHABLE
    }
}

/**
 * Hours are subtracted but not printed. For example, 3725 gives hours 1 and leaves 125, then
 * minutes 2 and seconds 5, returning "02:05".
 */
internal fun Long.toElapsedSeconds(): String {
    var secondsLeft = this
    val hours = if (secondsLeft >= 3600) secondsLeft / 3600 else 0L
    secondsLeft -= (hours * 3600)
    val minutes = if (secondsLeft >= 60) secondsLeft / 60 else 0L
    secondsLeft -= (minutes * 60)
    return String.format(Locale.US, "%1\$02d:%2\$02d", minutes, secondsLeft)
}

/**
 * Only calls received by the passenger can be missed. A rejection counts unless byMe is true, so a
 * null byMe also counts.
 */
internal fun CallState.isMissedCall(iAmCaller: Boolean): Boolean =
    when {
        iAmCaller -> false
        this is CallState.CallStateReject && this.byMe != true -> true
        this == CallState.CallStateTimeOutRinging -> true
        else -> false
    }
