package cab.snapp.passenger.di.modules;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoCreditDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TallanoCreditDataManager. It takes the config data manager as an input, so config must be
 * obtainable before credit can be built.
 */
public final class DataManagerModule_ProvideTallanoCreditDataManagerFactory implements Factory<TallanoCreditDataManager> {
  private final DataManagerModule module;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  /**
   * This field is called reportHelperProvider here and reportManagerHelperProvider in the sibling
   * factories, but both carry ReportManagerHelper.
   */
  private final Provider<ReportManagerHelper> reportHelperProvider;

  public DataManagerModule_ProvideTallanoCreditDataManagerFactory(DataManagerModule module,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportHelperProvider) {
    this.module = module;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.reportHelperProvider = reportHelperProvider;
  }

  @Override
  public TallanoCreditDataManager get() {
    // Resolution order is config data manager, then data layer, then report helper, and only then
    // the module call. A null result from provideTallanoCreditDataManager throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideTallanoCreditDataManager(tallanoConfigDataManagerProvider.get(), tallanoDataLayerProvider.get(), reportHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TallanoCreditDataManager> create(DataManagerModule module,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportHelperProvider) {
    return new DataManagerModule_ProvideTallanoCreditDataManagerFactory(module, tallanoConfigDataManagerProvider, tallanoDataLayerProvider, reportHelperProvider);
  }
}
