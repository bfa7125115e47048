/*
 * Drives the promotion center's voucher list screen. It loads categories and vouchers in
 * coroutines, passes the results to the presenter, and reports user actions and session metrics to
 * WebEngage and AppMetrica. onUnitCreated must run before anything else, because it injects every
 * lateinit dependency and shares the presenter, router, activity and ids with the injected
 * VoucherActionHandler. Each resume registers a destination listener that the next pause removes.
 * Category taps, refreshes and deep links all lead into fetchVouchers, and the response is applied
 * in onFetchVouchersResponse.
 */
package cydaNor.voucher.list

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.accessibility.RideUtils
import app.di.getCydaNorComponent
import guides.GuideAnalyticEvents
import guides.GuidesFeatureApi
import cab.tallano.core.navigation.TallanoNavigator
import app.promotion.CydaNorDataManager
import app.promotion.PromotionItem
import app.promotion.VoucherItem
import app.promotion.CydaNorResponse
import app.cydanor.DeepLinkStrategy
import app.cydanor.DestinationIds
import app.cydanor.api.CydaNorFeatureApi
import app.ride.state3.RideStateMachine
import app.superapp.api.SuperAppApi
import app.superapp.api.TabSelector
import app.superapp.contract.SuperAppApiContract
import app.voucher.VoucherActionHandler
import app.voucher.VoucherListInteractor
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSorting
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.comparator
import config.RemoteConfig
import illustration.sendEventToMetricaAndWebEngage
import time2.TimeSource
import voucher.sorting.VoucherSortingAnalytic
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CydaNorInteractor :
    BaseInteractor<VoucherListRouter, VoucherListPresenter>(),
    VoucherListInteractor,
    NavController.OnDestinationChangedListener {

    /**
     * Decides whether a resume is the first one. Only the first resume loads categories, records
     * enterTime and sends the entry events; later resumes just update the page content.
     */
    private var firstResume: Boolean = true
    /**
     * Cleared by getSortedVouchers right after it reports the sorted list. Another sorting report
     * therefore needs this flag set to true again first.
     */
    internal var initialized = false

    /**
     * Holds the category id and its tab position. The default (0, 0) stays in place until a tab is
     * selected, and every category attribute in the analytics events reads `first` from here.
     */
    internal var selectedCategory: Pair<Long, Int> = Pair(0L, 0)
    /**
     * Remembers whether the fetch in progress also loads the categories. onFetchVouchersResponse
     * reads it to decide whether the category shimmers must be removed.
     */
    private var categoriesLoading = false
    /**
     * getSortedVouchers filters and sorts on this context. Because it is a var, it can be replaced
     * before a fetch.
     */
    var defaultDispatcher: CoroutineContext = Dispatchers.Default
    /**
     * Set only on the first resume. The first detail click measures the time since entering the
     * screen from this value.
     */
    private var enterTime = 0L
    /**
     * Start of the session being measured. sendSessionEvent reports the time elapsed since this
     * value, which is reset on every resume and whenever the side menu closes.
     */
    private var resumeTime = 0L
    /**
     * Tracks whether the side menu was the last destination reached, so that leaving the menu
     * restarts the session clock exactly once.
     */
    private var sideMenuOpened = false
    private var firstDetailClicked = false

    /**
     * The sorting applied to usable vouchers when sorting is enabled. It is also passed to the
     * sorting screen and added to the tab-tap event.
     */
    internal var voucherSorting: VoucherSorting = VoucherSorting.Default

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var cydaNorDataManager: CydaNorDataManager

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var tallanoNavigator: TallanoNavigator

    @Inject
    lateinit var timeProvider: TimeSource

    @Inject
    lateinit var cydaNorFeatureApi: CydaNorFeatureApi

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var guideAnalyticEvents: GuideAnalyticEvents

    @Inject
    lateinit var guidesFeatureApi: GuidesFeatureApi

    @Inject
    lateinit var voucherListInteractor: VoucherListInteractor

    @Inject
    lateinit var homePagerContentApi: SuperAppApi

    @Inject
    lateinit var superAppTabsApi: TabSelector

    @Inject
    lateinit var voucherSortingAnalytic: VoucherSortingAnalytic

    @Inject
    lateinit var superAppApiContract: SuperAppApiContract

    @Inject
    lateinit var cydaNorDeepLinkManager: DeepLinkStrategy

    /**
     * Injection must come before every other step here. homePagerContentApi, configDataManager and
     * the other lateinit fields throw if they are read before being set.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        firstResume = true
        activity.getCydaNorComponent().inject(this)

        router?.let { activity.getCydaNorComponent().inject(it) }

        // The router needs this navigation controller before onUnitResume can attach the
        // destination listener to it.
        router?.navigationController = controller?.overtheMapNavigationController

        presenter?.onInitialize(homePagerContentApi.isClubEnabled())
        (voucherListInteractor as? VoucherActionHandler)?.apply {
            this@CydaNorInteractor.presenter?.let { this.presenter = it }
            this@CydaNorInteractor.router?.let { this.router = it }
            this.activity = this@CydaNorInteractor.activity
            this.userId = getUserId()
            this.webEngageId = configDataManager.config?.webengageId.orEmpty()
        }

        // Runs in viewModelScope, so the collection stops when that scope is cleared.
        viewModelScope.launch {
            // Apply every newly chosen sorting to the current category
            receiveVoucherSortingStates()
        }
    }

    override fun onUnitPause() {
        super.onUnitPause()
        // Pausing ends the session, so the session and scroll events are sent before the listener
        // is removed.
        sendSessionAnalytics()
        router?.navigationController?.removeOnDestinationChangedListener(this)
    }

    override fun onUnitResume() {
        super.onUnitResume()

        // Paired with the removal in onUnitPause, this keeps a single registration active while
        // the unit is resumed.
        router?.navigationController?.addOnDestinationChangedListener(this)

        /**
         * Reset the collected [maxReachedVouchers] so the visible items are counted again
         * */
        presenter?.resetMaxReachedVouchers()
        resumeTime = timeProvider.currentTimeMillis()

        if (firstResume) {
            firstResume = false
            // Set once, on the first resume only.
            superAppApiContract.letSuperAppHandleBack = true
            enterTime = timeProvider.currentTimeMillis()
            // The first load passes true so the category shimmers are shown, and passes a null
            // category.
            fetchVouchers(true, null)
            onEvent(RideUtils.EventProperties.PROMOTION_CENTER_ENTER)

            val webEngageId = configDataManager.config?.webengageId.orEmpty()

            // The unseen status is derived from the badge count. A count of 3 maps through
            // mapToYesOrNo with true, while a count of 0 maps with false.
            val unseenItems =
                Pair(
                    RideUtils.AttributeKeys.PROMOTION_CENTER_UNSEEN_STATUS,
                    RideUtils.mapToYesOrNo { cydaNorDataManager.lastUnseenBadgeCount > 0 }
                )
            sendAnalyticEvent(
                analytics,
                AnalyticsEventProviders.WebEngage,
                "VPC_TapOnIcon",
                mapOf("User_ID" to getUserId(), RideUtils.AttributeLabels.WEB_ENGAGE_ID to webEngageId, unseenItems)
            )

            // AppMetrica receives the same event as WebEngage, but without the WebEngage id
            // attribute.
            sendAnalyticEvent(analytics, AnalyticsEventProviders.AppMetrica, "VPC_TapOnIcon", mapOf("User_ID" to getUserId(), unseenItems))
        } else {
            presenter?.updatePageContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the data manager cache when the unit is destroyed means the next time the
        // screen is created it cannot reuse these results.
        cydaNorDataManager.clearCydaNorCache()
        cydaNorFeatureApi.onCleared()
    }

    /**
     * This override and the six below forward their calls unchanged to the injected
     * voucherListInteractor.
     */
    override fun actionButtonClicked(position: Int, voucher: VoucherItem) {
        voucherListInteractor.actionButtonClicked(position, voucher)
    }

    override fun getActionButtonType(voucher: VoucherItem): ActionButtonType {
        return voucherListInteractor.getActionButtonType(voucher)
    }

    override fun redirectToVenture(ventureDeepLink: String) {
        voucherListInteractor.redirectToVenture(ventureDeepLink)
    }

    override fun reportNewBadgeScrolled() {
        voucherListInteractor.reportNewBadgeScrolled()
    }

    override fun reportTapOnRedirectVoucher(voucher: VoucherItem) {
        voucherListInteractor.reportTapOnRedirectVoucher(voucher)
    }

    override fun reportTapOnVoucherCopyToAppMetrica() {
        voucherListInteractor.reportTapOnVoucherCopyToAppMetrica()
    }

    override fun ventureRedirectIsAvailable(): Boolean {
        return voucherListInteractor.ventureRedirectIsAvailable()
    }

    fun onScrollCategories() {
        // Passing false marks this as a non-Tallano event, so onEvent sends it even when the
        // promotion center is unavailable.
        onEvent(RideUtils.EventProperties.PROMOTION_CENTER_FILTER_SCROLL, false)
        sendEventToMetricaAndWebEngage(analytics, "VPC_FilterScroll")
    }

    fun onSelectVoucherCategory(id: Long, position: Int) {
        // The sorting option is added to the tab event only while sorting is enabled remotely.
        onEvent(RideUtils.EventProperties.PROMOTION_CENTER_FILTER_CLICK, false, mapOf("Ventures_ID" to id))
        sendEventToMetricaAndWebEngage(
            analytics,
            "VPC_TapOnTab",
            mutableMapOf<String, Any>("Ventures_ID" to id).apply {
                if (configDataManager.isVoucherSortingEnabled()) {
                    put("Sorting_Option", voucherSorting.id)
                }
            }
        )

        // Stored before the fetch starts, so later events and the "see all" navigation use the new
        // category.
        selectedCategory = Pair(id, position)
        // The tab label is one-based: position 0 is reported as "TapOnTab1".
        sendAppMetricaNestedEvent(analytics, "SuperApp", "Navbar", "TapOnVoucher", "TapOnTab${position + 1}")
        // Existing items are removed first, so vouchers from the previous category do not stay
        // visible while the new ones load.
        presenter?.removeAllVouchersItems()
        fetchVouchers(false, id)
        (voucherListInteractor as? VoucherActionHandler)?.categoryAndPosPair = selectedCategory
    }

    fun onSeeAllPromotionsClicked() {
        onEvent(
            RideUtils.EventProperties.PROMOTION_CENTER_SHOW_ALL_OPTION_CLICK,
            attributes = mapOf(RideUtils.AttributeLabels.PROMOTION_CENTER_FILTER_ID to selectedCategory.first)
        )
        // The router receives both the category id and its tab position.
        router?.navigateToPromotionsList(selectedCategory)
    }

    fun onInAppMessageClicked() {
        // The event reports the selected category together with the data manager's current count
        // of vouchers about to expire.
        val vendureId = selectedCategory.first
        sendEventToMetricaAndWebEngage(
            analytics,
            "AutoExpNotif_TapOn",
            mapOf(
                Pair(RideUtils.AttributeLabels.PROMOTION_CENTER_FILTER_ID, vendureId),
                Pair(RideUtils.AttributeLabels.PROMOTION_NOTIF_COUNTER, cydaNorDataManager.aboutToExpireVouchersCount)
            )
        )
        router?.navigateToAboutToExpireVouchersUnit()
    }

    fun cydaNorIsAvailable(): Boolean {
        return cydaNorDataManager.cydaNorIsAvailable()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Opening the side menu counts as leaving the screen, so the session events are sent at
        // that moment.
        if (destination.id == DestinationIds.superappSideMenuController) {
            sideMenuOpened = true
            sendSessionAnalytics()
        } else if (sideMenuOpened) {
            // On the first destination after the menu, the session clock restarts so that time
            // spent in the menu is not counted. Further destinations do nothing until the menu
            // opens again.
            sideMenuOpened = false
            resumeTime = timeProvider.currentTimeMillis()
        }
    }

    internal fun fetchVouchers(categoriesLoading: Boolean, forceFetch: Long?) {
        // The field is set here because the parameter with the same name shadows it;
        // onFetchVouchersResponse later reads the field.
        this.categoriesLoading = categoriesLoading

        presenter?.apply {

            // The guide touch point is hidden at the start of every load, and
            // maybeShowPritaTixTouchPoint decides afterwards whether to show it again.
            hidePritaTix()
            showLoading()

            if (categoriesLoading) {
                showCategoriesLoading()
            }
        }

        viewModelScope.launch {
            // forceFetch carries the category id to load. A null value is used for the first load.
            fetchVouchersList(forceFetch)
        }
    }

    internal fun onFetchVouchersResponse(response: CydaNorResponse?) {
        // Shimmers are removed only for a load that started with categoriesLoading set to true.
        if (categoriesLoading) {
            presenter?.removeVoucherCategoriesShimmers()
        }
        val categories = response?.categories
        // A null or empty category list leaves the category row and the sorting control unchanged.
        if (!categories.isNullOrEmpty()) {
            if (configDataManager.isVoucherSortingEnabled()) {
                presenter?.showVoucherSorting()
            } else {
                presenter?.hideVoucherSorting()
            }
            presenter?.showVoucherCategories(categories)
        }

        // The items are updated in a separate coroutine, so the deep link handling below can run
        // before they are shown.
        viewModelScope.launch {
            updateItemsBasedOnResponse(response)
        }

        if (cydaNorDeepLinkManager.hasPendingDeepLink) {
            val categoryIdFromDeepLink = cydaNorDeepLinkManager.getCategoryIdFromDeepLink()
            // This event is sent whenever a deep link is pending; a link without a category id is
            // reported as tab 0.
            sendAnalyticEvent(
                analytics,
                AnalyticsEventProviders.WebEngage,
                RideUtils.EventProperties.PROMOTION_CENTER_REDIRECTION_TO_TABS,
                mapOf(RideUtils.AttributeLabels.PROMOTION_CENTER_REDIRECTED_TAB_ID to (categoryIdFromDeepLink ?: 0L))
            )
            // Open the deep linked category only when it is one of the fetched categories
            if (categoryIdFromDeepLink != null && response?.categories?.any { it.id == categoryIdFromDeepLink } == true) {
                // The refresh clears the cache and reloads the vouchers for that id, and selecting
                // the category then highlights its tab.
                onRefreshVouchersList(categoryIdFromDeepLink)
                presenter?.selectCategory(categoryIdFromDeepLink)
            }
        }
    }

    internal suspend fun getSortedVouchers(response: CydaNorResponse?) = withContext(defaultDispatcher) {
        // A null response gives an empty list, which hides the guide touch point. The usable vouchers come first,
        // in the chosen sorting while sorting is on; the ones disabled for the user follow in their groups' order.
        val vouchers = response?.let { it.regularVouchers + it.compoundVouchers + it.discountVouchers + it.rewardVoucher }.orEmpty()
        val usable = vouchers.filter { it.isEnabled }
        // Only usable vouchers are reordered. For example, with usable A and B and a disabled C,
        // sorting might give B, A, and the result is then B, A, C.
        val sorted = (if (configDataManager.isVoucherSortingEnabled()) usable.sortedWith(voucherSorting.comparator) else usable) +
            vouchers.filter { it.disableForUser }
        // The sorted list is reported once after each sorting chosen.
        if (configDataManager.isVoucherSortingEnabled() && initialized) {
            initialized = false
            // Vouchers without an id are reported as 0.
            voucherSortingAnalytic.sendTapOnSortingOption(sorted.map { it.id ?: 0 })
        }
        sorted
    }

    internal fun maybeShowPritaTixTouchPoint(hasContent: Boolean) {
        val cydaNorEnabled = guidesFeatureApi.isCydaNorEnabled()
        val cydaNorIsAvailable = cydaNorIsAvailable()
        // The touch point is shown only when all three checks pass. Failing any one of them hides
        // it.
        if (cydaNorEnabled && cydaNorIsAvailable && hasContent) {
            presenter?.showPritaTix()
        } else {
            presenter?.hidePritaTix()
        }
    }

    internal fun showVoucherExpirationNotification() {
        val aboutToExpireVouchersCount = cydaNorDataManager.aboutToExpireVouchersCount
        presenter?.showAboutToExpireMessage(aboutToExpireVouchersCount)
    }

    fun onRefreshVouchersList(selectedCategoryId: Long?) {
        // The cache is cleared and the items removed before the new fetch starts.
        cydaNorDataManager.clearCydaNorCache()
        presenter?.removeAllVouchersItems()
        fetchVouchers(false, selectedCategoryId)
    }

    fun onPritaTixClicked() {
        guideAnalyticEvents.sendTapOnCydaNor()
        router?.navigateToPritaTix()
    }

    fun onVoucherSortingClicked() {
        voucherSortingAnalytic.sendTapOnTouchPoint()
        // The current sorting is passed on, so the sorting screen can start from the active
        // choice.
        router?.navigateToVoucherSorting(voucherSorting)
    }

    fun onUsedVoucherEventSenderClicked() {
        sendEventToMetricaAndWebEngage(analytics, "Usedvoucher_taponcopy", mapOf("User_ID" to getUserId()))
    }

    fun onPromotionDetailClick(promotionItem: PromotionItem) {
        val vendureId = selectedCategory.first
        val webEngageId = configDataManager.config?.webengageId.orEmpty()

        // The WebEngage version carries the WebEngage id, while the AppMetrica version below
        // carries the user id instead. A null promotion id is sent as an empty string.
        onEvent(
            "PromoCen_CampDetailCTAClick",
            attributes = mapOf(
                RideUtils.AttributeLabels.WEB_ENGAGE_ID to webEngageId,
                "promotion_id" to (promotionItem.id ?: ""),
                "SelectedCategory_id" to vendureId,
                "Category_id" to promotionItem.category,
                "remained_date" to promotionItem.remainedDate.formatDuration(),
                RideUtils.AttributeKeys.CAMPAIGN_TYPE to promotionItem.campaignType
            )
        )
        sendAnalyticEvent(
            analytics,
            AnalyticsEventProviders.AppMetrica,
            "PromoCen_CampDetailCTAClick",
            mapOf(
                "User_ID" to getUserId(),
                "promotion_id" to (promotionItem.id ?: ""),
                "SelectedCategory_id" to vendureId,
                "Category_id" to promotionItem.category,
                "remained_date" to promotionItem.remainedDate.formatDuration(),
                RideUtils.AttributeKeys.CAMPAIGN_TYPE to promotionItem.campaignType
            )
        )
        // The click is forwarded to the shared redirect handling through this unit's own override.
        redirectToVenture(promotionItem.deepLink.redirectDeepLink)
    }

    fun onEventShowPromotionDetail(promotionItem: PromotionItem) {
        val vendureId = selectedCategory.first
        val webEngageId = configDataManager.config?.webengageId.orEmpty()

        // Same attribute set as onPromotionDetailClick, under the detail-view event name.
        onEvent(
            "PromoCen_CampDetailClick",
            attributes = mapOf(
                RideUtils.AttributeLabels.WEB_ENGAGE_ID to webEngageId,
                "promotion_id" to (promotionItem.id ?: ""),
                "SelectedCategory_id" to vendureId,
                "Category_id" to promotionItem.category,
                "remained_date" to promotionItem.remainedDate.formatDuration(),
                RideUtils.AttributeKeys.CAMPAIGN_TYPE to promotionItem.campaignType
            )
        )
        sendAnalyticEvent(
            analytics,
            AnalyticsEventProviders.AppMetrica,
            "PromoCen_CampDetailClick",
            mapOf(
                "User_ID" to getUserId(),
                "promotion_id" to (promotionItem.id ?: ""),
                "SelectedCategory_id" to vendureId,
                "Category_id" to promotionItem.category,
                "remained_date" to promotionItem.remainedDate.formatDuration(),
                RideUtils.AttributeKeys.CAMPAIGN_TYPE to promotionItem.campaignType
            )
        )

        // Report the first detail click only once, with the time passed since entering
        if (!firstDetailClicked) {
            // The flag is never reset in this unit, so the event is sent at most once per
            // instance. For example, a click 75,500 ms after entering is reported as 75 seconds,
            // because toSeconds truncates.
            this.firstDetailClicked = true
            onEvent(
                RideUtils.EventProperties.PROMOTION_CENTER_FIRST_SEE_DETAIL_CLICK,
                attributes = mapOf(
                    RideUtils.AttributeLabels.PROMOTION_CENTER_TIME_OF_CLICK to TimeUnit.MILLISECONDS.toSeconds(timeProvider.currentTimeMillis() - enterTime),
                    RideUtils.AttributeKeys.CAMPAIGN_TYPE to promotionItem.campaignType
                )
            )
        }
    }

    /**
     * isTallanoEvent defaults to true, so callers that omit it are subject to the availability
     * check. Only WebEngage receives these events.
     */
    fun onEvent(eventName: String, isTallanoEvent: Boolean = true, attributes: Map<String, Any>? = null) {
        // This is the same as !isTallanoEvent || cydaNorIsAvailable(). Non-Tallano events are
        // always sent, while Tallano events are dropped when the promotion center is unavailable.
        if ((isTallanoEvent && cydaNorIsAvailable()) || !isTallanoEvent) {
            sendAnalyticEvent(
                analytics,
                AnalyticsEventProviders.WebEngage,
                eventName,
                attributes
            )
        }
    }

    private fun sendSessionAnalytics() {
        // An absent config gives an empty WebEngage id, and the events are sent anyway.
        val webEngageId = configDataManager.config?.webengageId.orEmpty()

        // WebEngage events
        sendSessionEvent(AnalyticsEventProviders.WebEngage, Pair(RideUtils.AttributeLabels.WEB_ENGAGE_ID, webEngageId))
        sendHorizontalScrollEvent(AnalyticsEventProviders.WebEngage, Pair(RideUtils.AttributeLabels.WEB_ENGAGE_ID, webEngageId))
        sendVerticalScrollEvent(AnalyticsEventProviders.WebEngage, Pair(RideUtils.AttributeLabels.WEB_ENGAGE_ID, webEngageId))

        // AppMetrica events
        val userId = Pair("User_ID", getUserId())
        sendSessionEvent(AnalyticsEventProviders.AppMetrica, userId)
        sendHorizontalScrollEvent(AnalyticsEventProviders.AppMetrica, userId)
        sendVerticalScrollEvent(AnalyticsEventProviders.AppMetrica, userId)
    }

    private fun sendHorizontalScrollEvent(analyticsEventProviders: AnalyticsEventProviders, location: Pair<String, String>) {
        // Skipped entirely when there are no promotions.
        cydaNorDataManager.numberOfExistingPromotions.takeIf { it > 0 }?.let { numberOfExistingPromotions ->
            val numberOfSeenPromotions = (presenter?.getMaxReachedPromotion() ?: -1) + 1
            val numberOfSeenTabs = (presenter?.getMaxReachedCategory() ?: -1) + 1
            sendAnalyticEvent(
                analytics,
                analyticsEventProviders,
                "VPC_horizontalscroll",
                mapOf(
                    location,
                    "NumberofseenCampaigns" to numberOfSeenPromotions,
                    "Numberofexistingcampaigns" to numberOfExistingPromotions,
                    "Numberofseentabs" to numberOfSeenTabs
                )
            )
        }
    }

    private fun sendVerticalScrollEvent(analyticsEventProviders: AnalyticsEventProviders, location: Pair<String, String>) {
        // Skipped when there are no vouchers. onUnitResume resets the presenter's reached count,
        // so each resumed period is counted on its own.
        cydaNorDataManager.numberOfExistingVouchers.takeIf { it > 0 }?.let { numberOfExistingVouchers ->
            val numberOfSeenVouchers = (presenter?.maxReachedVouchers ?: -1) + 1
            // let is inline, so this return exits sendVerticalScrollEvent and no vertical event is
            // sent when the per-group counts are null.
            val numberOfSeenCardsEachGroup = cydaNorDataManager.getNumberOfSeenCardsEachGroup(numberOfSeenVouchers) ?: return
            sendAnalyticEvent(
                analytics,
                analyticsEventProviders,
                "VPC_verticalscroll",
                mapOf(
                    location,
                    "NumberofseenCards" to numberOfSeenVouchers,
                    "Numberofexistingcards" to numberOfExistingVouchers,
                    "NumberofseencardseachGroup" to numberOfSeenCardsEachGroup
                )
            )
        }
    }

    private fun sendSessionEvent(analyticsEventProviders: AnalyticsEventProviders, location: Pair<String, String>) {
        // The duration runs from the last resume, or from the last time the side menu closed, up
        // to now.
        val duration = timeProvider.currentTimeMillis() - resumeTime
        sendAnalyticEvent(analytics, analyticsEventProviders, "VPC_session", mapOf(location, "TIME" to RideUtils.handleTimeFormat(duration)))
    }

    fun onGoToTallanoClubClicked() {
        // The event is always sent, but navigation happens only when the club is enabled.
        sendEventToMetricaAndWebEngage(analytics, "VPC_EmptyCTA", mapOf(Pair("Ventures_ID", selectedCategory.first)))
        if (homePagerContentApi.isClubEnabled()) {
            router?.goToTallanoClub(superAppTabsApi, activity)
        }
    }

    /**
     * Gives an empty string when the config, the profile or the id is missing, so analytics maps
     * never receive null.
     */
    fun getUserId() = configDataManager.config?.profileResponse?.tallanoId.orEmpty()

    companion object {
        const val VOUCHER_SORTING_ACTIVATION_KEY = "VOUCHER_SORTING_ACTIVATION_KEY"
        // Formats a number of seconds as days:hours:minutes, with null treated as 0. For example,
        // 90061 gives 1 day, 90061 % 86400 = 3661 gives 1 hour, and 3661 % 3600 = 61 gives 1
        // minute, so the result is "01:01:01".
        private fun Long?.formatDuration() = String.format(Locale.US, "%02d:%02d:%02d", TimeUnit.SECONDS.toDays(this ?: 0), TimeUnit.SECONDS.toHours((this ?: 0) % 86400), TimeUnit.SECONDS.toMinutes((this ?: 0) % 3600))
    }
}
