/*
 * Turns super app tabs into TabItemModel entries for the tab layout. createTabItem picks a title
 * from string resources, an icon and the tab's tag for each tab, and toTabLayoutItemList maps a
 * list while keeping its order. updateTab starts from that default item and lays the title and
 * badge from a TabOption over it.
 */
package pn

import android.content.Context
import cab.tallano.snappuikit.tab.TallanoTabLayout.TabItemModel
import cab.tallano.superapp.homepager.SuperAppTab
import locale.LocaleManager
import app.superapp.navigation.TabOption
import cab.tallano.passenger.PassengerStringResources
import javax.inject.Inject

class SuperAppTabItemMapper @Inject constructor(private val localeManager: LocaleManager) {
  fun toTabLayoutItemList(
    tabList: List<SuperAppTab>,
    context: Context,
  ): List<TabItemModel> {
    return tabList.map { tab -> tab.createTabItem(context) }
  }

  fun SuperAppTab.createTabItem(context: Context): TabItemModel = when (this) {
    SuperAppTab.HOME -> {
      val title = context.getString(PassengerStringResources.super_app_bottom_nav_title_home)
      TabItemModel(
        title = title,
        startIconResId = app.resources6.DrawableIds.super_app_tab_home,
        tag = SuperAppTab.HOME.tag,
      )
    }

    SuperAppTab.LOYALTY -> {
      val title = context.getString(PassengerStringResources.super_app_bottom_nav_title_club)
      TabItemModel(
        title = title,
        startIconResId = app.resources6.DrawableIds.super_app_tab_club,
        tag = SuperAppTab.LOYALTY.tag,
      )
    }

    // Only this tab sets badgeNumber, passing tint, which is 0. The other tabs leave the
    // constructor's default.
    SuperAppTab.PROMOTION_CENTER -> {
      val title = context.getString(PassengerStringResources.super_app_bottom_nav_title_vouchers)
      val tint = 0
      TabItemModel(
        title = title,
        startIconResId = app.resources6.DrawableIds.super_app_tab_voucher,
        badgeNumber = tint,
        tag = SuperAppTab.PROMOTION_CENTER.tag,
      )
    }

    SuperAppTab.ORDER_CENTER -> {
      val title = context.getString(PassengerStringResources.super_app_bottom_nav_title_ordercenter)
      TabItemModel(
        title = title,
        startIconResId = app.resources6.DrawableIds.super_app_tab_ordercenter,
        tag = SuperAppTab.ORDER_CENTER.tag,
      )
    }
  }

  /**
   * Icons and tag always come from the default item. The option's title is resolved with the
   * context and passed through changeNumbersBasedOnCurrentLocale before use. A null badgeNumber in
   * the option keeps the default item's badge; for example, an option badge of 3 replaces it with
   * 3.
   */
  fun updateTab(
    superAppTab: SuperAppTab,
    tabOption: TabOption,
    context: Context,
  ): TabItemModel {
    val currentTab = superAppTab.createTabItem(context)
    val title = localeManager.changeNumbersBasedOnCurrentLocale(tabOption.title?.getText(context))
    // A missing or empty converted title falls back to the tab's default string.
    val sequence = if (title.isNullOrEmpty()) currentTab.title else title
    val startIconResId = currentTab.startIconResId
    val secondIconResId = currentTab.secondIconResId
    val badgeNumber = tabOption.badgeNumber ?: currentTab.badgeNumber
    // The arguments are positional, so their order must match the parameter order of the
    // TabItemModel constructor.
    return TabItemModel(
      sequence,
      startIconResId,
      secondIconResId,
      badgeNumber,
      currentTab.tag,
    )
  }
}
