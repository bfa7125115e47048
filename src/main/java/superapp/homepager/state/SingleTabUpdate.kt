/*
 * Wraps one tab item model, where InitState holds the full list.
 */
package superapp.homepager.state

import cab.tallano.snappuikit.tab.TallanoTabLayout

internal data class SingleTabUpdate(
    val tabItemModel: TallanoTabLayout.TabItemModel,
)
