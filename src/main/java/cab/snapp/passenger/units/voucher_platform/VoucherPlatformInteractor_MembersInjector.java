/*
 * Implements Dagger's MembersInjector for VoucherPlatformInteractor. It keeps one Provider per
 * injected field, and injectMembers asks each provider for a value and stores it straight into the
 * matching field. The static inject methods each do a single assignment and can be called on their
 * own. They work because the interactor's fields are package-visible and this class shares its
 * package. create is a static factory that only calls the constructor.
 */
package cab.snapp.passenger.units.voucher_platform;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.tallano.passenger.data_managers.TallanoVoucherDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherPlatformInteractor_MembersInjector implements MembersInjector<VoucherPlatformInteractor> {
  /**
   * Providers are held rather than values, so each injectMembers call gets its values from get()
   * at that moment. Whether those values are new or shared objects depends on how the providers
   * are bound.
   */
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  private final Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  /**
   * Stores the five providers in parameter order; nothing is resolved until injectMembers runs.
   */
  public VoucherPlatformInteractor_MembersInjector(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.reportManagerHelperProvider = reportManagerHelperProvider;
    this.tallanoVoucherDataManagerProvider = tallanoVoucherDataManagerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
  }

  public static MembersInjector<VoucherPlatformInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider) {
    return new VoucherPlatformInteractor_MembersInjector(tallanoDataLayerProvider, reportManagerHelperProvider, tallanoVoucherDataManagerProvider, tallanoConfigDataManagerProvider, tallanoRideDataManagerProvider);
  }

  @Override
  public final void injectMembers(VoucherPlatformInteractor instance) {
    // Fields are filled in this order, with one get() per provider per call. If a provider throws,
    // the fields after it are left unset.
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
    injectTallanoVoucherDataManager(instance, tallanoVoucherDataManagerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null clears it.
   */
  public static void injectTallanoDataLayer(VoucherPlatformInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectReportManagerHelper(VoucherPlatformInteractor instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }

  public static void injectTallanoVoucherDataManager(VoucherPlatformInteractor instance,
      TallanoVoucherDataManager tallanoVoucherDataManager) {
    instance.tallanoVoucherDataManager = tallanoVoucherDataManager;
  }

  public static void injectTallanoConfigDataManager(VoucherPlatformInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectTallanoRideDataManager(VoucherPlatformInteractor instance,
      TallanoRideDataManager tallanoRideDataManager) {
    instance.tallanoRideDataManager = tallanoRideDataManager;
  }
}
