/*
 * Holds the tip screen's limits, suggestions and wallets, and derives views of the wallet list.
 * The companion from maps the fetched payment methods into this state and marks as selected each
 * wallet equal to currentSelectedWallet. The query methods then split the wallets by UNAUTHORIZED
 * status and find the selected one.
 */
package tipping.ui

import app.payment.model2.UnRegisteredPayment
import app.tipping.TippingPaymentMethods
import app.tipping.TipWallet
import cab.snapp.fintech.data.models.tipping.PaymentStatus

data class TippingUiState(
    val minTipAmount: Long,
    val maxTipAmount: Long,
    val currentTipAmount: Long = 0,
    val suggestedTipAmounts: List<Long>,
    val enablePayButton: Boolean = false,
    val paymentUrl: String,
    val requiredBalance: Long = 0,
    val paymentsMethods: List<TippingPaymentModel> = emptyList()
) {

    /**
     * Needs at least three suggestions and takes the first, second and last. For example, [5, 10,
     * 20, 50] gives (5, 10, 50), and fewer than three suggestions give null.
     */
    fun suggestedTipAmountsTriple(): Triple<Long, Long, Long>? {
        return if (suggestedTipAmounts.isNotEmpty() && suggestedTipAmounts.size >= 3) {
            val first = suggestedTipAmounts.first()
            val mid = suggestedTipAmounts[1]
            val last = suggestedTipAmounts.last()
            Triple(first, mid, last)
        } else {
            null
        }
    }

    fun getUnregisteredWallets(): List<UnRegisteredPayment> {
        return paymentsMethods.filter { it.status == PaymentStatus.UNAUTHORIZED }.mapNotNull { it.convertToUnregisteredPayment() }
    }

    /**
     * If several wallets are marked selected, the first one wins. With none selected, this method
     * and the balance getter both return null.
     */
    fun getCurrentWallet(): TippingPaymentModel? {
        return paymentsMethods.firstOrNull { it.isSelected }
    }

    fun getCurrentWalletBalance(): Long? {
        return getCurrentWallet()?.currentBalance
    }

    fun getActiveWallets(): List<TippingPaymentModel> {
        return paymentsMethods.filter { it.status != PaymentStatus.UNAUTHORIZED }
    }

    companion object {
        fun from(
            model: TippingPaymentMethods,
            currentSelectedWallet: TipWallet?
        ): TippingUiState {
            return TippingUiState(
                minTipAmount = model.minimumTip,
                maxTipAmount = model.maximumTip,
                suggestedTipAmounts = model.suggestions.map { it.amount },
                paymentUrl = model.paymentUrl,
                paymentsMethods = if (model.wallets.isNullOrEmpty()) {
                    emptyList()
                } else {
                    model.wallets.map {
                        TippingPaymentModel.from(it, currentSelectedWallet == it)
                    }
                }
            )
        }
    }
}
