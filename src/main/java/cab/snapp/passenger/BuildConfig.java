package cab.snapp.passenger;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "cab.snapp.passenger.play";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ProdGooglePlayKeyPinningProd";
  public static final int VERSION_CODE = 237;
  public static final String VERSION_NAME = "5.31.0";
  public static final String baseApi = "https://api.ridehail.example/";
  public static final String loyaltyBaseApi = "https://loyalty.ridehail.example/";
  public static final String OAuth = "https://oauth-passenger.ridehail.example/";
  public static final String chargeBaseApi = "https://super-finance.ridehail.example/api/";
  public static final String internetBaseApi = "https://super-finance.ridehail.example/api/";
  public static final String billBaseApi = "https://super-finance.ridehail.example/api/";
  public static final String smappBaseApi = "https://gmaps.ridehail.example/maps/api/place/";
  public static final String blackGateApi = "https://blackgate.ridehail.example/";
  public static final String tallanoApi = "https://api.ridehail.example/";
  public static final String locationsBase = "https://locations.ridehail.example/";
  public static final String homePageApi = "https://api.ridehail.example/homepage/";
  public static final String HOSTNAME = "ridehail.example";
  public static final Boolean NETWORK_MONITORING = Boolean.valueOf("false");
  public static final Boolean SEND_ANALYTICS_DATA = Boolean.valueOf("true");
  public static final Boolean SEND_STAGING_ANALYTICS_DATA = Boolean.valueOf("false");
  public static final String FLAVOR_keyPinning = "keyPinningProd";
  public static final String FLAVOR_main = "ProdGooglePlay";
}
