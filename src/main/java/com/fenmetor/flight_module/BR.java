/*
 * Holds fixed integer ids for the data-binding variable names of the flight module's layouts, one
 * constant per name, in alphabetical order after _all. A binding's setVariable and its
 * property-change notifications compare against these numbers, so they must stay equal to the ids
 * the module's bindings use.
 */
package com.fenmetor.flight_module;

/**
 * The flight module's data-binding variable ids, as its DataBinderMapperImpl names them.
 */
public class BR {
  /**
   * 0 stands for all properties at once when passed to a property-change notification.
   */
  public static final int _all = 0;
  public static final int counter = 1;
  public static final int coverMedia = 2;
  public static final int crossSellingViewModel = 3;
  public static final int data = 4;
  public static final int filterViewModel = 5;
  public static final int flightViewModel = 6;
  public static final int homeViewModel = 7;
  public static final int isSingleItem = 8;
  public static final int itemModel = 9;
  public static final int loyaltyViewModel = 10;
  public static final int model = 11;
  public static final int name = 12;
  public static final int plusMinusViewModel = 13;
  public static final int priceTableResponse = 14;
  public static final int priceTableViewModel = 15;
  public static final int rateModel = 16;
  public static final int resultViewModel = 17;
  public static final int searchValuesViewModel = 18;
  public static final int selection = 19;
  public static final int sharedViewModel = 20;
  public static final int splashViewModel = 21;
  public static final int statusBarHeight = 22;
  public static final int tag = 23;
  public static final int title = 24;
  public static final int value = 25;
  public static final int viewModel = 26;
}
