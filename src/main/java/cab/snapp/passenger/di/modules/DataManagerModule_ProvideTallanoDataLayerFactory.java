/*
 * Assembles a TallanoDataLayer by asking its providers for an account manager, a report manager
 * helper and the NetworkModules, then passing all three to the module's provideTallanoDataLayer.
 * get() repeats this whole chain each time it is called and stores nothing. The result must be
 * non-null.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.authenticator.TallanoAccountManager;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_access_layer.network.NetworkModules;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TallanoDataLayer, which the config, credit, favorites and voucher factories in this
 * package take as an input.
 */
public final class DataManagerModule_ProvideTallanoDataLayerFactory implements Factory<TallanoDataLayer> {
  private final DataManagerModule module;

  private final Provider<TallanoAccountManager> tallanoAccountManagerProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  /**
   * Typed as the concrete NetworkModules class, whereas the search network factory in this package
   * takes NetworkModuleContract.
   */
  private final Provider<NetworkModules> networkModulesProvider;

  public DataManagerModule_ProvideTallanoDataLayerFactory(DataManagerModule module,
      Provider<TallanoAccountManager> tallanoAccountManagerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<NetworkModules> networkModulesProvider) {
    this.module = module;
    this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
    this.reportManagerHelperProvider = reportManagerHelperProvider;
    this.networkModulesProvider = networkModulesProvider;
  }

  @Override
  public TallanoDataLayer get() {
    // Providers are asked in the order account manager, report helper, network modules, so a
    // failure in the first leaves the others unrequested; a null data layer throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideTallanoDataLayer(tallanoAccountManagerProvider.get(), reportManagerHelperProvider.get(), networkModulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; its argument order matches the order in which get()
   * resolves the providers.
   */
  public static Factory<TallanoDataLayer> create(DataManagerModule module,
      Provider<TallanoAccountManager> tallanoAccountManagerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<NetworkModules> networkModulesProvider) {
    return new DataManagerModule_ProvideTallanoDataLayerFactory(module, tallanoAccountManagerProvider, reportManagerHelperProvider, networkModulesProvider);
  }
}
