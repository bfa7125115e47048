/*
 * Holds two string resource ids, one for the voucher copy action and one for the copied message.
 */
package app.common.callbacks;

public final class VoucherStringIds {

    private VoucherStringIds() {
    }

    public static int hohdod_voucher_copy = 2131887038;

    public static int hohdod_voucher_message_copied = 2131887039;

}
