package app.promo.voucher

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSorting
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSortingView

class VoucherSortingPresenter : BasePresenter<VoucherSortingView, VoucherSortingInteractor>() {

    fun showVoucherSortingNewest() {
        view?.showVoucherSortingNewest()
    }

    fun showVoucherSortingHighestValue() {
        view?.showVoucherSortingHighestValue()
    }

    fun showVoucherSortingFewestDays() {
        view?.showVoucherSortingFewestDays()
    }

    fun showVoucherSortingLeastUsage() {
        view?.showVoucherSortingLeastUsage()
    }

    fun showVoucherSortingDefault() {
        view?.showVoucherSortingDefault()
    }

    fun initView() {
        view?.initView()
    }

    fun onCloseClicked() {
        // The analytic is sent before closing, while the screen is still active.
        interactor?.sendOnCloseAnalytic()
        interactor?.onCloseClicked()
    }

    fun selectedVoucherSorting(selectedVoucherSorting: VoucherSorting) {
        view?.selectedVoucherSorting(selectedVoucherSorting)
    }

    fun onSelectedSortingChanged(voucherSorting: VoucherSorting) {
        // Store the choice before closing. Once this screen is popped, previousBackStackEntry no
        // longer refers to the caller.
        interactor?.onSelectedSortingChanged(voucherSorting)
        interactor?.onCloseClicked()
    }
}
