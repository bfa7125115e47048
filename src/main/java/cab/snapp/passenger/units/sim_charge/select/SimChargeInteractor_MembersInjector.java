/*
 * Dagger member injector for SimChargeInteractor. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and writes it into the matching field. The static
 * inject methods assign those package-private fields directly, which works because this class
 * shares their package.
 */
package cab.snapp.passenger.units.sim_charge.select;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.SuperAppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimChargeInteractor_MembersInjector implements MembersInjector<SimChargeInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<SuperAppDataManager> superAppDataManagerProvider;

  public SimChargeInteractor_MembersInjector(Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.superAppDataManagerProvider = superAppDataManagerProvider;
  }

  public static MembersInjector<SimChargeInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider) {
    return new SimChargeInteractor_MembersInjector(tallanoDataLayerProvider, tallanoConfigDataManagerProvider, superAppDataManagerProvider);
  }

  @Override
  public final void injectMembers(SimChargeInteractor instance) {
    // Each provider is asked again on every call, so whether instances are shared between
    // interactors depends on how the providers are scoped.
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
  }

  public static void injectTallanoDataLayer(SimChargeInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectTallanoConfigDataManager(SimChargeInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectSuperAppDataManager(SimChargeInteractor instance,
      SuperAppDataManager superAppDataManager) {
    instance.superAppDataManager = superAppDataManager;
  }
}
