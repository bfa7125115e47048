/*
 * Relays between the order-center view and its interactor. User actions from the view go to the
 * interactor, and loading results from the interactor become view updates such as shimmers, list
 * pages, footers, and error or empty pages. Both view and interactor are nullable, so every call
 * does nothing while either is detached. Swipe-to-refresh is turned off whenever a shimmer starts
 * and turned back on only when the first page of orders arrives.
 */
package ordercenter

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.ordercenter.impl.OrderCenterView
import ordercenter.adapter.FilterInfoCardItem
import ordercenter2.CategoryItem
import ordercenter2.OrderItem
import ordercenter2.VentureItem
import ordercenter2.VentureMarker

class OrderCenterPresenter : BasePresenter<OrderCenterView, OrderCenterInteractor>() {

    fun showOrderCenterShimmer() {
        view?.disableSwipeRefreshLayout()
        view?.showOrderCenterShimmer()
    }

    fun hideOrderCenterShimmer() {
        view?.hideOrderCenterShimmer()
    }

    fun showOrdersShimmer() {
        view?.disableSwipeRefreshLayout()
        view?.showOrdersShimmer()
    }

    fun hideOrdersShimmer() {
        view?.hideSwipeRefreshLayout()
        view?.hideOrdersShimmer()
    }

    fun onCategoriesReady(categories: List<CategoryItem>, selectedCategoryID: Int) {
        view?.initCategoriesList(categories, selectedCategoryID)
    }

    fun setReorderVisibility(isEnabled: Boolean) {
        view?.setReorderVisibility(isEnabled)
    }

    fun onOrdersInitError(hasVenture: Boolean) {
        view?.showInitErrorPage(hasVenture)
    }

    fun onRetryClick() {
        interactor?.onRetryClick()
    }

    fun onErrorInitPageRetryClick(isEnabled: Boolean) {
        view?.hideInitErrorPage()
        interactor?.retryInitPage(isEnabled)
    }

    fun onOrdersInitReady(orders: List<VentureMarker>) {
        view?.enableSwipeRefreshLayout()
        view?.initOrdersList(orders)
    }

    fun onPageLoading() {
        view?.addLoadingFooter()
    }

    fun onEndOfPage() {
        view?.showLifter()
    }

    fun onPageLoaded() {
        view?.removeLoadingFooter()
    }

    fun onOrdersNextPageError() {
        view?.showTryAgainFooter()
    }

    fun onOrdersNextPageReady(orders: List<VentureMarker>) {
        view?.addToOrders(orders)
    }

    /**
     * This is null while no interactor is attached, and OrderCenterScrollListener treats that as
     * paging off.
     */
    fun pagingEnabled(): Boolean? = interactor?.pagingEnabled()

    /**
     * Cards with disableReceipt open nothing: the view shows a snackbar and the interactor is
     * told. Other cards route by position and receiptUrl.
     */
    fun onOrderCardItemClick(orderItem: OrderItem, position: Int, title: String) {
        if (orderItem.disableReceipt) {
            view?.showNoDetailSnack()
            interactor?.onDisabledOrderNavigation()
        } else {
            interactor?.routeToReceipt(position, orderItem.receiptUrl, title)
        }
    }

    fun onNoDetailSnackActionClicked() {
        interactor?.onNoDetailSnackActionClicked()
    }

    /**
     * The list, empty view and error page are cleared before the interactor loads the new filter,
     * so the old filter's results do not stay on screen.
     */
    fun onNewFilterSelected(filterId: String) {
        view?.resetList()
        view?.hideNoOrderView()
        view?.hideInitErrorPage()
        interactor?.onNewFilterSelected(filterId)
    }

    fun onLoadMoreItems() {
        interactor?.fetchNextPage()
    }

    fun onRedirectVentureClick(item: VentureItem) {
        interactor?.routeToService(item)
    }

    /**
     * Works like a filter change but also shows the orders shimmer, which keeps swipe refresh off
     * until the next first page arrives.
     */
    fun onSwipeRefreshOrderList() {
        view?.resetList()
        view?.hideNoOrderView()
        view?.showOrdersShimmer()
        interactor?.onRefreshOrderList()
    }

    fun onTapOnCardCta(orderItem: OrderItem, position: Int) {
        interactor?.onTapOnCardCta(orderItem, position)
    }

    fun reportTapOnCard(orderItem: OrderItem, cardPosition: Int) {
        interactor?.reportTapOnCard(orderItem, cardPosition)
    }

    fun onBottomLifterClick() {
        interactor?.onBottomLifterClick()
        view?.liftUp()
    }

    fun getFilterInfoItem(): FilterInfoCardItem? = interactor?.getFilterInfo()

    fun updateItem(orderItem: OrderItem) {
        view?.updateItem(orderItem)
    }

    fun showNoOrder(data: VentureItem) = view?.showNoOrderView(data)

    fun showReorderErrorSnack() {
        view?.showReorderErrorSnack()
    }
}
