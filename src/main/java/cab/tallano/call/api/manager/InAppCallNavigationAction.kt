package cab.tallano.call.api.manager

/** A call screen that the call manager asks the ride's footer to open. */
enum class InAppCallNavigationAction {
    NAVIGATE_TO_INCALL,
}
