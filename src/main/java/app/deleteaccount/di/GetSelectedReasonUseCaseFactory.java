/*
 * get() resolves a DeleteAccountRepository from its provider and hands it to DeleteAccountModule,
 * which builds the use case; the static helper then rejects a null result with a
 * NullPointerException. create and the constructor only store the provider.
 */
package app.deleteaccount.di;

import app.account.deletion.DeleteAccountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import deleteaccount.usecase.GetSelectedReasonUseCase;

import javax.inject.Provider;

/**
 * This class is used by Dagger to provide an instance of {@link deleteaccount.usecase.GetSelectedReasonUseCase} to the objects
 * which ask for them.
 */
public final class GetSelectedReasonUseCaseFactory implements Factory<GetSelectedReasonUseCase> {
    public final Provider<DeleteAccountRepository> repositoryProvider;

    public GetSelectedReasonUseCaseFactory(Provider<DeleteAccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetSelectedReasonUseCase get() {
        // Each call fetches the repository anew and asks the module again, since this factory
        // holds no instance of its own.
        return provideGetSelectedReasonUseCase(repositoryProvider.get());
    }

    public static GetSelectedReasonUseCaseFactory create(
        Provider<DeleteAccountRepository> repositoryProvider) {
        return new GetSelectedReasonUseCaseFactory(repositoryProvider);
    }

    /**
     * Can be called directly with a repository already in hand, skipping the provider.
     */
    public static GetSelectedReasonUseCase provideGetSelectedReasonUseCase(
        DeleteAccountRepository repository) {
        return Preconditions.checkNotNull(DeleteAccountModule.provideGetSelectedReasonUseCase(repository),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
