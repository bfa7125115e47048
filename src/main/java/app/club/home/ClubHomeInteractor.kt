/*
 * Drives the club home screen by turning data flows and view clicks into ClubState values for the
 * presenter and into navigation. Dependencies are injected when the unit is created. On the first
 * resume after that, it starts collecting deep-link navigation, point balance updates and paged
 * club content. The first content element mapped also supplies the bottom bar, expiration notice,
 * promotional section, filters, slider, feature list and empty item, and it starts a single FAQ
 * footer fetch. Clicks are reported to analytics and then opened through the router, the club's
 * deep-link manager, the super app dispatcher or a web view. The loyalty tab title follows
 * changeClubTabTitleMode, which is gated by lastShowPoint and reset in onUnitPause.
 */
package app.club.home

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.flatMap
import app.club.analytics.ClubAnalyticsReporter
import app.club.data.ClubPwaOptionsProvider
import app.club.data.ClubPwaService
import club.response.DestinationType
import app.club.items.AdvertisingBannerItem
import app.club.items.ClubFeatureItem
import app.club.items.EmptyItem
import app.club.items.FilterItem
import app.club.items.LuckyCardItem
import app.club.items.PointInfoItem
import app.club.items.PromotionalItem
import app.club.items.PwaConfig
import app.club.items.ReceivedCodeItem
import resources.KitStrings
import app.club.state.ClubState
import app.club.usecase.ClubDeepLinkActionResolver
import app.club.usecase.ClubHomeSearchTextStateUseCase
import app.club.usecase.FetchClubContentUseCase
import app.club.usecase.FetchLordaRioUseCase
import app.club.usecase.GetClubPointInfoObservableUseCase
import app.club.usecase.GetClubTabTitleUseCase
import app.connection.error.BaseInteractor2
import app.galmelor.GalmelorInitializer
import app.galmelor.PassageRepository
import app.jsbridge.WebViewLauncher
import app.superapp.api.DeeplinkDispatcher
import app.superapp.api.TabManager
import app.superapp.api.TabSelector
import app.superapp.navigation.TabOption
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.superapp.club.impl.domain.model.ClubHomeSearchTextState
import cab.tallano.superapp.club.impl.units.model.PointsState
import cab.tallano.superapp.homepager.SuperAppTab
import club.quanerel.ClubDeeplinkManager
import club.di.getClubComponent
import club.soldanex.ClubContentMapper
import crashlytics.CrashlyticsLogger
import deeplink7.DeeplinkData
import faq.mapping.FaqItemMapper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import locale.LocaleManager
import result.NetworkResult

/**
 * Interactor for the club home unit. It also implements BaseInteractor2 and supplies that
 * interface's router, activity, analytics and connectivity members.
 */
class ClubHomeInteractor :
    BaseInteractor<ClubHomeRouter, ClubHomePresenter>(),
    BaseInteractor2 {

    /**
     * Overrides the reporter declared by BaseInteractor2. Clicks report through it, and onDestroy
     * resets its session.
     */
    @Inject
    override lateinit var analytics: ClubAnalyticsReporter

    @Inject
    lateinit var superAppTabApi: TabSelector

    @Inject
    lateinit var galmelorApi: GalmelorInitializer

    /**
     * Sets the loyalty tab's title, both from changeClubTabTitleMode and when the unit pauses.
     */
    @Inject
    lateinit var superAppTabsFeatureHandler: TabManager

    @Inject
    lateinit var superAppDeeplinkStrategy: DeeplinkDispatcher

    @Inject
    lateinit var getPointInfoUseCase: GetClubPointInfoObservableUseCase

    @Inject
    lateinit var getClubTabTitleUseCase: GetClubTabTitleUseCase

    /**
     * Maps both point balance data and club content to the presentation items sent in ClubState
     * values.
     */
    @Inject
    internal lateinit var clubContentPresentationMapper: ClubContentMapper

    @Inject
    lateinit var getClubHomeSearchTextStateUseCase: ClubHomeSearchTextStateUseCase

    @Inject
    lateinit var fetchClubContentUseCase: FetchClubContentUseCase

    @Inject
    lateinit var fetchFaqListUseCase: FetchLordaRioUseCase

    @Inject
    lateinit var faqPresentationMapper: FaqItemMapper

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Shared holder for the web view setup. routeByDestinationType writes its clubPwaService and
     * then reads its options and url.
     */
    @Inject
    lateinit var clubPwaConfig: ClubPwaOptionsProvider

    @Inject
    lateinit var getDestinationTypeUseCase: ClubDeepLinkActionResolver

    /**
     * Resolves and handles club deep links, builds the club's own links (FAQ, search, description,
     * transactions, received) and emits navigation collected on first resume.
     */
    @Inject
    lateinit var clubDeeplinkManager: ClubDeeplinkManager

    @Inject
    lateinit var passageCreator: PassageRepository

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    /**
     * Stays true from creation until the first resume, so the collectors in onUnitResume are
     * launched once per creation rather than on every resume.
     */
    private var needsInitialLoad = true
    /**
     * Tracks which title mode the loyalty tab shows. changeClubTabTitleMode compares against it,
     * so repeated values do not restart the title flow unless it is asked to refresh.
     */
    var lastShowPoint: Boolean = false
        private set
    /**
     * Counts the content elements mapped since the current content flow started. A value of 1
     * marks the element that also carries the header parts of the screen.
     */
    private var pageCount = 0
    /**
     * Never reset, so the FAQ footer is requested at most once per interactor, even across
     * refreshes and filter changes.
     */
    private var faqFetchStarted = false
    /**
     * The running club content collection. A new fetch cancels it before starting its own.
     */
    private var clubContentJob: Job? = null

    /**
     * Exposes this unit's router to BaseInteractor2. It is null when no router is attached.
     */
    override val baseRouter: ClubHomeRouter?
        get() = router

    /**
     * Subscribes to passages for a fixed key and ignores the emissions. The subscription is
     * registered with addDisposable so it is disposed with the interactor's others.
     */
    fun declarePassage() {
        addDisposable(
            passageCreator.allPassagesOf("superapp_club_meldario")
                .subscribe {
                }
        )
    }

    override val baseActivity: Activity
        get() = activity

    /**
     * The lint suppression covers the permission check flagged on the connectivity query. The
     * explicit super<BaseInteractor2> selects that interface's implementation.
     */
    @SuppressLint("MissingPermission")
    override fun hasNoConnection(): Boolean {
        return super<BaseInteractor2>.hasNoConnection()
    }

    // region Connectivity callbacks
    override fun onWifiClicked() {
        // Each connectivity callback in this region forwards unchanged to the inherited
        // implementation.
        super.onWifiClicked()
    }

    override fun onRoamingClicked() {
        super.onRoamingClicked()
    }

    override fun onRetryFetchingDataClicked() {
        super.onRetryFetchingDataClicked()
    }

    override fun onRetryConnectionClicked() {
        super.onRetryConnectionClicked()
    }

    override fun reportShowServerError() {
        super.reportShowServerError()
    }

    override fun reportShowConnectionError() {
        super.reportShowConnectionError()
    }
    // endregion

    override fun onUnitCreated() {
        super.onUnitCreated()
        needsInitialLoad = true
        // Injection has to run before any lateinit field is read. onUnitResume and every click
        // handler depend on it.
        activity.getClubComponent().inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
    }

    override fun onUnitPause() {
        super.onUnitPause()
        presenter?.onUnitPause()
        // Pausing restores the plain club title on the loyalty tab, replacing any points title set
        // by changeClubTabTitleMode.
        superAppTabsFeatureHandler.updateTab(
            SuperAppTab.LOYALTY,
            TabOption.TabOptionBuilder()
                .title(KitStrings.super_app_bottom_nav_title_club)
                .build()
        )
        // Matches the plain title just set, so a later changeClubTabTitleMode(true) passes its
        // check and loads the points title again.
        lastShowPoint = false
        // Closes the points expiration sheet so it is not left open when the unit returns.
        presenter?.onClubHomeViewState(ClubState.ClosePointsExpirationBottomSheet)
    }

    override fun onUnitResume() {
        super.onUnitResume()
        presenter?.onUnitResume()

        if (needsInitialLoad) {
            needsInitialLoad = false

            // Every deep link the manager emits from now on is handed to the router. The
            // collection lives in viewModelScope, not in clubContentJob.
            clubDeeplinkManager.clubDeepLinkNavigation
                .onEach { setupDeeplink(it) }
                .launchIn(viewModelScope)

            // Point balance updates keep the bottom bar current. An error ends this collection
            // silently, and no error state is shown.
            getPointInfoUseCase.execute()
                .onStart { }
                .onEach { balanceData ->
                    val point = balanceData.point
                    val pointInfo = balanceData.pointInfo
                    // The header is built only when both the point value and its info are present;
                    // otherwise the update is skipped.
                    if (point != null && pointInfo != null) {
                        presenter?.onClubHomeViewState(
                            ClubState.SetupBottomBar(clubContentPresentationMapper.mapToPointHeaderItem(point, pointInfo))
                        )
                        // The points title, when the tab shows it, is shown again with these points.
                        changeClubTabTitleMode(lastShowPoint, refresh = lastShowPoint)
                    }
                }.catch { }
                .launchIn(viewModelScope)

            // When offline, content is not fetched and the error state is shown instead.
            // onRefreshContent is the path for a later retry.
            if (hasNoConnection()) {
                presenter?.onClubHomeViewState(ClubState.ConnectionError)
            } else {
                presenter?.onClubHomeViewState(ClubState.ClubPointInfoShimmer)
                fetchClubContent(null)
            }
        }
        // Runs on every resume, not only the first, so a deep link left pending while the unit was
        // away is opened now through openDeeplink.
        clubDeeplinkManager.handlePendingDeepLink(::openDeeplink)
    }

    override fun onDestroy() {
        super.onDestroy()
        analytics.resetSession()
    }

    override fun onRefreshContent(filterId: Long?) {
        // A null filterId reloads the unfiltered home. A filter id reloads only that filter's
        // content.
        if (hasNoConnection()) {
            presenter?.onClubHomeViewState(ClubState.ConnectionError)
            return
        }
        fetchClubContent(filterId)
    }

    private fun setupDeeplink(deeplinkData: DeeplinkData) {
        router?.navigate(deeplinkData)
    }

    private fun fetchClubContent(filterId: Long?) {
        // Cancelling the previous collection means only one content flow pushes states at a time.
        // For example, a filter click stops the unfiltered collection before the filtered one
        // starts.
        clubContentJob?.cancel()
        clubContentJob = fetchClubContentUseCase
            .execute(filterId)
            .cachedIn(viewModelScope)
            .onStart {
                // Reset each time the flow starts, so the first element of a new fetch is counted
                // as 1 and rebuilds the header parts.
                pageCount = 0
            }
            .onEach { pagingData ->
                val clubCodes = pagingData.flatMap { clubContent ->
                    pageCount++
                    val content = clubContentPresentationMapper
                        .mapToClubContentPresentationModel(clubContent, pageCount == 1)

                    if (pageCount == 1) {
                        content.pointInfoItem?.let {
                            presenter?.onClubHomeViewState(ClubState.SetupBottomBar(it))
                        }
                        content.expiration?.let {
                            presenter?.onClubHomeViewState(ClubState.ShowExpirationPoints(it))
                        }

                        val venturePresenters = content.promotionalSection
                        // The promotional section and the slider are only set for the unfiltered
                        // home. A filtered fetch leaves the ones already shown in place.
                        if (filterId == null) {
                            if (venturePresenters != null && venturePresenters.items.isNotEmpty()) {
                                presenter?.onClubHomeViewState(
                                    ClubState.OnPromotionalSectionReady(
                                        venturePresenters
                                    )
                                )
                            } else {
                                presenter?.onClubHomeViewState(ClubState.OnPromotionalSectionEmpty)
                            }
                        }
                        // The filter list is rebuilt with the selected filterId. Its title is a
                        // search title only when the use case reports SEARCH_TEXT, and null for
                        // NO_SEARCH_TEXT.
                        presenter?.onClubHomeViewState(
                            ClubState.FiltersListReady(
                                content.filters,
                                filterId,
                                when (getClubHomeSearchTextStateUseCase.execute()) {
                                    ClubHomeSearchTextState.NO_SEARCH_TEXT -> null
                                    ClubHomeSearchTextState.SEARCH_TEXT -> KitStrings.club_ralmeno_title
                                }
                            )
                        )

                        if (filterId == null) {
                            presenter?.onClubHomeViewState(ClubState.SliderReady(content.sliderItems))
                        }

                        // A non-empty feature list is shown. A null or empty one sends
                        // HideFeaturesList.
                        content.featuresList?.takeIf { it.isNotEmpty() }?.let {
                            presenter?.onClubHomeViewState(ClubState.ShowFeaturesList(it))
                        } ?: presenter?.onClubHomeViewState(ClubState.HideFeaturesList)
                        val emptyItem = content.emptyItem
                        presenter?.onClubHomeViewState(
                            ClubState.ClubEmptyItemReady(emptyItem ?: EmptyItem())
                        )
                    }

                    // The FAQ footer is fetched only once per interactor
                    if (!faqFetchStarted) {
                        faqFetchStarted = true
                        // Launched in viewModelScope rather than under clubContentJob, so
                        // cancelling or restarting the content fetch does not stop the FAQ
                        // request.
                        fetchFaqListUseCase.execute(1)
                            .onEach { result ->
                                // Only a success updates the footer; an error leaves it as it is.
                                if (result is NetworkResult.Success) {
                                    presenter?.onClubHomeViewState(
                                        ClubState.FaqListReady(faqPresentationMapper.mapToPresentationModel(result.data))
                                    )
                                }
                            }
                            .launchIn(viewModelScope)
                    }
                    // Each element contributes its club codes, and flatMap joins them into one
                    // PagingData of codes.
                    content.clubCodes
                }
                // Sent once for every PagingData emitted, including the ones that follow a
                // refresh.
                presenter?.onClubHomeViewState(ClubState.ClubCodesReady(clubCodes))
            }
            .catch {
                // Any error ends this collection and shows ClubContentError. Only a new
                // fetchClubContent call starts loading again.
                presenter?.onClubHomeViewState(ClubState.ClubContentError)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Reloads the loyalty tab title only when refresh is true or showPoint differs from
     * lastShowPoint. For example, with lastShowPoint false, calling (false) does nothing, while
     * (true) launches the title flow.
     */
    fun changeClubTabTitleMode(showPoint: Boolean, refresh: Boolean = false) {
        if (refresh || lastShowPoint != showPoint) {
            lastShowPoint = showPoint
            viewModelScope.launch {
                // The use case emits pairs. The first value is the title, and the second, when
                // non-null, is passed as an extra title argument; listOfNotNull drops a null.
                getClubTabTitleUseCase.execute(showPoint, refresh = false)
                    .onEach { pair ->
                        val tabOption = TabOption.TabOptionBuilder()
                            .title(
                                pair.first,
                                *listOfNotNull(pair.second).toTypedArray()
                            )
                            .build()
                        // Every emitted pair replaces the loyalty tab's title. An error in the
                        // flow leaves the last title in place.
                        superAppTabsFeatureHandler.updateTab(
                            SuperAppTab.LOYALTY,
                            tabOption
                        )
                    }
                    .catch { /* do nothing */ }
                    .collect()
            }
        }

        lastShowPoint = showPoint
    }

    /**
     * Resolves a link to a DestinationType and opens it in a web view, through the super app, in
     * the browser, or at the super app home. Some types are ignored.
     */
    fun routeByDestinationType(deepLink: String, pwaConfig: PwaConfig) {
        val destinationType =
            getDestinationTypeUseCase.execute(DeeplinkData(deepLink = deepLink))
        when (destinationType) {
            // A link the club can't resolve to a deep link is a web page, opened in the web view.
            is DestinationType.Unsupported -> {
                val pwaService =
                    ClubPwaService(
                        destinationType.deepLink,
                        pwaConfig
                    )
                // The service is stored on the shared provider first. The options and the url read
                // below come from that same provider.
                clubPwaConfig.clubPwaService = pwaService
                val webViewLauncher =
                    WebViewLauncher.Builder(activity)
                        .isDebugMode(false)
                        .apply {
                            // JS function options are set only when the provider has them;
                            // otherwise the builder keeps its own setting.
                            clubPwaConfig.jsFunctionOptions
                                ?.let { jsFunctionOptions(it) }
                        }
                        .queryParamOptions(clubPwaConfig.queryParamOptions)
                        .jsBridgeOptions(clubPwaConfig.jsBridgeOptions)
                        .internalUrlOptions(clubPwaConfig.internalUrlOptions)
                        .locale(Locale(localeManager.currentActiveLocaleLanguageString))
                        .build()

                router?.routeToPwa(webViewLauncher, clubPwaConfig.url)
            }

            is DestinationType.Deeplink -> {
                val internalDeeplink = destinationType.uri
                // Internal deep links go to the super app dispatcher with this activity.
                superAppDeeplinkStrategy.dispatchInternalDeepLink(activity, internalDeeplink)
            }

            is DestinationType.OpenInBrowser -> router?.openInBrowser(
                activity,
                destinationType.url
            ) { }

            DestinationType.WebHostBack -> {
                // WebHostBack leaves the club and returns to the super app home.
                router?.routeToSuperAppHome(activity)
            }

            // These destinations are ignored: no link, the club's home, or a link the club's
            // manager has handled.
            DestinationType.NoDeepLink, DestinationType.ClubHome, DestinationType.Handled -> {
            }
        }
    }

    fun openDeeplink(deepLink: String) {
        // The club's manager gets the link first. The super app dispatcher is used only when the
        // manager reports that it did not handle it.
        if (!clubDeeplinkManager.handleDeeplink(DeeplinkData(deepLink = deepLink))) {
            superAppDeeplinkStrategy.dispatchInternalDeepLink(activity, deepLink)
        }
    }

    fun openDescriptionPage(productId: Long, source: String) {
        val deepLink = clubDeeplinkManager.getDescriptionPageDeepLink(productId.toString())
        // The description link gets UTM data: medium "organic", content "club-home" (the club's
        // manager takes no asset id, so the source is not added).
        val eventualDeeplink = clubDeeplinkManager.appendUtmParams(
            uri = Uri.parse(deepLink),
            medium = ANALYTICS_UTM_MEDIUM_ORGANIC,
            content = ANALYTICS_UTM_CONTENT_KEY,
        ).toString()
        openDeeplink(eventualDeeplink)
    }

    // region View Event Listener Implementation
    fun onClickClubFeatureItem(clubFeatureItem: ClubFeatureItem) {
        // Feature items open through routeByDestinationType with their own web view config.
        routeByDestinationType(clubFeatureItem.redirectUrl, clubFeatureItem.pwaConfig)
    }

    fun onClickClubCode(productId: Long, groupId: Long, position: Int) {
        // The tap is reported before navigation. The position is the one given by the view.
        analytics.reportTapOnProductEvent(productId, groupId, position)
        openDescriptionPage(productId, ANALYTICS_ASSET_ID_KEY)
    }

    fun onClickClubCodeCta(productId: Long, groupId: Long, position: Int) {
        analytics.reportTapOnProductCtaEvent(productId, groupId, position)
        openDescriptionPage(productId, ANALYTICS_ASSET_ID_CTA_KEY)
    }

    fun onClickVentureItem(ventureItem: PromotionalItem) {
        val deepLink = ventureItem.deeplink
        analytics.reportTapOnPromotionalProduct(
            ventureItem,
            clubDeeplinkManager.getUtmMedium(Uri.parse(deepLink))
        )
        openDeeplink(ventureItem.deeplink)
    }

    fun onClickExpirationMessage(headerItem: PointInfoItem) {
        // A deep link counts only when it is neither null nor empty. For example, an empty string
        // falls back to the FAQ link.
        val canOpenDeeplink =
            headerItem.deeplink.isNullOrEmpty().not() && headerItem.deeplink.isNotEmpty()
        analytics.reportTapOnDescriptionArrowEvent(headerItem.state)
        val destinationDeeplink =
            if (canOpenDeeplink) {
                headerItem.deeplink
            } else {
                clubDeeplinkManager.getFaqDeepLink()
            }
        // Its own deep link goes through openDeeplink. The FAQ fallback goes straight to the
        // router.
        if (canOpenDeeplink) {
            openDeeplink(destinationDeeplink)
        } else {
            router?.navigate(DeeplinkData(deepLink = destinationDeeplink))
        }
    }

    fun onClickExpirationBottomSheetSeeMore(deeplink: String) {
        // The manager's result is ignored here, so an unhandled link has no fallback.
        clubDeeplinkManager.handleDeeplink(DeeplinkData(deepLink = deeplink))
    }

    fun onClickFilter(filterItem: FilterItem) {
        // The filter tap is reported before the content reloads for that filter, which follows the
        // same offline check as a refresh.
        analytics.reportTapOnHomeFilterEvent(filterItem)
        onRefreshContent(filterItem.id)
    }

    fun onClickGoToTop() {
        analytics.reportTapOnGoToTopEvent()
    }

    fun onClickFooterFaqItem(faqId: Int) {
        analytics.reportTapOnFooterFaqItemEvent(faqId)
    }

    fun onClickFooterViewAllFaq() {
        analytics.reportTapOnFooterFaqCtaEvent()
        router?.navigate(DeeplinkData(deepLink = clubDeeplinkManager.getFaqDeepLink()))
    }

    fun onClickBottomBarPoints(state: PointsState) {
        analytics.reportTapOnBottomBarPointEvent(state)
        // Points and received taps both report their PointsState before opening the matching club
        // page through the router.
        router?.navigate(DeeplinkData(deepLink = clubDeeplinkManager.transactionsPageDeepLink))
    }

    fun onClickBottomBarPrileVia(state: PointsState) {
        analytics.reportTapOnBottomBarRedeemedEvent(state)
        router?.navigate(DeeplinkData(deepLink = clubDeeplinkManager.receivedPageDeepLink))
    }

    fun onClickAdvertisingBanner(advertisingBannerItem: AdvertisingBannerItem) {
        // The utm_campaign query parameter becomes the banner's category. It is null when the link
        // has no such parameter.
        val advertisingBannerUsmCampaign =
            Uri.parse(advertisingBannerItem.deepLink)
                .getQueryParameter(CLUB_ANALYTICS_UTM_CAMPAIGN_KEY)
        analytics.reportTapOnAdvertisingBanner(
            bannerId = advertisingBannerItem.id,
            category = advertisingBannerUsmCampaign
        )
        routeByDestinationType(
            advertisingBannerItem.deepLink,
            advertisingBannerItem.pwaConfig
        )
    }

    fun onClickLuckyCardBanner(luckyCardItem: LuckyCardItem) {
        routeByDestinationType(luckyCardItem.deepLink, luckyCardItem.pwaConfig)
    }

    fun onClickSearch() {
        analytics.reportTapOnSearchEvent(getClubHomeSearchTextStateUseCase.execute())
        router?.navigate(DeeplinkData(deepLink = clubDeeplinkManager.getSearchDeepLink()))
    }
    // endregion

    // region Analytics Implementation
    fun reportSwipeRefresh(isNormalRefresh: Boolean) {
        // true reports a normal pull-to-refresh, and false a retry refresh.
        if (isNormalRefresh) {
            analytics.reportHomeNormalSwipeRefreshEvent()
        } else {
            analytics.reportHomeRetrySwipeRefreshEvent()
        }
    }

    fun onPromotionalItemIsVisible(item: ReceivedCodeItem, position: Int) {
        // Items that are not a PromotionalItem are reported with a null item and their position.
        analytics.reportPromotionalImpressionEvent(item as? PromotionalItem, position)
    }

    fun onProductSectionIsVisible(sectionPosition: Int, groupId: Long) {
        // The section position is reported as a string together with the group id.
        analytics.reportProductsVisibilityEvent(sectionPosition.toString(), groupId)
    }

    fun reportAdvertisingBannerImpressionEvent(position: Int) {
        analytics.reportAdvertisingBannerImpressionEvent(position)
    }
    // endregion

    companion object {
        /**
         * UTM values and analytics keys. The two asset ids are passed as the source of description
         * page taps, from a product and from its CTA.
         */
        const val ANALYTICS_UTM_MEDIUM_ORGANIC = "organic"
        const val ANALYTICS_UTM_CONTENT_KEY = "club-home"
        const val ANALYTICS_ASSET_ID_KEY = "product"
        const val ANALYTICS_ASSET_ID_CTA_KEY = "product-cta"
        const val CLUB_ANALYTICS_UTM_CAMPAIGN_KEY = "utm_campaign"
    }
}
