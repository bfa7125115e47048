/*
 * Fixed set of simple profile-menu entries, each carrying a title string resource and an icon
 * drawable resource through the two abstract getters at the bottom. Each constant overrides both
 * getters with its own body returning private final fields, so a new constant must supply both
 * values or the enum will not compile.
 */
package cab.snapp.superapp.profile.impl.units.profile_menu.model;

import cab.tallano.superapp.profile.impl.R;

public enum SimpleProfileMenuType {
    /**
     * values() returns the constants in this declaration order.
     */
    VOUCHERS {
        private final int titleRes = R.string.super_app_profile_menu_vouchers;
        private final int iconRes = R.drawable.uikit_ic_voucher_24;
        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }
    },
    SETTINGS {
        private final int titleRes = R.string.settings;
        private final int iconRes = R.drawable.uikit_ic_settings_24;
        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }
    },
    ABOUT {
        private final int titleRes = R.string.about_tallano;
        private final int iconRes = R.drawable.uikit_ic_info_outline_24;

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }
    },
    TERMS {
        private final int titleRes = R.string.terms_and_conditions;
        private final int iconRes = R.drawable.uikit_ic_rule_24;

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }
    };

    /**
     * Returns the string resource id for the entry's title; it is fixed per constant and never
     * changes at runtime.
     */
    public abstract int getTitleRes();
    public abstract int getIconRes();
}
