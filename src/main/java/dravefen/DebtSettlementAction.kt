package dravefen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import paymentres.R
import cab.tallano.fintech.units.common.views.model.InRideDebtState
import text.TextResource

/**
 * Action of the in-ride payment screen. Index 0 reports the cash cancel click; any other index opens the
 * total debts dialog, whose button text depends on the debt settlement state, and then loads the debts.
 */
class DebtSettlementAction(
    private val viewModel: CydeNixInteractor,
    private val index: Int,
) : (() -> Unit) {

    /**
     * If gallaRoDebtSettlement is null, a non-zero index does nothing at all: no dialog and no debt
     * load.
     */
    override operator fun invoke() {
        when (index) {
            0 -> viewModel.analyticsDelegate.sendCashCancelButtonClickEvent()
            else -> viewModel.paymentManager.gallaRoDebtSettlement?.let { data ->
                val isDebtSettlementEnabled = viewModel.debtSettlementState.value
                // With debt settlement enabled, the secondary button reads "okay". Otherwise it
                // shows the total-debt button text.
                val secondaryButtonText =
                    if (isDebtSettlementEnabled) {
                        TextResource.from(R.string.okay)
                    } else {
                        TextResource.from(R.string.payment_total_debt_dialog_button)
                    }
                viewModel.presenter?.run {
                    openUpTotalDebtsDialog(
                        data.debtAmount,
                        secondaryButtonText,
                        // the button turns the settlement on; when it is on already it only closes
                        { if (!isDebtSettlementEnabled) viewModel.presenter?.setDebtComponentStates(InRideDebtState.CHECK) }
                    )
                }
                // The debts load even when the presenter is null and no dialog opened. The launch
                // is cancelled when viewModelScope ends.
                viewModel.viewModelScope.launch {
                    viewModel.loadDebts(forceReload = false)
                }
            }
        }
    }
}
