package cab.snapp.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cab.snapp.passenger.play";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ProdGooglePlayKeyPinningProd";
  public static final int VERSION_CODE = 244;
  public static final String VERSION_NAME = "7.0.0";
  public static final Boolean NETWORK_MONITORING = false;
  public static final Boolean SEND_ANALYTICS_DATA = true;
  public static final String LIBRARY_PACKAGE_NAME = "cab.snapp.core";
  public static final String OAuth = "https://oauth-passenger.service.example/";
  public static final String baseApi = "https://api.service.example/";
  public static final String billBaseApi = "https://super-finance.service.example/api/";
  public static final String blackGateApi = "https://blackgate.service.example/";
  public static final String chargeBaseApi = "https://super-finance.service.example/api/";
  public static final String homePageApi = "https://api.service.example/homepage/";
  public static final String internetBaseApi = "https://super-finance.service.example/api/";
  public static final String locationsBase = "https://locations.service.example/";
  public static final String loyaltyBaseApi = "https://loyalty.service.example/";
  public static final String smappBaseApi = "https://gmaps.service.example/maps/api/place/";
  public static final String tallanoApi = "https://api.service.example/";
  public static final Boolean SEND_STAGING_ANALYTICS_DATA = NETWORK_MONITORING;
  public static final String FLAVOR_keyPinning = "keyPinningProd";
  public static final String FLAVOR_main = "ProdGooglePlay";
}
