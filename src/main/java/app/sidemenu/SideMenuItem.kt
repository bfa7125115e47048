/*
 * Sealed base for side menu rows. Each row carries an Int type code plus shared display state: a
 * loading flag, a more-icon flag and an optional badge text with its color. The companion
 * constants are the known type codes, with no constant for 3 or 4.
 */
package app.sidemenu

import text.TextResource

sealed class SideMenuItem {

    /**
     * A plain Int, meant to be compared with the TYPE_ constants below. The class does not
     * restrict it to them.
     */
    abstract val type: Int
    abstract val isLoading: Boolean
    abstract val hasMoreIcon: Boolean
    abstract val badge: TextResource?
    abstract val badgeColor: Int?

    companion object {

        const val TYPE_PROFILE = 0
        const val TYPE_CREDIT = 1
        const val TYPE_IN_DEBT = 2
        const val TYPE_RIDE_HISTORY = 5
        const val TYPE_FAVORITES = 6
        const val TYPE_VOUCHER = 7
        const val TYPE_FREE_RIDE = 8
        const val TYPE_SETTINGS = 9
        const val TYPE_ABOUT = 10
        const val TYPE_MAP_FEEDBACK = 11
        const val TYPE_SUPPORT = 12
        const val TYPE_CREDIT_WALLET = 13
        const val TYPE_DIRECT_DEBIT = 14
        const val TYPE_CLUB = 15
        const val TYPE_TALLANO_PRO = 16
        const val TYPE_SAFETY_CHECKUP = 17
    }
}
