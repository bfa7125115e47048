package cab.snapp.passenger.di.modules;

import android.app.Application;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RemoteConfig from the Application, the data layer and the report helper.
 */
public final class DataManagerModule_ProvideTallanoConfigDataManagerFactory implements Factory<RemoteConfig> {
  private final DataManagerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  public DataManagerModule_ProvideTallanoConfigDataManagerFactory(DataManagerModule module,
      Provider<Application> applicationProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.reportManagerHelperProvider = reportManagerHelperProvider;
  }

  @Override
  public RemoteConfig get() {
    // Providers are resolved in argument order: application, data layer, report helper. If the
    // data layer comes from provideTallanoDataLayer, each call here may also trigger the account
    // manager, report helper and network module providers it needs. A null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideTallanoConfigDataManager(applicationProvider.get(), tallanoDataLayerProvider.get(), reportManagerHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteConfig> create(DataManagerModule module,
      Provider<Application> applicationProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    return new DataManagerModule_ProvideTallanoConfigDataManagerFactory(module, applicationProvider, tallanoDataLayerProvider, reportManagerHelperProvider);
  }
}
