package club.impl

import app.club.usecase.GetClubTabTitleUseCase
import app.superapp.api.DeeplinkHandlerRegistry
import app.superapp.api.SuperAppApi
import app.superapp.api.TabManager
import app.superapp.navigation.TabOption
import cab.tallano.superapp.club.api.ClubFeatureApi
import cab.tallano.superapp.homepager.SuperAppTab
import cab.tallano.superapp.club.impl.units.home.ClubHomeController
import club.quanerel.ClubDeeplinkDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The club's feature in the super-app: while the club is on, the home hands the club's links to
 * it, the club's home is its tab once the home pager is created, and once the tabs are laid out
 * the club's tab takes its title from the passenger's points.
 */
class ClubFeatureApiImpl internal constructor(
    private val tabsFeatureHandler: TabManager,
    private val tabsDeepLinkHandler: DeeplinkHandlerRegistry,
    private val clubDeeplinkStrategy: ClubDeeplinkDispatcher,
    private val homePagerContentApi: SuperAppApi,
    private val getClubTabTitleUseCase: GetClubTabTitleUseCase,
    private val coroutineScope: CoroutineScope,
) : ClubFeatureApi {

    @Inject
    internal constructor(
        tabsFeatureHandler: TabManager,
        tabsDeepLinkHandler: DeeplinkHandlerRegistry,
        clubDeeplinkStrategy: ClubDeeplinkDispatcher,
        homePagerContentApi: SuperAppApi,
        getClubTabTitleUseCase: GetClubTabTitleUseCase,
    ) : this(tabsFeatureHandler, tabsDeepLinkHandler, clubDeeplinkStrategy, homePagerContentApi, getClubTabTitleUseCase, MainScope())

    override fun onEvent(key: String) {
        // Other events are not the club's.
        when (key) {
            // Each pager creation adds a new club home as the LOYALTY tab's content.
            "home_pager_created" -> tabsFeatureHandler.addTab(SuperAppTab.LOYALTY, ClubHomeController())
            "home_tabs_before_update" -> if (homePagerContentApi.isClubEnabled()) tabsDeepLinkHandler.addStrategy(clubDeeplinkStrategy)
            "home_tabs_after_updated" -> updateTabTitle()
        }
    }

    /** The points are fetched again; the tab keeps its title when they can't be. */
    private fun updateTabTitle() = coroutineScope.launch {
        getClubTabTitleUseCase.execute(refresh = true)
            .catch { }
            .collect { (title, points) ->
                val options = TabOption.TabOptionBuilder()
                options.title(title, *listOfNotNull(points).toTypedArray())
                tabsFeatureHandler.updateTab(SuperAppTab.LOYALTY, options.build())
            }
    }
}
