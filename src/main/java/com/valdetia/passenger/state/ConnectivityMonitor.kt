/*
 * Tracks whether the network is connected for every context that registers. Registering a context
 * installs one connectivity broadcast receiver for it and sets the flag from the current state.
 * Each later broadcast sets the flag again. Unregistering the same context removes its receiver.
 * All contexts share one flag, so the last registration or broadcast decides its value.
 */
package com.valdetia.passenger.state

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The module's view of the device: whether the network is up, and whether the keyboard is open.
 */
object ConnectivityMonitor {
    val isKeyboardOpen = MutableLiveData(false)

    private val networkConnected = MutableLiveData(true)
    val isNetworkConnected: LiveData<Boolean> = networkConnected

    /**
     * Keyed by context, so a second registration of the same context is ignored and unregistering
     * finds the receiver to remove.
     */
    private val receivers = HashMap<Context, BroadcastReceiver>()

    @Suppress("DEPRECATION")
    private fun connected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False both when there is no active network and when there is one that isn't connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    @Suppress("DEPRECATION")
    fun registerConnectivityChangeListener(context: Context) {
        if (receivers.containsKey(context)) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                networkConnected.value = connected(c)
            }
        }
        receivers[context] = receiver
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        networkConnected.value = connected(context)
    }

    fun unregisterConnectivityChangeListener(context: Context) {
        receivers.remove(context)?.let { context.unregisterReceiver(it) }
    }
}
