/*
 * Passes view events to the interactor and prepared reason lists to the view; each call is skipped
 * while its target reference is null.
 */
package app.deleteaccount2

import account.deletion2.DeletionReason
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.side.units.setting.account_security.delete_account.delete_account_reasons.DeleteAccountReasonsView

class DeleteAccountReasonsPresenter : BasePresenter<DeleteAccountReasonsView, DeleteAccountReasonsInteractor>() {
    fun onBackPressed() {
        interactor?.navigateUp()
    }

    fun onDataPrepare(reasons: List<DeletionReason>) {
        view?.initView(reasons)
    }

    fun onReasonClick(reason: DeletionReason) {
        interactor?.reasonSelect(reason)
    }
}
