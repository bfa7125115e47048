package app.vpnsession

/**
 * How often the VPN notification is shown: once a session.
 */
interface VpnSessionManager {
    /**
     * True the first time in a session (and the notification counts as shown from then on).
     */
    fun shouldShowVpnSnackbar(): Boolean
}
