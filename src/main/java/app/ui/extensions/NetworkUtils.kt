/*
 * Reports connectivity state from ConnectivityManager. isUserConnectedToNetwork and isVpnConnected
 * first obtain the manager and require ACCESS_NETWORK_STATE, then inspect the capabilities of the
 * active network. The NetworkUtils object gives Java callers a static entry point.
 */
package app.ui.extensions

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun ConnectivityManager.isConnected(): Boolean {
    // No active network or no capabilities for it both mean not connected.
    val activeNetwork = activeNetwork ?: return false
    val capabilities = getNetworkCapabilities(activeNetwork) ?: return false

    return when {
        // A VPN counts as connected if it offers internet. Otherwise it must be unrestricted,
        // trusted and validated all at once.
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || (
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                )
        }

        else -> capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

fun Context.isUserConnectedToNetwork(): Boolean {
    val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    if (connectivityManager == null) {
        return false
    }
    // The permission is checked before any network query, so a missing grant returns false instead
    // of throwing.
    if (!isPermissionGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {
        return false
    }
    return connectivityManager.isConnected()
}

fun Context.isVpnConnected(): Boolean {
    // Every exception, including security errors from the service, is printed and reported as no
    // VPN.
    return try {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager == null) {
            false
        } else if (!isPermissionGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {
            false
        } else {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                // Only the active network's transport is checked, so a VPN that is not the default
                // network gives false.
                connectivityManager.getNetworkCapabilities(activeNetwork)?.hasTransport(
                        NetworkCapabilities.TRANSPORT_VPN,
                )
                ?: false
            } else {
                false
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

object NetworkUtils {
    /**
     * JvmStatic lets Java call this as NetworkUtils.isUserConnectedToNetwork(context) without
     * going through INSTANCE.
     */
    @JvmStatic
    fun isUserConnectedToNetwork(context: Context): Boolean = context.isUserConnectedToNetwork()
}
