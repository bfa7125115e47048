/*
 * A ConstraintLayout that shows vouchers about to expire and hands almost every VoucherListView
 * operation to a VoucherListViewImpl built over its recycler view. bind must run before the
 * delegate or safeBinding is touched, because the delegate is created lazily from the binding and
 * safeBinding throws on null. The presenter is kept here for back navigation and scroll reports,
 * and it is also passed on to the delegate.
 */
package cab.tallano.retention.cydaNor.impl.units.aboutToExpireVouchers

import app.promotion.VoucherItem

import promotion.binding.AboutToExpireVouchersBinding

import promotion.aboutexpire.AboutToExpireVouchersPresenter

import app.voucher.VoucherListView
import app.voucher.VoucherListViewImpl
import app.voucher.VoucherPresenter

import app.ui.scroll.NewItemVisibleScrollListener

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import cab.tallano.arch.protocol.BaseViewWithBinding

class AboutToExpireVouchersListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<AboutToExpireVouchersPresenter, AboutToExpireVouchersBinding>,
    VoucherListView{

    @JvmField
    var presenter: AboutToExpireVouchersPresenter? = null
    private var binding : AboutToExpireVouchersBinding? = null

    /**
     * Created on first access from safeBinding, so that first access must come after bind. The
     * lazy value is never rebuilt, so a later bind with a new binding keeps using the delegate
     * made from the first one.
     */
    private val defaultVoucherListView : VoucherListView by lazy {
       createVoucherListView(this)
    }
    /**
     * Non-null view of binding that throws NullPointerException if it is read before bind or after
     * unBind.
     */
    private val safeBinding: AboutToExpireVouchersBinding get() = binding!!

    override fun bind(binding: AboutToExpireVouchersBinding?) {
        this.binding = binding
        // This call has to follow the binding assignment, because it reads safeBinding and
        // triggers creation of the lazy delegate.
        initVouchersRecyclerView()
        safeBinding.topAppBar.setNavigationOnClickListener {
            presenter?.navigateBack()
        }
    }

    override fun setPresenter(presenter: AboutToExpireVouchersPresenter) {
        this.presenter = presenter
        // Forward to the generic voucher-list overload
        setPresenter(presenter as VoucherPresenter)
    }

    override fun unBind() {
        // Only the binding is cleared, and the presenter and the delegate keep their references.
        binding = null
    }

    override fun animateVentureRedirectView(itemCount: Int) {
        defaultVoucherListView.animateVentureRedirectView(itemCount)
    }

    override fun initVouchersRecyclerView() {
        // The delegate does its own setup first, and then this view adds its scroll listener on
        // top of it.
        defaultVoucherListView.initVouchersRecyclerView()
        // Each newly visible voucher is reported to the presenter as a scroll; with no presenter
        // set it is dropped.
        safeBinding.voucherCenterRecyclerViewVouchers.addOnScrollListener(
            NewItemVisibleScrollListener {
                presenter?.onVoucherListIsScrolled()
            })
    }

    override fun maxReachedVoucher(): Int {
        return defaultVoucherListView.maxReachedVoucher()
    }

    override fun removeAllVouchersItems() {
        defaultVoucherListView.removeAllVouchersItems()
    }

    override fun resetMaxReachedVouchers() {
        defaultVoucherListView.resetMaxReachedVouchers()
    }

    override fun setSelectedCategory(selectedCategory: Long) {
        defaultVoucherListView.setSelectedCategory(selectedCategory)
    }

    override fun showSuccessfulCopySnackBar() {
        defaultVoucherListView.showSuccessfulCopySnackBar()
    }

    override fun showVouchersList(items: List<VoucherItem>) {
        defaultVoucherListView.showVouchersList(items)
    }

    override fun updatePageContent() {
        defaultVoucherListView.updatePageContent()
    }

    /**
     * This overload only reaches the delegate and never sets the presenter field, so scroll
     * reports and back navigation work only after the typed overload has run.
     */
    override fun setPresenter(presenter: VoucherPresenter) {
        defaultVoucherListView.setPresenter(presenter)
    }

    private companion object {
        /**
         * Reading safeBinding here is why the delegate cannot be created before bind.
         */
        private fun createVoucherListView(aboutToExpireVouchersListView: AboutToExpireVouchersListView): VoucherListView {
            return VoucherListViewImpl(
                aboutToExpireVouchersListView,
                aboutToExpireVouchersListView.safeBinding.voucherCenterRecyclerViewVouchers
            )

        }

    }

}
