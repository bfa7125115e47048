/*
 * Pairs a theme color attribute with a string resource for an order status, with one singleton
 * style for success and one for error.
 */
package app.ordercenter.viewholder;

import cab.tallano.passenger.PassengerStringResources;
import cab.tallano.passenger.R;

public interface StatusStyle {
    /**
     * Returns a theme attribute id, not a color, so it must be resolved against the current theme
     * before use.
     */
    int getColorAttrRes();

    int getTextResTemplate();

    final class SuccessStatusStyle implements StatusStyle {
        public static final SuccessStatusStyle INSTANCE = new SuccessStatusStyle();

        @Override
        public int getColorAttrRes() {
            return R.attr.colorPrimary;
        }

        @Override
        public int getTextResTemplate() {
            return PassengerStringResources.super_app_order_center_type_x_success_status;
        }

        /**
         * The private constructor leaves INSTANCE as the only object of this style.
         */
        private SuccessStatusStyle() {
        }
    }

    final class ErrorStatusStyle implements StatusStyle {
        public static final ErrorStatusStyle INSTANCE = new ErrorStatusStyle();

        @Override
        public int getColorAttrRes() {
            return R.attr.colorError;
        }

        @Override
        public int getTextResTemplate() {
            return PassengerStringResources.super_app_order_center_type_x_error_status;
        }

        private ErrorStatusStyle() {
        }
    }
}
