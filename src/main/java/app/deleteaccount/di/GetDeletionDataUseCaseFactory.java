/*
 * Supplies GetDeleteAccountDataUseCase: get() resolves a DeleteAccountRepository, passes it to
 * DeleteAccountModule.provideGetDeletionDataUseCase and returns the result after a null check.
 */
package app.deleteaccount.di;

import app.account.deletion.DeleteAccountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import deleteaccount.usecase.GetDeleteAccountDataUseCase;

import javax.inject.Provider;

public final class GetDeletionDataUseCaseFactory implements Factory<GetDeleteAccountDataUseCase> {
    public final Provider<DeleteAccountRepository> repositoryProvider;

    public GetDeletionDataUseCaseFactory(Provider<DeleteAccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetDeleteAccountDataUseCase get() {
        // The repository is requested from the provider on every call and never stored.
        return provideGetDeletionDataUseCase(repositoryProvider.get());
    }

    public static GetDeletionDataUseCaseFactory create(
        Provider<DeleteAccountRepository> repositoryProvider) {
        // Keeps the provider unresolved until get().
        return new GetDeletionDataUseCaseFactory(repositoryProvider);
    }

    public static GetDeleteAccountDataUseCase provideGetDeletionDataUseCase(
        DeleteAccountRepository repository) {
        // If the module returns null, checkNotNull throws NullPointerException rather than handing
        // null to a caller.
        return Preconditions.checkNotNull(DeleteAccountModule.provideGetDeletionDataUseCase(repository),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
