package app.voucher

import app.promotion.VoucherItem

/** A list of vouchers as the voucher screens show it: the items, their copy and redirect feedback, how far it was seen. */
interface VoucherListView {
    fun setPresenter(presenter: VoucherPresenter)

    fun initVouchersRecyclerView()

    fun showVouchersList(vouchers: List<VoucherItem>)

    fun removeAllVouchersItems()

    fun updatePageContent()

    fun setSelectedCategory(categoryId: Long)

    fun showSuccessfulCopySnackBar()

    fun animateVentureRedirectView(position: Int)

    fun maxReachedVoucher(): Int

    fun resetMaxReachedVouchers()
}
