/*
 * get() pulls a DeleteAccountRepository from its provider and passes it to DeleteAccountModule,
 * which builds the use case; the result goes through checkNotNull, so a null from the module
 * becomes a NullPointerException rather than a null return.
 */
package app.deleteaccount.di;

import app.account.deletion.DeleteAccountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import deleteaccount.usecase.SetSelectedReasonUseCase;

import javax.inject.Provider;

/**
 * This class is used by Dagger to provide an instance of {@link deleteaccount.usecase.SetSelectedReasonUseCase} to the objects
 * which ask for them.
 */
public final class SetSelectedReasonUseCaseFactory implements Factory<SetSelectedReasonUseCase> {
    public final Provider<DeleteAccountRepository> repositoryProvider;

    public SetSelectedReasonUseCaseFactory(Provider<DeleteAccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SetSelectedReasonUseCase get() {
        // Nothing is stored between calls; each get() resolves the repository and invokes the
        // module afresh.
        return provideSetSelectedReasonUseCase(repositoryProvider.get());
    }

    public static SetSelectedReasonUseCaseFactory create(
        Provider<DeleteAccountRepository> repositoryProvider) {
        // The provider stays unresolved until get() runs.
        return new SetSelectedReasonUseCaseFactory(repositoryProvider);
    }

    /**
     * Usable on its own when a repository is already at hand.
     */
    public static SetSelectedReasonUseCase provideSetSelectedReasonUseCase(
        DeleteAccountRepository repository) {
        return Preconditions.checkNotNull(DeleteAccountModule.provideSetSelectedReasonUseCase(repository),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
