/*
 * Collects the unseen voucher count flow, saving each total as the voucher badge count and
 * refreshing the side menu badge; collectLatest drops an unfinished update when a newer value
 * arrives.
 */
package app.mainheader

import kotlinx.coroutines.flow.collectLatest

class VoucherCountCoroutine(private val interactor: MainHeaderInteractor) {

    suspend fun loadVoucherCount() {
        interactor.voucherPlatformApiContract.getUnseenVoucherCountFlow().collectLatest { res ->
            interactor.voucherBadgeCount = res.allVouchersAndRewardsCount
            interactor.updateSideMenuBadge()
        }
    }
}
