/*
 * Supplies a CabProfileDataManager that the module's provideCabProfileDataManager builds from a
 * RemoteConfig, a TallanoDataLayer and a ReportManagerHelper, each fetched from its provider when
 * get is called. Construction only stores the references. A provider that cannot yet supply a
 * value therefore fails at get, not at create.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.data.cab.profile.CabProfileDataManager;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideCabProfileDataManagerFactory implements Factory<CabProfileDataManager> {
  private final DataManagerModule module;

  /**
   * Supplies the RemoteConfig that is passed as the first argument to
   * provideCabProfileDataManager.
   */
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<ReportManagerHelper> reportHelperProvider;

  public DataManagerModule_ProvideCabProfileDataManagerFactory(DataManagerModule module,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportHelperProvider) {
    this.module = module;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.reportHelperProvider = reportHelperProvider;
  }

  @Override
  public CabProfileDataManager get() {
    // Each call queries all three providers again in argument order and builds through the module
    // again. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideCabProfileDataManager(tallanoConfigDataManagerProvider.get(), tallanoDataLayerProvider.get(), reportHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CabProfileDataManager> create(DataManagerModule module,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportHelperProvider) {
    return new DataManagerModule_ProvideCabProfileDataManagerFactory(module, tallanoConfigDataManagerProvider, tallanoDataLayerProvider, reportHelperProvider);
  }
}
