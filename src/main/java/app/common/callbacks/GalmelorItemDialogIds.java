/*
 * Holds one resource id constant for a dialog item. The private constructor prevents instances.
 */
package app.common.callbacks;

public final class GalmelorItemDialogIds {

    private GalmelorItemDialogIds() {
    }

    public static int galmelor_item_dialog_voucher_code_copy_card = 2131558584;

}
