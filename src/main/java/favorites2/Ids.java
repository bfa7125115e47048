/*
 * Copies the passenger app's R.id values into plain static fields, so the favourite places' code
 * can name them through this class. Each field is read from R when the class initialises; none is
 * final, so none is a compile-time constant that javac inlines or accepts as a switch case label.
 */
package favorites2;

import cab.tallano.passenger.R;

/** View and action ids of the favourite places' screens, as R gives them. */
public final class Ids {

    /**
     * The private constructor stops any instance being made from outside; only the static fields
     * are meant to be used.
     */
    private Ids() {
    }

    /**
     * The first five are action ids, each named by a start controller and a target: three start
     * from the favourite address controller and two from the add-address controller.
     */
    public static int action_favoriteAddAddressController_to_FavoriteAddressDetailsController = R.id.action_favoriteAddAddressController_to_FavoriteAddressDetailsController;
    public static int action_favoriteAddAddressController_to_searchController = R.id.action_favoriteAddAddressController_to_searchController;
    public static int action_favoriteAddressController_to_FavoriteAddressDetailsController = R.id.action_favoriteAddressController_to_FavoriteAddressDetailsController;
    public static int action_favoriteAddressController_to_favoriteAddAddressController = R.id.action_favoriteAddressController_to_favoriteAddAddressController;
    public static int action_favoriteAddressController_to_sortFavoriteAddressesController = R.id.action_favoriteAddressController_to_sortFavoriteAddressesController;
    public static int addressAreaTxt = R.id.addressAreaTxt;
    public static int addressDetailTxt = R.id.addressDetailTxt;
    public static int addressTitleTxt = R.id.addressTitleTxt;
    public static int container = R.id.container;
    /**
     * The cell_favorite_address_ ids share one prefix for a favourite address cell's icons, texts,
     * edit and select buttons and map.
     */
    public static int cell_favorite_address_area_icon = R.id.cell_favorite_address_area_icon;
    public static int cell_favorite_address_area_tv = R.id.cell_favorite_address_area_tv;
    public static int cell_favorite_address_detail_title_tv = R.id.cell_favorite_address_detail_title_tv;
    public static int cell_favorite_address_detail_tv = R.id.cell_favorite_address_detail_tv;
    public static int cell_favorite_address_edit_btn = R.id.cell_favorite_address_edit_btn;
    public static int cell_favorite_address_map = R.id.cell_favorite_address_map;
    public static int cell_favorite_address_select_btn = R.id.cell_favorite_address_select_btn;
    public static int cell_favorite_address_title_icon = R.id.cell_favorite_address_title_icon;
    public static int cell_favorite_address_title_tv = R.id.cell_favorite_address_title_tv;
    public static int empty_add_button = R.id.empty_add_button;
    /**
     * The favorite_address_details_ ids cover a details screen's toolbar, its name and details
     * fields with their layouts, and its delete and update buttons.
     */
    public static int favorite_address_details_delete_button = R.id.favorite_address_details_delete_button;
    public static int favorite_address_details_edit_text_field = R.id.favorite_address_details_edit_text_field;
    public static int favorite_address_details_field_input_layout = R.id.favorite_address_details_field_input_layout;
    public static int favorite_address_details_name_field = R.id.favorite_address_details_name_field;
    public static int favorite_address_details_name_field_layout = R.id.favorite_address_details_name_field_layout;
    public static int favorite_address_details_toolbar = R.id.favorite_address_details_toolbar;
    public static int favorite_address_details_update_button = R.id.favorite_address_details_update_button;
    /**
     * The view_ ids include the details view's save button, divider and shortcut switch, besides a
     * description, an empty title and an image holder.
     */
    public static int view_description = R.id.view_description;
    public static int view_empty_title = R.id.view_empty_title;
    public static int view_favorite_address_details_button_divider = R.id.view_favorite_address_details_button_divider;
    public static int view_favorite_address_details_save_button = R.id.view_favorite_address_details_save_button;
    public static int view_favorite_address_details_shortcut_switch = R.id.view_favorite_address_details_shortcut_switch;
    public static int view_image_holder = R.id.view_image_holder;
    public static int mapImg = R.id.mapImg;
    public static int sortImg = R.id.sortImg;
}
