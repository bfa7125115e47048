package cab.tallano.argus.api.network

/**
 * Which requests the performance monitor's network inspector tracks: all but the skipped ones
 * (BLOCKLIST), or only the allowed ones (ALLOWLIST).
 */
enum class NetworkTrackingMode {
    BLOCKLIST,
    ALLOWLIST,
}
