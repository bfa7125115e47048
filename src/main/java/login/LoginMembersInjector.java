/*
 * Dagger members injector that fills the dependency fields of an already-constructed
 * LoginByPasskeyInteractor instead of passing them through a constructor. injectMembers requests
 * one instance from each of the eight providers and writes it through a matching static inject
 * method, each of which is a plain field assignment on the interactor. The static methods are
 * public so component code can set a single field without a full injector, and create() returns
 * the injector typed as MembersInjector.
 */
package login;

import app.account.auth.AuthManager;
import auth.service.LoginService;
import dagger.MembersInjector;
import javax.inject.Provider;
import locale.LocaleManager;
import deeplink.DeepLinkNavigator;
import passkey.LocalCredentialsRemover;
import passkey.PasskeySignIn;
import passkey.UserDataSource;
import reporting.PasskeyLoginReportHelper;

public final class LoginMembersInjector implements MembersInjector<LoginByPasskeyInteractor> {
  public final Provider<LocaleManager> localeManagerProvider;

  public final Provider<UserDataSource> credentialUseCaseProvider;

  public final Provider<DeepLinkNavigator> navigatorProvider;

  public final Provider<LoginService> loginDataLayerProvider;

  public final Provider<AuthManager> accountHelperProvider;

  public final Provider<PasskeySignIn> fidoSignInUseCaseProvider;

  public final Provider<LocalCredentialsRemover> removeCredentialUseCaseProvider;

  public final Provider<PasskeyLoginReportHelper> passkeyReportHelperProvider;

  /**
   * Stores the eight providers without resolving any; they are called only inside injectMembers.
   */
  public LoginMembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<UserDataSource> credentialUseCaseProvider,
      Provider<DeepLinkNavigator> navigatorProvider,
      Provider<LoginService> loginDataLayerProvider,
      Provider<AuthManager> accountHelperProvider,
      Provider<PasskeySignIn> fidoSignInUseCaseProvider,
      Provider<LocalCredentialsRemover> removeCredentialUseCaseProvider,
      Provider<PasskeyLoginReportHelper> passkeyReportHelperProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.credentialUseCaseProvider = credentialUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginDataLayerProvider = loginDataLayerProvider;
    this.accountHelperProvider = accountHelperProvider;
    this.fidoSignInUseCaseProvider = fidoSignInUseCaseProvider;
    this.removeCredentialUseCaseProvider = removeCredentialUseCaseProvider;
    this.passkeyReportHelperProvider = passkeyReportHelperProvider;
  }

  /**
   * Fields are set in a fixed order with one provider call each; calling injectMembers twice on
   * the same interactor overwrites every field with whatever the providers return on the second
   * call.
   */
  @Override
  public void injectMembers(LoginByPasskeyInteractor instance) {
    // Each provider is resolved right before its field is set, so a provider that throws leaves
    // the earlier fields assigned and the later ones untouched.
    injectLocaleManager(instance, localeManagerProvider.get());
    injectGetSavedCredentialDataUseCase(instance, credentialUseCaseProvider.get());
    injectTallanoNavigator(instance, navigatorProvider.get());
    injectLoginDataLayer(instance, loginDataLayerProvider.get());
    injectAccountHelper(instance, accountHelperProvider.get());
    injectFidoSignInUseCase(instance, fidoSignInUseCaseProvider.get());
    injectRemoveLocalCredentialDataUseCase(instance, removeCredentialUseCaseProvider.get());
    injectPasskeyLoginReportHelper(instance, passkeyReportHelperProvider.get());
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector, not on this class.
   */
  public static MembersInjector<LoginByPasskeyInteractor> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<UserDataSource> credentialUseCaseProvider,
      Provider<DeepLinkNavigator> navigatorProvider,
      Provider<LoginService> loginDataLayerProvider,
      Provider<AuthManager> accountHelperProvider,
      Provider<PasskeySignIn> fidoSignInUseCaseProvider,
      Provider<LocalCredentialsRemover> removeCredentialUseCaseProvider,
      Provider<PasskeyLoginReportHelper> passkeyReportHelperProvider) {
    return new LoginMembersInjector(localeManagerProvider, credentialUseCaseProvider, navigatorProvider, loginDataLayerProvider, accountHelperProvider, fidoSignInUseCaseProvider, removeCredentialUseCaseProvider, passkeyReportHelperProvider);
  }

  /**
   * Assigns directly, so the interactor's localeManager field must not be private; passing null
   * simply stores null.
   */
  public static void injectLocaleManager(LoginByPasskeyInteractor instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  /**
   * The UserDataSource lands in getSavedCredentialDataUseCase; field and provider names differ
   * throughout, so match them by type when tracing a dependency.
   */
  public static void injectGetSavedCredentialDataUseCase(LoginByPasskeyInteractor instance,
      UserDataSource getSavedCredentialDataUseCase) {
    instance.getSavedCredentialDataUseCase = getSavedCredentialDataUseCase;
  }

  /**
   * The field tallanoNavigator holds the app's deep-link navigator.
   */
  public static void injectTallanoNavigator(LoginByPasskeyInteractor instance,
      DeepLinkNavigator tallanoNavigator) {
    instance.tallanoNavigator = tallanoNavigator;
  }

  public static void injectLoginDataLayer(LoginByPasskeyInteractor instance,
      LoginService loginDataLayer) {
    instance.loginDataLayer = loginDataLayer;
  }

  public static void injectAccountHelper(LoginByPasskeyInteractor instance,
      AuthManager accountHelper) {
    instance.accountHelper = accountHelper;
  }

  public static void injectFidoSignInUseCase(LoginByPasskeyInteractor instance,
      PasskeySignIn fidoSignInUseCase) {
    instance.fidoSignInUseCase = fidoSignInUseCase;
  }

  public static void injectRemoveLocalCredentialDataUseCase(LoginByPasskeyInteractor instance,
      LocalCredentialsRemover removeLocalCredentialDataUseCase) {
    instance.removeLocalCredentialDataUseCase = removeLocalCredentialDataUseCase;
  }

  public static void injectPasskeyLoginReportHelper(LoginByPasskeyInteractor instance,
      PasskeyLoginReportHelper passkeyLoginReportHelper) {
    // Last field set by injectMembers, so it is assigned only after the other seven.
    instance.passkeyLoginReportHelper = passkeyLoginReportHelper;
  }
}
