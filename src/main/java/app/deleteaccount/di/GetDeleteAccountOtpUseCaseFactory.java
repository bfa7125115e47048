/*
 * Builds the delete-account OTP use case from a DeleteAccountRepository: get() resolves the
 * repository provider and passes the repository to DeleteAccountModule's provider method, and the
 * result is checked for null before it is returned.
 */
package app.deleteaccount.di;

import app.account.deletion.DeleteAccountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import deleteaccount.usecase.DeleteAccountOtpUseCase;

import javax.inject.Provider;

public final class GetDeleteAccountOtpUseCaseFactory implements Factory<DeleteAccountOtpUseCase> {
    public final Provider<DeleteAccountRepository> repositoryProvider;

    public GetDeleteAccountOtpUseCaseFactory(
        Provider<DeleteAccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeleteAccountOtpUseCase get() {
        // Nothing is cached here; every get() resolves the repository again and asks the module
        // for a use case.
        return provideGetDeleteAccountOTPUseCase(repositoryProvider.get());
    }

    public static GetDeleteAccountOtpUseCaseFactory create(
        Provider<DeleteAccountRepository> repositoryProvider) {
        return new GetDeleteAccountOtpUseCaseFactory(repositoryProvider);
    }

    public static DeleteAccountOtpUseCase provideGetDeleteAccountOTPUseCase(
        DeleteAccountRepository repository) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(DeleteAccountModule.provideGetDeleteAccountOTPUseCase(repository),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
