/*
 * Dagger members injector that fills the three @Inject fields of JekBaseInteractor from the
 * providers it is built with. The interactor triggers it through the data manager component in
 * onUnitCreated.
 */
package cab.snapp.passenger.units.jek.base;

import app.ride.state3.RideStateMachine;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.helpers.DeepLinkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JekBaseInteractor_MembersInjector implements MembersInjector<JekBaseInteractor> {
  /**
   * One provider per injected field, kept for the injector's lifetime and read on every
   * injectMembers call.
   */
  private final Provider<SuperAppDataManager> tallanoGroupDataManagerProvider;

  private final Provider<RideStateMachine> tallanoRideDataManagerProvider;

  private final Provider<DeepLinkHelper> deepLinkHelperProvider;

  public JekBaseInteractor_MembersInjector(
      Provider<SuperAppDataManager> tallanoGroupDataManagerProvider,
      Provider<RideStateMachine> tallanoRideDataManagerProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider) {
    this.tallanoGroupDataManagerProvider = tallanoGroupDataManagerProvider;
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
  }

  public static MembersInjector<JekBaseInteractor> create(
      Provider<SuperAppDataManager> tallanoGroupDataManagerProvider,
      Provider<RideStateMachine> tallanoRideDataManagerProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider) {
    return new JekBaseInteractor_MembersInjector(tallanoGroupDataManagerProvider, tallanoRideDataManagerProvider, deepLinkHelperProvider);
  }

  /**
   * Calls get on each provider in field order. Whether each call yields a new or a shared instance
   * depends on that provider's binding.
   */
  @Override
  public void injectMembers(JekBaseInteractor instance) {
    injectTallanoGroupDataManager(instance, tallanoGroupDataManagerProvider.get());
    injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
    injectDeepLinkHelper(instance, deepLinkHelperProvider.get());
  }

  /**
   * The static setters write package-private fields directly, which is possible only from the same
   * package. Each can also set a single field on its own.
   */
  public static void injectTallanoGroupDataManager(JekBaseInteractor instance,
      SuperAppDataManager tallanoGroupDataManager) {
    instance.tallanoGroupDataManager = tallanoGroupDataManager;
  }

  public static void injectTallanoRideDataManager(JekBaseInteractor instance,
      RideStateMachine tallanoRideDataManager) {
    instance.tallanoRideDataManager = tallanoRideDataManager;
  }

  public static void injectDeepLinkHelper(JekBaseInteractor instance, DeepLinkHelper deepLinkHelper) {
    instance.deepLinkHelper = deepLinkHelper;
  }
}
