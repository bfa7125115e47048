/*
 * Runs a promotions screen that shows a horizontal promotions carousel, a horizontal row of
 * voucher categories and a voucher list, along with an empty state, shimmer loading placeholders
 * and an in-app notification banner. bind installs the adapters, layout managers, scroll listeners
 * and click handlers on the views of the given binding, and every user action is forwarded to the
 * presenter. Voucher-list work is handed to a lazily created VoucherListViewImpl that wraps the
 * vouchers RecyclerView. bind must run before any view access, and setPresenter must run before
 * any handler fires. unBind drops both bindings, and posted callbacks check binding to skip work
 * once it is gone.
 */
package cab.tallano.retention.cydaNor.impl.units.home

import app.cydanor.Attr
import app.cydanor.DrawableRes
import app.cydanor.StringRes

import app.promotion.PromotionItem
import app.promotion.VoucherCategory
import app.promotion.VoucherItem

import promotion.binding.ViewInAppNotificationMessageBinding
import promotion.binding.ViewCydaNorBinding

import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible

import cydaNor.voucher.list.VoucherListPresenter
import cydaNor.voucher.list.VoucherCategoryAdapter

import promotions.list.PromotionAdapter

import app.voucher.VoucherListViewImpl
import app.voucher.VoucherPresenter
import app.voucher.VoucherListView

import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimensionFromThemeAttribute

import time2.EmptyStateBinder
import time2.VisibleItemScrollListener

import app.ui.scroll.NewItemVisibleScrollListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager

import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.retention.cydaNor.impl.data.CategoryMode

import com.facebook.shimmer.ShimmerFrameLayout

import java.util.concurrent.TimeUnit

class CydaNorView : ConstraintLayout,
    BaseViewWithBinding<VoucherListPresenter, ViewCydaNorBinding>, VoucherListView {
    /**
     * Non-null only from bind until unBind; viewBinding dereferences it with !!, so any view
     * access outside that window throws.
     */
    private var binding: ViewCydaNorBinding? = null
    /**
     * Inflated and attached to this layout on each bind, then detached in unBind.
     */
    private var inAppMessageBinding: ViewInAppNotificationMessageBinding? = null
    private lateinit var emptyStateHelper: EmptyStateBinder
    /**
     * Built on first access, which reads viewBinding, so that access must come after bind; lazy
     * keeps this one instance for the life of the view.
     */
    private val defaultVoucherListView: VoucherListView by lazy { createVouchersScrollListener() }
    /**
     * lateinit, so every click or scroll handler that reaches the presenter throws if setPresenter
     * was not called first.
     */
    internal lateinit var presenter: VoucherListPresenter
    private lateinit var voucherCategoryAdapter: VoucherCategoryAdapter
    private lateinit var promotionsAdapter: PromotionAdapter
    /**
     * The no-op callback means this listener is only used for the furthest promotion position it
     * records.
     */
    private val promotionScrollState: NewItemVisibleScrollListener =
        NewItemVisibleScrollListener(actionOnEveryNewVisibleItem = { })
    private val disposables = CompositeDisposable()
    /**
     * Tracks the furthest category position reached and also notifies the presenter through
     * scrollCategories.
     */
    private val categoryScrollState = VisibleItemScrollListener { scrollCategories() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The visible and gone extensions here switch views between shown and fully removed from
     * layout.
     */
    fun handleShowAllButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.btnSeeAllPromotions.visible()
        } else {
            viewBinding.btnSeeAllPromotions.gone()
        }
    }

    fun handlePromotionSectionVisibility(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.gpPromotionList.visible()
        } else {
            viewBinding.gpPromotionList.gone()
        }
    }

    fun handleVoucherHeadLineVisibility(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.tvVouchersTitle.visible()
        } else {
            viewBinding.tvVouchersTitle.gone()
        }
    }

    /**
     * Furthest promotion position; showPromotionsList resets it after each new list.
     */
    val maxReachedPromotion: Int
        get() = promotionScrollState.maxPosReachedAfterScroll

    val maxReachedCategory: Int
        get() = categoryScrollState.maxPosReachedAfterScroll

    /**
     * Selects a category by id, unlike onSelectVoucherCategory, which selects by adapter position.
     */
    fun selectCategory(categoryId: Long) {
        voucherCategoryAdapter.setSelectedItem(categoryId)
    }

    /**
     * Sets the baseline only while the value is still -1, so later scroll progress is never
     * overwritten; for example, if categories 0 to 3 fit fully, it becomes 3. The cast holds
     * because bind installs a LinearLayoutManager.
     */
    private fun initMaxReachedCategory() {
        if (categoryScrollState.maxPosReachedAfterScroll == -1) {
            val layoutManager = viewBinding.voucherCenterRecyclerViewCategories.layoutManager as LinearLayoutManager
            categoryScrollState.maxPosReachedAfterScroll = layoutManager.findLastCompletelyVisibleItemPosition()
        }
    }

    /**
     * true shows the active sorting icon, false the inactive one.
     */
    fun onSelectedVoucherSortingChanged(visible: Boolean) {
        val iconRes = if (visible) DrawableRes.sorting_active else DrawableRes.sorting_deactive
        viewBinding.ivVoucherCenterSorting.setImageDrawable(AppCompatResources.getDrawable(context, iconRes))
    }

    override fun setPresenter(presenter: VoucherPresenter) {
        defaultVoucherListView.setPresenter(presenter)
    }

    /**
     * Stores the list presenter, then the cast picks the VoucherPresenter overload, which passes
     * it on to the delegate.
     */
    override fun setPresenter(presenter: VoucherListPresenter) {
        this.presenter = presenter
        setPresenter(presenter as VoucherPresenter)
    }

    override fun initVouchersRecyclerView() {
        defaultVoucherListView.initVouchersRecyclerView()
    }

    override fun resetMaxReachedVouchers() {
        defaultVoucherListView.resetMaxReachedVouchers()
    }

    /**
     * Passes this view and the vouchers RecyclerView of the current binding.
     */
    private fun createVouchersScrollListener(): VoucherListView {
        return VoucherListViewImpl(this, viewBinding.voucherCenterRecyclerViewVouchers)
    }

    /**
     * Always shows the empty group and hides the voucher list. The flag only controls the
     * description and the go-to-club button, and loading is stopped in either case.
     */
    private fun setEmptyStateVisible(isVisible: Boolean) {
        viewBinding.voucherCenterEmptyViewGroup.visible()
        viewBinding.voucherCenterRecyclerViewVouchers.gone()
        if (isVisible) {
            viewBinding.emptyVoucherListView.emptyListDescription.visible()
            viewBinding.voucherCenterGoToClubButton.visible()
        } else {
            viewBinding.emptyVoucherListView.emptyListDescription.gone()
            viewBinding.voucherCenterGoToClubButton.gone()
        }
        hideLoading()
    }

    override fun removeAllVouchersItems() {
        defaultVoucherListView.removeAllVouchersItems()
    }

    fun hideEmptyView() {
        viewBinding.voucherCenterEmptyViewGroup.gone()
    }

    fun hideInAppMessage() {
        // inAppBinding throws if called outside bind and unBind.
        inAppBinding.inAppNotification.visibility = View.GONE
    }

    /**
     * The safe cast stops only the children that are ShimmerFrameLayout and skips the others.
     */
    fun hideLoading() {
        viewBinding.vouchersShimmers.gone()
        for (shimmer: View in viewBinding.vouchersShimmers.children) {
            (shimmer as? ShimmerFrameLayout)?.stopShimmer()
        }
    }

    fun hidePritaTix() {
        viewBinding.ivPritaTixTouchPoint.gone()
    }

    /**
     * Without the sorting icon, the category row gets a start margin from the theme's spaceSmall,
     * and layoutParams is assigned again so the view applies the changed margin.
     */
    fun hideVoucherSorting() {
        viewBinding.ivVoucherCenterSorting.gone()
        viewBinding.dividerVoucherCenterSorting.gone()
        viewBinding.voucherCenterRecyclerViewCategories.apply {
            val categoryLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            categoryLayoutParams.marginStart =
                this@CydaNorView.context.getDimensionFromThemeAttribute(Attr.spaceSmall, 0f).toInt()
            layoutParams = categoryLayoutParams
        }
    }

    fun hideVouchersListRecyclerView() {
        viewBinding.voucherCenterRecyclerViewVouchers.gone()
    }

    fun removeVoucherCategoriesLoading() {
        voucherCategoryAdapter.hideLoading()
    }

    override fun setSelectedCategory(categoryId: Long) {
        defaultVoucherListView.setSelectedCategory(categoryId)
    }

    fun setCategorySelectable(selectable: Boolean) {
        voucherCategoryAdapter.selectable = selectable
    }

    /**
     * The empty state data is bound first; visibility is then applied in the callback with the
     * go-to-club flag.
     */
    fun showEmptyView(emptyState: VoucherCategory.EmptyState, isGoToClubVisible: Boolean) {
        emptyStateHelper.bindEmptyStateData(emptyState) { setEmptyStateVisible(isGoToClubVisible) }
    }

    /**
     * count is formatted into the localized banner title before the banner is shown.
     */
    fun showInAppMessage(count: Int) {
        inAppBinding.inAppNotification.setTitleText(
            getString(StringRes.promotion_center_in_app_notification_message, count)
        )
        inAppBinding.inAppNotification.visibility = View.VISIBLE
    }

    fun showLoading() {
        viewBinding.vouchersShimmers.visible()
        for (shimmer: View in viewBinding.vouchersShimmers.children) {
            (shimmer as? ShimmerFrameLayout)?.startShimmer()
        }
    }

    /**
     * Resets the list to its start and uses the last fully visible item as the new baseline for
     * maxReachedPromotion. For example, if items 0 to 2 fit entirely, the baseline becomes 2.
     * The baseline is read in a post, once the new list has been laid out.
     */
    fun showPromotionsList(promotions: List<PromotionItem>) {
        // The list is followed by a jump back to the first item, so the baseline below is measured
        // from the start.
        promotionsAdapter.submitList(promotions)
        viewBinding.rvPromotions.scrollToPosition(0)
        // Skipped if unBind ran before the post executed.
        viewBinding.rvPromotions.post {
            if (binding != null) {
                val layoutManager = viewBinding.rvPromotions.layoutManager as LinearLayoutManager
                val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                promotionScrollState.maxPosReachedAfterScroll = lastVisible
            }
        }
    }

    fun showPritaTix() {
        viewBinding.ivPritaTixTouchPoint.visible()
    }

    override fun showSuccessfulCopySnackBar() {
        defaultVoucherListView.showSuccessfulCopySnackBar()
    }

    fun showVoucherCategories(categories: List<VoucherCategory>) {
        voucherCategoryAdapter.addItems(categories)
        // Once the categories are added, the outer scroll view is reset to the top in a post, and
        // only while still bound.
        viewBinding.voucherCenterRecyclerViewCategories.post { if (binding != null) resetScrollPosition() }
    }

    fun showVoucherCategoriesLoading(count: Int) {
        voucherCategoryAdapter.showLoading(count)
    }

    fun showVoucherSorting() {
        viewBinding.ivVoucherCenterSorting.visible()
        viewBinding.dividerVoucherCenterSorting.visible()
    }

    override fun showVouchersList(vouchers: List<VoucherItem>) {
        defaultVoucherListView.showVouchersList(vouchers)
        // Posted so the category row has been laid out before the last fully visible category is
        // read.
        post { if (binding != null) initMaxReachedCategory() }
    }

    fun showVouchersListRecyclerView() {
        viewBinding.voucherCenterRecyclerViewVouchers.visible()
    }

    override fun unBind() {
        // bind inflates the banner into this layout with attach set to true, so removing it here
        // keeps repeated binds from stacking banners.
        inAppMessageBinding?.let { removeView(it.inAppNotification) }
        inAppMessageBinding = null
        binding = null
        // Cleared, not disposed, so the click subscription made again on the next bind is kept.
        disposables.clear()
    }

    override fun updatePageContent() {
        defaultVoucherListView.updatePageContent()
    }

    override fun animateVentureRedirectView(position: Int) {
        defaultVoucherListView.animateVentureRedirectView(position)
    }

    /**
     * The binding is stored first because every later step reads viewBinding. The adapters are
     * created only once and reused across binds, while layout managers, listeners and click
     * handlers are attached again to the views of each new binding.
     */
    override fun bind(binding: ViewCydaNorBinding) {
        this.binding = binding
        inAppMessageBinding = ViewInAppNotificationMessageBinding.inflate(LayoutInflater.from(context), this)
        emptyStateHelper = EmptyStateBinder(viewBinding.emptyVoucherListView)
        if (::voucherCategoryAdapter.isInitialized.not()) {
            voucherCategoryAdapter = VoucherCategoryAdapter(
                categoryMode = CategoryMode.PROMOTION_CENTER,
                onSelectVoucherCategory = ::onSelectVoucherCategory,
            )
        }
        with(viewBinding.voucherCenterRecyclerViewCategories) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = voucherCategoryAdapter
            itemAnimator = null
            addOnScrollListener(categoryScrollState)
        }
        initVouchersRecyclerView()
        if (::promotionsAdapter.isInitialized.not()) {
            promotionsAdapter = PromotionAdapter(LinearLayoutManager.HORIZONTAL)
        }
        // debounce on the main thread passes a click only after 500 ms with no further click, so a
        // fast burst opens a single promotion. Errors are printed, and the subscription lives in
        // disposables until unBind clears it.
        promotionsAdapter.onItemsClickEvent
            .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(::onPromotionClick, { it.printStackTrace() })
            .also { disposables.add(it) }
        with(viewBinding.rvPromotions) {
            itemAnimator = null
            adapter = promotionsAdapter
            layoutManager = LinearLayoutManager(this@CydaNorView.context, LinearLayoutManager.HORIZONTAL, false)
            addOnScrollListener(promotionScrollState)
        }

        // The refresh spinner takes its color from the theme's colorPrimary.
        with(viewBinding.voucherCenterSwipeRefresh) {
            setColorSchemeColors(context.getColorFromAttribute(Attr.colorPrimary))
            setOnRefreshListener(::refreshVouchers)
        }
        viewBinding.ivPritaTixTouchPoint.setOnClickListener { onGuideTouchPointClicked() }
        viewBinding.ivVoucherCenterSorting.setOnClickListener { onVoucherSortingClicked() }
        viewBinding.btnSeeAllPromotions.setOnClickListener { onSeeAllPromotionsClick() }
        viewBinding.voucherCenterGoToClubButton.setOnClickListener { onGoToClubClicked() }
        inAppBinding.inAppNotification.setOnClickListener { onInAppNotificationClicked() }
    }

    private fun refreshVouchers() {
        // Reloads the vouchers of the currently selected category, then stops the spinner at once
        // instead of waiting for the load.
        presenter.onRefreshVouchersList(voucherCategoryAdapter.getSelectedCategoryId())
        viewBinding.voucherCenterSwipeRefresh.isRefreshing = false
    }

    private fun onVoucherSortingClicked() = presenter.onVoucherSortingClicked()

    // Locks category selection until the vouchers of the chosen category are loaded
    internal fun onSelectVoucherCategory(categoryId: Long, position: Int) {
        // The order is binder flag, adapter highlight and lock, the delegate's category, and then
        // the presenter request.
        emptyStateHelper.isBindingValid = false
        voucherCategoryAdapter.setSelectedItem(position)
        voucherCategoryAdapter.selectable = false
        defaultVoucherListView.setSelectedCategory(categoryId)
        presenter.onSelectVoucherCategory(categoryId, position)
    }

    private fun scrollCategories() = presenter.onScrollCategories()

    private fun onSeeAllPromotionsClick() = presenter.onSeeAllPromotionsClicked()

    private fun onPromotionClick(promotion: PromotionItem) = presenter.onPromotionDetailButtonClick(promotion)

    private fun onGoToClubClicked() = presenter.onGoToTallanoClubClicked()

    private fun onInAppNotificationClicked() = presenter.onInAppMessageClicked()

    private fun onGuideTouchPointClicked() = presenter.onPritaTixClicked()

    /**
     * Scrolls the outer scroll view back to its top-left corner.
     */
    private fun resetScrollPosition() = viewBinding.scrollView.scrollTo(0, 0)

    /**
     * Throws NullPointerException when the view is not bound, which is why posted callbacks check
     * binding first.
     */
    private val viewBinding get() = binding!!
    private val inAppBinding get() = inAppMessageBinding!!

    /**
     * The voucher depth is tracked by the delegate, unlike the promotion and category depths kept
     * here.
     */
    override fun maxReachedVoucher(): Int {
        return defaultVoucherListView.maxReachedVoucher()
    }
}
