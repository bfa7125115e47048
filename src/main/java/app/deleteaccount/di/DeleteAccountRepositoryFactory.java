/*
 * Resolves an AccountDeletionApi from its provider on each get() and passes it to
 * DeleteAccountModule, which builds the repository. The static helper wraps the module's result in
 * Preconditions.checkNotNull, so a null return fails at once with a NullPointerException carrying
 * the message shown instead of reaching the caller.
 */
package app.deleteaccount.di;

import account.deletion.AccountDeletionApi;
import app.account.deletion.DeleteAccountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class is used by Dagger to provide an instance of {@link DeleteAccountRepository} to the objects
 * which ask for them.
 */
public final class DeleteAccountRepositoryFactory implements Factory<DeleteAccountRepository> {
    public final Provider<AccountDeletionApi> repositoryProvider;

    public DeleteAccountRepositoryFactory(Provider<AccountDeletionApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeleteAccountRepository get() {
        // No instance is kept here, so each get() calls the module method again.
        return provideDeleteAccountRepository$impl_ProdGooglePlayRelease(repositoryProvider.get());
    }

    public static DeleteAccountRepositoryFactory create(
        Provider<AccountDeletionApi> repositoryProvider) {
        // Stores the provider without resolving it.
        return new DeleteAccountRepositoryFactory(repositoryProvider);
    }

    public static DeleteAccountRepository provideDeleteAccountRepository$impl_ProdGooglePlayRelease(
        AccountDeletionApi repository) {
        return Preconditions.checkNotNull(DeleteAccountModule.provideDeleteAccountRepository$impl_ProdGooglePlayRelease(repository),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
