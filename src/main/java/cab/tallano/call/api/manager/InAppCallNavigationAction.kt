package cab.tallano.call.api.manager

/** A screen change that the call asks of the ride's units. */
enum class InAppCallNavigationAction { NAVIGATE_TO_INCALL }
