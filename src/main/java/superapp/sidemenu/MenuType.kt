/*
 * Closed set of side menu entries, each pairing a title string resource with an icon drawable
 * resource. Rows hold one of these objects and read titleRes and iconRes to draw themselves.
 * Because the class is sealed, a when over it can cover every entry without an else branch.
 */
package superapp.sidemenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import superapp.R

/**
 * Both ids are var, so they can be reassigned at runtime. Each entry is a single shared object, so
 * such a change is seen by every row that holds that entry.
 */
internal sealed class MenuType(@StringRes var titleRes: Int, @DrawableRes var iconRes: Int) {
    /**
     * As a data object, each entry's toString prints its own name, and two references are equal
     * only when they are the same entry.
     */
    data object Club : MenuType(
        R.string.super_app_profile_menu_club,
        R.drawable.uikit_ic_club_rounded_outline_24,
    )

    data object Referral : MenuType(
        R.string.super_app_profile_menu_referral,
        R.drawable.uikit_ic_card_giftcard_24,
    )

    data object Update : MenuType(
        R.string.super_app_profile_menu_update,
        R.drawable.uikit_ic_update_24,
    )

    data object UserBadge : MenuType(
        R.string.super_app_profile_menu_user_badge,
        R.drawable.uikit_ic_user_badging_24,
    )

    data object Terms : MenuType(
        R.string.super_app_profile_menu_terms_and_conditions,
        R.drawable.uikit_ic_rule_24,
    )

    data object Wallet : MenuType(
        R.string.super_app_profile_menu_wallet,
        R.drawable.uikit_ic_payment_24,
    )

    data object Settings : MenuType(
        R.string.super_app_profile_menu_settings,
        R.drawable.uikit_ic_settings_24,
    )

    data object Vouchers : MenuType(
        R.string.super_app_profile_menu_vouchers,
        R.drawable.uikit_ic_voucher_24,
    )

    data object Guides : MenuType(
        R.string.super_app_profile_menu_guides,
        R.drawable.uikit_ic_question_24,
    )

    data object About : MenuType(
        R.string.super_app_profile_menu_about_us,
        R.drawable.uikit_ic_info_outline_24,
    )

    data object Messages : MenuType(
        R.string.super_app_profile_menu_messages,
        R.drawable.uikit_ic_message_center_outline_rounded_24,
    )

    data object Pro : MenuType(
        R.string.super_app_profile_menu_pro,
        R.drawable.uikit_ic_tallano_pro_logo_24,
    )
}
