/*
 * Implements VpnStatus by asking a Context extension whether a VPN is connected, with the
 * missing-permission lint warning suppressed.
 */
package app.vpn

import android.annotation.SuppressLint
import android.content.Context
import app.ui.extensions.isVpnConnected
import app.vpn2.VpnStatus
import javax.inject.Inject

class VpnStatusChecker @Inject constructor(private val context: Context) : VpnStatus {
    @SuppressLint("MissingPermission")
    override fun isVpnConnected() = context.isVpnConnected()
}
