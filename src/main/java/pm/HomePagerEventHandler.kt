/*
 * Handles home feature events: when the home pager is created, it registers a new HomeController
 * for the HOME tab with the TabManager.
 */
package pm

import cab.tallano.superapp.home.impl.presentation.HomeController
import cab.tallano.superapp.homepager.SuperAppTab
import cab.tallano.superapp.home.api.HomeFeatureApi
import app.superapp.api.TabManager
import javax.inject.Inject

class HomePagerEventHandler @Inject constructor(
  private val tabsFeatureHandler: TabManager,
) : HomeFeatureApi {
  override fun onEvent(event: String) {
    // Any other event string is ignored.
    when (event) {
      "home_pager_created" -> {
        val tab = SuperAppTab.HOME
        val controller = HomeController()
        tabsFeatureHandler.addTab(tab, controller)
      }
    }
  }
}
