/*
 * Runs the pro home page. When the unit is created, it injects its collaborators, wires
 * navigation, reports the view and loads the content. Home content flows from the repository
 * through the presentation mapper to the presenter as a loading, success or failure state. A
 * package purchase goes to the purchase data source and either routes to the payment page or emits
 * a failure on the purchase flow. The remaining methods route to history, FAQ or a content link,
 * or pass taps and impressions to the analytics reporter.
 */
package prohome

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.analytics2.ProAnalyticsReporter
import app.home.items.ContentItem
import app.home.presentation.WelreDorHomePresenter
import app.home.presentation.purchaseObserverCoroutine
import app.navigation.target.DeepLink
import app.purchase.PurchaseRequest
import app.purchase.PurchaseResult
import app.superapp.WelreDorFacade
import app.superapp.footer.FooterModel
import app.superapp.footer.ViewState
import base.WelreDorContentView
import base.WelreDorRouter
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.superapp.pro.data.SubscriptionStatus
import deeplink9.ProDeepLinkFactory
import financepro.FinanceProApi
import homerouter.SnappProHomeRouter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import pro.home.repository.HomeRepository
import pro.purchase.PurchaseRemoteDataSource
import pro.ui.TextLinkHelper
import proinjection.getWelreDorComponent
import prohomemapper.WelreDorHomePresentationMapper
import result.NetworkResult

/**
 * The pro home: its rows from the pro server's home content, a package bought through an order that
 * the pro payment page pays, and the links to the other pro pages.
 */
class WelreDorHomeInteractor : BaseInteractor<SnappProHomeRouter, WelreDorHomePresenter>(), WelreDorContentView {
    @Inject
    override lateinit var analytics: ProAnalyticsReporter

    @Inject
    lateinit var welreDorHomeRepository: HomeRepository

    @Inject
    lateinit var welreDorHomePresentationMapper: WelreDorHomePresentationMapper

    @Inject
    lateinit var welreDorDeepLinkManager: ProDeepLinkFactory

    @Inject
    lateinit var purchaseRemoteDataSource: PurchaseRemoteDataSource

    @Inject
    lateinit var financeProApi: FinanceProApi

    @Inject
    lateinit var proApi: WelreDorFacade

    /**
     * There is no replay, so a failure emitted while nothing collects is dropped and a later
     * collector sees only new failures. The one extra buffer slot lets emit return without waiting
     * for a slow collector.
     */
    private val mutablePurchase = MutableSharedFlow<ViewState<PurchaseResult>>(extraBufferCapacity = 1)

    /** A package's order that failed; the page tells the passenger. */
    val purchase: Flow<ViewState<PurchaseResult>> = mutablePurchase

    override val baseActivity: Activity?
        get() = activity

    override val baseRouter: WelreDorRouter?
        get() = router

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must run before the injected fields below are read.
        activity.getWelreDorComponent().inject(this)
        // The router is given the controller's over-the-map navigation controller; with no
        // controller it receives null.
        router?.setNavigationController(controller?.overtheMapNavigationController)
        analytics.reportHomeViewEvent()
        viewModelScope.launch { purchaseObserverCoroutine(this@WelreDorHomeInteractor) }
        // The first content load runs only after injection and router setup, so the repository and
        // mapper it reads are already set.
        onRefreshContent()
    }

    /** Without a connection no request is sent and the page shows its connection error. */
    override fun onRefreshContent() {
        // This check runs before any state is shown, so with no connection the page never reaches
        // the loading state.
        if (hasNoConnection()) {
            presenter?.onHomeContentUpdateState(ViewState.Failure(NetworkErrorException.ConnectionErrorException()))
            return
        }
        presenter?.onHomeContentUpdateState(ViewState.Loading)
        viewModelScope.launch {
            // The repository flow runs on the IO dispatcher. Each result it emits replaces the
            // page's state, and a success is mapped to rows with the activity as context.
            welreDorHomeRepository.getHomeContent().flowOn(Dispatchers.IO).collect { result ->
                presenter?.onHomeContentUpdateState(
                    when (result) {
                        is NetworkResult.Success -> ViewState.Success(welreDorHomePresentationMapper.mapToPresentationModel(result.data, activity))
                        is NetworkResult.Failure -> ViewState.Failure(result.error)
                    },
                )
            }
        }
    }

    override fun onClickBackButton() {
        analytics.reportTapOnHomeBackEvent()
        router?.onBackPressed(activity)
    }

    /** Orders the package; a made order opens the pro payment page for its price. */
    fun subscribe(packageId: Long) {
        presenter?.showHidePackageItemCtaLoading(packageId, true)
        viewModelScope.launch {
            purchaseRemoteDataSource.purchase(PurchaseRequest(packageId)).flowOn(Dispatchers.IO).collect { result ->
                presenter?.showHidePackageItemCtaLoading(packageId, false)
                // Success opens the payment page deep link, built from the order's price as text
                // and its order id as a Long. A failure goes to the purchase flow; a null result
                // does nothing further.
                when (result) {
                    is NetworkResult.Success -> router?.navigate(
                        DeepLink(financeProApi.getPaymentPageDeepLink(result.data.price.toString(), result.data.orderId.toLong())),
                        activity,
                        welreDorDeepLinkManager,
                    )
                    is NetworkResult.Failure -> mutablePurchase.emit(ViewState.Failure(result.error))
                    null -> Unit
                }
            }
        }
    }

    fun navigateToHistory() =
        router?.navigate(DeepLink(welreDorDeepLinkManager.getHistoryDeepLink(), TextLinkHelper.getSlideTransition()), activity, welreDorDeepLinkManager)

    fun navigateToFaq() =
        router?.navigate(DeepLink(welreDorDeepLinkManager.getFaqDeepLink(), TextLinkHelper.getSlideTransition()), activity, welreDorDeepLinkManager)

    fun onClickContentCta(contentItem: ContentItem) {
        // A content item without an action URL does nothing on tap.
        contentItem.cta.actionUrl?.let { router?.navigate(DeepLink(it), activity, welreDorDeepLinkManager) }
    }

    fun reportHomeImpressionEvent(position: Int, viewTypeKey: String) = analytics.reportHomeImpressionEvent(position, viewTypeKey)

    fun reportTapOnHistoryEvent() = analytics.reportTapOnHistoryEvent()

    /** With no subscription loaded, the status is reported as INVALID. */
    fun reportTapOnMultiPackageSubscribeEvent(screenName: String, packageId: Long) =
        analytics.reportTapOnMultiPackageSubscribeEvent(
            screenName, packageId, proApi.subscriptionInfo.value?.subscriptionStatus ?: SubscriptionStatus.INVALID, getUtmMedium(arguments),
        )

    /**
     * The status and package come from the footer model, not from the loaded subscription as in
     * the multi-package event.
     */
    fun reportTapOnSinglePackageSubscribeCta(footerModel: FooterModel) =
        analytics.reportTapOnSinglePackageSubscribeCta(footerModel.subscriptionStatus, footerModel.packageId, getUtmMedium(arguments))
}
