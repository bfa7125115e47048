package promotion.aboutexpire

import app.promotion.RegularVoucherItem
import app.promotion.VoucherItem
import app.voucher.VoucherPresenter
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.retention.cydaNor.impl.units.aboutToExpireVouchers.AboutToExpireVouchersListView
import cydaNor.voucher.list.ActionButtonType

class AboutToExpireVouchersPresenter : BasePresenter<AboutToExpireVouchersListView?, AboutToExpireVouchersInteractor?>(),
    VoucherPresenter {

    /**
     * The cast runs only on first access and its result is kept, even when it is null. If the
     * interactor is missing at that moment, every decorated call stays a no-op.
     */
    private val interactorLazy: Lazy<VoucherPresenter?> = lazy {
        interactor as? VoucherPresenter
    }

    private fun getInteractorDecorator(): VoucherPresenter? {
        return interactorLazy.value
    }

    fun showVouchers(vouchers:MutableList<RegularVoucherItem>) {
        view?.showVouchersList(vouchers)
    }

    fun onVoucherListIsScrolled() {
        interactor?.onVoucherListIsScrolled()
    }

    fun navigateBack() {
        interactor?.navigateBack()
    }

    override fun onActionButtonClicked(position: Int, voucher: VoucherItem) {
        getInteractorDecorator()?.onActionButtonClicked(position, voucher)
    }

    override fun copyVoucher(position: Int, text: String?) {
        getInteractorDecorator()?.copyVoucher(position, text)
    }

    override fun onNewBadgeScrolled() {
        getInteractorDecorator()?.onNewBadgeScrolled()
    }

    override fun ventureRedirectIsAvailable(): Boolean {
        // With no decorator, venture redirect is reported as unavailable.
        return getInteractorDecorator()?.ventureRedirectIsAvailable() ?: false
    }

    override fun redirectToVenture(ventureDeepLink: String) {
        getInteractorDecorator()?.redirectToVenture(ventureDeepLink)
    }

    override fun reportTapOnRedirectVoucher(voucher: VoucherItem) {
        getInteractorDecorator()?.reportTapOnRedirectVoucher(voucher)
    }

    override fun getActionButtonType(voucherItem: VoucherItem): ActionButtonType {
        // Falls back to Secondary when no decorator is available.
        return getInteractorDecorator()?.getActionButtonType(voucherItem) ?: ActionButtonType.Secondary
    }
}
