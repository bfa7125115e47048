/*
 * Supplies CoachMarkManager instances by taking a CoachMarkRepository from its provider at call
 * time and passing it to AppModule.provideCoachMarkManager. A null result makes the call throw a
 * NullPointerException.
 */
package cab.snapp.passenger.di.modules;

import cab.tallano.passenger.helpers.coachmark.CoachMarkManager;
import cab.snapp.passenger.helpers.coachmark.CoachMarkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCoachMarkManagerFactory implements Factory<CoachMarkManager> {
  private final Provider<CoachMarkRepository> coachMarkRepositoryProvider;

  public AppModule_ProvideCoachMarkManagerFactory(
      Provider<CoachMarkRepository> coachMarkRepositoryProvider) {
    this.coachMarkRepositoryProvider = coachMarkRepositoryProvider;
  }

  @Override
  public CoachMarkManager get() {
    // Nothing is cached, so each call fetches a repository and runs the module method again.
    // Whether callers share one manager depends on whatever wraps this factory.
    return Preconditions.checkNotNull(AppModule.provideCoachMarkManager(coachMarkRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoachMarkManager> create(
      Provider<CoachMarkRepository> coachMarkRepositoryProvider) {
    return new AppModule_ProvideCoachMarkManagerFactory(coachMarkRepositoryProvider);
  }
}
