/*
 * Drives the voucher list screen. The interactor calls the show, hide and update methods, which
 * set the view's loading, empty, list, promotion and sorting states, and user events from the view
 * are passed back to the interactor. VoucherPresenter actions go to a lazily built delegate and
 * fall back to fixed defaults when it is null. View and interactor calls are null-safe except the
 * two casts to VoucherListView, which need an attached view of that type.
 */
package cydaNor.voucher.list

import app.promotion.PromotionItem
import app.promotion.VoucherCategory
import app.promotion.VoucherItem
import app.voucher.VoucherListView
import app.voucher.VoucherPresenter
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorView

/**
 * Presenter for the voucher list. Voucher actions are forwarded to a delegate from
 * cydaNorComponent, and list events go to the interactor.
 */
class VoucherListPresenter :

    BasePresenter<CydaNorView, CydaNorInteractor>(),

    VoucherPresenter {

    /**
     * Set only through onInitialize, and read only by showEmptyView, which receives it with the
     * empty-state data.
     */
    private var initialized: Boolean = false

    /**
     * Casts the view, so reading this with no view, or with a view that is not a VoucherListView,
     * throws instead of returning a default.
     */
    val maxReachedVouchers: Int get() = (view as VoucherListView).maxReachedVoucher()

    /**
     * The voucher actions of the list, on the interactor and the view. lazy caches its first result, including
     * null, so a view or interactor missing at first access leaves the delegate null for this presenter's lifetime.
     */
    private val delegateLazy = lazy {
        view?.let { view -> interactor?.let { app.voucher.VoucherListPresenter(it, view, view.context) } }
    }

    /**
     * Every read goes through the lazy, so the delegate is built at the first VoucherPresenter
     * call, not when the presenter is constructed.
     */
    private val delegate: VoucherPresenter? get() = delegateLazy.value

    fun onInitialize(initialized: Boolean) {
        this.initialized = initialized
    }

    override fun getActionButtonType(voucherItem: VoucherItem): ActionButtonType {
        // With no delegate, every voucher gets the Secondary button type.
        return delegate?.getActionButtonType(voucherItem) ?: ActionButtonType.Secondary
    }

    override fun onActionButtonClicked(position: Int, voucher: VoucherItem) {
        delegate?.onActionButtonClicked(position, voucher)
    }

    override fun copyVoucher(position: Int, couponCode: String?) {
        delegate?.copyVoucher(position, couponCode)
    }

    override fun onNewBadgeScrolled() {
        delegate?.onNewBadgeScrolled()
    }

    override fun ventureRedirectIsAvailable(): Boolean {
        // With no delegate, no venture redirect is reported as available.
        return delegate?.ventureRedirectIsAvailable() ?: false
    }

    override fun redirectToVenture(ventureDeepLink: String) {
        delegate?.redirectToVenture(ventureDeepLink)
    }

    override fun onUsedVoucherEventSenderClicked(position: Int, voucherItem: VoucherItem) {
        // Runs the inherited default first and then tells the interactor; this is the one
        // VoucherPresenter override here that does not use the delegate.
        super.onUsedVoucherEventSenderClicked(position, voucherItem)
        interactor?.onUsedVoucherEventSenderClicked()
    }

    override fun reportTapOnRedirectVoucher(voucher: VoucherItem) {
        delegate?.reportTapOnRedirectVoucher(voucher)
    }

    fun onScrollCategories() {
        interactor?.onScrollCategories()
    }

    /**
     * Hides the empty view, promotions, voucher list, headline and show-all button before showing
     * the spinner, so only the loading state is visible.
     */
    fun showLoading() {
        view?.hideEmptyView()
        view?.handlePromotionSectionVisibility(false)
        view?.hideVouchersListRecyclerView()
        view?.handleVoucherHeadLineVisibility(false)
        view?.handleShowAllButtonVisibility(false)
        view?.showLoading()
    }

    fun showEmptyListItem(emptyStateData: VoucherCategory.EmptyState) {
        view?.hideLoading()
        view?.hideVouchersListRecyclerView()
        view?.handlePromotionSectionVisibility(false)
        view?.handleVoucherHeadLineVisibility(false)
        view?.handleShowAllButtonVisibility(false)
        view?.showEmptyView(
            emptyStateData,
            initialized
        )
        // Categories are made selectable here, as in showPageContent, so the empty state does not
        // block switching category.
        view?.setCategorySelectable(true)
    }

    fun showCategoriesLoading() {
        // Asks for seven category placeholders while categories load;
        // removeVoucherCategoriesShimmers clears them.
        view?.showVoucherCategoriesLoading(
            7
        )
    }

    fun removeVoucherCategoriesShimmers() {
        view?.removeVoucherCategoriesLoading()
    }

    /**
     * Uses the same cast as maxReachedVouchers, so a missing view or a view of another type throws
     * here.
     */
    fun resetMaxReachedVouchers() {
        (view as VoucherListView).resetMaxReachedVouchers()
    }

    fun removeAllVouchersItems() {
        view?.removeAllVouchersItems()
        view?.hideEmptyView()
    }

    fun showPageContent(items: List<VoucherItem>, promotions: List<PromotionItem>) {
        with(view) {
            this?.hideEmptyView()
            this?.hideLoading()
            this?.setCategorySelectable(true)
            // The show-all button needs at least two promotions: one promotion leaves it hidden,
            // and two show it.
            this?.handleShowAllButtonVisibility(promotions.size > 1)
            // Elvis binds tighter than &&, so this reads as (available ?: false) && items not
            // empty. A null interactor or an empty list hides the headline; only available true
            // with, say, three items shows it.
            this?.handleVoucherHeadLineVisibility(
                isVisible = interactor?.cydaNorIsAvailable() ?: false &&
                        (items.isNotEmpty())
            )
            // Vouchers and promotions are toggled independently, so either section can be shown
            // while the other is hidden.
            if (items.isNotEmpty()) {
                this?.showVouchersListRecyclerView()
                this?.showVouchersList(items)
            } else {
                this?.hideVouchersListRecyclerView()
            }
            if (promotions.isNotEmpty()) {
                this?.handlePromotionSectionVisibility(true)
                this?.showPromotionsList(promotions)
            } else this?.handlePromotionSectionVisibility(false)
        }
    }

    fun updatePageContent() {
        view?.updatePageContent()
    }

    fun showAboutToExpireMessage(message: Int) {
        // Zero means no message: showAboutToExpireMessage(0) hides the in-app message, and any
        // other value is passed on to showInAppMessage.
        if (message != 0) view?.showInAppMessage(
            message
        ) else view?.hideInAppMessage()
    }

    fun onPromotionDetailButtonClick(promotionItem: PromotionItem) {
        interactor?.onPromotionDetailClick(promotionItem)
    }

    fun onPritaTixClicked() {
        interactor?.onPritaTixClicked()
    }

    fun onShowPromotionDetailClick(campaignType: PromotionItem) {
        interactor?.onEventShowPromotionDetail(campaignType)
    }

    fun onGoToTallanoClubClicked() {
        interactor?.onGoToTallanoClubClicked()
    }

    fun onSelectVoucherCategory(categoryId: Long, position: Int) {
        interactor?.onSelectVoucherCategory(categoryId, position)
    }

    fun onSeeAllPromotionsClicked() {
        interactor?.onSeeAllPromotionsClicked()
    }

    fun selectCategory(categoryId: Long) {
        view?.selectCategory(categoryId)
    }

    fun onInAppMessageClicked() {
        interactor?.onInAppMessageClicked()
    }

    fun showVoucherCategories(items: List<VoucherCategory>) {
        view?.showVoucherCategories(
            items
        )
    }

    fun hidePritaTix() {
        view?.hidePritaTix()
    }

    fun showPritaTix() {
        view?.showPritaTix()
    }

    /**
     * Both getters return null when no view is attached, not a default count.
     */
    fun getMaxReachedPromotion(): Int? = view?.maxReachedPromotion

    fun getMaxReachedCategory(): Int? = view?.maxReachedCategory

    fun onSelectedVoucherSortingChanged(selectedSort: Boolean) {
        view?.onSelectedVoucherSortingChanged(
            selectedSort
        )
    }

    fun onRefreshVouchersList(categoryId: Long?) {
        interactor?.onRefreshVouchersList(
            categoryId
        )
    }

    fun onVoucherSortingClicked() {
        interactor?.onVoucherSortingClicked()
    }

    fun showVoucherSorting() {
        view?.showVoucherSorting()
    }

    fun hideVoucherSorting() {
        view?.hideVoucherSorting()
    }
}
