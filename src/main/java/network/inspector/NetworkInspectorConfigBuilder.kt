package network.inspector

import app.argus.ArgusLogger
import cab.tallano.argus.api.network.NetworkTrackingMode
import java.util.Locale

class NetworkInspectorConfigBuilder {

    var trackingMode = NetworkTrackingMode.BLOCKLIST
        private set

    internal val skipDomains = mutableSetOf<String>()
    internal val skipPaths = mutableSetOf<String>()
    internal val allowedDomains = mutableSetOf<String>()
    internal val allowedPaths = mutableSetOf<String>()
    internal val blockedPathsInAllowlist = mutableSetOf<String>()

    fun skipDomains(vararg domains: String) = apply {
        skipDomains.addAll(domains.map { it.lowercase(Locale.ROOT) }.filter { it.isNotEmpty() })
        ArgusLogger.logNetwork(TAG, "skipDomains=$skipDomains")
    }

    fun skipPaths(vararg paths: String) = apply {
        skipPaths.addAll(paths.map { it.trimEnd(*charArrayOf()) })
        ArgusLogger.logNetwork(TAG, "skipPaths=$skipPaths")
    }

    fun useAllowlistMode() = apply {
        trackingMode = NetworkTrackingMode.ALLOWLIST
        ArgusLogger.logNetwork(TAG, "Mode=ALLOWLIST")
    }

    fun useBlocklistMode() = apply {
        trackingMode = NetworkTrackingMode.BLOCKLIST
        ArgusLogger.logNetwork(TAG, "Mode=BLOCKLIST")
    }

    fun allowDomains(vararg domains: String) = apply {
        allowedDomains.addAll(domains.map { it.lowercase(Locale.ROOT) })
        ArgusLogger.logNetwork(TAG, "allowedDomains=$allowedDomains")
    }

    fun allowPaths(vararg paths: String) = apply {
        allowedPaths.addAll(paths.map { it.trimEnd(*charArrayOf()) })
        ArgusLogger.logNetwork(TAG, "allowedPaths=$allowedPaths")
    }

    fun blockPathsInAllowlist(vararg paths: String) = apply {
        blockedPathsInAllowlist.addAll(paths.map { it.trimEnd(*charArrayOf()) })
        ArgusLogger.logNetwork(TAG, "blockedPathsInAllowlist=$blockedPathsInAllowlist")
    }

    fun build() = this

    private companion object {
        private const val TAG = "NetworkInspectorConfigBuilder"
    }
}
