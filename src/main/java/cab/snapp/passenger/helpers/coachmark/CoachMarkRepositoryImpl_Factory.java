/*
 * Dagger factory that builds a new CoachMarkRepositoryImpl on every get() call, asking its
 * provider for the shared-preferences adapter at that moment rather than when the factory is
 * created. The static create method wraps a provider into such a factory.
 */
package cab.snapp.passenger.helpers.coachmark;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachMarkRepositoryImpl_Factory implements Factory<CoachMarkRepositoryImpl> {
  private final Provider<CoachMarkSharedPreferencesAdapter> sharedPreferencesAdapterProvider;

  public CoachMarkRepositoryImpl_Factory(
      Provider<CoachMarkSharedPreferencesAdapter> sharedPreferencesAdapterProvider) {
    this.sharedPreferencesAdapterProvider = sharedPreferencesAdapterProvider;
  }

  @Override
  public final CoachMarkRepositoryImpl get() {
    return new CoachMarkRepositoryImpl(sharedPreferencesAdapterProvider.get());
  }

  public static Factory<CoachMarkRepositoryImpl> create(
      Provider<CoachMarkSharedPreferencesAdapter> sharedPreferencesAdapterProvider) {
    return new CoachMarkRepositoryImpl_Factory(sharedPreferencesAdapterProvider);
  }
}
