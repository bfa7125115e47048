/*
 * Sets a MideZoInteractor's onboarding state and ride data store after the interactor exists:
 * injectMembers asks each provider for a value and hands it to a static helper that assigns the
 * interactor's field directly. The fields must therefore be accessible from this package.
 */
package app.midezo;

import app.datastore.RideDataStoreRepository;
import app.ride.state3.CarpoolingOnboardingState;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two injected fields of an already built MideZoInteractor.
 */
public final class MideZoMembersInjector implements MembersInjector<MideZoInteractor> {
  public final Provider<CarpoolingOnboardingState> mideZoManagerProvider;

  public final Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider;

  public MideZoMembersInjector(
      Provider<CarpoolingOnboardingState> mideZoManagerProvider,
      Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider) {
    this.mideZoManagerProvider = mideZoManagerProvider;
    this.rideDataStoreRepositoryProvider = rideDataStoreRepositoryProvider;
  }

  public static MembersInjector<MideZoInteractor> create(
      Provider<CarpoolingOnboardingState> mideZoManagerProvider,
      Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider) {
    return new MideZoMembersInjector(mideZoManagerProvider, rideDataStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(MideZoInteractor instance) {
    // The state is resolved and assigned before the repository; every call asks both providers
    // again and overwrites the current field values.
    injectMideZoManager(instance, mideZoManagerProvider.get());
    injectRideDataStoreRepository(instance, rideDataStoreRepositoryProvider.get());
  }

  /**
   * Assigns exactly what it is given, null included, with no check.
   */
  public static void injectMideZoManager(MideZoInteractor instance,
      CarpoolingOnboardingState mideZoManager) {
    instance.mideZoManager = mideZoManager;
  }

  /**
   * Works like the state helper, but for the repository field; it can be used on its own to set
   * that field directly.
   */
  public static void injectRideDataStoreRepository(MideZoInteractor instance,
      RideDataStoreRepository rideDataStoreRepository) {
    instance.rideDataStoreRepository = rideDataStoreRepository;
  }
}
