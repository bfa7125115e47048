/*
 * Turns a root view inflated from one of 62 registered layouts into its typed binding object, and
 * answers the reverse lookups the data binding runtime asks for. INTERNAL_LAYOUT_ID_LOOKUP first
 * maps a resource layout id to a local id from 1 to 62. getDataBinder then picks a creator method
 * by the band (local id - 1) / 50, and that method checks the root view's tag string before it
 * constructs the binding. getLayoutId runs the other way, from a tag string to a resource layout
 * id, and convertBrIdToString maps property ids to names. Every table is static and filled in
 * static initializers, and the shown methods only read them.
 */
package com.valdetia.passenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.passenger.binding.BoxBottomsheetTerminalDetailsBinding;
import com.valdetia.passenger.binding.BoxBottomsheetTerminalOptionsBinding;
import com.valdetia.passenger.binding.BoxBottomsheetUpdateBinding;
import com.valdetia.passenger.binding.BoxBottomsheetVoucherBinding;
import com.valdetia.passenger.binding.BoxBottomsheetWaitingTimeBinding;
import com.valdetia.passenger.binding.BoxCellAddressFavoriteListBinding;
import com.valdetia.passenger.binding.BoxCellAddressFavoriteMapBinding;
import com.valdetia.passenger.binding.BoxCellCancelledOrderBinding;
import com.valdetia.passenger.binding.BoxCellCityBinding;
import com.valdetia.passenger.binding.BoxCellDeliveredOrderBinding;
import com.valdetia.passenger.binding.BoxCellEditTerminalViewBinding;
import com.valdetia.passenger.binding.BoxCellFeedbackBinding;
import com.valdetia.passenger.binding.BoxCellIpgBinding;
import com.valdetia.passenger.binding.BoxCellKeyValueViewBinding;
import com.valdetia.passenger.binding.BoxCellOrderTypeBinding;
import com.valdetia.passenger.binding.BoxCellSearchFavoriteBinding;
import com.valdetia.passenger.binding.BoxCellSearchResultBinding;
import com.valdetia.passenger.binding.BoxCellServiceTypeBinding;
import com.valdetia.passenger.binding.BoxCellServiceTypeSmallBinding;
import com.valdetia.passenger.binding.BoxCellShimmerBinding;
import com.valdetia.passenger.binding.BoxCellSideMenuCreditBinding;
import com.valdetia.passenger.binding.BoxCellSideMenuProfileViewBinding;
import com.valdetia.passenger.binding.BoxCellSideMenuViewBinding;
import com.valdetia.passenger.binding.BoxCellSpaceBinding;
import com.valdetia.passenger.binding.BoxCellTerminalViewBinding;
import com.valdetia.passenger.binding.BoxCellTopupOrdersBinding;
import com.valdetia.passenger.binding.BoxCellTransactionBinding;
import com.valdetia.passenger.binding.BoxFragmentAddFavoriteAddressBinding;
import com.valdetia.passenger.binding.BoxFragmentFavoriteAddressListBinding;
import com.valdetia.passenger.binding.BoxFragmentLoginBinding;
import com.valdetia.passenger.binding.BoxFragmentMainBinding;
import com.valdetia.passenger.binding.BoxFragmentMapBinding;
import com.valdetia.passenger.binding.BoxFragmentOnGoingBinding;
import com.valdetia.passenger.binding.BoxFragmentOrderDetailsBinding;
import com.valdetia.passenger.binding.BoxFragmentOrderListBinding;
import com.valdetia.passenger.binding.BoxFragmentOtpBinding;
import com.valdetia.passenger.binding.BoxFragmentProfileBinding;
import com.valdetia.passenger.binding.BoxFragmentRatingBinding;
import com.valdetia.passenger.binding.BoxFragmentRatingCommentBinding;
import com.valdetia.passenger.binding.BoxBottomsheetCitySelectionBinding;
import com.valdetia.passenger.binding.BoxFragmentSaleBinding;
import com.valdetia.passenger.binding.BoxFragmentSearchAddressBinding;
import com.valdetia.passenger.binding.BoxFragmentSideMenuBinding;
import com.valdetia.passenger.binding.BoxFragmentSplashBinding;
import com.valdetia.passenger.binding.BoxFragmentTopUpBinding;
import com.valdetia.passenger.binding.BoxFragmentTransactionBinding;
import com.valdetia.passenger.binding.BoxItemServiceTypeBinding;
import com.valdetia.passenger.binding.BoxTabWalletBinding;
import com.valdetia.passenger.binding.BoxViewValdeTiaButtonBinding;
import com.valdetia.passenger.binding.BoxViewTrackingBinding;
import com.valdetia.passenger.binding.BoxBottomsheetDeliveryCategoryInfoBinding;
import com.valdetia.passenger.binding.BoxBottomsheetDetailCompletionBinding;
import com.valdetia.passenger.binding.BoxBottomsheetDropOfTerminalListBinding;
import com.valdetia.passenger.binding.BoxBottomsheetEditTerminalsBinding;
import com.valdetia.passenger.binding.BoxBottomsheetFavoriteAddressTitleBinding;
import com.valdetia.passenger.binding.BoxBottomsheetGeneralItemSelectorBinding;
import com.valdetia.passenger.binding.BoxBottomsheetOrderOptionBinding;
import com.valdetia.passenger.binding.BoxBottomsheetSelectEnvironmentBinding;
import com.valdetia.passenger.binding.BoxBottomsheetSelectPaymentBinding;
import com.valdetia.passenger.binding.BoxBottomsheetShowSignatureBinding;
import com.valdetia.passenger.binding.BoxBottomsheetSignupInputNameBinding;
import com.valdetia.passenger.binding.BoxBottomSheetGeneralMessageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are small positive integers, one per registered layout, running from 1 to 62 with no
   * gaps or repeats. The value 0 is kept free because a SparseIntArray lookup returns 0 for an
   * absent key, and getDataBinder treats 0 as not registered. Only the values matter here, not the
   * order of declaration, and the value decides which creator method handles a layout.
   */
  private static final int LAYOUT_BOXBOTTOMSHEETTERMINALOPTIONS = 15;

  private static final int LAYOUT_BOXBOTTOMSHEETUPDATE = 16;

  private static final int LAYOUT_BOXBOTTOMSHEETVOUCHER = 17;

  /**
   * Id 18 ends the bottom sheet group, and the next id, 19, begins the cell layouts.
   */
  private static final int LAYOUT_BOXBOTTOMSHEETWAITINGTIME = 18;

  /**
   * Cell layouts take ids 19 to 40, all below 51, so each one is built in
   * createBindingForIds1To50.
   */
  private static final int LAYOUT_BOXCELLADDRESSFAVORITELIST = 19;

  private static final int LAYOUT_BOXCELLADDRESSFAVORITEMAP = 20;

  private static final int LAYOUT_BOXCELLCANCELLEDORDER = 21;

  private static final int LAYOUT_BOXCELLCITY = 22;

  private static final int LAYOUT_BOXCELLDELIVEREDORDER = 23;

  private static final int LAYOUT_BOXCELLEDITTERMINALVIEW = 24;

  private static final int LAYOUT_BOXCELLFEEDBACK = 25;

  private static final int LAYOUT_BOXCELLIPG = 26;

  private static final int LAYOUT_BOXCELLKEYVALUEVIEW = 27;

  private static final int LAYOUT_BOXCELLORDERTYPE = 28;

  private static final int LAYOUT_BOXCELLSEARCHFAVORITE = 29;

  private static final int LAYOUT_BOXCELLSEARCHRESULT = 30;

  private static final int LAYOUT_BOXCELLSERVICETYPE = 31;

  private static final int LAYOUT_BOXCELLSERVICETYPESMALL = 32;

  private static final int LAYOUT_BOXCELLSHIMMER = 33;

  private static final int LAYOUT_BOXCELLSIDEMENUCREDIT = 34;

  private static final int LAYOUT_BOXCELLSIDEMENUPROFILEVIEW = 35;

  private static final int LAYOUT_BOXCELLSIDEMENUVIEW = 36;

  private static final int LAYOUT_BOXCELLSPACE = 37;

  private static final int LAYOUT_BOXCELLTERMINALVIEW = 38;

  private static final int LAYOUT_BOXCELLTOPUPORDERS = 39;

  private static final int LAYOUT_BOXCELLTRANSACTION = 40;

  /**
   * Fragment layouts run from 41 to 58, which crosses the band edge. Ids 41 to 50 (add favorite
   * address through profile) go to createBindingForIds1To50, and ids 51 to 58 (rating through
   * transaction) go to createBindingForIds51To62.
   */
  private static final int LAYOUT_BOXFRAGMENTADDFAVORITEADDRESS = 41;

  private static final int LAYOUT_BOXFRAGMENTFAVORITEADDRESSLIST = 42;

  private static final int LAYOUT_BOXFRAGMENTLOGIN = 43;

  private static final int LAYOUT_BOXFRAGMENTMAIN = 44;

  private static final int LAYOUT_BOXFRAGMENTMAP = 45;

  private static final int LAYOUT_BOXFRAGMENTONGOING = 46;

  private static final int LAYOUT_BOXFRAGMENTORDERDETAILS = 47;

  private static final int LAYOUT_BOXFRAGMENTORDERLIST = 48;

  private static final int LAYOUT_BOXFRAGMENTOTP = 49;

  /**
   * Id 50 is the last one in the first band: (50 - 1) / 50 = 0, so the profile layout is the final
   * case of createBindingForIds1To50.
   */
  private static final int LAYOUT_BOXFRAGMENTPROFILE = 50;

  /**
   * Id 51 opens the second band: (51 - 1) / 50 = 1, so rating and everything above it is built in
   * createBindingForIds51To62. Moving a layout's id across the 50/51 line means moving its case to
   * the other creator method as well.
   */
  private static final int LAYOUT_BOXFRAGMENTRATING = 51;

  private static final int LAYOUT_BOXFRAGMENTRATINGCOMMENT = 52;

  private static final int LAYOUT_BOXFRAGMENTSALE = 53;

  private static final int LAYOUT_BOXFRAGMENTSEARCHADDRESS = 54;

  private static final int LAYOUT_BOXFRAGMENTSIDEMENU = 55;

  private static final int LAYOUT_BOXFRAGMENTSPLASH = 56;

  private static final int LAYOUT_BOXFRAGMENTTOPUP = 57;

  private static final int LAYOUT_BOXFRAGMENTTRANSACTION = 58;

  private static final int LAYOUT_BOXITEMSERVICETYPE = 59;

  private static final int LAYOUT_BOXTABWALLET = 60;

  /**
   * Id 61 belongs to the one layout that both getDataBinder overloads can build. The single-view
   * overload wraps its view in a one-element array, and the multi-view overload tests for exactly
   * this id.
   */
  private static final int LAYOUT_BOXVIEWSNAPPBOXBUTTON = 61;

  /**
   * Id 62 is the highest in use. A new layout at 63 still falls in band 1 and needs a case in
   * createBindingForIds51To62. An id of 101 or more gives band 2, and getDataBinder has no case
   * for band 2.
   */
  private static final int LAYOUT_BOXVIEWTRACKING = 62;

  /**
   * Bottom sheet layouts start at 2 and run to 18 without gaps. Ids 2 to 14 are declared here and
   * 15 to 18 at the top of the class.
   */
  private static final int LAYOUT_BOXBOTTOMSHEETCITYSELECTION = 2;

  private static final int LAYOUT_BOXBOTTOMSHEETDELIVERYCATEGORYINFO = 3;

  private static final int LAYOUT_BOXBOTTOMSHEETDETAILCOMPLETION = 4;

  private static final int LAYOUT_BOXBOTTOMSHEETDROPOFTERMINALLIST = 5;

  private static final int LAYOUT_BOXBOTTOMSHEETEDITTERMINALS = 6;

  private static final int LAYOUT_BOXBOTTOMSHEETFAVORITEADDRESSTITLE = 7;

  private static final int LAYOUT_BOXBOTTOMSHEETGENERALITEMSELECTOR = 8;

  private static final int LAYOUT_BOXBOTTOMSHEETORDEROPTION = 9;

  private static final int LAYOUT_BOXBOTTOMSHEETSELECTENVIRONMENT = 10;

  private static final int LAYOUT_BOXBOTTOMSHEETSELECTPAYMENT = 11;

  private static final int LAYOUT_BOXBOTTOMSHEETSHOWSIGNATURE = 12;

  private static final int LAYOUT_BOXBOTTOMSHEETSIGNUPINPUTNAME = 13;

  private static final int LAYOUT_BOXBOTTOMSHEETTERMINALDETAILS = 14;

  /**
   * Id 1 is the smallest valid local id: (1 - 1) / 50 = 0, so the general message bottom sheet is
   * the first case of createBindingForIds1To50.
   */
  private static final int LAYOUT_BOXBOTTOMSHEETGENERALMESSAGE = 1;

  /**
   * Keys are resource layout ids and values are the local ids above. The initial size of 62
   * matches the number of entries the static block puts in, and any key not put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each put pairs one layout resource from AppResources.Layout2 with its local id. This mapper
    // cannot bind a layout that is not put here, because getDataBinder sees 0 for it and returns
    // null before looking at the tag. A put on a key already present replaces the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottom_sheet_general_message, LAYOUT_BOXBOTTOMSHEETGENERALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_city_selection, LAYOUT_BOXBOTTOMSHEETCITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_delivery_category_info, LAYOUT_BOXBOTTOMSHEETDELIVERYCATEGORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_detail_completion, LAYOUT_BOXBOTTOMSHEETDETAILCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_drop_of_terminal_list, LAYOUT_BOXBOTTOMSHEETDROPOFTERMINALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_edit_terminals, LAYOUT_BOXBOTTOMSHEETEDITTERMINALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_favorite_address_title, LAYOUT_BOXBOTTOMSHEETFAVORITEADDRESSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_general_item_selector, LAYOUT_BOXBOTTOMSHEETGENERALITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_order_option, LAYOUT_BOXBOTTOMSHEETORDEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_select_environment, LAYOUT_BOXBOTTOMSHEETSELECTENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_select_payment, LAYOUT_BOXBOTTOMSHEETSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_show_signature, LAYOUT_BOXBOTTOMSHEETSHOWSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_signup_input_name, LAYOUT_BOXBOTTOMSHEETSIGNUPINPUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_terminal_details, LAYOUT_BOXBOTTOMSHEETTERMINALDETAILS);
    // The puts follow local id order, 1 through 62. SparseIntArray keys its entries by the
    // resource id, so this order has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_terminal_options, LAYOUT_BOXBOTTOMSHEETTERMINALOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_update, LAYOUT_BOXBOTTOMSHEETUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_voucher, LAYOUT_BOXBOTTOMSHEETVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_bottomsheet_waiting_time, LAYOUT_BOXBOTTOMSHEETWAITINGTIME);
    // Cell layouts begin here at local id 19 and run through box_cell_transaction at 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_address_favorite_list, LAYOUT_BOXCELLADDRESSFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_address_favorite_map, LAYOUT_BOXCELLADDRESSFAVORITEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_cancelled_order, LAYOUT_BOXCELLCANCELLEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_city, LAYOUT_BOXCELLCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_delivered_order, LAYOUT_BOXCELLDELIVEREDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_edit_terminal_view, LAYOUT_BOXCELLEDITTERMINALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_feedback, LAYOUT_BOXCELLFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_ipg, LAYOUT_BOXCELLIPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_key_value_view, LAYOUT_BOXCELLKEYVALUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_order_type, LAYOUT_BOXCELLORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_search_favorite, LAYOUT_BOXCELLSEARCHFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_search_result, LAYOUT_BOXCELLSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_service_type, LAYOUT_BOXCELLSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_service_type_small, LAYOUT_BOXCELLSERVICETYPESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_shimmer, LAYOUT_BOXCELLSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_side_menu_credit, LAYOUT_BOXCELLSIDEMENUCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_side_menu_profile_view, LAYOUT_BOXCELLSIDEMENUPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_side_menu_view, LAYOUT_BOXCELLSIDEMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_space, LAYOUT_BOXCELLSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_terminal_view, LAYOUT_BOXCELLTERMINALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_topup_orders, LAYOUT_BOXCELLTOPUPORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_cell_transaction, LAYOUT_BOXCELLTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_add_favorite_address, LAYOUT_BOXFRAGMENTADDFAVORITEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_favorite_address_list, LAYOUT_BOXFRAGMENTFAVORITEADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_login, LAYOUT_BOXFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_main, LAYOUT_BOXFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_map, LAYOUT_BOXFRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_on_going, LAYOUT_BOXFRAGMENTONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_order_details, LAYOUT_BOXFRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_order_list, LAYOUT_BOXFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_otp, LAYOUT_BOXFRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_profile, LAYOUT_BOXFRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_rating, LAYOUT_BOXFRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_rating_comment, LAYOUT_BOXFRAGMENTRATINGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_sale, LAYOUT_BOXFRAGMENTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_search_address, LAYOUT_BOXFRAGMENTSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_side_menu, LAYOUT_BOXFRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_splash, LAYOUT_BOXFRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_top_up, LAYOUT_BOXFRAGMENTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_fragment_transaction, LAYOUT_BOXFRAGMENTTRANSACTION);
    // The item, tab and view layouts take the last ids, 59 to 62, all in the second band.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_item_service_type, LAYOUT_BOXITEMSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_tab_wallet, LAYOUT_BOXTABWALLET);
    // The tallano box button resource pairs with local id 61, the id that both getDataBinder
    // overloads single out for building from an array of views.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_view_tallano_box_button, LAYOUT_BOXVIEWSNAPPBOXBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.Layout2.box_view_tracking, LAYOUT_BOXVIEWTRACKING);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only the exact tag string of its
   * own layout, which is the layout name in the form "layout/<name>_0". Any other tag throws
   * IllegalArgumentException naming the layout and the received tag, so a view from a different
   * layout is not handed to this layout's binding class. The caller guarantees the tag is
   * non-null.
   */
  private final ViewDataBinding createBindingForIds1To50(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every id from 1 to 50 has a case below, so the fall-through to null is reached only when the
    // method gets an id outside that range.
    switch(localizedLayoutId) {
      // Example: a view inflated from box_bottom_sheet_general_message gets local id 1 and reaches
      // this case. The tag "layout/box_bottom_sheet_general_message_0" yields the binding, and any
      // other tag, such as one belonging to a different layout, throws.
      case  LAYOUT_BOXBOTTOMSHEETGENERALMESSAGE: {
        // The literal sits on the left of equals, so a null tag would compare false and throw
        // below rather than fail with a NullPointerException. getDataBinder already rejects a null
        // tag before this point.
        if ("layout/box_bottom_sheet_general_message_0".equals(tag)) {
          return new BoxBottomSheetGeneralMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottom_sheet_general_message is invalid. Received: " + tag);
      }
      // Id 2. Like every case, this block either returns or throws, so no case falls through into
      // the next one even though none ends with break.
      case  LAYOUT_BOXBOTTOMSHEETCITYSELECTION: {
        if ("layout/box_bottomsheet_city_selection_0".equals(tag)) {
          return new BoxBottomsheetCitySelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_city_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETDELIVERYCATEGORYINFO: {
        if ("layout/box_bottomsheet_delivery_category_info_0".equals(tag)) {
          return new BoxBottomsheetDeliveryCategoryInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_delivery_category_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETDETAILCOMPLETION: {
        if ("layout/box_bottomsheet_detail_completion_0".equals(tag)) {
          return new BoxBottomsheetDetailCompletionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_detail_completion is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETDROPOFTERMINALLIST: {
        if ("layout/box_bottomsheet_drop_of_terminal_list_0".equals(tag)) {
          return new BoxBottomsheetDropOfTerminalListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_drop_of_terminal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETEDITTERMINALS: {
        if ("layout/box_bottomsheet_edit_terminals_0".equals(tag)) {
          return new BoxBottomsheetEditTerminalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_edit_terminals is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETFAVORITEADDRESSTITLE: {
        if ("layout/box_bottomsheet_favorite_address_title_0".equals(tag)) {
          return new BoxBottomsheetFavoriteAddressTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_favorite_address_title is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETGENERALITEMSELECTOR: {
        if ("layout/box_bottomsheet_general_item_selector_0".equals(tag)) {
          return new BoxBottomsheetGeneralItemSelectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_general_item_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETORDEROPTION: {
        if ("layout/box_bottomsheet_order_option_0".equals(tag)) {
          return new BoxBottomsheetOrderOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_order_option is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETSELECTENVIRONMENT: {
        if ("layout/box_bottomsheet_select_environment_0".equals(tag)) {
          return new BoxBottomsheetSelectEnvironmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_select_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETSELECTPAYMENT: {
        if ("layout/box_bottomsheet_select_payment_0".equals(tag)) {
          return new BoxBottomsheetSelectPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_select_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETSHOWSIGNATURE: {
        if ("layout/box_bottomsheet_show_signature_0".equals(tag)) {
          return new BoxBottomsheetShowSignatureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_show_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETSIGNUPINPUTNAME: {
        if ("layout/box_bottomsheet_signup_input_name_0".equals(tag)) {
          return new BoxBottomsheetSignupInputNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_signup_input_name is invalid. Received: " + tag);
      }
      // Id 14 is the last constant in the lower declared group, and the next case, 15, comes from
      // the upper group. The cases are ordered by value, not by declaration.
      case  LAYOUT_BOXBOTTOMSHEETTERMINALDETAILS: {
        if ("layout/box_bottomsheet_terminal_details_0".equals(tag)) {
          return new BoxBottomsheetTerminalDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_terminal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETTERMINALOPTIONS: {
        if ("layout/box_bottomsheet_terminal_options_0".equals(tag)) {
          return new BoxBottomsheetTerminalOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_terminal_options is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETUPDATE: {
        if ("layout/box_bottomsheet_update_0".equals(tag)) {
          return new BoxBottomsheetUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_update is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETVOUCHER: {
        if ("layout/box_bottomsheet_voucher_0".equals(tag)) {
          return new BoxBottomsheetVoucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBOTTOMSHEETWAITINGTIME: {
        if ("layout/box_bottomsheet_waiting_time_0".equals(tag)) {
          return new BoxBottomsheetWaitingTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_bottomsheet_waiting_time is invalid. Received: " + tag);
      }
      // The cell layouts, ids 19 to 40, follow. Their tags use the same "layout/<name>_0" form as
      // the bottom sheets.
      case  LAYOUT_BOXCELLADDRESSFAVORITELIST: {
        if ("layout/box_cell_address_favorite_list_0".equals(tag)) {
          return new BoxCellAddressFavoriteListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_address_favorite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLADDRESSFAVORITEMAP: {
        if ("layout/box_cell_address_favorite_map_0".equals(tag)) {
          return new BoxCellAddressFavoriteMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_address_favorite_map is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLCANCELLEDORDER: {
        if ("layout/box_cell_cancelled_order_0".equals(tag)) {
          return new BoxCellCancelledOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_cancelled_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLCITY: {
        if ("layout/box_cell_city_0".equals(tag)) {
          return new BoxCellCityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_city is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLDELIVEREDORDER: {
        if ("layout/box_cell_delivered_order_0".equals(tag)) {
          return new BoxCellDeliveredOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_delivered_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLEDITTERMINALVIEW: {
        if ("layout/box_cell_edit_terminal_view_0".equals(tag)) {
          return new BoxCellEditTerminalViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_edit_terminal_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLFEEDBACK: {
        if ("layout/box_cell_feedback_0".equals(tag)) {
          return new BoxCellFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLIPG: {
        if ("layout/box_cell_ipg_0".equals(tag)) {
          return new BoxCellIpgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_ipg is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLKEYVALUEVIEW: {
        if ("layout/box_cell_key_value_view_0".equals(tag)) {
          return new BoxCellKeyValueViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_key_value_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLORDERTYPE: {
        if ("layout/box_cell_order_type_0".equals(tag)) {
          return new BoxCellOrderTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_order_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLSEARCHFAVORITE: {
        if ("layout/box_cell_search_favorite_0".equals(tag)) {
          return new BoxCellSearchFavoriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_search_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLSEARCHRESULT: {
        if ("layout/box_cell_search_result_0".equals(tag)) {
          return new BoxCellSearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLSERVICETYPE: {
        if ("layout/box_cell_service_type_0".equals(tag)) {
          return new BoxCellServiceTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_service_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLSERVICETYPESMALL: {
        if ("layout/box_cell_service_type_small_0".equals(tag)) {
          return new BoxCellServiceTypeSmallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_service_type_small is invalid. Received: " + tag);
      }
      // Id 33. The check and the message both use box_cell_shimmer. If a layout is renamed, the
      // tag literal here, the message text and the InnerLayoutIdLookup key all change together, or
      // a correctly tagged view is rejected.
      case  LAYOUT_BOXCELLSHIMMER: {
        if ("layout/box_cell_shimmer_0".equals(tag)) {
          return new BoxCellShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLSIDEMENUCREDIT: {
        if ("layout/box_cell_side_menu_credit_0".equals(tag)) {
          return new BoxCellSideMenuCreditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_side_menu_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLSIDEMENUPROFILEVIEW: {
        if ("layout/box_cell_side_menu_profile_view_0".equals(tag)) {
          return new BoxCellSideMenuProfileViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_side_menu_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLSIDEMENUVIEW: {
        if ("layout/box_cell_side_menu_view_0".equals(tag)) {
          return new BoxCellSideMenuViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_side_menu_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLSPACE: {
        if ("layout/box_cell_space_0".equals(tag)) {
          return new BoxCellSpaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_space is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLTERMINALVIEW: {
        if ("layout/box_cell_terminal_view_0".equals(tag)) {
          return new BoxCellTerminalViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_terminal_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLTOPUPORDERS: {
        if ("layout/box_cell_topup_orders_0".equals(tag)) {
          return new BoxCellTopupOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_topup_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCELLTRANSACTION: {
        if ("layout/box_cell_transaction_0".equals(tag)) {
          return new BoxCellTransactionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_cell_transaction is invalid. Received: " + tag);
      }
      // Id 41 is the first fragment layout. Fragments from 41 to 50 are handled in this method,
      // and the rest in createBindingForIds51To62.
      case  LAYOUT_BOXFRAGMENTADDFAVORITEADDRESS: {
        if ("layout/box_fragment_add_favorite_address_0".equals(tag)) {
          return new BoxFragmentAddFavoriteAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_add_favorite_address is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTFAVORITEADDRESSLIST: {
        if ("layout/box_fragment_favorite_address_list_0".equals(tag)) {
          return new BoxFragmentFavoriteAddressListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_favorite_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTLOGIN: {
        if ("layout/box_fragment_login_0".equals(tag)) {
          return new BoxFragmentLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTMAIN: {
        if ("layout/box_fragment_main_0".equals(tag)) {
          return new BoxFragmentMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTMAP: {
        if ("layout/box_fragment_map_0".equals(tag)) {
          return new BoxFragmentMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTONGOING: {
        if ("layout/box_fragment_on_going_0".equals(tag)) {
          return new BoxFragmentOnGoingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_on_going is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTORDERDETAILS: {
        if ("layout/box_fragment_order_details_0".equals(tag)) {
          return new BoxFragmentOrderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTORDERLIST: {
        if ("layout/box_fragment_order_list_0".equals(tag)) {
          return new BoxFragmentOrderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTOTP: {
        if ("layout/box_fragment_otp_0".equals(tag)) {
          return new BoxFragmentOtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_otp is invalid. Received: " + tag);
      }
      // Id 50 is the top of this method's range. A layout given id 51 belongs in the other creator
      // method, since getDataBinder never sends 51 here.
      case  LAYOUT_BOXFRAGMENTPROFILE: {
        if ("layout/box_fragment_profile_0".equals(tag)) {
          return new BoxFragmentProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_profile is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder passes only ids 1 to 50 here, and
    // each has a case, so through that caller this returns null only if a constant is added
    // without a matching case.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 62 under the same rule as createBindingForIds1To50. An
   * exact tag match returns the binding, and anything else throws IllegalArgumentException with
   * the received tag in the message.
   */
  private final ViewDataBinding createBindingForIds51To62(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // (id - 1) / 50 = 1 holds for every id from 51 to 100, so an id from 63 to 100 would also
    // reach this switch and return null unless it gets a case.
    switch(localizedLayoutId) {
      // Id 51: (51 - 1) / 50 = 1, which makes it the first id routed here.
      case  LAYOUT_BOXFRAGMENTRATING: {
        if ("layout/box_fragment_rating_0".equals(tag)) {
          return new BoxFragmentRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTRATINGCOMMENT: {
        if ("layout/box_fragment_rating_comment_0".equals(tag)) {
          return new BoxFragmentRatingCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_rating_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTSALE: {
        if ("layout/box_fragment_sale_0".equals(tag)) {
          return new BoxFragmentSaleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTSEARCHADDRESS: {
        if ("layout/box_fragment_search_address_0".equals(tag)) {
          return new BoxFragmentSearchAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTSIDEMENU: {
        if ("layout/box_fragment_side_menu_0".equals(tag)) {
          return new BoxFragmentSideMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTSPLASH: {
        if ("layout/box_fragment_splash_0".equals(tag)) {
          return new BoxFragmentSplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTTOPUP: {
        if ("layout/box_fragment_top_up_0".equals(tag)) {
          return new BoxFragmentTopUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTTRANSACTION: {
        if ("layout/box_fragment_transaction_0".equals(tag)) {
          return new BoxFragmentTransactionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXITEMSERVICETYPE: {
        if ("layout/box_item_service_type_0".equals(tag)) {
          return new BoxItemServiceTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_item_service_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXTABWALLET: {
        if ("layout/box_tab_wallet_0".equals(tag)) {
          return new BoxTabWalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_tab_wallet is invalid. Received: " + tag);
      }
      // Id 61. This single-view path wraps its one root view in a new one-element array, because
      // this binding is constructed from an array of views. The multi-view getDataBinder passes
      // its array straight through instead.
      case  LAYOUT_BOXVIEWSNAPPBOXBUTTON: {
        if ("layout/box_view_tallano_box_button_0".equals(tag)) {
          return new BoxViewValdeTiaButtonBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for box_view_tallano_box_button is invalid. Received: " + tag);
      }
      // Id 62 is the highest local id and the last case.
      case  LAYOUT_BOXVIEWTRACKING: {
        if ("layout/box_view_tracking_0".equals(tag)) {
          return new BoxViewTrackingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for box_view_tracking is invalid. Received: " + tag);
      }
    }
    // Returns null for an id in this band that has no case.
    return null;
  }

  /**
   * Entry point for a single root view, following resource id to local id, local id to band, and
   * band to creator method. An unregistered layout returns null without its tag being read. A
   * registered one needs a non-null tag that matches exactly, or the call throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, so an unknown layout
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every valid local id is at least 1, so this test separates registered layouts from unknown
    // ones. An unknown id skips the tag check, and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, and the creator methods compare this value against
      // the expected layout string rather than reading the view again.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with a RuntimeException before
      // any creator method runs, which is why those methods never receive null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local ids into bands of 50. Subtracting 1 first makes ids 1 to 50 give 0 and ids 51
      // to 100 give 1. Traced: id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 62 gives
      // 61 / 50 = 1. Without the minus one, id 50 would give 1 and land in the wrong method.
      switch((localizedLayoutId - 1) / 50) {
        // Band 0 covers ids 1 to 50.
        case 0: {
          return createBindingForIds1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Band 1 covers ids 51 to 100, of which only 51 to 62 are in use.
        case 1: {
          return createBindingForIds51To62(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null for unregistered layouts and for a band with no case. No current id produces
    // such a band, since the largest, 62, is in band 1.
    return null;
  }

  /**
   * Binds a layout that was inflated into several root views. Only the tallano box button layout is
   * built this way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload, and 0 still means the layout is not
    // registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read and checked. The tags of any other views in the
      // array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the tallano box button layout is bound from several root views
      if(localizedLayoutId == LAYOUT_BOXVIEWSNAPPBOXBUTTON) {
        // The whole array, not just views[0], goes to the binding, in the order the caller gave
        // it.
        if ("layout/box_view_tallano_box_button_0".equals(tag)) {
          return new BoxViewValdeTiaButtonBinding(bindingComponent, views);
        }
        // A box button layout whose first view carries any other non-null tag throws here rather
        // than returning null.
        throw new IllegalArgumentException("The tag for box_view_tallano_box_button is invalid. Received: " + tag);
      }
    }
    // Every registered layout other than the tallano box button, and every unregistered layout,
    // returns null from this overload. It never throws for them.
    return null;
  }

  /**
   * Maps a root view tag string back to its resource layout id, the reverse of what the creator
   * methods check. It returns 0 both for a null tag and for a tag that is not one of the 62 known
   * strings, so a caller sees the same result in both cases.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so such a call does not
    // initialize that holder class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the holder class and runs its static
    // block, so the string table is built only when a tag is first looked up. Java finishes class
    // initialization before any thread can read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so an absent key is turned into 0 first. For example,
    // "layout/box_cell_city_0" returns the box_cell_city resource id, while
    // "layout/box_cell_city_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric property id, from "_all" at 0 to "yesBtn" at 88. An id
   * outside that range, including any negative id, gets null, since SparseArray.get returns null
   * for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here runs the static block of InnerBrLookup, so the 89
    // names are built on first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on, which is a single mapper from the data binding
   * library's base adapters. The list and that mapper are new objects on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial size of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table that convertBrIdToString reads. As a nested static class,
   * it is initialized only when its field is first read.
   */
  private static class InnerBrLookup {
    /**
     * The initial size of 89 matches the ids 0 to 88 put below, one name each.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(89);
    static {
      // Id 1 is put before id 0. SparseArray keeps its keys sorted, so put order has no effect on
      // lookups.
      sKeys.put(1, "VM");
      // Id 0 maps to "_all", which stands apart from the per-property names that follow.
      sKeys.put(0, "_all");
      sKeys.put(2, "address");
      sKeys.put(3, "appPreferences");
      sKeys.put(4, "args");
      sKeys.put(5, "backIconVisibility");
      sKeys.put(6, "balance");
      sKeys.put(7, "city");
      sKeys.put(8, "code");
      sKeys.put(9, "commentHasChanged");
      sKeys.put(10, "constant");
      sKeys.put(11, "containChanges");
      sKeys.put(12, "costOfMerchandise");
      sKeys.put(13, "currentAddress");
      sKeys.put(14, "deliveryCategory");
      sKeys.put(15, "disablePayByReceiver");
      sKeys.put(16, "enableWalletLoading");
      sKeys.put(17, "error");
      sKeys.put(18, "errorMessage");
      sKeys.put(19, "favoriteAddressItem");
      sKeys.put(20, "feedback");
      sKeys.put(21, "hasGooglePlayService");
      sKeys.put(22, "hasStore");
      sKeys.put(23, "icon");
      sKeys.put(24, "imAtSource");
      sKeys.put(25, "ipg");
      sKeys.put(26, "isCollapse");
      sKeys.put(27, "isDebug");
      sKeys.put(28, "isDropOffList");
      sKeys.put(29, "isEdit");
      sKeys.put(30, "isEmpty");
      sKeys.put(31, "isEnable");
      sKeys.put(32, "isEnableConfirmButton");
      sKeys.put(33, "isEnableEditButton");
      sKeys.put(34, "isError");
      sKeys.put(35, "isLast");
      sKeys.put(36, "isLoading");
      sKeys.put(37, "isSelected");
      sKeys.put(38, "isStandAlone");
      sKeys.put(39, "isValid");
      sKeys.put(40, "isValidFormData");
      sKeys.put(41, "item");
      sKeys.put(42, "loading");
      sKeys.put(43, "localeHelper");
      sKeys.put(44, "message");
      sKeys.put(45, "motionVal");
      sKeys.put(46, "nameHasChanged");
      sKeys.put(47, "needForEdit");
      sKeys.put(48, "noBtn");
      sKeys.put(49, "order");
      sKeys.put(50, "orderItemLoading");
      sKeys.put(51, "orderListType");
      sKeys.put(52, "pendingOrder");
      sKeys.put(53, "phoneNumber");
      sKeys.put(54, "pricingError");
      sKeys.put(55, "profile");
      sKeys.put(56, "reasonOfMerchandise");
      sKeys.put(57, "result");
      sKeys.put(58, "rideItem");
      sKeys.put(59, "settingItem");
      sKeys.put(60, "shareLoading");
      sKeys.put(61, "shareVm");
      // Names are kept as exact strings, so "sharedVM" at 62 and "sharedVm" at 63 are two
      // different properties, as are "VM" at 1 and "vm" at 84.
      sKeys.put(62, "sharedVM");
      sKeys.put(63, "sharedVm");
      sKeys.put(64, "shimmerRes");
      sKeys.put(65, "showFavoriteAddressList");
      sKeys.put(66, "showSearch");
      sKeys.put(67, "signOutItem");
      sKeys.put(68, "store");
      sKeys.put(69, "submitLoading");
      sKeys.put(70, "supportItem");
      sKeys.put(71, "terminal");
      sKeys.put(72, "terminalNumber");
      sKeys.put(73, "text");
      sKeys.put(74, "timer");
      sKeys.put(75, "title");
      sKeys.put(76, "titleHasChanged");
      sKeys.put(77, "trackingFragment");
      sKeys.put(78, "transaction");
      sKeys.put(79, "transactionItem");
      sKeys.put(80, "updateIsEnable");
      sKeys.put(81, "userName");
      sKeys.put(82, "view");
      sKeys.put(83, "visibilityVar");
      sKeys.put(84, "vm");
      sKeys.put(85, "wallet");
      sKeys.put(86, "walletIcon");
      sKeys.put(87, "width");
      // Id 88 is the last entry, so convertBrIdToString(89) returns null.
      sKeys.put(88, "yesBtn");
    }
  }

  /**
   * Maps each root view tag string to its resource layout id for getLayoutId. It holds the same 62
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, and its keys are the same strings the creator methods
   * compare tags against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are Strings, so lookups use String.equals and are case-sensitive. The 62 passed in is
     * only the initial capacity given to the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);
    static {
      // Each key is a layout name in the form "layout/<name>_0", and each value is that layout's
      // AppResources.Layout2 id. A tag found here, with its value passed through
      // INTERNAL_LAYOUT_ID_LOOKUP, gives back the local id of the same layout.
      sKeys.put("layout/box_bottom_sheet_general_message_0", AppResources.Layout2.box_bottom_sheet_general_message);
      sKeys.put("layout/box_bottomsheet_city_selection_0", AppResources.Layout2.box_bottomsheet_city_selection);
      sKeys.put("layout/box_bottomsheet_delivery_category_info_0", AppResources.Layout2.box_bottomsheet_delivery_category_info);
      sKeys.put("layout/box_bottomsheet_detail_completion_0", AppResources.Layout2.box_bottomsheet_detail_completion);
      sKeys.put("layout/box_bottomsheet_drop_of_terminal_list_0", AppResources.Layout2.box_bottomsheet_drop_of_terminal_list);
      sKeys.put("layout/box_bottomsheet_edit_terminals_0", AppResources.Layout2.box_bottomsheet_edit_terminals);
      sKeys.put("layout/box_bottomsheet_favorite_address_title_0", AppResources.Layout2.box_bottomsheet_favorite_address_title);
      sKeys.put("layout/box_bottomsheet_general_item_selector_0", AppResources.Layout2.box_bottomsheet_general_item_selector);
      sKeys.put("layout/box_bottomsheet_order_option_0", AppResources.Layout2.box_bottomsheet_order_option);
      sKeys.put("layout/box_bottomsheet_select_environment_0", AppResources.Layout2.box_bottomsheet_select_environment);
      sKeys.put("layout/box_bottomsheet_select_payment_0", AppResources.Layout2.box_bottomsheet_select_payment);
      sKeys.put("layout/box_bottomsheet_show_signature_0", AppResources.Layout2.box_bottomsheet_show_signature);
      sKeys.put("layout/box_bottomsheet_signup_input_name_0", AppResources.Layout2.box_bottomsheet_signup_input_name);
      sKeys.put("layout/box_bottomsheet_terminal_details_0", AppResources.Layout2.box_bottomsheet_terminal_details);
      sKeys.put("layout/box_bottomsheet_terminal_options_0", AppResources.Layout2.box_bottomsheet_terminal_options);
      sKeys.put("layout/box_bottomsheet_update_0", AppResources.Layout2.box_bottomsheet_update);
      sKeys.put("layout/box_bottomsheet_voucher_0", AppResources.Layout2.box_bottomsheet_voucher);
      sKeys.put("layout/box_bottomsheet_waiting_time_0", AppResources.Layout2.box_bottomsheet_waiting_time);
      sKeys.put("layout/box_cell_address_favorite_list_0", AppResources.Layout2.box_cell_address_favorite_list);
      sKeys.put("layout/box_cell_address_favorite_map_0", AppResources.Layout2.box_cell_address_favorite_map);
      sKeys.put("layout/box_cell_cancelled_order_0", AppResources.Layout2.box_cell_cancelled_order);
      sKeys.put("layout/box_cell_city_0", AppResources.Layout2.box_cell_city);
      sKeys.put("layout/box_cell_delivered_order_0", AppResources.Layout2.box_cell_delivered_order);
      sKeys.put("layout/box_cell_edit_terminal_view_0", AppResources.Layout2.box_cell_edit_terminal_view);
      sKeys.put("layout/box_cell_feedback_0", AppResources.Layout2.box_cell_feedback);
      sKeys.put("layout/box_cell_ipg_0", AppResources.Layout2.box_cell_ipg);
      sKeys.put("layout/box_cell_key_value_view_0", AppResources.Layout2.box_cell_key_value_view);
      sKeys.put("layout/box_cell_order_type_0", AppResources.Layout2.box_cell_order_type);
      sKeys.put("layout/box_cell_search_favorite_0", AppResources.Layout2.box_cell_search_favorite);
      sKeys.put("layout/box_cell_search_result_0", AppResources.Layout2.box_cell_search_result);
      sKeys.put("layout/box_cell_service_type_0", AppResources.Layout2.box_cell_service_type);
      sKeys.put("layout/box_cell_service_type_small_0", AppResources.Layout2.box_cell_service_type_small);
      sKeys.put("layout/box_cell_shimmer_0", AppResources.Layout2.box_cell_shimmer);
      sKeys.put("layout/box_cell_side_menu_credit_0", AppResources.Layout2.box_cell_side_menu_credit);
      sKeys.put("layout/box_cell_side_menu_profile_view_0", AppResources.Layout2.box_cell_side_menu_profile_view);
      sKeys.put("layout/box_cell_side_menu_view_0", AppResources.Layout2.box_cell_side_menu_view);
      sKeys.put("layout/box_cell_space_0", AppResources.Layout2.box_cell_space);
      sKeys.put("layout/box_cell_terminal_view_0", AppResources.Layout2.box_cell_terminal_view);
      sKeys.put("layout/box_cell_topup_orders_0", AppResources.Layout2.box_cell_topup_orders);
      sKeys.put("layout/box_cell_transaction_0", AppResources.Layout2.box_cell_transaction);
      sKeys.put("layout/box_fragment_add_favorite_address_0", AppResources.Layout2.box_fragment_add_favorite_address);
      sKeys.put("layout/box_fragment_favorite_address_list_0", AppResources.Layout2.box_fragment_favorite_address_list);
      sKeys.put("layout/box_fragment_login_0", AppResources.Layout2.box_fragment_login);
      sKeys.put("layout/box_fragment_main_0", AppResources.Layout2.box_fragment_main);
      sKeys.put("layout/box_fragment_map_0", AppResources.Layout2.box_fragment_map);
      sKeys.put("layout/box_fragment_on_going_0", AppResources.Layout2.box_fragment_on_going);
      sKeys.put("layout/box_fragment_order_details_0", AppResources.Layout2.box_fragment_order_details);
      sKeys.put("layout/box_fragment_order_list_0", AppResources.Layout2.box_fragment_order_list);
      sKeys.put("layout/box_fragment_otp_0", AppResources.Layout2.box_fragment_otp);
      sKeys.put("layout/box_fragment_profile_0", AppResources.Layout2.box_fragment_profile);
      sKeys.put("layout/box_fragment_rating_0", AppResources.Layout2.box_fragment_rating);
      sKeys.put("layout/box_fragment_rating_comment_0", AppResources.Layout2.box_fragment_rating_comment);
      sKeys.put("layout/box_fragment_sale_0", AppResources.Layout2.box_fragment_sale);
      sKeys.put("layout/box_fragment_search_address_0", AppResources.Layout2.box_fragment_search_address);
      sKeys.put("layout/box_fragment_side_menu_0", AppResources.Layout2.box_fragment_side_menu);
      sKeys.put("layout/box_fragment_splash_0", AppResources.Layout2.box_fragment_splash);
      sKeys.put("layout/box_fragment_top_up_0", AppResources.Layout2.box_fragment_top_up);
      sKeys.put("layout/box_fragment_transaction_0", AppResources.Layout2.box_fragment_transaction);
      sKeys.put("layout/box_item_service_type_0", AppResources.Layout2.box_item_service_type);
      sKeys.put("layout/box_tab_wallet_0", AppResources.Layout2.box_tab_wallet);
      // The tallano box button tag maps to its resource id like any other entry, and getLayoutId
      // has no special case for layouts with several root views.
      sKeys.put("layout/box_view_tallano_box_button_0", AppResources.Layout2.box_view_tallano_box_button);
      // A layout added to INTERNAL_LAYOUT_ID_LOOKUP but not here can still be built by
      // getDataBinder, while getLayoutId returns 0 for its tag.
      sKeys.put("layout/box_view_tracking_0", AppResources.Layout2.box_view_tracking);
    }
  }
}
