package app.report

/** The analytics event names that the sign-up reports. */
object AnalyticsConstants {
    object Events {
        /** A finished sign-up, under the analytics provider's standard name for it. */
        const val SIGNUP = "sign_up"
    }
}
