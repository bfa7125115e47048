/*
 * Copies six dependencies into the fields of an already built MineTiaInteractor. The constructor
 * or create captures one provider per field. injectMembers then calls get on each provider in a
 * fixed order and passes each result to a static setter for that field. The static setters can
 * also be called on their own to set a single field without any provider. Nothing is cached here,
 * so every injectMembers call asks each provider again.
 */
package cab.tallano.passenger.units.ride_options;

import app.cab.pricing.CabPriceRepository;
import profile.ProfileDataManager;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import app.ride.state3.RideStateManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an existing MineTiaInteractor from six providers. It does not
 * construct the interactor.
 */
public final class MineTiaInteractor_MembersInjector
	implements MembersInjector<MineTiaInteractor> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up when
   * injectMembers runs. Whether get returns a shared or a fresh instance depends on how that
   * provider is bound.
   */
  private final Provider<RideStateManager> tallanoRideDataManagerProvider;

  private final Provider<ProfileDataManager> cabProfileDataManagerProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<CabPriceRepository> cabPriceDataManagerProvider;

  /**
   * Stores the providers without null checks; a null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public MineTiaInteractor_MembersInjector(
	  Provider<RideStateManager> tallanoRideDataManagerProvider,
	  Provider<ProfileDataManager> cabProfileDataManagerProvider,
	  Provider<ReportManagerHelper> reportManagerHelperProvider,
	  Provider<TallanoDataLayer> tallanoDataLayerProvider,
	  Provider<RemoteConfig> tallanoConfigDataManagerProvider,
	  Provider<CabPriceRepository> cabPriceDataManagerProvider) {
	this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
	this.cabProfileDataManagerProvider = cabProfileDataManagerProvider;
	this.reportManagerHelperProvider = reportManagerHelperProvider;
	this.tallanoDataLayerProvider = tallanoDataLayerProvider;
	this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
	this.cabPriceDataManagerProvider = cabPriceDataManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor. The six parameter
   * types all differ, so passing them in the wrong order does not compile.
   */
  public static MembersInjector<MineTiaInteractor> create(
	  Provider<RideStateManager> tallanoRideDataManagerProvider,
	  Provider<ProfileDataManager> cabProfileDataManagerProvider,
	  Provider<ReportManagerHelper> reportManagerHelperProvider,
	  Provider<TallanoDataLayer> tallanoDataLayerProvider,
	  Provider<RemoteConfig> tallanoConfigDataManagerProvider,
	  Provider<CabPriceRepository> cabPriceDataManagerProvider) {
	return new MineTiaInteractor_MembersInjector(
		tallanoRideDataManagerProvider,
		cabProfileDataManagerProvider,
		reportManagerHelperProvider,
		tallanoDataLayerProvider,
		tallanoConfigDataManagerProvider,
		cabPriceDataManagerProvider);
  }

  /**
   * The six get calls run one after another in this order. If one provider throws, the fields
   * before it are already set and the fields after it keep their previous values.
   */
  @Override
  public final void injectMembers(MineTiaInteractor instance) {
	injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
	injectCabProfileDataManager(instance, cabProfileDataManagerProvider.get());
	injectReportManagerHelper(instance, reportManagerHelperProvider.get());
	injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
	injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
	injectCabPriceDataManager(instance, cabPriceDataManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package. The value is
   * stored as given, including null.
   */
  public static void injectTallanoRideDataManager(
	  MineTiaInteractor instance, RideStateManager tallanoRideDataManager) {
	instance.tallanoRideDataManager = tallanoRideDataManager;
  }

  public static void injectCabProfileDataManager(
	  MineTiaInteractor instance, ProfileDataManager cabProfileDataManager) {
	instance.cabProfileDataManager = cabProfileDataManager;
  }

  public static void injectReportManagerHelper(
	  MineTiaInteractor instance, ReportManagerHelper reportManagerHelper) {
	instance.reportManagerHelper = reportManagerHelper;
  }

  public static void injectTallanoDataLayer(
	  MineTiaInteractor instance, TallanoDataLayer tallanoDataLayer) {
	instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectTallanoConfigDataManager(
	  MineTiaInteractor instance, RemoteConfig tallanoConfigDataManager) {
	instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectCabPriceDataManager(
	  MineTiaInteractor instance, CabPriceRepository cabPriceDataManager) {
	instance.cabPriceDataManager = cabPriceDataManager;
  }
}
