/*
 * Relays the active-vouchers screen to its interactor and back. The fetched title ends the loading
 * state, a blank or missing code is never submitted, and back navigates up.
 */
package voucher2

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.retention.voucherplatform.impl.units.active_vouchers.ActiveVouchersView

class ActiveVouchersPresenter : BasePresenter<ActiveVouchersView, ActiveVouchersInteractor>() {

    fun onActiveVouchersFetched(title: String?) {
        view?.hideLoading()
        view?.showTitle(title)
    }

    fun submitVoucherButtonClicked(code: String?) {
        if (!code.isNullOrBlank()) interactor?.submitVoucher(code)
    }

    fun onBackPressed() {
        interactor?.navigateUp()
    }
}
