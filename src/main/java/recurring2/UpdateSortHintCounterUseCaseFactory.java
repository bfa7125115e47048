/*
 * Supplies SortHintCounterUpdater to Dagger: the stored RecurringPreferenceRepository provider is
 * resolved on each get and passed to RecurringDaggerModule, whose result is returned once it
 * passes a null check.
 */
package recurring2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import recurring.SortHintCounterUpdater;
import recurring.data.RecurringPreferenceRepository;

public final class UpdateSortHintCounterUseCaseFactory implements Factory<SortHintCounterUpdater> {
  public final Provider<RecurringPreferenceRepository> providerProvider;

  public UpdateSortHintCounterUseCaseFactory(
      Provider<RecurringPreferenceRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SortHintCounterUpdater get() {
    // Each call obtains a repository anew from the provider; reuse across calls depends only on
    // the provider and the module.
    return provideUpdateSortHintCounterUseCase(providerProvider.get());
  }

  public static UpdateSortHintCounterUseCaseFactory create(
      Provider<RecurringPreferenceRepository> providerProvider) {
    return new UpdateSortHintCounterUseCaseFactory(providerProvider);
  }

  public static SortHintCounterUpdater provideUpdateSortHintCounterUseCase(
      RecurringPreferenceRepository provider) {
    // Throws NullPointerException with this message when the module method yields null, so callers
    // never receive a null updater.
    return Preconditions.checkNotNull(
        RecurringDaggerModule.provideUpdateSortHintCounterUseCase(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
