/*
 * Sits between ClubHomeView and ClubHomeInteractor. The view reports clicks, visibility, scroll
 * and refresh events, and most of them are forwarded unchanged to the interactor. State flows the
 * other way: onClubHomeViewState and the unit's resume and pause go to the view. Every forward
 * uses a safe call, so while the view or interactor is not attached the call does nothing and
 * yields null. The presenter keeps no state of its own, and lastShowPoint is read from the
 * interactor on each access.
 */
package app.club.home

import app.club.items.AdvertisingBannerItem
import app.club.items.ClubFeatureItem
import app.club.items.FilterItem
import app.club.items.LuckyCardItem
import app.club.items.PointInfoItem
import app.club.items.PromotionalItem
import app.club.items.ReceivedCodeItem
import app.club.state.ClubState
import app.connection.error.BasePresenter2
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.superapp.club.impl.units.home.ClubHomeView
import cab.tallano.superapp.club.impl.units.model.PointsState

/**
 * Also implements BasePresenter2, which reaches the same interactor through baseInteractor.
 */
class ClubHomePresenter : BasePresenter<ClubHomeView, ClubHomeInteractor>(), BasePresenter2 {
    override val baseInteractor: ClubHomeInteractor?
        get() = interactor

    /**
     * The only path by which a ClubState reaches the view; FetchFaqListSuspendLambda uses it to
     * deliver the FAQ list.
     */
    fun onClubHomeViewState(viewState: ClubState) = view?.handleClubHomeViewState(viewState)

    fun onClickClubCode(codeId: Long, productId: Long, position: Int) =
        interactor?.onClickClubCode(codeId, productId, position)

    fun onPromotionalItemIsVisible(item: ReceivedCodeItem, position: Int) =
        interactor?.onPromotionalItemIsVisible(item, position)

    fun onClickClubCodeCta(codeId: Long, productId: Long, position: Int) =
        interactor?.onClickClubCodeCta(codeId, productId, position)

    fun onClickGoToTop() = interactor?.onClickGoToTop()

    fun onClickLuckyCardBanner(luckyCardItem: LuckyCardItem) =
        interactor?.onClickLuckyCardBanner(luckyCardItem)

    fun onClickVentureItem(promotionalItem: PromotionalItem) =
        interactor?.onClickVentureItem(promotionalItem)

    fun onUnitResume() = view?.onUnitResume()

    fun onUnitPause() = view?.onUnitPause()

    /**
     * Receives a position already shifted by one in ClubHomeViewCallback, together with the filter
     * id selected at that moment.
     */
    fun onProductSectionIsVisible(position: Int, filterId: Long) =
        interactor?.onProductSectionIsVisible(position, filterId)

    fun onClickFilter(filterItem: FilterItem) = interactor?.onClickFilter(filterItem)

    fun onClickExpirationMessage(headerItem: PointInfoItem) =
        interactor?.onClickExpirationMessage(headerItem)

    fun onClickClubFeatureItem(item: ClubFeatureItem) = interactor?.onClickClubFeatureItem(item)

    fun onClickSearch() = interactor?.onClickSearch()

    fun reportAdvertisingBannerImpressionEvent(position: Int) =
        interactor?.reportAdvertisingBannerImpressionEvent(position)

    fun onClickAdvertisingBanner(advertisingBannerItem: AdvertisingBannerItem) =
        interactor?.onClickAdvertisingBanner(advertisingBannerItem)

    fun reportSwipeRefresh(isSwipe: Boolean) = interactor?.reportSwipeRefresh(isSwipe)

    fun changeClubTabTitleMode(isVisible: Boolean) = interactor?.changeClubTabTitleMode(isVisible)

    fun onClickFooterFaqItem(index: Int) = interactor?.onClickFooterFaqItem(index)

    fun onClickFooterViewAllFaq() = interactor?.onClickFooterViewAllFaq()

    fun onClickExpirationBottomSheetSeeMore(deeplink: String) =
        interactor?.onClickExpirationBottomSheetSeeMore(deeplink)

    fun onClickBottomBarPrileVia(state: PointsState) =
        interactor?.onClickBottomBarPrileVia(state)

    fun onClickBottomBarPoints(state: PointsState) = interactor?.onClickBottomBarPoints(state)

    /**
     * Not cached, and null whenever the interactor is absent, so callers must handle null.
     */
    val lastShowPoint get() = interactor?.lastShowPoint
}
