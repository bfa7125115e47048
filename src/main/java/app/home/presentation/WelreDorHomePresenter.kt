/*
 * Connects the home screen's view and interactor. Snackbar, footer, content-ready and CTA-loading
 * calls go to the view, while subscribing, navigation, CTA clicks and analytics reports go to the
 * interactor. Every forward uses a safe call, so when the view or interactor is not attached the
 * call does nothing and the expression-bodied ones return null. Several report methods pass the
 * fixed screen name "Home" as their first argument.
 */
package app.home.presentation

import app.home.items.ContentItem
import base.HistoryPresenterContract
import base.WelreDorContentView
import app.superapp.footer.FooterModel
import app.superapp.footer.ViewState
import app.superapp.model.WelreDorItem
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.pro.impl.home.presentation.WelreDorHomeView
import prohome.WelreDorHomeInteractor

class WelreDorHomePresenter :
    BasePresenter<WelreDorHomeView, WelreDorHomeInteractor>(),
    HistoryPresenterContract {

    /**
     * Exposes the interactor only when it also implements WelreDorContentView. Otherwise callers
     * get null.
     */
    override val baseInteractor: WelreDorContentView?
        get() {
            // The property is read once into a local so the null and type checks apply to the same
            // value, which lets it smart-cast on return.
            val currentInteractor = interactor
            return if (currentInteractor == null || currentInteractor !is WelreDorContentView) {
                null
            } else {
                currentInteractor
            }
        }

    /**
     * Passes the home content state straight to the view; the presenter keeps no copy of it.
     */
    fun onHomeContentUpdateState(homeState: ViewState<List<WelreDorItem>>) = view?.onHomeContentReady(homeState)
    fun subscribe(packageId: Long) = interactor?.subscribe(packageId)
    fun navigateToHistory() = interactor?.navigateToHistory()
    fun navigateToFaq() = interactor?.navigateToFaq()

    fun showSnackBar(message: String) = view?.showSnackBar(message)

    fun hideFooter() = view?.hideFooter()

    /**
     * Unlike the expression-bodied forwards, this block body returns Unit whether or not a view is
     * attached.
     */
    fun showHidePackageItemCtaLoading(serviceId: Long, loading: Boolean) {
        view?.showHidePackageItemCtaLoading(serviceId, loading)
    }

    fun reportHomeImpressionEvent(createdContentCount: Int, viewTypeKey: String) =
        interactor?.reportHomeImpressionEvent(createdContentCount, viewTypeKey)

    /**
     * The service id is reported together with the "Home" source name.
     */
    fun reportTapOnMultiPackageSubscribeEvent(serviceId: Long) =
        interactor?.reportTapOnMultiPackageSubscribeEvent("Home", serviceId)

    fun reportTapOnViewAllFaqEvent() =
        interactor?.reportTapOnViewAllFaqEvent("Home")

    fun reportTapOnHistoryEvent() =
        interactor?.reportTapOnHistoryEvent()

    fun reportTapOnContentCtaEvent(contentItem: ContentItem) =
        interactor?.reportTapOnContentCtaEvent("Home", contentItem)

    fun reportTapOnSinglePackageSubscribeCta(footerModel: FooterModel) =
        interactor?.reportTapOnSinglePackageSubscribeCta(footerModel)

    fun showFooter(footerModel: FooterModel) {
        view?.showFooter(footerModel)
    }

    fun onClickContentCta(contentItem: ContentItem) {
        interactor?.onClickContentCta(contentItem)
    }
}
