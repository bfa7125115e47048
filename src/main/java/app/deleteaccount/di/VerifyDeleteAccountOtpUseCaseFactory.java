/*
 * Supplies VerifyDeleteAccountUseCase from a DeleteAccountRepository: get() resolves the
 * repository and leaves the building to DeleteAccountModule.provideVerifyDeleteAccountOTPUseCase,
 * whose result must be non-null.
 */
package app.deleteaccount.di;

import app.account.deletion.DeleteAccountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import deleteaccount.usecase.VerifyDeleteAccountUseCase;

import javax.inject.Provider;

public final class VerifyDeleteAccountOtpUseCaseFactory implements Factory<VerifyDeleteAccountUseCase> {
    public final Provider<DeleteAccountRepository> repositoryProvider;

    public VerifyDeleteAccountOtpUseCaseFactory(
        Provider<DeleteAccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VerifyDeleteAccountUseCase get() {
        // Each get() asks the provider and the module again; no use case is kept here.
        return provideVerifyDeleteAccountOTPUseCase(repositoryProvider.get());
    }

    public static VerifyDeleteAccountOtpUseCaseFactory create(
        Provider<DeleteAccountRepository> repositoryProvider) {
        // Only stores the provider; resolution waits for get().
        return new VerifyDeleteAccountOtpUseCaseFactory(repositoryProvider);
    }

    public static VerifyDeleteAccountUseCase provideVerifyDeleteAccountOTPUseCase(
        DeleteAccountRepository repository) {
        // A null result throws NullPointerException with the message given, so callers never
        // receive null.
        return Preconditions.checkNotNull(DeleteAccountModule.provideVerifyDeleteAccountOTPUseCase(repository),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
