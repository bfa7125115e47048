/*
 * Feeds VPN network events into a callback flow's channel, true when a network becomes available
 * and false when it is lost, sent with non-suspending trySend.
 */
package ride.call

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

internal class VpnNetworkCallback(private val producerScope: ProducerScope<Boolean>) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        producerScope.channel.trySend(true)
    }

    override fun onLost(network: Network) {
        producerScope.channel.trySend(false)
    }
}
