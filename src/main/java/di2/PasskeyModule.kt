/*
 * Wires the passkey feature into a Dagger graph by binding interfaces to their implementations and
 * building use cases by hand from shared dependencies. Most providers take
 * CredentialDataProtoPreferenceRepository, so they all reach the same stored credential data
 * through one binding, and several also take RemoteConfig. Some providers feed others: the login
 * offer check and the badge manager both need IsPasskeyCreatedForUserUseCase, and the offer check
 * also needs the Play services check, so Dagger builds those first. None of the provider methods
 * carry a scope, so Dagger calls them again for each injection.
 */
package di2

import android.content.Context
import androidx.datastore.core.DataStore
import app.credential.CredentialDataProtoPreference
import app.deeplink.DeepLinkStrategy
import app.drawable3.PassKeyDeepLinkStrategy
import app.store.StoreAvailability
import auth.service.AuthApiClient
import auth.service.LoginService
import auth.service.RegisterApiClient
import auth.service.RegisterService
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.fido2.Fido2ApiClient
import config.RemoteConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import passkey.CredentialUserDataSource
import passkey.LocalCredentialsRemover
import passkey.LoginPasskeyAvailability
import passkey.OfferPasskeyWriter
import passkey.PasskeyBadgeManager
import passkey.PasskeyCreatedChecker
import passkey.PasskeyFeatureChecker
import passkey.PasskeyLoginOfferChecker
import passkey.PasskeyRegistrar
import passkey.PasskeySignIn
import passkey.PlayServiceCompatibility
import passkey.PlayServiceCompatibilityCheckUseCase
import passkey.RepositoryOfferPasskeyWriter
import passkey.RepositoryUserDataWriter
import passkey.UpdateCredentialDataUseCase
import passkey.UserDataSource
import passkey.data.CredentialDataProtoPreferenceRepository
import passkey.data.CredentialDataProtoPreferenceRepositoryImp
import passkey.data.FidoRepository
import passkey.data.FidoRepositoryImpl
import passkey.domain.IsLoginByPasskeyAvailableUseCase
import passkey.domain.IsPassKeyFeatureEnabledUseCase
import passkey.domain.IsPasskeyCreatedForUserUseCase
import passkey.usecase.PasskeyBadgeUseCase
import passkey.domain.ShouldOfferCreatePasskeyOnLoginUseCase
import app.profile.ProfileDataManager2

@Module
internal abstract class PasskeyModule {

    /**
     * Any request for RegisterService receives RegisterApiClient, which must itself be injectable
     * for the graph to compile.
     */
    @Binds
    internal abstract fun provideRegisterFidoDataLayer(registerApiClient: RegisterApiClient): RegisterService

    /**
     * LoginService requests resolve to AuthApiClient the same way.
     */
    @Binds
    internal abstract fun provideFidoLoginDataLayer(authApiClient: AuthApiClient): LoginService

    /**
     * The registrar and sign-in providers below both receive this binding.
     */
    @Binds
    abstract fun provideFidoRepository(fidoRepositoryImpl: FidoRepositoryImpl): FidoRepository

    /**
     * Most providers in the companion depend on this binding, so swapping the implementation here
     * changes what all of them read and write.
     */
    @Binds
    abstract fun bindCredentialDataProtoPreferenceRepository(
        credentialDataProtoPreferenceRepositoryImp: CredentialDataProtoPreferenceRepositoryImp
    ): CredentialDataProtoPreferenceRepository

    /**
     * Only one unqualified DeepLinkStrategy binding can exist in the graph unless it is turned
     * into a multibinding.
     */
    @Binds
    abstract fun bindPassKeyDeepLinkStrategy(
        passKeyDeepLinkStrategy: PassKeyDeepLinkStrategy
    ): DeepLinkStrategy

    @Module
    companion object {

        @JvmStatic
        @Provides
        internal fun provideFidoRegisterUseCase(fidoRepository: FidoRepository): PasskeyRegistrar {
            return PasskeyRegistrar(fidoRepository)
        }

        @JvmStatic
        @Provides
        internal fun provideFidoSignInUseCase(fidoRepository: FidoRepository): PasskeySignIn {
            return PasskeySignIn(fidoRepository)
        }

        @JvmStatic
        @Provides
        internal fun providePlayServicesCompatibilityCheckUseCase(
            @Named("GmsServiceHelper") vendorServiceHelper: StoreAvailability
        ): PlayServiceCompatibilityCheckUseCase {
            return PlayServiceCompatibility(vendorServiceHelper)
        }

        @JvmStatic
        @Provides
        internal fun provideUpdateCredentialDataUseCase(
            repository: CredentialDataProtoPreferenceRepository
        ): UpdateCredentialDataUseCase {
            return RepositoryUserDataWriter(repository)
        }

        /**
         * Unscoped, so every injection site gets the client returned by a new call with whatever
         * Context the graph binds.
         */
        @JvmStatic
        @Provides
        fun provideFidoClient(context: Context): Fido2ApiClient =
            Fido.getFido2ApiClient(context)

        @JvmStatic
        @Provides
        internal fun provideIsPassKeyFeatureEnabledUseCase(
            configDataManager: RemoteConfig
        ): IsPassKeyFeatureEnabledUseCase {
            return PasskeyFeatureChecker(configDataManager)
        }

        /**
         * Returns LoginPasskeyAvailability built from both the stored credential repository and
         * RemoteConfig.
         */
        @JvmStatic
        @Provides
        internal fun provideIsAnyCreatedPasskeyExist(
            repository: CredentialDataProtoPreferenceRepository,
            configDataManager: RemoteConfig
        ): IsLoginByPasskeyAvailableUseCase {
            return LoginPasskeyAvailability(repository, configDataManager)
        }

        /**
         * Builds the OfferPasskeyWriter on top of the shared repository.
         */
        @JvmStatic
        @Provides
        internal fun provideUpdateTorraNexOnLoginUseCase(
            repository: CredentialDataProtoPreferenceRepository
        ): OfferPasskeyWriter {
            return RepositoryOfferPasskeyWriter(repository)
        }

        /**
         * This provider also supplies the IsPasskeyCreatedForUserUseCase argument of the offer
         * check and the badge manager below.
         */
        @JvmStatic
        @Provides
        fun checkCredentialDataUseCase(
            credentialDataProtoPreferenceRepository: CredentialDataProtoPreferenceRepository,
            profileDataManager: ProfileDataManager2
        ): IsPasskeyCreatedForUserUseCase {
            return PasskeyCreatedChecker(
                credentialDataProtoPreferenceRepository,
                profileDataManager
            )
        }

        @JvmStatic
        @Provides
        internal fun getSavedCredentialDataUseCase(
            repository: CredentialDataProtoPreferenceRepository
        ): UserDataSource {
            return CredentialUserDataSource(repository)
        }

        /**
         * Needs four bindings: the repository binding, RemoteConfig, and the two use cases
         * provided in this module.
         */
        @JvmStatic
        @Provides
        internal fun provideTorraNexOnLoginUseCase(
            repository: CredentialDataProtoPreferenceRepository,
            configDataManager: RemoteConfig,
            isPasskeyCreatedForUserUseCase: IsPasskeyCreatedForUserUseCase,
            playServiceCompatibilityCheckUseCase: PlayServiceCompatibilityCheckUseCase
        ): ShouldOfferCreatePasskeyOnLoginUseCase {
            return PasskeyLoginOfferChecker(
                repository,
                configDataManager,
                isPasskeyCreatedForUserUseCase,
                playServiceCompatibilityCheckUseCase
            )
        }

        /**
         * Hands out the Context extension delegate, so repeated injections share one DataStore
         * instead of opening the same file twice, which DataStore forbids.
         */
        @JvmStatic
        @Provides
        fun provideCredentialDataStore(context: Context): DataStore<CredentialDataProtoPreference> =
            context.protoDataStore

        /**
         * Shares the repository, the created-passkey check and RemoteConfig with the other
         * providers.
         */
        @JvmStatic
        @Provides
        fun providePasskeyBadgeUseCase(
            credentialDataProtoPreferenceRepository: CredentialDataProtoPreferenceRepository,
            passkeyCreatedForUserUseCase: IsPasskeyCreatedForUserUseCase,
            configDataManager: RemoteConfig
        ): PasskeyBadgeUseCase {
            return PasskeyBadgeManager(
                credentialDataProtoPreferenceRepository,
                passkeyCreatedForUserUseCase,
                configDataManager
            )
        }

        /**
         * Gives LocalCredentialsRemover the same repository the other providers use.
         */
        @JvmStatic
        @Provides
        internal fun provideRemoveLocalCredentialsUseCase(
            repository: CredentialDataProtoPreferenceRepository
        ): LocalCredentialsRemover {
            return LocalCredentialsRemover(repository)
        }
    }
}
