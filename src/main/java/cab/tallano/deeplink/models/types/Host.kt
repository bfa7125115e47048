package cab.tallano.deeplink.models.types

/** The hosts of the app's links that the older deep-link dispatchers tell apart (`open`, the ride's and the services'). */
enum class Host { Open, Ride, Shortcut, Eco, Rose, Box, Bike }
