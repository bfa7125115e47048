/*
 * Shared defaults and result message strings for price requests; only constants and one accessor.
 */
package app.cab.pricing2;

public final class PriceRequestConstants {
  /**
   * Magic numbers and constants
   */
    public static final int NOT_WHITELISTED_VOUCHER_TYPE = 0;

    /**
     * No voucher: a price request sends none until the passenger enters one.
     */
    public static final String DEFAULT_CAB_VOUCHER = null;

    /**
     * Its Void return type allows only null, the same value DEFAULT_CAB_VOUCHER holds.
     */
    public static final Void getDEFAULT_CAB_VOUCHER() {
        return null;
    }

    /**
     * Defaults for a new request: not a package delivery, and a request tag of zero.
     */
    public final static boolean DEFAULT_IS_PACKAGE_DELIVERY = false;
    public static final int DEFAULT_CAB_REQUEST_TAG = 0;

    /**
     * Request result messages
     */
    public static final String COORDINATES_ARE_EMPTY_ERROR = "coordinates are empty";
    /**
     * Any code matching these messages needs the exact text; capitalization differs between
     * entries.
     */
    public static final String CATEGORY_DATA_ALREADY_FETCHED_ERROR = "Category data is already fetched";
    public static final String CATEGORY_NOT_SELECTED = "Category Not Selected for fetching price with options";
    public static final String CATEGORY_DATA_INVALID_FOR_PRICE_REQUEST_ERROR = "Category data is invalid for request";
    public static final String DUPLICATE_PRICE_REQUEST_ERROR = "Duplicate price request";
  }
