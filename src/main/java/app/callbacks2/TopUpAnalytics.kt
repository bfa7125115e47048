/*
 * Sends each top-up event as a nested path: payment, TopUp, the opening place's enum name, then
 * one or two event steps. The place is state held in this instance, so every event follows
 * whatever place was set last on it.
 */
package app.callbacks2

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace

/**
 * The top-up screen's events as nested AppMetrica paths under the place the screen was opened
 * from (the ride's side menu until the screen sets it).
 */
class TopUpAnalytics(private val analytics: AnalyticsReporter) {

    /**
     * The field is mutable and the last setTopUpOpeningPlace call wins. Events sent before any
     * call land under this default.
     */
    private var openingPlace: TopUpOpeningPlace = TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP

    fun setTopUpOpeningPlace(place: TopUpOpeningPlace) {
        openingPlace = place
    }

    private fun send(vararg events: String) {
        // For example, with the default place, sendClickOnDirectDebitEvent sends the path payment,
        // TopUp, CAB_SIDE_MENU_TOPUP, DirectDebit, ClickOnDirectDebit.
        analytics.sendAppMetricaNestedEvent("payment", "TopUp", openingPlace.name, *events)
    }

    fun sendClickOnPaymentMethodEvent() = send("ClickOnPaymentMethod")

    fun sendClickOnDirectDebitEvent() = send("DirectDebit", "ClickOnDirectDebit")

    fun sendClickOnDirectDebitDetailsEvent() = send("DirectDebit", "ClickOnDirectDebitDetails")

    fun sendClickOnDirectDebitBannerEvent() = send("DirectDebit", "ClickOnDirectDebitBanner")

    fun sendClickOnIxroZoEvent() = send("ClickOnTallanoCard")

    fun sendInsertIxroZoEvent() = send("TallanoCard", "InsertCode")

    fun sendInsertIxroZoConfirmEvent() = send("TallanoCard", "ClickOnConfirm")

    fun sendClickOnConfirmChargeBalanceEvent() = send("ClickOnConfirmChargeBalance")

    fun sendClickOnTransactionHistoryPageEvent() = send("ClickOnTransactionHistoryPage")

    fun sendClickBackButtonOnTransactionHistoryPageEvent() = send("TransactionHistoryPage", "ClickOnBackButton")

    fun sendClickSupportButtonOnTransactionHistoryPageEvent() = send("TransactionHistoryPage", "ClickOnSupportButton")

    /**
     * The chosen amount becomes the last path step itself, so each distinct value string shows as
     * its own leaf under AmountSelector.
     */
    fun sendAmountSelectorEvent(value: String) = send("AmountSelector", value)

    fun sendOnlinePaymentErrorMaximumChargeAmountEvent() = send("OnlinePayment", "ErrorMaximumChargeAmount")
}
