package cab.tallano.call.api.model

/** Whether the driver can be reached by an in-app call: not known yet, reachable, or not. */
enum class AvailabilityStatus { UNKNOWN, AVAILABLE, UNREACHABLE }
