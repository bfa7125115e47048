/*
 * Provides ForceLogoutUseCase: get() resolves a DeleteAccountRepository and passes it to
 * DeleteAccountModule.providesetForceLogoutUseCase, and returns the result only if it is non-null.
 */
package app.deleteaccount.di;

import app.account.deletion.DeleteAccountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import deleteaccount.usecase.ForceLogoutUseCase;

import javax.inject.Provider;

public final class SetForceLogoutUseCaseFactory implements Factory<ForceLogoutUseCase> {
    public final Provider<DeleteAccountRepository> repositoryProvider;

    public SetForceLogoutUseCaseFactory(Provider<DeleteAccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ForceLogoutUseCase get() {
        // No instance is cached, so every get() goes back through both the provider and the
        // module.
        return providesetForceLogoutUseCase(repositoryProvider.get());
    }

    public static SetForceLogoutUseCaseFactory create(
        Provider<DeleteAccountRepository> repositoryProvider) {
        // Stores the provider only; the repository is not requested until get().
        return new SetForceLogoutUseCaseFactory(repositoryProvider);
    }

    public static ForceLogoutUseCase providesetForceLogoutUseCase(
        DeleteAccountRepository repository) {
        // A null from the module surfaces here as a NullPointerException with the message below.
        return Preconditions.checkNotNull(DeleteAccountModule.providesetForceLogoutUseCase(repository),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
