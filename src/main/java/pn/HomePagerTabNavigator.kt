/*
 * Reads, sets and navigates the home pager's current tab for a given Activity by finding the
 * HomePagerInteractor through its fragments. Each public method goes through
 * getHomePagerInteractor, and does nothing or returns null when that lookup yields null.
 */
package pn

import android.app.Activity
import cab.tallano.arch.protocol.BaseArchActivity
import cab.tallano.superapp.homepager.SuperAppTab
import cab.tallano.superapp.homepager.impl.presentation.unit.HomePagerController
import homepager.interactor.HomePagerInteractor
import app.superapp.api.TabSelector
import javax.inject.Inject

class HomePagerTabNavigator @Inject constructor() : TabSelector {

  override fun getCurrentTab(activity: Activity): SuperAppTab? {
    return getHomePagerInteractor(activity)?.currentTab
  }

  override fun setCurrentTab(
    activity: Activity,
    tab: SuperAppTab,
  ) {
    getHomePagerInteractor(activity)?.setCurrentTab(tab)
  }

  fun navigateToTab(
    activity: Activity,
    tab: SuperAppTab,
  ) {
    getHomePagerInteractor(activity)?.navigateToTab(tab)
  }

  /**
   * Takes the activity's first fragment, then that fragment's first child, and returns the child's
   * interactor if the child is a HomePagerController. The activity must be a BaseArchActivity,
   * because the cast on it is unchecked, and it must hold at least one fragment for index 0 to
   * exist.
   */
  fun getHomePagerInteractor(activity: Activity): HomePagerInteractor? {
    val baseArchActivity = activity as BaseArchActivity
    val superHomeFragment = baseArchActivity.supportFragmentManager.fragments[0]
    val superHomeChildFragment = superHomeFragment?.childFragmentManager?.fragments?.get(0)

    // A child of any other type makes the safe cast yield null, so the callers fall through
    // without effect.
    val homePagerController = superHomeChildFragment as? HomePagerController
    return homePagerController?.controllerInteractor as HomePagerInteractor?
  }
}
