/*
 * Supplies SortHintCounterUseCase to Dagger: it keeps a RecurringPreferenceRepository provider,
 * and every get resolves a repository and passes it to RecurringDaggerModule, whose result must be
 * non-null.
 */
package recurring2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import recurring.SortHintCounterUseCase;
import recurring.data.RecurringPreferenceRepository;

public final class GetSortHintCounterUseCaseFactory implements Factory<SortHintCounterUseCase> {
  public final Provider<RecurringPreferenceRepository> providerProvider;

  public GetSortHintCounterUseCaseFactory(
      Provider<RecurringPreferenceRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SortHintCounterUseCase get() {
    // The provider is consulted on each call, so nothing is cached here; any reuse depends on the
    // provider and the module method.
    return provideGetSortHintCounterUseCase(providerProvider.get());
  }

  public static GetSortHintCounterUseCaseFactory create(
      Provider<RecurringPreferenceRepository> providerProvider) {
    return new GetSortHintCounterUseCaseFactory(providerProvider);
  }

  public static SortHintCounterUseCase provideGetSortHintCounterUseCase(
      RecurringPreferenceRepository provider) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        RecurringDaggerModule.provideGetSortHintCounterUseCase(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
