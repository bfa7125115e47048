/*
 * Turns a server response for one debt payment method into the matching DebtPayment subclass. The
 * detail rows are converted once and the status and method codes are parsed through their enums
 * before the subclass is chosen. Each of the four handled methods gets the same response fields,
 * except that direct debit always gets a null isBalanceEnough. Any other method yields null, so
 * callers must be ready to drop that entry.
 */
package app.debt.payment

import app.debt2.DebtPaymentMethodResponse
import cab.snapp.fintech.data.models.debt.PaymentMethod
import cab.snapp.fintech.data.models.tipping.PaymentStatus

/**
 * Returns null instead of throwing when the method type is not one of the four handled here.
 */
fun DebtPaymentMethodResponse.convertToDebtPaymentModel(): DebtPayment? {
    val response = this
    // Converted once before the branch, and the same list is handed to whichever subclass is
    // built.
    val debtPaymentModelDetails = response.details.map {
        DebtPaymentModelDetails.from(it)
    }
    val paymentStatus = PaymentStatus.fromValue(response.status)
    // The parsed enum is passed on as the model's type, so it always agrees with the subclass
    // chosen.
    val paymentMethod = PaymentMethod.fromValue(response.type)
    return when (paymentMethod) {
        // isBalanceEnough is set to null whatever the response holds, so a balance check on this
        // model never sees false.
        PaymentMethod.DIRECT_DEBIT -> DirectDebitDebtPayment(
            title = response.title,
            type = paymentMethod,
            iconUrl = response.iconUrl,
            paymentUrl = response.paymentUrl,
            isBalanceEnough = null,
            amountToPay = response.amountToPay,
            status = paymentStatus,
            message = response.message,
            details = debtPaymentModelDetails,
        )
        // Credit wallet and the remaining wallets pass the server's balance flag through
        // unchanged.
        PaymentMethod.CREDIT_WALLET -> CreditWalletDebtPayment(
            title = response.title,
            type = paymentMethod,
            iconUrl = response.iconUrl,
            paymentUrl = response.paymentUrl,
            isBalanceEnough = response.isBalanceEnough,
            amountToPay = response.amountToPay,
            status = paymentStatus,
            message = response.message,
            details = debtPaymentModelDetails,
        )
        PaymentMethod.AP_WALLET -> ApWalletDebtPayment(
            title = response.title,
            type = paymentMethod,
            iconUrl = response.iconUrl,
            paymentUrl = response.paymentUrl,
            isBalanceEnough = response.isBalanceEnough,
            amountToPay = response.amountToPay,
            status = paymentStatus,
            message = response.message,
            details = debtPaymentModelDetails,
        )
        PaymentMethod.TALLANO_WALLET -> TallanoWalletDebtPayment(
            title = response.title,
            type = paymentMethod,
            iconUrl = response.iconUrl,
            paymentUrl = response.paymentUrl,
            isBalanceEnough = response.isBalanceEnough,
            amountToPay = response.amountToPay,
            status = paymentStatus,
            message = response.message,
            details = debtPaymentModelDetails,
        )
        else -> null
    }
}
