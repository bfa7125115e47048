/*
 * Wires the passkey screens' interactors by hand: each inject call builds that interactor's
 * dependencies from the application and assigns them. The login interactor is filled through
 * LoginMembersInjector; the others get direct property writes. Every credential reader, writer and
 * remover shares one lazily created repository over the application's proto DataStore, so login,
 * offer, creation and management all see the same stored credential data. Analytics and
 * crashlytics are read from AnalyticsInitializer at each inject call, not held by the component.
 * The login, offer and creation paths cast the application to BaseApplication for network modules,
 * the account helper and profile data.
 */
package di2

import android.app.Application
import app.analytics.setup.AnalyticsInitializer
import app.deeplink4.SuperAppDeepLinks
import auth.service.AuthApiClient
import cab.tallano.passenger.BaseApplication
import com.google.android.gms.fido.Fido
import locale.LocaleManager
import login.LoginByPasskeyInteractor
import login.LoginMembersInjector
import passkey.CredentialUserDataSource
import passkey.LocalCredentialsRemover
import passkey.PasskeySignIn
import passkey.data.CredentialDataProtoPreferenceRepositoryImp
import passkey.data.FidoRepositoryImpl
import reporting.PasskeyLoginReportHelper
import app.store.GooglePlayServices
import app.store.ServiceAvailability
import auth.service.RegisterApiClient
import passkey.PasskeyRegistrar
import passkey.PlayServiceCompatibility
import passkey.RepositoryOfferPasskeyWriter
import passkey.RepositoryUserDataWriter
import passkey.helper.OfferCreatePasskeyReportHelper
import profile.ProfileDataManager
import profile.ProfileDataManager2
import torraNex.TorraNexInteractor as OfferCreatePasskeyInteractor
import app.passkey.offer.TorraNexInteractor as FailedCreatePasskeyInteractor
import affect.CreatePasskeyInteractor
import helper.CreatePasskeyReportHelper
import passkey.management.PasskeyManagementInteractor
import passkey.report.PasskeyManagementReportHelper

/**
 * Injects the passkey screens' interactors.
 */
interface PassKeyComponent {
    /**
     * There is one overload per interactor class, and the compiler chooses the overload by the
     * argument's static type.
     */
    fun inject(loginByPasskeyInteractor: LoginByPasskeyInteractor)

    /**
     * This interactor and the next are both named TorraNexInteractor in different packages, so the
     * import aliases are what keep the two overloads apart.
     */
    fun inject(offerCreatePasskeyInteractor: OfferCreatePasskeyInteractor)

    fun inject(failedCreatePasskeyInteractor: FailedCreatePasskeyInteractor)

    fun inject(createPasskeyInteractor: CreatePasskeyInteractor)

    fun inject(passkeyManagementInteractor: PasskeyManagementInteractor)
}

/**
 * The passkey component as PasskeyModule lays it out: the stored credential data on the app's credential
 * DataStore, the sign-in's data layer on the app's network modules, Play services' FIDO2 client.
 */
class PassKeyComponentImpl(private val application: Application) : PassKeyComponent {

    /**
     * This repository is created on first use and then shared by every inject below, so all
     * passkey screens read, write and remove through one credential store.
     */
    private val credentialDataRepository by lazy { CredentialDataProtoPreferenceRepositoryImp(application.protoDataStore) }

    override fun inject(loginByPasskeyInteractor: LoginByPasskeyInteractor) {
        // The cast throws ClassCastException if the application is not a BaseApplication. It is
        // needed to reach networkModules and accountHelper.
        val app = application as BaseApplication
        LoginMembersInjector.injectLocaleManager(loginByPasskeyInteractor, LocaleManager.getInstance())
        LoginMembersInjector.injectGetSavedCredentialDataUseCase(loginByPasskeyInteractor, CredentialUserDataSource(credentialDataRepository))
        LoginMembersInjector.injectTallanoNavigator(loginByPasskeyInteractor, SuperAppDeepLinks(application.packageName))
        LoginMembersInjector.injectLoginDataLayer(loginByPasskeyInteractor, AuthApiClient(app.networkModules()))
        LoginMembersInjector.injectAccountHelper(loginByPasskeyInteractor, app.accountHelper())
        // Each inject that needs FIDO2 builds its own Play services FIDO2 client from the
        // application context.
        LoginMembersInjector.injectFidoSignInUseCase(
            loginByPasskeyInteractor, PasskeySignIn(FidoRepositoryImpl(Fido.getFido2ApiClient(application)))
        )
        LoginMembersInjector.injectRemoveLocalCredentialDataUseCase(loginByPasskeyInteractor, LocalCredentialsRemover(credentialDataRepository))
        LoginMembersInjector.injectPasskeyLoginReportHelper(
            loginByPasskeyInteractor, PasskeyLoginReportHelper(AnalyticsInitializer.getComponentOrThrow().analytics)
        )
    }

    /**
     * This is a getter, not a stored field, so each read builds a new report helper. The offer and
     * failed-creation interactors therefore each get their own instance, made with the analytics
     * available at that moment.
     */
    private val reportHelper get() = OfferCreatePasskeyReportHelper(AnalyticsInitializer.getComponentOrThrow().analytics)

    /** The passkey offer: the registration on the server and Play services' FIDO2 client, the passenger's cellphone as its name. */
    override fun inject(offerCreatePasskeyInteractor: OfferCreatePasskeyInteractor) {
        val app = application as BaseApplication
        val crashlytics = AnalyticsInitializer.getComponentOrThrow().crashlytics
        // Failures that the Play services check reports through the lambda are logged to
        // crashlytics as non-fatal exceptions.
        offerCreatePasskeyInteractor.playServiceCompatibilityCheckUseCase =
            PlayServiceCompatibility(GooglePlayServices(application) { crashlytics.logNonFatalException(it) })
        offerCreatePasskeyInteractor.fidoRegisterUseCase = PasskeyRegistrar(FidoRepositoryImpl(Fido.getFido2ApiClient(application)))
        offerCreatePasskeyInteractor.updateCredentialDataUseCase = RepositoryUserDataWriter(credentialDataRepository)
        offerCreatePasskeyInteractor.registerDataLayer = RegisterApiClient(app.networkModules())
        // This writer and the credential data writer above both write into the same shared
        // credential repository.
        offerCreatePasskeyInteractor.updateTorraNexOnLoginUseCase = RepositoryOfferPasskeyWriter(credentialDataRepository)
        // The profile data manager is cast to ProfileDataManager here but to ProfileDataManager2
        // for the creation interactor. Either cast throws if profileDataManager() returns an
        // object of another type.
        offerCreatePasskeyInteractor.profileDataManager = app.profileDataManager() as ProfileDataManager
        offerCreatePasskeyInteractor.torraNexReportHelper = reportHelper
        offerCreatePasskeyInteractor.vendorServiceAvailabilityHelper = ServiceAvailability(application)
    }

    override fun inject(failedCreatePasskeyInteractor: FailedCreatePasskeyInteractor) {
        // Only the report helper is set; this inject gives the failed-creation interactor no other
        // dependency.
        failedCreatePasskeyInteractor.torraNexReportHelper = reportHelper
    }

    /** The settings' passkey creation: as the offer, with its own report helper. */
    override fun inject(createPasskeyInteractor: CreatePasskeyInteractor) {
        val app = application as BaseApplication
        // The analytics component is read once here and supplies both the report helper's
        // analytics and crashlytics for the Play services check.
        val analytics = AnalyticsInitializer.getComponentOrThrow()
        createPasskeyInteractor.vendorServiceAvailabilityHelper = ServiceAvailability(application)
        createPasskeyInteractor.updateCredentialDataUseCase = RepositoryUserDataWriter(credentialDataRepository)
        createPasskeyInteractor.fidoRegisterUseCase = PasskeyRegistrar(FidoRepositoryImpl(Fido.getFido2ApiClient(application)))
        createPasskeyInteractor.profileDataManager = app.profileDataManager() as ProfileDataManager2
        createPasskeyInteractor.createPasskeyReportHelper = CreatePasskeyReportHelper(analytics.analytics)
        createPasskeyInteractor.playServiceCompatibilityCheckUseCase =
            PlayServiceCompatibility(GooglePlayServices(application) { analytics.crashlytics.logNonFatalException(it) })
        createPasskeyInteractor.registerDataLayer = RegisterApiClient(app.networkModules())
    }

    /** The passkey management: the stored credential data removed from the device. */
    override fun inject(passkeyManagementInteractor: PasskeyManagementInteractor) {
        // Management gets only the remover from the shared repository, not the reader or the
        // writers.
        passkeyManagementInteractor.passkeyManagementReportHelper =
            PasskeyManagementReportHelper(AnalyticsInitializer.getComponentOrThrow().analytics)
        passkeyManagementInteractor.removeLocalCredentialDataUseCase = LocalCredentialsRemover(credentialDataRepository)
    }
}
