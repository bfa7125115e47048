/*
 * Turns side-menu actions and main-map ride states into analytics events, all sent through the
 * injected AnalyticsReporter. Most methods pass a fixed sequence of strings to
 * AppMetricaEventSender. Two of them choose the last string from a boolean flag. Screen names go
 * through the Firebase/WebEngage extension, and the promotion tap goes through
 * AnalyticsEventSender with the Firebase provider. No state is held beyond the reporter, so calls
 * can come in any order.
 */
package sidemenu

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import android.app.Activity
import cab.tallano.report.analytics.AnalyticsEventProviders
import app.accessibility.RideUtils.RideEvents
import illustration.reportScreenNameToFirebaseAndWebEngage
import javax.inject.Inject

class SideMenuAnalytics @Inject constructor(private val analytics: AnalyticsReporter) {
    /**
     * Maps a ride status code to a fixed main-map screen name and reports it through
     * reportScreenName; for example, status 2 reports "Main Map (on Show Price State) Screen".
     * Status 3 and any code outside 0–2 and 4–6 report nothing, and so does a null activity.
     */
    fun reportScreenNameBasedOnRideState(activity: Activity?, rideStatus: Int) {
        activity?.let { activityObj ->
            when (rideStatus) {
                0 -> reportScreenName(activityObj, "Main Map (on Idle State) Screen")
                1 -> reportScreenName(activityObj, "Main Map (on Origin Selected State) Screen")
                2 -> reportScreenName(activityObj, "Main Map (on Show Price State) Screen")
                4 -> reportScreenName(activityObj, "Main Map (on Ride Accepted State) Screen")
                5 -> reportScreenName(activityObj, "Main Map (on Driver Arrived State) Screen")
                6 -> reportScreenName(activityObj, "Main Map (on Passenger Boarded State) Screen")
            }
        }
    }

    /**
     * Does nothing for a null activity; otherwise the imported extension on the reporter receives
     * the activity together with the given name.
     */
    fun reportScreenName(activity: Activity?, screenName: String) {
        activity?.let { activityObj -> analytics.reportScreenNameToFirebaseAndWebEngage(activityObj, screenName) }
    }

    /**
     * Sends one AppMetrica event with the same SideMenu/TapOnItem prefix as the club and
     * credit-wallet taps, ending in TapOnRidelyPro.
     */
    fun reportTapOnWelreDorToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "TapOnItem",
            "TapOnRidelyPro"
        )
    }

    /**
     * Sends exactly one event, and the flag only picks the final string: Registered when true,
     * NotRegistered when false. The first string is "payment" in lowercase here, while the in-debt
     * events use "Payment".
     */
    fun reportDirectDebitTapToAppMetrica(directDebitStatus: Boolean) {
        if (directDebitStatus) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "payment",
                "SideMenu",
                "TapOnDirectDebitRegistered"
            )
        } else {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "payment",
                "SideMenu",
                "TapOnDirectDebitNotRegistered"
            )
        }
    }

    /**
     * Sends two events per call, in this order: the generic SideMenu/TapOnItem tap, then a payment
     * event whose last string depends on the flag, as in the direct-debit report.
     */
    fun reportCreditWalletTapToAppMetrica(creditWalletStatus: Boolean) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "TapOnItem",
            "TapOnCreditWallet"
        )
        if (creditWalletStatus) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "payment",
                "SideMenu",
                "TapOnCreditWalletRegistered"
            )
        } else {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "payment",
                "SideMenu",
                "TapOnCreditWalletNotRegistered"
            )
        }
    }

    fun reportClubTapToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "TapOnItem",
            "TapOnClub"
        )
    }

    /**
     * This report and the open reports below pass only two strings after the reporter, one fewer
     * than the tap reports above.
     */
    fun reportOpenSideMenu() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "openSideMenu"
        )
    }

    fun reportOpenProfile() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "PassengerInfo"
        )
    }

    /**
     * Differs from reportInDebtShowSideMenu only in the last string, SideMenu versus showSide.
     */
    fun reportInDebtSideMenu() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "Payment",
            "inDebt", "SideMenu"
        )
    }

    fun reportOpenReferral() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "Referral"
        )
    }

    fun reportOpenRideHistory() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "Rides"
        )
    }

    fun reportInDebtShowSideMenu() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "Payment",
            "inDebt", "showSide"
        )
    }

    fun reportOpenVoucher() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "Discount"
        )
    }

    fun reportOpenCreditServices() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "CreditService"
        )
    }

    fun reportOpenDirectDebit() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "DirectPayment"
        )
    }

    fun reportOpenSetting() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "Setting"
        )
    }

    fun reportOpenAbout() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "AboutRidely"
        )
    }

    fun reportPaymentsMethods() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "PAYMENT_METHODS"
        )
    }

    /**
     * Unlike the other reports, goes through AnalyticsEventSender with the Firebase provider named
     * explicitly, using the RideEvents discount menu item key and empty strings for both remaining
     * arguments.
     */
    fun reportPromotionTapToFirebase() {
        AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(
            analytics,
            AnalyticsEventProviders.Firebase,
            RideEvents.DISCOUNTS_MENU_ITEM,
            "",
            ""
        )
    }
}
