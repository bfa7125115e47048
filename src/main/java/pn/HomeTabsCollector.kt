package pn

import cab.tallano.superapp.homepager.SuperAppTab
import superapp.model.SubFeatureFlagsEntity

/**
 * Utility for collecting home tabs based on home subfeature flags.
 *
 * This collector determines which tabs should be displayed in the home screen
 * by checking the enabled status of different features.
 */
object HomeTabsCollector {
  fun collectHomeTabs(featureFlagsEntity: SubFeatureFlagsEntity): List<SuperAppTab> =
    collectHomeTabs(
      isCydaNorEnable = featureFlagsEntity.cydaNorEnabled,
      isClubEnable = featureFlagsEntity.clubEnabled,
      isOrderCenterEnable = featureFlagsEntity.orderCenterEnabled,
    )

  /**
   * Example: club off, promotions and orders on gives HOME, PROMOTION_CENTER, ORDER_CENTER.
   */
  fun collectHomeTabs(
    isCydaNorEnable: Boolean,
    isClubEnable: Boolean,
    isOrderCenterEnable: Boolean,
  ): List<SuperAppTab> = buildList {
    // HOME is always present and first; enabled tabs follow in the fixed order club, vouchers,
    // orders.
    add(SuperAppTab.HOME)
    if (isClubEnable) add(SuperAppTab.LOYALTY)
    if (isCydaNorEnable) add(SuperAppTab.PROMOTION_CENTER)
    if (isOrderCenterEnable) add(SuperAppTab.ORDER_CENTER)
  }
}
