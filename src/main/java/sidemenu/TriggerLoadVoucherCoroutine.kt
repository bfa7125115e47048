/*
 * Collects the unseen-voucher count flow, handing each emission to onVoucherResponseReady, and
 * suspends until the flow completes.
 */
package sidemenu

suspend fun SideMenuInteractor.triggerLoadVoucher() {
    voucherPlatformApiContract.getUnseenVoucherCountFlow().collect(::onVoucherResponseReady)
}
