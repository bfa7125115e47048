/*
 * Passes calls between the home view and its interactor: view-facing calls go to the attached
 * view, and user actions, visibility events and image-load failures go to the attached interactor.
 * Every call goes through a safe call, so with no view or interactor attached nothing happens, and
 * the methods that return a value give null. A few members at the end are aliases under the names
 * the view uses, and two of them reorder their arguments.
 */
package home.interactor

import android.os.Parcelable
import app.coachmark.CoachMarkState
import app.coachmark.ListItem
import app.coachmark.RideRecommend
import app.coachmark.ServiceItem
import app.dynamic.HomeDynamicCards
import recommend.RecommendContent.RideDestinationItem
import recommend.RecommendContent.RideRecommendItem
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.home.impl.presentation.HomeView

/**
 * View and interactor are inherited from BasePresenter and are nullable, so each call reads them
 * afresh.
 */
class HomePresenter : BasePresenter<HomeView, HomeInteractor>() {
    fun updateState(viewState: CoachMarkState) {
        view?.updateState(viewState)
    }

    /**
     * Null means no view is attached, not an empty list, so callers must tell the two apart.
     */
    fun getHomeItems(): List<ListItem>? {
        return view?.getHomeItems()
    }

    /**
     * Report image load failure
     */
    fun reportSliderImageLoadFailed(id: String?, imageUrl: String?, exception: String): Unit? {
        // The Unit? result shows whether the report went out: Unit when an interactor is attached,
        // null when none is.
        return interactor?.reportSliderImageLoadFailed(id, imageUrl, exception)
    }

    fun reportSingleBannerImageLoadFailed(id: String?, imageUrl: String?, exception: String): Unit? {
        return interactor?.reportSingleBannerImageLoadFailed(id, imageUrl, exception)
    }

    fun reportDynamicCardImageLoadFailed(id: String?, imageUrl: String?, exception: String) {
        interactor?.reportDynamicCardImageLoadFailed(id, imageUrl, exception)
    }

    /**
     * onBottomSheetImageLoadFailure also reaches this method. It takes the URL first and swaps it
     * into this id-then-URL order.
     */
    fun reportIconInsideIconImageLoadFailed(id: String?, imageUrl: String?, exception: String) {
        interactor?.reportIconInsideIconImageLoadFailed(id, imageUrl, exception)
    }

    fun reportServiceIconSectionImageLoadFailed(id: String?, imageUrl: String?, exception: String) {
        interactor?.reportServiceIconSectionImageLoadFailed(id, imageUrl, exception)
    }

    /**
     * onBannerImageLoadFailure also reaches this method and swaps its URL-then-id arguments in the
     * same way.
     */
    fun reportBannerInsideIconImageLoadFailed(id: String?, imageUrl: String?, exception: String) {
        interactor?.reportBannerInsideIconImageLoadFailed(id, imageUrl, exception)
    }

    fun reportSmallDynamicCardImageLoadFailed(id: String?, imageUrl: String?, exception: String) {
        interactor?.reportSmallDynamicCardImageLoadFailed(id, imageUrl, exception)
    }

    fun reportBannerListImageLoadFailed(id: String?, imageUrl: String?, exception: String): Unit? {
        return interactor?.reportBannerListImageLoadFailed(id, imageUrl, exception)
    }

    fun reportBottomServiceIconImageLoadFailed(id: String?, imageUrl: String?, exception: String): Unit? {
        // Goes to the interactor's send-prefixed method, while the other reports here call the
        // interactor method that has the same name as the presenter's.
        return interactor?.sendBottomServiceIconImageLoadFailedReport(id, imageUrl, exception)
    }

    fun onHomeServiceClicked(service: ServiceItem) {
        interactor?.onHomeServiceClicked(service)
    }

    fun bannerSeeMoreItemSelected(service: ServiceItem) {
        interactor?.bannerSeeMoreItemSelected(service)
    }

    fun onRideRecommenderSeeFareClicked(data: RideDestinationItem) {
        interactor?.onRideRecommenderSeeFareClicked(data)
    }

    fun onExpireSection(headerItemId: String) {
        interactor?.onExpireSection(headerItemId)
    }

    fun onRideRecommendCloseClicked(data: RideDestinationItem) {
        interactor?.onRideRecommendCloseClicked(data)
    }

    fun onRideRecommendConfirmClicked(data: RideRecommendItem) {
        interactor?.onRideRecommendConfirmClicked(data)
    }

    fun onRideRecommendNotConfirmClicked(data: RideRecommendItem) {
        interactor?.onRideRecommendNotConfirmClicked(data)
    }

    fun onRideRecommendSeeDetailClicked(data: RideRecommendItem) {
        interactor?.onRideRecommendSeeDetailClicked(data)
    }

    fun onRideRecommendV2DestinationClicked(pos: Int, data: RideDestinationItem) {
        interactor?.onRideRecommendV2DestinationClicked(pos, data)
    }

    fun onVisibleRideRecommend(data: RideRecommend) {
        interactor?.onVisibleRideRecommend(data)
    }

    fun onRideStateCardClicked() {
        interactor?.onRideStateCardClicked()
    }

    fun onGoToTopClicked() {
        interactor?.onGoToTopClicked()
    }

    @Synchronized
    fun onFindVisibleDynamicCard(homeDynamicCards: HomeDynamicCards) {
        interactor?.onFindVisibleDynamicCard(homeDynamicCards)
    }

    fun onDynamicCardVisible(trackId: String) {
        interactor?.onDynamicCardVisible(trackId)
    }

    /** The web app's error dialog's try-again, as the view names it. */
    fun recreateActivity() = onWebViewErrorDialogTryAgain()

    /** The web app's error dialog's back, as the view names it. */
    fun exitApp() = onWebViewErrorDialogClose()

    /** An icon of a service group's bottom sheet failed to load. */
    fun onBottomSheetImageLoadFailure(imageUrl: String?, imageId: String?, exception: String) =
        reportIconInsideIconImageLoadFailed(imageId, imageUrl, exception)

    /** A banner of a banner group's bottom sheet failed to load. */
    fun onBannerImageLoadFailure(imageUrl: String?, imageId: String?, exception: String) =
        reportBannerInsideIconImageLoadFailed(imageId, imageUrl, exception)

    /**
     * The view's recreateActivity call also lands here.
     */
    fun onWebViewErrorDialogTryAgain() {
        interactor?.onWebViewErrorDialogTryAgain()
    }

    fun onWebViewErrorDialogDismiss() {
        interactor?.onWebViewErrorDialogDismiss()
    }

    /**
     * The view's exitApp call also lands here, while dismiss has its own separate path.
     */
    fun onWebViewErrorDialogClose() {
        interactor?.onWebViewErrorDialogClose()
    }

    fun contentRendered() {
        interactor?.contentRendered()
    }

    /**
     * A null scroll state is passed on unchanged for the interactor to handle.
     */
    fun saveRideRecommenderV2ScrollState(scrollState: Parcelable?) {
        interactor?.saveRideRecommenderV2ScrollState(scrollState)
    }

    fun onRideStateActionButtonClicked() {
        interactor?.onRideStateActionButtonClicked()
    }
}
