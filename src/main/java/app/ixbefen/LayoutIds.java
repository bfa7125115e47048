/*
 * Holds layout ids as fixed int fields, on the same scheme as IdRes: each number has to match the
 * id the layout is given.
 */
package app.ixbefen;

/** Layout ids, with the numbers that res/values/public.xml gives them. */
public final class LayoutIds {

    /**
     * Private, so the class holds only static fields.
     */
    private LayoutIds() {
    }

    public static int layout_banner_picture = 2131558679;
    public static int layout_cell_button_large = 2131558687;
    public static int layout_promotion_bar = 2131558712;
    public static int layout_cell_checkbox_large = 2131558688;
    public static int layout_voucher_code_copy_card = 2131558730;
    public static int tab_item_big = 2131558985;
    public static int tab_item_inline = 2131558986;
}
