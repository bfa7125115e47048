/*
 * Passes deletion data from the interactor to the view and the user's confirmation back to the
 * interactor. Each call does nothing when the view or interactor is null.
 */
package app.sidemenu.deleteaccount

import account.deletion2.DeleteAccountSuccess
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.cab.side.units.setting.account_security.delete_account.result.DeleteAccountResultView

class DeleteAccountSuccessPresenter :
    BasePresenter<DeleteAccountResultView, DeleteAccountSuccessInteractor>() {

    fun initData(deleteAccountSuccess: DeleteAccountSuccess) {
        view?.initData(deleteAccountSuccess)
    }

    fun onUserConfirmed() {
        interactor?.restartApplication()
    }
}
