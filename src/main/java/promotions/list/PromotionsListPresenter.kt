/*
 * Turns interactor results into view calls, and view actions into analytics events plus interactor
 * calls. Every call uses safe calls on the view and the interactor, so nothing happens while
 * either is unbound.
 */
package promotions.list

import app.promotion.PromotionItem
import app.promotion.VoucherCategory
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.retention.cydaNor.impl.units.promotionsList.PromotionsListView
import events.ReportEvents

class PromotionsListPresenter : BasePresenter<PromotionsListView, PromotionsListInteractor>() {

    fun showCategories(categories: List<VoucherCategory>, pos: Int) {
        view?.showCategories(categories, pos)
    }

    /**
     * Clears the empty view before showing the list and enables category selection again.
     */
    fun showPromotions(promotions: List<PromotionItem>) {
        view?.apply {
            hideEmptyView()

            handlePromotionListVisibility(isVisible = true)
            handleCategorySelectableState(value = true)

            submitPromotionsList(promotions)
        }
    }

    /**
     * Category selection is enabled again here as well, so the user can switch away from an empty
     * category.
     */
    fun showEmptyState(emptyStateData: VoucherCategory.EmptyState) {
        view?.apply {
            handleCategorySelectableState(true)
            handlePromotionListVisibility(isVisible = false)
            showEmptyView(emptyStateData)
        }
    }

    /**
     * The click is logged with the category id under "Ventures_ID" before the new fetch starts.
     */
    fun onSelectCategory(categoryAndPosPair: Pair<Long, Int>) {
        interactor?.onEvent(ReportEvents.CydaNor.PROMOTION_LIST_FILTER_CLICK, properties = mapOf("Ventures_ID" to categoryAndPosPair.first))
        interactor?.onSelectCategory(categoryAndPosPair)
    }

    fun onScrollCategories() {
        interactor?.onEvent(ReportEvents.CydaNor.PROMOTION_LIST_FILTER_SCROLL)
    }

    fun onCloseClicked() {
        interactor?.onCloseClicked()
    }

    /**
     * Hides both the list and the empty view before the loading indicator is toggled. isInitiating
     * defaults to false.
     */
    fun handleLoading(isLoading: Boolean, isInitiating: Boolean = false) {
        view?.apply {
            handlePromotionListVisibility(isVisible = false)
            hideEmptyView()
            handleLoading(isLoading, isInitiating)
        }
    }

    /**
     * The analytics event is sent before the redirect starts.
     */
    fun onPromotionDetailButtonClick(redirectDeepLink: String) {
        interactor?.onEvent(ReportEvents.CydaNor.PROMOTION_LIST_DETAIL_BUTTON_CLICK)
        interactor?.redirectToVenture(redirectDeepLink)
    }

    fun onShowPromotionDetail() {
        interactor?.onEvent(ReportEvents.CydaNor.PROMOTION_LIST_SHOW_DETAIL_CLICK)
    }
}
