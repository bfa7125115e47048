/*
 * Shows the promotions screen: a horizontal row of voucher categories above a vertical list of
 * promotion cards, with a shimmer placeholder and an empty state. setPresenter injects the
 * presenter and bind injects the binding. After that the presenter drives the display through the
 * public show, hide, handle and submit methods. Category taps, debounced card clicks, category
 * scrolling and the toolbar end icon flow back as presenter calls. unBind drops the binding and
 * disposes the click subscription, so anything that reads requireBinding must run between bind and
 * unBind.
 */
package cab.tallano.retention.cydaNor.impl.units.promotionsList

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import app.promotion.PromotionItem
import app.promotion.VoucherCategory
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.retention.cydaNor.impl.data.CategoryMode
import com.facebook.shimmer.ShimmerFrameLayout
import promotion.binding.PromotionsListBinding
import cydaNor.voucher.list.VoucherCategoryAdapter
import promotions.list.PromotionAdapter
import promotions.list.PromotionsListPresenter
import time2.EmptyStateBinder
import time2.VisibleItemScrollListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class PromotionsListView :
    ConstraintLayout,
    BaseViewWithBinding<PromotionsListPresenter, PromotionsListBinding> {
    /**
     * Null outside bind/unBind; the posted callbacks check it because they can run after unBind.
     */
    private var binding: PromotionsListBinding? = null
    private lateinit var presenter: PromotionsListPresenter
    private lateinit var emptyStateHelper: EmptyStateBinder
    val disposables = CompositeDisposable()
    lateinit var categoryAdapter: VoucherCategoryAdapter
    lateinit var promotionsAdapter: PromotionAdapter

    /**
     * Reports category scrolling to the presenter. Its maxPosReachedAfterScroll is seeded by
     * updateMaxPositionAfterScroll once the categories are laid out.
     */
    val paginationScrollListener =
        VisibleItemScrollListener { notifyScrollCategories(this) }

    fun handleCategorySelectableState(value: Boolean) {
        categoryAdapter.selectable = value
    }

    fun handleLoading(
        showShimmer: Boolean,
        loadingCategories: Boolean,
    ) {
        if (loadingCategories) {
            categoryAdapter.showLoading(7)
        } else {
            categoryAdapter.hideLoading()
        }

        if (showShimmer) {
            requireBinding.shimmerPromotions.visible()
            // Only direct children that are ShimmerFrameLayout get started; nested ones are not
            // reached.
            for (child in requireBinding.shimmerPromotions.children) {
                if (child is ShimmerFrameLayout) {
                    child.startShimmer()
                }
            }
        } else {
            requireBinding.shimmerPromotions.gone()
        }
    }

    fun showEmptyView(emptyStateData: VoucherCategory.EmptyState) {
        // The callback clears both loading indicators before revealing the empty view, so the
        // empty view never appears alongside the shimmer placeholder.
        emptyStateHelper.bindEmptyStateData(emptyStateData) { showEmptyStateOnLoaded(this) }
    }

    fun hideEmptyView() {
        requireBinding.emptyPromotionsListView.root.gone()
    }

    fun showCategories(
        categories: List<VoucherCategory>,
        defaultPosition: Int,
    ) {
        categoryAdapter.addItems(categories, defaultPosition)
        // Posted so the last completely visible position is read after the new items are laid out.
        // The null check skips it if unBind ran first, where requireBinding would throw.
        requireBinding.promotionsCategoryRecyclerview.post { if (binding != null) updateMaxPositionAfterScroll(this) }
    }

    fun submitPromotionsList(promotions: List<PromotionItem>) {
        promotionsAdapter.submitList(promotions)
        // Scrolls back to item 0 once the new list is applied, guarded the same way against an
        // earlier unBind.
        requireBinding.promotionsCampaignsRecyclerview.post { if (binding != null) scrollCampaignsToTop(this) }
    }

    fun handlePromotionListVisibility(isVisible: Boolean) {
        if (isVisible) {
            requireBinding.promotionsCampaignsRecyclerview.visible()
        } else {
            requireBinding.promotionsCampaignsRecyclerview.gone()
        }
    }

    /**
     * release binding reference
     */
    override fun unBind() {
        binding = null
        // A disposed CompositeDisposable immediately disposes anything added later, so a second
        // bind on this instance gets an already-disposed click subscription.
        if (!disposables.isDisposed) disposables.dispose()
    }

    /**
     * bind all views
     * You can access binding with this.binding
     */
    @Suppress("MaxLineLength")
    override fun bind(binding: PromotionsListBinding) {
        // Must be stored first, since every requireBinding call below depends on it.
        this.binding = binding
        emptyStateHelper = EmptyStateBinder(requireBinding.emptyPromotionsListView)

        // The lambdas read presenter only when an event arrives, so setPresenter may come before
        // or after bind as long as it precedes the first event.
        categoryAdapter = VoucherCategoryAdapter(CategoryMode.PROMOTIONS_LIST) { id, position -> presenter.onSelectCategory(Pair(id, position)) }
        requireBinding.promotionsCategoryRecyclerview.adapter = categoryAdapter
        requireBinding.promotionsCategoryRecyclerview.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addOnScrollListener(paginationScrollListener)
        }

        promotionsAdapter = PromotionAdapter(1)
        // Debounce forwards a click only after 500 ms pass with no further click, delivered on the
        // main thread. For example, taps at 0 ms and 300 ms give one presenter call at 800 ms,
        // carrying the second item's deep link.
        disposables.add(
            promotionsAdapter.onItemsClickEvent
                .debounce(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { presenter.onPromotionDetailButtonClick(it.deepLink.redirectDeepLink) },
        )

        requireBinding.promotionsCampaignsRecyclerview.adapter = promotionsAdapter
        requireBinding.promotionsCampaignsRecyclerview.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)

        requireBinding.toolbar.setEndIconClickListener { _ -> presenter.onCloseClicked() }
    }

    /**
     * inject presenter into this view
     */
    override fun setPresenter(presenter: PromotionsListPresenter) {
        this.presenter = presenter
    }

    companion object {
        const val DEFAULT_MAX_POSITION = 0

        private fun showEmptyStateOnLoaded(view: PromotionsListView) {
            view.handleLoading(showShimmer = false, loadingCategories = false)
            view.requireBinding.emptyPromotionsListView.root.visible()
        }

        private fun updateMaxPositionAfterScroll(view: PromotionsListView) {
            val layoutManager = view.requireBinding.promotionsCategoryRecyclerview.layoutManager as LinearLayoutManager
            // Returns -1 (RecyclerView.NO_POSITION) when no item is fully visible, for example
            // with an empty list.
            val maxPos = layoutManager.findLastCompletelyVisibleItemPosition()
            view.paginationScrollListener.maxPosReachedAfterScroll = maxPos
        }

        private fun scrollCampaignsToTop(view: PromotionsListView) {
            view.requireBinding.promotionsCampaignsRecyclerview.smoothScrollToPosition(0)
        }

        private fun notifyScrollCategories(view: PromotionsListView) {
            view.presenter.onScrollCategories()
        }
    }

    /**
     * Throws NullPointerException when accessed while unbound.
     */
    private val requireBinding: PromotionsListBinding
        get() = binding!!

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
