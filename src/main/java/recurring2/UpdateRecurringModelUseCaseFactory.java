/*
 * Supplies RecurringModelUpdater to Dagger: it holds a RecurringProtoPreferenceRepository
 * provider, and each get resolves a repository and hands it to RecurringDaggerModule, checking
 * that the result is non-null.
 */
package recurring2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import recurring.RecurringModelUpdater;
import recurring.data.RecurringProtoPreferenceRepository;

public final class UpdateRecurringModelUseCaseFactory implements Factory<RecurringModelUpdater> {
  public final Provider<RecurringProtoPreferenceRepository> providerProvider;

  public UpdateRecurringModelUseCaseFactory(
      Provider<RecurringProtoPreferenceRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public RecurringModelUpdater get() {
    // Resolves the repository fresh on every call, so this factory keeps no instance of its own
    // between calls.
    return provideUpdateRecurringModelUseCase(providerProvider.get());
  }

  public static UpdateRecurringModelUseCaseFactory create(
      Provider<RecurringProtoPreferenceRepository> providerProvider) {
    return new UpdateRecurringModelUseCaseFactory(providerProvider);
  }

  public static RecurringModelUpdater provideUpdateRecurringModelUseCase(
      RecurringProtoPreferenceRepository provider) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        RecurringDaggerModule.provideUpdateRecurringModelUseCase(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
