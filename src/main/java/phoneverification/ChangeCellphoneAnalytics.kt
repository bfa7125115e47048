/*
 * Reports outcomes of the phone number change flow to analytics through the single injected
 * AnalyticsReporter, holding no state of its own, so the methods can be called in any order. The
 * two success methods send WebEngage events through AnalyticsEventSender. The remaining methods
 * each send a three-level nested AppMetrica event under "PassengerProfile" and "ChangeCellphone",
 * differing only in the leaf name.
 */
package phoneverification

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import cab.tallano.report.analytics.AnalyticsEventProviders
import app.accessibility.RideUtils.WebEngageEvents
import javax.inject.Inject

class ChangeCellphoneAnalytics @Inject constructor(private val analytics: AnalyticsReporter) {

    /**
     * Sent once the OTP request succeeds; its pair below marks a successful verification.
     */
    fun reportEditPhoneNumberOtpRequestSuccess() =
            AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage, WebEngageEvents.SEND_MOBILE_NUMBER)

    fun reportEditPhoneNumberVerifyOtpRequestSuccess() =
            AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage, WebEngageEvents.CONFIRM_MOBILE_NUMBER)


    fun generalErrorEvent() =
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "PassengerProfile", "ChangeCellphone", "GeneralError")

    /**
     * Kept apart from the verify rate limit below, so the two limits count separately.
     */
    fun tooManyRequestOtpRequestEvent() =
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "PassengerProfile", "ChangeCellphone", "RateLimitForRequestOtp")

    fun tooManyRequestOtpVerifyEvent() =
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "PassengerProfile", "ChangeCellphone", "RateLimitForVerifyOtp")

    fun userBlockedEvent() =
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "PassengerProfile", "ChangeCellphone", "PassengerBlocked")

    fun alreadyActivatedPassengerEvent() =
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "PassengerProfile", "ChangeCellphone", "AlreadyActivatedPassenger")

    fun sameMobileNumberErrorEvent() =
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "PassengerProfile", "ChangeCellphone", "SameMobileNumberError")

    /**
     * The leaf name "In-ride" does not match the method name, so reports show this case under that
     * label.
     */
    fun gallaRoErrorEvent() =
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "PassengerProfile", "ChangeCellphone", "In-ride")
}
