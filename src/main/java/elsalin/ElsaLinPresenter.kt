/*
 * A thin presenter between the history view and ElsaLinInteractor. History state and connection
 * errors go from the interactor to the view. Taps and analytics go from the view to the
 * interactor, tagged with the screen name "History". Every call is skipped when the view or the
 * interactor is null.
 */
package elsalin

import androidx.paging.PagingData
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.pro.impl.history.presentation.SnappProHistoryView
import app.superapp.model.WelreDorItem
import base.HistoryPresenterContract
import base.WelreDorContentView
import app.home.items.ContentItem

class ElsaLinPresenter : BasePresenter<SnappProHistoryView, ElsaLinInteractor>(), HistoryPresenterContract {
    /**
     * Yields null when the interactor is not a WelreDorContentView.
     */
    override val baseInteractor: WelreDorContentView?
        get() = interactor

    /**
     * Passes null through unchanged, so the view also sees the empty state that exists before the
     * first fetch.
     */
    fun onHistoryUpdateState(state: PagingData<WelreDorItem>?) = view?.onHistoryUpdateState(state)

    fun onHistoryConnectionError() = view?.showConnectionErrorLayout()

    fun navigateToFaq() = interactor?.navigateToFaq()

    fun onClickContentCta(contentItem: ContentItem) = interactor?.onClickContentCta(contentItem)

    fun reportTapOnLearnMoreEvent(contentItem: ContentItem) =
        interactor?.reportTapOnContentCtaEvent("History", contentItem)

    fun reportTapOnMultiPackageSubscribeEvent(packageId: Long) =
        interactor?.reportTapOnMultiPackageSubscribeEvent("History", packageId)

    fun reportTapOnViewAllFaqEvent() = interactor?.reportTapOnViewAllFaqEvent("History")
}
