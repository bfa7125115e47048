/*
 * Holds the side menu's item list in a state flow and rebuilds it item by item as data arrives.
 * The constructor builds the first list once, reading feature flags, remote config, club points
 * and the passkey badge at that moment, and the order in which items are added is the order of the
 * list. Each update method finds an item by its numeric type, then copies it, inserts a new one or
 * removes it, and assigns a whole new list so collectors see the change as one emission. The
 * credit item starts out loading and is settled by the credit updates. The debt and pro items
 * exist only once their update methods add them.
 */
package app.banning.presenter

import cab.tallano.superapp.club.api.ClubApi
import illustration.IllustrationResource
import app.navigation.WelreDorProfileModel as ProfileModel
import passkey.usecase.PasskeyBadgeUseCase
import app.profile2.UserProfile2
import app.resources16.DrawableResources
import app.resources16.StringResources
import safety.api.SafetyDataManager
import app.sidemenu.SideMenuItemWelreDor as ProMenuItem
import app.sidemenu.SideMenuItemIxsaDex as IxsaDexMenuItem
import app.sidemenu.SideMenuItem
import app.sidemenu.SideMenuItemClub
import app.sidemenu.SideMenuItemDefault
import app.sidemenu.SideMenuItemHeader
import app.superapp.api.FeatureFlags
import config.ProFeatureFlags
import config.RemoteConfig
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import phone.validation.PhoneNumberUtils
import text.TextResource

class SideMenuViewModel @Inject constructor(
  private val superappFeatureFlagsApi: FeatureFlags,
  private val clubApi: ClubApi,
  private val abTestDataSource: ProFeatureFlags,
  private val configDataManager: RemoteConfig,
  private val passkeyBadgeUseCase: PasskeyBadgeUseCase,
  private val safetyDataManager: SafetyDataManager
) {

  /**
   * Built once when the view model is created, so later flag or config changes don't alter it.
   * Types used as keys elsewhere: 0 header, 1 credit, 2 debt, 5 rides history, 7 vouchers, 15
   * club, 16 pro, 17 IxsaDex.
   */
  val sideMenuItems = MutableStateFlow<List<SideMenuItem>>(
    mutableListOf<SideMenuItem>().apply {
      // The header starts empty and not loading; updateProfileItem later fills in the name, phone
      // and photo.
      add(
        element = SideMenuItemHeader(
          type = 0,
          name = "",
          phoneNumber = "",
          imageUrl = "",
          isLoading = false,
          hasMoreIcon = true
        )
      )

      if (safetyDataManager.isIxsaDexInSideMenuEnable()) {
        add(element = IxsaDexMenuItem(type = 17))
      }

      // Credit starts as loading with a zero-amount caption; updateUserCreditItem replaces the
      // caption and ends loading.
      add(
        element = SideMenuItemDefault(
          type = 1,
          title = TextResource.from(id = StringResources.cab_side_menu_payment_method),
          subtitle = TextResource.from(
            id = StringResources.cab_side_menu_credit_caption_format,
            args = arrayOf(TextResource.from("0"), TextResource.from(StringResources.rial))
          ),
          icon = DrawableResources.uikit_ic_payment_24,
          isLoading = true,
          hasMoreIcon = true
        )
      )

      // Points are read once here; updateUserPointItem replaces them later.
      if (superappFeatureFlagsApi.clubEnabled()) {
        add(
          element = SideMenuItemClub(
            type = 15,
            icon = DrawableResources.uikit_ic_club_rounded_outline_24,
            title = TextResource.from(StringResources.cab_side_menu_club_title),
            points = clubApi.getPoints()
          )
        )
      }
      add(
        element = SideMenuItemDefault(
          type = 5,
          title = TextResource.from(id = StringResources.cab_side_menu_my_rides),
          subtitle = null,
          icon = DrawableResources.uikit_ic_history_24,
        )
      )

      if (abTestDataSource.isCreditWalletAvailable()) {
        val creditWalletAssetResId: TextResource
        val creditWalletInfo = configDataManager.config?.run {
          creditWalletInfo
        }

        // A null config or null wallet info counts as not registered, so the item gets the new
        // badge.
        val creditWalletInfoIsRegistered = creditWalletInfo?.isRegistered == true
        if (creditWalletInfoIsRegistered) {
          creditWalletAssetResId = TextResource.from(
            id = StringResources.side_menu_pay_later_wallet_badge_view_bill
          )
        } else {
          creditWalletAssetResId = TextResource.from(
            id = StringResources.side_menu_pay_later_wallet_badge_new
          )
        }
        add(
          element = SideMenuItemDefault(
            type = 13,
            title = TextResource.from(
              id = StringResources.cab_side_menu_credit_service
            ),
            subtitle = null,
            icon = DrawableResources.uikit_ic_venture_credit_24,
            isLoading = false,
            hasMoreIcon = true,
            badge = creditWalletAssetResId
          )
        )
      }

      if (abTestDataSource.isDirectDebitAvailable()) {
        val directDebitBadge: TextResource?
        val directDebitInfoIsRegistered = configDataManager.isDirectDebitRegistered()

        // Registered users see no badge; others see the same new badge string as the credit wallet
        // item.
        directDebitBadge = if (directDebitInfoIsRegistered) {
          null
        } else {
          TextResource.from(id = StringResources.side_menu_pay_later_wallet_badge_new)
        }

        add(
          element = SideMenuItemDefault(
            type = 14,
            title = TextResource.from(StringResources.cab_side_menu_direct_debit_service),
            subtitle = null,
            icon = DrawableResources.uikit_ic_direct_debit_24,
            isLoading = false,
            hasMoreIcon = true,
            badge = directDebitBadge,
          )
        )
      }

      add(
        element = SideMenuItemDefault(
          type = 6,
          title = TextResource.from(id = StringResources.cab_side_menu_favorite_addresses),
          subtitle = null,
          icon = DrawableResources.uikit_ic_star_outline_24,
        )
      )
      add(
        element = SideMenuItemDefault(
          type = 7,
          title = TextResource.from(id = StringResources.cab_side_menu_voucher_and_rewards),
          subtitle = null,
          icon = DrawableResources.uikit_ic_voucher_24,
        )
      )
      if (abTestDataSource.isObvoToAvailable()) {
        add(
          element = SideMenuItemDefault(
            type = 11,
            title = TextResource.from(id = StringResources.side_menu_map_feedback),
            subtitle = null,
            icon = DrawableResources.uikit_ic_feedback_24
          )
        )
      }
      add(
        element = SideMenuItemDefault(
          type = 8,
          title = TextResource.from(id = StringResources.cab_side_menu_invite_friends),
          subtitle = null,
          icon = DrawableResources.uikit_ic_card_giftcard_24,
        )
      )
      add(
        element = SideMenuItemDefault(
          type = 9,
          title = TextResource.from(id = StringResources.cab_side_menu_setting),
          subtitle = null,
          icon = DrawableResources.uikit_ic_settings_24,
          badge = run {
            // The badge holds a single space, so settings carries a badge with no visible text
            // while the passkey badge is due.
            if (passkeyBadgeUseCase.passkeyBadge()) {
              TextResource.from(" ")
            } else {
              null
            }
          }
        )
      )
      add(
        element = SideMenuItemDefault(
          type = 10,
          title = TextResource.from(id = StringResources.cab_side_menu_about_tallano),
          subtitle = null,
          icon = DrawableResources.uikit_ic_info_outline_24,
        )
      )
    }
  )

  /**
   * Drops every item with this type; does nothing when none matches.
   */
  fun removeItem(type: Int) {
    sideMenuItems.value = sideMenuItems.value.filterNot { it.type == type }
  }

  /**
   * Replaces the pro item if one exists, else inserts it. For example, with items of types 0, 1
   * and 5 the pro item lands at index 2, ahead of rides history.
   */
  fun updateProItem(welreDorProfileModel: ProfileModel) {
    val newList = sideMenuItems.value.toMutableList()
    val proItemIndex = newList.indexOfFirst { it.type == 16 }

    val proItem = ProMenuItem(
      type = 16,
      icon = welreDorProfileModel.icon,
      title = TextResource.from(welreDorProfileModel.title),
      description = TextResource.from(welreDorProfileModel.description),
      hasMoreIcon = false,
      badge = welreDorProfileModel.badge?.let { TextResource.from(it) }
    )

    if (proItemIndex == -1) {
      // Goes right before the rides history item, or at the end when that item is absent.
      val tripsHistoryIndex = newList.indexOfFirst { it.type == 5 }
      val insertionIndex =
        tripsHistoryIndex.takeIf { it != -1 } ?: newList.size
      newList.add(insertionIndex, proItem)
    } else {
      newList[proItemIndex] = proItem
    }

    // Assigning a new list, rather than changing the old one in place, is what makes the state
    // flow emit.
    sideMenuItems.value = newList
  }

  fun updateProfileItem(profile: UserProfile2) {
    sideMenuItems.value = sideMenuItems.value.map { item ->
      if (item is SideMenuItemHeader) {
        // Only the header changes; the phone number is localized before it is stored.
        item.copy(
          name = profile.name,
          phoneNumber = PhoneNumberUtils.localizeCellphone(profile.phoneNumber),
          imageUrl = profile.photoUrl,
          isLoading = false
        )
      } else {
        item
      }
    }
  }

  fun updateIxsaDexItem(
    dynamicBannerAvailable: Boolean,
    progressCount: Int? = null,
    totalCount: Int? = null,
    illustrationResource: IllustrationResource? = null,
    eventValue: String
  ) {
    // Has no effect when the IxsaDex item was left out at construction. Omitted counts and
    // illustration default to null and so clear the old values.
    sideMenuItems.value = sideMenuItems.value.map { item ->
      if (item is IxsaDexMenuItem) {
        item.copy(
          isDynamicBannerAvailable = dynamicBannerAvailable,
          progressCount = progressCount,
          totalCount = totalCount,
          illustrationResource = illustrationResource,
          eventValue = eventValue,
          isLoading = false
        )
      } else {
        item
      }
    }
  }

  /**
   * Ends the credit item's loading state. A null, zero or negative credit clears the caption; a
   * positive one is formatted with the default locale, so 15000 becomes 15,000 in an English
   * locale.
   */
  fun updateUserCreditItem(credit: Long?) {
    val newList = sideMenuItems.value.toMutableList()
    val creditItemIndex = newList.indexOfFirst { it.type == 1 }
    if (creditItemIndex == -1) {
      return
    }

    (newList[creditItemIndex] as SideMenuItemDefault).run {
      newList[creditItemIndex] = copy(
        subtitle = credit?.takeIf { it > 0 }?.let { value ->
          TextResource.from(
            id = StringResources.cab_side_menu_credit_caption_format,
            args = arrayOf(
              TextResource.from(NumberFormat.getInstance().format(value)),
              TextResource.from(StringResources.rial)
            )
          )
        },
        isLoading = false
      )
    }

    sideMenuItems.value = newList
  }

  fun updateUserDebtItem(debt: Long) {
    // Zero or negative debt removes the debt item instead of showing an amount.
    if (debt <= 0) {
      removeItem(2)
      return
    }
    val newList = sideMenuItems.value.toMutableList()
    val debtItemIndex = newList.indexOfFirst { it.type == 2 }
    // A new debt item goes right after the credit item; when the credit item is absent, -1 + 1
    // gives index 0.
    val insertionIndex =
      debtItemIndex.takeIf { it > -1 } ?: (newList.indexOfFirst { it.type == 1 } + 1)
    val formattedDebtAmountStyle = NumberFormat.getInstance().format(debt)

    if (debtItemIndex < 0) {
      val debtMenuItem = SideMenuItemDefault(
        type = 2,
        title = TextResource.from(id = StringResources.cab_side_menu_in_debt),
        subtitle = TextResource.from(
          id = StringResources.cab_side_menu_in_debt_caption_format,
          args = arrayOf(
            TextResource.from(formattedDebtAmountStyle),
            TextResource.from(StringResources.rial)
          )
        ),
        icon = DrawableResources.uikit_ic_cash_24,
        isLoading = false,
        hasMoreIcon = true
      )
      newList.add(insertionIndex, debtMenuItem)
    } else {
      (newList[debtItemIndex] as SideMenuItemDefault).run {
        // An existing debt item keeps its title and icon; only the amount caption is replaced.
        newList[debtItemIndex] = copy(
          subtitle = TextResource.from(
            id = StringResources.cab_side_menu_in_debt_caption_format,
            args = arrayOf(
              TextResource.from(formattedDebtAmountStyle),
              TextResource.from(StringResources.rial)
            )
          )
        )
      }
    }

    sideMenuItems.value = newList
  }

  /**
   * Updates points only on the club item, which exists only if the club flag was on at
   * construction.
   */
  fun updateUserPointItem(point: Long) {
    sideMenuItems.value = sideMenuItems.value.map { item ->
      if (item is SideMenuItemClub) {
        item.copy(points = point)
      } else {
        item
      }
    }
  }

  /**
   * The count becomes the badge text as is, so a count of 0 still sets a badge reading 0.
   */
  fun updateVoucherItem(voucherCount: Int) {
    val newList = sideMenuItems.value.toMutableList()
    val voucherItemIndex = newList.indexOfFirst { it.type == 7 }

    val voucherMenuItem = newList[voucherItemIndex] as SideMenuItemDefault
    newList[voucherItemIndex] = voucherMenuItem.copy(badge = TextResource.from(voucherCount.toString()))

    sideMenuItems.value = newList
  }

  /**
   * Overload that only toggles the credit item's loading flag and leaves its caption alone.
   */
  fun updateUserCreditItem(toggle: Boolean) {
    sideMenuItems.value = sideMenuItems.value.map {
      if (it is SideMenuItemDefault && it.type == 1) {
        it.copy(isLoading = toggle)
      } else {
        it
      }
    }
  }
}
