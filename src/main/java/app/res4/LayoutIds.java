/*
 * Holds the payment screens' layout ids (tipping result, amount selector, in-ride payment, top-up,
 * debts), each copied from R when the class initializes.
 */
package app.res4;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutIds {

    /**
     * The private constructor blocks instances; only the static ids are used.
     */
    private LayoutIds() {
    }

    /**
     * Not final, so a switch cannot use these as case labels. Inflating one of these layouts needs
     * a context whose theme defines the attributes the layout refers to.
     */
    public static int dialog_tipping_payment_result = R.layout.dialog_tipping_payment_result;
    public static int payment_amount_selector = R.layout.payment_amount_selector;
    public static int payment_in_ride_payment = R.layout.payment_in_ride_payment;
    public static int payment_in_ride_payment_item = R.layout.payment_in_ride_payment_item;
    public static int payment_method_error_bottom_sheet = R.layout.payment_method_error_bottom_sheet;
    public static int payment_tallano_pro = R.layout.payment_tallano_pro;
    public static int payment_top_up = R.layout.payment_top_up;
    public static int view_debts = R.layout.view_debts;
    public static int view_debts_payment = R.layout.view_debts_payment;
    public static int view_tipping = R.layout.view_tipping;
}
