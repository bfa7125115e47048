/*
 * Passes the interactor's show and select calls on to the view, and turns the view's radio checks
 * and close taps into interactor calls. A chosen sorting is always stored before the sheet closes.
 */
package app.promo.voucher

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSorting
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSortingView
import promotion.binding.VoucherSortingBinding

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
        // The close tap is reported before the back press that dismisses the sheet.
        interactor?.sendOnCloseAnalytic()
        interactor?.onCloseClicked()
    }

    fun selectedVoucherSorting(selectedVoucherSorting: VoucherSorting) {
        view?.selectedVoucherSorting(selectedVoucherSorting)
    }

    /** The option checked in the sheet; an id that is no option's is the default sorting. */
    fun onRadioButtonChecked(checkedId: Int, binding: VoucherSortingBinding) {
        // rbDefault also lands in the else branch, since it has no case of its own.
        onSelectedSortingChanged(
            when (checkedId) {
                binding.rbFewestDayLeft.id -> VoucherSorting.FewestDaysLeft
                binding.rbLeastUsageNumber.id -> VoucherSorting.LeastUsageNumber
                binding.rbNewestDiscount.id -> VoucherSorting.Newest
                binding.rbHighestDiscount.id -> VoucherSorting.HighestValue
                else -> VoucherSorting.Default
            },
        )
    }

    fun onSelectedSortingChanged(voucherSorting: VoucherSorting) {
        // Order matters: the result has to be in the previous entry's saved state before the back
        // press returns to it.
        interactor?.onSelectedSortingChanged(voucherSorting)
        interactor?.onCloseClicked()
    }
}
