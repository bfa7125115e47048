/*
 * Lists the four plain profile menu entries. Each constant overrides getters that supply its own
 * icon and title resource ids, so a caller can read both from the constant alone.
 */
package cab.snapp.superapp.units.profile_menu.model

import cab.tallano.superapp.R

internal enum class SimpleProfileMenuType {
    VOUCHERS {
        override val iconRes: Int
            get() = R.drawable.uikit_ic_voucher_24
        override val titleRes: Int
            get() = R.string.super_app_profile_menu_vouchers
    },
    SETTINGS {
        override val iconRes: Int
            get() = R.drawable.uikit_ic_settings_24
        override val titleRes: Int
            get() = R.string.settings
    },
    ABOUT {
        override val iconRes: Int
            get() = R.drawable.uikit_ic_info_outline_24
        override val titleRes: Int
            get() = R.string.about_tallano
    },
    TERMS {
        override val iconRes: Int
            get() = R.drawable.uikit_ic_rule_24
        override val titleRes: Int
            get() = R.string.terms_and_conditions
    };

    /**
     * Every constant must override both properties, so a new entry needs an icon and a title
     * before it compiles.
     */
    abstract val iconRes: Int
    abstract val titleRes: Int
}
