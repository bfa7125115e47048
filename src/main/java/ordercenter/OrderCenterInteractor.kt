/*
 * Runs the order center screen: it loads the categories and the first page of orders, pages
 * through further orders, and handles reorder taps and navigation from cards.
 * `fetchOrderCenterData2`, `fetchOrders` and `fetchNextPage` share `fetchJob`, so starting one
 * cancels any request still running, and each also drives `pagingAllowed`. `selectedFilter` is set
 * through `selectFilter` from the data manager's fetched filter list, and the empty state, the
 * info card and receipt routing all read it. The first resume after creation declares passages and
 * runs the full load; every resume restarts the ride-update collector and handles pending
 * deeplinks.
 */
package ordercenter

import androidx.lifecycle.viewModelScope
import app.galmelor.GalmelorInitializer
import app.galmelor.PassageRepository
import app.network.request.asNetworkResult
import app.ride.deeplink.RideDeepLinkStrategy
import app.ride.safety.DeepLinkGenerator
import app.ride.state3.RideStateManager
import app.ride.state3.RideStateMachine
import app.superapp.api.DeeplinkDispatcher
import app.superapp.navigation.SuperappDeeplink
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.ride_api.helper.RideReOrderSource
import io.reactivex.disposables.Disposable
import ordercenter.adapter.FilterInfoCardItem
import ordercenter.adapter.FilterSummaryItem
import data.OrderCenterDataManager
import ordercenter.di.getOrderCenterComponent
import ordercenter2.FilterSelection
import ordercenter2.OrderCardTypeOne
import ordercenter2.OrderItem
import ordercenter2.VentureItem
import ordercenter2.VentureMarker
import ordercenter3.CategoryEmptyMessageResponse
import result.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class OrderCenterInteractor : BaseInteractor<OrderCenterRouter, OrderCenterPresenter>() {

    companion object {
        /**
         * Position in the fetched filter list that the full load selects. The info card, the
         * empty-state flag and the receipt status check all treat it specially.
         */
        const val DEFAULT_FILTER_INDEX = 0
    }

    @Inject
    lateinit var deeplinkManager: OrderCenterDeeplinkManager

    @Inject
    lateinit var deeplinkStrategy: DeeplinkDispatcher

    @Inject
    lateinit var orderCenterDataManager: OrderCenterDataManager

    @Inject
    lateinit var rideApi: DeepLinkGenerator

    @Inject
    lateinit var rideDeepLinkStrategy: RideDeepLinkStrategy

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var galmelorApi: GalmelorInitializer

    @Inject
    lateinit var passageCreator: PassageRepository

    @Inject
    lateinit var analytic: OrderCenterAnalytics

    /**
     * Set only by `selectFilter` when the id is found. Paging, refresh and card building read it,
     * so it must be set before they run.
     */
    lateinit var selectedFilter: FilterSelection
        private set
    /**
     * Makes sure the passage declaration and full load happen once per unit creation, not on every
     * resume.
     */
    private var firstResumePending: Boolean = true
    /**
     * Guards against overlapping reorders. It becomes true before the deep-link request starts and
     * is cleared by `updateReorderedItem`.
     */
    private var reorderLoading: Boolean = false
    private var fetchJob: Job? = null
    private var passageDisposable: Disposable? = null
    private var rideUpdateJob: Job? = null
    /**
     * False while any fetch is in flight, and it stays false after an empty next page or a
     * next-page failure. Callers read it through `pagingEnabled`.
     */
    private var pagingAllowed = true

    /**
     * Full reload of categories and first orders. The shimmer stays up and paging stays off until
     * a success or failure arrives.
     */
    fun fetchOrderCenterData2() {
        pagingAllowed = false
        presenter?.showOrderCenterShimmer()
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            orderCenterDataManager.fetchOrderCenterData()
                .onEach { data ->
                    selectFilter(data.categories.first().id!!)
                }
                .asNetworkResult()
                .collect { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            pagingAllowed = true
                            presenter?.hideOrderCenterShimmer()
                            result.data.let {
                                onFirstOrderPage(it.ordersPagedData.values, it.emptyMessage)
                                presenter?.onCategoriesReady(it.categories, DEFAULT_FILTER_INDEX)
                                // Deeplinks are handled again once categories and orders are on
                                // screen.
                                deeplinkManager.handleDeeplink(activity)
                            }
                        }
                        is NetworkResult.Failure -> {
                            pagingAllowed = true
                            presenter?.hideOrderCenterShimmer()
                            // True marks the failure as a full-load error, which matches
                            // `retryInitPage(true)` rerunning this method.
                            presenter?.onOrdersInitError(true)
                        }
                    }
                }
        }
    }

    /**
     * Clears the item's spinner and the interactor-wide reorder guard together, so the next
     * reorder tap is accepted.
     */
    fun updateReorderedItem(item: OrderItem) {
        item.reorderLoading = false
        presenter?.updateItem(item)
        reorderLoading = false
    }

    /**
     * Looks up the id in the fetched filters. With ids [a, b] and id "b", the index is 1; an
     * unknown id leaves the previous selection unchanged.
     */
    fun selectFilter(id: String) {
        val filters = orderCenterDataManager.fetchedFilterList
        val index = filters.indexOfFirst {
            it.id == id
        }

        if (index != -1) {
            selectedFilter = FilterSelection(index, id, filters[index])
        }
    }

    fun declarePassage() {
        // Disposes the previous subscription first, so repeated calls don't declare the same
        // passages twice.
        passageDisposable?.dispose()
        passageDisposable = passageCreator.allPassagesOf("superapp_orders_tab")
            .subscribe { list ->
                list?.forEach { passage ->
                    passage.let {
                        galmelorApi.declarePassage(it)
                    }
                }
            }
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    fun fetchNextPage() {
        fetchNextPage(selectedFilter.filterId)
    }

    /**
     * Reloads the first page of one category. It selects the filter before the request so the
     * empty state and info card describe the new category.
     */
    fun fetchOrders(categoryId: String) {
        pagingAllowed = false
        presenter?.showOrdersShimmer()
        selectFilter(categoryId)
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            orderCenterDataManager.fetchOrders(categoryId)
                .asNetworkResult()
                .collect { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            pagingAllowed = true
                            // The data manager maps raw orders into list items here, whereas the
                            // full load already receives mapped values.
                            val orderList = orderCenterDataManager.mapToOrderItems(result.data.orders)
                            presenter?.hideOrdersShimmer()
                            onFirstOrderPage(orderList, result.data.emptyMessage)
                        }
                        is NetworkResult.Failure -> {
                            pagingAllowed = true
                            presenter?.hideOrdersShimmer()
                            presenter?.onOrdersInitError(false)
                        }
                    }
                }
        }
    }

    /**
     * At the default index this returns an empty `FilterInfoCardItem`. Otherwise it returns a
     * summary only when title, order count and action title are all present; if any is missing it
     * returns null, and no header card is shown.
     */
    fun getFilterInfo(): FilterInfoCardItem? {
        return if (selectedFilter.index == DEFAULT_FILTER_INDEX) {
            FilterInfoCardItem()
        } else {
            with(selectedFilter.filter) {
                if (title.isNullOrEmpty() || orderCount == null || actionTitle.isNullOrEmpty()) null
                else FilterSummaryItem(title!!, orderCount!!, actionTitle)
            }
        }
    }

    fun onBottomLifterClick() {
        analytic.reportTapOnBottomLifter()
    }

    override fun onDestroy() {
        super.onDestroy()
        orderCenterDataManager.resetPage()
    }

    fun onDisabledOrderNavigation() {
        analytic.reportShowNoDetailSnackBar()
    }

    /**
     * An empty list shows a `VentureItem` built from the selected filter, whose last argument is
     * true only at the default index. A non-empty list is shown with the optional info card placed
     * before the orders.
     */
    fun onFirstOrderPage(orders: List<VentureMarker>, emptyMessage: CategoryEmptyMessageResponse?) {
        when {
            orders.isEmpty() -> presenter?.showNoOrder(
                VentureItem(
                    selectedFilter.filterId,
                    selectedFilter.filter.title,
                    emptyMessage,
                    selectedFilter.filter.noDataImage,
                    selectedFilter.filter.landingUrl,
                    selectedFilter.index == DEFAULT_FILTER_INDEX,
                ),
            )
            else -> {
                val filterInfo = getFilterInfo()
                presenter?.onOrdersInitReady(ArrayList<VentureMarker>().apply {
                    filterInfo?.let { add(it) }
                    addAll(orders)
                })
            }
        }
    }

    fun onNewFilterSelected(id: String) {
        analytic.reportTapOnFilter(id)
        fetchOrders(id)
    }

    fun onNoDetailSnackActionClicked() {
        analytic.reportTapOnNoDetailSnackBarAction()
    }

    fun onRefreshOrderList() {
        analytic.reportPullToRefresh()
        fetchOrders(selectedFilter.filterId)
    }

    fun onRetryClick() {
        analytic.reportTabOnTryAgainOfScrollLoad()
        fetchNextPage()
    }

    /**
     * Flow: report the tap. Reject the tap if a reorder is running or the card isn't
     * `OrderCardTypeOne`. Otherwise generate a reorder deep link for the order id and dispatch it,
     * and always clear the loading state at the end.
     */
    fun onTapOnCardCta(orderItem: OrderItem, time: Int) {
        orderItem.slug?.let { analytic.reportTapOnCta(it, time) }

        // A tap during another reorder only clears this card's spinner and starts nothing.
        if (reorderLoading) {
            orderItem.reorderLoading = false
            presenter?.updateItem(orderItem)
            return
        }

        if (orderItem !is OrderCardTypeOne) {
            presenter?.showReorderErrorSnack()
            updateReorderedItem(orderItem)
            return
        }
        reorderLoading = true
        viewModelScope.launch {
            val orderId = orderItem.orderId
            // With no order id there is nothing to reorder, so the method just resets the state.
            if (orderId == null) {
                updateReorderedItem(orderItem)
                return@launch
            }

            val result = rideApi.generateDeepLink(orderId, RideReOrderSource.OrderCenter)
            if (result.isSuccess) {
                activity?.let { rideDeepLinkStrategy.dispatchDeepLink(it, result.getOrDefault("")) }
                // Waits 500 ms after dispatching before the spinner is cleared.
                delay(500)
            } else {
                analytic.reportTapOnCtaError()
                presenter?.showReorderErrorSnack()
            }

            updateReorderedItem(orderItem)
        }
    }

    /**
     * Resets the first-resume flag so a recreated unit loads again. Injection happens only when an
     * activity is attached.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        firstResumePending = true
        router?.setNavigationController(controller?.getOvertheMapNavigationController())
        activity?.let { activity ->
            activity.applicationContext.getOrderCenterComponent().inject(this)
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        if (firstResumePending) {
            firstResumePending = false
            declarePassage()
            fetchOrderCenterData2()
        }
        // Cancels the previous collector so repeated resumes don't stack subscriptions.
        rideUpdateJob?.cancel()
        rideUpdateJob = viewModelScope.launch {
            rideInfoManager.updateSignalObservable.asFlow().collect {
                // The reorder button is shown exactly when `isGallaRo()` returns false, and this
                // is re-evaluated on each update signal.
                presenter?.setReorderVisibility(!rideStatusManager.isGallaRo())
            }
        }

        deeplinkManager.handleDeeplink(activity)
    }

    fun pagingEnabled(): Boolean {
        return pagingAllowed
    }

    fun reportTapOnCard(orderItem: OrderItem, position: Int) {
        orderItem.slug?.let { analytic.reportTapOnCard(it, position) }
    }

    /**
     * A full retry reruns the complete load; otherwise only the selected category is refetched.
     */
    fun retryInitPage(full: Boolean) {
        analytic.reportTapOnTryAgainOfInitPageLoad()
        when {
            full -> fetchOrderCenterData2()
            else -> fetchOrders(selectedFilter.filterId)
        }
    }

    /**
     * Does nothing when `tripId` is null. If the id resolves to a cab ride id, the ride detail
     * opens with a flag: at the default index it is true when status is 1, elsewhere true when
     * status is 0. For example, status 0 at index 2 gives true. An id that doesn't resolve is
     * dispatched as a `SuperappDeeplink` instead.
     */
    fun routeToReceipt(cabRideStatus: Int, tripId: String?, title: String) {
        tripId?.let { id ->
            deeplinkManager.searchForCabRideId(id)?.also { cabRideId ->
                router?.routeToRideDetail(
                    cabRideId,
                    if (selectedFilter.index == DEFAULT_FILTER_INDEX) cabRideStatus == 1 else cabRideStatus == 0,
                )
            } ?: let {
                deeplinkStrategy.dispatchInternalDeepLink(
                    activity,
                    SuperappDeeplink(id, title),
                )
            }
        }
    }

    /**
     * Reports the venture id if present and navigates only when a landing URL exists.
     */
    fun routeToService(item: VentureItem) {
        item.id?.also { analytic.reportRedirectToVenture(it) }
        item.landingUrl?.also {
            deeplinkStrategy.dispatchInternalDeepLink(activity, it)
        }
    }

    /**
     * Loads the next page for a category. An empty page ends paging and shows the end-of-list
     * state. A failure also turns paging off; a later retry, refresh or full reload, which each
     * start a new fetch, turns it back on.
     */
    fun fetchNextPage(categoryId: String) {
        pagingAllowed = false
        presenter?.onPageLoading()
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            orderCenterDataManager.fetchOrdersNextPage(categoryId)
                .asNetworkResult()
                .collect { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            pagingAllowed = true
                            presenter?.onPageLoaded()
                            result.data.let {
                                when {
                                    it.values.isEmpty() -> {
                                        pagingAllowed = false
                                        presenter?.onEndOfPage()
                                    }
                                    else -> presenter?.onOrdersNextPageReady(it.values)
                                }
                            }
                        }
                        is NetworkResult.Failure -> {
                            pagingAllowed = false
                            presenter?.onPageLoaded()
                            presenter?.onOrdersNextPageError()
                        }
                    }
                }
        }
    }
}
