/*
 * Keeps receipt and payment list in step with the debt-settlement flag while that feature is on;
 * with it off, collect returns at once. collectLatest cancels work for an older value when a newer
 * one arrives, and since the state flow never completes, collect keeps suspending for as long as
 * its scope lives.
 */
package dravefen

import app.receipt.ReceiptInfo
import kotlinx.coroutines.flow.collectLatest

internal class ReceiptInfoCollector(private val interactor: CydeNixInteractor) {

    suspend fun collect() {
        if (interactor.abTestDataSource.isGallaRoDebtSettlementAvailable()) {
            interactor.debtSettlementState.collectLatest { isDebtSettlementApplied ->
                val prevSelectedPayment = interactor.selectedPaymentMethod ?: return@collectLatest
                val debtSettlement = interactor.paymentManager.gallaRoDebtSettlement ?: return@collectLatest
                // Reached only with a selection and a settlement; old debt rows are cleared before
                // either branch sets new ones.
                interactor.presenter?.clearReceiptDebtInfo()
                if (isDebtSettlementApplied) {
                    val rideReceipt = interactor.buildDebtAmountSelectorData(prevSelectedPayment, debtSettlement)
                    val finalReceiptInfo = ReceiptInfo(rideReceiptData = rideReceipt, isShowDebtCheckBox = true)
                    interactor.presenter?.setActivePayments(interactor.getPaymentStatesForDebtSettlement())
                    interactor.presenter?.setReceiptInfo(finalReceiptInfo)
                } else {
                    val rideReceipt = interactor.buildReceiptInfo(prevSelectedPayment)
                    interactor.presenter?.setActivePayments(interactor.activePayments)
                    interactor.presenter?.setReceiptInfo(rideReceipt)
                }
            }
        }
    }
}
