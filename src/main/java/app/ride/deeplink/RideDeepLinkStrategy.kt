package app.ride.deeplink

import app.deeplink6.DeepLinkStrategy

/** The ride's deep links (a ride to request again, a place to ride to), dispatched to the ride's screen. */
interface RideDeepLinkStrategy : DeepLinkStrategy
