package app.webbridge

import java.io.Serializable

/**
 * How a web view started with broadcasting talks to its launcher: whether it waits, before loading
 * its first page, until the launcher broadcasts that it may.
 */
class BroadcastOptions : Serializable {
    var waitForLoadInitialUrl: Boolean = false
        private set

    fun deferralInitialUrlLoading(deferral: Boolean): BroadcastOptions = apply { waitForLoadInitialUrl = deferral }
}
