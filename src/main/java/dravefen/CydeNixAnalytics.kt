package dravefen

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import cab.snapp.fintech.data.models.payment.Gateway
import javax.inject.Inject

/**
 * Sends in-ride payment analytics as nested event paths. Gateways without a matching branch send
 * nothing, so adding a gateway needs a branch in each method that should report it.
 */
class CydeNixAnalytics @Inject constructor(
    private val analytics: AnalyticsReporter,
) {
    /**
     * Only credit and corporate wallets report insufficient funds here. Online payment reports it
     * through sendOnlinePaymentSufficientEvent instead.
     */
    fun sendInsufficientFundErrorEvent(type: Gateway) {
        when (type) {
            Gateway.CREDIT_WALLET -> analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "CreditWallet", "InsufficientFundError")
            Gateway.CORPORATE_WALLET -> analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "CorporateWallet", "InsufficientFundError")
            else -> {
                // do nothing
            }
        }
    }

    fun sendSuccessfulPaymentEvent(type: Gateway) {
        when (type) {
            Gateway.CREDIT_WALLET -> analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "CreditWallet", "Successful")
            Gateway.CORPORATE_WALLET -> analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "CorporateWallet", "Successful")
            // Direct debit ends in "SuccessfulPayment" while the wallets end in "Successful". Keep
            // each leaf as it is so existing reports still match.
            Gateway.DIRECT_DEBIT -> analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "DirectDebit", "SuccessfulPayment")
            else -> {
                // do nothing
            }
        }
    }

    fun sendOnlinePaymentSufficientEvent(isSufficient: Boolean) {
        if (isSufficient) {
            analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "OnlinePayment", "SufficientFund")
        } else {
            analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "OnlinePayment", "InsufficientFund")
        }
    }

    fun sendAmountSelectorButtonsEvent(buttonValue: String?) {
        // A null value sends nothing. This path starts with "In-ride" then "payment", the reverse
        // of most events here.
        buttonValue?.let { analytics.sendAppMetricaNestedEvent("In-ride", "payment", "snpTopUp", it) }
    }

    fun sendInsufficientFundConfirmationEvent(type: Gateway) {
        // Only TALLANO_WALLET is reported, and it is filed under "OnlinePayment" rather than a
        // wallet-named node.
        if (type == Gateway.TALLANO_WALLET) analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "OnlinePayment", "InsufficientFundConfirmation")
    }

    fun sendAmountSelectorEvent(value: String) {
        analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "OnlinePayment", value)
    }

    fun sendOnlinePaymentErrorMaximumChargeAmountEvent() {
        analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "OnlinePayment", "ErrorMaximumChargeAmount")
    }

    fun sendDisconnectErrorEvent(type: Gateway) {
        when (type) {
            Gateway.CREDIT_WALLET -> {
                analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "CreditWallet", "DisconnectCreditWalletError")
            }
            Gateway.DIRECT_DEBIT -> {
                analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "DirectDebit", "DisconnectedwithServerError")
            }
            else -> {
                // do nothing
            }
        }
    }

    fun sendChangeWalletEvent(gateway: Gateway?) {
        when (gateway) {
            Gateway.CREDIT_WALLET -> {
                analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "CreditWallet", "ChangeCreditWalletDefaultMethodToAnotherPaymentMethod")
            }
            Gateway.DIRECT_DEBIT -> {
                analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "DirectDebit", "ChangeDirectDebitDefaultMethodToAnotherPaymentMethod")
            }
            else -> {
                // do nothing
            }
        }
    }

    fun sendCashPayButtonClickEvent() {
        analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "Cash", "ClickonPayButton")
    }

    fun sendCashConfirmationButtonClickEvent() {
        analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "Cash", "ClickonPayButtonClickonConfirmation")
    }

    fun sendCashCancelButtonClickEvent() {
        analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "Cash", "ClickonPayButtonClickonCancel")
    }

    fun sendClickOnBannerEvent(type: String) {
        // The match is on exact, case-sensitive gateway names as strings. Any other value sends
        // nothing.
        if (type == "CREDIT_WALLET") {
            analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "Banners", "TapOnCreditWalletBanner")
        } else if (type == "DIRECT_DEBIT") {
            analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "Banners", "TapOnDirectDebitBanner")
        }
    }

    fun sendCreditWalletPaymentErrorPayDebtClickEvent(errorType: Int) {
        // Only error types 7 and 2 produce an event. Every other value is dropped.
        when (errorType) {
            7 -> {
                analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "creditWalletOverDuePaymentError", "clickOnDebtPayment")
            }
            2 -> {
                analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "creditWalletInsufficientError", "clickOnDebtPayment")
            }
            else -> {
                // unhandled error
            }
        }
    }

    fun sendCreditWalletPaymentErrorCancelClickEvent(errorType: Int) {
        when (errorType) {
            7 -> {
                analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "creditWalletOverDuePaymentError", "clickOnCancel")
            }

            2 -> {
                analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "creditWalletInsufficientError", "clickOnCancel")
            }
            else -> {
                // unhandled error
            }
        }
    }

    fun sendSuccessfulPaymentRideFareRatioEvent(topUpAmount: Double, rideFareAmount: Double) {
        // A zero fare would make the ratio Infinity or NaN, so nothing is sent. Example: top-up
        // 50000 and fare 25000 sends "2.0".
        if (rideFareAmount == 0.0) return
        val value = topUpAmount / rideFareAmount
        analytics.sendAppMetricaNestedEvent("In-ride", "payment", "ratioTopUp", value.toString())
    }

    fun sendDirectDebitFailedTransactionEvent() {
        analytics.sendAppMetricaNestedEvent("payment", "In-RidePayment", "DirectDebit", "FailedTransaction")
    }

    fun sendGallaRoPurchasePayEvent(
        gateway: Gateway,
        isWelreDor: Boolean = false,
        isIpgResult: Boolean = false,
        isIpgSuccess: Boolean? = null
    ) {
        // An unlisted gateway returns before any event is sent. TALLANO_WALLET is split by
        // isWelreDor.
        val firstKey: String = when (gateway) {
            Gateway.CREDIT_WALLET -> "creditWalletPaymentModal"
            Gateway.DIRECT_DEBIT -> "directDebitPaymentModal"
            Gateway.TALLANO_WALLET ->
                if (isWelreDor) {
                    "tallanoWalletPaymentModal"
                } else {
                    "onlinePaymentModal"
                }
            else -> return
        }

        val keys = mutableListOf<String>(firstKey)

        // Key order is modal, then click, then result. Example: TALLANO_WALLET, not pro, isIpgResult
        // true, isIpgSuccess false sends onlinePaymentModal / clickOnCharge / IPGFailed.
        if (isIpgResult) {
            val chargeClick =
                if (isWelreDor) {
                    "clickOnConfirmation"
                } else {
                    "clickOnCharge"
                }
            keys.add(chargeClick)
        }

        // A null isIpgSuccess leaves the result key off, so the path stops after the modal or
        // click key.
        isIpgSuccess?.let {
            val lastKey: String? =
                when {
                    it && isWelreDor -> "welreDorPurchased"
                    !it && isWelreDor -> "welreDorPurchaseFailed"
                    it && !isWelreDor -> "IPG"
                    !it && !isWelreDor -> "IPGFailed"
                    else -> null
                }
            lastKey?.let {
                keys.add(it)
            }
        }
        analytics.sendAppMetricaNestedEvent("gallaRoPurchaseWelreDor", *keys.toTypedArray())
    }

    fun sendGallaRoPurchaseDeeplinkEvent(isWelreDorPurchased: Boolean) {
        if (isWelreDorPurchased) {
            analytics.sendAppMetricaNestedEvent("gallaRoPurchaseWelreDor", "clickOnDeeplink", "youPurchasedWelreDorBefore")
        } else {
            analytics.sendAppMetricaNestedEvent("gallaRoPurchaseWelreDor", "clickOnDeeplink")
        }
    }

    fun sendGallaRoPurchasePayWithOutGatewayEvent() {
        analytics.sendAppMetricaNestedEvent("gallaRoPurchaseWelreDor", "proTimeTierPackages", "clickOnPayment", "welreDorPurchasedNotIPG")
    }

    fun sendGallaRoPurchaseDeeplinkPaySuccessfulEvent() {
        analytics.sendAppMetricaNestedEvent("gallaRoPurchaseWelreDor", "clickOnDeeplink", "welreDorPurchasedNotIPG")
    }

    fun sendGallaRoPurchaseBannerClickEvent() {
        analytics.sendAppMetricaNestedEvent("gallaRoPurchaseWelreDor", "clickOnRideBannerGallaroPurchaseWelreDor")
    }

    fun sendGallaRoPurchaseWalletErrorEvent(gateway: Gateway, isIpgResult: Boolean = false) {
        val firstKey: String? =
            when (gateway) {
                Gateway.CREDIT_WALLET -> "creditWalletError"
                Gateway.CORPORATE_WALLET -> "corporateWalletPaymentMethodError"
                Gateway.DIRECT_DEBIT -> "directDebitPaymentMethodError"
                // Cash is reported here, though the purchase-pay event above ignores it.
                Gateway.CASH -> "cashPaymentMethodError"
                else -> null
            }

        // Gateways without an error key send nothing.
        if (firstKey == null) {
            return
        }
        val keys = mutableListOf(firstKey)

        if (isIpgResult) {
            val chargeClick = "clickOnOnlinePaymentButton"
            keys.add(chargeClick)
        }
        analytics.sendAppMetricaNestedEvent("gallaRoPurchaseWelreDor", *keys.toTypedArray())
    }
}
