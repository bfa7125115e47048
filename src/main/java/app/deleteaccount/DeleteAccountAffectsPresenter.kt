/*
 * Forwards user actions from the delete-account affects screen to the interactor and pushes impact
 * data to the view. Each call is dropped silently when the interactor or view is null.
 */
package app.deleteaccount

import account.deletion2.DeleteAccountImpact
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.side.units.setting.account_security.delete_account.delete_account_affects.DeleteAccountAffectsView

class DeleteAccountAffectsPresenter : BasePresenter<DeleteAccountAffectsView, DeleteAccountInteractor>() {
    fun onBackPressed() {
        interactor?.navigateUp()
    }

    fun initData(impacts: DeleteAccountImpact) {
        this.view?.initData(impacts)
    }

    fun onCancelClick() {
        interactor?.onCancelClick()
    }

    fun onDeleteAccountClicked() {
        interactor?.onDeleteAccountClicked()
    }

    fun onMoreItemsClick() {
        interactor?.onMoreItemClicked()
    }
}
