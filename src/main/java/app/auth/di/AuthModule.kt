/*
 * Wires the authentication layer into Dagger: the abstract binding exposes AuthRepositoryImpl as
 * OtpSessionStore, and the companion providers build the objects that depend on it. The OTP
 * session is persisted in a Proto DataStore file. The get, save and captcha use cases all share
 * the bound OtpSessionStore, and CaptchaUseCase also receives the AuthService built from
 * SandBoxNetworkModule. Analytics and crash logging are combined into one
 * AuthenticationAnalyticsReporter.
 */
package app.auth.di

import alak.ui.AlakDialogHolder
import alak.ui.AuthenticationAnalyticsReporter
import analytics.AnalyticsReporter
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import app.auth.AuthService
import app.network2.ServiceInstances
import app.sandbox.SandBoxNetworkModule
import app.sandbox2.SandboxSupport
import auth.AuthRepositoryImpl
import auth.OtpSessionStore
import auth.serializer.OtpSessionSerializer
import app.auth.usecase.CaptchaUseCase
import app.auth.usecase.GetOtpSessionUseCase
import app.auth.usecase.SaveOtpSessionUseCase
import authentication.preferences.OtpSessionPreferences
import crashlytics.CrashlyticsLogger
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AuthModule {
    @Binds
    internal abstract fun bindOtpSessionProtoDataStoreRepository(repository: AuthRepositoryImpl): OtpSessionStore

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideOtpSessionDataStore(
            context: Context,
        ): DataStore<OtpSessionPreferences> = DataStoreFactory.create(
            serializer = OtpSessionSerializer(),
            corruptionHandler = ReplaceFileCorruptionHandler { OtpSessionPreferences() },
            produceFile = {
                context.dataStoreFile("otp_session.pb")
            },
        )

        @JvmStatic
        @Provides
        fun provideGetOtpSessionUseCase(
            authRepository: OtpSessionStore,
        ): GetOtpSessionUseCase = GetOtpSessionUseCase(authRepository)

        @JvmStatic
        @Provides
        fun provideSetOtpSessionUseCase(
            authRepository: OtpSessionStore,
        ): SaveOtpSessionUseCase = SaveOtpSessionUseCase(authRepository)

        @JvmStatic
        @Provides
        fun provideCaptchaUseCase(
            authRepository: OtpSessionStore,
            authService: AuthService,
        ): CaptchaUseCase = CaptchaUseCase(authRepository, authService)

        @JvmStatic
        @Provides
        internal fun provideAlakCreator(): AlakDialogHolder {
            return AlakDialogHolder()
        }

        @JvmStatic
        @Provides
        fun provideAuthenticationDataLayer(
            networkModuleContract: ServiceInstances,
            sandBoxManager: SandboxSupport
        ): AuthService {
            // Every AuthService consumer, including CaptchaUseCase above, receives this
            // SandBoxNetworkModule.
            return SandBoxNetworkModule(networkModuleContract, sandBoxManager)
        }

        @JvmStatic
        @Provides
        fun provideAuthAnalyticHelper(
            analytics: AnalyticsReporter,
            crashlytics: CrashlyticsLogger
        ): AuthenticationAnalyticsReporter {
            return AuthenticationAnalyticsReporter(analytics, crashlytics)
        }
    }
}
