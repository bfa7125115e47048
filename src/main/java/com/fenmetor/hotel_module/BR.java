/*
 * Integer ids for the hotel module's binding variables, 38 of them, numbered 0 to 37 without gaps
 * in sorted name order. Code that sets a binding variable by id passes one of these numbers, so
 * the names and numbers must stay paired as listed.
 */
package com.fenmetor.hotel_module;

/**
 * The hotel module's data-binding variable ids, as its DataBinderMapperImpl names them.
 */
public class BR {
  /**
   * Id 0 is _all, which in Android data binding signals that every bound property changed rather
   * than one.
   */
  public static final int _all = 0;
  public static final int age = 1;
  public static final int bookingViewModel = 2;
  public static final int bottomSheetModel = 3;
  public static final int category = 4;
  public static final int childModel = 5;
  public static final int cityData = 6;
  public static final int coverMedia = 7;
  public static final int data = 8;
  public static final int dataViewModel = 9;
  public static final int detailViewModel = 10;
  public static final int facility = 11;
  public static final int groupPromotion = 12;
  public static final int guestInfoViewModel = 13;
  public static final int hotelContact = 14;
  public static final int hotelData = 15;
  public static final int hotelInfo = 16;
  public static final int hotelOverallRatingModel = 17;
  public static final int hotelReviewModel = 18;
  public static final int kidName = 19;
  public static final int mainViewModel = 20;
  public static final int model = 21;
  public static final int order = 22;
  public static final int paymentViewModel = 23;
  public static final int plusMinusViewModel = 24;
  public static final int profileViewModel = 25;
  public static final int rackModel = 26;
  public static final int rate = 27;
  public static final int rateModel = 28;
  public static final int roomData = 29;
  public static final int roomDataModel = 30;
  public static final int roomModel = 31;
  public static final int searchResultViewModel = 32;
  public static final int searchValuesViewModel = 33;
  public static final int selection = 34;
  public static final int sideMenuViewModel = 35;
  public static final int type = 36;
  /**
   * These ids are compile-time constants, so code that uses them holds the number itself and must
   * be rebuilt if a number here changes.
   */
  public static final int viewModel = 37;
}
