/*
 * Reports order-center user actions to the analytics reporter as nested AppMetrica events under
 * the same SuperApp, Navbar, TapOnOrdercenter path. Most report methods pass one final label
 * through sendNestedEvent, while the snackbar-shown and reorder-error reports add a fifth level
 * instead. Labels that carry ids are built by plain concatenation with no separator.
 */
package ordercenter

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import javax.inject.Inject

class OrderCenterAnalytics @Inject constructor(private val analytics: AnalyticsReporter) {

    companion object {

        private const val EVENT_CATEGORY = "SuperApp"
        private const val EVENT_LABEL_NAV_BAR = "Navbar"
        private const val EVENT_LABEL = "TapOnOrdercenter"
        private const val EVENT_PARAM_NO_DETAIL_SNACK = "NoDetailSnackbar"
        private const val EVENT_TAP_ON_NO_DETAIL_SNACK = "TapOnNoDetailSnackbar"
        private const val EVENT_TAP_ON_CARD = "TabOnCard"
        private const val EVENT_TAP_ON_FILTER = "TabOnFilter"
        private const val EVENT_TAP_ON_CTA = "TapOnReorder"
        private const val EVENT_PARAM_CTA_ERROR = "GetError"

        private const val EVENT_PARAM_FILTER = "GoTo"

        private const val EVENT_PARAM_PULL_TO_REFRESH = "PullToRefresh"

        private const val EVENT_PARAM_TRY_AGAIN_IN_SCROLL = "LoadTryAgain"

        private const val EVENT_PARAM_TAP_ON_BOTTOM_LIFTER = "GoToTopBottomLifter"

        private const val EVENT_PARAM_TRY_AGAIN_IN_INIT = "ServerErrorTryAgain"
    }

    /**
     * Fixes the first three levels so each caller supplies only the last label.
     */
    private fun sendNestedEvent(label: String) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, EVENT_CATEGORY, EVENT_LABEL_NAV_BAR, EVENT_LABEL, label)
    }

    fun reportTabOnTryAgainOfScrollLoad() {
        sendNestedEvent(EVENT_PARAM_TRY_AGAIN_IN_SCROLL)
    }

    fun reportTapOnTryAgainOfInitPageLoad() {
        sendNestedEvent(EVENT_PARAM_TRY_AGAIN_IN_INIT)
    }

    fun reportShowNoDetailSnackBar() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics, EVENT_CATEGORY, EVENT_LABEL_NAV_BAR, EVENT_LABEL, "show", EVENT_PARAM_NO_DETAIL_SNACK
        )
    }

    fun reportTapOnNoDetailSnackBarAction() {
        sendNestedEvent(EVENT_TAP_ON_NO_DETAIL_SNACK)
    }

    /**
     * The filter id is appended directly, so id 3 yields the label TabOnFilter3.
     */
    fun reportTapOnFilter(filterId: String) {
        sendNestedEvent("${EVENT_TAP_ON_FILTER}$filterId")
    }

    fun reportRedirectToVenture(filterId: String) {
        sendNestedEvent("${EVENT_PARAM_FILTER}$filterId")
    }

    /**
     * Sends TapOnReorder with a GetError child, apart from the per-card TapOnReorder labels built
     * in reportTapOnCta.
     */
    fun reportTapOnCtaError() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics, EVENT_CATEGORY, EVENT_LABEL_NAV_BAR, EVENT_LABEL, EVENT_TAP_ON_CTA, EVENT_PARAM_CTA_ERROR
        )
    }

    /**
     * position is zero-based here and inc() makes it one-based: venture id A at position 0 gives
     * TabOnCardA1.
     */
    fun reportTapOnCard(ventureId: String, position: Int) {
        sendNestedEvent("${EVENT_TAP_ON_CARD}$ventureId${position.inc()}")
    }

    /**
     * Built like the card tap, so venture id A at position 2 gives TapOnReorderA3.
     */
    fun reportTapOnCta(ventureId: String, position: Int) {
        sendNestedEvent("${EVENT_TAP_ON_CTA}$ventureId${position.inc()}")
    }

    fun reportTapOnBottomLifter() {
        sendNestedEvent(EVENT_PARAM_TAP_ON_BOTTOM_LIFTER)
    }

    fun reportPullToRefresh() {
        sendNestedEvent(EVENT_PARAM_PULL_TO_REFRESH)
    }
}
