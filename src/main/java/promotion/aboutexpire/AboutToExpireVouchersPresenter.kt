/*
 * Connects the expiring-vouchers view to its interactor. Screen-level events such as showing
 * vouchers, scrolling and going back go straight to the view or the interactor. Voucher actions go
 * through a VoucherListPresenter built once from the interactor and the view. When that presenter
 * could not be built, the calls that return a value fall back to fixed defaults.
 */
package promotion.aboutexpire

import app.promotion.RegularVoucherItem
import app.promotion.VoucherItem
import app.voucher.VoucherListPresenter
import app.voucher.VoucherPresenter
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.retention.cydaNor.impl.units.aboutToExpireVouchers.AboutToExpireVouchersListView
import cydaNor.voucher.list.ActionButtonType

class AboutToExpireVouchersPresenter : BasePresenter<AboutToExpireVouchersListView?, AboutToExpireVouchersInteractor?>(),
    VoucherPresenter {

    /**
     * The voucher actions on the interactor and the view, made on first access and kept, even when
     * null. If the interactor or view is missing at that moment, every decorated call stays a no-op.
     */
    private val interactorLazy: Lazy<VoucherPresenter?> = lazy {
        // Both the interactor and the view must be present, and the view also supplies the context
        // for the wrapped presenter.
        interactor?.let { interactor -> view?.let { VoucherListPresenter(interactor, it, it.context) } }
    }

    private fun getInteractorDecorator(): VoucherPresenter? {
        return interactorLazy.value
    }

    fun showVouchers(vouchers:List<RegularVoucherItem>) {
        view?.showVouchersList(vouchers)
    }

    /**
     * Scroll events go straight to the interactor, which only sends an analytics event.
     */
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
        // With no decorated presenter, redirects are reported as unavailable.
        return getInteractorDecorator()?.ventureRedirectIsAvailable() ?: false
    }

    override fun redirectToVenture(ventureDeepLink: String) {
        getInteractorDecorator()?.redirectToVenture(ventureDeepLink)
    }

    override fun reportTapOnRedirectVoucher(voucher: VoucherItem) {
        getInteractorDecorator()?.reportTapOnRedirectVoucher(voucher)
    }

    override fun getActionButtonType(voucherItem: VoucherItem): ActionButtonType {
        // Secondary is returned when the decorated presenter could not be built.
        return getInteractorDecorator()?.getActionButtonType(voucherItem) ?: ActionButtonType.Secondary
    }
}
