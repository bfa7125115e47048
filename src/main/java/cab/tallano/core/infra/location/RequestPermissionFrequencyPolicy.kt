package cab.tallano.core.infra.location

/** How often the location permission may be asked for: at most once a day, or every time. */
enum class RequestPermissionFrequencyPolicy {
    ONCE_PER_DAY,
    ALWAYS,
}
