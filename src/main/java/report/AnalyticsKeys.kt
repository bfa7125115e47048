package report

/**
 * The names of the analytics events and keys that the ride's waiting screen reports a passenger's
 * cancel under.
 */
object AnalyticsKeys {
    object MarketingEvents {
        const val PASSENGER_CANCELED_BEFORE_ACCEPT = "passenger_canceled_before_accept"
    }

    object Events {
        const val CANCEL_RIDE = "cancel_ride"
    }

    object EventKeys {
        const val CANCEL_BY_PASSENGER = "cancel_by_passenger"
    }
}
