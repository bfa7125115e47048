/*
 * Exposes, as static int fields, the string ids the transaction list uses to name its credit
 * changes, each taken from the R.string field of the same name when the class loads.
 */
package app.resources3;

import cab.tallano.passenger.R;

/** The string ids that the transaction list names its credit changes by, as R gives them. */
public final class StringR {

    /**
     * Private constructor: the class only holds static ids.
     */
    private StringR() {
    }

    /**
     * Each field holds the R.string int unchanged, and the text is read through a Context with
     * that int.
     */
    public static int backpay_credit = R.string.backpay_credit;
    public static int credit_cancel_ride = R.string.credit_cancel_ride;
    public static int credit_cash_payment = R.string.credit_cash_payment;
    public static int credit_decreased = R.string.credit_decreased;
    public static int credit_default_type = R.string.credit_default_type;
    public static int credit_for_initial = R.string.credit_for_initial;
    public static int credit_for_refferal = R.string.credit_for_refferal;
    public static int credit_for_ride = R.string.credit_for_ride;
    public static int credit_for_voucher = R.string.credit_for_voucher;
    public static int credit_online_payment = R.string.credit_online_payment;
    public static int credit_raised = R.string.credit_raised;
    public static int migration_from_taxiyaab = R.string.migration_from_taxiyaab;
}
