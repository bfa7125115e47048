/*
 * Sends analytics for user actions on the FAQ, home, history, error, onboarding and payment result
 * screens. Most reporters build a nested AppMetrica event through sendSuperAppEvent, which adds a
 * "WelreDor" level under the "SuperApp" root. The purchase reporters use sendGallaRoPurchaseEvent
 * instead, which has its own root. Some reporters also send a flat WebEngage event with a property
 * map. The only state is the set of home impression positions: it blocks repeat impressions until
 * reset clears it.
 */
package app.analytics2

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import app.home.items.ContentItem
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.superapp.pro.data.SubscriptionStatus
import javax.inject.Inject

/**
 * The impression set belongs to this instance, so repeat impressions are blocked only within one
 * reporter instance.
 */
class ProAnalyticsReporter @Inject constructor(
    private val analytics: AnalyticsReporter
) {
    // Cache for impression of home. We need it to prevent sending duplicate impression;
    private val impressionPositions = hashSetOf<Int>()

    fun reportTapOnFaqBackEvent() {
        sendSuperAppEvent("Faq", "Toolbar", "TapOnBack")
    }

    /**
     * The caller's index is sent as text as-is, with no shift, unlike the home impression
     * position.
     */
    fun reportTapOnFaqItemEvent(index: Int) {
        sendSuperAppEvent("Faq", "TapOnFAQ", index.toString())
    }

    fun reportFaqViewEvent() {
        sendSuperAppEvent("Faq", "Show")
    }

    fun reportTapOnHistoryEvent() {
        sendSuperAppEvent("Home", "Toolbar", "TapOnHistory")
    }

    fun reportTapOnHomeBackEvent() {
        sendSuperAppEvent("Home", "Toolbar", "TapOnBack")
    }

    fun reportTapOnMultiPackageSubscribeEvent(
        screenName: String,
        packageId: Long,
        subscriptionStatus: SubscriptionStatus,
        source: String?
    ) {
        // The screen level comes from the caller. The single-package path hardcodes "Home", so
        // this event sits under whichever screen the tap came from.
        sendSuperAppEvent(screenName, "TapOnSubscribeCta", "MultiPackage", packageId.toString())
        // Each subscribe tap sends two events, this WebEngage one and the AppMetrica one above.
        sendSubscribeCtaEvent(subscriptionStatus, packageId, source, isMultiplePackage = true)
    }

    fun reportTapOnPaymentResultBackEvent() {
        sendSuperAppEvent("PaymentResult", "Toolbar", "TapOnClose")
    }

    fun reportTapOnPurchaseHistoryBackEvent() {
        sendSuperAppEvent("History", "Toolbar", "TapOnBack")
    }

    fun reportTapOnRetryConnectionEvent() {
        sendSuperAppEvent("Error", "ConnectionError", "TapOnRetry")
    }

    fun reportTapOnRetryServerErrorEvent() {
        sendSuperAppEvent("Error", "ServerError", "TapOnRetry")
    }

    fun reportTapOnRoamingEvent() {
        sendSuperAppEvent("Error", "ConnectionError", "TapOnRoaming")
    }

    fun reportTapOnSinglePackageSubscribeCta(
        subscriptionStatus: SubscriptionStatus,
        packageId: Long,
        source: String?
    ) {
        sendSuperAppEvent("Home", "TapOnSubscribeCta", "SinglePackage", packageId.toString())
        sendSubscribeCtaEvent(subscriptionStatus, packageId, source, isMultiplePackage = false)
    }

    fun reportTapOnViewAllFaq(screenName: String) {
        sendSuperAppEvent(screenName, "TapOnViewAllFaq")
    }

    fun reportTapOnWifiEvent() {
        sendSuperAppEvent("Error", "ConnectionError", "TapOnWifi")
    }

    fun reportUserSubscriptionStatus(subscriptionStatus: SubscriptionStatus) {
        // The enum constant's name is lowercased and becomes the last level of the path.
        sendSuperAppEvent("Home", "SubscriptionStatus", subscriptionStatus.name.lowercase())
    }

    fun reportConnectionErrorEvent() {
        sendSuperAppEvent("Error", "ConnectionError", "Show")
    }

    fun reportHistoryViewEvent() {
        sendSuperAppEvent("History", "Show")
    }

    fun reportHomeImpressionEvent(position: Int, viewTypeKey: String) {
        // The method returns without sending anything if this position was already reported since
        // the last reset. An empty set skips the scan, so the first impression is always sent.
        if (impressionPositions.isNotEmpty()) {
            // Check if we sent impression for section with this index.
            // Otherwise, we should send this impression to analytics.
            impressionPositions.forEach {
                if (it == position) {
                    return
                }
            }
        }
        // The position is recorded before sending, so a second call with the same position returns
        // early.
        impressionPositions.add(position)
        // The position is zero-based but is sent one-based: position 0 is reported as "1".
        sendSuperAppEvent("Home", "Impression", (position + 1).toString(), viewTypeKey)
    }

    fun reportHomePageViewedToWebEngage(subscriptionStatus: SubscriptionStatus, source: String?) {
        // The map is typed with non-null values, so Source is added only when present and is left
        // out rather than stored as null.
        val eventDataMap: HashMap<String, Any> = hashMapOf(
            "Pro Status" to subscriptionStatus.name.lowercase()
        )
        source?.let {
            eventDataMap["Source"] = source
        }
        sendAnalyticEvent(
            analytics,
            AnalyticsEventProviders.WebEngage,
            "Tallano Pro Home - Viewed",
            eventDataMap
        )
    }

    fun reportHomeViewEvent() {
        sendSuperAppEvent("Home", "Show")
    }

    fun reportGallaRoPurchaseContinueErrorEvent() {
        sendGallaRoPurchaseEvent("proTimeTierPackages", "clickOnContinue", "Error")
    }

    fun reportGallaRoPurchaseContinueEvent() {
        sendGallaRoPurchaseEvent("proTimeTierPackages", "clickOnContinue")
    }

    fun reportGallaRoPurchaseViewErrorEvent() {
        // The view error goes directly under the root as "Error" and is not nested under
        // proTimeTierPackages like the continue error.
        sendGallaRoPurchaseEvent("Error")
    }

    fun reportGallaRoPurchaseViewEvent() {
        sendGallaRoPurchaseEvent("proTimeTierPackages")
    }

    fun reportOnboardingOnNextClickEvent(pageNumber: Int) {
        // The page number is embedded in a text level, for example page 2 gives "Page 2". The view
        // event puts "Show" before that level, while tap events put it after.
        sendSuperAppEvent("Onboarding", "Page $pageNumber", "TapOnNextCta")
    }

    fun reportOnboardingOnSkipClickEvent(pageNumber: Int) {
        sendSuperAppEvent("Onboarding", "Page $pageNumber", "TapOnSkipCta")
    }

    fun reportOnboardingViewEvent(pageNumber: Int) {
        sendSuperAppEvent("Onboarding", "Show", "Page $pageNumber")
    }

    fun reportPaymentResultState(state: String) {
        // The caller's state string becomes a path level unchanged.
        sendSuperAppEvent("PaymentResult", state)
    }

    fun reportPaymentResultViewEvent() {
        sendSuperAppEvent("PaymentResult", "Show")
    }

    fun reportPaymentResultStateToWebEngage(
        state: String,
        orderId: String?,
        transactionRef: String?,
        source: String?
    ) {
        // A missing order id or transaction ref is sent as an empty string, so both keys are
        // always present.
        val eventDataMap: HashMap<String, Any> = hashMapOf(
            "Payment Status" to state,
            "Order Id" to (orderId ?: ""),
            "Transaction Ref" to (transactionRef ?: "")
        )
        source?.let {
            eventDataMap["Source"] = source
        }
        sendAnalyticEvent(
            analytics,
            AnalyticsEventProviders.WebEngage,
            "Tallano Pro Payment Result",
            eventDataMap
        )
    }

    fun reportServerErrorEvent() {
        sendSuperAppEvent("Error", "ServerError", "Show")
    }

    fun reset() {
        // After clearing, every home position counts as new and is reported again on its next
        // impression.
        impressionPositions.clear()
    }

    fun reportTapOnContentCtaEvent(pageName: String, contentItem: ContentItem) {
        // The content id and CTA action URL are the last two levels, and a null URL is sent as an
        // empty string.
        sendSuperAppEvent(
            pageName,
            "TapOnContentCta",
            contentItem.id.toString(),
            contentItem.cta.actionUrl ?: ""
        )
    }

    fun sendSubscribeCtaEvent(
        subscriptionStatus: SubscriptionStatus,
        packageId: Long,
        source: String?,
        isMultiplePackage: Boolean
    ) {
        // The package type label comes from the flag: true gives "Multiple Package" and false
        // gives "Single Package".
        val eventDataMap: HashMap<String, Any> = hashMapOf(
            "Pro Status" to subscriptionStatus.name.lowercase(),
            "Package Id" to packageId,
            "Package Type" to if (isMultiplePackage) "Multiple Package" else "Single Package"
        )
        source?.let {
            eventDataMap["Source"] = source
        }
        sendAnalyticEvent(
            analytics,
            AnalyticsEventProviders.WebEngage,
            "Tallano Pro Home - Tap On Subscribe CTA",
            eventDataMap
        )
    }

    /**
     * The vararg array is copied so "WelreDor" can be put first. For example, ("Faq", "Show")
     * becomes SuperApp > WelreDor > Faq > Show.
     */
    fun sendSuperAppEvent(vararg category: String) {
        val categories = category.toMutableList()
        categories.add(0, "WelreDor")
        sendAppMetricaNestedEvent(analytics, "SuperApp", *categories.toTypedArray())
    }

    /**
     * Unlike sendSuperAppEvent, no "WelreDor" level is added; the root is
     * "gallaRoPurchaseWelreDor".
     */
    fun sendGallaRoPurchaseEvent(vararg category: String) {
        // The categories are passed straight through. For example, the continue error becomes
        // gallaRoPurchaseWelreDor > proTimeTierPackages > clickOnContinue > Error.
        sendAppMetricaNestedEvent(analytics, "gallaRoPurchaseWelreDor", *category)
    }
}
