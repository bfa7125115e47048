/*
 * Maps the flight module's layout resources to their view binding classes, and maps names back to
 * ids for the data binding library. getDataBinder turns an R.layout id into a dense case number
 * 1–71 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string against the
 * one tag that layout expects and builds the matching binding object. getLayoutId goes the other
 * way, from a tag string to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a binding variable index into its name through InnerBrLookup. The three tables are filled
 * once in static initializers when each class loads, and are only read after that.
 */
package com.fenmetor.flight_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.databinding.ActivityFlightMainBindingImpl;
import com.fenmetor.flight_module.databinding.DialogDeletePassengerSheetBindingImpl;
import com.fenmetor.flight_module.databinding.DialogInternationalFlightCancellationBindingImpl;
import com.fenmetor.flight_module.databinding.DialogPassengerConfirmSheetBindingImpl;
import com.fenmetor.flight_module.databinding.DialogPassengersSheetBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentCitySearchBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentDomesticCancelBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentDomesticCancellationWebviewBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentDomesticFlightPurchasesBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentDomesticFlightTicketDetailBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightAfterPaymentBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightCalendarBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightChangeDateBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightHomeBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightHostMenuBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightInternationalWebViewBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightMenuBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightPriceDetailSheetBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightPurchasesHistoryBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightPurchasesHostBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightRoundTripSelectionBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightSearchFilterBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightSearchResultBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightSelectCountryBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightSplashBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFlightSupportBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentForeignPassengerBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentInternationalFlightPurchasesBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentIranianPassengerEditorBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentPassengerEditorBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentPassengerSelectorBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentPassengersHostBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentPassengersListBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentPassengersListMenuBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentPaymentInfoBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentSheetFlightDetailBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentFenmetorRulesBindingImpl;
import com.fenmetor.flight_module.databinding.FragmentUserBaseInfoBindingImpl;
import com.fenmetor.flight_module.databinding.ItemCitySearchBindingImpl;
import com.fenmetor.flight_module.databinding.ItemCountrySearchBindingImpl;
import com.fenmetor.flight_module.databinding.ItemDomesticFlightDetailTicketBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightAirlineFilterBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightDomesticPurchaseBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightInternationalTicketBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightMenuBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightPaymentTypeBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightPinSolutionBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightPinSolutionRecyclerBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightPriceTableBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightPromotionFilterBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightResultNotFoundBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightSearchSortBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightSelectableFilterBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightTicketDetailDomesticPassengerBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightTicketDetailInternationalPassengerBindingImpl;
import com.fenmetor.flight_module.databinding.ItemFlightTimeFilterBindingImpl;
import com.fenmetor.flight_module.databinding.ItemInternationalCitySearchBindingImpl;
import com.fenmetor.flight_module.databinding.ItemInternationalFlightClassTypeBindingImpl;
import com.fenmetor.flight_module.databinding.ItemPassengerEditableBindingImpl;
import com.fenmetor.flight_module.databinding.ItemPromotoinBindingImpl;
import com.fenmetor.flight_module.databinding.ItemRefundPolicyBindingImpl;
import com.fenmetor.flight_module.databinding.ItemSelectablePassengerBindingImpl;
import com.fenmetor.flight_module.databinding.LayoutFlightCrossSellingBindingImpl;
import com.fenmetor.flight_module.databinding.LayoutFlightLoyaltyCompactBindingImpl;
import com.fenmetor.flight_module.databinding.LayoutFlightLoyaltyExpandedBindingImpl;
import com.fenmetor.flight_module.databinding.LayoutFlightPriceTableBindingImpl;
import com.fenmetor.flight_module.databinding.LayoutFlightTicketCancellationBindingImpl;
import com.fenmetor.flight_module.databinding.LogicalErrorDialogBindingImpl;
import com.fenmetor.flight_module.databinding.PassengerEmptyItemBindingImpl;
import com.fenmetor.flight_module.databinding.TimePriceChangeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A null result from getDataBinder and a 0 result from getLayoutId both mean the layout or tag is
 * not one of this module's, so the library can go on to the mappers listed by collectDependencies.
 * The three tables must name the same 71 layouts, or a layout will resolve one way and not the
 * other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids, which are large arbitrary ints; values are case numbers 1 to
   * 71 for the switch in getDataBinder. Numbering starts at 1 because SparseIntArray.get returns 0
   * for a missing key, so 0 has to mean unknown layout. The capacity of 71 matches the number of
   * puts below. For example, R.layout.item_flight maps to 42.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // A case number is just this entry's place in the list. Adding a layout takes three matching
    // edits: a put here with the next free number, a case with that same number in getDataBinder,
    // and a tag entry in InnerLayoutIdLookup. If a number here has no case, getDataBinder falls
    // through and returns null. Two layouts given the same number would both be built as one
    // binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_passenger_sheet, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_international_flight_cancellation, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_passenger_confirm_sheet, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_passengers_sheet, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_search, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_domestic_cancel, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_domestic_cancellation_webview, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_domestic_flight_purchases, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_domestic_flight_ticket_detail, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_after_payment, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_calendar, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_change_date, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_home, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_host_menu, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_international_web_view, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_menu, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_price_detail_sheet, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_purchases_history, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_purchases_host, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_round_trip_selection, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_search_filter, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_search_result, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_select_country, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_splash, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_support, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foreign_passenger, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_international_flight_purchases, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iranian_passenger_editor, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passenger_editor, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passenger_selector, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passengers_host, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passengers_list, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passengers_list_menu, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_info, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_flight_detail, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fenmetor_rules, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_base_info, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_search, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_search, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_domestic_flight_detail_ticket, 41);
    // Worked entry used in the examples below: R.layout.item_flight becomes case 42, and case 42
    // accepts only the tag "layout/item_flight_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_airline_filter, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_domestic_purchase, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_international_ticket, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_menu, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_payment_type, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_pin_solution, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_pin_solution_recycler, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_price_table, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_promotion_filter, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_result_not_found, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_search_sort, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_selectable_filter, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_ticket_detail_domestic_passenger, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_ticket_detail_international_passenger, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_time_filter, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_international_city_search, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_international_flight_class_type, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_editable, 60);
    // The key, the case's tag literal, the binding class name and the InnerLayoutIdLookup key all
    // use this resource name spelled exactly as here. Renaming the layout file means changing all
    // of them together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotoin, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_policy, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_passenger, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_cross_selling, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_loyalty_compact, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_loyalty_expanded, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_price_table, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_ticket_cancellation, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logical_error_dialog, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_empty_item, 70);
    // Last entry. The highest case number, 71, equals the table's capacity and the size of
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_price_change_fragment, 71);
  }

  /**
   * Gives two more mappers: the library's base adapters mapper and the devkit_module package's
   * mapper. The library can ask these about layouts and variable ids that the tables here do not
   * hold. A new ArrayList with fresh mapper instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This entry ties this module to devkit_module's bindings. Removing it would leave that
    // module's layouts with no mapper reachable from here.
    result.add(new com.fenmetor.devkit_module.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. It first converts layoutId to a case
   * number. If the number is 0, the layout is not this module's and the method returns null.
   * Otherwise the view's tag must equal that layout's expected string, and the matching binding
   * class is created with the component and view. Trace: layoutId R.layout.item_flight gives 42,
   * the tag "layout/item_flight_0" matches, and an ItemFlightBindingImpl comes back. The same
   * layoutId with the tag "layout/item_flight_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 rather than an exception, so an unknown layoutId never throws here.
    // It just skips the block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Tag checks only run for layouts this mapper owns. A foreign view with a null tag therefore
    // still gets a null result, not a RuntimeException.
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. Child views and their tags are left to
      // the binding constructors.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any expected string, so the
      // method fails at once rather than returning null. Returning null would let the caller treat
      // the view as belonging to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a "_0" suffix. There is no second
      // accepted tag for any layout in this mapper. Every value from 1 to 71 has a case, and each
      // case either returns or throws.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is the receiver of equals, so a tag that is not a String, such as
          // an Integer, simply fails the comparison and reaches the throw below.
          if ("layout/activity_flight_main_0".equals(tag)) {
            return new ActivityFlightMainBindingImpl(component, view);
          }
          // The message includes the received tag, which lets a mismatch between the layout and
          // the view it was inflated from be read straight from the exception.
          throw new IllegalArgumentException("The tag for activity_flight_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_delete_passenger_sheet_0".equals(tag)) {
            return new DialogDeletePassengerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_passenger_sheet is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_international_flight_cancellation_0".equals(tag)) {
            return new DialogInternationalFlightCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_international_flight_cancellation is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_passenger_confirm_sheet_0".equals(tag)) {
            return new DialogPassengerConfirmSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_passenger_confirm_sheet is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_passengers_sheet_0".equals(tag)) {
            return new DialogPassengersSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_passengers_sheet is invalid. Received: " + tag);
        }
        // Same shape as every case: compare the tag to one fixed string, build the binding on a
        // match, otherwise throw with the layout's name.
        case  6: {
          if ("layout/fragment_city_search_0".equals(tag)) {
            return new FragmentCitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_search is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_domestic_cancel_0".equals(tag)) {
            return new FragmentDomesticCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domestic_cancel is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_domestic_cancellation_webview_0".equals(tag)) {
            return new FragmentDomesticCancellationWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domestic_cancellation_webview is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_domestic_flight_purchases_0".equals(tag)) {
            return new FragmentDomesticFlightPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domestic_flight_purchases is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_domestic_flight_ticket_detail_0".equals(tag)) {
            return new FragmentDomesticFlightTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domestic_flight_ticket_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_flight_after_payment_0".equals(tag)) {
            return new FragmentFlightAfterPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_after_payment is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_flight_calendar_0".equals(tag)) {
            return new FragmentFlightCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_calendar is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_flight_change_date_0".equals(tag)) {
            return new FragmentFlightChangeDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_change_date is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_flight_home_0".equals(tag)) {
            return new FragmentFlightHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_home is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_flight_host_menu_0".equals(tag)) {
            return new FragmentFlightHostMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_host_menu is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_flight_international_web_view_0".equals(tag)) {
            return new FragmentFlightInternationalWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_international_web_view is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_flight_menu_0".equals(tag)) {
            return new FragmentFlightMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_menu is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_flight_price_detail_sheet_0".equals(tag)) {
            return new FragmentFlightPriceDetailSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_price_detail_sheet is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_flight_purchases_history_0".equals(tag)) {
            return new FragmentFlightPurchasesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_purchases_history is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_flight_purchases_host_0".equals(tag)) {
            return new FragmentFlightPurchasesHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_purchases_host is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_flight_round_trip_selection_0".equals(tag)) {
            return new FragmentFlightRoundTripSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_round_trip_selection is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_flight_search_filter_0".equals(tag)) {
            return new FragmentFlightSearchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_search_filter is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_flight_search_result_0".equals(tag)) {
            return new FragmentFlightSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_search_result is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_flight_select_country_0".equals(tag)) {
            return new FragmentFlightSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_select_country is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_flight_splash_0".equals(tag)) {
            return new FragmentFlightSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_splash is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_flight_support_0".equals(tag)) {
            return new FragmentFlightSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_support is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_foreign_passenger_0".equals(tag)) {
            return new FragmentForeignPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foreign_passenger is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_international_flight_purchases_0".equals(tag)) {
            return new FragmentInternationalFlightPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_international_flight_purchases is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_iranian_passenger_editor_0".equals(tag)) {
            return new FragmentIranianPassengerEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iranian_passenger_editor is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_passenger_editor_0".equals(tag)) {
            return new FragmentPassengerEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passenger_editor is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_passenger_selector_0".equals(tag)) {
            return new FragmentPassengerSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passenger_selector is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_passengers_host_0".equals(tag)) {
            return new FragmentPassengersHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passengers_host is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_passengers_list_0".equals(tag)) {
            return new FragmentPassengersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passengers_list is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_passengers_list_menu_0".equals(tag)) {
            return new FragmentPassengersListMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passengers_list_menu is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_payment_info_0".equals(tag)) {
            return new FragmentPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_sheet_flight_detail_0".equals(tag)) {
            return new FragmentSheetFlightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sheet_flight_detail is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_fenmetor_rules_0".equals(tag)) {
            return new FragmentFenmetorRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fenmetor_rules is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_user_base_info_0".equals(tag)) {
            return new FragmentUserBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_base_info is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_city_search_0".equals(tag)) {
            return new ItemCitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_search is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_country_search_0".equals(tag)) {
            return new ItemCountrySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_search is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_domestic_flight_detail_ticket_0".equals(tag)) {
            return new ItemDomesticFlightDetailTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_domestic_flight_detail_ticket is invalid. Received: " + tag);
        }
        // Case 42 is the item_flight layout used in the worked example above. Its tag is the
        // shortest here because the resource name has no further suffix.
        case  42: {
          if ("layout/item_flight_0".equals(tag)) {
            return new ItemFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_flight_airline_filter_0".equals(tag)) {
            return new ItemFlightAirlineFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_airline_filter is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_flight_domestic_purchase_0".equals(tag)) {
            return new ItemFlightDomesticPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_domestic_purchase is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_flight_international_ticket_0".equals(tag)) {
            return new ItemFlightInternationalTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_international_ticket is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_flight_menu_0".equals(tag)) {
            return new ItemFlightMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_menu is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_flight_payment_type_0".equals(tag)) {
            return new ItemFlightPaymentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_payment_type is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_flight_pin_solution_0".equals(tag)) {
            return new ItemFlightPinSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_pin_solution is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_flight_pin_solution_recycler_0".equals(tag)) {
            return new ItemFlightPinSolutionRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_pin_solution_recycler is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/item_flight_price_table_0".equals(tag)) {
            return new ItemFlightPriceTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_price_table is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/item_flight_promotion_filter_0".equals(tag)) {
            return new ItemFlightPromotionFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_promotion_filter is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_flight_result_not_found_0".equals(tag)) {
            return new ItemFlightResultNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_result_not_found is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_flight_search_sort_0".equals(tag)) {
            return new ItemFlightSearchSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_search_sort is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_flight_selectable_filter_0".equals(tag)) {
            return new ItemFlightSelectableFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_selectable_filter is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_flight_ticket_detail_domestic_passenger_0".equals(tag)) {
            return new ItemFlightTicketDetailDomesticPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_ticket_detail_domestic_passenger is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_flight_ticket_detail_international_passenger_0".equals(tag)) {
            return new ItemFlightTicketDetailInternationalPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_ticket_detail_international_passenger is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_flight_time_filter_0".equals(tag)) {
            return new ItemFlightTimeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_time_filter is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_international_city_search_0".equals(tag)) {
            return new ItemInternationalCitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_international_city_search is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_international_flight_class_type_0".equals(tag)) {
            return new ItemInternationalFlightClassTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_international_flight_class_type is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/item_passenger_editable_0".equals(tag)) {
            return new ItemPassengerEditableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_editable is invalid. Received: " + tag);
        }
        // The literal, the class name and the message all keep the resource name's exact spelling.
        // A change to any one of them alone would make this case throw for views inflated from
        // this layout.
        case  61: {
          if ("layout/item_promotoin_0".equals(tag)) {
            return new ItemPromotoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotoin is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/item_refund_policy_0".equals(tag)) {
            return new ItemRefundPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_policy is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/item_selectable_passenger_0".equals(tag)) {
            return new ItemSelectablePassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_passenger is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/layout_flight_cross_selling_0".equals(tag)) {
            return new LayoutFlightCrossSellingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flight_cross_selling is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/layout_flight_loyalty_compact_0".equals(tag)) {
            return new LayoutFlightLoyaltyCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flight_loyalty_compact is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/layout_flight_loyalty_expanded_0".equals(tag)) {
            return new LayoutFlightLoyaltyExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flight_loyalty_expanded is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/layout_flight_price_table_0".equals(tag)) {
            return new LayoutFlightPriceTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flight_price_table is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/layout_flight_ticket_cancellation_0".equals(tag)) {
            return new LayoutFlightTicketCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flight_ticket_cancellation is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/logical_error_dialog_0".equals(tag)) {
            return new LogicalErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logical_error_dialog is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/passenger_empty_item_0".equals(tag)) {
            return new PassengerEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_empty_item is invalid. Received: " + tag);
        }
        // Final case. A new layout numbered 72 needs its own case after this one, or it will fall
        // through to the null below.
        case  71: {
          if ("layout/time_price_change_fragment_0".equals(tag)) {
            return new TimePriceChangeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_price_change_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the case number is 0, meaning the layout is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every number from 1 to 71 has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose binding covers several root views. A null or empty array returns
   * null before any lookup. For a known layout the first view must have a tag, but the switch has
   * no cases, so every layout here still ends in null. This mapper builds multi-root bindings for
   * none of its layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view method: a known layout whose first view has no tag
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Empty: a known layout with a tagged first view leaves this block without a result and goes
      // on to the return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and for every known layout alike.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps a tag string to its R.layout id. A null or
   * unlisted tag gives 0. For example, "layout/item_flight_0" gives R.layout.item_flight, which
   * INTERNAL_LAYOUT_ID_LOOKUP then turns into 42. The tag must match exactly, so
   * "layout/item_flight_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup so the method can return its not-found value, 0,
    // for a null tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the result is held as Integer before any
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the ternary maps a missing tag
    // to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable index from InnerBrLookup. SparseArray.get
   * returns null for an index with no entry, so anything outside 0 to 26 gives null, not an
   * exception. For example, 6 gives "flightViewModel" and 27 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding variable index to variable name, used only by convertBrIdToString in this
   * class. It holds 27 entries with consecutive keys 0 to 26, matching the capacity passed to the
   * SparseArray. After "_all" at 0, the names run in alphabetical order, so each index is that
   * name's position in the sorted list.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Index 0 holds "_all" rather than a variable name, so converting 0 yields that string.
      sKeys.put(0, "_all");
      sKeys.put(1, "counter");
      sKeys.put(2, "coverMedia");
      sKeys.put(3, "crossSellingViewModel");
      sKeys.put(4, "data");
      sKeys.put(5, "filterViewModel");
      sKeys.put(6, "flightViewModel");
      sKeys.put(7, "homeViewModel");
      sKeys.put(8, "isSingleItem");
      sKeys.put(9, "itemModel");
      sKeys.put(10, "loyaltyViewModel");
      sKeys.put(11, "model");
      // Indexes are positions in the list, so inserting a name shifts every later index. For
      // example, "name" is 12 only because eleven names sort before it.
      sKeys.put(12, "name");
      sKeys.put(13, "plusMinusViewModel");
      sKeys.put(14, "priceTableResponse");
      sKeys.put(15, "priceTableViewModel");
      sKeys.put(16, "rateModel");
      sKeys.put(17, "resultViewModel");
      sKeys.put(18, "searchValuesViewModel");
      sKeys.put(19, "selection");
      sKeys.put(20, "sharedViewModel");
      sKeys.put(21, "splashViewModel");
      sKeys.put(22, "statusBarHeight");
      sKeys.put(23, "tag");
      sKeys.put(24, "title");
      sKeys.put(25, "value");
      // Highest index, 26. The 27 entries match the SparseArray's capacity.
      sKeys.put(26, "viewModel");
    }

    /**
     * The private constructor allows no instances; the class exists only to hold the static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from tag string to R.layout id, read by getLayoutId. Its keys are the same strings the
   * cases in getDataBinder accept. Its values are the same R.layout ids used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP. So a tag resolves to a layout id here, and that id resolves back to
   * a case number that accepts the same tag. The 71 puts match the outer table's 71 entries, one
   * for each layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key is "layout/" plus the resource name plus "_0", written as a literal. Editing a
      // key here without editing the matching case literal breaks the round trip between
      // getLayoutId and getDataBinder.
      sKeys.put("layout/activity_flight_main_0", R.layout.activity_flight_main);
      sKeys.put("layout/dialog_delete_passenger_sheet_0", R.layout.dialog_delete_passenger_sheet);
      sKeys.put("layout/dialog_international_flight_cancellation_0", R.layout.dialog_international_flight_cancellation);
      sKeys.put("layout/dialog_passenger_confirm_sheet_0", R.layout.dialog_passenger_confirm_sheet);
      sKeys.put("layout/dialog_passengers_sheet_0", R.layout.dialog_passengers_sheet);
      sKeys.put("layout/fragment_city_search_0", R.layout.fragment_city_search);
      sKeys.put("layout/fragment_domestic_cancel_0", R.layout.fragment_domestic_cancel);
      sKeys.put("layout/fragment_domestic_cancellation_webview_0", R.layout.fragment_domestic_cancellation_webview);
      sKeys.put("layout/fragment_domestic_flight_purchases_0", R.layout.fragment_domestic_flight_purchases);
      sKeys.put("layout/fragment_domestic_flight_ticket_detail_0", R.layout.fragment_domestic_flight_ticket_detail);
      sKeys.put("layout/fragment_flight_after_payment_0", R.layout.fragment_flight_after_payment);
      sKeys.put("layout/fragment_flight_calendar_0", R.layout.fragment_flight_calendar);
      sKeys.put("layout/fragment_flight_change_date_0", R.layout.fragment_flight_change_date);
      sKeys.put("layout/fragment_flight_home_0", R.layout.fragment_flight_home);
      sKeys.put("layout/fragment_flight_host_menu_0", R.layout.fragment_flight_host_menu);
      sKeys.put("layout/fragment_flight_international_web_view_0", R.layout.fragment_flight_international_web_view);
      sKeys.put("layout/fragment_flight_menu_0", R.layout.fragment_flight_menu);
      sKeys.put("layout/fragment_flight_price_detail_sheet_0", R.layout.fragment_flight_price_detail_sheet);
      sKeys.put("layout/fragment_flight_purchases_history_0", R.layout.fragment_flight_purchases_history);
      sKeys.put("layout/fragment_flight_purchases_host_0", R.layout.fragment_flight_purchases_host);
      sKeys.put("layout/fragment_flight_round_trip_selection_0", R.layout.fragment_flight_round_trip_selection);
      sKeys.put("layout/fragment_flight_search_filter_0", R.layout.fragment_flight_search_filter);
      sKeys.put("layout/fragment_flight_search_result_0", R.layout.fragment_flight_search_result);
      sKeys.put("layout/fragment_flight_select_country_0", R.layout.fragment_flight_select_country);
      sKeys.put("layout/fragment_flight_splash_0", R.layout.fragment_flight_splash);
      sKeys.put("layout/fragment_flight_support_0", R.layout.fragment_flight_support);
      sKeys.put("layout/fragment_foreign_passenger_0", R.layout.fragment_foreign_passenger);
      sKeys.put("layout/fragment_international_flight_purchases_0", R.layout.fragment_international_flight_purchases);
      sKeys.put("layout/fragment_iranian_passenger_editor_0", R.layout.fragment_iranian_passenger_editor);
      sKeys.put("layout/fragment_passenger_editor_0", R.layout.fragment_passenger_editor);
      sKeys.put("layout/fragment_passenger_selector_0", R.layout.fragment_passenger_selector);
      sKeys.put("layout/fragment_passengers_host_0", R.layout.fragment_passengers_host);
      sKeys.put("layout/fragment_passengers_list_0", R.layout.fragment_passengers_list);
      sKeys.put("layout/fragment_passengers_list_menu_0", R.layout.fragment_passengers_list_menu);
      sKeys.put("layout/fragment_payment_info_0", R.layout.fragment_payment_info);
      sKeys.put("layout/fragment_sheet_flight_detail_0", R.layout.fragment_sheet_flight_detail);
      sKeys.put("layout/fragment_fenmetor_rules_0", R.layout.fragment_fenmetor_rules);
      sKeys.put("layout/fragment_user_base_info_0", R.layout.fragment_user_base_info);
      sKeys.put("layout/item_city_search_0", R.layout.item_city_search);
      sKeys.put("layout/item_country_search_0", R.layout.item_country_search);
      sKeys.put("layout/item_domestic_flight_detail_ticket_0", R.layout.item_domestic_flight_detail_ticket);
      // Worked entry: "layout/item_flight_0" maps to R.layout.item_flight, the same pair that case
      // 42 in getDataBinder checks.
      sKeys.put("layout/item_flight_0", R.layout.item_flight);
      sKeys.put("layout/item_flight_airline_filter_0", R.layout.item_flight_airline_filter);
      sKeys.put("layout/item_flight_domestic_purchase_0", R.layout.item_flight_domestic_purchase);
      sKeys.put("layout/item_flight_international_ticket_0", R.layout.item_flight_international_ticket);
      sKeys.put("layout/item_flight_menu_0", R.layout.item_flight_menu);
      sKeys.put("layout/item_flight_payment_type_0", R.layout.item_flight_payment_type);
      sKeys.put("layout/item_flight_pin_solution_0", R.layout.item_flight_pin_solution);
      sKeys.put("layout/item_flight_pin_solution_recycler_0", R.layout.item_flight_pin_solution_recycler);
      sKeys.put("layout/item_flight_price_table_0", R.layout.item_flight_price_table);
      sKeys.put("layout/item_flight_promotion_filter_0", R.layout.item_flight_promotion_filter);
      sKeys.put("layout/item_flight_result_not_found_0", R.layout.item_flight_result_not_found);
      sKeys.put("layout/item_flight_search_sort_0", R.layout.item_flight_search_sort);
      sKeys.put("layout/item_flight_selectable_filter_0", R.layout.item_flight_selectable_filter);
      sKeys.put("layout/item_flight_ticket_detail_domestic_passenger_0", R.layout.item_flight_ticket_detail_domestic_passenger);
      sKeys.put("layout/item_flight_ticket_detail_international_passenger_0", R.layout.item_flight_ticket_detail_international_passenger);
      sKeys.put("layout/item_flight_time_filter_0", R.layout.item_flight_time_filter);
      sKeys.put("layout/item_international_city_search_0", R.layout.item_international_city_search);
      sKeys.put("layout/item_international_flight_class_type_0", R.layout.item_international_flight_class_type);
      sKeys.put("layout/item_passenger_editable_0", R.layout.item_passenger_editable);
      sKeys.put("layout/item_promotoin_0", R.layout.item_promotoin);
      sKeys.put("layout/item_refund_policy_0", R.layout.item_refund_policy);
      sKeys.put("layout/item_selectable_passenger_0", R.layout.item_selectable_passenger);
      sKeys.put("layout/layout_flight_cross_selling_0", R.layout.layout_flight_cross_selling);
      sKeys.put("layout/layout_flight_loyalty_compact_0", R.layout.layout_flight_loyalty_compact);
      sKeys.put("layout/layout_flight_loyalty_expanded_0", R.layout.layout_flight_loyalty_expanded);
      sKeys.put("layout/layout_flight_price_table_0", R.layout.layout_flight_price_table);
      sKeys.put("layout/layout_flight_ticket_cancellation_0", R.layout.layout_flight_ticket_cancellation);
      sKeys.put("layout/logical_error_dialog_0", R.layout.logical_error_dialog);
      sKeys.put("layout/passenger_empty_item_0", R.layout.passenger_empty_item);
      // Last of the 71 entries. A new layout needs its tag added here, as well as in
      // INTERNAL_LAYOUT_ID_LOOKUP and the switch.
      sKeys.put("layout/time_price_change_fragment_0", R.layout.time_price_change_fragment);
    }

    /**
     * The private constructor allows no instances; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
