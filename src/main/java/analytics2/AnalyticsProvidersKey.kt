package analytics2

/**
 * The keys of the report services; null where none is given.
 */
data class AnalyticsProvidersKey(
    val webEngageKey: String? = null,
    val appMetricaKey: String? = null,
)
