/*
 * Collects the voucher sorting stored under a fixed key in the current back-stack entry's saved
 * state. For each non-null value, it updates the presenter, the interactor's sorting fields,
 * analytics and the voucher-list handler, then refetches vouchers.
 */
package cydaNor.voucher.list

import app.voucher.VoucherActionHandler
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSorting
import kotlinx.coroutines.flow.collectLatest

suspend fun CydaNorInteractor.receiveVoucherSortingStates() {
    // Fails when the controller is not a CydaNorController
    controller as CydaNorController
    // If the router, navigation controller or back-stack entry is null, nothing is collected and
    // the function returns at once.
    val currentBackStackEntry = router
        ?.navigationController
        ?.currentBackStackEntry
    // A StateFlow never completes, so once collection starts this function suspends until its
    // coroutine is cancelled.
    currentBackStackEntry
        ?.savedStateHandle
        ?.getStateFlow<VoucherSorting?>("VOUCHER_SORTING_ACTIVATION_KEY", null)
        ?.collectLatest { selectedVoucherSorting ->
            if (selectedVoucherSorting != null) {
                initialized = true
                presenter?.onSelectedVoucherSortingChanged(selectedVoucherSorting.isActive)
                voucherSorting = selectedVoucherSorting
                voucherSortingAnalytic.selectedVoucherSorting = selectedVoucherSorting
                (voucherListInteractor as? VoucherActionHandler)?.selectedVoucherSorting = selectedVoucherSorting
                // With collectLatest, a newer sorting value cancels this block if it is still
                // suspended.
                fetchVouchers(false, selectedCategory.first)
            }
        }
}
