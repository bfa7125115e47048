/*
 * Copies layout ids from R into static fields at class load; another LayoutIds in package res
 * holds other layouts, and the import decides which one a caller gets.
 */
package resources;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutIds {

    /**
     * Private, so the class is used only through its static fields.
     */
    private LayoutIds() {
    }

    /**
     * Pass to LayoutInflater.inflate or setContentView; the int names the layout and holds no view
     * of its own.
     */
    public static int club_view_expiring_codes = R.layout.club_view_expiring_codes;
    public static int dialog_success_result = R.layout.dialog_success_result;
    public static int item_create_passkey_benefit = R.layout.item_create_passkey_benefit;
    public static int item_service_type_cell_shimmer = R.layout.item_service_type_cell_shimmer;
    public static int view_box_options = R.layout.view_box_options;
    public static int view_cab_service_type = R.layout.view_cab_service_type;
    public static int view_change_destination = R.layout.view_change_destination;
    public static int view_create_passkey = R.layout.view_create_passkey;
    public static int view_failed_create_passkey = R.layout.view_failed_create_passkey;
    public static int view_flexi_price = R.layout.view_flexi_price;
    public static int view_recover_account = R.layout.view_recover_account;
    public static int view_verify_recover_account = R.layout.view_verify_recover_account;
}
