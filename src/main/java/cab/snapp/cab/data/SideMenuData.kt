/*
 * Describes one side-menu row: a title, a drawable icon, an integer type code, an optional badge,
 * subtitle and secondary icon, and a loading or done state. Every property is a var, so a row can
 * be changed in place, for example moving state from STATE_LOADING to STATE_DONE. The companion
 * holds the title string IDs, the drawable IDs, and the type and state codes used to fill these
 * fields. @JvmField and const expose them to Java as static fields.
 */
package cab.snapp.cab.data

import androidx.annotation.DrawableRes
import cab.tallano.passenger.data.models.super_app.Badge
import cab.tallano.core.helper.TextResource

data class SideMenuData @JvmOverloads constructor(
    var title: TextResource,
    @DrawableRes var icon: Int,
    var type: Int = TYPE_CREDIT,
    var badge: Badge? = null,
    var subTitle: TextResource? = null,
    @DrawableRes var secondaryIcon: Int? = null,
    var state: Int = STATE_DONE
) {
    /**
     * Resource IDs are plain vals rather than const, set when the companion is initialised.
     */
    companion object {
        @JvmField val CREDIT_TITLE: Int = cab.tallano.cab.R.string.cab_side_menu_payment_method
        @JvmField val PROFILE_DATA_TITLE: Int = cab.tallano.cab.R.string.side_menu_show_profile_info
        @JvmField val TRANSACTIONS_TITLE: Int = cab.tallano.cab.R.string.cab_transactions
        @JvmField val MY_RIDES_TITLE: Int = cab.tallano.cab.R.string.cab_side_menu_my_rides
        @JvmField val VOUCHER_AND_REWARDS_TITLE: Int = cab.tallano.cab.R.string.cab_side_menu_voucher_and_rewards
        @JvmField val FAVORITES_TITLE: Int = cab.tallano.cab.R.string.cab_side_menu_favorite_addresses
        @JvmField val INVITE_FRIEND_TITLE: Int = cab.tallano.cab.R.string.cab_side_menu_invite_friends
        @JvmField val SUPPORT_TITLE: Int = cab.tallano.cab.R.string.cab_support
        @JvmField val ABOUT_TITLE: Int = cab.tallano.cab.R.string.cab_side_menu_about_tallano
        @JvmField val SETTINGS_TITLE: Int = cab.tallano.cab.R.string.cab_side_menu_setting
        @JvmField val MAP_FEEDBACK_TITLE: Int = cab.tallano.cab.R.string.side_menu_map_feedback
        @JvmField val CREDIT_WALLET_TITLE: Int = cab.tallano.cab.R.string.cab_side_menu_credit_service

        /**
         * Icon IDs are not paired one-to-one with titles: for example, there are
         * INVITE_FRIEND_TITLE and TRANSACTIONS_TITLE but no matching icon, and FREE_RIDE_ICON has
         * no matching title.
         */
        @JvmField val CREDIT_ICON: Int = cab.tallano.cab.R.drawable.uikit_ic_payment_24
        @JvmField val PROFILE_DATA_ICON: Int = cab.tallano.cab.R.drawable.common_illus_profile_placeholder
        @JvmField val RIDE_HISTORY_ICON: Int = cab.tallano.cab.R.drawable.uikit_ic_history_24
        @JvmField val FAVORITES_ICON: Int = cab.tallano.cab.R.drawable.uikit_ic_star_outline_24
        @JvmField val VOUCHER_ICON: Int = cab.tallano.cab.R.drawable.uikit_ic_voucher_24
        @JvmField val FREE_RIDE_ICON: Int = cab.tallano.cab.R.drawable.uikit_ic_card_giftcard_24
        @JvmField val SUPPORT_ICON: Int = cab.tallano.cab.R.drawable.uikit_ic_support_agent_24
        @JvmField val ABOUT_ICON: Int = cab.tallano.cab.R.drawable.uikit_ic_info_outline_24
        @JvmField val SETTINGS_ICON: Int = cab.tallano.cab.R.drawable.uikit_ic_settings_24
        @JvmField val MAP_FEEDBACK_ICON: Int = cab.tallano.cab.R.drawable.uikit_ic_feedback_24
        @JvmField val CREDIT_WALLET_ICON: Int = cab.tallano.cab.R.drawable.uikit_ic_venture_credit_24

        /**
         * The only drawable here not named after a menu entry; its type, Int, matches the
         * secondaryIcon property.
         */
        @JvmField val CREDIT_ITEM_SECONDARY_ICON: Int = cab.tallano.cab.R.drawable.uikit_ic_chevron_arrow_next_24

        /**
         * These are the only state codes defined here; the constructor uses STATE_DONE as the
         * default.
         */
        const val STATE_LOADING = 1
        const val STATE_DONE = 2

        /**
         * Type codes are not contiguous and not in listing order: 6 has no constant, and
         * TYPE_SETTINGS (9) is lower than TYPE_ABOUT (10) though listed after it. Code branching
         * on type should therefore compare against these constants, not positions. TYPE_CREDIT (0)
         * is the constructor default.
         */
        const val TYPE_CREDIT = 0 // Credit
        const val TYPE_PROFILE_DATA = 1 // Profile Data
        const val TYPE_TRANSACTIONS = 2 // Transactions
        const val TYPE_RIDE_HISTORY = 3 // My Rides
        const val TYPE_FAVORITES = 4 // Favorites
        const val TYPE_PROMOTION = 5 // Promotion
        const val TYPE_FREE_RIDE = 7 // Free Ride
        const val TYPE_SUPPORT = 8 // Support
        const val TYPE_ABOUT = 10 // About
        const val TYPE_SETTINGS = 9 // Setting
        const val TYPE_MAP_FEEDBACK = 11 // Map & Feedback
        /**
         * The highest code is 12, so a new type needs a value not already taken above, such as 6
         * or 13.
         */
        const val TYPE_CREDIT_WALLET = 12 // Credit Wallet
    }
}
