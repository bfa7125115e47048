/*
 * Drives the voucher-sorting sheet. After injection it reads remote-config flags to decide which
 * sorting options the presenter shows, and preselects the sorting passed in its arguments. When
 * the user picks a sorting, it writes the result to the previous screen's saved state. It also
 * times each resume-to-pause span and reports that, plus close taps, to analytics.
 */
package app.promo.voucher

import app.di.getCydaNorComponent
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSorting
import config.RemoteConfig
import javax.inject.Inject
import time2.TimeSource
import voucher.sorting.VoucherSortingAnalytic

class VoucherSortingInteractor : BaseInteractor<VoucherSortingRouter, VoucherSortingPresenter>() {
    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var timeProvider: TimeSource

    @Inject
    lateinit var voucherSortingAnalytic: VoucherSortingAnalytic

    private var lastResumeTime: Long = 0

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must come first, because the lateinit config, clock and analytic fields are
        // read just below.
        activity.getCydaNorComponent().inject(this)
        router?.setNavigationController(controller?.getOvertheMapNavigationController())
        if (configDataManager.isVoucherSortingDefaultEnabled) {
            presenter?.showVoucherSortingDefault()
        }
        if (configDataManager.isVoucherSortingNewestEnabled) {
            presenter?.showVoucherSortingNewest()
        }
        if (configDataManager.isVoucherSortingHighestValueEnabled) {
            presenter?.showVoucherSortingHighestValue()
        }
        if (configDataManager.isVoucherSortingFewestDaysEnabled) {
            presenter?.showVoucherSortingFewestDays()
        }
        if (configDataManager.isVoucherSortingLeastUsageEnabled) {
            presenter?.showVoucherSortingLeastUsage()
        }
        // The argument is an ordinal into VoucherSorting.entries, so 0 selects the first declared
        // entry. Reordering the enum changes which option a stored number means.
        val selectedVoucherSorting =
            VoucherSorting.entries[arguments.getInt(VoucherSortingRouter.VOUCHER_SORTING_KEY)]
        presenter?.selectedVoucherSorting(selectedVoucherSorting)
        presenter?.initView()
    }

    fun onCloseClicked() {
        activity.onBackPressed()
    }

    fun onSelectedSortingChanged(voucherSorting: VoucherSorting) {
        // The choice is stored on the back stack entry below this one, so the screen that opened
        // the sheet can read it. Any null link in the chain drops it silently.
        router?.navigationController?.previousBackStackEntry?.savedStateHandle?.set("VOUCHER_SORTING_ACTIVATION_KEY", voucherSorting)
    }

    override fun onUnitPause() {
        super.onUnitPause()
        // Measures time since the latest resume: a resume at 10000 ms and a pause at 13500 ms
        // reports 3500.
        val spentTime = timeProvider.currentTimeMillis() - lastResumeTime
        voucherSortingAnalytic.sendSpentTime(spentTime)
    }

    override fun onUnitResume() {
        super.onUnitResume()
        lastResumeTime = timeProvider.currentTimeMillis()
    }

    fun sendOnCloseAnalytic() {
        voucherSortingAnalytic.sendTapOnClose()
    }
}
