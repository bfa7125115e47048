package app.report

/** The analytics event names that the sign-up reports. */
object AnalyticsConstants {
    object Events {
        /** A finished sign-up, under the analytics provider's standard name for it. */
        const val SIGNUP = "sign_up"
    }

    /** The attribute keys that several screens' events share. */
    object Keys {
        const val WEB_ENGAGE_ID = app.accessibility.RideUtils.AttributeLabels.WEB_ENGAGE_ID
    }
}
