/*
 * Gives the payment module's code constants for the app's resource ids. Each nested class groups
 * one kind of resource, the way R does (attributes, drawables, view ids, layouts, strings), and
 * each field copies the id of the app resource with the same name. Callers can then write
 * FintechResources.id.confirmButton the way they would write R.id.confirmButton. The class holds
 * only static fields and has no behaviour.
 */
package cab.tallano.fintech;

import cab.tallano.passenger.R;

/**
 * The payment module's resource ids, as its views and controllers name them: the app's resources of those names.
 */
public final class FintechResources {
    /**
     * The private constructor means the holder can't be instantiated; callers only read its static
     * fields.
     */
    private FintechResources() {
    }

    /**
     * These are attribute ids, not values. A view resolves them through its theme, so the colour
     * or spacing it gets depends on the theme in effect.
     */
    public static final class attr {
        public static final int colorError = R.attr.colorError;
        public static final int colorOnSurfaceMedium = R.attr.colorOnSurfaceMedium;
        public static final int spaceLarge = R.attr.spaceLarge;
    }

    /**
     * Drawable ids. The view that loads one decides its size and tint.
     */
    public static final class drawable {
        public static final int common_illus_cash_payment = R.drawable.common_illus_cash_payment;
        public static final int uikit_ic_info_outline_24 = R.drawable.uikit_ic_info_outline_24;
    }

    /**
     * View ids that the module's layouts and lookups share. A view is found only if its layout
     * declares the id under the same name.
     */
    public static final class id {
        public static final int actionButton = R.id.actionButton;
        public static final int confirmButton = R.id.confirmButton;
        public static final int errorImageView = R.id.errorImageView;
        public static final int errorMessageTextView = R.id.errorMessageTextView;
        public static final int errorTitleTextView = R.id.errorTitleTextView;
        public static final int view_amount_selector_amount_to_charge_app_compat_edit_text = R.id.view_amount_selector_amount_to_charge_app_compat_edit_text;
        public static final int view_amount_selector_chip_group = R.id.view_amount_selector_chip_group;
        public static final int view_amount_selector_decrease_fixed_amount_button_layout = R.id.view_amount_selector_decrease_fixed_amount_button_layout;
        public static final int view_amount_selector_increase_fixed_amount_button = R.id.view_amount_selector_increase_fixed_amount_button;
        public static final int view_amount_selector_set_amount_to_100000_rial_button = R.id.view_amount_selector_set_amount_to_100000_rial_button;
        public static final int view_amount_selector_set_amount_to_200000_rial_button = R.id.view_amount_selector_set_amount_to_200000_rial_button;
        public static final int view_amount_selector_set_amount_to_500000_rial_button = R.id.view_amount_selector_set_amount_to_500000_rial_button;
    }

    /**
     * Layout ids, one for each view or sheet that the module inflates by id.
     */
    public static final class layout {
        public static final int payment_amount_selector = R.layout.payment_amount_selector;
        public static final int payment_payment_method_error_bottomsheet = R.layout.payment_payment_method_error_bottomsheet;
        public static final int payment_top_up = R.layout.payment_top_up;
        public static final int payment_view_credit = R.layout.payment_view_credit;
    }

    /**
     * String ids. Both payment_rial_currency and rial are kept, so each caller picks the one it
     * names.
     */
    public static final class string {
        public static final int okay = R.string.okay;
        public static final int payment_cancel = R.string.payment_cancel;
        public static final int payment_cash_payment = R.string.payment_cash_payment;
        public static final int payment_cash_payment_info_message = R.string.payment_cash_payment_info_message;
        public static final int payment_cash_payment_info_title = R.string.payment_cash_payment_info_title;
        public static final int payment_rial_currency = R.string.payment_rial_currency;
        public static final int rial = R.string.rial;
    }
}
