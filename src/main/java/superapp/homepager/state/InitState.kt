/*
 * Groups the FragmentManager, page providers, tab models and starting tab into one immutable
 * value, so setup receives them together.
 */
package superapp.homepager.state

import androidx.fragment.app.FragmentManager
import app.superapp.api.PageIdProvider
import cab.tallano.snappuikit.tab.TallanoTabLayout
import cab.tallano.superapp.homepager.SuperAppTab

internal data class InitState(
    val fragmentManager: FragmentManager,
    val tabs: List<PageIdProvider>,
    val tabLayouts: List<TallanoTabLayout.TabItemModel>,
    val currentTab: SuperAppTab,
)
