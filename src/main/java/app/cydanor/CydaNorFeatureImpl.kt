/*
 * Wires the voucher feature into the super-app home pager through string events. When the pager is
 * created, it adds a promotion-center tab. Before the tabs update, it registers the voucher
 * deep-link strategy if the voucher center is enabled. After they update, it fetches the
 * unseen-voucher count in the background and shows it as the tab's badge. Applied-code reads and
 * clears go straight to the data manager, and onCleared stops any badge fetch still running.
 */
package app.cydanor

import app.promotion.CydaNorDataManager
import app.cydanor.api.CydaNorFeatureApi
import app.superapp.api.DeeplinkHandlerRegistry
import app.superapp.api.SuperAppApi
import app.superapp.api.TabManager
import cab.tallano.core.data.model.responses.UnseenVouchersResponse
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.superapp.homepager.SuperAppTab
import app.superapp.navigation.TabOption
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import result.NetworkResult

class CydaNorFeatureImpl(
    private val dataManager: CydaNorDataManager,
    private val tabsFeatureHandler: TabManager,
    private val tabsDeepLinkHandler: DeeplinkHandlerRegistry,
    private val cydaNorTabDeepLinkStrategy: CydaNorDeepLinkHandler,
    private val homePagerContentApi: SuperAppApi,
    private val coroutineScope: CoroutineScope,
) : CydaNorFeatureApi {

    /**
     * This is the injected entry point, and it gives the feature a MainScope, so badge fetches run
     * on the main dispatcher until onCleared cancels them; the primary constructor accepts any
     * scope.
     */
    @Inject
    constructor(
        dataManager: CydaNorDataManager,
        tabsFeatureHandler: TabManager,
        tabsDeepLinkHandler: DeeplinkHandlerRegistry,
        cydaNorTabDeepLinkStrategy: CydaNorDeepLinkHandler,
        homePagerContentApi: SuperAppApi,
    ) : this(
        dataManager,
        tabsFeatureHandler,
        tabsDeepLinkHandler,
        cydaNorTabDeepLinkStrategy,
        homePagerContentApi,
        MainScope(),
    )

    override fun getCydaNorAppliedCode(): String? =
        dataManager.cydaNorAppliedCode

    override fun clearCydaNorAppliedCode() {
        // Null clears the code, so getCydaNorAppliedCode returns null afterwards.
        dataManager.cydaNorAppliedCode = null
    }

    override suspend fun fetchUnseenVouchersCount(): NetworkResult<NetworkErrorException, UnseenVouchersResponse> {
        return dataManager.fetchUnseenVouchersCount()
    }

    // region Event Handling
    override fun onEvent(event: String) {
        // Events other than these three are ignored.
        when (event) {
            "home_pager_created" -> handleHomePagerCreated()
            "home_tabs_before_update" -> handleHomeTabsBeforeUpdate()
            "home_tabs_after_updated" -> handleHomeTabsAfterUpdated()
        }
    }

    private fun handleHomePagerCreated() {
        // A new controller is built for each event, so each pager creation gets fresh tab content.
        val tabContent = CydaNorController()
        tabsFeatureHandler.addTab(SuperAppTab.PROMOTION_CENTER, tabContent)
    }

    private fun handleHomeTabsBeforeUpdate() {
        if (homePagerContentApi.isVoucherCenterEnabled()) {
            tabsDeepLinkHandler.addStrategy(cydaNorTabDeepLinkStrategy)
        }
    }

    private fun handleHomeTabsAfterUpdated() = coroutineScope.launch {
        val vouchersResponse = dataManager.fetchUnseenVouchersCount()
        // A failed fetch is dropped without a retry and leaves the badge untouched.
        if (vouchersResponse is NetworkResult.Success) {
            tabsFeatureHandler.updateTab(
                SuperAppTab.PROMOTION_CENTER,
                TabOption.TabOptionBuilder()
                    .badgeNumber(vouchersResponse.data.vouchersCountResponse.count)
                    .build()
            )
        }
    }
    // endregion

    // region Lifecycle
    override fun onCleared() {
        // Only child jobs are cancelled, so the scope stays active and later events can still
        // launch fetches.
        coroutineScope.coroutineContext.cancelChildren()
    }
    // endregion
}
