/*
 * Supplies RecurringDataUseCase to Dagger: the constructor stores a repository provider, create
 * wraps one, and each get pulls a repository from it and hands it to RecurringDaggerModule,
 * returning the module's result after a null check.
 */
package recurring2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import recurring.RecurringDataUseCase;
import recurring.data.RecurringProtoPreferenceRepository;

public final class GetRecurringModelUseCaseFactory implements Factory<RecurringDataUseCase> {
  public final Provider<RecurringProtoPreferenceRepository> providerProvider;

  public GetRecurringModelUseCaseFactory(
      Provider<RecurringProtoPreferenceRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public RecurringDataUseCase get() {
    // Resolves the repository on every call rather than once, so each get uses whatever the
    // provider yields at that moment.
    return provideGetRecurringModelUseCase(providerProvider.get());
  }

  public static GetRecurringModelUseCaseFactory create(
      Provider<RecurringProtoPreferenceRepository> providerProvider) {
    return new GetRecurringModelUseCaseFactory(providerProvider);
  }

  public static RecurringDataUseCase provideGetRecurringModelUseCase(
      RecurringProtoPreferenceRepository provider) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        RecurringDaggerModule.provideGetRecurringModelUseCase(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
