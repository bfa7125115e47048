/*
 * Turns an inflated layout root into its binding object for the 86 layouts listed here, and
 * answers the reverse lookups that the data binding library asks for. A resource layout id is
 * first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 86, which selects
 * one case in getDataBinder. That case checks the root view's tag against one exact
 * "layout/<name>_0" string before building the matching BindingImpl. getLayoutId goes the other
 * way, from that tag string back to the resource id, and convertBrIdToString turns a binding
 * variable id into its name. collectDependencies names two further mappers.
 */
package com.fenmetor.hotel_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.databinding.ActivityHotelMainBindingImpl;
import com.fenmetor.hotel_module.databinding.BottomSheetAvailabilityAlertBindingImpl;
import com.fenmetor.hotel_module.databinding.BottomSheetRackInfoBindingImpl;
import com.fenmetor.hotel_module.databinding.DialogAgeSelectorSheetBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmenetHotelFacilitiesBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmenetRoomFacilitiesBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentBookingGuestInfoBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentBookingPaymentBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentBookingPaymentResultBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentBookingReserverInfoBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentBookingReserverSpecialRequestBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentBookingRoomInfoBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentBookingRoomsGuestsBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentChangeDateBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentDatePickerBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelCancellationBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelDomesticPurchasesBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelFaqBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelInformationBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelInternationalPurchasesBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelPassengerSelectorBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelPoliciesBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelProfileBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelProfileGalleryBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelProfileInfoBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelRacksBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelRateReviewBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelWriteReviewBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelRateReviewSubmissionBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelRecommendationBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelReviewInputBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelRulesBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelSearchAutocompleteBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelSearchBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelSearchFilterBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelSearchResultBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelSideMenuBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelSupportBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentHotelWebviewBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentIhCancellationBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentInvoiceDetailSheetBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentPurchasesHistoryBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentRateReviewBindingImpl;
import com.fenmetor.hotel_module.databinding.FragmentReserveDetailBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemAutoCompleteIhSearchCityBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemAutoCompleteSearchCityBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemAutoCompleteSearchHotelBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemGuestRoomBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelBannerBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelChildBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelFacilityBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelInfoFacilityBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelOverallRatingBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelPaymentTypeBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelProfileBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelProfileCalendarBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelProfileCategoriesBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelProfileCategoryBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelProfileRoomBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelRecommandCompactBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelRecommendationBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelReserveBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelReviewBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelRoomBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelRrRateWidgetBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelSlideMenuBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelStarFilterBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelTagBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemHotelWidgetRateBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemIhCancellationRuleBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemInternationalHotelReserveBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemInvoiceRowBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemKidAgeBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemPaymentDownloadBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemRoomFacilityBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemRoomInvoiceRowBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemRoomOtherNightBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemRoomRackBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemSearchHotelBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemSelectableResidenceTypeBindingImpl;
import com.fenmetor.hotel_module.databinding.ItemSimilarHotelHorizontalBindingImpl;
import com.fenmetor.hotel_module.databinding.LayoutHotelLoyaltyExpandedBindingImpl;
import com.fenmetor.hotel_module.databinding.LayoutSelectedRackPriceBindingImpl;
import com.fenmetor.hotel_module.databinding.LayoutTallanoPromotionBindingImpl;
import com.fenmetor.hotel_module.databinding.PaymentDownloadSheetBindingImpl;
import com.fenmetor.hotel_module.databinding.RoomOtherNightsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table in this class is a static field, filled by a static initializer when the class
 * loads, so all instances share the same state. After loading, the methods shown here only read
 * these tables. Any input these tables do not list is reported with null or 0 rather than an
 * exception: getDataBinder returns null, getLayoutId returns 0 and convertBrIdToString returns
 * null. The only exceptions come from a known layout whose root view has a missing or non-matching
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers must stay above 0, because getDataBinder reads 0 from INTERNAL_LAYOUT_ID_LOOKUP
   * as meaning "not one of these layouts", so a layout given 0 could never be bound. They must
   * also be distinct. Two equal constants used as labels in one switch will not compile. If the
   * two equal constants sat in different switches, the first switch would always take the value
   * and the second case would never run.
   */
  private static final int LAYOUT_ACTIVITYHOTELMAIN = 1;

  private static final int LAYOUT_BOTTOMSHEETAVAILABILITYALERT = 2;

  private static final int LAYOUT_BOTTOMSHEETRACKINFO = 3;

  private static final int LAYOUT_DIALOGAGESELECTORSHEET = 4;

  private static final int LAYOUT_FRAGMENETHOTELFACILITIES = 5;

  private static final int LAYOUT_FRAGMENETROOMFACILITIES = 6;

  private static final int LAYOUT_FRAGMENTBOOKINGGUESTINFO = 7;

  private static final int LAYOUT_FRAGMENTBOOKINGPAYMENT = 8;

  private static final int LAYOUT_FRAGMENTBOOKINGPAYMENTRESULT = 9;

  private static final int LAYOUT_FRAGMENTBOOKINGRESERVERINFO = 10;

  private static final int LAYOUT_FRAGMENTBOOKINGRESERVERSPECIALREQUEST = 11;

  private static final int LAYOUT_FRAGMENTBOOKINGROOMINFO = 12;

  private static final int LAYOUT_FRAGMENTBOOKINGROOMSGUESTS = 13;

  private static final int LAYOUT_FRAGMENTCHANGEDATE = 14;

  private static final int LAYOUT_FRAGMENTDATEPICKER = 15;

  private static final int LAYOUT_FRAGMENTHOTELCANCELLATION = 16;

  private static final int LAYOUT_FRAGMENTHOTELDOMESTICPURCHASES = 17;

  private static final int LAYOUT_FRAGMENTHOTELFAQ = 18;

  private static final int LAYOUT_FRAGMENTHOTELINFORMATION = 19;

  private static final int LAYOUT_FRAGMENTHOTELINTERNATIONALPURCHASES = 20;

  private static final int LAYOUT_FRAGMENTHOTELPASSENGERSELECTOR = 21;

  private static final int LAYOUT_FRAGMENTHOTELPOLICIES = 22;

  private static final int LAYOUT_FRAGMENTHOTELPROFILE = 23;

  private static final int LAYOUT_FRAGMENTHOTELPROFILEGALLERY = 24;

  private static final int LAYOUT_FRAGMENTHOTELPROFILEINFO = 25;

  private static final int LAYOUT_FRAGMENTHOTELRACKS = 26;

  private static final int LAYOUT_FRAGMENTHOTELRATEREVIEW = 27;

  private static final int LAYOUT_FRAGMENTHOTELRATEREVIEWSUBMISSION = 28;

  private static final int LAYOUT_FRAGMENTHOTELRECOMMENDATION = 29;

  private static final int LAYOUT_FRAGMENTHOTELREVIEWINPUT = 30;

  private static final int LAYOUT_FRAGMENTHOTELRULES = 31;

  private static final int LAYOUT_FRAGMENTHOTELSEARCH = 32;

  private static final int LAYOUT_FRAGMENTHOTELSEARCHAUTOCOMPLETE = 33;

  private static final int LAYOUT_FRAGMENTHOTELSEARCHFILTER = 34;

  private static final int LAYOUT_FRAGMENTHOTELSEARCHRESULT = 35;

  private static final int LAYOUT_FRAGMENTHOTELSIDEMENU = 36;

  private static final int LAYOUT_FRAGMENTHOTELSUPPORT = 37;

  private static final int LAYOUT_FRAGMENTHOTELWEBVIEW = 38;

  private static final int LAYOUT_FRAGMENTIHCANCELLATION = 39;

  private static final int LAYOUT_FRAGMENTINVOICEDETAILSHEET = 40;

  private static final int LAYOUT_FRAGMENTPURCHASESHISTORY = 41;

  private static final int LAYOUT_FRAGMENTRATEREVIEW = 42;

  private static final int LAYOUT_FRAGMENTRESERVEDETAIL = 43;

  /**
   * The item_ layouts use 44 through 80 in alphabetical order of layout name. The numbers carry no
   * meaning beyond being unique and positive, so a new layout does not have to keep this order, as
   * the value 86 at the end shows.
   */
  private static final int LAYOUT_ITEMAUTOCOMPLETEIHSEARCHCITY = 44;

  private static final int LAYOUT_ITEMAUTOCOMPLETESEARCHCITY = 45;

  private static final int LAYOUT_ITEMAUTOCOMPLETESEARCHHOTEL = 46;

  private static final int LAYOUT_ITEMGUESTROOM = 47;

  private static final int LAYOUT_ITEMHOTELBANNER = 48;

  private static final int LAYOUT_ITEMHOTELCHILD = 49;

  private static final int LAYOUT_ITEMHOTELFACILITY = 50;

  private static final int LAYOUT_ITEMHOTELINFOFACILITY = 51;

  private static final int LAYOUT_ITEMHOTELOVERALLRATING = 52;

  private static final int LAYOUT_ITEMHOTELPAYMENTTYPE = 53;

  private static final int LAYOUT_ITEMHOTELPROFILE = 54;

  private static final int LAYOUT_ITEMHOTELPROFILECALENDAR = 55;

  private static final int LAYOUT_ITEMHOTELPROFILECATEGORIES = 56;

  private static final int LAYOUT_ITEMHOTELPROFILECATEGORY = 57;

  private static final int LAYOUT_ITEMHOTELPROFILEROOM = 58;

  private static final int LAYOUT_ITEMHOTELRECOMMANDCOMPACT = 59;

  private static final int LAYOUT_ITEMHOTELRECOMMENDATION = 60;

  private static final int LAYOUT_ITEMHOTELRESERVE = 61;

  private static final int LAYOUT_ITEMHOTELREVIEW = 62;

  private static final int LAYOUT_ITEMHOTELROOM = 63;

  private static final int LAYOUT_ITEMHOTELRRRATEWIDGET = 64;

  private static final int LAYOUT_ITEMHOTELSLIDEMENU = 65;

  private static final int LAYOUT_ITEMHOTELSTARFILTER = 66;

  private static final int LAYOUT_ITEMHOTELTAG = 67;

  private static final int LAYOUT_ITEMHOTELWIDGETRATE = 68;

  private static final int LAYOUT_ITEMIHCANCELLATIONRULE = 69;

  private static final int LAYOUT_ITEMINTERNATIONALHOTELRESERVE = 70;

  private static final int LAYOUT_ITEMINVOICEROW = 71;

  private static final int LAYOUT_ITEMKIDAGE = 72;

  private static final int LAYOUT_ITEMPAYMENTDOWNLOAD = 73;

  private static final int LAYOUT_ITEMROOMFACILITY = 74;

  private static final int LAYOUT_ITEMROOMINVOICEROW = 75;

  private static final int LAYOUT_ITEMROOMOTHERNIGHT = 76;

  private static final int LAYOUT_ITEMROOMRACK = 77;

  private static final int LAYOUT_ITEMSEARCHHOTEL = 78;

  private static final int LAYOUT_ITEMSELECTABLERESIDENCETYPE = 79;

  private static final int LAYOUT_ITEMSIMILARHOTELHORIZONTAL = 80;

  private static final int LAYOUT_LAYOUTHOTELLOYALTYEXPANDED = 81;

  private static final int LAYOUT_LAYOUTSELECTEDRACKPRICE = 82;

  private static final int LAYOUT_LAYOUTSNAPPPROMOTION = 83;

  private static final int LAYOUT_PAYMENTDOWNLOADSHEET = 84;

  private static final int LAYOUT_ROOMOTHERNIGHTSFRAGMENT = 85;

  /**
   * The write-review layout has 86, the highest number, even though its put in the static block
   * and its case in getDataBinder sit among the fragment entries near 30. Only the numeric value
   * matters for lookup; where an entry appears in either list has no effect.
   */
  private static final int LAYOUT_FRAGMENTHOTELWRITEREVIEW = 86;

  /**
   * Maps an Android resource layout id from the R class to the local number above.
   * SparseIntArray.get returns 0 for a key that was never put, which is the reason no local number
   * may be 0. The initial capacity of 86 matches the number of puts below, so the array never has
   * to grow while it is filled. The field is public and mutable, so any put made elsewhere would
   * change which layouts getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put pairs one R.layout value with its local number. The order of puts does not matter,
    // because SparseIntArray keeps its keys sorted and finds them by binary search. Example:
    // R.layout.item_kid_age is put with 72, so a later get(R.layout.item_kid_age) returns 72.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_main, LAYOUT_ACTIVITYHOTELMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_availability_alert, LAYOUT_BOTTOMSHEETAVAILABILITYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rack_info, LAYOUT_BOTTOMSHEETRACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_age_selector_sheet, LAYOUT_DIALOGAGESELECTORSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmenet_hotel_facilities, LAYOUT_FRAGMENETHOTELFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmenet_room_facilities, LAYOUT_FRAGMENETROOMFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_guest_info, LAYOUT_FRAGMENTBOOKINGGUESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_payment, LAYOUT_FRAGMENTBOOKINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_payment_result, LAYOUT_FRAGMENTBOOKINGPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_reserver_info, LAYOUT_FRAGMENTBOOKINGRESERVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_reserver_special_request, LAYOUT_FRAGMENTBOOKINGRESERVERSPECIALREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_room_info, LAYOUT_FRAGMENTBOOKINGROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_rooms_guests, LAYOUT_FRAGMENTBOOKINGROOMSGUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_date, LAYOUT_FRAGMENTCHANGEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_picker, LAYOUT_FRAGMENTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_cancellation, LAYOUT_FRAGMENTHOTELCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_domestic_purchases, LAYOUT_FRAGMENTHOTELDOMESTICPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_faq, LAYOUT_FRAGMENTHOTELFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_information, LAYOUT_FRAGMENTHOTELINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_international_purchases, LAYOUT_FRAGMENTHOTELINTERNATIONALPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_passenger_selector, LAYOUT_FRAGMENTHOTELPASSENGERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_policies, LAYOUT_FRAGMENTHOTELPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_profile, LAYOUT_FRAGMENTHOTELPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_profile_gallery, LAYOUT_FRAGMENTHOTELPROFILEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_profile_info, LAYOUT_FRAGMENTHOTELPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_racks, LAYOUT_FRAGMENTHOTELRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_rate_review, LAYOUT_FRAGMENTHOTELRATEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_rate_review_submission, LAYOUT_FRAGMENTHOTELRATEREVIEWSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_recommendation, LAYOUT_FRAGMENTHOTELRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_review_input, LAYOUT_FRAGMENTHOTELREVIEWINPUT);
    // A second put with the same R.layout key would overwrite the first one, so each layout can
    // map to only one local number. The last put for that key would decide which case handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_write_review, LAYOUT_FRAGMENTHOTELWRITEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_rules, LAYOUT_FRAGMENTHOTELRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_search, LAYOUT_FRAGMENTHOTELSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_search_autocomplete, LAYOUT_FRAGMENTHOTELSEARCHAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_search_filter, LAYOUT_FRAGMENTHOTELSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_search_result, LAYOUT_FRAGMENTHOTELSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_side_menu, LAYOUT_FRAGMENTHOTELSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_support, LAYOUT_FRAGMENTHOTELSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_webview, LAYOUT_FRAGMENTHOTELWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ih_cancellation, LAYOUT_FRAGMENTIHCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_detail_sheet, LAYOUT_FRAGMENTINVOICEDETAILSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchases_history, LAYOUT_FRAGMENTPURCHASESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_review, LAYOUT_FRAGMENTRATEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reserve_detail, LAYOUT_FRAGMENTRESERVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_complete_ih_search_city, LAYOUT_ITEMAUTOCOMPLETEIHSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_complete_search_city, LAYOUT_ITEMAUTOCOMPLETESEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_complete_search_hotel, LAYOUT_ITEMAUTOCOMPLETESEARCHHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_room, LAYOUT_ITEMGUESTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_banner, LAYOUT_ITEMHOTELBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_child, LAYOUT_ITEMHOTELCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_facility, LAYOUT_ITEMHOTELFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_info_facility, LAYOUT_ITEMHOTELINFOFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_overall_rating, LAYOUT_ITEMHOTELOVERALLRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_payment_type, LAYOUT_ITEMHOTELPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_profile, LAYOUT_ITEMHOTELPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_profile_calendar, LAYOUT_ITEMHOTELPROFILECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_profile_categories, LAYOUT_ITEMHOTELPROFILECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_profile_category, LAYOUT_ITEMHOTELPROFILECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_profile_room, LAYOUT_ITEMHOTELPROFILEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_recommand_compact, LAYOUT_ITEMHOTELRECOMMANDCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_recommendation, LAYOUT_ITEMHOTELRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_reserve, LAYOUT_ITEMHOTELRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_review, LAYOUT_ITEMHOTELREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_room, LAYOUT_ITEMHOTELROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_rr_rate_widget, LAYOUT_ITEMHOTELRRRATEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_slide_menu, LAYOUT_ITEMHOTELSLIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_star_filter, LAYOUT_ITEMHOTELSTARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_tag, LAYOUT_ITEMHOTELTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_widget_rate, LAYOUT_ITEMHOTELWIDGETRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ih_cancellation_rule, LAYOUT_ITEMIHCANCELLATIONRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_international_hotel_reserve, LAYOUT_ITEMINTERNATIONALHOTELRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_row, LAYOUT_ITEMINVOICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kid_age, LAYOUT_ITEMKIDAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_download, LAYOUT_ITEMPAYMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_facility, LAYOUT_ITEMROOMFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_invoice_row, LAYOUT_ITEMROOMINVOICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_other_night, LAYOUT_ITEMROOMOTHERNIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_rack, LAYOUT_ITEMROOMRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hotel, LAYOUT_ITEMSEARCHHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_residence_type, LAYOUT_ITEMSELECTABLERESIDENCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_hotel_horizontal, LAYOUT_ITEMSIMILARHOTELHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hotel_loyalty_expanded, LAYOUT_LAYOUTHOTELLOYALTYEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_rack_price, LAYOUT_LAYOUTSELECTEDRACKPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tallano_promotion, LAYOUT_LAYOUTSNAPPPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_download_sheet, LAYOUT_PAYMENTDOWNLOADSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_other_nights_fragment, LAYOUT_ROOMOTHERNIGHTSFRAGMENT);
  }

  /**
   * Builds the binding for one root view in four steps. It turns layoutId into a local number and
   * returns null if that number is 0. Then it requires a non-null tag on the root. Finally it lets
   * exactly one case compare that tag to its layout's tag string and construct the binding. The
   * tag comparison means a view whose tag belongs to another layout is refused with an exception,
   * not wrapped in the wrong binding class. The component argument is passed unchanged to
   * whichever BindingImpl constructor runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_hotel_faq gives 18. Any id that was never put in the static
    // block, such as a layout from another library, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers enter this branch. For 0 the method goes straight to the final return
    // null without reading the view's tag, so a root from an unknown layout is not inspected at
    // all.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below. Every case compares it with a String
      // literal in the same "layout/<layout name>_0" form that InnerLayoutIdLookup uses as its
      // keys.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with a plain RuntimeException for every known layout, before
        // any case runs. This keeps it apart from the IllegalArgumentException the cases throw for
        // a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local numbers 1 to 50 plus 86. Each of its cases either returns a new
      // binding or throws, so a value that matches here never reaches the second switch. Values 51
      // to 85 match no case here and fall through to the next switch.
      switch(localizedLayoutId) {
        // Every case follows the same pattern. Because equals is called on the string literal and
        // not on tag, a tag of some other type simply fails the comparison without a cast or
        // ClassCastException. The exception message then includes the received tag's string form,
        // so the layout the view really came from can be read off the message.
        case  LAYOUT_ACTIVITYHOTELMAIN: {
          // Example: with R.layout.activity_hotel_main, a root tagged
          // "layout/activity_hotel_main_0" yields a new ActivityHotelMainBindingImpl. A root
          // tagged "layout/item_hotel_tag_0" passed with the same layoutId skips the return and
          // reaches the throw below.
          if ("layout/activity_hotel_main_0".equals(tag)) {
            return new ActivityHotelMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotel_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAVAILABILITYALERT: {
          if ("layout/bottom_sheet_availability_alert_0".equals(tag)) {
            return new BottomSheetAvailabilityAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_availability_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRACKINFO: {
          if ("layout/bottom_sheet_rack_info_0".equals(tag)) {
            return new BottomSheetRackInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rack_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGESELECTORSHEET: {
          if ("layout/dialog_age_selector_sheet_0".equals(tag)) {
            return new DialogAgeSelectorSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_age_selector_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENETHOTELFACILITIES: {
          if ("layout/fragmenet_hotel_facilities_0".equals(tag)) {
            return new FragmenetHotelFacilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmenet_hotel_facilities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENETROOMFACILITIES: {
          if ("layout/fragmenet_room_facilities_0".equals(tag)) {
            return new FragmenetRoomFacilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmenet_room_facilities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGGUESTINFO: {
          if ("layout/fragment_booking_guest_info_0".equals(tag)) {
            return new FragmentBookingGuestInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_guest_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGPAYMENT: {
          if ("layout/fragment_booking_payment_0".equals(tag)) {
            return new FragmentBookingPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGPAYMENTRESULT: {
          if ("layout/fragment_booking_payment_result_0".equals(tag)) {
            return new FragmentBookingPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGRESERVERINFO: {
          if ("layout/fragment_booking_reserver_info_0".equals(tag)) {
            return new FragmentBookingReserverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_reserver_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGRESERVERSPECIALREQUEST: {
          if ("layout/fragment_booking_reserver_special_request_0".equals(tag)) {
            return new FragmentBookingReserverSpecialRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_reserver_special_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGROOMINFO: {
          if ("layout/fragment_booking_room_info_0".equals(tag)) {
            return new FragmentBookingRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_room_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGROOMSGUESTS: {
          if ("layout/fragment_booking_rooms_guests_0".equals(tag)) {
            return new FragmentBookingRoomsGuestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_rooms_guests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEDATE: {
          if ("layout/fragment_change_date_0".equals(tag)) {
            return new FragmentChangeDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEPICKER: {
          if ("layout/fragment_date_picker_0".equals(tag)) {
            return new FragmentDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELCANCELLATION: {
          if ("layout/fragment_hotel_cancellation_0".equals(tag)) {
            return new FragmentHotelCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELDOMESTICPURCHASES: {
          if ("layout/fragment_hotel_domestic_purchases_0".equals(tag)) {
            return new FragmentHotelDomesticPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_domestic_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELFAQ: {
          if ("layout/fragment_hotel_faq_0".equals(tag)) {
            return new FragmentHotelFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELINFORMATION: {
          if ("layout/fragment_hotel_information_0".equals(tag)) {
            return new FragmentHotelInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELINTERNATIONALPURCHASES: {
          if ("layout/fragment_hotel_international_purchases_0".equals(tag)) {
            return new FragmentHotelInternationalPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_international_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELPASSENGERSELECTOR: {
          if ("layout/fragment_hotel_passenger_selector_0".equals(tag)) {
            return new FragmentHotelPassengerSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_passenger_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELPOLICIES: {
          if ("layout/fragment_hotel_policies_0".equals(tag)) {
            return new FragmentHotelPoliciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_policies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELPROFILE: {
          if ("layout/fragment_hotel_profile_0".equals(tag)) {
            return new FragmentHotelProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELPROFILEGALLERY: {
          if ("layout/fragment_hotel_profile_gallery_0".equals(tag)) {
            return new FragmentHotelProfileGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_profile_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELPROFILEINFO: {
          if ("layout/fragment_hotel_profile_info_0".equals(tag)) {
            return new FragmentHotelProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELRACKS: {
          if ("layout/fragment_hotel_racks_0".equals(tag)) {
            return new FragmentHotelRacksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_racks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELRATEREVIEW: {
          if ("layout/fragment_hotel_rate_review_0".equals(tag)) {
            return new FragmentHotelRateReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_rate_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELRATEREVIEWSUBMISSION: {
          if ("layout/fragment_hotel_rate_review_submission_0".equals(tag)) {
            return new FragmentHotelRateReviewSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_rate_review_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELRECOMMENDATION: {
          if ("layout/fragment_hotel_recommendation_0".equals(tag)) {
            return new FragmentHotelRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELREVIEWINPUT: {
          if ("layout/fragment_hotel_review_input_0".equals(tag)) {
            return new FragmentHotelReviewInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_review_input is invalid. Received: " + tag);
        }
        // This case handles 86 inside the first switch, so the second switch needs no entry for
        // it. Each local number needs a case in exactly one of the two switches.
        case  LAYOUT_FRAGMENTHOTELWRITEREVIEW: {
          if ("layout/fragment_hotel_write_review_0".equals(tag)) {
            return new FragmentHotelWriteReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_write_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELRULES: {
          if ("layout/fragment_hotel_rules_0".equals(tag)) {
            return new FragmentHotelRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELSEARCH: {
          if ("layout/fragment_hotel_search_0".equals(tag)) {
            return new FragmentHotelSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELSEARCHAUTOCOMPLETE: {
          if ("layout/fragment_hotel_search_autocomplete_0".equals(tag)) {
            return new FragmentHotelSearchAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_search_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELSEARCHFILTER: {
          if ("layout/fragment_hotel_search_filter_0".equals(tag)) {
            return new FragmentHotelSearchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELSEARCHRESULT: {
          if ("layout/fragment_hotel_search_result_0".equals(tag)) {
            return new FragmentHotelSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELSIDEMENU: {
          if ("layout/fragment_hotel_side_menu_0".equals(tag)) {
            return new FragmentHotelSideMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_side_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELSUPPORT: {
          if ("layout/fragment_hotel_support_0".equals(tag)) {
            return new FragmentHotelSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELWEBVIEW: {
          if ("layout/fragment_hotel_webview_0".equals(tag)) {
            return new FragmentHotelWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIHCANCELLATION: {
          if ("layout/fragment_ih_cancellation_0".equals(tag)) {
            return new FragmentIhCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ih_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDETAILSHEET: {
          if ("layout/fragment_invoice_detail_sheet_0".equals(tag)) {
            return new FragmentInvoiceDetailSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_detail_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASESHISTORY: {
          if ("layout/fragment_purchases_history_0".equals(tag)) {
            return new FragmentPurchasesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchases_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEREVIEW: {
          if ("layout/fragment_rate_review_0".equals(tag)) {
            return new FragmentRateReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVEDETAIL: {
          if ("layout/fragment_reserve_detail_0".equals(tag)) {
            return new FragmentReserveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reserve_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOCOMPLETEIHSEARCHCITY: {
          if ("layout/item_auto_complete_ih_search_city_0".equals(tag)) {
            return new ItemAutoCompleteIhSearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_complete_ih_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOCOMPLETESEARCHCITY: {
          if ("layout/item_auto_complete_search_city_0".equals(tag)) {
            return new ItemAutoCompleteSearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_complete_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOCOMPLETESEARCHHOTEL: {
          if ("layout/item_auto_complete_search_hotel_0".equals(tag)) {
            return new ItemAutoCompleteSearchHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_complete_search_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESTROOM: {
          if ("layout/item_guest_room_0".equals(tag)) {
            return new ItemGuestRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELBANNER: {
          if ("layout/item_hotel_banner_0".equals(tag)) {
            return new ItemHotelBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELCHILD: {
          if ("layout/item_hotel_child_0".equals(tag)) {
            return new ItemHotelChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELFACILITY: {
          if ("layout/item_hotel_facility_0".equals(tag)) {
            return new ItemHotelFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_facility is invalid. Received: " + tag);
        }
      }
      // A second switch over the same local number handles 51 to 85. It runs only when the first
      // switch matched nothing, because every case there ends in return or throw. A number that
      // has an entry in INTERNAL_LAYOUT_ID_LOOKUP but no case in either switch would pass through
      // both and reach return null even with a correct tag. So a new layout needs a case here or
      // above, not just a table entry.
      switch(localizedLayoutId) {
        // Example: R.layout.item_hotel_info_facility gives 51, which matches nothing in the first
        // switch and is handled by this case.
        case  LAYOUT_ITEMHOTELINFOFACILITY: {
          if ("layout/item_hotel_info_facility_0".equals(tag)) {
            return new ItemHotelInfoFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_info_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELOVERALLRATING: {
          if ("layout/item_hotel_overall_rating_0".equals(tag)) {
            return new ItemHotelOverallRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_overall_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELPAYMENTTYPE: {
          if ("layout/item_hotel_payment_type_0".equals(tag)) {
            return new ItemHotelPaymentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_payment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELPROFILE: {
          if ("layout/item_hotel_profile_0".equals(tag)) {
            return new ItemHotelProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELPROFILECALENDAR: {
          if ("layout/item_hotel_profile_calendar_0".equals(tag)) {
            return new ItemHotelProfileCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_profile_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELPROFILECATEGORIES: {
          if ("layout/item_hotel_profile_categories_0".equals(tag)) {
            return new ItemHotelProfileCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_profile_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELPROFILECATEGORY: {
          if ("layout/item_hotel_profile_category_0".equals(tag)) {
            return new ItemHotelProfileCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_profile_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELPROFILEROOM: {
          if ("layout/item_hotel_profile_room_0".equals(tag)) {
            return new ItemHotelProfileRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_profile_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELRECOMMANDCOMPACT: {
          if ("layout/item_hotel_recommand_compact_0".equals(tag)) {
            return new ItemHotelRecommandCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_recommand_compact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELRECOMMENDATION: {
          if ("layout/item_hotel_recommendation_0".equals(tag)) {
            return new ItemHotelRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELRESERVE: {
          if ("layout/item_hotel_reserve_0".equals(tag)) {
            return new ItemHotelReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELREVIEW: {
          if ("layout/item_hotel_review_0".equals(tag)) {
            return new ItemHotelReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELROOM: {
          if ("layout/item_hotel_room_0".equals(tag)) {
            return new ItemHotelRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELRRRATEWIDGET: {
          if ("layout/item_hotel_rr_rate_widget_0".equals(tag)) {
            return new ItemHotelRrRateWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_rr_rate_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELSLIDEMENU: {
          if ("layout/item_hotel_slide_menu_0".equals(tag)) {
            return new ItemHotelSlideMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_slide_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELSTARFILTER: {
          if ("layout/item_hotel_star_filter_0".equals(tag)) {
            return new ItemHotelStarFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_star_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELTAG: {
          if ("layout/item_hotel_tag_0".equals(tag)) {
            return new ItemHotelTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELWIDGETRATE: {
          if ("layout/item_hotel_widget_rate_0".equals(tag)) {
            return new ItemHotelWidgetRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_widget_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIHCANCELLATIONRULE: {
          if ("layout/item_ih_cancellation_rule_0".equals(tag)) {
            return new ItemIhCancellationRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ih_cancellation_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNATIONALHOTELRESERVE: {
          if ("layout/item_international_hotel_reserve_0".equals(tag)) {
            return new ItemInternationalHotelReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_international_hotel_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEROW: {
          if ("layout/item_invoice_row_0".equals(tag)) {
            return new ItemInvoiceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_row is invalid. Received: " + tag);
        }
        // Continues the example from the static block: R.layout.item_kid_age gives 72, and a root
        // tagged "layout/item_kid_age_0" then produces an ItemKidAgeBindingImpl. Any other tag
        // throws with the received tag in the message.
        case  LAYOUT_ITEMKIDAGE: {
          if ("layout/item_kid_age_0".equals(tag)) {
            return new ItemKidAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kid_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTDOWNLOAD: {
          if ("layout/item_payment_download_0".equals(tag)) {
            return new ItemPaymentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMFACILITY: {
          if ("layout/item_room_facility_0".equals(tag)) {
            return new ItemRoomFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMINVOICEROW: {
          if ("layout/item_room_invoice_row_0".equals(tag)) {
            return new ItemRoomInvoiceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_invoice_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMOTHERNIGHT: {
          if ("layout/item_room_other_night_0".equals(tag)) {
            return new ItemRoomOtherNightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_other_night is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMRACK: {
          if ("layout/item_room_rack_0".equals(tag)) {
            return new ItemRoomRackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_rack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOTEL: {
          if ("layout/item_search_hotel_0".equals(tag)) {
            return new ItemSearchHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLERESIDENCETYPE: {
          if ("layout/item_selectable_residence_type_0".equals(tag)) {
            return new ItemSelectableResidenceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_residence_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILARHOTELHORIZONTAL: {
          if ("layout/item_similar_hotel_horizontal_0".equals(tag)) {
            return new ItemSimilarHotelHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_hotel_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTELLOYALTYEXPANDED: {
          if ("layout/layout_hotel_loyalty_expanded_0".equals(tag)) {
            return new LayoutHotelLoyaltyExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_loyalty_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTEDRACKPRICE: {
          if ("layout/layout_selected_rack_price_0".equals(tag)) {
            return new LayoutSelectedRackPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selected_rack_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSNAPPPROMOTION: {
          if ("layout/layout_tallano_promotion_0".equals(tag)) {
            return new LayoutTallanoPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tallano_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTDOWNLOADSHEET: {
          if ("layout/payment_download_sheet_0".equals(tag)) {
            return new PaymentDownloadSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_download_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMOTHERNIGHTSFRAGMENT: {
          if ("layout/room_other_nights_fragment_0".equals(tag)) {
            return new RoomOtherNightsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_other_nights_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id whose local number is 0, and for a known number that has no case.
    // Returning null here instead of throwing leaves the caller free to try another mapper, such
    // as those returned by collectDependencies.
    return null;
  }

  /**
   * Overload for a binding built over several root views. It returns null when the array is null
   * or empty, and also when the layout is not listed here. For a listed layout it only checks that
   * the first view has a tag and then returns null as well. No path in this overload constructs a
   * binding, so every layout in this class gets its binding only through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check comes first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException. A null array is treated the same as an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same rule as the single-view overload: a local number of 0 means the layout is not listed,
    // and the method returns null without reading any tag.
    if(localizedLayoutId > 0) {
      // Only views[0] is examined, and the tags of the other views are never read. If the first
      // element itself is null, getTag throws a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. Given a root view's tag string, it returns the
   * R.layout id of the layout that owns that tag, or 0 when the tag is null or not listed.
   * Example: "layout/fragment_hotel_search_0" gives R.layout.fragment_hotel_search, which
   * getDataBinder then narrows to 32. The result is a resource id, not a local number.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the lookup. HashMap.get would also find nothing for a null
    // key, since none is stored, so both paths would end in 0.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, and a missing key gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional turns null into 0 before unboxing. Unboxing a null Integer directly would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 37 are listed. Any
   * other id, including a negative one, returns null, because SparseArray.get returns null for an
   * absent key. Example: 21 gives "model" and 37 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of two other libraries: the androidx base adapters and the devkit_module
   * package. Layouts, tags and variable ids that this mapper answers with null or 0 may be known
   * to one of them. Each call builds a new list and new mapper instances. The list's capacity of 2
   * matches its two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are needed because both classes have the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenmetor.devkit_module.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read by convertBrIdToString. Keys run without
   * gaps from 0 to 37, so the SparseArray with capacity 38 holds them all without growing. After
   * "_all" at 0, the ids follow the alphabetical order of the names. Keeping that order when a
   * name is added means renumbering every entry after it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Example: convertBrIdToString(0) returns "_all", and convertBrIdToString(38) returns null
      // because 37 is the highest key.
      sKeys.put(0, "_all");
      sKeys.put(1, "age");
      sKeys.put(2, "bookingViewModel");
      sKeys.put(3, "bottomSheetModel");
      sKeys.put(4, "category");
      sKeys.put(5, "childModel");
      sKeys.put(6, "cityData");
      sKeys.put(7, "coverMedia");
      sKeys.put(8, "data");
      sKeys.put(9, "dataViewModel");
      sKeys.put(10, "detailViewModel");
      sKeys.put(11, "facility");
      sKeys.put(12, "groupPromotion");
      sKeys.put(13, "guestInfoViewModel");
      sKeys.put(14, "hotelContact");
      sKeys.put(15, "hotelData");
      sKeys.put(16, "hotelInfo");
      sKeys.put(17, "hotelOverallRatingModel");
      sKeys.put(18, "hotelReviewModel");
      sKeys.put(19, "kidName");
      sKeys.put(20, "mainViewModel");
      sKeys.put(21, "model");
      sKeys.put(22, "order");
      sKeys.put(23, "paymentViewModel");
      sKeys.put(24, "plusMinusViewModel");
      sKeys.put(25, "profileViewModel");
      sKeys.put(26, "rackModel");
      sKeys.put(27, "rate");
      sKeys.put(28, "rateModel");
      sKeys.put(29, "roomData");
      sKeys.put(30, "roomDataModel");
      sKeys.put(31, "roomModel");
      sKeys.put(32, "searchResultViewModel");
      sKeys.put(33, "searchValuesViewModel");
      sKeys.put(34, "selection");
      sKeys.put(35, "sideMenuViewModel");
      sKeys.put(36, "type");
      sKeys.put(37, "viewModel");
    }

    /**
     * The private constructor stops instances being created from outside. The class is used only
     * through its static sKeys table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from tag string to R.layout id, read by getLayoutId. It lists the same 86 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact literal that one case in getDataBinder
   * compares against. These lists must change together. If a tag here were spelled differently
   * from its case, getLayoutId would still find the layout, but getDataBinder would then refuse
   * the view with an IllegalArgumentException.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap compares keys with String.equals, so a tag must match exactly, including the
     * "layout/" prefix and the "_0" suffix. For example, "layout/item_hotel_tag" without the
     * suffix returns 0 from getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Example of the full loop: the key "layout/activity_hotel_main_0" stores
      // R.layout.activity_hotel_main, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1. That selects the
      // first case in getDataBinder, whose literal is this same key.
      sKeys.put("layout/activity_hotel_main_0", R.layout.activity_hotel_main);
      sKeys.put("layout/bottom_sheet_availability_alert_0", R.layout.bottom_sheet_availability_alert);
      sKeys.put("layout/bottom_sheet_rack_info_0", R.layout.bottom_sheet_rack_info);
      sKeys.put("layout/dialog_age_selector_sheet_0", R.layout.dialog_age_selector_sheet);
      sKeys.put("layout/fragmenet_hotel_facilities_0", R.layout.fragmenet_hotel_facilities);
      sKeys.put("layout/fragmenet_room_facilities_0", R.layout.fragmenet_room_facilities);
      sKeys.put("layout/fragment_booking_guest_info_0", R.layout.fragment_booking_guest_info);
      sKeys.put("layout/fragment_booking_payment_0", R.layout.fragment_booking_payment);
      sKeys.put("layout/fragment_booking_payment_result_0", R.layout.fragment_booking_payment_result);
      sKeys.put("layout/fragment_booking_reserver_info_0", R.layout.fragment_booking_reserver_info);
      sKeys.put("layout/fragment_booking_reserver_special_request_0", R.layout.fragment_booking_reserver_special_request);
      sKeys.put("layout/fragment_booking_room_info_0", R.layout.fragment_booking_room_info);
      sKeys.put("layout/fragment_booking_rooms_guests_0", R.layout.fragment_booking_rooms_guests);
      sKeys.put("layout/fragment_change_date_0", R.layout.fragment_change_date);
      sKeys.put("layout/fragment_date_picker_0", R.layout.fragment_date_picker);
      sKeys.put("layout/fragment_hotel_cancellation_0", R.layout.fragment_hotel_cancellation);
      sKeys.put("layout/fragment_hotel_domestic_purchases_0", R.layout.fragment_hotel_domestic_purchases);
      sKeys.put("layout/fragment_hotel_faq_0", R.layout.fragment_hotel_faq);
      sKeys.put("layout/fragment_hotel_information_0", R.layout.fragment_hotel_information);
      sKeys.put("layout/fragment_hotel_international_purchases_0", R.layout.fragment_hotel_international_purchases);
      sKeys.put("layout/fragment_hotel_passenger_selector_0", R.layout.fragment_hotel_passenger_selector);
      sKeys.put("layout/fragment_hotel_policies_0", R.layout.fragment_hotel_policies);
      sKeys.put("layout/fragment_hotel_profile_0", R.layout.fragment_hotel_profile);
      sKeys.put("layout/fragment_hotel_profile_gallery_0", R.layout.fragment_hotel_profile_gallery);
      sKeys.put("layout/fragment_hotel_profile_info_0", R.layout.fragment_hotel_profile_info);
      sKeys.put("layout/fragment_hotel_racks_0", R.layout.fragment_hotel_racks);
      sKeys.put("layout/fragment_hotel_rate_review_0", R.layout.fragment_hotel_rate_review);
      sKeys.put("layout/fragment_hotel_rate_review_submission_0", R.layout.fragment_hotel_rate_review_submission);
      sKeys.put("layout/fragment_hotel_recommendation_0", R.layout.fragment_hotel_recommendation);
      sKeys.put("layout/fragment_hotel_review_input_0", R.layout.fragment_hotel_review_input);
      // As in the other two lists, the write-review entry sits after the review-input entry. Where
      // an entry sits in a HashMap has no effect on which value a key returns.
      sKeys.put("layout/fragment_hotel_write_review_0", R.layout.fragment_hotel_write_review);
      sKeys.put("layout/fragment_hotel_rules_0", R.layout.fragment_hotel_rules);
      sKeys.put("layout/fragment_hotel_search_0", R.layout.fragment_hotel_search);
      sKeys.put("layout/fragment_hotel_search_autocomplete_0", R.layout.fragment_hotel_search_autocomplete);
      sKeys.put("layout/fragment_hotel_search_filter_0", R.layout.fragment_hotel_search_filter);
      sKeys.put("layout/fragment_hotel_search_result_0", R.layout.fragment_hotel_search_result);
      sKeys.put("layout/fragment_hotel_side_menu_0", R.layout.fragment_hotel_side_menu);
      sKeys.put("layout/fragment_hotel_support_0", R.layout.fragment_hotel_support);
      sKeys.put("layout/fragment_hotel_webview_0", R.layout.fragment_hotel_webview);
      sKeys.put("layout/fragment_ih_cancellation_0", R.layout.fragment_ih_cancellation);
      sKeys.put("layout/fragment_invoice_detail_sheet_0", R.layout.fragment_invoice_detail_sheet);
      sKeys.put("layout/fragment_purchases_history_0", R.layout.fragment_purchases_history);
      sKeys.put("layout/fragment_rate_review_0", R.layout.fragment_rate_review);
      sKeys.put("layout/fragment_reserve_detail_0", R.layout.fragment_reserve_detail);
      sKeys.put("layout/item_auto_complete_ih_search_city_0", R.layout.item_auto_complete_ih_search_city);
      sKeys.put("layout/item_auto_complete_search_city_0", R.layout.item_auto_complete_search_city);
      sKeys.put("layout/item_auto_complete_search_hotel_0", R.layout.item_auto_complete_search_hotel);
      sKeys.put("layout/item_guest_room_0", R.layout.item_guest_room);
      sKeys.put("layout/item_hotel_banner_0", R.layout.item_hotel_banner);
      sKeys.put("layout/item_hotel_child_0", R.layout.item_hotel_child);
      sKeys.put("layout/item_hotel_facility_0", R.layout.item_hotel_facility);
      sKeys.put("layout/item_hotel_info_facility_0", R.layout.item_hotel_info_facility);
      sKeys.put("layout/item_hotel_overall_rating_0", R.layout.item_hotel_overall_rating);
      sKeys.put("layout/item_hotel_payment_type_0", R.layout.item_hotel_payment_type);
      sKeys.put("layout/item_hotel_profile_0", R.layout.item_hotel_profile);
      sKeys.put("layout/item_hotel_profile_calendar_0", R.layout.item_hotel_profile_calendar);
      sKeys.put("layout/item_hotel_profile_categories_0", R.layout.item_hotel_profile_categories);
      sKeys.put("layout/item_hotel_profile_category_0", R.layout.item_hotel_profile_category);
      sKeys.put("layout/item_hotel_profile_room_0", R.layout.item_hotel_profile_room);
      sKeys.put("layout/item_hotel_recommand_compact_0", R.layout.item_hotel_recommand_compact);
      sKeys.put("layout/item_hotel_recommendation_0", R.layout.item_hotel_recommendation);
      sKeys.put("layout/item_hotel_reserve_0", R.layout.item_hotel_reserve);
      sKeys.put("layout/item_hotel_review_0", R.layout.item_hotel_review);
      sKeys.put("layout/item_hotel_room_0", R.layout.item_hotel_room);
      sKeys.put("layout/item_hotel_rr_rate_widget_0", R.layout.item_hotel_rr_rate_widget);
      sKeys.put("layout/item_hotel_slide_menu_0", R.layout.item_hotel_slide_menu);
      sKeys.put("layout/item_hotel_star_filter_0", R.layout.item_hotel_star_filter);
      sKeys.put("layout/item_hotel_tag_0", R.layout.item_hotel_tag);
      sKeys.put("layout/item_hotel_widget_rate_0", R.layout.item_hotel_widget_rate);
      sKeys.put("layout/item_ih_cancellation_rule_0", R.layout.item_ih_cancellation_rule);
      sKeys.put("layout/item_international_hotel_reserve_0", R.layout.item_international_hotel_reserve);
      sKeys.put("layout/item_invoice_row_0", R.layout.item_invoice_row);
      sKeys.put("layout/item_kid_age_0", R.layout.item_kid_age);
      sKeys.put("layout/item_payment_download_0", R.layout.item_payment_download);
      sKeys.put("layout/item_room_facility_0", R.layout.item_room_facility);
      sKeys.put("layout/item_room_invoice_row_0", R.layout.item_room_invoice_row);
      sKeys.put("layout/item_room_other_night_0", R.layout.item_room_other_night);
      sKeys.put("layout/item_room_rack_0", R.layout.item_room_rack);
      sKeys.put("layout/item_search_hotel_0", R.layout.item_search_hotel);
      sKeys.put("layout/item_selectable_residence_type_0", R.layout.item_selectable_residence_type);
      sKeys.put("layout/item_similar_hotel_horizontal_0", R.layout.item_similar_hotel_horizontal);
      sKeys.put("layout/layout_hotel_loyalty_expanded_0", R.layout.layout_hotel_loyalty_expanded);
      sKeys.put("layout/layout_selected_rack_price_0", R.layout.layout_selected_rack_price);
      sKeys.put("layout/layout_tallano_promotion_0", R.layout.layout_tallano_promotion);
      sKeys.put("layout/payment_download_sheet_0", R.layout.payment_download_sheet);
      // This is the last of the 86 entries. The map's initial capacity of 86 only sets its
      // starting size. More entries can still be added, because HashMap grows as needed.
      sKeys.put("layout/room_other_nights_fragment_0", R.layout.room_other_nights_fragment);
    }

    /**
     * As with InnerBrLookup, no instances can be created from outside. getLayoutId reaches sKeys
     * statically.
     */
    private InnerLayoutIdLookup() {}
  }
}
