/*
 * Holds constant web links for the app: a base URL, its host and scheme, path segments, query
 * parameter names, and full sample links joined from these at class initialization. The getters
 * return the base URL or a composed link unchanged. Colon-prefixed segments such as :shopId, :gid
 * and :bookRandomId are kept as literal text; nothing in this class fills them in.
 */
package com.fenmetor.utils;

/**
 * Defines schemes, prefixes, hosts and paths of different links.
 */
public final class LinksKt {
  /**
   * Web base url.
   */
  private static final String WEB_BASE_URL = "https://pwa.travelapp.example";

  /**
   * Host link of the room booking website.
   */
  public static final String TALLANO_ROOM = "https://rooms.roomapp.example/";

  public static final String getWEB_BASE_URL() {
    return WEB_BASE_URL;
  }

  /**
   * Returns the same value as getWEB_BASE_URL, so any change to WEB_BASE_URL changes both.
   */
  public static final String getHOTEL_SEARCH_HOST_LINK() {
    return WEB_BASE_URL;
  }

  /**
   * Host and scheme are separate literals, not parsed from WEB_BASE_URL, so editing the base URL
   * does not update them and they must be kept in step by hand.
   */
  public static final String getST_HOST() {
    return "pwa.travelapp.example";
  }

  public static final String getST_SCHEME() {
    return "https";
  }

  /**
   * These names are joined into several links below, so renaming one changes every link built from
   * it.
   */
  public static final String CITIES_SEGMENT = "cities";
  public static final String CITY_NAME_QP = "city_name";
  public static final String DATE_FROM_QP = "date_from";
  public static final String DATE_TO_QP = "date_to";

  // Sample links built on the web base url
  public static final String HOTEL_SEARCH_RESULT =
      WEB_BASE_URL + "/" + CITIES_SEGMENT + "/6433?" + DATE_FROM_QP + "=2020-10-07&" + DATE_TO_QP
          + "=2020-10-08&" + CITY_NAME_QP + "=%D8%AA%D9%87%D8%B1%D8%A7%D9%86";

  public static final String HOTELS_SEGMENT = "hotels";
  public static final String HOTEL_PROFILE =
      WEB_BASE_URL + "/" + HOTELS_SEGMENT + "/63?" + DATE_FROM_QP + "=2020-10-06&" + DATE_TO_QP
          + "=2020-10-08";
  public static final String HOTEL_BOOKINGS_SEGMENT = "hotel-bookings";
  public static final String SUCCESS_SEGMENT = "success";
  /**
   * For example, this resolves to WEB_BASE_URL + "/hotel-bookings/:shopId/:gid/voucher/success".
   */
  public static final String HOTEL_PAYMENT_SUCCESS =
      WEB_BASE_URL + "/" + HOTEL_BOOKINGS_SEGMENT + "/:shopId/:gid/voucher/" + SUCCESS_SEGMENT;
  public static final String ERROR_SEGMENT = "error";
  /**
   * Same path as HOTEL_PAYMENT_SUCCESS except for the final segment.
   */
  public static final String HOTEL_PAYMENT_ERROR =
      WEB_BASE_URL + "/" + HOTEL_BOOKINGS_SEGMENT + "/:shopId/:gid/voucher/" + ERROR_SEGMENT;
  public static final String IH_BOOKINGS_SEGMENT = "international-booking";
  public static final String IH_BOOKING_SUCCESS =
      WEB_BASE_URL + "/" + IH_BOOKINGS_SEGMENT + "/voucher/" + SUCCESS_SEGMENT + "/:bookRandomId";
  /**
   * Unlike IH_BOOKING_SUCCESS, this adds a second placeholder, :statusCode, after :bookRandomId.
   */
  public static final String IH_BOOKING_ERROR =
      WEB_BASE_URL + "/" + IH_BOOKINGS_SEGMENT + "/voucher/" + ERROR_SEGMENT + "/:bookRandomId/"
          + ":statusCode";
  public static final String TOKEN_QP = "token";
  public static final String IH_PROFILE_SEGMENT = "international-hotel-profile";
  /**
   * The char '/' is appended as text because the left operand is already a String, giving
   * WEB_BASE_URL + "/international-hotel-profile/149582?...".
   */
  public static final String IH_HOTEL_PROFILE =
      WEB_BASE_URL + '/' + IH_PROFILE_SEGMENT + "/149582?" + "hotel_name=Hotl Jagdschloss Letzlingen&"
          + DATE_FROM_QP + "=2020-10-10&" + DATE_TO_QP
          + "=2020-10-11&occupancies=%5B%7B%22ChildAges%22%3A%5B%5D%2C%22AdultCount%22%3A1%2C%22ChildCount%22%3A0%7D%5D&"
          + TOKEN_QP + "=YOUR_TOKEN&datepicker_type=jalali&channel=SNAPPJEK_NATIVE";
  public static final String IH_CITIES_SEGMENT = "international-cities";
  public static final String IH_CITY =
      WEB_BASE_URL + '/' + IH_CITIES_SEGMENT + "/924?city_name=Istanbul&" + DATE_FROM_QP
          + "=2020-10-10&" + DATE_TO_QP + "=2020-10-11&datepicker_type=jalali"
          + "&occupancies=%5B%7B%22ChildAges%22%3A%5B%5D%2C%22AdultCount%22%3A1%2C%22ChildCount%22%3A0%7D%5D"
          + "&channel=SNAPPJEK_NATIVE&" + TOKEN_QP + "=YOUR_TOKEN";

  /**
   * Each getter from here down returns its composed constant with no substitution.
   */
  public static final String getHOTEL_PAYMENT_ERROR() {
    return HOTEL_PAYMENT_ERROR;
  }

  public static final String getHOTEL_PAYMENT_SUCCESS() {
    return HOTEL_PAYMENT_SUCCESS;
  }

  public static final String getHOTEL_PROFILE() {
    return HOTEL_PROFILE;
  }

  public static final String getHOTEL_SEARCH_RESULT() {
    return HOTEL_SEARCH_RESULT;
  }

  public static final String getIH_BOOKING_ERROR() {
    return IH_BOOKING_ERROR;
  }

  public static final String getIH_BOOKING_SUCCESS() {
    return IH_BOOKING_SUCCESS;
  }

  public static final String getIH_CITY() {
    return IH_CITY;
  }

  public static final String getIH_HOTEL_PROFILE() {
    return IH_HOTEL_PROFILE;
  }
}
