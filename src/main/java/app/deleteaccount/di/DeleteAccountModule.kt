/*
 * Wires the account-deletion feature for Dagger: AccountApiImpl is bound as AccountDeletionApi,
 * that API feeds a DeleteAccountRepositoryImpl, and each deletion use case is built from that
 * repository. PassengerApiImpl is also bound as UserBadgeService. No binding carries a scope
 * annotation, so Dagger builds a fresh instance for each request.
 */
package app.deleteaccount.di

import account.deletion.AccountApiImpl
import account.deletion.AccountDeletionApi
import app.account.deletion.DeleteAccountRepository
import app.account.deletion.DeleteAccountRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import deleteaccount.usecase.DeleteAccountOtpUseCase
import deleteaccount.usecase.ForceLogoutUseCase
import deleteaccount.usecase.GetDeleteAccountDataUseCase
import deleteaccount.usecase.GetSelectedReasonUseCase
import deleteaccount.usecase.SetDeleteAccountDataUseCase
import deleteaccount.usecase.SetSelectedReasonUseCase
import deleteaccount.usecase.VerifyDeleteAccountUseCase
import passenger.api.PassengerApiImpl
import passenger.api.UserBadgeService

@Module
internal abstract class DeleteAccountModule {
    /**
     * Binds makes every request for AccountDeletionApi resolve to the injected AccountApiImpl,
     * with no factory body to write.
     */
    @Binds
    internal abstract fun getAccountSecurityDataLayer(accountSecurity: AccountApiImpl): AccountDeletionApi

    /**
     * The Provides methods sit in a companion object marked Module, each with JvmStatic, so Dagger
     * can call them as static methods without an instance of the abstract module.
     */
    @Module
    internal companion object {
        @JvmStatic
        @Provides
        internal fun provideDeleteAccountRepository(
            dataService: AccountDeletionApi
        ): DeleteAccountRepository {
            // Unscoped, so each use case below gets its own repository wrapping the bound
            // AccountDeletionApi.
            return DeleteAccountRepositoryImpl(dataService)
        }

        @JvmStatic
        @Provides
        fun provideGetDeleteAccountOTPUseCase(repository: DeleteAccountRepository): DeleteAccountOtpUseCase {
            return DeleteAccountOtpUseCase(repository)
        }

        @JvmStatic
        @Provides
        fun provideGetDeletionDataUseCase(repository: DeleteAccountRepository): GetDeleteAccountDataUseCase{
            return GetDeleteAccountDataUseCase(repository)
        }

        @JvmStatic
        @Provides
        fun provideGetSelectedReasonUseCase(repository: DeleteAccountRepository): GetSelectedReasonUseCase{
            return GetSelectedReasonUseCase(repository)
        }

        @JvmStatic
        @Provides
        fun provideSetSelectedReasonUseCase(repository: DeleteAccountRepository): SetSelectedReasonUseCase{
            return SetSelectedReasonUseCase(repository)
        }

        @JvmStatic
        @Provides
        fun provideVerifyDeleteAccountOTPUseCase(repository: DeleteAccountRepository): VerifyDeleteAccountUseCase{
            return VerifyDeleteAccountUseCase(repository)
        }


        @JvmStatic
        @Provides
        fun providesetDeletionDataUseCase(repository: DeleteAccountRepository): SetDeleteAccountDataUseCase{
            return SetDeleteAccountDataUseCase(repository)
        }

        @JvmStatic
        @Provides
        fun providesetForceLogoutUseCase(repository: DeleteAccountRepository): ForceLogoutUseCase{
            return ForceLogoutUseCase(repository)
        }
    }

    /**
     * Like the first binding, requests for UserBadgeService resolve to PassengerApiImpl.
     */
    @Binds
    abstract fun getProfileDataLayer(passengerApi: PassengerApiImpl): UserBadgeService
}
