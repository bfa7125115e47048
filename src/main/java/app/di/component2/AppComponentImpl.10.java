package app.di.component2;

import aboutsuperapp.AboutSuperAppInteractor;
import aboutus.AboutSuperAppInteractorMembersInjector;
import aboutus.AboutUsInteractor;
import aboutus.AboutUsMembersInjector;
import app.accountsecurity.AccountFragmentMembersInjector;
import app.accountsecurity.AccountSecurityInteractor;
import app.safety.contact.SafetyContactMembersInjector;
import app.update2.AppUpdateConfigImpl;
import app.update2.AppUpdateDownloadHandlerImpl;
import app.update2.AppUpdateExceptionHandlerImpl;
import app.update2.AppUpdateInstallationHandlerImpl;
import app.appupdate.di.AppUpdateUiHelperFactory;
import app.autoupdate.UpdateDeeplinks;
import app.di.factories.ClubRemoteService;
import core.CoreComponent;
import dagger.internal.Preconditions;
import deleteaccount.debtinquiry.DebtInquiryInteractor;
import deleteaccount.debtinquiry.DeleteAccountDebtInquiryMembersInjector;
import deeplink6.DeeplinkQueryImpl;
import deeplink6.SubFeatureFlagsProvider;
import deeplink6.SuperAppDeeplinkDispatcherImpl;
import app.deleteaccount.DeleteAccountInjector;
import app.deleteaccount.DeleteAccountInteractor;
import app.deleteaccount2.DeleteAccountMembersInjector;
import app.deleteaccount2.DeleteAccountReasonsInteractor;
import app.sidemenu.deleteaccount.DeleteAccountSuccessInteractor;
import deleteaccountsuccess.DeleteAccountSuccessInteractorMembersInjector;
import deleteaccount.usecase.DeleteAccountOtpUseCase;
import deleteaccount.usecase.ForceLogoutUseCase;
import deleteaccount.usecase.GetDeleteAccountDataUseCase;
import deleteaccount.usecase.GetSelectedReasonUseCase;
import deleteaccount.usecase.SetSelectedReasonUseCase;
import account.deletion3.DeleteAccountReasonInteractor;
import account.deletion3.ReasonScreenInjector;
import editprofile.EditProfileInteractor;
import editprofile.EditProfileMembersInjector;
import editprofile.ProfileAnalyticsReporter;
import app.lambda.EditEmailInteractor;
import app.lambda.RegisterEmailMembersInjector;
import pn.HomePagerTabNavigator;
import illustration.IllustrationApi;
import app.obvoto.ObvoToOptionsFactory;
import app.map.camera2.MapTrafficManager;
import notification2.NotificationStatus;
import onboarding.OnboardingRepository;
import app.resources19.OnBoardingEvent;
import passkeybadge.PasskeyBadgeModule;
import passkey.data.CredentialDataProtoPreferenceRepository;
import phoneverification.ChangeCellphoneAnalytics;
import phoneverification.PhoneVerificationInteractor;
import phoneverification.PhoneVerificationPresenterInjector;
import repository.pro.SubscriptionRepositoryImpl;
import profile.ProfileAnalytics;
import profile.ProfileInteractor;
import profile.ProfileMembersInjector;
import profile.menu.ProfileMenuInteractor;
import profile.menu.ProfileMenuInteractorMembersInjector;
import profile.menu.SuperAppAnalytics;
import prostrategy.ProSuperAppStrategyHandler;
import referral.ReferralFeatureImpl;
import app.screenshot.RideShareHelper;
import app.alvania.AlvaNiaInteractor;
import app.alvania.AlvaNiaInteractorMembersInjector;
import talvivia.TalviViaMembersInjector;
import app.safety.TalviViaPage;
import beldarix.IxsaDexMembersInjector;
import beldarix.IxsaDexPresenter;
import ixsadex.IxsaDexDetailInteractor;
import ixsadex.IxsaDexInjector;
import safety.data.SafetyDataManagerImpl;
import safetyonboarding.TalviViaOnboardingInteractor;
import safetyonboarding.TalviViaOnboardingInteractorMembersInjector;
import app.setting.listeners.SettingControllerMembersInjector;
import app.setting.listeners.SettingInteractor;
import sidemenu.SideMenuAnalytics;
import sidemenu.SideMenuInteractor;
import sidemenu.SideMenuInteractorMembersInjector;
import app.banning.presenter.SideMenuViewModel;
import app.drawable.SuperappSideMenuNotification;
import pritatix.analytics.PritaTixAnalyticsImpl;
import sos.SOSDataManagerImpl;
import app.superapp.usecase.SuperappContentUseCase;
import referral.superapp.SuperAppReferralRouter;
import superappreferral.SuperAppReferralRouterMembersInjector;
import app.di.factory.SupportDataManagerImpl;
import brinetor.TrustedContactMembersInjector;
import app.safety.trustedcontact.TrustedContactSettingsMembersInjector;
import inputs.FapiImpl;
import app.phoneverification.VerificationRepository;
import javax.inject.Provider;
import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor;
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorInteractor;
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor;
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsInteractor;

public final class AppComponentImpl implements AppComponent {
    
    /**
     * Not final, unlike most providers here, so it can be reassigned after construction. The
     * ProfileMenuInteractor injection reads whatever provider the field holds at the time inject
     * runs.
     */
    public Provider<FapiImpl> userBadgeFeatureApi;
    
    /**
     * Like userBadgeFeatureApi, this is non-final and read only at inject time, by the
     * PhoneVerificationInteractor injection.
     */
    public Provider<VerificationRepository> phoneVerificationRepository;
    
    /**
     * Setters run in the order written, and each one writes straight into the target. If a checked
     * core accessor returns null partway through, the exception leaves the earlier members set and
     * the later ones unset. The instance should not be used after a failed inject. The same holds
     * for every inject method in this class.
     */
    @Override
    public void inject(TalviViaInteractor talviViaInteractor) {
        TalviViaMembersInjector.injectShareRideHelper(talviViaInteractor, this.shareRideHelper.get());
        TalviViaMembersInjector.injectAnalytics(talviViaInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        TalviViaMembersInjector.injectIllustrationApi(talviViaInteractor, this.illustrationApi.get());
        // The Safety Center PWA config is the TalviViaPage from localStorageProvider. The
        // field and the setter are paired by type, so match them by type when rewiring.
        TalviViaMembersInjector.injectTalviViaPwaConfig(talviViaInteractor, this.localStorageProvider.get());
        TalviViaMembersInjector.injectLocaleManager(talviViaInteractor, Preconditions.checkNotNull(this.coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
        TalviViaMembersInjector.injectSosDataManager(talviViaInteractor, this.sosDataManager.get());
        TalviViaMembersInjector.injectSafetyDataManager(talviViaInteractor, this.safetyDataManager.get());
        TalviViaMembersInjector.injectDalrilin(talviViaInteractor, Preconditions.checkNotNull(this.coreComponent.dalrilin(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(TalviViaOnboardingInteractor talviViaInteractor) {
        TalviViaOnboardingInteractorMembersInjector.injectAnalytics(talviViaInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        TalviViaOnboardingInteractorMembersInjector.injectSafetyDataManager(talviViaInteractor, this.safetyDataManager.get());
        TalviViaOnboardingInteractorMembersInjector.injectIllustrationApi(talviViaInteractor, this.illustrationApi.get());
    }
    
    @Override
    public void inject(AlvaNiaInteractor alvaNiaInteractor) {
        AlvaNiaInteractorMembersInjector.injectSafetyDataManager(alvaNiaInteractor, this.safetyDataManager.get());
        AlvaNiaInteractorMembersInjector.injectSosDataManager(alvaNiaInteractor, this.sosDataManager.get());
        AlvaNiaInteractorMembersInjector.injectAnalytics(alvaNiaInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        AlvaNiaInteractorMembersInjector.injectDalrilin(alvaNiaInteractor, Preconditions.checkNotNull(this.coreComponent.dalrilin(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(IxsaDexPresenter ixsaDexPresenter) {
        IxsaDexMembersInjector.injectSafetyDataManager(ixsaDexPresenter, this.safetyDataManager.get());
        IxsaDexMembersInjector.injectAnalytics(ixsaDexPresenter, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        IxsaDexMembersInjector.injectIllustrationApi(ixsaDexPresenter, this.illustrationApi.get());
    }
    
    @Override
    public void inject(IxsaDexDetailInteractor ixsaDexDetailInteractor) {
        IxsaDexInjector.injectAnalytics(ixsaDexDetailInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        IxsaDexInjector.injectSafetyDataManager(ixsaDexDetailInteractor, this.safetyDataManager.get());
        IxsaDexInjector.injectLocaleManager(ixsaDexDetailInteractor, Preconditions.checkNotNull(this.coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(BrineTorInteractor brineTorInteractor) {
        TrustedContactMembersInjector.injectIllustrationApi(brineTorInteractor, this.illustrationApi.get());
        TrustedContactMembersInjector.injectSafetyDataManager(brineTorInteractor, this.safetyDataManager.get());
        TrustedContactMembersInjector.injectAnalytics(brineTorInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(SafetyAddEditTrustedContactInteractor safetyAddEditTrustedContactInteractor) {
        SafetyContactMembersInjector.injectSafetyDataManager(safetyAddEditTrustedContactInteractor, this.safetyDataManager.get());
        // Takes profileDataManager from core. The profile and email editing screens below use
        // editProfileDataManager instead, which is a separate accessor.
        SafetyContactMembersInjector.injectProfileManager(safetyAddEditTrustedContactInteractor, Preconditions.checkNotNull(this.coreComponent.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
        SafetyContactMembersInjector.injectAnalytics(safetyAddEditTrustedContactInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(BrineTorSettingsInteractor brineTorSettingsInteractor) {
        TrustedContactSettingsMembersInjector.injectSafetyDataManager(brineTorSettingsInteractor, this.safetyDataManager.get());
        TrustedContactSettingsMembersInjector.injectAnalytics(brineTorSettingsInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(AboutUsInteractor aboutUsInteractor) {
        AboutUsMembersInjector.injectTallanoDataLayer(aboutUsInteractor, Preconditions.checkNotNull(this.coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
        AboutUsMembersInjector.injectAnalytics(aboutUsInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        AboutUsMembersInjector.injectCrashlytics(aboutUsInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(ProfileInteractor profileInteractor) {
        // profileDataLayer() and logoutHelper() are called again on every inject. Nothing in this
        // class keeps their results in a field.
        ProfileMembersInjector.injectProfileDataLayer(profileInteractor, profileDataLayer());
        ProfileMembersInjector.injectProfileManager(profileInteractor, Preconditions.checkNotNull(this.coreComponent.editProfileDataManager(), "Cannot return null from a non-@Nullable component method"));
        ProfileMembersInjector.injectLogoutHelper(profileInteractor, logoutHelper());
        ProfileMembersInjector.injectTallanoNavigator(profileInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
        // A new ProfileAnalytics wraps the core analytics on every inject, so no two interactors
        // share this helper object.
        ProfileMembersInjector.injectProfileReportHelper(profileInteractor, new ProfileAnalytics(Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
        ProfileMembersInjector.injectAbTestDataSource(profileInteractor, Preconditions.checkNotNull(this.coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
        ProfileMembersInjector.injectLocaleManager(profileInteractor, Preconditions.checkNotNull(this.coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(EditProfileInteractor editProfileInteractor) {
        EditProfileMembersInjector.injectProfileDataManager(editProfileInteractor, Preconditions.checkNotNull(this.coreComponent.editProfileDataManager(), "Cannot return null from a non-@Nullable component method"));
        EditProfileMembersInjector.injectProfileDataLayer(editProfileInteractor, profileDataLayer());
        EditProfileMembersInjector.injectAnalytics(editProfileInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        EditProfileMembersInjector.injectLocaleManager(editProfileInteractor, Preconditions.checkNotNull(this.coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
        // The core analytics is injected directly above and also wrapped here in a new
        // ProfileAnalyticsReporter, so the interactor holds both.
        EditProfileMembersInjector.injectEditProfileReportHelper(editProfileInteractor, new ProfileAnalyticsReporter(Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
    }
    
    @Override
    public void inject(SettingInteractor settingInteractor) {
        SettingControllerMembersInjector.injectSettingsDataManager(settingInteractor, Preconditions.checkNotNull(this.coreComponent.settingDataManager(), "Cannot return null from a non-@Nullable component method"));
        SettingControllerMembersInjector.injectAnalytics(settingInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        SettingControllerMembersInjector.injectLocaleManager(settingInteractor, Preconditions.checkNotNull(this.coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
        SettingControllerMembersInjector.injectTallanoNavigator(settingInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
        SettingControllerMembersInjector.injectMapTrafficManager(settingInteractor, this.mapTrafficContract.get());
        SettingControllerMembersInjector.injectConfigDataManager(settingInteractor, Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
        // createCredentialUseCase() is called here and again for the badge use case below. Each
        // result is passed on separately, so the interactor and the badge use case hold one object
        // only if that method returns a shared one.
        SettingControllerMembersInjector.injectIsPasskeyCreatedForUserUseCase(settingInteractor, createCredentialUseCase());
        SettingControllerMembersInjector.injectRideStatusManager(settingInteractor, Preconditions.checkNotNull(this.coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
        // configDataManager is fetched and null-checked again here instead of reusing the earlier
        // value. analyticsProvider supplies a CredentialDataProtoPreferenceRepository as the first
        // argument.
        SettingControllerMembersInjector.injectPasskeyBadgeUseCase(settingInteractor, PasskeyBadgeModule.providePasskeyBadgeUseCase(this.analyticsProvider.get(), createCredentialUseCase(), Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method")));
    }
    
    @Override
    public void inject(PhoneVerificationInteractor phoneVerificationInteractor) {
        PhoneVerificationPresenterInjector.injectConfigDataManager(phoneVerificationInteractor, Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
        // get() on this non-final provider runs on every inject of a PhoneVerificationInteractor.
        PhoneVerificationPresenterInjector.injectPhoneVerificationRepository(phoneVerificationInteractor, this.phoneVerificationRepository.get());
        PhoneVerificationPresenterInjector.injectPhoneVerificationReportHelper(phoneVerificationInteractor, new ChangeCellphoneAnalytics(Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
    }
    
    @Override
    public void inject(EditEmailInteractor registerEmailInteractor) {
        RegisterEmailMembersInjector.injectProfileDataLayer(registerEmailInteractor, profileDataLayer());
        RegisterEmailMembersInjector.injectProfileDataManager(registerEmailInteractor, Preconditions.checkNotNull(this.coreComponent.editProfileDataManager(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(SideMenuInteractor sideMenuInteractor) {
        SideMenuInteractorMembersInjector.injectCreditDataManager(sideMenuInteractor, Preconditions.checkNotNull(this.coreComponent.creditDataManager(), "Cannot return null from a non-@Nullable component method"));
        SideMenuInteractorMembersInjector.injectConfigDataManager(sideMenuInteractor, Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
        SideMenuInteractorMembersInjector.injectVoucherPlatformApiContract(sideMenuInteractor, Preconditions.checkNotNull(this.coreComponent.voucherPlatformApi(), "Cannot return null from a non-@Nullable component method"));
        SideMenuInteractorMembersInjector.injectObvoToPwaConfigFactory(sideMenuInteractor, this.obvoToPwaConfigFactory.get());
        SideMenuInteractorMembersInjector.injectLocaleManager(sideMenuInteractor, Preconditions.checkNotNull(this.coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
        SideMenuInteractorMembersInjector.injectAbTestDataSource(sideMenuInteractor, Preconditions.checkNotNull(this.coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
        SideMenuInteractorMembersInjector.injectCoachMarkManager(sideMenuInteractor, Preconditions.checkNotNull(this.coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
        SideMenuInteractorMembersInjector.injectRideStatusManager(sideMenuInteractor, Preconditions.checkNotNull(this.coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
        // The PayVenture navigator comes from createLocaleCallbacks(), called on each inject.
        SideMenuInteractorMembersInjector.injectPayVentureNavigator(sideMenuInteractor, createLocaleCallbacks());
        SideMenuInteractorMembersInjector.injectSupportDataManager(sideMenuInteractor, this.supportDataManager.get());
        // A new SubFeatureFlagsProvider is built on each inject around the current
        // appConfigProvider value. ProfileMenuInteractor builds its own in the same way.
        SideMenuInteractorMembersInjector.injectSuperappFeatureFlagsApi(sideMenuInteractor, new SubFeatureFlagsProvider(this.appConfigProvider.get()));
        SideMenuInteractorMembersInjector.injectClubApi(sideMenuInteractor, this.clubApi.get());
        SideMenuInteractorMembersInjector.injectProfileDataManager(sideMenuInteractor, Preconditions.checkNotNull(this.coreComponent.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
        SideMenuInteractorMembersInjector.injectSuperAppDeeplinkStrategy(sideMenuInteractor, this.superAppDeeplinkStrategy.get());
        SideMenuInteractorMembersInjector.injectProApi(sideMenuInteractor, this.proApi.get());
        SideMenuInteractorMembersInjector.injectProSuperAppStrategyHandler(sideMenuInteractor, this.proSuperAppStrategyHandler.get());
        SideMenuInteractorMembersInjector.injectSideMenuReportHelper(sideMenuInteractor, new SideMenuAnalytics(Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
        // The side-menu items repository is the SideMenuViewModel supplied by mapDataProvider.
        SideMenuInteractorMembersInjector.injectSideMenuItemsRepository(sideMenuInteractor, this.mapDataProvider.get());
        SideMenuInteractorMembersInjector.injectIllustrationApi(sideMenuInteractor, this.illustrationApi.get());
        SideMenuInteractorMembersInjector.injectSafetyDataManager(sideMenuInteractor, this.safetyDataManager.get());
        SideMenuInteractorMembersInjector.injectTallanoNavigator(sideMenuInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(AccountSecurityInteractor deleteAccountUnit) {
        AccountFragmentMembersInjector.injectLogoutHelper(deleteAccountUnit, logoutHelper());
        AccountFragmentMembersInjector.injectTallanoNavigator(deleteAccountUnit, Preconditions.checkNotNull(this.coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
        // The account security, delete-account and success screens all draw from
        // deleteAccountDataUseCase. Whether they get one shared instance depends on how that
        // provider is bound.
        AccountFragmentMembersInjector.injectGetDeleteAccountDataUseCase(deleteAccountUnit, this.deleteAccountDataUseCase.get());
        AccountFragmentMembersInjector.injectForceLogoutUseCase(deleteAccountUnit, this.forceLogoutUseCase.get());
        AccountFragmentMembersInjector.injectAnalytics(deleteAccountUnit, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        AccountFragmentMembersInjector.injectAbTestDataSource(deleteAccountUnit, Preconditions.checkNotNull(this.coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(DeleteAccountReasonInteractor deleteAccountUnit) {
        ReasonScreenInjector.injectLogoutHelper(deleteAccountUnit, logoutHelper());
        ReasonScreenInjector.injectTallanoNavigator(deleteAccountUnit, Preconditions.checkNotNull(this.coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
        ReasonScreenInjector.injectForceLogoutUseCase(deleteAccountUnit, this.forceLogoutUseCase.get());
        ReasonScreenInjector.injectAnalytics(deleteAccountUnit, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        ReasonScreenInjector.injectGetSelectedReasonUseCase(deleteAccountUnit, this.getSelectedReasonUseCase.get());
    }
    
    @Override
    public void inject(DebtInquiryInteractor deleteAccountParentUnit) {
        DeleteAccountDebtInquiryMembersInjector.injectCreditDataManager(deleteAccountParentUnit, Preconditions.checkNotNull(this.coreComponent.creditDataManager(), "Cannot return null from a non-@Nullable component method"));
        DeleteAccountDebtInquiryMembersInjector.injectGetDeleteAccountOTPUseCase(deleteAccountParentUnit, this.deleteAccountOtpUseCase.get());
        DeleteAccountDebtInquiryMembersInjector.injectAnalytics(deleteAccountParentUnit, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(DeleteAccountInteractor deleteAccountParentUnit) {
        DeleteAccountInjector.injectAnalytics(deleteAccountParentUnit, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        DeleteAccountInjector.injectGetDeleteAccountDataUseCase(deleteAccountParentUnit, this.deleteAccountDataUseCase.get());
    }
    
    @Override
    public void inject(DeleteAccountReasonsInteractor deleteAccountUnit) {
        DeleteAccountMembersInjector.injectAnalytics(deleteAccountUnit, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        DeleteAccountMembersInjector.injectGetDeleteAccountDataUseCase(deleteAccountUnit, this.deleteAccountDataUseCase.get());
        // The SetSelectedReasonUseCase comes from ratingHistoryProvider. The matching
        // GetSelectedReasonUseCase for the reason screen comes from getSelectedReasonUseCase.
        DeleteAccountMembersInjector.injectSetSelectedReasonUseCase(deleteAccountUnit, this.ratingHistoryProvider.get());
    }
    
    @Override
    public void inject(DeleteAccountSuccessInteractor deleteAccountSuccessInteractor) {
        DeleteAccountSuccessInteractorMembersInjector.injectAnalytics(deleteAccountSuccessInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        DeleteAccountSuccessInteractorMembersInjector.injectTallanoNavigator(deleteAccountSuccessInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
        DeleteAccountSuccessInteractorMembersInjector.injectLogoutHelper(deleteAccountSuccessInteractor, logoutHelper());
        DeleteAccountSuccessInteractorMembersInjector.injectGetDeleteAccountDataUseCase(deleteAccountSuccessInteractor, this.deleteAccountDataUseCase.get());
    }
    
    @Override
    public void inject(AboutSuperAppInteractor aboutSuperAppInteractor) {
        AboutSuperAppInteractorMembersInjector.injectCrashlytics(aboutSuperAppInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        AboutSuperAppInteractorMembersInjector.injectGalmelorApi(aboutSuperAppInteractor, Preconditions.checkNotNull(this.coreComponent.galmelor(), "Cannot return null from a non-@Nullable component method"));
        AboutSuperAppInteractorMembersInjector.injectPassageCreator(aboutSuperAppInteractor, Preconditions.checkNotNull(this.coreComponent.passageCreator(), "Cannot return null from a non-@Nullable component method"));
    }
    
    @Override
    public void inject(SuperAppReferralRouter superAppReferralRouter) {
        // The deeplink handler is filled from superAppDeeplinkStrategy, the same provider that the
        // side menu and profile menu use as their deeplink strategy.
        SuperAppReferralRouterMembersInjector.injectDeepLinkHandler(superAppReferralRouter, this.superAppDeeplinkStrategy.get());
        SuperAppReferralRouterMembersInjector.injectCrashlytics(superAppReferralRouter, Preconditions.checkNotNull(this.coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        SuperAppReferralRouterMembersInjector.injectDeeplinkQuery(superAppReferralRouter, this.deeplinkQuery.get());
    }
    
    @Override
    public void inject(ProfileMenuInteractor profileMenuInteractor) {
        ProfileMenuInteractorMembersInjector.injectProfileDataManager(profileMenuInteractor, Preconditions.checkNotNull(this.coreComponent.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
        ProfileMenuInteractorMembersInjector.injectSuperappFeatureFlagsApi(profileMenuInteractor, new SubFeatureFlagsProvider(this.appConfigProvider.get()));
        ProfileMenuInteractorMembersInjector.injectMessageCenterFeatureApi(profileMenuInteractor, this.messageCenterFeatureApi.get());
        ProfileMenuInteractorMembersInjector.injectCrashlytics(profileMenuInteractor, Preconditions.checkNotNull(this.coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        ProfileMenuInteractorMembersInjector.injectSuperAppTabsApi(profileMenuInteractor, this.superAppTabsApi.get());
        // Analytics here is the SuperAppAnalytics from the analytics provider, not the core
        // tallanoReportAnalytics that most other targets receive.
        ProfileMenuInteractorMembersInjector.injectAnalytics(profileMenuInteractor, this.analytics.get());
        ProfileMenuInteractorMembersInjector.injectGalmelorApi(profileMenuInteractor, Preconditions.checkNotNull(this.coreComponent.galmelor(), "Cannot return null from a non-@Nullable component method"));
        ProfileMenuInteractorMembersInjector.injectPassageCreator(profileMenuInteractor, Preconditions.checkNotNull(this.coreComponent.passageCreator(), "Cannot return null from a non-@Nullable component method"));
        ProfileMenuInteractorMembersInjector.injectProApi(profileMenuInteractor, this.proApi.get());
        ProfileMenuInteractorMembersInjector.injectSuperAppDeeplinkStrategy(profileMenuInteractor, this.superAppDeeplinkStrategy.get());
        ProfileMenuInteractorMembersInjector.injectClubApi(profileMenuInteractor, this.clubApi.get());
        // userBadgeFeatureApi is dereferenced here, so it must hold a non-null provider by the
        // time this method runs, or a NullPointerException stops the injection at this point.
        ProfileMenuInteractorMembersInjector.injectUserBadgeFeatureApi(profileMenuInteractor, this.userBadgeFeatureApi.get());
        ProfileMenuInteractorMembersInjector.injectAppUpdateConfig(profileMenuInteractor, this.appUpdateConfig.get());
        ProfileMenuInteractorMembersInjector.injectAppUpdateDownloadHandler(profileMenuInteractor, this.appUpdateDownloadHandler.get());
        ProfileMenuInteractorMembersInjector.injectAppUpdateInstallationHandler(profileMenuInteractor, this.appUpdateInstallationHandler.get());
        ProfileMenuInteractorMembersInjector.injectAppUpdateExceptionHandler(profileMenuInteractor, this.appUpdateExceptionHandler.get());
        ProfileMenuInteractorMembersInjector.injectAppUpdateDeeplinkStrategy(profileMenuInteractor, this.appUpdateDeeplinkStrategy.get());
        // The side-menu notification is the SuperappSideMenuNotification supplied by
        // mapMarkerFactoryProvider.
        ProfileMenuInteractorMembersInjector.injectSuperappSideMenuNotification(profileMenuInteractor, this.mapMarkerFactoryProvider.get());
        // A new ReferralFeatureImpl is created on each inject around the checked
        // configDataManager.
        ProfileMenuInteractorMembersInjector.injectSuperAppReferralFeatureApi(profileMenuInteractor, new ReferralFeatureImpl(Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method")));
        ProfileMenuInteractorMembersInjector.injectGuidesFeatureApi(profileMenuInteractor, createConfigHelper());
        ProfileMenuInteractorMembersInjector.injectGuideAnalyticEvents(profileMenuInteractor, this.guideAnalyticEvents.get());
        ProfileMenuInteractorMembersInjector.injectInstallSourceInfo(profileMenuInteractor, createContextHelper());
        // This is a static factory call made on each inject, with no provider field involved.
        ProfileMenuInteractorMembersInjector.injectAppUpdateUiHelper(profileMenuInteractor, AppUpdateUiHelperFactory.provideAppUpdateUiHelper$impl_ProdGooglePlayRelease());
    }

    /**
     * The only requirement is coreComponent, and build() refuses to proceed without it.
     */
    public static final class Builder implements AppComponent.Builder {

        public CoreComponent coreComponent;

        /**
         * The int argument is ignored. This constructor only delegates to the private no-argument
         * one.
         */
        public Builder(int ignored) {
            this();
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException naming CoreComponent if coreComponent(...) was never
            // called, and no component is created in that case.
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            // Each build() returns a new component around the same CoreComponent. Two calls give
            // two components that share their core dependencies.
            return new AppComponentImpl(coreComponent);
        }

        private Builder() {}

        @Override
        public Builder coreComponent(CoreComponent component) {
            // Rejects null immediately instead of deferring to build(). Calling it again replaces
            // the earlier value.
            coreComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Final providers are fixed once the component exists. The non-final ones can be replaced, and
     * every inject reads their current value.
     */
    public final Provider<SuperAppDeeplinkDispatcherImpl> superAppDeeplinkStrategy;
    public final Provider<SafetyDataManagerImpl> safetyDataManager;
    public Provider<SuperappSideMenuNotification> mapMarkerFactoryProvider;
    public Provider<SideMenuViewModel> mapDataProvider;
    public Provider<SetSelectedReasonUseCase> ratingHistoryProvider;
    public final Provider<ProSuperAppStrategyHandler> proSuperAppStrategyHandler;
    public final Provider<OnboardingRepository> daoProvider;
    public Provider<GetSelectedReasonUseCase> getSelectedReasonUseCase;
    public final Provider<IllustrationApi> illustrationApi;
    public Provider<ForceLogoutUseCase> forceLogoutUseCase;
    public Provider<TalviViaPage> localStorageProvider;
    public final Provider<ClubRemoteService> clubApi;
    public final Provider<AppUpdateDownloadHandlerImpl> appUpdateDownloadHandler;
    public Provider<NotificationStatus> messageCenterFeatureApi;
    public final Provider<CredentialDataProtoPreferenceRepository> analyticsProvider;
    public final Provider<DeeplinkQueryImpl> deeplinkQuery;
    public final Provider<HomePagerTabNavigator> superAppTabsApi;
    public final Provider<AppUpdateExceptionHandlerImpl> appUpdateExceptionHandler;
    public final Provider<MapTrafficManager> mapTrafficContract;
    public Provider<DeleteAccountOtpUseCase> deleteAccountOtpUseCase;
    public final Provider<RideShareHelper> shareRideHelper;
    public final Provider<AppUpdateInstallationHandlerImpl> appUpdateInstallationHandler;
    public final ApiProvider analyticsProvider2;
    public final ConfigDataManagerProvider accountHelperProvider;
    public final Provider<SOSDataManagerImpl> sosDataManager;
    public final Provider<OnBoardingEvent> onBoardingEvent;
    public Provider<PritaTixAnalyticsImpl> guideAnalyticEvents;
    public final Provider<SupportDataManagerImpl> supportDataManager;
    public final Provider<SuperappContentUseCase> appConfigProvider;
    public Provider<UpdateDeeplinks> appUpdateDeeplinkStrategy;
    /**
     * Every core accessor used above is called on this object on each inject. Nothing obtained
     * from it is cached in this class.
     */
    public final CoreComponent coreComponent;
    public final Provider<AppUpdateConfigImpl> appUpdateConfig;
    public Provider<GetDeleteAccountDataUseCase> deleteAccountDataUseCase;
    public Provider<ObvoToOptionsFactory> obvoToPwaConfigFactory;
    public final Provider<SubscriptionRepositoryImpl> proApi;
    public Provider<SuperAppAnalytics> analytics;

}
