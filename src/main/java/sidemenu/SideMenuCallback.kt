/*
 * Dispatches one result to the interactor by the case number fixed at construction, casting the
 * value to the type that case expects, so a value of another type throws ClassCastException. Cases
 * 0 and 3 handle debt, 1 and 4 credit, 2 the call support badge, 5 the safety count, and any other
 * number an error that shows zero counts.
 */
package sidemenu

import androidx.lifecycle.viewModelScope
import app.credithistory.CreditInfo
import app.debt.Debt
import app.safety.model.IxsaDexCountResponse
import cab.tallano.finance.api.data.model.credit.CreditRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import result.then

/**
 * Shared callback for the side menu; [caseId] selects which result it handles.
 */
class SideMenuCallback(private val interactor: SideMenuInteractor, private val caseId: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val debt = (value as Debt)

                // With no debt, the debt item gives way to the credit item, which shows its
                // initialing state until credit fetch results arrive through case 4.
                if (debt.totalDebt == 0L) {
                    interactor.sideMenuItemsRepository.removeItem(2)
                    interactor.sideMenuItemsRepository.updateUserCreditItem(isInitialing = true)

                    // Runs in the interactor's viewModelScope, so the credit fetch ends with that
                    // scope; collectLatest cancels handling of an older result once a newer one is
                    // emitted.
                    interactor.viewModelScope.launch {
                        interactor.creditDataManager.fetchAndRefreshCredit(CreditRequest.PLACE.SIDE_MENU)
                            .collectLatest { result -> result.then(SideMenuCallback(interactor, 4)) }
                    }
                } else {
                    interactor.sideMenuItemsRepository.updateUserDebtItem(debt = debt.totalDebt)
                }
            }

            1 -> {
                val creditResponse = value as CreditInfo
                interactor.updateUserCredit(creditResponse = creditResponse)
            }

            2 -> {
                val shouldDisplay = value as Boolean
                // A null presenter makes the badge call do nothing, while a presenter of another
                // type throws.
                if (shouldDisplay) {
                    (interactor.presenter as SideMenuPresenter?)?.setCallSupportBadge()
                } else {
                    (interactor.presenter as SideMenuPresenter?)?.removeCallSupportBadge()
                }
            }

            3 -> {
                val debt = (value as Debt)
                interactor.sideMenuItemsRepository.updateUserDebtItem(debt = debt.totalDebt)
            }

            4 -> {
                val creditResponse = value as CreditInfo
                interactor.updateUserCredit(creditResponse = creditResponse)
            }

            5 -> {
                val ixsaDexCountResponse = value as IxsaDexCountResponse
                interactor.updateIxsaDexSection(ixsaDexCountResponse.seen, ixsaDexCountResponse.total)
            }

            else -> {
                val exception = (value as NetworkErrorException)
                val seen = 0
                val total = 0
                interactor.updateIxsaDexSection(seen, total)
            }
        }
    }
}
