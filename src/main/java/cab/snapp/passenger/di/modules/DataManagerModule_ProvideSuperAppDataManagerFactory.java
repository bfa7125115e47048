/*
 * Builds a SuperAppDataManager on demand by calling DataManagerModule.provideSuperAppDataManager
 * with four inputs: a TallanoCreditDataManager, a SuperAppDataLayer, a TallanoLocationDataManager
 * and a SettingsDataManager. The SuperAppDataLayer input is the same type the SuperAppDataLayer
 * factory returns. The fields are final and set once, and get does all the work.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.data_managers.TallanoCreditDataManager;
import cab.snapp.passenger.data_managers.TallanoLocationDataManager;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.passenger.data_managers.settings.SettingsDataManager;
import cab.snapp.superapp.data.SuperAppDataLayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideSuperAppDataManagerFactory implements Factory<SuperAppDataManager> {
  private final DataManagerModule module;

  private final Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider;

  /**
   * Supplies the data layer argument. It is read only inside get, never in the constructor.
   */
  private final Provider<SuperAppDataLayer> superAppDataLayerProvider;

  private final Provider<TallanoLocationDataManager> locationDataManagerProvider;

  private final Provider<SettingsDataManager> settingsDataManagerProvider;

  public DataManagerModule_ProvideSuperAppDataManagerFactory(DataManagerModule module,
      Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider,
      Provider<SuperAppDataLayer> superAppDataLayerProvider,
      Provider<TallanoLocationDataManager> locationDataManagerProvider,
      Provider<SettingsDataManager> settingsDataManagerProvider) {
    this.module = module;
    this.tallanoCreditDataManagerProvider = tallanoCreditDataManagerProvider;
    this.superAppDataLayerProvider = superAppDataLayerProvider;
    this.locationDataManagerProvider = locationDataManagerProvider;
    this.settingsDataManagerProvider = settingsDataManagerProvider;
  }

  @Override
  public SuperAppDataManager get() {
    // Arguments are evaluated in the order credit, data layer, location, settings, and all four
    // providers are called on every get before the module method runs. An exception from any
    // provider propagates, and the module is then not invoked. A null return from the module is
    // rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSuperAppDataManager(tallanoCreditDataManagerProvider.get(), superAppDataLayerProvider.get(), locationDataManagerProvider.get(), settingsDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. It takes the providers in the same order as the module
   * method's parameters.
   */
  public static Factory<SuperAppDataManager> create(DataManagerModule module,
      Provider<TallanoCreditDataManager> tallanoCreditDataManagerProvider,
      Provider<SuperAppDataLayer> superAppDataLayerProvider,
      Provider<TallanoLocationDataManager> locationDataManagerProvider,
      Provider<SettingsDataManager> settingsDataManagerProvider) {
    return new DataManagerModule_ProvideSuperAppDataManagerFactory(module, tallanoCreditDataManagerProvider, superAppDataLayerProvider, locationDataManagerProvider, settingsDataManagerProvider);
  }
}
