/*
 * Custom ConstraintLayout that renders the order center: a filter row, a paged order list with
 * footers, shimmer placeholders, an empty state, an error page and snackbars. Taps from the
 * adapters, the scroll listener, swipe refresh and buttons are forwarded to the presenter, and
 * every call is skipped while the presenter is null. The presenter drives the screen back through
 * the public methods. bind must run before any method that reads binding, and unBind ends that
 * window.
 */
package cab.tallano.superapp.ordercenter.impl

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.resolve
import app.ordercenter.view.OrderCenterViewBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.utils.recyclerview.NoPredictiveLinearLayoutManager
import ordercenter.DrawableIds
import ordercenter.EmptyStateHolder
import ordercenter.OrderCenterItemListener
import ordercenter.OrderCenterPresenter
import ordercenter.OrderCenterScrollListener
import ordercenter.SnackActionListener
import cab.tallano.passenger.PassengerStringResources
import cab.tallano.passenger.R.attr as ThemeAttributes
import ordercenter.ViewIds
import ordercenter.adapter.FilterAdapter
import ordercenter.adapter.OrderAdapter
import ordercenter2.CategoryItem
import ordercenter2.OrderItem
import ordercenter2.VentureItem
import ordercenter2.VentureMarker

class OrderCenterView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attr, defStyleAttr),
    BaseViewWithBinding<OrderCenterPresenter, OrderCenterViewBinding>,
    OrderCenterItemListener {

    /**
     * Set by bind and cleared by unBind. It is null before and after that window.
     */
    private var _binding: OrderCenterViewBinding? = null

    /**
     * Any view method called while _binding is null throws NullPointerException here.
     */
    private val binding: OrderCenterViewBinding
        get() = _binding!!

    internal var presenter: OrderCenterPresenter? = null

    private val filterAdapter: FilterAdapter = FilterAdapter(::onNewFilterSelected)

    /**
     * The view passes itself as the item listener, so card, CTA and footer taps come back through
     * the overrides below.
     */
    private val ordersAdapter: OrderAdapter = OrderAdapter(this)

    private val noOrderView: EmptyStateHolder = EmptyStateHolder(::onRedirectVentureClick)

    /**
     * A category with a null id is dropped, and the presenter is not notified.
     */
    private fun onNewFilterSelected(categoryItem: CategoryItem) {
        categoryItem.id?.let { presenter?.onNewFilterSelected(it) }
    }

    private fun onRedirectVentureClick(venture: VentureItem) {
        presenter?.onRedirectVentureClick(venture)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * The tap is reported first, then handled, and the receipt title is resolved here so that it
     * can be passed as a plain string.
     */
    override fun onOrderClick(orderItem: OrderItem, itemPosition: Int) {
        presenter?.reportTapOnCard(orderItem, itemPosition)
        presenter?.onOrderCardItemClick(orderItem, itemPosition, getString(PassengerStringResources.super_app_order_center_receipt_title))
    }

    override fun onOrderCtaClick(orderItem: OrderItem, itemPosition: Int) {
        presenter?.onTapOnCardCta(orderItem, itemPosition)
    }

    override fun onLoadTryAgainClick() {
        presenter?.onRetryClick()
    }

    override fun onBottomLifterClick() {
        presenter?.onBottomLifterClick()
    }

    /**
     * The parameter is dereferenced with !!, so a null binding throws. Both lists have their item
     * animators disabled.
     */
    override fun bind(binding: OrderCenterViewBinding?) {
        _binding = binding
        binding!!.rvFilter.apply {
            adapter = filterAdapter
            itemAnimator = null
        }
        this.binding.rvOrderCenter.run {
            visible()
            itemAnimator = null
            layoutManager = NoPredictiveLinearLayoutManager(this@OrderCenterView.context, LinearLayoutManager.VERTICAL, false)
            // Stable ids must be set before the adapter is attached, because RecyclerView throws
            // if the flag changes while the adapter has observers.
            ordersAdapter.setHasStableIds(true)
            adapter = ordersAdapter
            // The layout manager was assigned two lines above, so the !! here cannot fail.
            addOnScrollListener(OrderCenterScrollListener(this@OrderCenterView, this.layoutManager!!))
        }
        binding.srlOrders.run {
            setOnRefreshListener { presenter?.onSwipeRefreshOrderList() }
            // The refresh spinner takes its color from the theme's colorPrimary.
            setColorSchemeColors(this@OrderCenterView.context.getColorFromAttribute(ThemeAttributes.colorPrimary))
        }
    }

    override fun unBind() {
        _binding = null
    }

    override fun setPresenter(presenter: OrderCenterPresenter?) {
        this.presenter = presenter
    }

    /**
     * This also re-enables swipe refresh, undoing an earlier disableSwipeRefreshLayout.
     */
    fun initCategoriesList(categories: List<CategoryItem>, selectedIndex: Int) {
        binding.rvFilter.visible()
        filterAdapter.addItems(categories)
        filterAdapter.selectedIndex = selectedIndex
        enableSwipeRefreshLayout()
    }

    fun addToOrders(orders: List<VentureMarker>) {
        ordersAdapter.addAll(orders)
    }

    fun liftUp() {
        binding.rvOrderCenter.smoothScrollToPosition(0)
    }

    /**
     * The footer calls below only delegate to ordersAdapter, and this view keeps no footer state
     * of its own.
     */
    fun addLoadingFooter() {
        ordersAdapter.addLoadingFooter()
    }

    fun removeLoadingFooter() {
        ordersAdapter.removeFooter()
    }

    fun showTryAgainFooter() {
        ordersAdapter.addTryAgainFooter()
    }

    fun showLifter() {
        ordersAdapter.addLifterFooter()
    }

    fun initOrdersList(orders: List<VentureMarker>) {
        binding.rvOrderCenter.visible()
        addToOrders(orders)
    }

    fun showNoOrderView(data: VentureItem) {
        binding.stubNoOrder.apply {
            noOrderView.bind(this, data)
        }
    }

    fun hideOrderCenterShimmer() {
        binding.orderCenterShimmer.root.gone()
    }

    /**
     * This is the full-screen loading state: both lists are hidden and the whole placeholder is
     * shown.
     */
    fun showOrderCenterShimmer() {
        binding.rvOrderCenter.gone()
        binding.rvFilter.gone()
        binding.orderCenterShimmer.root.visible()
    }

    /**
     * Only the order list is hidden. The filter placeholder is made invisible rather than gone, so
     * it keeps its space and the orders placeholder stays in place.
     */
    fun showOrdersShimmer() {
        binding.rvOrderCenter.gone()
        binding.orderCenterShimmer.root.visible()
        binding.orderCenterShimmer.orderCenterFilterShimmer.invisible()
        binding.orderCenterShimmer.orderCenterOrdersShimmer.visible()
    }

    /**
     * All three shimmer views are set to gone, so a later showOrdersShimmer must make the orders
     * placeholder visible again.
     */
    fun hideOrdersShimmer() {
        binding.orderCenterShimmer.root.gone()
        binding.orderCenterShimmer.orderCenterFilterShimmer.gone()
        binding.orderCenterShimmer.orderCenterOrdersShimmer.gone()
    }

    fun updateItem(orderItem: OrderItem) {
        ordersAdapter.update(orderItem)
    }

    fun showNoDetailSnack() {
        val snackbar = TallanoSnackbar.make(
            binding.root,
            getString(PassengerStringResources.super_app_order_center_no_detail_snackbar_description),
            TallanoSnackbar.LENGTH_SHORT_CUSTOM
        )
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setIcon(DrawableIds.uikit_ic_refresh_24)
        // The action is handled by SnackActionListener, which receives this view, the snackbar and
        // 0.
        snackbar.setPrimaryAction(getString(PassengerStringResources.super_app_order_center_no_detail_snackbar_action), block = SnackActionListener(this, snackbar, 0))
        // The icon is tinted only if the theme resolves colorOnSurface; otherwise the snackbar
        // keeps its default tint.
        resolve(context, ThemeAttributes.colorOnSurface)?.let {
            snackbar.setIconTintColor(it.resourceId)
        }
        snackbar.show()
    }

    fun showReorderErrorSnack() {
        val snackbar = TallanoSnackbar.make(
            binding.root,
            getString(PassengerStringResources.super_app_order_center_reorder_error),
            TallanoSnackbar.LENGTH_SHORT_CUSTOM
        )
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setIcon(DrawableIds.uikit_ic_refresh_24)
        // Unlike showNoDetailSnack, this snackbar's action only dismisses it, although it reuses
        // the same action label.
        snackbar.setPrimaryAction(getString(PassengerStringResources.super_app_order_center_no_detail_snackbar_action)) {
            snackbar.dismiss()
        }
        resolve(context, ThemeAttributes.colorOnSurface)?.let {
            snackbar.setIconTintColor(it.resourceId)
        }
        snackbar.show()
    }

    fun disableSwipeRefreshLayout() {
        // Disabling blocks the pull gesture. hideSwipeRefreshLayout only stops a spinner that is
        // already running.
        binding.srlOrders.isEnabled = false
    }

    fun enableSwipeRefreshLayout() {
        binding.srlOrders.isEnabled = true
    }

    fun hideSwipeRefreshLayout() {
        binding.srlOrders.isRefreshing = false
    }

    fun showInitErrorPage(manualRetry: Boolean) {
        // The first call inflates the stub. A ViewStub throws if it is inflated twice, so later
        // calls find the inflated page by its id instead.
        val errorView: View? = binding.root.findViewById<View>(ViewIds.cvg_error_page) ?: binding.stubErrorPage.inflate()
        errorView!!.visible()
        // The listener is replaced on every call, so the manualRetry value from the latest call
        // decides the action: true reruns the full initial load, false the selected filter's.
        findViewById<View>(ViewIds.btn_try_again)!!.setOnClickListener { presenter?.onErrorInitPageRetryClick(manualRetry) }
    }

    fun hideInitErrorPage() {
        binding.stubErrorPage.gone()
    }

    fun hideNoOrderView() {
        noOrderView.gone()
    }

    /**
     * The flag goes straight to the adapter as CTA visibility.
     */
    fun setReorderVisibility(visible: Boolean) {
        ordersAdapter.setCtaVisibility(visible)
    }

    fun resetList() {
        ordersAdapter.reset()
    }
}
