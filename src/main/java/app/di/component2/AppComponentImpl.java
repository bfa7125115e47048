package app.di.component2;

import android.app.Application;
import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import cab.snapp.core.infra.location.LocationService;
import cab.tallano.passenger.services.PassengerServicesRepository;
import cab.tallano.evvelix.domain.GlobalEvveLix;
import cab.snapp.superapp.app.db.SuperappDataBase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DoubleCheck;
import app.icon.loader.SetFactory;
import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import app.auth.AuthService;
import alak.ui.AuthenticationAnalyticsReporter;
import app.auth.di.AuthenticationAnalyticsModule;
import app.auth.di.AuthenticationDataModule;
import app.club.analytics.ClubAnalyticsReporter;
import app.locale.ResourceProvider;
import app.stringid.LocalizedString;
import app.stringid.StringId;
import ui.resources.StringResource;
import app.resource.ParameterizedStringResourceProvider;
import app.resource.StringResourceProvider;
import pritatix.PritaTixFeatureFlagsImpl;
import map.adapters.QuaraVanDataSource;
import mapsearch.MapSearchHighlighter;
import app.club.usecase.ClubDeepLinkActionResolver;
import app.area.AreaGatewayController2;
import app.area.gateway.AreaGatewayHelper;
import app.gateway.OptionGatewayImpl;
import changedestination.ChangeDestinationInteractor;
import changedestination.ChangeDestinationMembersInjector;
import changedestination.ChangeDestinationReporter;
import app.update.prefs.AutoUpdateStore;
import app.update2.AppUpdateConfigImpl;
import app.update2.AppUpdateDownloadHandlerImpl;
import app.update2.AppUpdateExceptionHandlerImpl;
import app.update2.AppUpdateInstallationHandlerImpl;
import app.update2.InstallSourceManager;
import app.update2.ManagerFactory;
import app.update2.UpdateRepository;
import app.voucher.VoucherListCydaNorInteractor;
import app.promotion.CydaNorDataManager;
import voucher.center.di.VoucherListCydaNorInteractorFactory;
import di2.PasskeyModule;
import passkey.domain.IsPasskeyCreatedForUserUseCase;
import app.banning.dialog.BanningPresenterFactory;
import app.banning.dialog.BanningPresenterMembersInjector;
import app.banning.dialog.SuperappDependencies;
import factory.MapConfigManager;
import app.alvavik.AlvaVikManager;
import dravedor.DraveDorPinHandler;
import dravedor.DraveDorPolicy;
import app.map3.MapManager;
import app.superapp.usecase.SuperAppAnalyticsUseCase;
import app.superapp.usecase.SuperAppOnboardingUseCase;
import app.superapp.usecase.SuperAppContentUseCase;
import app.home.mapper2.HomeSectionMapper;
import app.home.mapper2.PwaMapper;
import app.home.mapper2.SeeMoreMapper;
import app.home.mapper2.TimerInfoMapper;
import app.home.notification.NotificationPermissionHandler;
import pn.SuperAppAnalyticsReporter;
import superapp.config.SuperAppConfig;
import superapp.config.SuperAppSetup;
import superapp.data.SuperAppDataLayer;
import superapp.onboarding.OnboardingRepository;
import superapp.setup.SuperAppConfigurator;
import ride.recommender.RideRecommenderApi;
import pm.RideRecommenderCacheManager;
import app.home.factories.RideRecommenderUseCase;
import map2.AddressObserver;
import app.navigation.screen.ScreenStack;
import app.map.pin.PinFinder;
import app.map.camera2.MapTrafficManager;
import maplog.AreaGatewayLogHelper;
import maplog.LocationLogHelper;
import maplog.LogErrorContract;
import maplog.LogPickupContract;
import maplog.RecurringLogHelper;
import maplog.SearchLogHelper;
import maplog.TileLogHelper;
import recurring.RecurringModule;
import repository.pro.SubscriptionRepositoryImpl;
import app.callbacks2.LocaleCallbacks;
import app.res3.SearchResultSourceImpl;
import app.di.factories.ClubRemoteService;
import club.quanerel.ClubDeeplinkDispatcher;
import club.quanerel.ClubDeeplinkManager;
import deeplink6.SuperAppContentProvider;
import deeplink6.SuperAppJsbParamsFactory;
import deeplink6.SuperAppPopupStateApi;
import homepager.HomePagerContentApi;
import ordercenter.OrderCenterTabRegistrar;
import app.service.AppService;
import app.resources19.OnBoardingEvent;
import applaunch.AppLaunchStateManager;
import argus.ArgusApi;
import illustration.IllustrationApi;
import illustration.WorkerConfig;
import authentication.preferences.OtpSessionPreferences;
import auth.AuthRepositoryImpl;
import club.soldanex.ClubContentMapper;
import club.soldanex.ClubContentMapperFactory;
import club.soldanex.ClubContentMapperMembersInjector;
import story.StoryApi;
import story.quiz.QuizDataSource;
import passkey.data.CredentialDataProtoPreferenceRepository;
import passenger.api.PassengerApiImpl;
import app.di2.CoreComponent;
import pritatix.di.GuideListComponent;
import cab.tallano.map.search.impl.map.DefaultSearchPoiHighlighter;
import app.club.expiringcodes.ClubExpiringCodesInteractor;
import app.club.expiringcodes.ClubExpiringCodesMembersInjector;
import app.club.mapper.PrileViaMapper;
import app.club.usecase.ClearClubDescriptionUseCase;
import app.club.usecase.ClubDeepLinkRouteResolver;
import app.club.usecase.FetchClubCodeDescriptionUseCase;
import app.club.usecase.FetchLordaRioUseCase;
import app.club.usecase.FetchClubPointInfoUseCase;
import app.club.usecase.FetchExpiringCodesUseCase;
import app.club.usecase.FetchPrileViaUseCase;
import app.club.usecase.FetchTransactionsUseCase;
import app.club.usecase.RedeemPointUseCase;
import app.club.usecase.SearchHistoryUseCase;
import app.payment3.DebtRepositoryImpl;
import banning.BanningEventBus;
import banning.BanningEventBus_Factory;
import banning.BanningManager;
import banning.BanningManager_Factory;
import banning.config.BanningConfig;
import banning.config.BanningConfig_Factory;
import banning.data.BanningDataSource;
import banning.data.BanningDataSource_Factory;
import cab.tallano.passenger.services.PassengerServices;
import cab.tallano.passenger.services.PassengerServices_Factory;
import club.badge.ClubBadgeManager;
import club.badge.ClubBadgeManager_Factory;
import club.badge.data.ClubBadgeStore;
import club.lorronia.ClubApi;
import club.zalrevio.ClubDescriptionInteractor;
import club.zalrevio.ClubFragmentMembersInjector;
import club.dorrotra.ClubPrileViaInteractor;
import club.dorrotra.ClubPrileViaMembersInjector;
import club.valvidor.RedeemPresentationMapper;
import club.ralmeno.ClubSearchInteractor;
import club.ralmeno.ClubSearchMembersInjector;
import club.ixlavel.ClubTransactionsInteractor;
import club.ixlavel.ClubTransactionsMembersInjector;
import club.ixlavel.mapper.TransactionPresentationMapper;
import lordario.FaqInteractor;
import lordario.FaqMembersInjector;
import common.util.Clock_Factory;
import common.util.LocalStorage_Factory;
import credit.CreditInteractor;
import credit.CreditInteractorMembersInjector;
import credit.data.TransactionDataLayer;
import debts.DebtsInteractor;
import debts.DebtsInteractorMembersInjector;
import debts.payment.DebtsPaymentInteractor;
import debts.payment.DebtsPaymentInteractorMembersInjector;
import deeplink.config.DeeplinkConfig;
import deeplink.config.DeeplinkConfig_Factory;
import deeplink.dispatch.DeeplinkDispatcher_Factory;
import deeplink.dispatch.VentureDeeplinkHandler_Factory;
import deeplink.manager.DeeplinkManager;
import deeplink.manager.DeeplinkManagerImpl_Factory;
import deeplink.manager.PendingDeeplinkManager;
import deeplink.manager.PendingDeeplinkManagerImpl_Factory;
import deeplink.parser.DeeplinkUriParser_Factory;
import emergency.EmergencyContactsRepository;
import emergency.data.EmergencyContactsDataSource;
import emergency.data.impl.EmergencyContactsDataSourceImpl_Factory;
import emergency.impl.EmergencyContactsRepositoryImpl_Factory;
import external.ExternalDeeplinkHandler;
import external.deeplink.ExternalDeeplinkHandlerImpl_Factory;
import faq.mapping.FaqItemMapper;
import homepager.badge.HomePagerBadgeStore;
import homepager.config.HomePagerConfig;
import homepager.data.HomeContentRepository;
import homepager.data.HomeContentRepository_Factory;
import homepager.data.HomePagerRepository;
import homepager.data.HomePagerRepository_Factory;
import homepager.data.HomePagerTabRepository;
import inbox.deeplink.InboxDeeplinkHandler_Factory;
import lifecycle.AppLifecycleHandler;
import lifecycle.AppLifecycleHandler_Factory;
import location.settings.LocationSettingsChecker;
import location.settings.LocationSettingsChecker_Factory;
import menu.MenuNavigator;
import notification.NotificationBuilder;
import notification.push.PushNotificationHandler;
import notification.push.PushNotificationHandler_Factory;
import payment.PaymentStatusObserver;
import payment.PaymentStatusObserver_Factory;
import payment.receiver.PaymentResultReceiver;
import payment.receiver.PaymentResultReceiver_Factory;
import profile.ProfileDataManager;
import profile.data.UserProfileMapper_Factory;
import profile.data.UserProfileRepository_Factory;
import profile.data.UserProfileUseCase_Factory;
import profile.deeplink.ProfileDeeplinkHandler_Factory;
import profile.edit.EditProfileRepository;
import profile.edit.EditProfileRepository_Factory;
import recurring.RecurringRideRepository;
import referral.ReferralDataSource;
import referral.ReferralDataSource_Factory;
import referral.ReferralRepository;
import referral.ReferralRepository_Factory;
import review.InAppReviewManager;
import review.InAppReviewManager_Factory;
import ride.chat.CallConfig;
import ride.chat.CallConfig_Factory;
import ride.chat.ChatConfig;
import ride.chat.ChatConfig_Factory;
import ride.chat.ChatFeatureManager;
import ride.chat.ChatFeatureManager_Factory;
import ride.chat.ChatRepository;
import ride.events.RideEventsManager;
import ride.events.RideEventsManager_Factory;
import ride.events.RideEventsStore;
import ride.events.RideEventsStore_Factory;
import ride.status.RideStatusCache;
import ride.status.RideStatusCache_Factory;
import ride.status.RideStatusDataSource;
import ride.status.RideStatusRepository_Factory;
import ride.status.data.RideStatusDataSourceImpl_Factory;
import ride.status.domain.RideStatusInteractor;
import ride.status.interactor.RideDeeplinkHandler_Factory;
import ride.status.interactor.RideStatusInteractorImpl_Factory;
import ride.storage.RideStorageModule_ProvideDataStoreFactory;
import ridesettings.RideSettingsRepository;
import ridesettings.data.RideSettingsRepositoryImpl_Factory;
import safety.config.SafetyConfig;
import safety.config.SafetyConfig_Factory;
import safety.deeplink.SafetyDeeplinkHandler_Factory;
import safety.navigation.SafetyNavigator_Factory;
import settings.deeplink.SettingsDeeplinkHandler_Factory;
import settings.navigation.SettingsNavigator_Factory;
import shortcuts.ShortcutManager;
import shortcuts.ShortcutManager_Factory;
import sidemenu.badge.SideMenuBadgeManager;
import sidemenu.badge.SideMenuBadgeManager_Factory;
import story.data.StoryCache;
import story.data.StoryCache_Factory;
import story.data.StoryManager;
import story.data.StoryManager_Factory;
import story.data.StoryPrefetcher;
import story.data.StoryPrefetcher_Factory;
import story.data.StoryRepositoryImpl_Factory;
import story.data.StoryTimer_Factory;
import story.data.source.StoryLocalDataSource_Factory;
import story.di.StoryModule_ProvideEventDispatcherFactory;
import story.di.StoryModule_ProvideResourcesFactory;
import app.di.data.StoryViewModelFactory;
import story.di.StoryViewModelFactory_Factory;
import story.domain.StoryRepository;
import story.domain.usecase.ObserveStoriesUseCase_Factory;
import story.event.StoryEventDispatcher;
import story.interactor.StoryInteractor;
import story.interactor.impl.StoryInteractorImpl_Factory;
import story.mapper.StoryMapper_Factory;
import story.resources.StoryResources;
import story.ui.mapper.QuizUiMapper_Factory;
import story.ui.mapper.StoryUiMapper_Factory;
import story.usecase.AnswerQuizUseCase_Factory;
import story.usecase.SaveSeenStoriesLocallyUseCase_Factory;
import story.usecase.SyncSeenStoriesUseCase_Factory;
import story.presentation.StoriesViewModel;
import story.viewmodel.StoriesViewModel_Factory;
import superapp.deeplink.DeeplinkEventBus;
import superapp.deeplink.DeeplinkLogger;
import superapp.deeplink.DeeplinkNavigator;
import superapp.deeplink.MapDeeplinkStrategy_Factory;
import superapp.deeplink.SuperAppDeeplinkStrategy;
import pn.SuperAppTabItemMapper;
import superapp.tab.SuperAppTabItemMapper_Factory;
import tooltip.data.TooltipManager;
import tooltip.data.TooltipStorage;
import tooltip.data.TooltipStorage_Factory;
import tooltip.home.HomeTooltipRepository;
import tooltip.home.data.HomeTooltipRepositoryImpl_Factory;
import tooltip.impl.TooltipManagerImpl_Factory;
import update.AppUpdateManager;
import update.di.AppUpdateModule_ProvideUpdateManagerFactory;
import update.handler.AppUpdateConfig;
import update.handler.AppUpdateDownloadHandler;
import update.handler.AppUpdateExceptionHandler;
import update.handler.AppUpdateInstallationHandler;
import update.handler.AppUpdateProgressHandler;
import update.handler.AppUpdateStateHandler;
import update.impl.AppUpdateConfigImpl_Factory;
import update.impl.AppUpdateDownloadHandlerImpl_Factory;
import update.impl.AppUpdateExceptionHandlerImpl_Factory;
import update.impl.AppUpdateInstallationHandlerImpl_Factory;
import update.impl.AppUpdateManagerImpl_Factory;
import update.impl.AppUpdateProgressHandlerImpl_Factory;
import update.impl.AppUpdateStateHandlerImpl_Factory;
import vehicles.VehicleMarkerManager;
import vehicles.VehicleMarkerManager_Factory;
import vehicles.VehicleMarkerRepository;
import vehicles.VehicleMarkerRepository_Factory;
import vehicles.icon.VehicleIconLoader_Factory;
import vehicles.icon.data.VehicleIconCache;
import vehicles.mapper.VehicleMarkerMapper_Factory;
import venture.VentureBadgeStore;
import venture.VentureIconStore;
import venture.VentureOrderStore;
import venture.VentureRegistry;
import venture.VentureVisibility_Factory;
import appupdate.AppUpdateHandler;
import appupdate.AppUpdateRepository;
import appstate.AppStateManager;
import appupdateui.AppUpdateUiModule_ProvideAppUpdateUiHelperFactory;
import basecontroller.BaseController;
import baseinteractor.BaseInteractor;
import basepresenter.BasePresenter;
import baserouter.BaseRouter;
import baseview.BaseView;
import cab.tallano.retention.messagecenter.impl.units.MessageCenterInteractor;
import cab.tallano.superapp.home.impl.data.network.HomeContentDeserializer;
import cab.snapp.superapp.ordercenter.impl.network.OrderCenterPayloadTypeAdapter;
import cab.tallano.superapp.club.api.ClubFeatureApi;
import coremodule.DispatcherModule_ProvidesIODispatcherFactory;
import coremodule.GsonModule_SuperAppGsonFactory;
import deeplink.DeeplinkProcessor;
import deeplinkusecase.SuperAppDeeplinkUseCase;
import guideanalytics.GuideAnalyticEvents;
import healthcheck.HealthCheckApi;
import home.interactor.ContentChanger;
import home.HomeAnalytics;
import home.interactor.HomeInteractor;
import home.HomeInteractor_MembersInjector;
import app.home.mapper.HomeCardMapper;
import app.home.mapper.HomeServiceMapper;
import homecardmapper.RideStateMapper;
import app.home.mapper.ServiceOptionMapper;
import home.sections.HomeDataCreator;
import homedata.HomeContentDataSource;
import app.home.factories.DynamicCardUseCase;
import app.home.factories.HomeDataUseCase;
import app.home.factories.RideStateUseCase;
import app.home.factories.SuperAppServicesProvider;
import app.home.mapper2.BadgeMapper;
import app.home.mapper2.BannerMapper;
import app.home.mapper2.BannerPagerSectionMapper;
import app.home.mapper2.BannerSectionMapper;
import app.home.mapper2.DynamicCardSectionMapper;
import app.home.mapper2.HomeSectionListMapper;
import app.home.mapper2.RideRecommendSectionMapper;
import app.home.mapper2.ServiceMapper;
import app.home.mapper2.ServicesSectionMapper;
import pm.HomePagerEventHandler;
import homerepository.HomeRecommendationSource;
import messagecenter.MessageCenterApi;
import messagecenter.MessageCenterDataManager;
import messagecenter.MessageCenterNotification;
import messagecenterunits.MessageCenterInteractor_MembersInjector;
import ordercenter.OrderCenterAnalytics;
import ordercenter.OrderCenterDeeplinkManager;
import ordercenter.OrderCenterInteractor;
import ordercenter.OrderCenterInteractor_MembersInjector;
import ordercenterapi.OrderCenterApi;
import data.OrderCenterDataManager;
import ordercenterdata.OrderCenterLocalDataSource;
import ordercenterdata.OrderCenterRemoteDataSource;
import affect.CreatePasskeyInteractor;
import passkeycreate.CreatePasskeyInteractor_MembersInjector;
import passkeydata.CredentialRepository;
import passkeydata.FidoRegisterRepository;
import passkey.management.PasskeyManagementInteractor;
import passkeymanagement.PasskeyManagementInteractor_MembersInjector;
import passkeymodule.PasskeyModule_ProvideFidoClientFactory;
import passkeymodule.PasskeyModule_ProvideFidoRegisterUseCaseFactory;
import passkeymodule.PasskeyModule_ProvideTorraNexOnLoginUseCaseFactory;
import passkeymodule.PasskeyModule_ProvidePlayServicesCompatibilityCheckUseCaseFactory;
import passkeymodule.PasskeyModule_ProvideRemoveLocalCredentialsUseCaseFactory;
import passkeymodule.PasskeyModule_ProvideUpdateCredentialDataUseCaseFactory;
import passkeymodule.PasskeyModule_ProvideUpdateTorraNexOnLoginUseCaseFactory;
import passkeyoffer.TorraNexInteractor;
import passkeyoffer.TorraNexInteractor_MembersInjector;
import passkeyprompt.TorraNexPromptInteractor;
import passkeyprompt.TorraNexPromptInteractor_MembersInjector;
import passkeyregister.RegisterDataLayer;
import passkeyreport.CreatePasskeyReportHelper;
import passkeyreport.TorraNexReportHelper;
import passkeyreport.PasskeyManagementReportHelper;
import pro.ProApi;
import cydanor.CydaNorFeature;
import referral3.ReferralInteractor;
import referral.ReferralInteractor_MembersInjector;
import referraldata.ReferralDataLayer;
import referral3.ReferralDataManager;
import referralguide.ReferralGuideInteractor;
import referralguide.ReferralGuideInteractor_MembersInjector;
import rideapi.RideApi;
import ridedeeplink.RideDeepLinkStrategy;
import scheduledcontent.ScheduledContentInteractor;
import scheduledcontent.ScheduledContentInteractor_MembersInjector;
import scheduledcontentdata.ScheduledContentApi;
import scheduledcontentdata.ScheduledContentDataManager;
import smapp.SmappModule;
import snackbar.SnackbarCallbackProvider;
import storyfeature.StorySubFeature;
import superappcore.DeeplinkQuery;
import superappcore.OnboardingChecker;
import superappcore.SuperAppNavigator;
import superappcore.SuperAppTabsFeatureHandler;
import superappcore.SuperappContentDataSource;
import superappfeature.ProSuperAppStrategyHandler;
import superappfeature.SuperAppOnboardingProvider;
import superapphome.SuperAppAnalytics;
import superapphome.TabLayoutItemProvider;
import superappmain.SuperAppInteractor;
import superappmain.SuperAppInteractor_MembersInjector;
import superappmapper.ProTouchPointStateMapper;
import superappmapper.StoryStatusPresentationMapper;
import superapponboarding.SuperAppOnboardingAnalytics;
import superapponboarding.SuperAppOnboardingInteractor;
import superapponboarding.SuperAppOnboardingInteractor_MembersInjector;
import superappusecase.AppUpdateUseCase;
import superappusecase.HomeTouchPointDisplayModeUseCase;
import app.superapp.usecase.NavigateToPwaHelper;
import superappusecase.NotificationUseCase;
import app.superapp.usecase.ProTouchPointUseCase;
import app.superapp.usecase.SuperAppFeatureRegistry;
import app.superapp.usecase.SuperappContentUseCase;
import app.superapp.usecase.SuperappPopupManager;
import superappusecase.SuperappSubFeatureUseCase;
import time.TimeProvider;
import userbadges.UserBadgesFeatureApi;
import voucherlist.VoucherListInteractor;
import voucherlist.VoucherListInteractor_MembersInjector;
import vouchercenter.VoucherCenterInteractor;
import vouchercenter.VoucherCenterInteractor_MembersInjector;
import voucherrouter.DefaultVoucherListRouter;
import vpn.VpnSessionManager;
import vpnanalytics.VpnNotificationAnalyticsImpl;
import vpnmodule.VpnAnalyticsModule_ProvideHealthCheckNotificationAnalyticsFactory;
import appstarter.AppStarterData;
import app.resources11.AppStartupListener;
import app.resources11.DeepLinkHandlerMembersInjector;
import app.appupdate.di.AppUpdateUiHelperFactory;
import authdi.AlakCreatorModule;
import authdi.CaptchaModule;
import authdi.GetOtpSessionModule;
import authdi.SetOtpSessionModule;
import passenger.banning.BanningDataManagerImpl;
import cab.tallano.cab.activities.RootActivity;
import area.gateway.presenter.AreaGatewayPresenter;
import cab.tallano.passenger.PassengerApplication;
import cab.tallano.passenger.app_starter.LauncherActivity;
import cabdeeplink.CabDeepLinkHelper;
import cabdeeplink.CabDeepLinkStrategy;
import deeplink8.DeepLinkStorage;
import app.di.healthcheck.HealthCheckAnalyticsFactory;
import app.di.healthcheck.HealthCheckStatusFactory;
import app.di.healthcheck.NetworkModuleFactory;
import app.di.healthcheck.VpnCheckFactory;
import inappcall.InAppCallManager;
import app.resources10.LauncherActivity_MembersInjector;
import app.locale2.PersianLocaleChecker;
import notification.permission.NotificationAnalytics;
import notification.permission.NotificationPermissionPartialInteractor;
import deeplink6.OnboardingCheckerImpl;
import ordercenter.OrderCenterPresenter;
import passkey.PasskeyCredentialRepository;
import app.authentication.phonenumberentry.AuthMembersInjector;
import app.authentication.phonenumberentry.PhoneNumberEntryInteractor;
import phoneverification.PhoneVerificationListener;
import app.auth.recover.RecoverAccountInteractor;
import app.auth.recover.RecoverAccountMembersInjector;
import recoververification.RecoverAccountVerificationInteractor;
import recoververification.RecoverAccountVerificationMembersInjector;
import app.retry.RetryHelper;
import app.retry.SplashRetryLocalStorage;
import ridehistory.RideHistoryPresenter;
import app.ridehistory.details.RideHistoryDetailsAnalytics;
import app.ridehistory.details.RideHistoryDetailsInteractor;
import ridehistorydetails.RideHistoryDetailsInteractorMembersInjector;
import app.ridehistory.details.RideHistoryDetailsPresenter;
import ridehistorydetails.RideHistoryDetailsPresenterMembersInjector;
import ride.waiting.RideWaitingInteractor;
import ridewaiting.RideWaitingInteractorMembersInjector;
import ride.waiting.RideWaitingPresenter;
import ridewaiting.RideWaitingPresenterMembersInjector;
import rootactivity.RootActivityMembersInjector;
import safety.data.SafetyDataManagerImpl;
import mimetro.MimeTroPresenter;
import app.ride.safety.ScreenCaptureHandler;
import app.setupprofile.SetupProfileInteractor;
import setupprofile.SetupProfileInteractorMembersInjector;
import sidemenu.SideMenuPresenter;
import sos.SOSDataManagerImpl;
import app.splash.InjectedSplashNavigationHelper;
import app.splash.SplashInteractor;
import app.splash.SplashInteractorMembersInjector;
import app.starter.analytics.SplashAnalytic;
import app.starter.analytics.SplashRetryAnalytic;
import splashdi.SplashRetryModule;
import startupapi.StartupApi;
import support.help.SupportHelpPresenter;
import tipping.TippingDataManager;
import verifyotp.VerifyOtpInteractor;
import verifyotp.VerifyOtpInteractorMembersInjector;
import app.areagateway.MainAreaGatewayDelegate;
import app.boxoptions.BoxOptionsController;
import app.boxoptions.BoxOptionsMembersInjector;
import app.boxoptions.data.BoxOptionManager;
import app.destination.DestinationAnalytics;
import app.destination.DestinationInteractor;
import app.destination.DestinationInteractor_MembersInjector;
import app.dispatch.DispatchHolder;
import app.log.PricingEtaLogHelper;
import app.log.RideEventHelper;
import app.main.MainAnalytics;
import app.main.MainController_MembersInjector;
import app.main.MainInteractor;
import app.main.MainInteractor_MembersInjector;
import app.main.MainPresenter;
import app.main.MainPresenter_MembersInjector;
import app.mainheader.MainHeaderInteractor;
import app.mainheader.MainHeaderInteractor_MembersInjector;
import app.mainheader.MainHeaderPresenter;
import app.mainheader.MainHeaderPresenter_MembersInjector;
import app.map.camera2.MapRideManager;
import app.map.module.MapModuleWrapper;
import app.map.weldelix.WeldeLixManager;
import app.map.pickup.ZenleRaManager;
import app.map.pin.PinObservable;
import app.map.pricing.MapPricingEtaManager;
import app.map.ridemarker.MapRideMarkerManager;
import app.map.traffic.MapTrafficContract;
import jalranor.MapVehiclesManager;
import app.map.waiting.MapRideWaiting;
import app.navigation.screen.MapScreenStack;
import app.passkey.PasskeyBadgeModule;
import app.pricing.PricingEtaSettings;
import app.report.CabAnalyticsReportHelper;
import app.ride.RideInteractor;
import app.ride.RideInteractor_MembersInjector;
import app.store.KeyValueStore;
import app.store.StoredPreferences;
import cab.tallano.cab.units.main.MainController;
import dagger.internal.SetBuilder;
import deeplink.DeepLinkHelper;
import footer.mainfooter.FrequentPinAnalytics;
import footer.mainfooter.MainFooterInteractor;
import footer.mainfooter.MainFooterInteractor_MembersInjector;
import map.campaign.VelbeViaManager;
import passkey.data.PasskeyPreferenceRepository;
import search.SearchModule;
import share.ShareRideHelper;
import support.SupportDataManager;
import vehicleicon.VehicleIconModule;
import bitmap.ColorFilterBitmapTinter;
import map.icon.RasterImageLoader;
import map.icon.SvgImageLoader;
import app.icon.loader.CompositeIconLoader;
import vehicleicon.source.ImageLoaderIconSource;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import cab.tallano.cab.units.intercity.IntercityNationalCodeValidationInteractor;
import app.cab.CabServiceTypeInteractor;
import app.cab.CabServiceTypeMembersInjector;
import app.cab.RideInteractorMembersInjector;
import app.footer.driverassigned.DriverAssignedFooterInteractor;
import app.footer.driverassigned.DriverAssignedFooterInteractor_MembersInjector;
import app.footer.driverassigned.DriverAssignedFooterPresenter;
import driverassigned.DriverAssignedFooterPresenterMembersInjector;
import flexi.price.FlexiPriceInteractor;
import flexiprice.FlexiPriceInteractorMembersInjector;
import incall.CallUnitsListener;
import app.chat.ChatImpl;
import intercityvalidation.IntercityNationalCodeValidationInteractorMembersInjector;
import footer.mainfooter.MainFooterPresenter;
import mainfooter.MainFooterPresenterMembersInjector;
import app.cydanor.CydaNorFeatureImpl;
import app.midezo.MideZoInteractor;
import app.midezo.MideZoMembersInjector;
import app.ride.state3.BoxOptionActionHandler;
import app.ride.state3.CarpoolingOnboardingState;
import app.repository.RideReceiptApi;
import app.screenshot.RideShareHelper;
import app.mirevik.MireVikInfoInteractor;
import scheduleinfo.ScheduleRideInfoInteractorMembersInjector;
import footer.schedule_ride_service_type.MireVikServiceTypeInteractor;
import scheduleservicetype.MireVikServiceTypeInteractorMembersInjector;
import deeplink6.SuperAppDeeplinkDispatcherImpl;
import r6.WaitingInteractor;
import waiting.WaitingInteractorMembersInjector;
import waiting.WaitingPresenter;
import waiting.WaitingPresenterMembersInjector;
import app.ride2.WaitingManagerImpl;
import callpermission.CallPermissionInteractor;
import callpermission.InCallControllerMembersInjector;
import melvora.presenter.MelvoRaInteractor;
import melvora.presenter.MelvoRaInteractor_MembersInjector;
import callpreferences.CallPreferencesRepository;
import app.rating.CallRatingInteractor;
import callrating.CallRatingMembersInjector;
import app.chat.ChatWorkerMembersInjector;
import app.club.data.ClubPwaOptionsProvider;
import app.club.home.ClubHomeControllerTabsInjector;
import app.club.home.ClubHomeInteractor;
import app.club.home.ClubHomeInteractorInjector;
import app.di.factories.FaqRepositoryImpl;
import app.club.usecase.ClubHomeSearchTextStateUseCase;
import app.club.usecase.FetchClubContentUseCase;
import app.club.usecase.GetClubPointInfoObservableUseCase;
import app.club.usecase.GetClubTabTitleUseCase;
import feature.FeatureConfig;
import financepro.FinanceProApi;
import history2.HistoryRepositoryImpl;
import historymapper.SnappProHistoryPresentationMapper;
import history3.FetchHistoryUseCase;
import home.HomeControllerTabsInjector;
import home.interactor.HomeRouter;
import home.HomeRouterMembersInjector;
import homepager.interactor.SuperAppActivityMembersInjector;
import homepager.SuperAppRouter;
import pn.HomePagerTabNavigator;
import illustration.TargetingFactory;
import app.incall.CallScreen;
import incall.CallScreenMembersInjector;
import app.call.incoming.IncomingCallMembersInjector;
import incomingcall.IncomingCallScreen;
import app.chat.gallaro.ChatInteractor;
import app.chat.gallaro.ChatPresenter;
import app.chat.gallaro.CoachMarkMembersInjector;
import app.chat.gallaro.GallaRoChatMembersInjector;
import dravefen.CydeNixAnalytics;
import dravefen.CydeNixInteractor;
import cydenix.CydeNixMembersInjector;
import inridepurchase.GallaRoPurchaseMembersInjector;
import inridepurchase.GallaRoPurchaseScreen;
import superapp.inridepurchase.GallaRoPurchaseRepositoryImpl;
import inridepurchaseusecase.GetGallaRoPurchaseContentUseCase;
import inridepurchaseusecase.PurchaseOrderUseCase;
import app.gallaro.chat.LiveLocationMembersInjector;
import app.gallaro.chat.ShareLiveLocationInteractor;
import onboardingdata.OnboardingItemRepository;
import onboardingusecase.GetOnboardingItemUseCase;
import platform.PlatformService;
import app.analytics2.ProAnalyticsReporter;
import prodata.HomeDataMapper;
import deeplink9.ProDeepLinkFactory;
import profaq.ProFaqInteractor;
import profaq.ProFaqMembersInjector;
import profaqdata.FaqDataSource;
import faq.presentation.mapper.FaqSectionMapper;
import profaqmapper.ProFaqPresentationMapper;
import faq.usecase.GetFaqUseCase;
import elsalin.ElsaLinInteractor;
import elsalin.ElsaLinMembersInjector;
import prohome.WelreDorHomeMembersInjector;
import prohome.WelreDorHomeScreen;
import prohomemapper.WelreDorHomePresentationMapper;
import pro.home.repository.WelreDorHomeRepository;
import prohomeusecase.GetPurchaseInfoUseCase;
import prohomeusecase.GetWelreDorHomeContentUseCase;
import pro.onboarding.OnboardingInteractor;
import proonboarding.OnboardingMembersInjector;
import app.vallerio.payment.WelreDorPaymentInteractor;
import propayment.WelreDorPaymentMembersInjector;
import tallano.payment.WelreDorPaymentApi;
import promapper.FaqGeneralPresentationMapper;
import propurchase.PurchaseRepositoryContract;
import repository.pro.ErrorMessageRepositoryImpl;
import quickchat.QuickChatInteractor;
import quickchat.QuickChatMembersInjector;
import app.chat.report.ReportReasonDetailInteractor;
import reportdetail.ReportReasonDetailMembersInjector;
import reportreasons.ReportReasonsInteractor;
import reportreasons.ReportReasonsMembersInjector;
import reports.ChatDataLayer;
import reportsubmit.ReportSubmitInteractor;
import reportsubmit.ReportSubmitMembersInjector;
import retryerror.RetryErrorInteractor;
import app.retryerror.RetryErrorMembersInjector;
import deeplink3.DeepLinkManager;
import cydenix.CydeNixManager;
import ixrozo.IxroZoInteractor;
import ixrozo.IxroZoInteractorMembersInjector;
import app.injection4.StoryActivityMembersInjector;
import app.superapp2.SuperappApiImpl;
import deeplink6.DeeplinkQueryImpl;
import superapp.SuperAppApiContract;
import deeplink6.SuperAppTabManager;
import tipping.TippingInteractor;
import tipping.TippingMembersInjector;
import tipping2.TippingRepository;
import app.callbacks2.TopUpInteractor;
import topup.TopUpMembersInjector;
import wallet.ApSubscriptionManager;
import finance.wallet.PaymentManagerImpl;
import walletpurchase.WalletPurchaseMembersInjector;
import walletpurchase.WalletPurchaseScreen;
import purchase2.PurchaseRepository;
import walletpurchaseusecase.GetPurchaseResultByWalletUseCase;
import cab.tallano.chat.impl.gallaro.data.ChatWorker;
import cab.tallano.superapp.app.StoryActivity;
import cab.tallano.superapp.club.impl.units.home.ClubHomeController;
import cab.tallano.superapp.home.impl.presentation.HomeController;
import aboutsuperapp.AboutSuperAppInteractor;
import aboutus.AboutSuperAppInteractorMembersInjector;
import aboutus.AboutUsInteractor;
import aboutus.AboutUsMembersInjector;
import app.accountsecurity.AccountFragmentMembersInjector;
import app.accountsecurity.AccountSecurityInteractor;
import app.safety.contact.SafetyContactMembersInjector;
import app.autoupdate.UpdateDeeplinks;
import deleteaccount.debtinquiry.DebtInquiryInteractor;
import deleteaccount.debtinquiry.DeleteAccountDebtInquiryMembersInjector;
import deeplink6.SubFeatureFlagsProvider;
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
import app.obvoto.ObvoToOptionsFactory;
import notification2.NotificationStatus;
import phoneverification.ChangeCellphoneAnalytics;
import phoneverification.PhoneVerificationInteractor;
import phoneverification.PhoneVerificationPresenterInjector;
import profile.ProfileAnalytics;
import profile.ProfileInteractor;
import profile.ProfileMembersInjector;
import profile.menu.ProfileMenuInteractor;
import profile.menu.ProfileMenuInteractorMembersInjector;
import referral.ReferralFeatureImpl;
import app.alvania.AlvaNiaInteractor;
import app.alvania.AlvaNiaInteractorMembersInjector;
import talvivia.TalviViaMembersInjector;
import app.safety.TalviViaPage;
import beldarix.IxsaDexMembersInjector;
import beldarix.IxsaDexPresenter;
import ixsadex.IxsaDexDetailInteractor;
import ixsadex.IxsaDexInjector;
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
import referral.superapp.SuperAppReferralRouter;
import superappreferral.SuperAppReferralRouterMembersInjector;
import app.di.factory.SupportDataManagerImpl;
import brinetor.TrustedContactMembersInjector;
import app.safety.trustedcontact.TrustedContactSettingsMembersInjector;
import inputs.FapiImpl;
import app.phoneverification.VerificationRepository;
import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor;
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorInteractor;
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor;
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsInteractor;
import cab.snapp.cab.side.units.setting.account_security.delete_account.reason.DeleteAccountReasonView;
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController;
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformInteractor;
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformPresenter;
import cab.tallano.superapp.app.SuperAppActivity;
import cab.tallano.superapp.ordercenter.impl.OrderCenterController;
import app.deleteaccount3.DeleteAccountOtpInteractor;
import account.deletion3.ReasonViewInjector;
import ralvavia.TalviViaRalvaViaInteractor;
import ralvavia.TalviViaRalvaViaMembersInjector;
import ordercenter.OrderCenterControllerMembersInjector;
import app.resources4.SuperAppSettingsInteractor;
import settings.SuperAppSettingsInteractorMembersInjector;
import app.support.SupportMainInteractor;
import supportmain.SupportMainInteractorMembersInjector;
import support.help.SupportHelpInteractor;
import support.help.SupportHelpMembersInjector;
import support.ui.ActiveTicketsInteractor;
import support.ui.SupportMembersInjector;
import app.support.history.SupportHistoryInteractor;
import supporthistory.SupportHistoryInteractorMembersInjector;
import supportsearch.SupportSearchInteractor;
import supportsearch.SupportSearchInteractorMembersInjector;
import support.ticketdetail.TicketDetailInteractor;
import ticketdetail.TicketDetailInteractorMembersInjector;
import support.ticketdetail.TicketDetailPresenter;
import ticketdetail.TicketDetailPresenterMembersInjector;
import app.superapp.actions.SupportSubcategoryDetailInteractor;
import supportsubcategory.SupportSubcategoryDetailInteractorMembersInjector;
import valratro.ValraTroTicketInteractor;
import valratro.ValraTroTicketInteractorMembersInjector;
import app.support.ridehistory.RideHistoryInteractor;
import app.support.ridehistory.MembersInjectorImpl;
import supporttransactions.SupportTransactionListInteractor;
import supporttransactions.SupportTransactionListInteractorMembersInjector;
import cydaNor.voucher.list.CydaNorInteractor;
import cydaNor.voucher.list.CydaNorInteractorMembersInjector;
import cydaNor.voucher.list.CydaNorControllerMembersInjector;
import promotion.aboutexpire.AboutToExpireVouchersInteractor;
import abouttoexpire.AboutToExpireVouchersInteractorMembersInjector;
import app.promo.voucher.VoucherSortingInteractor;
import app.promo.voucher.VoucherSortingInjector;
import promotions.list.PromotionsListInteractor;
import promotionslist.PromotionsListInteractorMembersInjector;
import promotions.list.PromotionsListRouter;
import promotionslist.PromotionsListRouterMembersInjector;
import app.messagecenter.MessageCenterRouter;
import app.messagecenter.DeepLinkApiInjector;
import voucher.injection.VoucherPlatformMembersInjector;
import voucher.injection.CrashlyticsMembersInjector;
import voucher2.ActiveVouchersInteractor;
import voucher2.VouchersMembersInjector;
import map.pickup.ui.MapPickupInteractor;
import mappickup.MapPickupInteractorMembersInjector;
import favoriteaddress.FavoriteAddressInteractor;
import favorite.address.FavoriteAddressInteractorMembersInjector;
import favorites.FavoritesInteractor;
import app.favorite.details.FavoritesMembersInjector;
import featureapi.FeatureApi;
import sharedapi.SharedApi;
import app.recurring.favorites.FavoritesDataManager;
import app.cydanor.CydaNorDeepLinkHandler;
import guideanalytics.GuideAnalyticsImpl;
import deleteaccount.usecase.VerifyDeleteAccountUseCase;
import settingsanalytics.Analytics;
import voucher.sorting.VoucherSortingAnalyticsImpl;
import time2.SystemClockImpl;
import pm.DynamicCardCacheClearer;
import ride.location.DestinationSelector;
import ride.location.OriginSelector;
import recurring2.GetSortHintCounterUseCaseFactory;
import recurring2.UpdateSortHintCounterUseCaseFactory;
import recurring.data.RecurringPreferenceRepositoryImp;
import shortcut.ShortcutHelper;
import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView;
import cab.tallano.map.search.impl.worker.AddSearchHistoryToFavoritesWorker;
import cab.tallano.map.search.impl.worker.RemoveFromSearchHistoryWorker;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.BaseApplicationMembersInjector;
import cab.tallano.passenger.services.FirebaseMessagingServiceMembersInjector;
import cab.tallano.passenger.helpers.PushNotificationCallbacksImpl;
import cab.tallano.passenger.services.TallanoFirebaseMessagingService;
import passenger.banning.CabServiceBanningAction;
import passenger.banning.MainBanningAction;
import passenger.banning.RideWaitingBanningAction;
import deeplink4.BanningDeepLinkDispatcher;
import app.banning.ui.BanningControllerMembersInjector;
import app.banning.ui.BanningInteractor;
import citysearch.CitySearchInteractor;
import citysearch.CitySearchInteractorMembersInjector;
import citysearch.CitySearchPresenter;
import citysearch.CitySearchPresenterMembersInjector;
import dependency.ComponentDependency;
import app.dispatch.FavoriteAddAddressInteractor;
import app.dispatch.FavoriteAddAddressMembersInjector;
import favorite.address.FavoriteAddressViewMembersInjector;
import app.feature.FeatureAppInitializer;
import talvitec.TalviTecInteractor;
import talvitec.TalviTecInteractorMembersInjector;
import talvitec.TalviTecPresenter;
import talvitec.TalviTecPresenterMembersInjector;
import fintech.FintechApplication;
import auth.service.AuthApiClient;
import app.injection2.ConfigAnalyticsMembersInjector;
import app.injection2.NoInternetInteractor;
import passkey.data.FidoRepositoryImpl;
import login.LoginByPasskeyInteractor;
import login.LoginMembersInjector;
import passkeymodule.PasskeyModule_FidoClientModule_ProvideFidoClientFactory;
import passkeyreport.PasskeyLoginReportHelper;
import ride.bidding.RideBiddingInjector;
import ride.bidding.RideBiddingInteractor;
import ridebiddingdata.RideBiddingRepository;
import ridehistory.RideHistoryInteractorMembersInjector;
import ridehistory.RideHistoryPresenterMembersInjector;
import app.ridehistory.RideHistoryRepositoryImpl;
import app.minetia.MineTiaService;
import app.minetia.MineTiaStore;
import app.ride.options.MineTiaMetrics;
import app.zenrimex.MineTiaInteractor;
import mimetro.MimeTroInteractor;
import mimetro.MimeTroInteractorMembersInjector;
import app.search2.AddFavoriteWorkerInjectable;
import app.search2.RemoveHistoryWorkerInjectable;
import app.search2.SearchBottomSheetInjector;
import app.search2.SearchEventLogger;
import app.search2.SearchFeatureFlags;
import app.search2.SearchFragmentInjector;
import search2.SearchRepository;
import app.search.SearchStore;
import searchusecase.AddSearchHistoryToFavoritesUseCase;
import searchusecase.RemoveFromSearchHistoryUseCase;
import app.search.inject.AddSearchHistoryToFavoritesWorkerInjector;
import app.search.inject.RemoveFromSearchHistoryWorkerInjector;
import favorites.SortFavoriteAddressesInteractor;
import favorites.SortFavoriteAddressesPresenterMembersInjector;
import superapp.AppEventHandler;
import android.view.accessibility.AccessibilityManager;
import account.AccountHelper;
import analytics.AnalyticsReporter;
import cab.tallano.core.infra.location.LocationDataManager;
import config.ConfigDataManager;
import config.ProFeatureFlags;
import crashlytics.CrashlyticsLogger;
import credit.CreditDataManager;
import dagger.internal.DelegateFactory;
import deeplink.LocationDeepLinkManager;
import app.deeplink6.DeepLinkHandler;
import dispatchers.DispatcherProvider;
import app.map.action.DrawCommandApi;
import app.drawing.DrawCommandQueue;
import drawing.DrawCommandQueueFactory;
import app.drawing.DrawCommandRelay;
import app.drawing.MapDrawCommandFactory;
import app.drive.DriveSubcomponent;
import app.driver.marker.DriverLocationUpdater;
import driverlocation.DriverLocationUpdaterFactory;
import elmerio.DriverStateFactory;
import elmerio.RideStateFactory;
import elmerio.TripStateFactory;
import driversource.DriverSourceFactory;
import app.movement.LocationDurationCalculatorFactory;
import endpoint.DynamicEndPointManager;
import app.socket.EventManager;
import feature.FeatureRepository;
import geo.GeoLocationFactory;
import app.guide.GuideNetworkDataSource;
import guide.GuideListInteractor;
import guidelist.GuideListInteractorInjector;
import guiderepository.GuideRepository;
import retention.GuideRepositoryFactory;
import guidescreen.GuideScreen;
import guidescreen.GuideScreenInjector;
import time3.SystemTimeProvider;
import keyboard.KeyboardHelper;
import kotlinx.coroutines.CoroutineScope;
import locale.LocaleManager;
import location.BufferedLocationQueueFactory;
import locationrequest.LocationRequester;
import app.logger.contract.Logger2;
import app.map.MapModule;
import messaging.MessageCenter;
import messaging.MessageHandler;
import movement.MovementCoordinator;
import movement.MovementCoordinatorFactory;
import movement.MovementSourceFactory;
import movementconfig.MovementConfigFactory;
import movementdelegate.MovementDelegateFactory;
import navigation.AppNavigator;
import payment.network.DataLayer;
import network.NetworkModuleContract;
import networkclient.NetworkClient;
import app.notifier.FlowNotifier;
import notifier.RxEventNotifier;
import app.movement.LongUnaryOperationFactory;
import options.OptionsRepository;
import payment.PaymentDataLayer;
import prefs.SharedPrefManager;
import app.cab.pricing.CabPriceRepository;
import app.ride.state3.EventChannel;
import ride.RideCoordinateManager;
import ride.RideOptionManager;
import ride.RidePaymentManager;
import ride.RideSosManager;
import app.ride.state3.RideStateManager;
import ride.RideStatusManager;
import ride.RideSupportManager;
import ride.RideVoucherManager;
import ride.ScheduleRideManager;
import app.ride.state3.ServiceTypeEtaState;
import route.RouteDataSourceFactory;
import route.RouteRepositoryFactory;
import app.route.RouteFetcherFactory;
import app.route.RoutePresenterFactory;
import routepreview.RoutePreviewStateFactory;
import app.routepreview.RoutePreviewUseCaseFactory;
import app.sandbox2.SandboxSupport;
import session.UserSession;
import smoothconfig.ZenlaFenConfig;
import zenlafen.ZenlaFenFactory;
import zenlafen.ZenlaFenSourceFactory;
import time.TimeSourceFactory;


/**
 * Holds every provider and factory behind AppComponent. Each dependency taken from
 * core.CoreComponent goes through one of the nested provider classes below. Those classes forward
 * every get() call and reject a null result, so nothing built here receives null from the core
 * component.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * The only input build() requires is a core component. Nothing else has to be set before
     * building.
     */
    public static final class Builder implements AppComponent.Builder {
        /**
         * Stays null until coreComponent(...) is called. Writing this public field directly skips
         * the null check in coreComponent(...), but build() still rejects null.
         */
        public core.CoreComponent coreComponent;

        /**
         * The argument is ignored and the call only delegates to the private no-argument
         * constructor. This is the public way to get a Builder.
         */
        public Builder(int unused) {
            this();
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException naming CoreComponent while coreComponent is still null.
            // Without this check a component could exist whose providers fail on first use instead
            // of at build time.
            Preconditions.checkBuilderRequirement(coreComponent, core.CoreComponent.class);
            // Every call makes a new, separate component around the same core component. Calling
            // build() twice gives two components that do not share the fields below.
            return new AppComponentImpl(coreComponent);
        }

        private Builder() {}

        @Override
        public Builder coreComponent(core.CoreComponent coreComponent) {
            // A null argument fails here with NullPointerException rather than later in build().
            // Calling this again replaces the earlier value, so build() uses the last one set.
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }
    }

    /**
     * Adapts coreComponent.context() to Provider<Context>. Nothing is cached here; every get()
     * calls the core component again, so whether callers share one instance is decided by
     * CoreComponent.
     */
    public static final class ContextProvider implements Provider<Context> {
        public final core.CoreComponent coreComponent;

        public ContextProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Context get() {
            // A null from the core component becomes a NullPointerException with this message.
            // Callers of get() therefore never see null.
            return Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding pattern as ContextProvider: one CoreComponent call per get(), no caching,
     * null turned into NullPointerException.
     */
    public static final class SharedPrefManagerProvider implements Provider<prefs.SharedPrefManager> {
        public final core.CoreComponent coreComponent;

        public SharedPrefManagerProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public prefs.SharedPrefManager get() {
            // Throws instead of returning null, so a missing SharedPrefManager surfaces at the
            // first get(), not at build().
            return Preconditions.checkNotNull(coreComponent.sharedPrefManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to coreComponent.configDataManager() on every get(). The instance identity is
     * whatever the core component returns each time.
     */
    public static final class ConfigDataManagerProvider implements Provider<configdata.ConfigDataManager> {
        public final core.CoreComponent coreComponent;

        public ConfigDataManagerProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public configdata.ConfigDataManager get() {
            return Preconditions.checkNotNull(coreComponent.configDataManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The CoreComponent accessor called here is named differently from this class. A rename on
     * either side needs the other kept in step, because only the return type links them.
     */
    public static final class CrashlyticsLoggerProvider implements Provider<crashlytics.CrashlyticsLogger> {
        public final core.CoreComponent coreComponent;

        public CrashlyticsLoggerProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public crashlytics.CrashlyticsLogger get() {
            return Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards coreComponent.application(). The result is the Application type, not the Context
     * returned by ContextProvider, although both come from the same core component.
     */
    public static final class ApplicationProvider implements Provider<Application> {
        public final core.CoreComponent coreComponent;

        public ApplicationProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(coreComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards coreComponent.accountHelper() unchanged. Null fails the same way as in the other
     * providers.
     */
    public static final class AccountHelperProvider implements Provider<account.AccountHelper> {
        public final core.CoreComponent coreComponent;

        public AccountHelperProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public account.AccountHelper get() {
            return Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards coreComponent.networkModuleContract() on every get() with the usual null check.
     */
    public static final class NetworkModuleContractProvider implements Provider<networkmodule.NetworkModuleContract> {
        public final core.CoreComponent coreComponent;

        public NetworkModuleContractProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public networkmodule.NetworkModuleContract get() {
            return Preconditions.checkNotNull(coreComponent.networkModuleContract(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards coreComponent.rideInfoManager(). This wrapper stores nothing beyond the core
     * component reference.
     */
    public static final class RideInfoManagerProvider implements Provider<ridemanager.RideInfoManager> {
        public final core.CoreComponent coreComponent;

        public RideInfoManagerProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public ridemanager.RideInfoManager get() {
            return Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The type handed out is LocationService, filled by coreComponent.locationDataManager().
     * Anything depending on LocationService through this class gets that accessor's result.
     */
    public static final class LocationDataManagerProvider implements Provider<LocationService> {
        public final core.CoreComponent coreComponent;

        public LocationDataManagerProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public LocationService get() {
            return Preconditions.checkNotNull(coreComponent.locationDataManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards coreComponent.rideStatusManager() on every get().
     */
    public static final class RideStatusManagerProvider implements Provider<ridemanager.RideStatusManager> {
        public final core.CoreComponent coreComponent;

        public RideStatusManagerProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public ridemanager.RideStatusManager get() {
            return Preconditions.checkNotNull(coreComponent.rideStatusManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This class is also the declared type of the appModuleHolder field. That field therefore
     * calls abTestDataSource() on the core component at each get().
     */
    public static final class AbTestDataSourceProvider implements Provider<configdata.AbTestDataSource> {
        public final core.CoreComponent coreComponent;

        public AbTestDataSourceProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public configdata.AbTestDataSource get() {
            return Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards coreComponent.deepLinkHandler(). The deepLinkHandlerProvider field below is
     * declared with this exact class, not a plain Provider.
     */
    public static final class DeepLinkHandlerProvider implements Provider<app.deeplink6.DeepLinkHandler> {
        public final core.CoreComponent coreComponent;

        public DeepLinkHandlerProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public app.deeplink6.DeepLinkHandler get() {
            return Preconditions.checkNotNull(coreComponent.deepLinkHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * The fields from here down to the final ones are not final, so they can be replaced after
     * construction. They are neither volatile nor guarded, so a replacement made on one thread is
     * not guaranteed to be seen by another.
     */
    public Provider<app.di.data.StoryViewModelFactory> viewModelFactory;
    public Provider<app.autoupdate.UpdateDeeplinks> appUpdateDeeplinkStrategy;
    public Provider<guide.GuideAnalyticsImpl> guideAnalyticEvents;
    /**
     * Field names here do not always follow their declared types; this one holds a
     * TalviViaPage provider. The declared type decides what a field supplies, so look fields
     * up by type.
     */
    public Provider<app.safety.TalviViaPage> localStorageProvider;
    public Provider<app.obvoto.ObvoToOptionsFactory> obvoToPwaConfigFactory;
    public superapp.MapPresenterFactory mapPresenterFactory;
    /**
     * Declared as the nested AbTestDataSourceProvider, so it can only ever forward to the core
     * component's abTestDataSource().
     */
    public AbTestDataSourceProvider appModuleHolder;
    public Provider<app.banning.presenter.SideMenuViewModel> mapDataProvider;
    public Provider<app.phoneverification.VerificationRepository> phoneVerificationRepository;
    public Provider<app.account.deletion.DeleteAccountRepository> chatCacheProvider;
    public Provider<deleteaccount.usecase.ForceLogoutUseCase> forceLogoutUseCase;
    public Provider<deleteaccount.usecase.GetSelectedReasonUseCase> getSelectedReasonUseCase;
    public Provider<deleteaccount.usecase.GetDeleteAccountDataUseCase> deleteAccountDataUseCase;
    public Provider<deleteaccount.usecase.DeleteAccountOtpUseCase> deleteAccountOtpUseCase;
    /**
     * Holds a SetSelectedReasonUseCase provider. The next field holds a VerifyDeleteAccountUseCase
     * provider; both are separate from the other delete-account use cases above.
     */
    public Provider<deleteaccount.usecase.SetSelectedReasonUseCase> ratingHistoryProvider;
    public Provider<deleteaccount.usecase.VerifyDeleteAccountUseCase> ratingStatusProvider;
    public Provider<ordercenter3.OrderCenterNetworkModules> receiptStoreProvider;
    public storyusecase.StoryUseCaseFactory rideEventFactory;
    public Provider<ordercenter3.OrderCenterService> orderCenterApi;
    public Provider<app.story.impl.StoryDeepLinkManager> priceCalculatorProvider;
    public Provider<app.ride.safety.DeepLinkGenerator> appInfoProvider;
    public Provider<storyapi.StoryApi> storyApi;
    /**
     * Has the same type as every other DataStore<Preferences> field in this class. The type alone
     * cannot tell them apart, so assigning the wrong one compiles without complaint.
     */
    public Provider<DataStore<Preferences>> sortHintCounterProvider;
    public Provider<storylink.StoryDeepLinkParser> storyDeepLinkParserProvider;
    public Provider<campaign.CampaignRepository> campaignRepositoryProvider;
    public Provider<storylink.StoryDeepLinkHandler> storyDeepLinkHandlerProvider;
    public Provider<campaign.CampaignDataSource> campaignDataSourceProvider;
    public Provider<voucher.VoucherRepository> voucherRepositoryProvider;
    public Provider<banner.BannerDataSource> bannerDataSourceProvider;
    public promotion.PromotionFactory promotionFactory;
    public Provider<onboarding.OnboardingRepository> onboardingRepositoryProvider;
    public Provider<notification.NotificationDataSource> notificationDataSourceProvider;
    public Provider<onboarding.OnboardingDataSource> onboardingDataSourceProvider;
    public notification.NotificationRepositoryFactory notificationRepositoryFactory;
    public Provider<tooltip.TooltipRepository> tooltipRepositoryProvider;
    public Provider<notification.NotificationRepository> notificationRepositoryProvider;
    public Provider<wallet.WalletDataSource> walletDataSourceProvider;
    public Provider<inbox.InboxDataSource> inboxDataSourceProvider;
    public Provider<wallet.WalletRepository> walletRepositoryProvider;
    public inboxdata.InboxRepositoryFactory inboxRepositoryFactory;
    public Provider<app.support.tickets.TicketRepository> ticketRepositoryProvider;
    public config.ConfigRepositoryFactory configRepositoryFactory;
    public Provider<referral.ReferralRepository> referralRepositoryProvider;
    public config.ConfigDataSourceFactory configDataSourceFactory;
    public Provider<rating.RatingRepository> ratingRepositoryProvider;
    public abtest.AbTestRepositoryFactory abTestRepositoryFactory;
    public Provider<payment.PaymentDataSource> paymentDataSourceProvider;
    public Wx.j_2 dependencyFactory;
    public Provider<payment.PaymentRepository> paymentRepositoryProvider;
    public creditdata.CreditRepositoryFactory creditRepositoryFactory;
    public Provider<gateway.GatewayRepository> gatewayRepositoryProvider;
    public profile.ProfileRepositoryFactory profileRepositoryFactory;
    public Provider<gateway.GatewayDataSource> gatewayDataSourceProvider;
    public tracking.TrackerFactory trackerFactory;
    public Provider<gateway.GatewayApi> gatewayApiProvider;
    public messages.MessageRepositoryFactory messageRepositoryFactory;
    public Provider<PassengerServicesRepository> passengerServicesRepositoryProvider;
    public Provider<favorite.FavoriteDataSource> favoriteDataSourceProvider;
    /**
     * Declared with the nested DeepLinkHandlerProvider class. Every get() reaches
     * coreComponent.deepLinkHandler() directly.
     */
    public DeepLinkHandlerProvider deepLinkHandlerProvider;
    public Provider<favorite.FavoriteRepository> favoriteRepositoryProvider;
    public Provider<locale.LocaleManager> localeManagerProvider;
    public Provider<widget.WidgetRepository> widgetRepositoryProvider;
    public Provider<place.PlaceRepository> placeRepositoryProvider;
    public Provider<intro.IntroDataSource> introDataSourceProvider;
    public Provider<mapmodule.MapDataSource> mapDataSourceProvider;
    public Provider<tab.TabRepository> tabRepositoryProvider;
    public Provider<pro.ProRepository> proRepositoryProvider;
    public Provider<widget.WidgetDataSource> widgetDataSourceProvider;
    public Provider<prodata.ProApi> proApiProvider;
    public storyview.StoryViewFactory storyViewFactory;
    /**
     * Another Provider<DataStore<Preferences>>. Only the field chosen, not the type, keeps it
     * apart from the rest.
     */
    public Provider<DataStore<Preferences>> proDataStoreProvider;
    public storyview.StoryPresenterFactory storyPresenterFactory;
    public storyview.StoryInteractorFactory storyInteractorFactory;
    public Provider<storycache.StoryCache> storyCacheProvider;
    public Provider<storystore.StoryLocalDataSource> storyLocalDataSourceProvider;
    public storyremote.StoryRemoteDataSourceFactory storyRemoteDataSourceFactory;
    public storylink.StoryDeepLinkFactory storyDeepLinkFactory;
    public Provider<storyseen.SeenStoryRepository> seenStoryRepositoryProvider;
    public storyrepo.StoryRepositoryFactory storyRepositoryFactory;
    /**
     * Java requires the final fields from here on to be assigned exactly once during construction.
     * They then stay fixed for the component's lifetime. This one holds the core component passed
     * to build().
     */
    public final core.CoreComponent coreComponent;
    public final ContextProvider contextProvider;
    public final SharedPrefManagerProvider sharedPrefManagerProvider;
    /**
     * Several final fields below share the type Provider<DataStore<Preferences>> (app config,
     * settings, auth, intro, ride and others). Swapping two of them still compiles, so check the
     * field name at each use.
     */
    public final Provider<DataStore<Preferences>> appConfigDataStoreProvider;
    public final Provider<appconfig.AppConfigRepository> appConfigRepositoryProvider;
    public final Provider<settings.SettingsRepository> settingsRepositoryProvider;
    public final Provider<DataStore<Preferences>> settingsDataStoreProvider;
    public final Provider<language.LanguageRepository> languageRepositoryProvider;
    public final Provider<DataStore<Preferences>> authDataStoreProvider;
    public final Provider<auth.AuthRepository> authRepositoryProvider;
    public final ConfigDataManagerProvider configDataManagerProvider;
    public final Provider<device.DeviceInfo> deviceInfoProvider;
    public final CrashlyticsLoggerProvider crashlyticsLoggerProvider;
    public final Provider<auth.AuthDataSource> authDataSourceProvider;
    public final Provider<auth.TokenRepository> tokenRepositoryProvider;
    public final auth.AuthManagerFactory authManagerFactory;
    public final Provider<auth.LoginUseCase> loginUseCaseProvider;
    public final Provider<auth.LogoutUseCase> logoutUseCaseProvider;
    public final Provider<DataStore<Preferences>> introDataStoreProvider;
    public final Provider<intro.IntroRepository> introRepositoryProvider;
    public final Provider<splash.SplashRepository> splashRepositoryProvider;
    public final Provider<feature.FeatureFlagRepository> featureFlagRepositoryProvider;
    public final ApplicationProvider applicationProvider;
    public final Provider<appstart.AppStartRepository> appStartRepositoryProvider;
    public final Provider<appstart.AppStartDataSource> appStartDataSourceProvider;
    public final AccountHelperProvider accountHelperProvider;
    public final Provider<user.UserRepository> userRepositoryProvider;
    public final Provider<user.UserDataSource> userDataSourceProvider;
    public final Provider<session.SessionManager> sessionManagerProvider;
    /**
     * This DataStore is typed on usersettings.UserSettings rather than Preferences. It cannot be
     * mixed up with the Preferences stores by the compiler.
     */
    public final Provider<DataStore<usersettings.UserSettings>> userSettingsDataStoreProvider;
    public final Provider<pin.PinRepository> pinRepositoryProvider;
    public final NetworkModuleContractProvider networkModuleContractProvider;
    public final Provider<ride.RideDataSource> rideDataSourceProvider;
    public final Provider<ride.RideRepository> rideRepositoryProvider;
    public final Provider<DataStore<Preferences>> rideDataStoreProvider;
    public final Provider<ride.RideHistoryRepository> rideHistoryRepositoryProvider;
    public final RideInfoManagerProvider rideInfoManagerProvider;
    public final LocationDataManagerProvider locationDataManagerProvider;
    public final RideStatusManagerProvider rideStatusManagerProvider;
    public final Provider<ride.RideStateRepository> rideStateRepositoryProvider;
    public final LocaleHelperProvider localeHelperProvider;
    public final ThemeManagerProvider themeManagerProvider;
    public final ReportManagerProvider reportManagerProvider;
    public final AnalyticsReporterProvider analyticsReporterProvider;
    public final Provider<eta.EtaRepository> etaRepositoryProvider;
    public final Provider<deeplink.DeepLinkRepository> deepLinkRepositoryProvider;
    /**
     * Seven fields from here share Provider<MapFeature> and differ only by name. Assigning one in
     * place of another compiles and changes which feature a consumer receives.
     */
    public final Provider<mapfeature.MapFeature> originMapFeatureProvider;
    public final Provider<mapfeature.MapFeature> destinationMapFeatureProvider;
    public final Provider<mapfeature.MapFeature> pickupMapFeatureProvider;
    public final Provider<mapfeature.MapFeature> dropOffMapFeatureProvider;
    public final Provider<mapfeature.MapFeature> waitingMapFeatureProvider;
    public final Provider<mapfeature.MapFeature> ridingMapFeatureProvider;
    public final Provider<mapfeature.MapFeature> boardingMapFeatureProvider;
    public final Provider<pin.PinManager> pinManagerProvider;
    public final Provider<charge.ChargeRepository> chargeRepositoryProvider;
    public final FeatureManagerProvider featureManagerProvider;
    public final Provider<gateway.GatewayManager> gatewayManagerProvider;
    public final Provider<emergency.EmergencyRepository> emergencyRepositoryProvider;
    public final Provider<emergency.EmergencyContactRepository> emergencyContactRepositoryProvider;
    /**
     * Typed on message.StoredMessage, so it is kept apart from the Preferences-based stores by
     * type.
     */
    public final Provider<DataStore<message.StoredMessage>> storedMessageDataStoreProvider;
    public final Provider<serializer.MessageSerializer> messageSerializerProvider;
    public final Provider<emergency.EmergencyDataSource> emergencyDataSourceProvider;
    public final ChatNotificationProvider chatNotificationProvider;
    public final Provider<emergency.EmergencyManager> emergencyManagerProvider;
    public final Provider<promo.PromoRepository> promoRepositoryProvider;
    public final Provider<promodata.PromoDataSource> promoDataSourceProvider;
    public final ModuleTrackerProvider moduleTrackerProvider;
    public final DeviceManagerProvider deviceManagerProvider;
    public final Provider<chatconfig.ChatConfigRepository> chatConfigRepositoryProvider;
    public final Provider<chatconfig.ChatConfigDataSource> chatConfigDataSourceProvider;
    /**
     * Typed on chatstore.ChatPreferences, not the generic Preferences used by most stores here.
     */
    public final Provider<DataStore<chatstore.ChatPreferences>> chatPreferencesDataStoreProvider;
    public final chatlocal.ChatLocalDataSourceFactory chatLocalDataSourceFactory;
    public final chatremote.ChatRemoteDataSourceFactory chatRemoteDataSourceFactory;
    public final CoroutineScopeProvider coroutineScopeProvider;
    public final Provider<chat.ChatRepository> chatRepositoryProvider;
    public final Provider<chatusecase.ChatUseCase> chatUseCaseProvider;
    public final Provider<ridemanager.RideManager> rideManagerProvider;
    public final Provider<GlobalEvveLix> globalChatProvider;
    public final Provider<DataStore<Preferences>> behaviorDataStoreProvider;
    public final Provider<behavior.BehavioralSdkProvider> behavioralSdkProvider;
    public final Provider<pwa.PwaRepository> pwaRepositoryProvider;
    public final webview.WebViewFactory webViewFactory;
    public final Provider<loyalty.LoyaltyRepository> loyaltyRepositoryProvider;
    public final Provider<search.VoiceSearchRepository> voiceSearchRepositoryProvider;
    public final searchdata.SearchDataSourceFactory searchDataSourceFactory;
    public final Provider<homeservice.HomeServiceDataSource> homeServiceDataSourceProvider;
    public final Provider<homeservice.HomeServiceRepository> homeServiceRepositoryProvider;
    public final Provider<SuperappDataBase> superappDataBaseProvider;
    public final Provider<dao.HomeDao> homeDaoProvider;
    public final Provider<dao.TabDao> tabDaoProvider;
    public final homeapi.HomeApiFactory homeApiFactory;
    public final api.ApiFactory apiFactory;
    public final api.ContentApiFactory contentApiFactory;
    public final api.ServiceApiFactory serviceApiFactory;
    public final api.BannerApiFactory bannerApiFactory;
    public final api.WidgetApiFactory widgetApiFactory;
    public final api.TabApiFactory tabApiFactory;
    public final api.SectionApiFactory sectionApiFactory;
    public final homecache.HomeCacheFactory homeCacheFactory;
    public final content.ContentRepositoryFactory contentRepositoryFactory;
    public final content.ContentDataSourceFactory contentDataSourceFactory;
    public final Provider<homedomain.HomeRepository> homeRepositoryProvider;
    public final Provider<homeevents.HomeEventRepository> homeEventRepositoryProvider;
    public final Provider<tab.TabDataSource> tabDataSourceProvider;
    public final Provider<widget.WidgetManager> widgetManagerProvider;
    public final Provider<icons.IconRepository> iconRepositoryProvider;
    public final Provider<superapp.SuperappRepository> superappRepositoryProvider;
    public final servicehub.ServiceHubFactory serviceHubFactory;
    public final Provider<servicelist.ServiceListRepository> serviceListRepositoryProvider;
    public final Provider<servicehub.ServiceHubRepository> serviceHubRepositoryProvider;
    public final superapp.SuperappManagerFactory superappManagerFactory;
    public final Provider<subscription.SubscriptionRepository> subscriptionRepositoryProvider;
    public final Provider<subscriptiondata.SubscriptionDataSource> subscriptionDataSourceProvider;
    public final superapp.SuperappHelperFactory superappHelperFactory;
    public final servicehub.ServiceHubManagerFactory serviceHubManagerFactory;
    public final Provider<club.lorronia.ClubRepository> clubRepositoryProvider;
    public final Provider<clubdata.ClubDataSource> clubDataSourceProvider;
    /**
     * Both this field and dispatcherProvider deal in coroutine dispatchers but have different
     * declared types. Only dispatcherProvider is a plain Provider<CoroutineDispatcher>.
     */
    public final CoroutineDispatcherProvider coroutineDispatcherProvider;
    public final Provider<webview.WebViewManager> webViewManagerProvider;
    public final Provider<inapp.InAppUpdateRepository> inAppUpdateRepositoryProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final RideOwnerProvider rideOwnerProvider;
    public final RideDriverProvider rideDriverProvider;
    public final report.ReportFactory reportFactory;
    public final mapmodule.MapModuleFactory mapModuleFactory;
    public final Provider<cabride.RideRequestRepository> rideRequestRepositoryProvider;
    public final Provider<cabride.RideRequestDataSource> rideRequestDataSourceProvider;
    public final Provider<mapdata.MapDataRepository> mapDataRepositoryProvider;
    public final Provider<app.map.MapModule> mapModuleProvider;
    public final mapconfig.MapConfigFactory mapConfigFactory;
    public final AccessibilityManagerProvider accessibilityManagerProvider;
    public final Provider<cabride.RideRequestManager> rideRequestManagerProvider;
    public final Provider<price.PriceRepository> priceRepositoryProvider;
    public final Provider<price.PriceDataSource> priceDataSourceProvider;
    public final fare.FareFactory fareFactory;
    public final Provider<cabfeature.OriginFeature> originFeatureProvider;
    public final Provider<voip.VoipRepository> voipRepositoryProvider;
    public final Provider<call.CallManager> callManagerProvider;
    public final Provider<cabfeature.DestinationFeature> destinationFeatureProvider;
    public final Provider<quaravan.QuaraVanFeatures> quaraVanFeaturesProvider;
    public final Provider<request.RequestManager> requestManagerProvider;
    public final Provider<cabfeature.OptionsFeature> optionsFeatureProvider;
    public final Provider<cabfeature.PaymentFeature> paymentFeatureProvider;
    public final Provider<cabfeature.WaitingFeature> waitingFeatureProvider;
    public final Provider<cabfeature.BoardingFeature> boardingFeatureProvider;
    public final Provider<cabfeature.RidingFeature> ridingFeatureProvider;
    public final Provider<callatec.CallaTecRepository> callaTecRepositoryProvider;
    public final mapfactory.MapFactory mapFactory;
    public final origin.OriginRepositoryFactory originRepositoryFactory;
    public final destination.DestinationRepositoryFactory destinationRepositoryFactory;
    public final options.OptionsRepositoryFactory optionsRepositoryFactory;
    public final waiting.WaitingPresenterFactory waitingPresenterFactory;
    public final boarding.BoardingPresenterFactory boardingPresenterFactory;
    public final riding.RidingPresenterFactory ridingPresenterFactory;
    public final Provider<ridechat.RideChatRepository> rideChatRepositoryProvider;
    public final Provider<modules.ModuleHolder> moduleHolderProvider;
    public final pickup.PickupRepositoryFactory pickupRepositoryFactory;
    public final dropoff.DropOffRepositoryFactory dropOffRepositoryFactory;
    public final dropoff.DropOffManagerFactory dropOffManagerFactory;
    public final stop.StopRepositoryFactory stopRepositoryFactory;
    public final Provider<prebook.PreBookRepository> preBookRepositoryProvider;
    public final receipt.ReceiptFactory receiptFactory;
    public final tip.TipFactory tipFactory;
    public final Provider<cabfeature.RatingFeature> ratingFeatureProvider;
    public final Provider<tipdata.TipRepository> tipRepositoryProvider;
    public final cancel.CancelFactory cancelFactory;
    public final Provider<canceldata.CancelRepository> cancelRepositoryProvider;
    public final Provider<cabfeature.ReceiptFeature> receiptFeatureProvider;
    public final support.SupportFactory supportFactory;
    public final Provider<supportdata.SupportRepository> supportRepositoryProvider;
    public final share.ShareRideFactory shareRideFactory;
    public final Provider<sharedata.ShareRideRepository> shareRideRepositoryProvider;
    public final sos.SosFactory sosFactory;
    public final driver.DriverInfoFactory driverInfoFactory;
    public final plate.PlateFactory plateFactory;
    public final Provider<cabfeature.SafetyFeature> safetyFeatureProvider;
    public final Provider<ridehistory.RideHistoryCache> rideHistoryCacheProvider;
    public final Provider<rideanalytics.RideAnalytics> rideAnalyticsProvider;
    public final Provider<cabfeature.SupportFeature> supportFeatureProvider;
    public final Provider<events.EventRepository> eventRepositoryProvider;
    public final Provider<network.NetworkStateDataSource> networkStateDataSourceProvider;
    public final NetworkClientProvider networkClientProvider;
    public final Provider<network.NetworkStateRepository> networkStateRepositoryProvider;
    public final Provider<network.NetworkStateManager> networkStateManagerProvider;
    public final PermissionManagerProvider permissionManagerProvider;
    public final Provider<upcoming.UpcomingRideRepository> upcomingRideRepositoryProvider;
    public final Provider<upcoming.UpcomingRideManager> upcomingRideManagerProvider;
    public final Provider<superapp.SuperappCoordinator> superappCoordinatorProvider;
    public final Provider<superapp.SuperappDataSource> superappDataSourceProvider;
    public final Provider<app.superapp.api.TabManager> tabManagerProvider;
    public final widget.WidgetMapperFactory widgetMapperFactory;
    public final Provider<sections.SectionRepository> sectionRepositoryProvider;
    public final Provider<sections.SectionManager> sectionManagerProvider;
    public final Provider<widget.WidgetCache> widgetCacheProvider;
    public final Provider<superapp.SuperappInteractor> superappInteractorProvider;
    public final Provider<shortcut.ShortcutRepository> shortcutRepositoryProvider;
    public final Provider<shortcut.ShortcutDataSource> shortcutDataSourceProvider;
    public final Provider<ridemanager.RideCoordinator> rideCoordinatorProvider;
    public final Provider<app.ride.state3.RideStateMachine> rideStateMachineProvider;
    public final Provider<push.PushDataSource> pushDataSourceProvider;
    public final Provider<push.PushRepository> pushRepositoryProvider;
    public final Provider<pushtoken.PushTokenManager> pushTokenManagerProvider;
    public final Provider<credit.CreditDataSource> creditDataSourceProvider;
    public final Provider<credit.CreditRepository> creditRepositoryProvider;
    public final Provider<transactions.TransactionRepository> transactionRepositoryProvider;
    public final Provider<topup.TopUpRepository> topUpRepositoryProvider;
    public final Provider<directdebit.DirectDebitRepository> directDebitRepositoryProvider;
    public final Provider<news.NewsDataSource> newsDataSourceProvider;
    public final Provider<news.NewsRepository> newsRepositoryProvider;
    public final Provider<superapp.SuperappNavigator> superappNavigatorProvider;
    public final Provider<announcement.AnnouncementRepository> announcementRepositoryProvider;
    public final Provider<survey.SurveyRepository> surveyRepositoryProvider;
    public final Provider<DataStore<Preferences>> surveyDataStoreProvider;
    public final Provider<surveydata.SurveyDataSource> surveyDataSourceProvider;
    public final Provider<locality.LocalityDataSource> localityDataSourceProvider;
    public final Provider<geocode.GeocodeDataSource> geocodeDataSourceProvider;
    public final Provider<mapsearch.ReverseGeocodeRepository> reverseGeocodeRepositoryProvider;
    public final Provider<reversegeo.ReverseGeocodeDataSource> reverseGeocodeDataSourceProvider;
    public final Provider<mapsearch.PlaceSearchRepository> placeSearchRepositoryProvider;
    public final Provider<area.AreaDataSource> areaDataSourceProvider;
    public final Provider<mapsearch.AreaRepository> areaRepositoryProvider;
    public final Provider<route.RouteDataSource> routeDataSourceProvider;
    public final Provider<mapsearch.RouteRepository> routeRepositoryProvider;
    public final Provider<snaproad.DraveDorDataSource> draveDorDataSourceProvider;
    public final Provider<mapsearch.DraveDorRepository> draveDorRepositoryProvider;
    public final Provider<traffic.TrafficDataSource> trafficDataSourceProvider;
    public final Provider<DataStore<Preferences>> trafficDataStoreProvider;
    public final Provider<mapsearch.TrafficRepository> trafficRepositoryProvider;
    public final Provider<zone.ZoneDataSource> zoneDataSourceProvider;
    public final Provider<zone.ZoneApi> zoneApiProvider;
    /**
     * Non-final again from here until analyticsManagerProvider. These fields can be reassigned
     * after construction, with the same visibility limits across threads noted above.
     */
    public Provider<mapsearch.ZoneRepository> zoneRepositoryProvider;
    public Provider<camera.CameraDataSource> cameraDataSourceProvider;
    public Provider<mapsearch.CameraRepository> cameraRepositoryProvider;
    public Provider<insurance.InsuranceRepository> insuranceRepositoryProvider;
    public Provider<bus.BusRepository> busRepositoryProvider;
    public Provider<train.TrainRepository> trainRepositoryProvider;
    public Provider<hotel.HotelRepository> hotelRepositoryProvider;
    public Provider<flight.FlightRepository> flightRepositoryProvider;
    public Provider<charity.CharityRepository> charityRepositoryProvider;
    public Provider<bill.BillRepository> billRepositoryProvider;
    public Provider<mobilecharge.MobileChargeRepository> mobileChargeRepositoryProvider;
    public Provider<internet.InternetPackageRepository> internetPackageRepositoryProvider;
    public Provider<donation.DonationRepository> donationRepositoryProvider;
    public Provider<gift.GiftCardRepository> giftCardRepositoryProvider;
    public Provider<superapp.SuperappTracker> superappTrackerProvider;
    public Provider<parking.ParkingRepository> parkingRepositoryProvider;
    public Provider<fuel.FuelRepository> fuelRepositoryProvider;
    public Provider<ticketing.TicketingRepository> ticketingRepositoryProvider;
    public Provider<eventticket.EventTicketRepository> eventTicketRepositoryProvider;
    public Provider<inapp.InAppUpdateManager> inAppUpdateManagerProvider;
    public ProSettingsProvider proSettingsProvider;
    public proplan.ProPlanRepositoryFactory proPlanRepositoryFactory;
    public Provider<proplan.ProPlanRepository> proPlanRepositoryProvider;
    public proapi.ProApiFactory proApiFactory;
    /**
     * Typed on prostore.ProPreferences, separate from proDataStoreProvider, which uses the generic
     * Preferences type.
     */
    public Provider<DataStore<prostore.ProPreferences>> proPreferencesDataStoreProvider;
    public Provider<probenefit.ProBenefitRepository> proBenefitRepositoryProvider;
    public ProStatusProvider proStatusProvider;
    public Provider<pro.ProDataSource> proDataSourceProvider;
    public Provider<propurchase.ProPurchaseRepository> proPurchaseRepositoryProvider;
    public Provider<propurchase.ProPurchaseDataSource> proPurchaseDataSourceProvider;
    public Provider<pro.ProManager> proManagerProvider;
    public Provider<prohistory.ProHistoryRepository> proHistoryRepositoryProvider;
    public Provider<homelayout.HomeLayoutRepository> homeLayoutRepositoryProvider;
    public RideHelperProvider rideHelperProvider;
    public Provider<homedomain.HomeFeedRepository> homeFeedRepositoryProvider;
    public Provider<dynamiccard.DynamicCardRepository> dynamicCardRepositoryProvider;
    public Provider<dynamiccard.DynamicCardDataSource> dynamicCardDataSourceProvider;
    public cardapi.CardApiFactory cardApiFactory;
    public cardapi.CardMapperFactory cardMapperFactory;
    public Provider<homedomain.HomeDataSource> homeDataSourceProvider;
    public Provider<homeui.HomeStateRepository> homeStateRepositoryProvider;
    public Provider<homeui.HomeStateDataSource> homeStateDataSourceProvider;
    public content.ContentMapperFactory contentMapperFactory;
    public content.ContentCacheFactory contentCacheFactory;
    /**
     * One more Provider<DataStore<Preferences>>. Like the others, it is told apart only by its
     * name.
     */
    public Provider<DataStore<Preferences>> homeLayoutDataStoreProvider;
    public Provider<homelayout.HomeLayoutDataSource> homeLayoutDataSourceProvider;
    public Provider<homecache.HomeCache> homeCacheProvider;
    public Provider<homedomain.HomeUseCase> homeUseCaseProvider;
    public Provider<homeui.HomeStateManager> homeStateManagerProvider;
    public Provider<sharing.ShareManager> shareManagerProvider;
    public Provider<badge.BadgeRepository> badgeRepositoryProvider;
    public Provider<superapp.SuperappStateRepository> superappStateRepositoryProvider;
    public Provider<widget.WidgetInteractor> widgetInteractorProvider;
    public Provider<homeevents.HomeEventDataSource> homeEventDataSourceProvider;
    public Provider<traffic.TrafficLayer> trafficLayerProvider;
    public Provider<maplayer.MapLayerRepository> mapLayerRepositoryProvider;
    public Provider<coupon.CouponRepository> couponRepositoryProvider;
    public Provider<coupon.CouponManager> couponManagerProvider;
    public Provider<coupon.CouponDataSource> couponDataSourceProvider;
    public Provider<club.ralvebex.datasource.PointsRepository> pointsRepositoryProvider;
    public Provider<servicehub.ServiceHubDataSource> serviceHubDataSourceProvider;
    public Provider<servicelist.ServiceListDataSource> serviceListDataSourceProvider;
    public storyusecase.StoryHomeUseCaseFactory storyHomeUseCaseFactory;
    public Provider<storylink.StoryDeepLinkStrategy> storyDeepLinkStrategyProvider;
    public Provider<storyevent.StoryEventRepository> storyEventRepositoryProvider;
    public Provider<storyevent.StoryEventDataSource> storyEventDataSourceProvider;
    public Provider<storyprogress.StoryProgressRepository> storyProgressRepositoryProvider;
    /**
     * Shares the generic DataStore<Preferences> type with the other stores. Keep the story
     * progress store on this field when rewiring.
     */
    public Provider<DataStore<Preferences>> storyProgressDataStoreProvider;
    public Provider<storyprogress.StoryProgressDataSource> storyProgressDataSourceProvider;
    public Provider<storyprogress.StoryProgressManager> storyProgressManagerProvider;
    public Provider<storyprogress.StoryProgressTracker> storyProgressTrackerProvider;
    public Provider<storyanalytics.StoryAnalytics> storyAnalyticsProvider;
    public Provider<storyinteractor.StoryInteractor> storyInteractorProvider;
    /**
     * Final from here to the end of the class, so these are assigned once during construction and
     * cannot be replaced afterward.
     */
    public final Provider<analytics.AnalyticsManager> analyticsManagerProvider;
    public final Provider<appstate.AppStateManager> appStateManagerProvider;
    public final Provider<messaging.MessagingRepository> messagingRepositoryProvider;
    public final Provider<minetia.MineTiaRepository> mineTiaRepositoryProvider;
    public final Provider<cabfeature.ChatFeature> chatFeatureProvider;
  /**
   * Not final and not assigned directly in the constructor, unlike most fields. The feature
   * registry binding reads it after initializeRemaining has run, so it must hold a provider by
   * then.
   */
  public LaunchDependencyProvider launchDependencyProvider;

  /**
   * Same rule as launchDependencyProvider: it is non-final, and the feature registry binding reads
   * it after initializeRemaining.
   */
  public Provider<DataStore<Preferences>> launchDataStoreProvider;

  /**
   * Also not wrapped in DoubleCheck. It goes alongside contextProvider into the nested factories
   * of several DataStore bindings.
   */
  public final PlatformModule authProvider;

  public final Provider<DataStore<Preferences>> notificationSettingsDataStoreProvider;

  public final Provider<deeplink8.DeepLinkStorage> deepLinkStorageProvider;

  public final Provider<passkey.data.CredentialDataProtoPreferenceRepository> credentialRepositoryProvider;

  public final Provider<DataStore<Preferences>> autoUpdateDataStoreProvider;

  public final Provider<app.update.prefs.AutoUpdateStore> autoUpdateStoreProvider;

  public final Provider<DataStore<Preferences>> expiringDataStoreProvider;

  public final Provider<app.update2.UpdateRepository> updateRepositoryProvider;

  public final AccountHelperHolder accountHelperHolder;

  public final Provider<updatefile.AppUpdateFileManager> appUpdateFileManagerProvider;

  public final ServiceModuleHolder serviceModuleHolder;

  public final Provider<app.update2.AppUpdateConfigImpl> appUpdateConfigProvider;

  public final Provider<app.update2.AppUpdateExceptionHandlerImpl> appUpdateExceptionHandlerProvider;

  public final appupdate.ManagerFactory managerFactory;

  public final Provider<app.update2.AppUpdateDownloadHandlerImpl> appUpdateDownloadHandlerProvider;

  public final Provider<app.update2.AppUpdateInstallationHandlerImpl> appUpdateInstallationHandlerProvider;

  public final Provider<DataStore<Preferences>> onboardingDataStoreProvider;

  public final Provider<app.resources19.OnBoardingEvent> onBoardingEventProvider;

  public final Provider<applaunch.AppLaunchStateManager> appLaunchStateManagerProvider;

  public final ApplicationModuleHolder applicationModuleHolder;

  public final Provider<illustration.IllustrationApi> illustrationApiProvider;

  public final Provider<illustration.WorkerConfig> workerConfigProvider;

  public final BuildConfigModule buildConfigModule;

  public final Provider<environment.EnvironmentalImpactListener> environmentalImpactListenerProvider;

  public final Provider<environment.ArgusApi> argusApiProvider;

  public final Provider<vpn.VpnSessionManager> vpnSessionManagerProvider;

  public final Provider<DataStore<eventmodel.EventLog>> eventLogDataStoreProvider;

  public final Provider<deeplinkhelper.DeepLinkHelper> deepLinkHelperProvider;

  public final DatabaseModuleHolder databaseModuleHolder;

  public final Provider<sos.SosNetworkDataSource> sosNetworkDataSourceProvider;

  public final Provider<sos.SosPreferences> sosPreferencesProvider;

  public final Provider<DataStore<Preferences>> sosDataStoreProvider;

  public final Provider<sos.SOSDataManagerImpl> sosDataManagerProvider;

  public final RideDataHolder rideDataHolder;

  public final CoroutineModuleHolder coroutineModuleHolder;

  public final ConfigModuleHolder configModuleHolder;

  public final Provider<sos.SosManager> sosManagerProvider;

  public final AppStateHolder appStateHolder;

  public final SessionModuleHolder sessionModuleHolder;

  public final EventModuleHolder eventModuleHolder;

  public final NetworkModuleHolder networkModuleHolder;

  public final Provider<remoteconfig.RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> homeDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> rideDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> walletDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> profileDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> serviceDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> webDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> settingsDeepLinkHandlerProvider;

  public final Provider<deeplinkhelper.DeepLinkDispatcher> deepLinkDispatcherProvider;

  public final Provider<location.LocationDataSource> locationDataSourceProvider;

  public final DispatcherModuleHolder dispatcherModuleHolder;

  public final Provider<locationimpl.LocationManager> locationManagerProvider;

  public final Provider<ride.RideStateStore> rideStateStoreProvider;

  public final Provider<ride.RidePreferences> ridePreferencesProvider;

  public final Provider<DataStore<ridemodel.RideSnapshot>> rideSnapshotDataStoreProvider;

  public final Provider<rideapi.RideApi> rideApiProvider;

  public final UserModuleHolder userModuleHolder;

  public final Provider<chat.ChatApi> chatApiProvider;

  public final RetrofitModuleHolder retrofitModuleHolder;

  public final HttpClientModuleHolder httpClientModuleHolder;

  public final Provider<profile.ProfileApi> profileApiProvider;

  public final Provider<profile.ProfileRemoteDataSource> profileRemoteDataSourceProvider;

  public final Provider<DataStore<profilemodel.ProfileData>> profileDataStoreProvider;

  public final profilestore.ProfileStoreFactory profileStoreFactory;

  public final profiledata.ProfileLocalDataSourceFactory profileLocalDataSourceFactory;

  public final ResourcesModuleHolder resourcesModuleHolder;

  public final Provider<profilerepository.ProfileRepository> profileRepositoryProvider;

  public final Provider<profiledomain.ProfileInteractor> profileInteractorProvider;

  public final Provider<toast.ToastManager> toastManagerProvider;

  public final Provider<DataStore<Preferences>> tripDataStoreProvider;

  public final Provider<trip.TripPreferences> tripPreferencesProvider;

  public final Provider<tripsettings.TripSettings> tripSettingsProvider;

  public final tripdomain.TripSettingsUseCaseFactory tripSettingsUseCaseFactory;

  public final Provider<tripreport.TripReporter> tripReporterProvider;

  public final Provider<client.ClientInfo> clientInfoProvider;

  public final Provider<superapp.SuperappApi> superappApiProvider;

  public final Provider<superapp.SuperappRemoteDataSource> superappRemoteDataSourceProvider;

  public final Provider<superappdb.SuperappDao> superappDaoProvider;

  public final Provider<superappdb.SuperappLocalDataSource> superappLocalDataSourceProvider;

  public final content.ServicesDataSourceFactory servicesDataSourceFactory;

  public final mapper.SectionMapperFactory sectionMapperFactory;

  public final mapper.ActionMapperFactory actionMapperFactory;

  public final app.home.mapper.BannerMapperFactory bannerMapperFactory;

  public final mapper.CarouselMapperFactory carouselMapperFactory;

  public final mapper.GridMapperFactory gridMapperFactory;

  public final mapper.ListMapperFactory listMapperFactory;

  public final widget.WidgetRepositoryFactory widgetRepositoryFactory;

  public final homemapper.HomeSectionMapperFactory homeSectionMapperFactory;

  public final homemapper.HomeBannerMapperFactory homeBannerMapperFactory;

  public final Provider<homedomain.HomeInteractor> homeInteractorProvider;

  public final Provider<homeevent.HomeEventTracker> homeEventTrackerProvider;

  public final Provider<service.ServiceRepository> serviceRepositoryProvider;

  public final Provider<servicedomain.ServiceSelector> serviceSelectorProvider;

  public final servicefeature.ServiceFeatureUseCaseFactory serviceFeatureUseCaseFactory;

  public final Provider<servicefeaturedata.ServiceFeatureCache> serviceFeatureCacheProvider;

  public final Provider<servicefeature.ServiceFeatureManager> serviceFeatureManagerProvider;

  public final servicedomain.ServiceListUseCaseFactory serviceListUseCaseFactory;

  public final Provider<ticket.TicketStore> ticketStoreProvider;

  public final Provider<ticketdomain.TicketManager> ticketManagerProvider;

  public final servicedomain.ServiceNavigatorFactory serviceNavigatorFactory;

  public final servicefeature.ServiceLauncherFactory serviceLauncherFactory;

  public final Provider<voucherapi.VoucherApi> voucherApiProvider;

  public final LoggerModuleHolder loggerModuleHolder;

  public final Provider<tripdomain.TripHistory> tripHistoryProvider;

  /**
   * Statement order is dependency order. Each factory receives the provider objects held in fields
   * at the moment it is created, so a field must be assigned before any statement that passes it.
   * Moving a line above its inputs hands a null provider into the factory. Wrapping a factory in
   * DoubleCheck.provider builds nothing yet. The object is created on the first get() and the same
   * instance is returned afterwards, with locking so that concurrent first calls still yield one
   * instance.
   */
  public AppComponentImpl(core.CoreComponent coreComponent) {
    this.coreComponent = coreComponent;
    this.contextProvider = new LazyFactoryKt(coreComponent);
    this.authProvider = new PlatformModule(coreComponent);
    // Every DataStore binding is wrapped in DoubleCheck, so one instance exists per binding for
    // the component's lifetime. androidx DataStore allows only one active instance per file in a
    // process, and a second instance over the same file fails when used.
    this.notificationSettingsDataStoreProvider = DoubleCheck.provider(notification.NotificationSettingsFactory.create(contextProvider, language.LanguageHelperFactory.create(contextProvider, authProvider)));
    // Takes the notification settings DataStore above, so it must come after it and shares that
    // same cached instance.
    this.deepLinkStorageProvider = DoubleCheck.provider(deeplinkstorage.DeepLinkStorageFactory.create(notificationSettingsDataStoreProvider));
    this.credentialRepositoryProvider = DoubleCheck.provider(credential.CredentialRepositoryFactory.create(credentialsettings.SettingsFactory.create(contextProvider)));
    // The inner PagingRepositoryFactory result is passed unwrapped and is not cached here; only
    // the outer DataStore is.
    this.autoUpdateDataStoreProvider = DoubleCheck.provider(app.update.prefs.AutoUpdateStoreFactory.create(contextProvider, app.factory.PagingRepositoryFactory.create(contextProvider, authProvider)));
    // Shared by updateRepositoryProvider and managerFactory below, which both receive this one
    // cached store.
    this.autoUpdateStoreProvider = DoubleCheck.provider(autoupdate.AutoUpdateStoreImplFactory.create(autoUpdateDataStoreProvider));
    this.expiringDataStoreProvider = DoubleCheck.provider(notification.ExpiringStoreFactory.create(contextProvider));
    this.updateRepositoryProvider = DoubleCheck.provider(app.factory.ComponentFactory.create(autoUpdateStoreProvider));
    this.accountHelperHolder = new AccountHelperHolder(coreComponent);
    this.appUpdateFileManagerProvider = DoubleCheck.provider(updatedata.AppUpdateUseCaseFactory.create(contextProvider));
    this.serviceModuleHolder = new ServiceModuleHolder(coreComponent);
    // accountHelperHolder and serviceModuleHolder are built just above because this factory takes
    // them. The resulting config is then shared by the download and installation handlers.
    this.appUpdateConfigProvider = DoubleCheck.provider(appupdate.ViewModelFactory.create(updateRepositoryProvider, accountHelperHolder, appUpdateFileManagerProvider, serviceModuleHolder));
    // This one cached exception handler is passed to both the download and the installation
    // handler, so both use the same instance.
    this.appUpdateExceptionHandlerProvider = DoubleCheck.provider(app.update2.StateFactory.create());
    // Not wrapped in DoubleCheck. The download handler receives the factory itself, not a cached
    // manager.
    this.managerFactory = appupdate.ManagerFactory.create(contextProvider, autoUpdateStoreProvider);
    // The raw (Provider) cast only satisfies the generic parameter type; the same provider object
    // is passed. This handler and the installation handler both get the one cached config.
    this.appUpdateDownloadHandlerProvider = DoubleCheck.provider(app.update2.ScreenModelFactory.create((Provider) appUpdateConfigProvider, appUpdateExceptionHandlerProvider, updateRepositoryProvider, appUpdateFileManagerProvider, serviceModuleHolder, managerFactory));
    this.appUpdateInstallationHandlerProvider = DoubleCheck.provider(app.update2.ProcessorFactory.create((Provider) appUpdateConfigProvider, updateRepositoryProvider, appUpdateExceptionHandlerProvider, appUpdateFileManagerProvider));
    this.onboardingDataStoreProvider = DoubleCheck.provider(onboardingdata.OnboardingDataStoreFactory.create(contextProvider, onboardingdatabase.DatabaseFactory.create(contextProvider, authProvider)));
    this.onboardingRepositoryProvider = DoubleCheck.provider(content.ContentRepositoryFactory.create(onboardingDataStoreProvider));
    this.onBoardingEventProvider = DoubleCheck.provider(onboardingevent.OnBoardingEventFactory.create());
    this.appLaunchStateManagerProvider = DoubleCheck.provider(appstarter.AdapterFactory.create(deepLinkStorageProvider));
    this.applicationModuleHolder = new ApplicationModuleHolder(coreComponent);
    // Depends on the download handler, so it must stay after it.
    this.illustrationApiProvider = DoubleCheck.provider(feature.FeatureInjectorFactory.create((Provider) appUpdateDownloadHandlerProvider));
    this.workerConfigProvider = DoubleCheck.provider(IllustrationApiFactory.create(applicationModuleHolder, illustrationApiProvider));
    this.buildConfigModule = new BuildConfigModule(coreComponent);
    this.environmentalImpactListenerProvider = DoubleCheck.provider(feature.EnvironmentalImpactListenerFactory.create(buildConfigModule, serviceModuleHolder, contextProvider));
    this.argusApiProvider = DoubleCheck.provider(ArgusFactory.create(applicationModuleHolder, contextProvider, environmentalImpactListenerProvider));
    this.vpnSessionManagerProvider = DoubleCheck.provider(vpn.VpnSessionFactory.create());
    this.eventLogDataStoreProvider = DoubleCheck.provider(event.EventFactory.create(contextProvider));
    this.deepLinkHelperProvider = DoubleCheck.provider(deeplinkhelper.DeepLinkHelperFactory.create());
    this.databaseModuleHolder = new DatabaseModuleHolder(coreComponent);
    this.sosNetworkDataSourceProvider = DoubleCheck.provider(sos.SosNetworkDataSourceFactory.create(databaseModuleHolder));
    this.sosPreferencesProvider = DoubleCheck.provider(sos.SosPreferencesImpl_Factory.create(contextProvider));
    // sosPreferencesProvider is passed as a provider rather than a built object. The raw cast
    // changes only the compile-time type.
    this.sosDataStoreProvider = DoubleCheck.provider(sosdata.SosDataStoreFactory.create(contextProvider, (Provider) sosPreferencesProvider));
    this.sosDataManagerProvider = DoubleCheck.provider(sos.SOSDataManagerImpl_Factory.create((Provider) sosNetworkDataSourceProvider, sosDataStoreProvider));
    this.rideDataHolder = new RideDataHolder(coreComponent);
    // Kept in a local because, within this constructor, only the SOS manager takes it.
    LocationModuleHolder locationModuleHolder = new LocationModuleHolder(coreComponent);
    this.coroutineModuleHolder = new CoroutineModuleHolder(coreComponent);
    this.configModuleHolder = new ConfigModuleHolder(coreComponent);
    // All seven inputs, including sosDataManagerProvider, are assigned above this statement.
    this.sosManagerProvider = DoubleCheck.provider(sos.SosManagerFactory.create((Provider) sosDataManagerProvider, rideDataHolder, locationModuleHolder, accountHelperHolder, coroutineModuleHolder, serviceModuleHolder, configModuleHolder));
    this.appStateHolder = new AppStateHolder(coreComponent);
    this.sessionModuleHolder = new SessionModuleHolder(coreComponent);
    this.eventModuleHolder = new EventModuleHolder(coreComponent);
    this.networkModuleHolder = new NetworkModuleHolder(coreComponent);
    this.analyticsManagerProvider = DoubleCheck.provider(analyticsimpl.AnalyticsManagerFactory.create(contextProvider, appStateHolder, sessionModuleHolder, eventModuleHolder, accountHelperHolder, databaseModuleHolder, rideDataHolder, configModuleHolder, networkModuleHolder));
    this.remoteConfigManagerProvider = DoubleCheck.provider(remoteconfigimpl.RemoteConfigManagerFactory.create());
    // Each handler is cached on its own, so the handler set below yields the same handler
    // instances whenever the dispatcher reads it.
    this.homeDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.HomeDeepLinkHandlerFactory.create());
    this.rideDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.RideDeepLinkHandlerFactory.create());
    this.walletDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.WalletDeepLinkHandlerFactory.create());
    this.profileDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.ProfileDeepLinkHandlerFactory.create());
    this.serviceDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.ServiceDeepLinkHandlerFactory.create());
    this.webDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.WebDeepLinkHandlerFactory.create());
    this.settingsDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.SettingsDeepLinkHandlerFactory.create());
    // The 7 passed to SetFactory.builder equals the number of addProvider calls that follow (home,
    // ride, wallet, profile, service, web, settings); change it together with those calls. The
    // promotion handler created later in the constructor is not part of this set.
    this.deepLinkDispatcherProvider = DoubleCheck.provider(deeplinkhelper.DeepLinkDispatcherFactory.create(appStateHolder,
        deeplinkhelper.DeepLinkHandlersFactory.create(SetFactory.builder(7, 0).addProvider(homeDeepLinkHandlerProvider).addProvider(rideDeepLinkHandlerProvider).addProvider(walletDeepLinkHandlerProvider).addProvider(profileDeepLinkHandlerProvider)
        .addProvider(serviceDeepLinkHandlerProvider).addProvider(webDeepLinkHandlerProvider).addProvider(settingsDeepLinkHandlerProvider).build())));
    this.locationDataSourceProvider = DoubleCheck.provider(locationimpl.LocationDataSourceFactory.create(databaseModuleHolder));
    this.dispatcherModuleHolder = new DispatcherModuleHolder(coreComponent);
    // Needs locationDataSourceProvider and dispatcherModuleHolder, both assigned immediately
    // above.
    this.locationManagerProvider = DoubleCheck.provider(locationimpl.LocationManagerFactory.create(accountHelperHolder, locationDataSourceProvider, dispatcherModuleHolder));
    this.rideStateStoreProvider = DoubleCheck.provider(ride.RideStateStoreFactory.create());
    this.ridePreferencesProvider = DoubleCheck.provider(ride.RidePreferencesFactory.create(contextProvider));
    // The ride state store and ride preferences are passed as providers. The raw casts change only
    // the compile-time type.
    this.rideSnapshotDataStoreProvider = DoubleCheck.provider(ridedata.RideDataStoreFactory.create(contextProvider, (Provider) rideStateStoreProvider, (Provider) ridePreferencesProvider));
    this.rideApiProvider = DoubleCheck.provider(ride.RideApiFactory.create(databaseModuleHolder));
    this.rideRepositoryProvider = DoubleCheck.provider(ride.RideRepositoryFactory.create(rideSnapshotDataStoreProvider, rideApiProvider));
    // Local, like locationModuleHolder, because only rideManagerProvider takes it here.
    MapModuleHolder mapModuleHolder = new MapModuleHolder(coreComponent);
    this.userModuleHolder = new UserModuleHolder(coreComponent);
    // Also receives remoteConfigManagerProvider, so that binding must stay above this line.
    this.rideManagerProvider = DoubleCheck.provider(ride.RideManagerFactory.create((Provider) rideRepositoryProvider, accountHelperHolder, rideDataHolder, configModuleHolder, mapModuleHolder, userModuleHolder, remoteConfigManagerProvider));
    this.chatApiProvider = DoubleCheck.provider(chat.ChatApiFactory.create(databaseModuleHolder));
    this.chatRepositoryProvider = DoubleCheck.provider(chatimpl.ChatRepositoryFactory.create(chatApiProvider));
    this.retrofitModuleHolder = new RetrofitModuleHolder(coreComponent);
    this.httpClientModuleHolder = new HttpClientModuleHolder(coreComponent);
    this.profileApiProvider = DoubleCheck.provider(profile.ProfileApiFactory.create(retrofitModuleHolder, httpClientModuleHolder, databaseModuleHolder));
    this.profileRemoteDataSourceProvider = DoubleCheck.provider(profile.ProfileRemoteDataSourceFactory.create(profileApiProvider));
    this.profileDataStoreProvider = DoubleCheck.provider(profiledata.ProfileDataStoreFactory.create(contextProvider));
    // Not wrapped in DoubleCheck, unlike profileDataStoreProvider beneath it. The local data
    // source and the cache below both take this factory, so they share the cached DataStore, but
    // this component caches no store object for them.
    this.profileStoreFactory = profilestore.ProfileStoreFactory.create(profileDataStoreProvider);
    this.profileLocalDataSourceFactory = profiledata.ProfileLocalDataSourceFactory.create((Provider) profileStoreFactory);
    // Local because only the profile repository takes it here.
    profiledata.ProfileCacheFactory profileCacheFactory = profiledata.ProfileCacheFactory.create((Provider) profileStoreFactory);
    this.resourcesModuleHolder = new ResourcesModuleHolder(coreComponent);
    // resourcesModuleHolder is created on the line above because this factory takes it.
    this.profileRepositoryProvider = DoubleCheck.provider(profilerepository.ProfileRepositoryFactory.create(profileRemoteDataSourceProvider, serviceModuleHolder, profileLocalDataSourceFactory, profileCacheFactory, resourcesModuleHolder));
    this.profileInteractorProvider = DoubleCheck.provider(profileinteractor.ProfileInteractorFactory.create(profileRepositoryProvider));
    this.toastManagerProvider = DoubleCheck.provider(voucher2.ToastManagerFactory.create());
    this.globalChatProvider = DoubleCheck.provider(chatsdk.GlobalChatFactory.create(applicationModuleHolder));
    // Follows the same one-instance DataStore rule. tripDataStoreProvider is also passed directly
    // to the trip manager later, so that manager and tripPreferencesProvider read one DataStore
    // instance.
    this.tripDataStoreProvider = DoubleCheck.provider(tripdata.TripDataStoreFactory.create(contextProvider, tripmigration.TripMigrationFactory.create(contextProvider, authProvider)));
    this.tripPreferencesProvider = DoubleCheck.provider(trip.TripPreferencesFactory.create(tripDataStoreProvider));
    this.tripSettingsProvider = DoubleCheck.provider(tripimpl.TripSettingsFactory.create(tripPreferencesProvider, accountHelperHolder));
    // Not cached. The trip manager receives this factory, not a cached use case.
    this.tripSettingsUseCaseFactory = tripdomain.TripSettingsUseCaseFactory.create(tripSettingsProvider);
    this.tripReporterProvider = DoubleCheck.provider(tripreport.TripReporterFactory.create(networkModuleHolder));
    this.clientInfoProvider = DoubleCheck.provider(client.ClientInfoFactory.create());
    // Not cached itself. The superapp, club, campaign, content, map and widget API bindings all
    // take it, and each of those caches its own API object.
    this.apiFactory = network.ApiFactory.create(httpClientModuleHolder, retrofitModuleHolder, clientInfoProvider);
    this.superappApiProvider = DoubleCheck.provider(superapp.SuperappApiFactory.create(apiFactory));
    this.superappRemoteDataSourceProvider = DoubleCheck.provider(onboardingdata.SuperappRemoteDataSourceFactory.create(superappApiProvider, serviceModuleHolder));
    // DoubleCheck keeps one database object for the component. The DAO binding below reads from
    // that same instance.
    this.superappDataBaseProvider = DoubleCheck.provider(network.SuperappDataBaseFactory.create(applicationModuleHolder));
    this.superappDaoProvider = DoubleCheck.provider(network.SuperappDaoFactory.create(superappDataBaseProvider));
    this.superappLocalDataSourceProvider = DoubleCheck.provider(superappdb.SuperappLocalDataSourceFactory.create(superappDaoProvider, dispatcherModuleHolder, network.DispatchersFactory.create()));
    // DispatchersFactory.create() is called afresh at each use in this constructor, and none of
    // those results is stored or cached here. onboardingDataStoreProvider also goes to the
    // onboarding repository, so both share that DataStore.
    this.servicesDataSourceFactory = content.ServicesDataSourceFactory.create(superappRemoteDataSourceProvider, superappLocalDataSourceProvider, superappmapper.ServiceMapperFactory.create(superappdata.IconMapperFactory.create(accountHelperHolder)), network.DispatchersFactory.create(), onboardingDataStoreProvider);
    // None of the mapper factories from here down to the widget repository is wrapped in
    // DoubleCheck, so this component caches none of them. ImageMapperFactory.create() is called
    // separately at each place it is needed.
    this.sectionMapperFactory = mapper.SectionMapperFactory.create(mapper.ItemMapperFactory.create(mapper.ImageMapperFactory.create()), mapper.TextMapperFactory.create());
    this.actionMapperFactory = mapper.ActionMapperFactory.create(mapper.ImageMapperFactory.create());
    this.bannerMapperFactory = app.home.mapper.BannerMapperFactory.create(sectionMapperFactory, actionMapperFactory);
    this.carouselMapperFactory = mapper.CarouselMapperFactory.create(sectionMapperFactory, actionMapperFactory);
    this.gridMapperFactory = mapper.GridMapperFactory.create(sectionMapperFactory);
    this.listMapperFactory = mapper.ListMapperFactory.create(sectionMapperFactory);
    // Needs the banner, carousel, grid and list mapper factories assigned just above.
    this.widgetMapperFactory = mapper.WidgetMapperFactory.create(bannerMapperFactory, carouselMapperFactory, gridMapperFactory, listMapperFactory, mapper.TileMapperFactory.create(sectionMapperFactory, mapper.BadgeMapperFactory.create(mapper.ColorMapperFactory.create(), mapper.ImageMapperFactory.create())));
    this.widgetRepositoryFactory = widget.WidgetRepositoryFactory.create(widgetdata.WidgetApiFactory.create(), widgetMapperFactory);
    this.homeSectionMapperFactory = homemapper.HomeSectionMapperFactory.create(homemapper.HomeItemMapperFactory.create(), homemapper.HomeIconMapperFactory.create());
    this.homeBannerMapperFactory = homemapper.HomeBannerMapperFactory.create(homemapper.HomeItemMapperFactory.create());
    // The repository is cached, unlike the mapper factories it takes. The home sections, banners
    // and tile mapper bindings later all share this one repository.
    this.homeRepositoryProvider = DoubleCheck.provider(home.HomeRepositoryFactory.create((Provider) widgetRepositoryFactory, homemapper.HomeItemMapperFactory.create(), homemapper.HomeIconMapperFactory.create(), homeSectionMapperFactory, homeBannerMapperFactory, serviceModuleHolder));
    this.homeInteractorProvider = DoubleCheck.provider(homedomain.HomeInteractorFactory.create(homeRepositoryProvider));
    this.homeEventTrackerProvider = DoubleCheck.provider(homeevent.HomeEventTrackerFactory.create(networkModuleHolder));
    // homeInteractorProvider must already be assigned, which places this after the home
    // interactor. The raw casts change only the compile-time type.
    this.superappRepositoryProvider = DoubleCheck.provider(superappdata.SuperappRepositoryFactory.create((Provider) servicesDataSourceFactory, coroutineModuleHolder, (Provider) homeInteractorProvider, network.DispatchersFactory.create(), homeEventTrackerProvider));
    // This is the same field as superappRepositoryProvider above; the explicit this changes
    // nothing.
    this.serviceRepositoryProvider = DoubleCheck.provider(service.ServiceRepositoryFactory.create(this.superappRepositoryProvider));
    this.serviceSelectorProvider = DoubleCheck.provider(servicedomain.ServiceSelectorFactory.create(serviceModuleHolder));
    // Not cached. The feature manager below takes this factory, and only the manager is cached.
    this.serviceFeatureUseCaseFactory = servicefeature.ServiceFeatureUseCaseFactory.create((Provider) serviceRepositoryProvider, (Provider) serviceSelectorProvider);
    this.serviceFeatureCacheProvider = DoubleCheck.provider(servicefeaturedata.ServiceFeatureCacheFactory.create());
    this.serviceFeatureManagerProvider = DoubleCheck.provider(servicefeature.ServiceFeatureManagerFactory.create(serviceFeatureUseCaseFactory, serviceFeatureCacheProvider));
    this.serviceListUseCaseFactory = servicedomain.ServiceListUseCaseFactory.create(this.superappRepositoryProvider);
    this.ticketStoreProvider = DoubleCheck.provider(ticket.TicketStoreFactory.create());
    this.ticketManagerProvider = DoubleCheck.provider(ticketdomain.TicketManagerFactory.create(ticketStoreProvider));
    this.serviceNavigatorFactory = servicedomain.ServiceNavigatorFactory.create(serviceModuleHolder, buildConfigModule, accountHelperHolder);
    // The ticket manager and the service navigator factory must both be assigned before this
    // statement.
    this.serviceLauncherFactory = servicefeature.ServiceLauncherFactory.create((Provider) serviceListUseCaseFactory, (Provider) serviceSelectorProvider, accountHelperHolder, (Provider) ticketManagerProvider, (Provider) serviceNavigatorFactory, coroutineModuleHolder);
    this.voucherApiProvider = DoubleCheck.provider(voucherapiimpl.VoucherApiFactory.create(databaseModuleHolder));
    this.voucherRepositoryProvider = DoubleCheck.provider(voucher.VoucherRepositoryFactory.create(voucherApiProvider));
    this.loggerModuleHolder = new LoggerModuleHolder(coreComponent);
    this.tripHistoryProvider = DoubleCheck.provider(tripdomain.TripHistoryFactory.create((Provider) voucherRepositoryProvider, loggerModuleHolder));
    // The news repository and the service feature router later take this provider, so it must stay
    // above both. It reuses tripDataStoreProvider, the same DataStore instance as
    // tripPreferencesProvider.
    this.tripManagerProvider = DoubleCheck.provider(tripimpl.TripManagerFactory.create(tripdomain.TripOriginFactory.create(), tripSettingsUseCaseFactory, tripdomain.TripDestinationFactory.create(), tripReporterProvider, serviceFeatureManagerProvider, accountHelperHolder, tripDataStoreProvider, tripdomain.TripPriceFactory.create(), dispatcherModuleHolder, serviceLauncherFactory,
        tripHistoryProvider));
    this.promotionDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.PromotionDeepLinkHandlerFactory.create());
    this.profileModuleHolder = new ProfileModuleHolder(coreComponent);
    this.walletModuleHolder = new WalletModuleHolder(coreComponent);
    // Not cached. The payment, wallet, gift card, bill, loyalty, insurance, subscription and
    // transaction bindings all take this factory rather than a cached navigator. The payment and
    // locale holders are built inline because nothing else here takes them.
    this.navigatorFactory = navigation.NavigatorFactory.create(rideDataHolder, configModuleHolder, profileModuleHolder, walletModuleHolder, new PaymentModuleHolder(coreComponent), new LocaleModuleHolder(coreComponent));
    this.paymentConfigFactory = payment.PaymentConfigFactory.create(authProvider, networkModuleHolder);
    this.walletStateProvider = DoubleCheck.provider(wallet.WalletStateFactory.create());
    this.walletEventsProvider = DoubleCheck.provider(wallet.WalletEventsFactory.create());
    this.paymentFormatterProvider = DoubleCheck.provider(paymentui.PaymentFormatterFactory.create());
    this.paymentManagerProvider = DoubleCheck.provider(payment.PaymentManagerFactory.create((Provider) navigatorFactory, coroutineModuleHolder, userModuleHolder, accountHelperHolder, paymentConfigFactory, (Provider) walletStateProvider, (Provider) walletEventsProvider,
        (Provider) wallet.WalletMapperFactory.create(), (Provider) paymentFormatterProvider));
    this.currencyFormatterFactory = currency.CurrencyFormatterFactory.create(accountHelperHolder);
    wallet.WalletRepositoryFactory walletRepositoryFactory = wallet.WalletRepositoryFactory.create(wallet.WalletApiFactory.create(retrofitModuleHolder, httpClientModuleHolder, currencyFormatterFactory, databaseModuleHolder), serviceModuleHolder, accountHelperHolder);
    this.featureFlagModuleHolder = new FeatureFlagModuleHolder(coreComponent);
    this.walletManagerProvider = DoubleCheck.provider(wallet.WalletManagerFactory.create(userModuleHolder, (Provider) navigatorFactory, (Provider) walletRepositoryFactory, (Provider) walletEventsProvider, (Provider) walletStateProvider,
        (Provider) wallet.WalletMapperFactory.create(), featureFlagModuleHolder, (Provider) paymentFormatterProvider, loggerModuleHolder));
    this.creditApiProvider = DoubleCheck.provider(credit.CreditApiFactory.create(retrofitModuleHolder, httpClientModuleHolder, currencyFormatterFactory, databaseModuleHolder));
    this.creditRepositoryProvider = DoubleCheck.provider(credit.CreditRepositoryFactory.create(creditApiProvider));
    this.creditUseCaseFactory = creditdomain.CreditUseCaseFactory.create((Provider) creditRepositoryProvider, accountHelperHolder, networkModuleHolder);
    // Each DoubleCheck.provider call over creditUseCaseFactory keeps its own cache. This field and
    // the banner, checkout, transaction, top-up, gift card, direct debit, bill, loyalty,
    // insurance, subscription and cashback credit providers each cache whatever their own first
    // get() returns. They share an instance only if creditUseCaseFactory returns the same object
    // each time.
    this.creditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.bannerStateProvider = DoubleCheck.provider(banner.BannerStateFactory.create());
    this.bannerManagerProvider = DoubleCheck.provider(bannerdomain.BannerManagerFactory.create(bannerStateProvider));
    // Another independent cache over creditUseCaseFactory; see creditUseCaseProvider.
    this.bannerCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.paymentEventBusProvider = DoubleCheck.provider(paymentevent.PaymentEventBusFactory.create());
    // Needs paymentManagerProvider, assigned above. The checkout manager later shares the same
    // cached payment manager.
    this.checkoutConfigProvider = DoubleCheck.provider(checkout.CheckoutConfigFactory.create(accountHelperHolder, authProvider, userModuleHolder, paymentManagerProvider));
    this.checkoutCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.transactionCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.topUpCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.giftCardCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.directDebitCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.userProfileManagerProvider = DoubleCheck.provider(userprofile.UserProfileManagerFactory.create(appStateHolder, rideDataHolder, coroutineModuleHolder, new DeviceModuleHolder(coreComponent), profileModuleHolder, walletModuleHolder, new PermissionModuleHolder(coreComponent)));
    // Hands this component out while the constructor is still running. Fields assigned after this
    // statement stay null until it returns, so nothing may read them through the self provider
    // before construction completes.
    this.paymentGatewayFactory = paymentgateway.PaymentGatewayFactory.create(new ComponentSelfProvider(this));
    this.topUpFormatterFactory = topup.TopUpFormatterFactory.create(currencyFormatterFactory);
    // The 2 equals the two addProvider calls that follow, for the card and gateway top-up methods.
    this.topUpOptionsFactory = topupoptions.TopUpOptionsFactory.create(SetFactory.builder(2, 0).addProvider(topupmethod.CardTopUpMethodFactory.create()).addProvider(topupmethod.GatewayTopUpMethodFactory.create()).build());
    this.topUpUseCaseFactory = topupdomain.TopUpUseCaseFactory.create((Provider) navigatorFactory, accountHelperHolder, (Provider) topupvalidation.TopUpValidatorFactory.create(), topUpFormatterFactory, (Provider) topUpOptionsFactory);
    this.transactionRepositoryFactory = transaction.TransactionRepositoryFactory.create((Provider) navigatorFactory, transactionapi.TransactionApiFactory.create());
    this.transactionCacheFactory = transactiondomain.TransactionCacheFactory.create((Provider) navigatorFactory);
    // The transaction pager is built inline from navigatorFactory and transactionCacheFactory. The
    // checkout manager receives that same cache factory.
    this.transactionHistoryFactory = transactionhistory.TransactionHistoryFactory.create((Provider) navigatorFactory, accountHelperHolder, (Provider) transactionRepositoryFactory, (Provider) transactiondomain.TransactionPagerFactory.create((Provider) navigatorFactory, transactionCacheFactory), loggerModuleHolder,
        (Provider) transactionmapper.TransactionMapperFactory.create());
    // The direct debit repository and its remote data source are built inline and not cached at
    // this level; only the manager is.
    this.directDebitManagerProvider = DoubleCheck.provider(directdebit.DirectDebitManagerFactory.create((Provider) navigatorFactory,
        (Provider) directdebitdata.DirectDebitRepositoryFactory.create((Provider) directdebitdata.DirectDebitRemoteDataSourceFactory.create(directdebitapi.DirectDebitApiFactory.create(contextProvider), accountHelperHolder, (Provider) navigatorFactory), (Provider) navigatorFactory)));
    this.checkoutManagerProvider = DoubleCheck.provider(checkout.CheckoutManagerFactory.create((Provider) navigatorFactory, coroutineModuleHolder, userModuleHolder, paymentManagerProvider, accountHelperHolder, (Provider) paymentGatewayFactory, topUpUseCaseFactory, transactionHistoryFactory, transactionCacheFactory, (Provider) directDebitManagerProvider));
    this.giftCardConfigFactory = giftcard.GiftCardConfigFactory.create(accountHelperHolder);
    this.giftCardApiFactory = giftcarddata.GiftCardApiFactory.create((Provider) giftCardConfigFactory);
    this.giftCardCacheFactory = giftcarddata.GiftCardCacheFactory.create((Provider) navigatorFactory);
    this.giftCardUseCaseFactory = giftcarddomain.GiftCardUseCaseFactory.create((Provider) paymentFormatterProvider,
        giftcarddata.GiftCardRepositoryFactory.create((Provider) navigatorFactory, (Provider) giftCardApiFactory, (Provider) giftCardCacheFactory, (Provider) giftcarddata.GiftCardMapperFactory.create((Provider) navigatorFactory)),
        (Provider) navigatorFactory);
    // Depends on walletManagerProvider, so it must stay after the wallet manager. The subscription
    // manager in turn depends on this one.
    this.giftCardManagerProvider = DoubleCheck.provider(giftcard.GiftCardManagerFactory.create((Provider) navigatorFactory, (Provider) walletManagerProvider, giftCardUseCaseFactory,
        giftcardevent.GiftCardEventFactory.create((Provider) navigatorFactory, (Provider) giftCardConfigFactory), giftcard.GiftCardStateFactory.create(), accountHelperHolder));
    this.billRepositoryFactory = bill.BillRepositoryFactory.create((Provider) billapi.BillApiFactory.create(), (Provider) billcache.BillCacheFactory.create());
    this.billConfigFactory = billconfig.BillConfigFactory.create(accountHelperHolder);
    // A separate credit use case cache, used only by the bill manager.
    this.billCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.billManagerProvider = DoubleCheck.provider(billdomain.BillManagerFactory.create((Provider) paymentManagerProvider, (Provider) billRepositoryFactory, (Provider) billmapper.BillMapperFactory.create(),
        (Provider) billvalidator.BillValidatorFactory.create(), (Provider) billConfigFactory, billCreditUseCaseProvider, (Provider) navigatorFactory, loggerModuleHolder));
    this.loyaltyConfigFactory = loyalty.LoyaltyConfigFactory.create(currencyFormatterFactory, accountHelperHolder);
    this.loyaltyStateProvider = DoubleCheck.provider(loyaltystate.LoyaltyStateFactory.create());
    this.loyaltyCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    // Reads loyaltyStateProvider and loyaltyConfigFactory, both assigned just above.
    this.loyaltyEventFactory = loyaltyevent.LoyaltyEventFactory.create((Provider) loyaltyStateProvider, (Provider) loyaltyConfigFactory);
    // loyaltyStateProvider and paymentEventBusProvider go to both the remote data source and the
    // repository, so those two see the same cached state and bus.
    this.loyaltyManagerProvider = DoubleCheck.provider(loyaltydomain.LoyaltyManagerFactory.create((Provider) loyaltyConfigFactory,
        loyaltyrepository.LoyaltyRepositoryFactory.create((Provider) navigatorFactory,
        (Provider) loyaltydata.LoyaltyRemoteDataSourceFactory.create((Provider) loyaltyStateProvider, (Provider) navigatorFactory, (Provider) loyaltyapi.LoyaltyApiFactory.create(), loyaltyCreditUseCaseProvider, (Provider) loyaltyConfigFactory,
        (Provider) loyaltymapper.LoyaltyMapperFactory.create(), loyaltyEventFactory, (Provider) paymentEventBusProvider), (Provider) loyaltyStateProvider, (Provider) paymentEventBusProvider), userModuleHolder, (Provider) paymentFormatterProvider));
    this.insuranceConfigFactory = insurance.InsuranceConfigFactory.create(accountHelperHolder);
    this.insuranceStateProvider = DoubleCheck.provider(insurancestate.InsuranceStateFactory.create());
    this.insuranceProfileFactory = insuranceprofile.InsuranceProfileFactory.create(profileInteractorProvider, accountHelperHolder);
    // The insurance cache is built inline. insuranceStateProvider is shared by the repository,
    // offer cache, checkout and order, so all of them see one cached state object.
    this.insuranceRepositoryFactory = insurancedata.InsuranceRepositoryFactory.create((Provider) insuranceStateProvider, insurancecache.InsuranceCacheFactory.create((Provider) insuranceProfileFactory, (Provider) insuranceStateProvider), (Provider) navigatorFactory);
    this.insuranceOfferCacheFactory = insurancecache.InsuranceOfferCacheFactory.create((Provider) insuranceStateProvider, (Provider) insuranceConfigFactory);
    this.insuranceCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    // The order, checkout and payment objects are nested inline. The payment part receives only
    // insuranceCreditUseCaseProvider as its credit cache.
    this.insuranceManagerProvider = DoubleCheck.provider(insurancedomain.InsuranceManagerFactory.create((Provider) insuranceConfigFactory,
        (Provider) insuranceorder.InsuranceOrderFactory.create((Provider) insurancecheckout.InsuranceCheckoutFactory.create((Provider) insuranceRepositoryFactory, insuranceOfferCacheFactory, (Provider) insuranceStateProvider, (Provider) navigatorFactory,
        (Provider) paymentEventBusProvider, (Provider) insuranceProfileFactory, (Provider) insurancepayment.InsurancePaymentFactory.create((Provider) navigatorFactory, insuranceCreditUseCaseProvider, (Provider) insuranceProfileFactory, serviceModuleHolder), loggerModuleHolder),
        (Provider) navigatorFactory, (Provider) insuranceStateProvider, (Provider) paymentEventBusProvider, loggerModuleHolder), (Provider) paymentFormatterProvider, userModuleHolder, loggerModuleHolder));
    // Must come after giftCardManagerProvider, which it takes.
    this.subscriptionManagerProvider = DoubleCheck.provider(subscription.SubscriptionManagerFactory.create((Provider) navigatorFactory, giftCardManagerProvider, accountHelperHolder, loggerModuleHolder));
    this.subscriptionCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.remoteConfigReporterProvider = DoubleCheck.provider(remoteconfigimpl.RemoteConfigReporterFactory.create(rideDataHolder));
    this.placesApiProvider = DoubleCheck.provider(places.PlacesApiFactory.create(databaseModuleHolder));
    this.placesModuleHolder = new PlacesModuleHolder(coreComponent);
    this.placesRepositoryProvider = DoubleCheck.provider(places.PlacesRepositoryFactory.create((Provider) placesApiProvider, placesModuleHolder, (Provider) geocoder.GeocoderFactory.create(databaseModuleHolder)));
    this.placesManagerProvider = DoubleCheck.provider(places.PlacesManagerFactory.create((Provider) placesRepositoryProvider, accountHelperHolder, configModuleHolder, rideDataHolder, new NotificationModuleHolder(coreComponent)));
    this.messagingModuleHolder = new MessagingModuleHolder(coreComponent);
    this.messagingApiProvider = DoubleCheck.provider(messaging.MessagingApiFactory.create(databaseModuleHolder, messagingModuleHolder));
    this.messagingRepositoryProvider = DoubleCheck.provider(messagingdomain.MessagingRepositoryFactory.create(messagingApiProvider, accountHelperHolder));
    this.serviceBadgeStoreProvider = DoubleCheck.provider(servicedomain.ServiceBadgeStoreFactory.create());
    this.serviceStateStoreProvider = DoubleCheck.provider(servicedomain.ServiceStateStoreFactory.create());
    this.homeEventBusProvider = DoubleCheck.provider(homeevent.HomeEventBusFactory.create());
    this.homeContentRepositoryFactory = superappdata.HomeContentRepositoryFactory.create(superappRemoteDataSourceProvider, homeEventTrackerProvider);
    this.serviceShortcutsProvider = DoubleCheck.provider(homeservices.ServiceShortcutsFactory.create((Provider) serviceNavigatorFactory, accountHelperHolder));
    this.serviceListProvider = DoubleCheck.provider(homeservices.ServiceListFactory.create((Provider) serviceListUseCaseFactory, dispatcherModuleHolder, coroutineModuleHolder));
    this.homePagerRepositoryProvider = DoubleCheck.provider(superappdata.HomePagerRepositoryFactory.create(dispatcherModuleHolder, (Provider) homeContentRepositoryFactory, serviceShortcutsProvider, serviceListProvider, (Provider) serviceNavigatorFactory, accountHelperHolder, new DeepLinkModuleHolder(coreComponent)));
    // Takes homePagerRepositoryProvider, assigned on the line above.
    this.serviceClickHandlerProvider = DoubleCheck.provider(servicedomain.ServiceClickHandlerFactory.create(serviceModuleHolder, homeEventBusProvider, homePagerRepositoryProvider, dispatcherModuleHolder, coroutineModuleHolder));
    this.inboxServicesProvider = DoubleCheck.provider(inbox.InboxServicesFactory.create((Provider) serviceSelectorProvider, (Provider) serviceRepositoryProvider, (Provider) serviceClickHandlerProvider));
    this.inboxManagerProvider = DoubleCheck.provider(inbox.InboxManagerFactory.create(messagingRepositoryProvider, (Provider) serviceBadgeStoreProvider, (Provider) serviceStateStoreProvider, inboxServicesProvider, (Provider) serviceRepositoryProvider));
    this.snackbarManagerProvider = DoubleCheck.provider(voucher2.SnackbarManagerFactory.create());
    // Receives walletManagerProvider and profileModuleHolder, both created earlier in the
    // constructor.
    this.dialogManagerProvider = DoubleCheck.provider(voucher2.DialogManagerFactory.create(resourcesModuleHolder, loggerModuleHolder, profileModuleHolder, (Provider) walletManagerProvider, rideDataHolder));
    this.chatConfigProvider = DoubleCheck.provider(chatsdk.ChatConfigFactory.create(accountHelperHolder));
    // network.ClockFactory.create() is called separately here and in the session manager below,
    // and neither result is cached by this component.
    this.chatNotifierProvider = DoubleCheck.provider(chatui.ChatNotifierFactory.create(coroutineModuleHolder, chatConfigProvider, sessionModuleHolder, new ActivityModuleHolder(coreComponent), network.ClockFactory.create()));
    this.chatSessionManagerProvider = DoubleCheck.provider(chatsession.ChatSessionManagerFactory.create(contextProvider, databaseModuleHolder, eventModuleHolder, rideDataHolder, configModuleHolder, network.ClockFactory.create(), (Provider) chatNotifierProvider, accountHelperHolder));
    this.clubApiProvider = DoubleCheck.provider(club.ClubApiFactory.create(apiFactory));
    this.clubRemoteDataSourceProvider = DoubleCheck.provider(clubdata.ClubRemoteDataSourceFactory.create(clubApiProvider));
    this.clubRepositoryProvider = DoubleCheck.provider(club.lorronia.ClubRepositoryFactory.create(clubRemoteDataSourceProvider, clubmapper.ClubMapperFactory.create()));
    this.clubUseCaseProvider = DoubleCheck.provider(clubdomain.ClubUseCaseFactory.create(clubRepositoryProvider));
    this.clubManagerProvider = DoubleCheck.provider(clubmanager.ClubManagerFactory.create(clubUseCaseProvider, clubdomain.ClubConfigFactory.create(accountHelperHolder)));
    this.homeContentStateProvider = DoubleCheck.provider(homecontent.HomeContentStateFactory.create());
    // Takes clubManagerProvider and serviceClickHandlerProvider, so both must be assigned first.
    // The service deep link binding that follows takes this manager in turn.
    this.homeContentManagerProvider = DoubleCheck.provider(homecontent.HomeContentManagerFactory.create(accountHelperHolder, (Provider) homeInteractorProvider, this.superappRepositoryProvider, (Provider) serviceSelectorProvider, (Provider) serviceStateStoreProvider, clubManagerProvider, serviceModuleHolder, homeContentStateProvider,
        (Provider) serviceClickHandlerProvider));
    this.serviceDeepLinkProvider = DoubleCheck.provider(servicedomain.ServiceDeepLinkFactory.create(appStateHolder, homeContentManagerProvider, (Provider) serviceSelectorProvider));
    this.chatBadgeProvider = DoubleCheck.provider(chatbadge.ChatBadgeFactory.create(databaseModuleHolder, rideDataHolder));
    this.analyticsTrackerProvider = DoubleCheck.provider(analyticsimpl.AnalyticsTrackerFactory.create(analyticsManagerProvider));
    this.analyticsConfigProvider = DoubleCheck.provider(analyticsimpl.AnalyticsConfigFactory.create(contextProvider, loggerModuleHolder));
    this.analyticsConfigRepositoryProvider = DoubleCheck.provider(analyticsconfig.AnalyticsConfigRepositoryFactory.create(analyticsConfigProvider));
    this.campaignApiProvider = DoubleCheck.provider(campaign.CampaignApiFactory.create(apiFactory));
    this.campaignDataSourceProvider = DoubleCheck.provider(campaigndata.CampaignDataSourceFactory.create(campaignApiProvider));
    this.campaignRepositoryProvider = DoubleCheck.provider(campaign.factory.CampaignRepositoryFactory.create(campaignDataSourceProvider, campaignmapper.CampaignMapperFactory.create()));
    this.rewardDataSourceProvider = DoubleCheck.provider(reward.RewardDataSourceFactory.create(campaignApiProvider));
    this.rewardRepositoryProvider = DoubleCheck.provider(campaigndomain.RewardRepositoryFactory.create((Provider) rewardDataSourceProvider, campaignmapper.RewardMapperFactory.create()));
    this.pointDataSourceProvider = DoubleCheck.provider(point.PointDataSourceFactory.create(campaignApiProvider));
    this.pointRepositoryProvider = DoubleCheck.provider(campaigndomain.PointRepositoryFactory.create(pointDataSourceProvider, campaignmapper.PointMapperFactory.create(), coroutineModuleHolder));
    this.missionDataSourceProvider = DoubleCheck.provider(mission.MissionDataSourceFactory.create(campaignApiProvider));
    this.missionRepositoryProvider = DoubleCheck.provider(campaigndomain.MissionRepositoryFactory.create(missionDataSourceProvider, campaignmapper.MissionMapperFactory.create()));
    this.levelDataSourceProvider = DoubleCheck.provider(level.LevelDataSourceFactory.create(campaignApiProvider));
    this.levelRepositoryProvider = DoubleCheck.provider(campaigndomain.LevelRepositoryFactory.create(levelDataSourceProvider, campaignmapper.LevelMapperFactory.create()));
    this.campaignEventProvider = DoubleCheck.provider(campaignevent.CampaignEventFactory.create((Provider) serviceSelectorProvider));
    this.campaignDataStoreProvider = DoubleCheck.provider(campaignstorage.CampaignDataStoreFactory.create(contextProvider, campaignmigration.CampaignMigrationFactory.create(contextProvider, authProvider)));
    this.campaignManagerProvider = DoubleCheck.provider(campaigndomain.CampaignManagerFactory.create((Provider) rewardRepositoryProvider, (Provider) pointRepositoryProvider, (Provider) missionRepositoryProvider, (Provider) levelRepositoryProvider, campaignEventProvider, campaignDataStoreProvider));
    this.badgeDataSourceProvider = DoubleCheck.provider(badge.BadgeDataSourceFactory.create(campaignApiProvider));
    // Shares campaignDataStoreProvider with the campaign manager, so both use one DataStore
    // instance.
    this.badgeCacheProvider = DoubleCheck.provider(badge.BadgeCacheFactory.create(campaignDataStoreProvider));
    this.badgeRepositoryProvider = DoubleCheck.provider(campaigndomain.BadgeRepositoryFactory.create(badgeDataSourceProvider, badgeCacheProvider, campaignmapper.PointMapperFactory.create()));
    // historyDataSourceProvider is assigned inside the argument list, so the field is set before
    // the repository factory receives it.
    this.historyRepositoryProvider = DoubleCheck.provider(campaigndomain.HistoryRepositoryFactory.create(historyDataSourceProvider = DoubleCheck.provider(history.HistoryDataSourceFactory.create(campaignApiProvider)), campaignmapper.LevelMapperFactory.create()));
    // contentApiProvider is assigned inside this statement and then reused by the story, article,
    // FAQ, tutorial and promotion bindings below, so this statement must stay above them. It also
    // takes tripManagerProvider.
    this.newsRepositoryProvider = DoubleCheck.provider(news.NewsRepositoryFactory.create(newsDataSourceProvider = DoubleCheck.provider(newsdata.NewsDataSourceFactory.create(contentApiProvider = DoubleCheck.provider(contentapi.ContentApiFactory.create(apiFactory)))),
        contentmapper.DateMapperFactory.create(), contentmapper.TextFormatterFactory.create(), (Provider) tripManagerProvider));
    this.storyRepositoryProvider = DoubleCheck.provider(story.StoryRepositoryFactory.create(storyDataSourceProvider = DoubleCheck.provider(storydata.StoryDataSourceFactory.create(contentApiProvider))));
    this.articleRepositoryProvider = DoubleCheck.provider(article.ArticleRepositoryFactory.create(articleDataSourceProvider = DoubleCheck.provider(articledata.ArticleDataSourceFactory.create(contentApiProvider)), contentmapper.DateMapperFactory.create(), contentmapper.TextFormatterFactory.create()));
    this.surveyRepositoryProvider = DoubleCheck.provider(survey.SurveyRepositoryFactory.create(surveyDataSourceProvider = DoubleCheck.provider(surveydata.SurveyDataSourceFactory.create(surveydata.SurveyApiFactory.create()))));
    this.faqDataSourceProvider = DoubleCheck.provider(faq.FaqDataSourceFactory.create(contentApiProvider));
    this.faqRepositoryProvider = DoubleCheck.provider(faqdomain.FaqRepositoryFactory.create(contentmapper.DateMapperFactory.create(), contentmapper.TextFormatterFactory.create(), faqDataSourceProvider));
    this.serviceOrderStoreProvider = DoubleCheck.provider(servicedomain.ServiceOrderStoreFactory.create());
    this.tutorialRepositoryProvider = DoubleCheck.provider(tutorial.TutorialRepositoryFactory.create(tutorialDataSourceProvider = DoubleCheck.provider(tutorialdata.TutorialDataSourceFactory.create(contentApiProvider))));
    this.promotionRepositoryProvider = DoubleCheck.provider(app.promotion.PromotionRepositoryFactory.create(promotionDataSourceProvider = DoubleCheck.provider(promotiondata.PromotionDataSourceFactory.create(contentApiProvider)), contentmapper.DateMapperFactory.create(), contentmapper.TextFormatterFactory.create(),
        contentmapper.ImageUrlMapperFactory.create()));
    this.tripStateProvider = DoubleCheck.provider(tripimpl.TripStateFactory.create());
    this.authenticationModuleHolder = new AuthenticationModuleHolder(coreComponent);
    this.loginApiFactory = login.LoginApiFactory.create(databaseModuleHolder);
    this.loginRepositoryProvider = DoubleCheck.provider(login.LoginRepositoryFactory.create(databaseModuleHolder));
    this.otpApiFactory = otp.OtpApiFactory.create(databaseModuleHolder);
    // The login DataStore field is assigned inline. The storage factory built from it is a local
    // and goes only to the login manager.
    loginstorage.LoginStorageFactory loginStorageFactory = loginstorage.LoginStorageFactory.create(loginDataStoreProvider = DoubleCheck.provider(logindata.LoginDataStoreFactory.create(contextProvider)));
    this.loginManagerProvider = DoubleCheck.provider(logindomain.LoginManagerFactory.create((Provider) accountHelperHolder, authenticationModuleHolder, (Provider) loginApiFactory, loginRepositoryProvider, (Provider) otpApiFactory, (Provider) loginStorageFactory));
    // accountModuleHolder is assigned inline as the argument.
    this.loginFlowProvider = DoubleCheck.provider(loginflow.LoginFlowFactory.create(accountModuleHolder = new AccountModuleHolder(coreComponent), authenticationModuleHolder));
    this.logoutHandlerProvider = DoubleCheck.provider(logout.LogoutHandlerFactory.create(accountHelperHolder, dispatcherModuleHolder));
    this.sessionExpiryHandlerProvider = DoubleCheck.provider(logout.SessionExpiryHandlerFactory.create(accountHelperHolder, dispatcherModuleHolder, (Provider) serviceNavigatorFactory));
    this.loginNavigatorProvider = DoubleCheck.provider(loginflow.LoginNavigatorFactory.create(new ProfileImageModuleHolder(coreComponent), (Provider) accountHelperHolder, authenticationModuleHolder));
    this.authApiProvider = DoubleCheck.provider(loginapi.AuthApiFactory.create(databaseModuleHolder));
    // homeCacheStoreProvider and reportModuleHolder are both assigned inline as arguments. The
    // widget cache factory between them is not cached.
    this.homeCacheProvider = DoubleCheck.provider(home.HomeCacheFactory.create((Provider) widget.WidgetCacheFactory.create(homeCacheStoreProvider = DoubleCheck.provider(homecache.HomeCacheStoreFactory.create())), rideDataHolder, configModuleHolder,
        reportModuleHolder = new ReportModuleHolder(coreComponent)));
    // widgetServiceProvider is assigned inline. widgetRemoteDataSourceProvider is shared by the
    // home widget repository and the widget loader below.
    this.widgetRemoteDataSourceProvider = DoubleCheck.provider(widgetdata.WidgetRemoteDataSourceFactory.create(widgetServiceProvider = DoubleCheck.provider(widgetdata.WidgetServiceFactory.create(apiFactory, currencyFormatterFactory))));
    this.sectionListMapperFactory = sectionmapper.SectionListMapperFactory.create(sectionmapper.SectionHeaderMapperFactory.create(sectionmapper.SectionStyleMapperFactory.create(), sectionmapper.SectionItemMapperFactory.create(), mapper.ImageMapperFactory.create()));
    this.sectionContentMapperFactory = sectionmapper.SectionContentMapperFactory.create(sectionmapper.SectionItemMapperFactory.create(), sectionmapper.SectionActionMapperFactory.create());
    // Local because only the widget list of the home widget repository takes it.
    sectionmapper.SectionFooterMapperFactory sectionFooterMapperFactory = sectionmapper.SectionFooterMapperFactory.create(sectionmapper.SectionBodyMapperFactory.create(sectionmapper.SectionStyleMapperFactory.create(), sectionContentMapperFactory, mapper.ImageMapperFactory.create()));
    this.homeWidgetRepositoryProvider = DoubleCheck.provider(home.HomeWidgetRepositoryFactory.create((Provider) widget.WidgetListFactory.create(widgetRemoteDataSourceProvider, sectionListMapperFactory, sectionFooterMapperFactory), coroutineModuleHolder, network.DispatchersFactory.create()));
    this.homeSectionsProvider = DoubleCheck.provider(homeviewmodel.HomeSectionsFactory.create(homeRepositoryProvider));
    this.homeBannersProvider = DoubleCheck.provider(homeviewmodel.HomeBannersFactory.create(homeRepositoryProvider, homeBannerMapperFactory));
    // homeBadgeMapperFactory is assigned inline and later passed to the home presenter as well.
    this.homeTileMapperFactory = homemapper.HomeTileMapperFactory.create(homeRepositoryProvider, homeBadgeMapperFactory = homemapper.HomeBadgeMapperFactory.create(homemapper.HomeItemMapperFactory.create()), homemapper.HomeItemMapperFactory.create());
    // Assigns homeDataStoreProvider and homeSnapshotStoreProvider inline. The local snapshotStore
    // is the same provider object as the field, and the widget loader below receives it.
    Provider snapshotStore = homeSnapshotStoreProvider = DoubleCheck.provider(homecache.HomeSnapshotStoreFactory.create(homeDataStoreProvider = DoubleCheck.provider(homedata.HomeDataStoreFactory.create(contextProvider,
        homemigration.HomeMigrationFactory.create(contextProvider, authProvider)))));
    // widgetLoaderProvider is assigned inline.
    this.homeLoaderProvider = DoubleCheck.provider(home.HomeLoaderFactory.create(widgetLoaderProvider = DoubleCheck.provider(widget.WidgetLoaderFactory.create(widgetRemoteDataSourceProvider, snapshotStore, dispatcherModuleHolder, serviceModuleHolder)), coroutineModuleHolder, accountHelperHolder, configModuleHolder,
        network.DispatchersFactory.create()));
    // All seven inputs must be assigned before this statement; the home text mapper is the only
    // one built inline.
    this.homePresenterProvider = DoubleCheck.provider(homeviewmodel.HomePresenterFactory.create(homeSectionsProvider, homeBannersProvider, homeWidgetRepositoryProvider, homeTileMapperFactory, homeBadgeMapperFactory, homemapper.HomeTextMapperFactory.create(), homeLoaderProvider));
    this.httpClientProvider = DoubleCheck.provider(network.HttpClientFactory.create(retrofitModuleHolder));
    this.homeAnalyticsProvider = DoubleCheck.provider(homeanalytics.HomeAnalyticsFactory.create(networkModuleHolder, configModuleHolder));
    this.serviceFilterProvider = DoubleCheck.provider(servicedomain.ServiceFilterFactory.create());
    this.bannerCacheProvider = DoubleCheck.provider(superappdata.BannerCacheFactory.create());
    this.homeStateProvider = DoubleCheck.provider(homedomain.HomeStateFactory.create((Provider) serviceBadgeStoreProvider));
    // campaignClickHandlerProvider is assigned inline and takes campaignEventProvider and
    // serviceClickHandlerProvider, both set earlier.
    this.campaignHomeProvider = DoubleCheck.provider(campaignhome.CampaignHomeFactory.create((Provider) serviceStateStoreProvider,
        campaignClickHandlerProvider = DoubleCheck.provider(campaignevent.CampaignClickHandlerFactory.create((Provider) serviceSelectorProvider, (Provider) serviceRepositoryProvider, campaignEventProvider, (Provider) serviceClickHandlerProvider)), (Provider) serviceBadgeStoreProvider,
        (Provider) serviceRepositoryProvider));
    // serviceHomeClickHandlerProvider and serviceHomeStateProvider are assigned inline. The state
    // is created first because the click handler takes it.
    this.serviceHomeProvider = DoubleCheck.provider(servicehome.ServiceHomeFactory.create((Provider) serviceStateStoreProvider,
        serviceHomeClickHandlerProvider = DoubleCheck.provider(servicehome.ServiceHomeClickHandlerFactory.create((Provider) serviceSelectorProvider, serviceHomeStateProvider = DoubleCheck.provider(servicehome.ServiceHomeStateFactory.create((Provider) serviceSelectorProvider)),
        (Provider) serviceRepositoryProvider, (Provider) serviceClickHandlerProvider)), (Provider) serviceBadgeStoreProvider, (Provider) serviceRepositoryProvider));
    this.appConfigProvider = DoubleCheck.provider(appconfig.AppConfigFactory.create(accountHelperHolder));
    // serviceFeatureRouterProvider is assigned inline and needs tripManagerProvider and
    // serviceFeatureManagerProvider.
    this.serviceFeatureStateProvider = DoubleCheck.provider(servicefeaturedata.ServiceFeatureStateFactory.create((Provider) serviceStateStoreProvider, serviceFeatureRouterProvider = DoubleCheck.provider(servicefeature.ServiceFeatureRouterFactory.create(serviceFeatureManagerProvider, (Provider) tripManagerProvider))));
    this.mapConfigFactory = map.MapConfigFactory.create(accountHelperHolder);
    // mapApiProvider is assigned inline and reused by the tile and style repositories below.
    this.mapRepositoryProvider = DoubleCheck.provider(mapdata.MapRepositoryFactory.create(mapApiProvider = DoubleCheck.provider(mapapi.MapApiFactory.create(apiFactory))));
    this.mapStateProvider = DoubleCheck.provider(mapstate.MapStateFactory.create());
    this.mapTileRepositoryProvider = DoubleCheck.provider(mapdata.MapTileRepositoryFactory.create(mapApiProvider));
    // mapDataStoreProvider is assigned inline and also passed to the map preferences binding, so
    // the cache and the preferences read one DataStore instance.
    this.mapCacheProvider = DoubleCheck.provider(mapcache.MapCacheFactory.create(mapDataStoreProvider = DoubleCheck.provider(mapdata.MapDataStoreFactory.create(contextProvider))));
    this.mapPreferencesProvider = DoubleCheck.provider(mapcache.MapPreferencesFactory.create(mapDataStoreProvider));
    // The local mapStyleRepository is the same provider object as mapStyleRepositoryProvider.
    Provider mapStyleRepository = mapStyleRepositoryProvider = DoubleCheck.provider(mapdata.MapStyleRepositoryFactory.create(mapApiProvider));
    this.mapManagerProvider = DoubleCheck.provider(mapdomain.MapManagerFactory.create(mapTileRepositoryProvider, mapCacheProvider, mapPreferencesProvider, mapStyleRepository, mapmapper.MapMapperFactory.create(), network.DispatchersFactory.create()));
    this.mapFeatureProvider = DoubleCheck.provider(mapfeature.MapFeatureFactory.create(mapRepositoryProvider, mapStateProvider, mapmarker.MapMarkerFactory.create(), mapManagerProvider));
    // Wires the remaining bindings before the ones below that depend on them.
    initializeRemaining(coreComponent);
    this.trackingManagerProvider = DoubleCheck.provider(tracking.TrackingManagerFactory.create(contextProvider, serviceModuleHolder));
    // Reads launchDependencyProvider and launchDataStoreProvider, which no statement above assigns
    // directly, and trackingManagerProvider from the line above. Keep it after initializeRemaining
    // and after the tracking manager.
    this.featureRegistryProvider = DoubleCheck.provider(feature.FeatureRegistryFactory.create(launchDependencyProvider, (Provider) userProfileManagerProvider, accountHelperHolder, launchDataStoreProvider, loggerModuleHolder, (Provider) trackingManagerProvider));
    this.ratingManagerProvider = DoubleCheck.provider(rating.RatingManagerFactory.create(databaseModuleHolder, loggerModuleHolder));
    this.cashbackManagerProvider = DoubleCheck.provider(cashback.CashbackManagerFactory.create(cashback.CashbackApiFactory.create(retrofitModuleHolder, httpClientModuleHolder, currencyFormatterFactory, databaseModuleHolder)));
    // Yet another independent cache over creditUseCaseFactory.
    this.cashbackCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
  }

    public Provider<QuizDataSource> quizDataSourceProvider;

    public final Provider<e2.k_2<j2.f_2>> chatConfigProvider;

    public final Provider<AppService> appServiceProvider;

    public final Provider<CredentialDataProtoPreferenceRepository> cacheManagerProvider;

    public final Provider<AutoUpdateStore> abTestDataSourceProvider;

    public final Provider<e2.k_2<j2.f_2>> analyticsProvider;

    public final Provider<UpdateRepository> appUpdateDataSource;

    public final ApiProvider analyticsProvider2;

    public final Provider<OrderCenterTabRegistrar> orderCenterTabRegistrarProvider;

    public final Provider<AppUpdateInstallationHandlerImpl> appUpdateInstallationHandler;

    public final Provider<AppUpdateDownloadHandlerImpl> appUpdateDownloadHandler;

    public final ManagerFactory converterFactory;

    public final Provider<AppUpdateExceptionHandlerImpl> appUpdateExceptionHandler;

    public final Provider<AppUpdateConfigImpl> appUpdateConfig;

    public final Provider<e2.k_2<j2.f_2>> cookieStoreProvider;

    public final Provider<OnboardingRepository> daoProvider;

    public final Provider<OnBoardingEvent> onBoardingEvent;

    public final Provider<AppLaunchStateManager> featureProvider;

    public final ApplicationProvider applicationModule;

    public final Provider<WorkerConfig> analyticsDelegateProvider;

    public final Provider<IllustrationApi> illustrationApi;

    public final Provider<ArgusApi> argusApi;

    public final Provider<e2.k_2<OtpSessionPreferences>> experimentProvider;

    public final Provider<RecurringModule> recurringModule;

    public final Provider<GlobalEvveLix> globalAppProvider;

    public final Provider<SuperAppDataLayer> localStoreProvider;

    public final Provider<SuperAppAnalyticsReporter> analyticApi;

    public final Provider<SuperAppContentUseCase> appConfigProvider;

    public final Provider<HomePagerContentApi> homePagerContentApi;

    public final Provider<SubscriptionRepositoryImpl> proApi;

    public final Provider<ScreenStack> mapScreenStack;

    public final Provider<MapManager> mapModuleWrapper;

    public final Provider<PinFinder> pinFinder;

    public final Provider<AreaGatewayLogHelper> areaGatewayLogHelperProvider;

    public final Provider<SearchResultSourceImpl> searchModule;

    public final Provider<LogErrorContract> logErrorContractProvider;

    public final Provider<DraveDorPolicy> draveDorPolicyProvider;

    public final Provider<MapTrafficManager> mapTrafficContract;

    public final Provider<LogPickupContract> logPickupContractProvider;

    public final Provider<SearchLogHelper> searchLogHelperProvider;

    public final Provider<TileLogHelper> tileLogHelper;

    public final Provider<LocationLogHelper> rideEventHelper;

    public final Provider<RecurringLogHelper> recurringLogHelper;

    public final Provider<CydaNorDataManager> cydaNorDataManager;

    public final Provider<ClubDeeplinkManager> clubDeeplinkManager;

    public final Provider<ClubRemoteService> clubApi;

    /**
     * These providers are also not final and must be assigned before first use.
     * createLocaleCallbacks reads superAppConfigProvider and superAppSetupProvider, and
     * createInjectedHelper reads lazyCardDataManager.
     */
    public Provider<SuperAppConfig> superAppConfigProvider;

    public Provider<SuperAppSetup> superAppSetupProvider;

    public Provider<RideRecommenderApi> rideRecommenderApiProvider;

    public Provider<RideRecommenderUseCase> lazyCardDataManager;

    public Provider<SuperAppPopupStateApi> superAppPopupStateApi;

    public Provider<ClubDeeplinkDispatcher> clubDeeplinkDispatcherProvider;

    public Provider<NotificationPermissionHandler> provideNotificationPermissionHandlerProvider;

    /**
     * Inner class, so every GuideSubcomponent it creates belongs to this component instance. Each
     * create() returns a new subcomponent.
     */
    public final class GuideSubcomponentFactory implements GuideListComponent.Factory {
        @Override
        public GuideListComponent create() {
            return new GuideSubcomponent();
        }
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Static and uses no component state. Each call builds a new mapper chain: HomeSectionMapper
     * holds a SeeMoreMapper, which holds a PwaMapper, plus a TimerInfoMapper.
     */
    public static HomeSectionMapper createRideRecommender() {
        return new HomeSectionMapper(new SeeMoreMapper(new PwaMapper()), new TimerInfoMapper());
    }

    public final AuthenticationAnalyticsReporter authAnalyticHelper() {
        // Both arguments come from the core and must be non-null. The module method decides how
        // they are combined.
        return AuthenticationAnalyticsModule.provideAuthAnalyticHelper(dagger.internal.Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public final ArgusApi argusApi() {
        return this.argusApi.get();
    }

    public final AuthRepositoryImpl createDataHelper() {
        return new AuthRepositoryImpl(this.experimentProvider.get(), dagger.internal.Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AuthService authenticationDataLayer() {
        return AuthenticationDataModule.provideAuthenticationDataLayer(dagger.internal.Preconditions.checkNotNull(this.coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.sandBoxManager(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LocaleCallbacks createEventHelper() {
        return new LocaleCallbacks(dagger.internal.Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Two-step build: the mapper is constructed with the shared preferences and then gets
     * clubDeeplinkManager through member injection. It is incomplete until the injection line has
     * run, so it must not be handed out before the return.
     */
    public final ClubContentMapper createClubDeeplinkManager() {
        ClubContentMapper clubContentMapper = ClubContentMapperFactory.newInstance(dagger.internal.Preconditions.checkNotNull(this.coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
        ClubContentMapperMembersInjector.injectClubDeeplinkManager(clubContentMapper, this.clubDeeplinkManager.get());
        return clubContentMapper;
    }

    /**
     * Builds a new provider on each call. Both string resource providers use the same core
     * context.
     */
    @Override
    public final ResourceProvider<LocalizedString, StringResource> exposeStringArgToStringResource() {
        return new ParameterizedStringResourceProvider(dagger.internal.Preconditions.checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public final ResourceProvider<StringId, StringResource> exposeStringIdToStringResource() {
        return new StringResourceProvider(dagger.internal.Preconditions.checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PritaTixFeatureFlagsImpl createConfigHelper() {
        return new PritaTixFeatureFlagsImpl(dagger.internal.Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines six core ride managers, and none of them may be null. Callers that need to share
     * ride state must pass one instance around, because calling this again builds a new one.
     */
    public final QuaraVanDataSource createRideDataHelper() {
        return new QuaraVanDataSource(dagger.internal.Preconditions.checkNotNull(this.coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.ridePricingManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs a new QuaraVanDataSource with a MapSearchHighlighter that reads the config data
     * manager.
     */
    public final DefaultSearchPoiHighlighter createSearchPoiHighlighter() {
        return new DefaultSearchPoiHighlighter(createRideDataHelper(), new MapSearchHighlighter(dagger.internal.Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method")));
    }

    public final ClubDeepLinkActionResolver createPromotionHelper() {
        return new ClubDeepLinkActionResolver(this.homePagerContentApi.get(), this.clubDeeplinkManager.get());
    }

    @Override
    public final IllustrationApi illustrationApi() {
        return this.illustrationApi.get();
    }

    /**
     * Fills every member of the interactor on each call. Each create call inside builds its own
     * QuaraVanDataSource, so one inject produces five separate instances: through
     * createAreaGatewayHelper, createSearchPoiHighlighter, createMapAddressManager,
     * createDraveDorManager and createAlvaVikEventManager. A second inject hands the
     * interactor a new set of helpers, while the Provider-backed members come from the same
     * providers as before.
     */
    @Override
    public final void inject(ChangeDestinationInteractor interactor) {
        // The AreaGatewayHelper wraps a new AreaGatewayController2. It is never taken from a
        // provider.
        ChangeDestinationMembersInjector.injectAreaGatewayHelper(interactor, new AreaGatewayHelper(createAreaGatewayHelper()));
        ChangeDestinationMembersInjector.injectConfigDataManager(interactor, dagger.internal.Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectRideInfoManager(interactor, dagger.internal.Preconditions.checkNotNull(this.coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectTallanoLocationManager(interactor, dagger.internal.Preconditions.checkNotNull(this.coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectTallanoDataLayer(interactor, dagger.internal.Preconditions.checkNotNull(this.coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectRecurringModule(interactor, this.recurringModule.get());
        ChangeDestinationMembersInjector.injectSearchModule(interactor, this.searchModule.get());
        ChangeDestinationMembersInjector.injectSearchResultPoiHighlighter(interactor, createSearchPoiHighlighter());
        ChangeDestinationMembersInjector.injectMapModule(interactor, dagger.internal.Preconditions.checkNotNull(this.coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectPinFinder(interactor, this.pinFinder.get());
        ChangeDestinationMembersInjector.injectMapAddressManager(interactor, createMapAddressManager());
        ChangeDestinationMembersInjector.injectDraveDorManager(interactor, createDraveDorManager());
        ChangeDestinationMembersInjector.injectMapTrafficContract(interactor, this.mapTrafficContract.get());
        ChangeDestinationMembersInjector.injectRideStatusManager(interactor, dagger.internal.Preconditions.checkNotNull(this.coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectRideCoordinateManager(interactor, dagger.internal.Preconditions.checkNotNull(this.coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectRalviRenManager(interactor, dagger.internal.Preconditions.checkNotNull(this.coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectRideDataStoreRepository(interactor, dagger.internal.Preconditions.checkNotNull(this.coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectMapScreenStack(interactor, this.mapScreenStack.get());
        ChangeDestinationMembersInjector.injectAlvaVikEventManager(interactor, createAlvaVikEventManager());
        // A new reporter is built per injection. It combines the core analytics with the search,
        // tile, location and recurring log helpers from their providers.
        ChangeDestinationMembersInjector.injectAnalytics(interactor, new ChangeDestinationReporter(dagger.internal.Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"), this.searchLogHelperProvider.get(), this.tileLogHelper.get(), this.rideEventHelper.get(), this.recurringLogHelper.get()));
    }

    /**
     * Pairs the core context with the auto-update store from its provider, and builds a new
     * manager per call.
     */
    public final InstallSourceManager createNetworkHelper() {
        return new InstallSourceManager(dagger.internal.Preconditions.checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method"), this.abTestDataSourceProvider.get());
    }

    public final VoucherListCydaNorInteractor createVoucherInteractor() {
        return VoucherListCydaNorInteractorFactory.providesVoucherListCydaNorInteractor(this.cydaNorDataManager.get(), dagger.internal.Preconditions.checkNotNull(this.coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Passkey check built from the credential preference repository and the profile data manager.
     * The module method decides how the two are combined.
     */
    public final IsPasskeyCreatedForUserUseCase createCredentialUseCase() {
        return PasskeyModule.checkCredentialDataUseCase(this.cacheManagerProvider.get(), dagger.internal.Preconditions.checkNotNull(this.coreComponent.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same two-step pattern as createClubDeeplinkManager: newInstance() gives an empty object, and
     * every following line sets one member. The object is complete only after the last injection.
     */
    public final SuperappDependencies createInjectedHelper() {
        SuperappDependencies newInstance = BanningPresenterFactory.newInstance();
        BanningPresenterMembersInjector.injectLocaleManager(newInstance, dagger.internal.Preconditions.checkNotNull(this.coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectTallanoNavigator(newInstance, dagger.internal.Preconditions.checkNotNull(this.coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectCreditDataManager(newInstance, dagger.internal.Preconditions.checkNotNull(this.coreComponent.creditDataManager(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectAccountHelper(newInstance, dagger.internal.Preconditions.checkNotNull(this.coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectRecurringModule(newInstance, this.recurringModule.get());
        BanningPresenterMembersInjector.injectConfigDataManager(newInstance, dagger.internal.Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectSearchModule(newInstance, this.searchModule.get());
        BanningPresenterMembersInjector.injectRideInfoManager(newInstance, dagger.internal.Preconditions.checkNotNull(this.coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
        // The content use case from appConfigProvider is wrapped in a new SuperAppContentProvider
        // on each call.
        BanningPresenterMembersInjector.injectSuperappContentApi(newInstance, new SuperAppContentProvider(this.appConfigProvider.get()));
        // Reads the non-final lazyCardDataManager, so that provider must be set before this method
        // runs.
        BanningPresenterMembersInjector.injectRideRecommenderApi(newInstance, new RideRecommenderCacheManager(this.lazyCardDataManager.get()));
        BanningPresenterMembersInjector.injectGlobalEvveLix(newInstance, this.globalAppProvider.get());
        BanningPresenterMembersInjector.injectAnalytics(newInstance, dagger.internal.Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectReportConfig(newInstance, dagger.internal.Preconditions.checkNotNull(this.coreComponent.tallanoReportConfig(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectClubApi(newInstance, this.clubApi.get());
        BanningPresenterMembersInjector.injectAppStarterApi(newInstance, this.featureProvider.get());
        BanningPresenterMembersInjector.injectProApi(newInstance, this.proApi.get());
        // Reads the non-final storyApi field.
        BanningPresenterMembersInjector.injectStoryApi(newInstance, this.storyApi.get());
        BanningPresenterMembersInjector.injectRideDataStoreRepository(newInstance, dagger.internal.Preconditions.checkNotNull(this.coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectSharedPreferencesManager(newInstance, dagger.internal.Preconditions.checkNotNull(this.coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectTallanoEventManager(newInstance, dagger.internal.Preconditions.checkNotNull(this.coreComponent.eventManager(), "Cannot return null from a non-@Nullable component method"));
        return newInstance;
    }

    /**
     * Uses a new QuaraVanDataSource, while the map manager and screen stack come from their
     * providers.
     */
    public final AddressObserver createMapAddressManager() {
        return new AddressObserver(this.mapModuleWrapper.get(), dagger.internal.Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"), createRideDataHelper(), this.mapScreenStack.get());
    }

    /**
     * Needs a context, the map module, a new QuaraVanDataSource, the pin finder and an
     * OptionGatewayImpl built here from the config data manager. The AreaGatewayHelper created in
     * inject wraps the result.
     */
    public final AreaGatewayController2 createAreaGatewayHelper() {
        return new AreaGatewayController2(dagger.internal.Preconditions.checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method"), createRideDataHelper(), this.mapModuleWrapper.get(), this.pinFinder.get(), new OptionGatewayImpl(dagger.internal.Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method")), this.areaGatewayLogHelperProvider.get());
    }

    public final MapConfigManager createConfigAdapter() {
        return new MapConfigManager(dagger.internal.Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the IO dispatcher from the core, so the work it runs there follows the core's
     * dispatcher choice.
     */
    public final AlvaVikManager createAlvaVikEventManager() {
        return new AlvaVikManager(this.mapScreenStack.get(), this.logPickupContractProvider.get(), createRideDataHelper(), dagger.internal.Preconditions.checkNotNull(this.coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.providesIODispatcher(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call builds its own QuaraVanDataSource, and the policy and error log come from their
     * providers.
     */
    public final DraveDorPinHandler createDraveDorManager() {
        return new DraveDorPinHandler(createRideDataHelper(), dagger.internal.Preconditions.checkNotNull(this.coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"), this.mapModuleWrapper.get(), this.logErrorContractProvider.get(), this.draveDorPolicyProvider.get());
    }

    /**
     * Returns a new factory on every call. Because GuideSubcomponentFactory is an inner class, all
     * factories still share this component.
     */
    @Override
    public final GuideListComponent.Factory pritaTixComponent() {
        return new GuideSubcomponentFactory();
    }

    /**
     * Builds a new SuperAppAnalyticsUseCase and SuperAppJsbParamsFactory per call. It also reads
     * the non-final superAppConfigProvider and superAppSetupProvider, which must already be
     * assigned.
     */
    public final SuperAppConfigurator createLocaleCallbacks() {
        return new SuperAppConfigurator(new SuperAppAnalyticsUseCase(this.localStoreProvider.get(), this.analyticApi.get()), dagger.internal.Preconditions.checkNotNull(this.coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"), this.superAppConfigProvider.get(), this.superAppSetupProvider.get(), createSuperAppJsbParamsFactory(), dagger.internal.Preconditions.checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PassengerApiImpl createNetworkHelper2() {
        return new PassengerApiImpl(dagger.internal.Preconditions.checkNotNull(this.coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines onboarding storage, ride status, the onboarding event and the launch state manager.
     * The last one is the same provider that createInjectedHelper uses for its app starter member.
     */
    public final SuperAppOnboardingUseCase createAccountHelper() {
        return new SuperAppOnboardingUseCase(this.daoProvider.get(), dagger.internal.Preconditions.checkNotNull(this.coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"), this.onBoardingEvent.get(), this.featureProvider.get());
    }

    /**
     * All three core values are checked for null, so a missing crash reporter, account helper or
     * config data manager fails here and not inside the factory.
     */
    public final SuperAppJsbParamsFactory createSuperAppJsbParamsFactory() {
        return new SuperAppJsbParamsFactory(dagger.internal.Preconditions.checkNotNull(this.coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ClubAnalyticsReporter createAnalyticsHelper() {
        return new ClubAnalyticsReporter(dagger.internal.Preconditions.checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }
  public Provider<StoryViewModelFactory> storyViewModelFactoryProvider;

  public Provider<ExternalDeeplinkHandler> externalDeeplinkHandlerProvider;

  public Provider<SafetyConfig> safetyConfigProvider;

  public Provider<SideMenuBadgeManager> sideMenuBadgeManagerProvider;

  public Provider<LocationSettingsChecker> locationSettingsCheckerProvider;

  public MapDeeplinkStrategy_Factory mapDeeplinkStrategyFactory;

  public ReportAnalyticsProvider reportAnalyticsProvider;

  public Provider<ClubBadgeManager> clubBadgeManagerProvider;

  public Provider<InAppReviewManager> inAppReviewManagerProvider;

  public Provider<AppUpdateManager> appUpdateManagerProvider;

  public Provider<AppUpdateProgressHandler> appUpdateProgressHandlerProvider;

  public Provider<AppUpdateStateHandler> appUpdateStateHandlerProvider;

  public Provider<TooltipStorage> tooltipStorageProvider;

  public StoryLocalDataSource_Factory storyLocalDataSourceFactory;

  public Provider<TooltipManager> tooltipManagerProvider;

  public Provider<RideSettingsRepository> rideSettingsRepositoryProvider;

  public Provider<StoryRepository> storyRepositoryProvider;

  public Provider<StoryManager> storyManagerProvider;

  public Provider<VehicleMarkerRepository> vehicleMarkerRepositoryProvider;

  public Provider<StoryPrefetcher> storyPrefetcherProvider;

  public Provider<VehicleMarkerManager> vehicleMarkerManagerProvider;

  public Provider<DeeplinkConfig> deeplinkConfigProvider;

  public Provider<BanningDataSource> banningDataSourceProvider;

  public VentureDeeplinkHandler_Factory ventureDeeplinkHandlerFactory;

  public Provider<BanningManager> banningManagerProvider;

  public Provider<RideStatusDataSource> rideStatusDataSourceProvider;

  public Provider<BanningEventBus> banningEventBusProvider;

  public RideStatusRepository_Factory rideStatusRepositoryFactory;

  public Provider<BanningConfig> banningConfigProvider;

  public Provider<RideStatusCache> rideStatusCacheProvider;

  public Provider<ReferralDataSource> referralDataSourceProvider;

  public Provider<RideStatusInteractor> rideStatusInteractorProvider;

  public RideDeeplinkHandler_Factory rideDeeplinkHandlerFactory;

  public Provider<EditProfileRepository> editProfileRepositoryProvider;

  public UserProfileMapper_Factory userProfileMapperFactory;

  public Provider<EmergencyContactsDataSource> emergencyContactsDataSourceProvider;

  public UserProfileRepository_Factory userProfileRepositoryFactory;

  public Provider<EmergencyContactsRepository> emergencyContactsRepositoryProvider;

  public ProfileDeeplinkHandler_Factory profileDeeplinkHandlerFactory;

  public Provider<RideEventsStore> rideEventsStoreProvider;

  // This holds the venture handler set. The page handler set is kept only as a local in
  // initializeFeatureProviders.
  public dagger.internal.SetFactory ventureDeeplinkHandlers;

  public Provider<RideEventsManager> rideEventsManagerProvider;

  public InboxDeeplinkHandler_Factory inboxDeeplinkHandlerFactory;

  public SafetyDeeplinkHandler_Factory safetyDeeplinkHandlerFactory;

  public Provider<ChatFeatureManager> chatFeatureManagerProvider;

  public ExternalDeeplinkHandlerImpl_Factory externalDeeplinkHandlerFactory;

  public Provider<CallConfig> callConfigProvider;

  public SettingsDeeplinkHandler_Factory settingsDeeplinkHandlerFactory;

  public Provider<PassengerServices> passengerServicesProvider;

  public Provider<DeeplinkManager> deeplinkManagerProvider;

  public NotificationManagerProvider notificationManagerProvider;

  public Provider<PendingDeeplinkManager> pendingDeeplinkManagerProvider;

  public Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  public Provider<HomePagerRepository> homePagerRepositoryProvider;

  public Provider<AppLifecycleHandler> appLifecycleHandlerProvider;

  public Provider<HomeTooltipRepository> homeTooltipRepositoryProvider;

  public Provider<ShortcutManager> shortcutManagerProvider;

  public Provider<SuperAppTabItemMapper> superAppTabItemMapperProvider;

  public Provider<PaymentStatusObserver> paymentStatusObserverProvider;

  public Provider<HomeContentRepository> homeContentRepositoryProvider;

  public Provider<PaymentResultReceiver> paymentResultReceiverProvider;

  public SaveSeenStoriesLocallyUseCase_Factory saveSeenStoriesLocallyUseCaseFactory;

  public Provider<e2.k_2<j2.f_2>> appDataStoreProvider;

  public SyncSeenStoriesUseCase_Factory syncSeenStoriesUseCaseFactory;

  public AnswerQuizUseCase_Factory answerQuizUseCaseFactory;

  public Provider<StoryEventDispatcher> storyEventDispatcherProvider;

  public ObserveStoriesUseCase_Factory observeStoriesUseCaseFactory;

  public StoryTimer_Factory storyTimerFactory;

  public Provider<StoryResources> storyResourcesProvider;

  public StoriesViewModel_Factory storiesViewModelFactory;

  public final UserDataManagerProvider userDataManagerProvider;

  public final Provider<ProfileDataManager> profileDataManagerProvider;

  public final PreferencesManagerProvider preferencesManagerProvider;

  public final Provider<VentureRegistry> ventureRegistryProvider;

  public final Provider<VentureBadgeStore> ventureBadgeStoreProvider;

  public final VentureVisibility_Factory ventureVisibilityFactory;

  public final Provider<VentureIconStore> ventureIconStoreProvider;

  public final Provider<VentureOrderStore> ventureOrderStoreProvider;

  public final Provider<e2.k_2<j2.f_2>> homeDataStoreProvider;

  public final AccountManagerProvider accountManagerProvider;

  public final RideInfoProvider rideInfoProvider;

  public final RideStateProvider rideStateProvider;

  public final FeatureConfigProvider featureConfigProvider;

  public final Provider<NotificationBuilder> notificationBuilderProvider;

  public final StringResourceProvider stringResourceProvider;

  public final Provider<ClubBadgeStore> clubBadgeStoreProvider;

  public final MapManagerProvider mapManagerProvider;

  public final Provider<RecurringRideRepository> recurringRideRepositoryProvider;

  public final LocalStorage_Factory localStorageFactory;

  public final Provider<HomePagerTabRepository> homePagerTabRepositoryProvider;

  public final Provider<DeeplinkLogger> deeplinkLoggerProvider;

  public final Provider<HomePagerConfig> homePagerConfigProvider;

  public final Provider<HomePagerBadgeStore> homePagerBadgeStoreProvider;

  public final RideDataProvider rideDataProvider;

  public final Provider<VehicleIconCache> vehicleIconCacheProvider;

  public final VehicleIconLoader_Factory vehicleIconLoaderFactory;

  public final NetworkConfigProvider networkConfigProvider;

  public final DataLayerProvider dataLayerProvider;

  public final Provider<DeeplinkEventBus> deeplinkEventBusProvider;

  public final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  public final Provider<MenuNavigator> menuNavigatorProvider;

  public final Provider<SuperAppDeeplinkStrategy> superAppDeeplinkStrategy;

  // Unlike the fields around it, this one is not final. initializeFeatureProviders reads it for
  // the profile repository and the banning manager.
  public UserSessionProvider userSessionProvider;

  // Wires the story, deeplink, app-update, banning, ride and payment providers of the graph.
  public final void initializeFeatureProviders(core.CoreComponent component) {
    // This method must run once, and its lines must keep their order. Each factory keeps the
    // provider reference it is given, so a field has to be assigned before a later line passes it
    // on; otherwise that factory captures null. A second call would swap in new DoubleCheck
    // wrappers. Objects already built would keep the old singletons, while new requests would get
    // a second set.
    storyLocalDataSourceFactory = StoryLocalDataSource_Factory.create(storyPreferencesProvider);
    // This is the same cached provider that the view model later reads through storyCacheProvider.
    // The story repository and every StoriesViewModel therefore share one StoryCache.
    Provider storyCache = storyCacheProvider = DoubleCheck.provider(StoryCache_Factory.create());
    // storyRepositoryProvider is assigned inline and cached. The local storyManager is the cached
    // StoryManager that the prefetcher on the next line receives.
    Provider storyManager = storyManagerProvider = DoubleCheck.provider(StoryManager_Factory.create(storyRepositoryProvider = DoubleCheck.provider(StoryRepositoryImpl_Factory.create(storyRemoteDataSourceFactory, storyLocalDataSourceFactory, storyServiceProvider, storyPreferencesProvider,
        storyCache, Clock_Factory.create(), storyDataStoreProvider))));
    storyPrefetcherProvider = DoubleCheck.provider(StoryPrefetcher_Factory.create(storyRemoteDataSourceFactory, (Provider) deeplinkEventBusProvider, storyManager));
    deeplinkConfigProvider = DoubleCheck.provider(DeeplinkConfig_Factory.create(featureConfigProvider));
    // deeplinkConfigProvider from the line above must be set first. The parser factory is
    // unscoped, so this handler and each handler below that gets its own create() call uses its
    // own parser.
    ventureDeeplinkHandlerFactory = VentureDeeplinkHandler_Factory.create((Provider) deeplinkNavigatorProvider, DeeplinkUriParser_Factory.create(), deeplinkConfigProvider);
    rideStatusRepositoryFactory = RideStatusRepository_Factory.create(rideStatusDataSourceProvider = DoubleCheck.provider(RideStatusDataSourceImpl_Factory.create(networkClientProvider, dataLayerProvider)), preferencesManagerProvider);
    Provider rideStatusCache = rideStatusCacheProvider = DoubleCheck.provider(RideStatusCache_Factory.create((Provider) homePagerConfigProvider, coroutineDispatcherProvider));
    // rideStatusInteractorProvider is assigned inside this call and cached. It combines the
    // unscoped status repository with the cached rideStatusCache.
    rideDeeplinkHandlerFactory = RideDeeplinkHandler_Factory.create(rideStatusInteractorProvider = DoubleCheck.provider(RideStatusInteractorImpl_Factory.create(rideStatusRepositoryFactory, rideStatusCache)), (Provider) deeplinkNavigatorProvider, DeeplinkUriParser_Factory.create());
    userProfileMapperFactory = UserProfileMapper_Factory.create(preferencesManagerProvider);
    userProfileRepositoryFactory = UserProfileRepository_Factory.create(profileDataManagerProvider, userSessionProvider);
    profileDeeplinkHandlerFactory = ProfileDeeplinkHandler_Factory.create((Provider) deeplinkNavigatorProvider, DeeplinkUriParser_Factory.create(), userProfileMapperFactory, userProfileRepositoryFactory, coroutineDispatcherProvider);
    // The sizes are 3 single providers and 0 collection providers; keep them in step with the
    // addProvider calls in this chain. The handler factories are unscoped, so each get() of this
    // set builds new handler instances.
    ventureDeeplinkHandlers = dagger.internal.SetFactory.builder(3, 0).addProvider(ventureDeeplinkHandlerFactory).addProvider(rideDeeplinkHandlerFactory).addProvider(profileDeeplinkHandlerFactory).build();
    inboxDeeplinkHandlerFactory = InboxDeeplinkHandler_Factory.create((Provider) inboxRepositoryProvider, (Provider) deeplinkLoggerProvider, (Provider) deeplinkNavigatorProvider);
    safetyDeeplinkHandlerFactory = SafetyDeeplinkHandler_Factory.create((Provider) SafetyNavigator_Factory.create(preferencesManagerProvider), (Provider) deeplinkLoggerProvider, (Provider) deeplinkNavigatorProvider);
    externalDeeplinkHandlerFactory = ExternalDeeplinkHandlerImpl_Factory.create(DeeplinkUriParser_Factory.create(), (Provider) deeplinkNavigatorProvider);
    settingsDeeplinkHandlerFactory = SettingsDeeplinkHandler_Factory.create((Provider) SettingsNavigator_Factory.create(preferencesManagerProvider), (Provider) deeplinkLoggerProvider, (Provider) deeplinkNavigatorProvider);
    // The sizes are 4 single providers and 0 collection providers, matching the four addProvider
    // calls. Venture handlers and page handlers stay two separate sets, and both go to the
    // dispatcher.
    dagger.internal.SetFactory pageDeeplinkHandlers = dagger.internal.SetFactory.builder(4, 0).addProvider(inboxDeeplinkHandlerFactory).addProvider(safetyDeeplinkHandlerFactory).addProvider(externalDeeplinkHandlerFactory).addProvider(settingsDeeplinkHandlerFactory).build();
    // The dispatcher factory is unscoped and kept only in this local. It is reached only through
    // the cached DeeplinkManager on the next line.
    DeeplinkDispatcher_Factory deeplinkDispatcherFactory = DeeplinkDispatcher_Factory.create(ventureDeeplinkHandlers, pageDeeplinkHandlers, DeeplinkUriParser_Factory.create());
    deeplinkManagerProvider = DoubleCheck.provider(DeeplinkManagerImpl_Factory.create((Provider) deeplinkEventBusProvider, deeplinkDispatcherFactory));
    // rideStatusInteractorProvider must already hold the cached interactor assigned with the ride
    // deeplink handler. If this line moved above that one, the manager would capture null. Because
    // the provider is shared, pending deeplinks and ride deeplinks work against one
    // RideStatusInteractor.
    Provider pendingDeeplinkManager = pendingDeeplinkManagerProvider = DoubleCheck.provider(PendingDeeplinkManagerImpl_Factory.create(rideStatusInteractorProvider, (Provider) ventureRegistryProvider, coroutineDispatcherProvider));
    homePagerRepositoryProvider = DoubleCheck.provider(HomePagerRepository_Factory.create((Provider) homePagerConfigProvider, pendingDeeplinkManager, (Provider) homePagerBadgeStoreProvider));
    homeTooltipRepositoryProvider = DoubleCheck.provider(HomeTooltipRepositoryImpl_Factory.create(homeDataStoreProvider));
    superAppTabItemMapperProvider = DoubleCheck.provider(SuperAppTabItemMapper_Factory.create(stringResourceProvider));
    homeContentRepositoryProvider = DoubleCheck.provider(HomeContentRepository_Factory.create((Provider) ventureRegistryProvider, (Provider) ventureIconStoreProvider, (Provider) ventureOrderStoreProvider, (Provider) ventureBadgeStoreProvider, preferencesManagerProvider, coroutineDispatcherProvider, (Provider) ventureVisibilityFactory));
    saveSeenStoriesLocallyUseCaseFactory = SaveSeenStoriesLocallyUseCase_Factory.create(storyServiceProvider);
    syncSeenStoriesUseCaseFactory = SyncSeenStoriesUseCase_Factory.create(storyServiceProvider);
    answerQuizUseCaseFactory = AnswerQuizUseCase_Factory.create(storyServiceProvider);
    // storyInteractorProvider and storyEventDispatcherProvider are both assigned inside this
    // expression and cached. Every ObserveStoriesUseCase built from this factory uses the same
    // StoryInteractor and dispatcher.
    observeStoriesUseCaseFactory = ObserveStoriesUseCase_Factory.create(storyInteractorProvider = DoubleCheck.provider(StoryInteractorImpl_Factory.create(storyEventDispatcherProvider = DoubleCheck.provider(StoryModule_ProvideEventDispatcherFactory.create(storyEventBusProvider)), storyServiceProvider,
        StoryMapper_Factory.create())));
    storyTimerFactory = StoryTimer_Factory.create(featureConfigProvider);
    storyResourcesProvider = DoubleCheck.provider(StoryModule_ProvideResourcesFactory.create(contextProvider));
    // This factory is unscoped, so every get() builds a new StoriesViewModel with new use cases, a
    // new timer and a new Clock. storyCacheProvider and storyResourcesProvider still hand each
    // instance the same cached object.
    storiesViewModelFactory = StoriesViewModel_Factory.create(saveSeenStoriesLocallyUseCaseFactory, syncSeenStoriesUseCaseFactory, answerQuizUseCaseFactory, observeStoriesUseCaseFactory, StoryUiMapper_Factory.create(), QuizUiMapper_Factory.create(), locationDataManagerProvider, storyTimerFactory, storyCacheProvider, Clock_Factory.create(), storyResourcesProvider);
    // StoriesViewModel.class is the only entry put here. It is bound to the unscoped
    // storiesViewModelFactory rather than to a cached instance.
    storyViewModelFactoryProvider = DoubleCheck.provider(StoryViewModelFactory_Factory.create(Wx.g_2.builder(1).put_2(StoriesViewModel.class, storiesViewModelFactory).build()));
    // This wraps the same factory that was added unscoped to pageDeeplinkHandlers. Callers of this
    // provider get one cached handler. Each build of that set gets a fresh one.
    externalDeeplinkHandlerProvider = DoubleCheck.provider(externalDeeplinkHandlerFactory);
    safetyConfigProvider = DoubleCheck.provider(SafetyConfig_Factory.create(featureConfigProvider));
    sideMenuBadgeManagerProvider = DoubleCheck.provider(SideMenuBadgeManager_Factory.create(preferencesManagerProvider, stringResourceProvider));
    locationSettingsCheckerProvider = DoubleCheck.provider(LocationSettingsChecker_Factory.create(preferencesManagerProvider, locationDataManagerProvider, accountManagerProvider, stringResourceProvider));
    mapDeeplinkStrategyFactory = MapDeeplinkStrategy_Factory.create(homePagerTabRepositoryProvider);
    reportAnalyticsProvider = new ReportAnalyticsProvider(component);
    UserProfileUseCase_Factory userProfileUseCaseFactory = UserProfileUseCase_Factory.create(profileDataManagerProvider, userProfileRepositoryFactory, preferencesManagerProvider);
    // This reads mapDeeplinkStrategyFactory and reportAnalyticsProvider, so the two lines that
    // assign them must stay above it. userProfileUseCaseFactory exists only as a local and reaches
    // nothing but this manager.
    clubBadgeManagerProvider = DoubleCheck.provider(ClubBadgeManager_Factory.create((Provider) mapDeeplinkStrategyFactory, (Provider) clubApi, reportAnalyticsProvider, preferencesManagerProvider, userProfileUseCaseFactory, (Provider) clubBadgeStoreProvider));
    inAppReviewManagerProvider = DoubleCheck.provider(InAppReviewManager_Factory.create(networkConfigProvider));
    // appUpdateManagerProvider is assigned inside this expression, before the five handler lines
    // below read it. The config and all five handlers share one cached AppUpdateManager.
    appUpdateConfigProvider = DoubleCheck.provider(AppUpdateConfigImpl_Factory.create(appUpdateManagerProvider = DoubleCheck.provider(AppUpdateManagerImpl_Factory.create((Provider) AppUpdateModule_ProvideUpdateManagerFactory.create(networkClientProvider)))));
    appUpdateDownloadHandlerProvider = DoubleCheck.provider(AppUpdateDownloadHandlerImpl_Factory.create(appUpdateManagerProvider));
    appUpdateExceptionHandlerProvider = DoubleCheck.provider(AppUpdateExceptionHandlerImpl_Factory.create(appUpdateManagerProvider));
    appUpdateInstallationHandlerProvider = DoubleCheck.provider(AppUpdateInstallationHandlerImpl_Factory.create(appUpdateManagerProvider));
    appUpdateProgressHandlerProvider = DoubleCheck.provider(AppUpdateProgressHandlerImpl_Factory.create(appUpdateManagerProvider));
    appUpdateStateHandlerProvider = DoubleCheck.provider(AppUpdateStateHandlerImpl_Factory.create(appUpdateManagerProvider));
    // tooltipStorageProvider is assigned inline and cached, so the tooltip manager and any reader
    // of that field share one TooltipStorage.
    tooltipManagerProvider = DoubleCheck.provider(TooltipManagerImpl_Factory.create(tooltipStorageProvider = DoubleCheck.provider(TooltipStorage_Factory.create(localStorageFactory))));
    rideSettingsRepositoryProvider = DoubleCheck.provider(RideSettingsRepositoryImpl_Factory.create(networkConfigProvider, rideInfoProvider));
    // rideDataStoreProvider, appDataStoreProvider and homeDataStoreProvider share one type but are
    // separate providers over different factories, so each holds its own instance. Passing one in
    // place of another changes which store is read.
    rideDataStoreProvider = DoubleCheck.provider(RideStorageModule_ProvideDataStoreFactory.create(contextProvider));
    vehicleMarkerRepositoryProvider = DoubleCheck.provider(VehicleMarkerRepository_Factory.create(mapModuleProvider, mapManagerProvider, vehicleIconLoaderFactory, networkClientProvider));
    VehicleMarkerMapper_Factory vehicleMarkerMapperFactory = VehicleMarkerMapper_Factory.create(preferencesManagerProvider, (Provider) vehicleIconCacheProvider, vehicleIconLoaderFactory);
    vehicleMarkerManagerProvider = DoubleCheck.provider(VehicleMarkerManager_Factory.create(accountManagerProvider, vehicleMarkerRepositoryProvider, (Provider) vehicleMarkerMapperFactory));
    // The local is the same cached provider as banningDataSourceProvider. The BanningStateProvider
    // on the next line is only a local and is given only to the banning manager.
    Provider banningDataSource = banningDataSourceProvider = DoubleCheck.provider(BanningDataSource_Factory.create(networkClientProvider));
    BanningStateProvider banningStateProvider = new BanningStateProvider(component);
    // userSessionProvider is not final. Its current value is copied into this factory and into the
    // profile repository factory, so it must be set before this method runs. A later reassignment
    // is not seen by either.
    banningManagerProvider = DoubleCheck.provider(BanningManager_Factory.create(banningDataSource, rideDataProvider, banningStateProvider, userSessionProvider));
    banningEventBusProvider = DoubleCheck.provider(BanningEventBus_Factory.create());
    banningConfigProvider = DoubleCheck.provider(BanningConfig_Factory.create(featureConfigProvider, rideStateProvider));
    // referralDataSourceProvider is assigned inside this call, so the repository and the field
    // share one cached data source.
    referralRepositoryProvider = DoubleCheck.provider(ReferralRepository_Factory.create(referralDataSourceProvider = DoubleCheck.provider(ReferralDataSource_Factory.create(networkClientProvider))));
    editProfileRepositoryProvider = DoubleCheck.provider(EditProfileRepository_Factory.create(networkClientProvider, coroutineDispatcherProvider));
    // emergencyContactsDataSourceProvider is assigned inline, so the repository and the field
    // share one cached data source.
    emergencyContactsRepositoryProvider = DoubleCheck.provider(EmergencyContactsRepositoryImpl_Factory.create(emergencyContactsDataSourceProvider = DoubleCheck.provider(EmergencyContactsDataSourceImpl_Factory.create(networkClientProvider))));
    // rideEventsStoreProvider is assigned inline, so the events manager and the field share one
    // cached store.
    rideEventsManagerProvider = DoubleCheck.provider(RideEventsManager_Factory.create(rideEventsStoreProvider = DoubleCheck.provider(RideEventsStore_Factory.create())));
    chatConfigProvider = DoubleCheck.provider(ChatConfig_Factory.create(featureConfigProvider));
    chatFeatureManagerProvider = DoubleCheck.provider(ChatFeatureManager_Factory.create(featureConfigProvider, (Provider) chatRepositoryProvider));
    callConfigProvider = DoubleCheck.provider(CallConfig_Factory.create(featureConfigProvider));
    passengerServicesProvider = DoubleCheck.provider(PassengerServices_Factory.create());
    // The local and the field are the same object, and the lifecycle handler below reads the
    // field, so it must be assigned first. Each run of this method wraps the given component in a
    // new NotificationManagerProvider.
    NotificationManagerProvider notificationManager = notificationManagerProvider = new NotificationManagerProvider(component);
    pushNotificationHandlerProvider = DoubleCheck.provider(PushNotificationHandler_Factory.create(applicationProvider, notificationManager, notificationBuilderProvider));
    appLifecycleHandlerProvider = DoubleCheck.provider(AppLifecycleHandler_Factory.create(applicationProvider, notificationManagerProvider, (Provider) superAppDeeplinkStrategy, preferencesManagerProvider, (Provider) homePagerEventHandlerProvider, clubFeatureApiProvider, (Provider) menuNavigatorProvider, (Provider) superAppServicesProvider));
    shortcutManagerProvider = DoubleCheck.provider(ShortcutManager_Factory.create(applicationProvider, recurringRideRepositoryProvider, userDataManagerProvider, accountManagerProvider));
    // The local and the field are one cached provider, and the payment result receiver on the next
    // line gets that same observer.
    Provider paymentStatusObserver = paymentStatusObserverProvider = DoubleCheck.provider(PaymentStatusObserver_Factory.create((Provider) paymentManagerProvider, paymentGatewayProvider, paymentConfigProvider, coroutineScopeProvider));
    paymentResultReceiverProvider = DoubleCheck.provider(PaymentResultReceiver_Factory.create(applicationProvider, paymentStatusObserver));
    appDataStoreProvider = DoubleCheck.provider(AppDataStoreFactory.create(contextProvider));
  }

  @Override
  public void inject(FaqInteractor faqInteractor) {
    // Each call builds a new FetchLordaRioUseCase around faqListUseCase.get() and a new
    // FaqItemMapper, so interactors never share them.
    FaqMembersInjector.injectFetchFaqListUseCase(faqInteractor, new FetchLordaRioUseCase(faqListUseCase.get()));
    FaqMembersInjector.injectFaqPresentationMapper(faqInteractor, new FaqItemMapper());
    FaqMembersInjector.injectAnalytics(faqInteractor, clubAnalytics());
  }

  @Override
  public void inject(ClubTransactionsInteractor clubTransactionsInteractor) {
    // The use case and mapper are created per injection. clubApi.get() is called twice, once for
    // the use case and once for the injected field.
    ClubTransactionsMembersInjector.injectFetchTransactionsUseCase(clubTransactionsInteractor, new FetchTransactionsUseCase(clubApi.get()));
    ClubTransactionsMembersInjector.injectTransactionPresentationMapper(clubTransactionsInteractor, new TransactionPresentationMapper(illustrationApi.get()));
    ClubTransactionsMembersInjector.injectClubApi(clubTransactionsInteractor, clubApi.get());
    ClubTransactionsMembersInjector.injectAnalytics(clubTransactionsInteractor, clubAnalytics());
  }

  @Override
  public void inject(ClubPrileViaInteractor clubPrileViaInteractor) {
    ClubPrileViaMembersInjector.injectFetchPrileViaUseCase(clubPrileViaInteractor, new FetchPrileViaUseCase(clubApi.get()));
    ClubPrileViaMembersInjector.injectGetDestinationTypeUseCase(clubPrileViaInteractor, clubDeepLinkActionResolver());
    ClubPrileViaMembersInjector.injectPrileViaPresentationMapper(clubPrileViaInteractor, new PrileViaMapper());
    ClubPrileViaMembersInjector.injectClubApi(clubPrileViaInteractor, clubApi.get());
    ClubPrileViaMembersInjector.injectAnalytics(clubPrileViaInteractor, clubAnalytics());
    // checkNotNull throws NullPointerException with this message if the core component returns
    // null. The use case, resolver, mapper, clubApi and analytics are already injected by then, so
    // a failure leaves the interactor partly filled.
    ClubPrileViaMembersInjector.injectCrashlytics(clubPrileViaInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    ClubPrileViaMembersInjector.injectClubDeeplinkManager(clubPrileViaInteractor, clubDeeplinkManager.get());
    ClubPrileViaMembersInjector.injectSuperAppDeeplinkStrategy(clubPrileViaInteractor, superAppDeeplinkStrategy.get());
    ClubPrileViaMembersInjector.injectIllustrationApi(clubPrileViaInteractor, illustrationApi.get());
  }

  @Override
  public void inject(ClubDescriptionInteractor clubDescriptionInteractor) {
    // Each of the four use cases is built on its own clubApi.get() call. They are created fresh
    // for every injected ClubDescriptionInteractor.
    ClubFragmentMembersInjector.injectRedeemPointUseCase(clubDescriptionInteractor, new RedeemPointUseCase(clubApi.get()));
    ClubFragmentMembersInjector.injectFetchClubCodeDescriptionUseCase(clubDescriptionInteractor, new FetchClubCodeDescriptionUseCase(clubApi.get()));
    ClubFragmentMembersInjector.injectFetchClubPointInfoUseCase(clubDescriptionInteractor, new FetchClubPointInfoUseCase(clubApi.get()));
    ClubFragmentMembersInjector.injectGetDestinationTypeUseCase(clubDescriptionInteractor, clubDeepLinkActionResolver());
    ClubFragmentMembersInjector.injectClearDescriptionDataUseCase(clubDescriptionInteractor, new ClearClubDescriptionUseCase(clubApi.get()));
    ClubFragmentMembersInjector.injectSuperAppDeeplinkStrategy(clubDescriptionInteractor, superAppDeeplinkStrategy.get());
    ClubFragmentMembersInjector.injectClubDeeplinkManager(clubDescriptionInteractor, clubDeeplinkManager.get());
    ClubFragmentMembersInjector.injectHomePagerContentApi(clubDescriptionInteractor, homePagerContentApi.get());
    ClubFragmentMembersInjector.injectCrashlytics(clubDescriptionInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    ClubFragmentMembersInjector.injectRedeemPointPresentationMapper(clubDescriptionInteractor, new RedeemPresentationMapper(illustrationApi.get()));
    ClubFragmentMembersInjector.injectClubContentPresentationMapper(clubDescriptionInteractor, clubContentMapper());
    ClubFragmentMembersInjector.injectClubApi(clubDescriptionInteractor, clubApi.get());
    // This is the second checkNotNull in this method. A null here throws after every member above
    // it, including crashlytics, has been injected.
    ClubFragmentMembersInjector.injectCoachMarkManager(clubDescriptionInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    ClubFragmentMembersInjector.injectAnalytics(clubDescriptionInteractor, clubAnalytics());
  }

  @Override
  public void inject(ClubSearchInteractor clubSearchInteractor) {
    // A new SearchHistoryUseCase is built per injection around searchRepositoryProvider.get().
    ClubSearchMembersInjector.injectSearchUseCase(clubSearchInteractor, new SearchHistoryUseCase(searchRepositoryProvider.get()));
    ClubSearchMembersInjector.injectClubContentPresentationMapper(clubSearchInteractor, clubContentMapper());
    ClubSearchMembersInjector.injectAnalytics(clubSearchInteractor, clubAnalytics());
    ClubSearchMembersInjector.injectIllustrationApi(clubSearchInteractor, illustrationApi.get());
  }

  @Override
  public void inject(ClubExpiringCodesInteractor clubExpiringCodesInteractor) {
    // The route resolver is built per injection from homePagerContentApi and clubDeeplinkManager.
    // clubDeeplinkManager.get() is called again for the injected field below.
    ClubExpiringCodesMembersInjector.injectNavigateToTargetProductUseCase(clubExpiringCodesInteractor, new ClubDeepLinkRouteResolver(homePagerContentApi.get(), clubDeeplinkManager.get()));
    ClubExpiringCodesMembersInjector.injectPrileViaPresentationMapper(clubExpiringCodesInteractor, new PrileViaMapper());
    ClubExpiringCodesMembersInjector.injectAnalytics(clubExpiringCodesInteractor, clubAnalytics());
    ClubExpiringCodesMembersInjector.injectCrashlytics(clubExpiringCodesInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    ClubExpiringCodesMembersInjector.injectClubDeeplinkManager(clubExpiringCodesInteractor, clubDeeplinkManager.get());
    ClubExpiringCodesMembersInjector.injectSuperAppDeeplinkStrategy(clubExpiringCodesInteractor, superAppDeeplinkStrategy.get());
    ClubExpiringCodesMembersInjector.injectIllustrationApi(clubExpiringCodesInteractor, illustrationApi.get());
    // A new FetchExpiringCodesUseCase is built per injection around
    // clubExpiringRepositoryProvider.get().
    ClubExpiringCodesMembersInjector.injectGetClubExpiringUseCase(clubExpiringCodesInteractor, new FetchExpiringCodesUseCase(clubExpiringRepositoryProvider.get()));
  }

  @Override
  public void inject(CreditInteractor creditInteractor) {
    // If networkModuleContract() returns null, checkNotNull throws before anything is injected. A
    // null from coachMarkManagerImpl() throws only after the data layer, analytics and delegate
    // are set.
    CreditInteractorMembersInjector.injectTransactionDataLayer(creditInteractor, new TransactionDataLayer(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")));
    CreditInteractorMembersInjector.injectAnalytics(creditInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    CreditInteractorMembersInjector.injectAnalyticsDelegate(creditInteractor, analyticsDelegate());
    CreditInteractorMembersInjector.injectCoachMarkManager(creditInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(DebtsInteractor debtsInteractor) {
    // Each injection gets a new DebtRepositoryImpl, so this interactor and DebtsPaymentInteractor
    // never share one repository through this component.
    DebtsInteractorMembersInjector.injectDebtsDataLayer(debtsInteractor, new DebtRepositoryImpl(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")));
    DebtsInteractorMembersInjector.injectCreditDataManager(debtsInteractor, Preconditions.checkNotNull(coreComponent.creditDataManager(), "Cannot return null from a non-@Nullable component method"));
    DebtsInteractorMembersInjector.injectAnalytics(debtsInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(DebtsPaymentInteractor debtsPaymentInteractor) {
    // A new DebtRepositoryImpl is built per injection. The checks run in order, so a null from
    // localeManager() throws after the data layer, payment manager and credit data manager are
    // already injected.
    DebtsPaymentInteractorMembersInjector.injectDebtsDataLayer(debtsPaymentInteractor, new DebtRepositoryImpl(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")));
    DebtsPaymentInteractorMembersInjector.injectPaymentManager(debtsPaymentInteractor, paymentManagerProvider.get());
    DebtsPaymentInteractorMembersInjector.injectCreditDataManager(debtsPaymentInteractor, Preconditions.checkNotNull(coreComponent.creditDataManager(), "Cannot return null from a non-@Nullable component method"));
    DebtsPaymentInteractorMembersInjector.injectLocaleManager(debtsPaymentInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    DebtsPaymentInteractorMembersInjector.injectPayVentureNavigator(debtsPaymentInteractor, payVentureNavigator());
    DebtsPaymentInteractorMembersInjector.injectAnalytics(debtsPaymentInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }
    /**
     * Every inject method calls get() on these providers at injection time. A provider field that
     * is still null throws NullPointerException at its first use, not when the component is built.
     */
    public Provider<GuideAnalyticEvents> guideAnalyticEventsProvider;
    public Provider<OrderCenterApi> orderCenterApiProvider;
    public Provider<StoryApi> storyApiProvider;
    public Provider<StorySubFeature> storySubFeatureProvider;
    public Provider<MessageCenterApi> messageCenterApiProvider;
    public Provider<MessageCenterNotification> messageCenterNotificationProvider;
    public Provider<ScheduledContentApi> scheduledContentApiProvider;
    public Provider<NotificationUseCase> notificationUseCaseProvider;
    public Provider<TabLayoutItemProvider> tabLayoutItemProvider;
    public Provider<AppUpdateUseCase> appUpdateUseCaseProvider;
    public final Provider<AppUpdateRepository> appUpdateRepositoryProvider;
    public final CoreDependencyProvider coreDependencyProvider;
    public final Provider<AppUpdateHandler> appUpdateHandlerProvider;
    public final Provider<HealthCheckApi> healthCheckApiProvider;
    public final Provider<SuperAppServicesProvider> superAppServicesProvider;
    public final Provider<SuperAppAnalytics> superAppAnalyticsProvider;
    public final Provider<SuperappContentUseCase> superappContentUseCaseProvider;
    public final Provider<DeeplinkQuery> deeplinkQueryProvider;
    public final Provider<ProSuperAppStrategyHandler> proSuperAppStrategyHandlerProvider;
    public final Provider<RideDeepLinkStrategy> rideDeepLinkStrategyProvider;
    public final Provider<SuperAppTabsFeatureHandler> superAppTabsFeatureHandlerProvider;
    public final Provider<NavigateToPwaHelper> navigateToPwaHelperProvider;
    public final Provider<SuperAppNavigator> superAppNavigatorProvider;
    public final Provider<CydaNorFeature> cydaNorFeatureProvider;
    public final Provider<DeeplinkProcessor> deeplinkProcessorProvider;
    public final Provider<SuperAppDeeplinkUseCase> superAppDeeplinkUseCaseProvider;
    public final Provider<superappcore.SuperAppDeeplinkStrategy> superAppDeeplinkStrategyProvider;
    public final Provider<club.ClubApi> clubApiProvider;
    public Provider<HomeContentDataSource> homeContentDataSourceProvider;
    public Provider<RideStateUseCase> rideStateUseCaseProvider;
    public Provider<DynamicCardUseCase> dynamicCardUseCaseProvider;
    public Provider<RideRecommenderUseCase> rideRecommenderUseCaseProvider;
    public Provider<HomeDataCreator> homeDataCreatorProvider;
    public Provider<SmappModule> smappModuleProvider;
    public Provider<HomeAnalytics> homeAnalyticsProvider;
    public Provider<superappcore.SuperAppPopupStateApi> superAppPopupStateApiProvider;
    public Provider<SuperAppFeatureRegistry> superAppFeatureRegistryProvider;
    public Provider<HomePagerEventHandler> homePagerEventHandlerProvider;
    public Provider<ClubFeatureApi> clubFeatureApiProvider;
    public Provider<OrderCenterDeeplinkManager> orderCenterDeeplinkManagerProvider;
    public Provider<UserBadgesFeatureApi> userBadgesFeatureApiProvider;
    public Provider<SuperAppOnboardingProvider> superAppOnboardingProvider;

    @Override
    public void inject(HomeInteractor homeInteractor) {
        core.CoreComponent core = coreComponent;
        // If any checkNotNull in this method throws, the setters already called have run, so the
        // interactor is left partly injected. Keep the setters that cannot fail ahead of the core
        // lookups only if callers rely on that. Each call to inject builds a new HomeDataUseCase
        // and mapper tree, so no two HomeInteractor instances share these objects.
        HomeInteractor_MembersInjector.injectHomeDataUseCase(homeInteractor,
                new HomeDataUseCase(new SuperappContentDataSource(superappContentUseCaseProvider.get()),
                new homerepository.HomeContentRepository(new HomeContentDeserializer(),
                new HomeSectionListMapper(new BannerPagerSectionMapper(sectionMetadataMapper(), new BannerMapper(new PwaMapper())),
                new BannerSectionMapper(sectionMetadataMapper(), new BannerMapper(new PwaMapper())),
                new DynamicCardSectionMapper(sectionMetadataMapper()), new RideRecommendSectionMapper(sectionMetadataMapper()),
                new ServicesSectionMapper(sectionMetadataMapper(), new ServiceMapper(new BadgeMapper(), new PwaMapper())))),
                new HomeRecommendationSource(homeContentDataSourceProvider.get()),
                Preconditions.checkNotNull(core.rideInfoManager(),
                "Cannot return null from a non-@Nullable component method"), rideStateUseCaseProvider.get(),
                DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher()));
        // rideStateUseCaseProvider.get() is called twice per injection, once for HomeDataUseCase
        // and once here. Whether both get the same object depends on how that provider is bound,
        // not on this method.
        HomeInteractor_MembersInjector.injectRideStateUseCase(homeInteractor, rideStateUseCaseProvider.get());
        HomeInteractor_MembersInjector.injectDynamicCardUseCase(homeInteractor, dynamicCardUseCaseProvider.get());
        // ServiceOptionMapper is created twice: once inside HomeServiceMapper and once as
        // HomeCardMapper's own argument.
        HomeInteractor_MembersInjector.injectHomeDynamicCardMapper(homeInteractor,
                new HomeCardMapper(superAppServicesProvider.get(), new HomeServiceMapper(new ServiceOptionMapper()), new ServiceOptionMapper()));
        HomeInteractor_MembersInjector.injectHomeDataCreator(homeInteractor, homeDataCreatorProvider.get());
        // RideStateMapper and ContentChanger are created per injection with no shared state from
        // this component.
        HomeInteractor_MembersInjector.injectRideStateMapper(homeInteractor, new RideStateMapper());
        HomeInteractor_MembersInjector.injectRideRecommenderUseCase(homeInteractor, rideRecommenderUseCaseProvider.get());
        HomeInteractor_MembersInjector.injectArgusApi(homeInteractor, argusApiProvider.get());
        HomeInteractor_MembersInjector.injectSmappModule(homeInteractor, smappModuleProvider.get());
        HomeInteractor_MembersInjector.injectCrashlytics(homeInteractor,
                Preconditions.checkNotNull(core.tallanoReportCrashlytics(),
                "Cannot return null from a non-@Nullable component method"));
        HomeInteractor_MembersInjector.injectAnalytics(homeInteractor, homeAnalyticsProvider.get());
        HomeInteractor_MembersInjector.injectSuperAppNavigator(homeInteractor, superAppNavigatorProvider.get());
        // passageCreator(), galmelor() and coachMarkManagerImpl() are each checked independently.
        // The first one that returns null stops the remaining setters below it.
        HomeInteractor_MembersInjector.injectPassageCreator(homeInteractor,
                Preconditions.checkNotNull(core.passageCreator(), "Cannot return null from a non-@Nullable component method"));
        HomeInteractor_MembersInjector.injectGalmelorApi(homeInteractor,
                Preconditions.checkNotNull(core.galmelor(), "Cannot return null from a non-@Nullable component method"));
        HomeInteractor_MembersInjector.injectCoachMarkManager(homeInteractor,
                Preconditions.checkNotNull(core.coachMarkManagerImpl(),
                "Cannot return null from a non-@Nullable component method"));
        // ContentChanger gets its own IO dispatcher, from the same factory that supplies
        // HomeDataUseCase's dispatcher above.
        HomeInteractor_MembersInjector.injectContentChanger(homeInteractor,
                new ContentChanger(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher()));
        HomeInteractor_MembersInjector.injectSuperappDeeplinkStrategy(homeInteractor, superAppDeeplinkStrategyProvider.get());
        HomeInteractor_MembersInjector.injectBriteTecManager(homeInteractor,
                Preconditions.checkNotNull(core.briteTecManager(),
                "Cannot return null from a non-@Nullable component method"));
        // The popup state API is injected last. A failure anywhere above leaves it unset on the
        // interactor.
        HomeInteractor_MembersInjector.injectSuperAppPopupStateApi(homeInteractor, superAppPopupStateApiProvider.get());
    }

    @Override
    public void inject(SuperAppInteractor superAppInteractor) {
        // The sub-feature use case is built fresh on each injection from nine providers. Every one
        // of them must be non-null at this point.
        SuperAppInteractor_MembersInjector.injectSuperappSubFeatureUseCase(superAppInteractor,
                new SuperappSubFeatureUseCase(superAppFeatureRegistryProvider.get(), homePagerEventHandlerProvider.get(),
                clubFeatureApiProvider.get(), cydaNorFeatureProvider.get(), orderCenterTabRegistrarProvider.get(),
                userBadgesFeatureApiProvider.get(), superAppOnboardingProvider.get(), storySubFeatureProvider.get(),
                appLaunchStateManagerProvider.get()));
        SuperAppInteractor_MembersInjector.injectAnalytics(superAppInteractor, superAppAnalyticsProvider.get());
        // core is only assigned after the first two setters. Those two setters use no core
        // service, so a null-checked core lookup cannot stop them from running.
        core.CoreComponent core = coreComponent;
        SuperAppInteractor_MembersInjector.injectCrashlytics(superAppInteractor,
                Preconditions.checkNotNull(core.tallanoReportCrashlytics(),
                "Cannot return null from a non-@Nullable component method"));
        SuperAppInteractor_MembersInjector.injectNotificationUseCase(superAppInteractor, notificationUseCaseProvider.get());
        SuperAppInteractor_MembersInjector.injectSuperappContentUseCase(superAppInteractor, superappContentUseCaseProvider.get());
        SuperAppInteractor_MembersInjector.injectSuperAppDeeplinkUseCase(superAppInteractor, superAppDeeplinkUseCaseProvider.get());
        // The same locationDataManager() result type is injected twice, here and as
        // LocationDataManager further down, under two member names. Both lookups must return
        // non-null.
        SuperAppInteractor_MembersInjector.injectTallanoLocationManager(superAppInteractor,
                Preconditions.checkNotNull(core.locationDataManager(),
                "Cannot return null from a non-@Nullable component method"));
        SuperAppInteractor_MembersInjector.injectTallanoLocationPermissionManager(superAppInteractor,
                Preconditions.checkNotNull(core.locationPermissionManager(),
                "Cannot return null from a non-@Nullable component method"));
        SuperAppInteractor_MembersInjector.injectSuperAppNavigator(superAppInteractor, superAppNavigatorProvider.get());
        SuperAppInteractor_MembersInjector.injectSuperAppTabsFeatureHandler(superAppInteractor, superAppTabsFeatureHandlerProvider.get());
        SuperAppInteractor_MembersInjector.injectSuperAppDeeplinkStrategy(superAppInteractor, superAppDeeplinkStrategyProvider.get());
        SuperAppInteractor_MembersInjector.injectProTouchPointUseCase(superAppInteractor,
                new ProTouchPointUseCase(homeTooltipRepositoryProvider.get(), proApiProvider.get(), proSuperAppStrategyHandlerProvider.get()));
        // coachMarkManagerImpl() is read once for the mapper and once more for the direct
        // injection below. A null from either aborts the rest of this method.
        SuperAppInteractor_MembersInjector.injectProTouchPointStateMapper(superAppInteractor,
                new ProTouchPointStateMapper(Preconditions.checkNotNull(core.coachMarkManagerImpl(),
                "Cannot return null from a non-@Nullable component method")));
        SuperAppInteractor_MembersInjector.injectSuperAppOnboardingUseCase(superAppInteractor, superAppOnboardingUseCase());
        SuperAppInteractor_MembersInjector.injectCoachMarkManager(superAppInteractor,
                Preconditions.checkNotNull(core.coachMarkManagerImpl(),
                "Cannot return null from a non-@Nullable component method"));
        SuperAppInteractor_MembersInjector.injectGalmelorApi(superAppInteractor,
                Preconditions.checkNotNull(core.galmelor(), "Cannot return null from a non-@Nullable component method"));
        SuperAppInteractor_MembersInjector.injectProApi(superAppInteractor, proApiProvider.get());
        SuperAppInteractor_MembersInjector.injectTabLayoutItemProvider(superAppInteractor, tabLayoutItemProvider.get());
        SuperAppInteractor_MembersInjector.injectUserBadgesFeatureApi(superAppInteractor, userBadgesFeatureApiProvider.get());
        SuperAppInteractor_MembersInjector.injectAppUpdateUseCase(superAppInteractor, appUpdateUseCaseProvider.get());
        SuperAppInteractor_MembersInjector.injectHomeTouchPointDisplayModeUseCase(superAppInteractor, new HomeTouchPointDisplayModeUseCase());
        SuperAppInteractor_MembersInjector.injectStoryApi(superAppInteractor, storyApiProvider.get());
        SuperAppInteractor_MembersInjector.injectStoryStatusPresentationMapper(superAppInteractor, new StoryStatusPresentationMapper());
        SuperAppInteractor_MembersInjector.injectLocationDataManager(superAppInteractor,
                Preconditions.checkNotNull(core.locationDataManager(),
                "Cannot return null from a non-@Nullable component method"));
        SuperAppInteractor_MembersInjector.injectDeeplinkProcessor(superAppInteractor, deeplinkProcessorProvider.get());
        SuperAppInteractor_MembersInjector.injectSuperAppDeeplinkQuery(superAppInteractor, deeplinkQueryProvider.get());
        SuperAppInteractor_MembersInjector.injectClubApi(superAppInteractor, clubApiProvider.get());
        SuperAppInteractor_MembersInjector.injectNavigateToPwaHelper(superAppInteractor, navigateToPwaHelperProvider.get());
        SuperAppInteractor_MembersInjector.injectAppUpdateConfig(superAppInteractor, appUpdateConfigProvider.get());
        SuperAppInteractor_MembersInjector.injectAppUpdateHandler(superAppInteractor, appUpdateHandlerProvider.get());
        // The UI helper comes straight from a module factory call, not from a provider field. A
        // new helper is requested per injection.
        SuperAppInteractor_MembersInjector.injectAppUpdateUiHelper(superAppInteractor,
                AppUpdateUiModule_ProvideAppUpdateUiHelperFactory.provideAppUpdateUiHelper$impl_ProdGooglePlayRelease());
        // superAppOnboardingUseCase() is invoked separately for OnboardingChecker and for the
        // popup manager's own argument, and again on the line above. Whether these calls share an
        // instance depends on that method. The passkey offer use case gets its own Play Services
        // compatibility check, built from gmsVendorServiceHelper, on every injection.
        SuperAppInteractor_MembersInjector.injectPopupManager(superAppInteractor,
                new SuperappPopupManager(new OnboardingChecker(superAppOnboardingUseCase()), appUpdateConfigProvider.get(), appUpdateUseCaseProvider.get(),
                PasskeyModule_ProvideTorraNexOnLoginUseCaseFactory.provideTorraNexOnLoginUseCase$impl_ProdGooglePlayRelease(credentialRepositoryProvider.get(),
                Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"),
                passkeyConfig(),
                PasskeyModule_ProvidePlayServicesCompatibilityCheckUseCaseFactory.providePlayServicesCompatibilityCheckUseCase$impl_ProdGooglePlayRelease(Preconditions.checkNotNull(core.gmsVendorServiceHelper(),
                "Cannot return null from a non-@Nullable component method"))), superAppOnboardingUseCase(), appUpdateHandlerProvider.get()));
        // The diamond takes its type argument from the analytics object the VPN factory returns. A
        // new SnackbarCallbackProvider is created for each SuperAppInteractor.
        SuperAppInteractor_MembersInjector.injectVpnSnackbarCallbackProvider(superAppInteractor,
                new SnackbarCallbackProvider<>(VpnAnalyticsModule_ProvideHealthCheckNotificationAnalyticsFactory.provideHealthCheckNotificationAnalytics(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method"))));
        SuperAppInteractor_MembersInjector.injectVpnSessionManager(superAppInteractor, vpnSessionManagerProvider.get());
        // tallanoReportAnalytics() is fetched again here, so the snackbar analytics and this
        // VpnNotificationAnalyticsImpl wrap separate core lookups.
        SuperAppInteractor_MembersInjector.injectVpnNotificationAnalyticsImpl(superAppInteractor,
                new VpnNotificationAnalyticsImpl(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method")));
        // The same popup state provider feeds HomeInteractor, so both interactors get whatever
        // that provider returns.
        SuperAppInteractor_MembersInjector.injectSuperAppPopupStateApi(superAppInteractor, superAppPopupStateApiProvider.get());
    }

    @Override
    public void inject(SuperAppOnboardingInteractor onboardingInteractor) {
        core.CoreComponent core = coreComponent;
        // SuperAppOnboardingAnalytics is created per injection. onBoardingEventProvider is a final
        // field and is read last, after the core lookups succeed.
        SuperAppOnboardingInteractor_MembersInjector.injectAnalytics(onboardingInteractor,
                new SuperAppOnboardingAnalytics(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method")));
        SuperAppOnboardingInteractor_MembersInjector.injectGalmelorApi(onboardingInteractor,
                Preconditions.checkNotNull(core.galmelor(), "Cannot return null from a non-@Nullable component method"));
        SuperAppOnboardingInteractor_MembersInjector.injectPassageCreator(onboardingInteractor,
                Preconditions.checkNotNull(core.passageCreator(), "Cannot return null from a non-@Nullable component method"));
        SuperAppOnboardingInteractor_MembersInjector.injectOnBoardingEvent(onboardingInteractor, onBoardingEventProvider.get());
    }

    @Override
    public void inject(ReferralInteractor referralInteractor) {
        core.CoreComponent core = coreComponent;
        // This ReferralDataLayer is not shared with the one built inside ReferralDataManager for
        // ReferralGuideInteractor. Each injection creates its own layer over
        // networkModuleContract().
        ReferralInteractor_MembersInjector.injectReferralDataLayer(referralInteractor,
                new ReferralDataLayer(Preconditions.checkNotNull(core.networkModuleContract(),
                "Cannot return null from a non-@Nullable component method")));
        ReferralInteractor_MembersInjector.injectAnalytics(referralInteractor,
                Preconditions.checkNotNull(core.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method"));
        ReferralInteractor_MembersInjector.injectConfigDataManager(referralInteractor,
                Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ReferralGuideInteractor referralGuideInteractor) {
        core.CoreComponent core = coreComponent;
        // ReferralDataManager wraps a fresh ReferralDataLayer. configDataManager() and
        // networkModuleContract() must both be non-null, or nothing in this method is injected.
        ReferralGuideInteractor_MembersInjector.injectReferralDataManager(referralGuideInteractor,
                new ReferralDataManager(Preconditions.checkNotNull(core.configDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                new ReferralDataLayer(Preconditions.checkNotNull(core.networkModuleContract(),
                "Cannot return null from a non-@Nullable component method"))));
        ReferralGuideInteractor_MembersInjector.injectAnalytics(referralGuideInteractor,
                Preconditions.checkNotNull(core.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method"));
        // guidesFeatureApi() is called once per injection, and its result is injected as-is.
        ReferralGuideInteractor_MembersInjector.injectGuidesFeatureApi(referralGuideInteractor, guidesFeatureApi());
        ReferralGuideInteractor_MembersInjector.injectGuideAnalyticEvents(referralGuideInteractor, guideAnalyticEventsProvider.get());
    }

    @Override
    public void inject(OrderCenterInteractor orderCenterInteractor) {
        core.CoreComponent core = coreComponent;
        // The remote source decodes payloads with the superapp Gson instance from GsonModule.
        // rideStatusManager() is read here for the local source and again below for direct
        // injection.
        OrderCenterInteractor_MembersInjector.injectOrderCenterDataManager(orderCenterInteractor,
                new OrderCenterDataManager(new OrderCenterRemoteDataSource(orderCenterApiProvider.get(),
                new OrderCenterPayloadTypeAdapter(GsonModule_SuperAppGsonFactory.superAppGson())),
                new OrderCenterLocalDataSource(Preconditions.checkNotNull(core.localeManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"))));
        OrderCenterInteractor_MembersInjector.injectDeeplinkStrategy(orderCenterInteractor, superAppDeeplinkStrategyProvider.get());
        OrderCenterInteractor_MembersInjector.injectDeeplinkManager(orderCenterInteractor, orderCenterDeeplinkManagerProvider.get());
        OrderCenterInteractor_MembersInjector.injectGalmelorApi(orderCenterInteractor,
                Preconditions.checkNotNull(core.galmelor(), "Cannot return null from a non-@Nullable component method"));
        OrderCenterInteractor_MembersInjector.injectPassageCreator(orderCenterInteractor,
                Preconditions.checkNotNull(core.passageCreator(), "Cannot return null from a non-@Nullable component method"));
        OrderCenterInteractor_MembersInjector.injectRideApi(orderCenterInteractor, rideApiProvider.get());
        OrderCenterInteractor_MembersInjector.injectRideDeepLinkStrategy(orderCenterInteractor, rideDeepLinkStrategyProvider.get());
        // This is a second, separate lookup of rideStatusManager(), independent of the one passed
        // to OrderCenterLocalDataSource.
        OrderCenterInteractor_MembersInjector.injectRideStatusManager(orderCenterInteractor,
                Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
        OrderCenterInteractor_MembersInjector.injectRideInfoManager(orderCenterInteractor,
                Preconditions.checkNotNull(core.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
        // OrderCenterAnalytics is created per injection around the core analytics object.
        OrderCenterInteractor_MembersInjector.injectAnalytic(orderCenterInteractor,
                new OrderCenterAnalytics(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(VoucherCenterInteractor voucherCenterInteractor) {
        // VoucherCenter and VoucherList each get their own DefaultVoucherListRouter. Both routers
        // wrap whatever superAppDeeplinkStrategyProvider returns.
        VoucherCenterInteractor_MembersInjector.injectDefaultVoucherListRouter(voucherCenterInteractor,
                new DefaultVoucherListRouter(superAppDeeplinkStrategyProvider.get()));
    }

    @Override
    public void inject(VoucherListInteractor voucherListInteractor) {
        VoucherListInteractor_MembersInjector.injectDefaultVoucherListRouter(voucherListInteractor,
                new DefaultVoucherListRouter(superAppDeeplinkStrategyProvider.get()));
    }

    @Override
    public void inject(MessageCenterInteractor messageCenterInteractor) {
        core.CoreComponent core = coreComponent;
        // configDataManager() is read twice: once for MessageCenterDataManager and once for the
        // direct setter below.
        MessageCenterInteractor_MembersInjector.injectDataManager(messageCenterInteractor,
                new MessageCenterDataManager(messageCenterApiProvider.get(),
                Preconditions.checkNotNull(core.configDataManager(),
                "Cannot return null from a non-@Nullable component method")));
        MessageCenterInteractor_MembersInjector.injectConfigDataManager(messageCenterInteractor,
                Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"));
        MessageCenterInteractor_MembersInjector.injectAnalytics(messageCenterInteractor,
                Preconditions.checkNotNull(core.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method"));
        // The notification and deeplink query come from provider fields, so a null provider throws
        // before crashlytics is injected.
        MessageCenterInteractor_MembersInjector.injectMessageCenterNotification(messageCenterInteractor, messageCenterNotificationProvider.get());
        MessageCenterInteractor_MembersInjector.injectDeepLinkQuery(messageCenterInteractor, deeplinkQueryProvider.get());
        MessageCenterInteractor_MembersInjector.injectCrashlytics(messageCenterInteractor,
                Preconditions.checkNotNull(core.tallanoReportCrashlytics(),
                "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ScheduledContentInteractor scheduledContentInteractor) {
        // A new ScheduledContentDataManager is built per injection around the scheduled content
        // API from its provider.
        ScheduledContentInteractor_MembersInjector.injectDataManager(scheduledContentInteractor,
                new ScheduledContentDataManager(scheduledContentApiProvider.get()));
        core.CoreComponent core = coreComponent;
        ScheduledContentInteractor_MembersInjector.injectAnalytics(scheduledContentInteractor,
                Preconditions.checkNotNull(core.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method"));
        ScheduledContentInteractor_MembersInjector.injectConfigDataManager(scheduledContentInteractor,
                Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"));
        // A new TimeProvider is created for each ScheduledContentInteractor, with no arguments.
        ScheduledContentInteractor_MembersInjector.injectTimeProvider(scheduledContentInteractor, new TimeProvider());
    }

    @Override
    public void inject(CreatePasskeyInteractor createPasskeyInteractor) {
        core.CoreComponent core = coreComponent;
        // CreatePasskeyInteractor and TorraNexInteractor are wired the same way up to
        // the report helper. The offer flow also gets UpdateTorraNexOnLoginUseCase, and
        // each has its own report helper type.
        CreatePasskeyInteractor_MembersInjector.injectRegisterDataLayer(createPasskeyInteractor,
                new RegisterDataLayer(Preconditions.checkNotNull(core.networkModuleContract(),
                "Cannot return null from a non-@Nullable component method")));
        CreatePasskeyInteractor_MembersInjector.injectProfileDataManager(createPasskeyInteractor,
                Preconditions.checkNotNull(core.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
        // Each injection builds a new FIDO client from core.context(), wraps it in a
        // FidoRegisterRepository, and passes that to the module's use case factory.
        CreatePasskeyInteractor_MembersInjector.injectFidoRegisterUseCase(createPasskeyInteractor,
                PasskeyModule_ProvideFidoRegisterUseCaseFactory.provideFidoRegisterUseCase$impl_ProdGooglePlayRelease(new FidoRegisterRepository(PasskeyModule_ProvideFidoClientFactory.provideFidoClient(Preconditions.checkNotNull(core.context(),
                "Cannot return null from a non-@Nullable component method")))));
        // The credential repository comes from a final provider field. The same provider also
        // feeds the offer, update-offer and remove-credentials use cases.
        CreatePasskeyInteractor_MembersInjector.injectUpdateCredentialDataUseCase(createPasskeyInteractor,
                PasskeyModule_ProvideUpdateCredentialDataUseCaseFactory.provideUpdateCredentialDataUseCase$impl_ProdGooglePlayRelease(credentialRepositoryProvider.get()));
        CreatePasskeyInteractor_MembersInjector.injectCreatePasskeyReportHelper(createPasskeyInteractor,
                new CreatePasskeyReportHelper(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method")));
        CreatePasskeyInteractor_MembersInjector.injectVendorServiceAvailabilityHelper(createPasskeyInteractor,
                Preconditions.checkNotNull(core.appVendorServiceAvailabilityHelper(),
                "Cannot return null from a non-@Nullable component method"));
        // The Play Services compatibility check is rebuilt per injection from
        // gmsVendorServiceHelper(). This is separate from the vendor availability helper injected
        // above.
        CreatePasskeyInteractor_MembersInjector.injectPlayServiceCompatibilityCheckUseCase(createPasskeyInteractor,
                PasskeyModule_ProvidePlayServicesCompatibilityCheckUseCaseFactory.providePlayServicesCompatibilityCheckUseCase$impl_ProdGooglePlayRelease(Preconditions.checkNotNull(core.gmsVendorServiceHelper(),
                "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(TorraNexInteractor torraNexInteractor) {
        core.CoreComponent core = coreComponent;
        TorraNexInteractor_MembersInjector.injectRegisterDataLayer(torraNexInteractor,
                new RegisterDataLayer(Preconditions.checkNotNull(core.networkModuleContract(),
                "Cannot return null from a non-@Nullable component method")));
        TorraNexInteractor_MembersInjector.injectProfileDataManager(torraNexInteractor,
                Preconditions.checkNotNull(core.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
        // This is the same FIDO chain as in the CreatePasskeyInteractor method: a new client,
        // repository and use case on every call.
        TorraNexInteractor_MembersInjector.injectFidoRegisterUseCase(torraNexInteractor,
                PasskeyModule_ProvideFidoRegisterUseCaseFactory.provideFidoRegisterUseCase$impl_ProdGooglePlayRelease(new FidoRegisterRepository(PasskeyModule_ProvideFidoClientFactory.provideFidoClient(Preconditions.checkNotNull(core.context(),
                "Cannot return null from a non-@Nullable component method")))));
        TorraNexInteractor_MembersInjector.injectUpdateCredentialDataUseCase(torraNexInteractor,
                PasskeyModule_ProvideUpdateCredentialDataUseCaseFactory.provideUpdateCredentialDataUseCase$impl_ProdGooglePlayRelease(credentialRepositoryProvider.get()));
        TorraNexInteractor_MembersInjector.injectTorraNexReportHelper(torraNexInteractor,
                new TorraNexReportHelper(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method")));
        TorraNexInteractor_MembersInjector.injectVendorServiceAvailabilityHelper(torraNexInteractor,
                Preconditions.checkNotNull(core.appVendorServiceAvailabilityHelper(),
                "Cannot return null from a non-@Nullable component method"));
        // Only the offer flow receives this update use case. It reads and writes through the
        // shared credential repository provider.
        TorraNexInteractor_MembersInjector.injectUpdateTorraNexOnLoginUseCase(torraNexInteractor,
                PasskeyModule_ProvideUpdateTorraNexOnLoginUseCaseFactory.provideUpdateTorraNexOnLoginUseCase$impl_ProdGooglePlayRelease(credentialRepositoryProvider.get()));
        TorraNexInteractor_MembersInjector.injectPlayServiceCompatibilityCheckUseCase(torraNexInteractor,
                PasskeyModule_ProvidePlayServicesCompatibilityCheckUseCaseFactory.providePlayServicesCompatibilityCheckUseCase$impl_ProdGooglePlayRelease(Preconditions.checkNotNull(core.gmsVendorServiceHelper(),
                "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(TorraNexPromptInteractor promptInteractor) {
        // This interactor only needs a report helper. A null tallanoReportAnalytics() leaves it with
        // nothing injected.
        TorraNexPromptInteractor_MembersInjector.injectTorraNexReportHelper(promptInteractor,
                new TorraNexReportHelper(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(PasskeyManagementInteractor passkeyManagementInteractor) {
        // Removing local credentials goes through the same credential repository provider the
        // passkey create and offer flows use.
        PasskeyManagementInteractor_MembersInjector.injectRemoveLocalCredentialDataUseCase(passkeyManagementInteractor,
                PasskeyModule_ProvideRemoveLocalCredentialsUseCaseFactory.provideRemoveLocalCredentialsUseCase$impl_ProdGooglePlayRelease(credentialRepositoryProvider.get()));
        PasskeyManagementInteractor_MembersInjector.injectPasskeyManagementReportHelper(passkeyManagementInteractor,
                new PasskeyManagementReportHelper(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(),
                "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * The base types have nothing to inject, so these overrides do nothing and calling them has no
     * effect.
     */
    @Override
    public void inject(BaseController baseController) {}

    @Override
    public void inject(BaseView baseView) {}

    @Override
    public void inject(BaseInteractor baseInteractor) {}

    @Override
    public void inject(BasePresenter basePresenter) {}

    @Override
    public void inject(BaseRouter baseRouter) {}
  public final CoreApiProvider coreApiProvider;
  /**
   * This field and splashRetryStoreProvider have the same generic type. Swapping them at a use
   * site still compiles but mixes notification-permission and splash-retry data, so keep each
   * field tied to its own consumer.
   */
  public final Provider<e2.k_2<j2.f_2>> notificationPermissionStoreProvider;
  public final Provider<DeepLinkStorage> provideDeepLinkStorageProvider;
  public final Provider<PasskeyCredentialRepository> providePasskeyRepositoryProvider;
  public final Provider<e2.k_2<j2.f_2>> splashRetryStoreProvider;
  public final CoreServiceProvider coreServiceProvider;
  public final Provider<StartupApi> startupApiProvider;
  public final Provider<ArgusApi> provideArgusApiProvider;
  public final Provider<VpnSessionManager> provideVpnSessionManagerProvider;
  public final Provider<CabDeepLinkHelper> cabDeepLinkHelperProvider;
  public final Provider<InAppCallManager> inAppCallManagerProvider;
  public final Provider<ScreenCaptureHandler> screenCaptureHelperProvider;
  public final Provider<CabDeepLinkStrategy> cabDeepLinkStrategyProvider;
  public final Provider<BanningDataManagerImpl> banningDataManagerProvider;
  public final Provider<SafetyDataManagerImpl> safetyDataManagerProvider;
  public final Provider<TippingDataManager> tippingDataManagerProvider;
  public final Provider<RecurringModule> recurringModuleProvider;

  /**
   * No members of this type are supplied by this component, so the call does nothing. The same
   * holds for the other empty inject methods below.
   */
  @Override
  public void inject(OrderCenterPresenter orderCenterPresenter) {
  }

  @Override
  public void inject(SupportHelpPresenter supportHelpPresenter) {
  }

  @Override
  public void inject(SideMenuPresenter sideMenuPresenter) {
  }

  @Override
  public void inject(PhoneVerificationListener phoneVerificationListener) {
  }

  @Override
  public void inject(MimeTroPresenter mimeTroPresenter) {
  }

  @Override
  public void inject(AreaGatewayPresenter areaGatewayPresenter) {
  }

  @Override
  public void inject(RideHistoryPresenter rideHistoryPresenter) {
  }

  @Override
  public void inject(PassengerApplication passengerApplication) {
  }

  /**
   * Fills every injectable member of the splash interactor. Objects built with new, and those from
   * module factories, are fresh per call. Values from Provider fields depend on each provider's
   * scoping. Calling this twice on the same interactor replaces the earlier objects.
   */
  @Override
  public void inject(SplashInteractor splashInteractor) {
    // Every core getter is wrapped in checkNotNull because core.CoreComponent declares these methods
    // non-@Nullable. A null fails here with a NullPointerException carrying this message, at
    // injection time rather than on first use inside the interactor.
    SplashInteractorMembersInjector.injectConfigDataManager(splashInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectAccountHelper(splashInteractor, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectNetworkModules(splashInteractor, Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectDynamicEndpointsManager(splashInteractor, Preconditions.checkNotNull(coreComponent.dynamicEndPointManager(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectCrashlytics(splashInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectReportConfig(splashInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportConfig(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectFeatureAppManager(splashInteractor, Preconditions.checkNotNull(coreComponent.featureAppManagerApi(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectGmsVendorServiceHelper(splashInteractor, Preconditions.checkNotNull(coreComponent.gmsVendorServiceHelper(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectVendorServiceAvailabilityHelper(splashInteractor, Preconditions.checkNotNull(coreComponent.appVendorServiceAvailabilityHelper(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectRideInfoManager(splashInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectEventManager(splashInteractor, Preconditions.checkNotNull(coreComponent.eventManager(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectLocationDataManager(splashInteractor, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
    // Builds a new navigation helper on every call and wraps the deep-link storage in its own
    // AppStarterData. The passkey argument is computed once, here, from the passkey repository and
    // the config manager, so the helper sees a value fixed at injection time. A passkey created
    // after this call is not reflected until the interactor is injected again.
    SplashInteractorMembersInjector.injectSplashNavigationHelper(splashInteractor, new InjectedSplashNavigationHelper(Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.eventManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.deepLinkHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.jalleLinManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.galmelor(), "Cannot return null from a non-@Nullable component method"), new AppStarterData(provideDeepLinkStorageProvider.get()), Preconditions.checkNotNull(coreComponent.rideBiddingManager(), "Cannot return null from a non-@Nullable component method"), passkeydi.PasskeyModule.provideIsAnyCreatedPasskeyExist$impl_ProdGooglePlayRelease(providePasskeyRepositoryProvider.get(), Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"))));
    SplashInteractorMembersInjector.injectProfileDataManager(splashInteractor, Preconditions.checkNotNull(coreComponent.setProfileDataManager(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectSharedPreferencesManager(splashInteractor, Preconditions.checkNotNull(coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
    // The permission interactor and its analytics wrapper are created per injection. Crashlytics
    // and analytics are taken from the core component, and the store is taken from the
    // permission-store provider.
    SplashInteractorMembersInjector.injectNotificationPermissionInteractor(splashInteractor, new NotificationPermissionPartialInteractor(notificationPermissionStoreProvider.get(), Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"), new NotificationAnalytics(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"))));
    // createContextHelper() is called again for the install-source member below. Whether the two
    // members share one object depends on that method.
    SplashInteractorMembersInjector.injectAnalytic(splashInteractor, new SplashAnalytic(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.accessibilityManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.gmsVendorServiceHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.hmsVendorServiceHelper(), "Cannot return null from a non-@Nullable component method"), createContextHelper()));
    // A new RetryHelper and local storage are created per injection. Only the store from
    // splashRetryStoreProvider carries retry state across instances, and that store is wrapped in
    // SplashRetryLocalStorage before the repository is built.
    SplashInteractorMembersInjector.injectRetryHelper(splashInteractor, new RetryHelper(SplashRetryModule.provideSplashRetryRepository$impl_ProdGooglePlayRelease(new SplashRetryLocalStorage(splashRetryStoreProvider.get())), new SplashRetryAnalytic(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"))));
    SplashInteractorMembersInjector.injectAppUpdateConfig(splashInteractor, appUpdateConfigProvider.get());
    SplashInteractorMembersInjector.injectAppUpdateDownloadHandler(splashInteractor, appUpdateDownloadHandlerProvider.get());
    SplashInteractorMembersInjector.injectAppUpdateInstallationHandler(splashInteractor, appUpdateInstallationHandlerProvider.get());
    SplashInteractorMembersInjector.injectAppUpdateExceptionHandler(splashInteractor, appUpdateExceptionHandlerProvider.get());
    // The onboarding checker gets its own ride-status helper from createRideStatusHelper(),
    // independent of the rideStatusManager passed to the navigation helper.
    SplashInteractorMembersInjector.injectOnBoardingApi(splashInteractor, new OnboardingCheckerImpl(createRideStatusHelper()));
    SplashInteractorMembersInjector.injectIllustrationApi(splashInteractor, illustrationApiProvider.get());
    SplashInteractorMembersInjector.injectArgusApi(splashInteractor, provideArgusApiProvider.get());
    SplashInteractorMembersInjector.injectInstallSourceInfo(splashInteractor, createContextHelper());
    // This is a second AppStarterData, separate from the one given to the navigation helper above.
    // Both wrap whatever provideDeepLinkStorageProvider returns, so deep-link state is shared only
    // if that provider hands back the same storage on each get().
    SplashInteractorMembersInjector.injectAppStarterData(splashInteractor, new AppStarterData(provideDeepLinkStorageProvider.get()));
    SplashInteractorMembersInjector.injectBatchAckNotifier(splashInteractor, Preconditions.checkNotNull(coreComponent.batchAckNotifier(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectAppUpdateUiHelper(splashInteractor, AppUpdateUiHelperFactory.provideAppUpdateUiHelper$impl_ProdGooglePlayRelease());
    // Health status combines three inputs: the network module derived from the core network
    // contract, a Persian-locale check created here, and a VPN check built from the application
    // context.
    SplashInteractorMembersInjector.injectHealthCheckStatusApi(splashInteractor, HealthCheckStatusFactory.provideHealthCheckStatus(NetworkModuleFactory.provideTallanoNetworkModule(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")), new PersianLocaleChecker(), VpnCheckFactory.provideCheckVpnConnection(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"))));
    // The snackbar callback provider reports through health-check notification analytics built on
    // the shared analytics reporter.
    SplashInteractorMembersInjector.injectVpnSnackbarCallbackProvider(splashInteractor, new SnackbarCallbackProvider<>(HealthCheckAnalyticsFactory.provideHealthCheckNotificationAnalytics(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"))));
    SplashInteractorMembersInjector.injectVpnSessionManager(splashInteractor, provideVpnSessionManagerProvider.get());
  }

  @Override
  public void inject(LauncherActivity launcherActivity) {
    LauncherActivity_MembersInjector.injectArgusApi(launcherActivity, provideArgusApiProvider.get());
  }

  /**
   * Each use case below calls createDataHelper() separately, so sharing of underlying state
   * between the get, save and captcha use cases depends on that method.
   */
  @Override
  public void inject(PhoneNumberEntryInteractor phoneNumberEntryInteractor) {
    AuthMembersInjector.injectAuthenticationDataLayer(phoneNumberEntryInteractor, authenticationDataLayer());
    AuthMembersInjector.injectLocaleManager(phoneNumberEntryInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    AuthMembersInjector.injectAuthAnalyticsReportHelper(phoneNumberEntryInteractor, authAnalyticHelper());
    // The dialog creator comes from a no-argument module method and needs nothing from the core
    // component.
    AuthMembersInjector.injectAlakDialogCreator(phoneNumberEntryInteractor, AlakCreatorModule.provideAlakCreator$authentication_ProdGooglePlayRelease());
    AuthMembersInjector.injectGetOtpSessionUseCase(phoneNumberEntryInteractor, GetOtpSessionModule.provideGetOtpSessionUseCase(createDataHelper()));
    AuthMembersInjector.injectSaveOtpSessionUseCase(phoneNumberEntryInteractor, SetOtpSessionModule.provideSetOtpSessionUseCase(createDataHelper()));
    AuthMembersInjector.injectCaptchaUseCase(phoneNumberEntryInteractor, CaptchaModule.provideCaptchaUseCase(createDataHelper()));
  }

  /**
   * Both analytics members are filled by separate authAnalyticHelper() calls. If that method
   * builds a new object each time, the two members are distinct instances.
   */
  @Override
  public void inject(VerifyOtpInteractor verifyOtpInteractor) {
    VerifyOtpInteractorMembersInjector.injectAuthenticationDataLayer(verifyOtpInteractor, authenticationDataLayer());
    VerifyOtpInteractorMembersInjector.injectAuthAnalyticsReportHelper(verifyOtpInteractor, authAnalyticHelper());
    VerifyOtpInteractorMembersInjector.injectAnalytics(verifyOtpInteractor, authAnalyticHelper());
    VerifyOtpInteractorMembersInjector.injectCrashlytics(verifyOtpInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    VerifyOtpInteractorMembersInjector.injectNavigator(verifyOtpInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    VerifyOtpInteractorMembersInjector.injectGetOtpSessionUseCase(verifyOtpInteractor, GetOtpSessionModule.provideGetOtpSessionUseCase(createDataHelper()));
    VerifyOtpInteractorMembersInjector.injectSaveOtpSessionUseCase(verifyOtpInteractor, SetOtpSessionModule.provideSetOtpSessionUseCase(createDataHelper()));
    VerifyOtpInteractorMembersInjector.injectAlakDialogCreator(verifyOtpInteractor, AlakCreatorModule.provideAlakCreator$authentication_ProdGooglePlayRelease());
    VerifyOtpInteractorMembersInjector.injectAccountHelper(verifyOtpInteractor, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the data layer, account helper, analytics and navigator on the profile setup interactor.
   */
  @Override
  public void inject(SetupProfileInteractor editProfileInteractor) {
    SetupProfileInteractorMembersInjector.injectAuthenticationDataLayer(editProfileInteractor, authenticationDataLayer());
    SetupProfileInteractorMembersInjector.injectAccountHelper(editProfileInteractor, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
    SetupProfileInteractorMembersInjector.injectAnalytics(editProfileInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    SetupProfileInteractorMembersInjector.injectNavigator(editProfileInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only the data layer and analytics are set on this interactor.
   */
  @Override
  public void inject(RecoverAccountInteractor recoverAccountInteractor) {
    RecoverAccountMembersInjector.injectDataLayer(recoverAccountInteractor, authenticationDataLayer());
    RecoverAccountMembersInjector.injectAnalytics(recoverAccountInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the data layer, account helper, analytics and navigator for the verification step of
   * account recovery.
   */
  @Override
  public void inject(RecoverAccountVerificationInteractor recoverAccountVerificationInteractor) {
    RecoverAccountVerificationMembersInjector.injectAuthenticationDataLayer(recoverAccountVerificationInteractor, authenticationDataLayer());
    RecoverAccountVerificationMembersInjector.injectAccountHelper(recoverAccountVerificationInteractor, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
    RecoverAccountVerificationMembersInjector.injectAnalytics(recoverAccountVerificationInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RecoverAccountVerificationMembersInjector.injectNavigator(recoverAccountVerificationInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The SOS, in-app call and screen-capture members come from this component's providers.
   * Everything else is read from the core component.
   */
  @Override
  public void inject(RootActivity rootActivity) {
    RootActivityMembersInjector.injectTallanoConfigDataManager(rootActivity, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectRideInfoManager(rootActivity, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectMapModule(rootActivity, Preconditions.checkNotNull(coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectCabDeepLinkHelper(rootActivity, cabDeepLinkHelperProvider.get());
    RootActivityMembersInjector.injectTallanoNavigator(rootActivity, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectCrashlytics(rootActivity, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectRideStatusManager(rootActivity, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectSosDataManager(rootActivity, sosDataManagerProvider.get());
    RootActivityMembersInjector.injectInAppCallManager(rootActivity, inAppCallManagerProvider.get());
    RootActivityMembersInjector.injectScreenCaptureHelper(rootActivity, screenCaptureHelperProvider.get());
    RootActivityMembersInjector.injectGalmelor(rootActivity, Preconditions.checkNotNull(coreComponent.galmelor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The startup listener gets the core deep-link handler plus the cab strategy from the local
   * provider.
   */
  @Override
  public void inject(AppStartupListener appStartupListener) {
    DeepLinkHandlerMembersInjector.injectDeepLinkHandler(appStartupListener, Preconditions.checkNotNull(coreComponent.deepLinkHandler(), "Cannot return null from a non-@Nullable component method"));
    DeepLinkHandlerMembersInjector.injectCabDeepLinkStrategy(appStartupListener, cabDeepLinkStrategyProvider.get());
  }

  /**
   * The banning manager is the only member not taken from the core component. It comes from
   * banningDataManagerProvider.
   */
  @Override
  public void inject(RideWaitingInteractor rideWaitingInteractor) {
    RideWaitingInteractorMembersInjector.injectConfigDataManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRideInfoManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectCabPriceDataManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectAnalytics(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectCrashlytics(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRideStatusManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRideCoordinateManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRalviRenManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectTallanoDataLayer(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectMireVikDataManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectProfileDataManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRideDataStoreRepository(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectCoachMarkManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRideBiddingDataManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.rideBiddingManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectBanningDataManager(rideWaitingInteractor, banningDataManagerProvider.get());
    RideWaitingInteractorMembersInjector.injectLocaleManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RideWaitingPresenter rideWaitingPresenter) {
    RideWaitingPresenterMembersInjector.injectCoachMarkManager(rideWaitingPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Analytics is set twice in two forms: the raw reporter, and a RideHistoryDetailsAnalytics
   * wrapper built over that same reporter type on each call.
   */
  @Override
  public void inject(RideHistoryDetailsInteractor rideHistoryDetailsInteractor) {
    RideHistoryDetailsInteractorMembersInjector.injectLocaleManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectAnalytics(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectRideHistoryDetailsAnalytics(rideHistoryDetailsInteractor, new RideHistoryDetailsAnalytics(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
    RideHistoryDetailsInteractorMembersInjector.injectSosDataManager(rideHistoryDetailsInteractor, sosDataManagerProvider.get());
    RideHistoryDetailsInteractorMembersInjector.injectSafetyDataManager(rideHistoryDetailsInteractor, safetyDataManagerProvider.get());
    RideHistoryDetailsInteractorMembersInjector.injectTallanoDataLayer(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectConfigDataManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectTippingDataManager(rideHistoryDetailsInteractor, tippingDataManagerProvider.get());
    RideHistoryDetailsInteractorMembersInjector.injectAbTestDataSource(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectMireVikDataManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectRideCoordinateManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectRideInfoManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectRideStatusManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectTallanoNavigator(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectRideDataStoreRepository(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    // The recurring module comes from the local provider, not from the core component.
    RideHistoryDetailsInteractorMembersInjector.injectRecurringModule(rideHistoryDetailsInteractor, recurringModuleProvider.get());
  }

  /**
   * The presenter receives only config and analytics. Ride data is reached through the interactor.
   */
  @Override
  public void inject(RideHistoryDetailsPresenter rideHistoryDetailsPresenter) {
    RideHistoryDetailsPresenterMembersInjector.injectConfigDataManager(rideHistoryDetailsPresenter, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsPresenterMembersInjector.injectAnalytics(rideHistoryDetailsPresenter, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }
  public DispatchHolder dispatchHolder;
  public final Provider<PasskeyPreferenceRepository> passkeyPreferenceRepositoryProvider;
  public final Provider<BoxOptionManager> boxOptionManagerProvider;
  public final Provider<GlobalEvveLix> globalEvveLixProvider;
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;
  public final Provider<PinObservable> pinObservableProvider;
  public final Provider<MapScreenStack> mapScreenStackProvider;
  public final Provider<MapModuleWrapper> mapModuleWrapperProvider;
  public final Provider<PinFinder> pinFinderProvider;
  public final Provider<SearchModule> searchModuleProvider;
  public final Provider<MapTrafficContract> mapTrafficContractProvider;
  public final Provider<app.log.TileLogHelper> tileLogHelperProvider;
  public final Provider<RideEventHelper> rideEventHelperProvider;
  public final Provider<app.log.RecurringLogHelper> recurringLogHelperProvider;
  public final Provider<MapRideMarkerManager> mapRideMarkerManagerProvider;
  public final Provider<MapRideManager> mapRideManagerProvider;
  public final Provider<MapVehiclesManager> mapVehiclesManagerProvider;
  public final Provider<VelbeViaManager> velbeViaManagerProvider;
  public final Provider<ZenleRaManager> zenleRaManagerProvider;
  public final Provider<WeldeLixManager> weldeLixManagerProvider;
  public final Provider<MapRideWaiting> mapRideWaitingProvider;
  public final Provider<PricingEtaLogHelper> pricingEtaLogHelperProvider;
  public final Provider<ShareRideHelper> shareRideHelperProvider;
  public final Provider<SupportDataManager> supportDataManagerProvider;

  /**
   * Members are set in the order written, each through its MembersInjector helper. Every core
   * value goes through checkNotNull, which throws NullPointerException with the given message if
   * the core returns null. Members injected before that point stay set, so the target is left
   * partly filled. The same holds for every inject method below.
   */
  @Override
  public void inject(BoxOptionsController controller) {
    // The field is read once into a local, and every core lookup in this method goes through that
    // reference.
    app.di.core.CoreComponent core = coreComponent;
    BoxOptionsMembersInjector.injectRideInfoManager(controller,
        Preconditions.checkNotNull(core.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    BoxOptionsMembersInjector.injectCabPriceDataManager(controller,
        Preconditions.checkNotNull(core.cabPriceDataManager(),
        "Cannot return null from a non-@Nullable component method"));
    BoxOptionsMembersInjector.injectAnalytics(controller,
        Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    BoxOptionsMembersInjector.injectRideStatusManager(controller,
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    BoxOptionsMembersInjector.injectRideCoordinateManager(controller,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    BoxOptionsMembersInjector.injectRalviRenManager(controller,
        Preconditions.checkNotNull(core.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    // This is the only member here taken from a provider rather than the core. Whether repeated
    // injections share one BoxOptionManager depends on how that provider was made.
    BoxOptionsMembersInjector.injectBoxOptionManager(controller, boxOptionManagerProvider.get());
  }

  @Override
  public void inject(RideInteractor interactor) {
    app.di.core.CoreComponent core = coreComponent;
    RideInteractor_MembersInjector.injectRideInfoManager(interactor,
        Preconditions.checkNotNull(core.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectTallanoDataLayer(interactor,
        Preconditions.checkNotNull(core.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectAnalytics(interactor,
        Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectCrashlytics(interactor,
        Preconditions.checkNotNull(core.tallanoReportCrashlytics(),
        "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectRideStatusManager(interactor,
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectRideCoordinateManager(interactor,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectGlobalEvveLix(interactor, globalEvveLixProvider.get());
    RideInteractor_MembersInjector.injectTippingDataManager(interactor, tippingDataManagerProvider.get());
    RideInteractor_MembersInjector.injectAbTestDataSource(interactor,
        Preconditions.checkNotNull(core.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectSosDataManager(interactor, sosDataManagerProvider.get());
    RideInteractor_MembersInjector.injectSafetyDataManager(interactor, safetyDataManagerProvider.get());
    RideInteractor_MembersInjector.injectRideDataStoreRepository(interactor,
        Preconditions.checkNotNull(core.rideProtoDataStoreRepository(),
        "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectProApi(interactor, proApiProvider.get());
    RideInteractor_MembersInjector.injectIoDispatcher(interactor, ioDispatcherProvider.get());
    RideInteractor_MembersInjector.injectBriteTecManager(interactor,
        Preconditions.checkNotNull(core.briteTecManager(),
        "Cannot return null from a non-@Nullable component method"));
    // A new CabAnalyticsReportHelper is created on every injection. It wraps the core's analytics
    // object, which is looked up a second time here after 184.
    RideInteractor_MembersInjector.injectCabAnalyticsReportHelper(interactor,
        new CabAnalyticsReportHelper(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The app.areagateway.AreaGatewayHelper, POI highlighter, map address manager, snap-to-road manager and map
   * metrics event manager come from this class's helper methods on every call. They are not reused
   * across injections by anything in this method.
   */
  @Override
  public void inject(DestinationInteractor interactor) {
    app.di.core.CoreComponent core = coreComponent;
    DestinationInteractor_MembersInjector.injectSharedPreferencesManager(interactor,
        Preconditions.checkNotNull(core.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
    // The app.areagateway.AreaGatewayHelper wrapper is new per injection, around whatever
    // commonAreaGatewayHelper() returns.
    DestinationInteractor_MembersInjector.injectAreaGatewayHelper(interactor, new app.areagateway.AreaGatewayHelper(commonAreaGatewayHelper()));
    DestinationInteractor_MembersInjector.injectConfigDataManager(interactor,
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    DestinationInteractor_MembersInjector.injectTallanoLocationManager(interactor,
        Preconditions.checkNotNull(core.locationDataManager(),
        "Cannot return null from a non-@Nullable component method"));
    DestinationInteractor_MembersInjector.injectRecurringModule(interactor, recurringModuleProvider.get());
    // MainInteractor gets its own highlighter through a separate call at 278.
    DestinationInteractor_MembersInjector.injectSearchResultPoiHighlighter(interactor, createSearchPoiHighlighter());
    DestinationInteractor_MembersInjector.injectMapModule(interactor,
        Preconditions.checkNotNull(core.mapModule(), "Cannot return null from a non-@Nullable component method"));
    DestinationInteractor_MembersInjector.injectPinFinder(interactor, pinFinderProvider.get());
    DestinationInteractor_MembersInjector.injectSearchModule(interactor, searchModuleProvider.get());
    DestinationInteractor_MembersInjector.injectMapAddressManager(interactor, createMapAddressManager());
    DestinationInteractor_MembersInjector.injectDraveDorManager(interactor, createDraveDorManager());
    DestinationInteractor_MembersInjector.injectMapTrafficContract(interactor, mapTrafficContractProvider.get());
    DestinationInteractor_MembersInjector.injectRideCoordinateManager(interactor,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    DestinationInteractor_MembersInjector.injectRalviRenManager(interactor,
        Preconditions.checkNotNull(core.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    DestinationInteractor_MembersInjector.injectMapScreenStack(interactor, mapScreenStackProvider.get());
    DestinationInteractor_MembersInjector.injectAlvaVikEventManager(interactor, createAlvaVikEventManager());
    // DestinationAnalytics is built anew on every injection. Java evaluates arguments left to
    // right, so the analytics lookup runs first and the ride status lookup last. A null from the
    // crashlytics lookup therefore throws before any log helper provider is asked.
    DestinationInteractor_MembersInjector.injectAnalytics(interactor,
        new DestinationAnalytics(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(core.tallanoReportCrashlytics(),
        "Cannot return null from a non-@Nullable component method"), searchLogHelperProvider.get(),
        tileLogHelperProvider.get(), rideEventHelperProvider.get(), recurringLogHelperProvider.get(),
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Only the config data manager is injected, so the field is used directly instead of a local
   * copy.
   */
  @Override
  public void inject(MainController controller) {
    MainController_MembersInjector.injectConfigDataManager(controller,
        Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MainInteractor interactor) {
    app.di.core.CoreComponent core = coreComponent;
    MainInteractor_MembersInjector.injectConfigDataManager(interactor,
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectRideInfoManager(interactor,
        Preconditions.checkNotNull(core.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectGlobalEvveLix(interactor, globalEvveLixProvider.get());
    MainInteractor_MembersInjector.injectSideMenuHelper(interactor,
        Preconditions.checkNotNull(core.sideMenuHelper(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectTallanoLocationManager(interactor,
        Preconditions.checkNotNull(core.locationDataManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectJalleLinManager(interactor,
        Preconditions.checkNotNull(core.jalleLinManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectVoucherPlatformApiContract(interactor,
        Preconditions.checkNotNull(core.voucherPlatformApi(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectCoachMarkManager(interactor,
        Preconditions.checkNotNull(core.coachMarkManagerImpl(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectSearchModule(interactor, searchModuleProvider.get());
    MainInteractor_MembersInjector.injectSearchResultPoiHighlighter(interactor, createSearchPoiHighlighter());
    MainInteractor_MembersInjector.injectTallanoNavigator(interactor,
        Preconditions.checkNotNull(core.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectPinObservable(interactor, pinObservableProvider.get());
    MainInteractor_MembersInjector.injectMapTrafficContract(interactor, mapTrafficContractProvider.get());
    // mapRideAdapter() is called here, again at 290 and inside the pricing manager at 300. The
    // delegate, the interactor and the pricing ETA manager hold one shared adapter only if that
    // method returns the same instance on each call.
    MainInteractor_MembersInjector.injectMainAreaGatewayDelegate(interactor,
        new MainAreaGatewayDelegate(commonAreaGatewayHelper(), mapRideAdapter()));
    MainInteractor_MembersInjector.injectCabDeepLinkStrategy(interactor, cabDeepLinkStrategyProvider.get());
    MainInteractor_MembersInjector.injectRideDeepLinkStrategy(interactor, rideDeepLinkStrategyProvider.get());
    MainInteractor_MembersInjector.injectRideCoordinateManager(interactor,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectMapRideAdapter(interactor, mapRideAdapter());
    MainInteractor_MembersInjector.injectMapRideManager(interactor, mapRideManagerProvider.get());
    MainInteractor_MembersInjector.injectMapRideMarkerManager(interactor, mapRideMarkerManagerProvider.get());
    MainInteractor_MembersInjector.injectMapVehiclesManager(interactor, mapVehiclesManagerProvider.get());
    MainInteractor_MembersInjector.injectVelbeViaManager(interactor, velbeViaManagerProvider.get());
    MainInteractor_MembersInjector.injectZenleRaManager(interactor, zenleRaManagerProvider.get());
    MainInteractor_MembersInjector.injectWeldeLixManager(interactor, weldeLixManagerProvider.get());
    MainInteractor_MembersInjector.injectMapRideWaiting(interactor, mapRideWaitingProvider.get());
    MainInteractor_MembersInjector.injectDraveDorManager(interactor, createDraveDorManager());
    // MapPricingEtaManager and its PricingEtaSettings are new per injection. The settings are
    // built over the core's config data manager.
    MainInteractor_MembersInjector.injectMapPricingEtaManager(interactor,
        new MapPricingEtaManager(mapRideAdapter(),
        new PricingEtaSettings(Preconditions.checkNotNull(core.configDataManager(),
        "Cannot return null from a non-@Nullable component method")), pricingEtaLogHelperProvider.get()));
    MainInteractor_MembersInjector.injectMapModule(interactor,
        Preconditions.checkNotNull(core.mapModule(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectMapModuleWrapper(interactor, mapModuleWrapperProvider.get());
    MainInteractor_MembersInjector.injectPinFinder(interactor, pinFinderProvider.get());
    MainInteractor_MembersInjector.injectRideStatusManager(interactor,
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    // This member and the one at 337 are both filled from mireVikManager(), through two
    // separate core calls. They hold one object only if the core returns the same instance each
    // time.
    MainInteractor_MembersInjector.injectMireVikDataManager(interactor,
        Preconditions.checkNotNull(core.mireVikManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectCabPriceDataManager(interactor,
        Preconditions.checkNotNull(core.cabPriceDataManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectRideVoucherManager(interactor,
        Preconditions.checkNotNull(core.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectTallanoDataLayer(interactor,
        Preconditions.checkNotNull(core.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectDeepLinkHelper(interactor, deepLinkHelperProvider.get());
    MainInteractor_MembersInjector.injectSafetyDataManager(interactor, safetyDataManagerProvider.get());
    MainInteractor_MembersInjector.injectMapScreenStack(interactor, mapScreenStackProvider.get());
    // DoubleCheck.lazy keeps the call manager from being fetched during injection. The first get()
    // on the Lazy asks inAppCallManagerProvider once, and later get() calls return that same
    // value. Each call to this inject method creates its own Lazy, so two MainInteractors do not
    // share one cached value through it.
    MainInteractor_MembersInjector.injectInAppCallManager(interactor, DoubleCheck.lazy(inAppCallManagerProvider));
    MainInteractor_MembersInjector.injectShareRideHelper(interactor, shareRideHelperProvider.get());
    MainInteractor_MembersInjector.injectSupportDataManager(interactor, supportDataManagerProvider.get());
    MainInteractor_MembersInjector.injectBriteTecManager(interactor,
        Preconditions.checkNotNull(core.briteTecManager(),
        "Cannot return null from a non-@Nullable component method"));
    // The same isPasskeyCreatedForUserUseCase() method also feeds the header's passkey badge at
    // 391. The two share state only if that method hands out a shared instance.
    MainInteractor_MembersInjector.injectIsPasskeyCreatedForUserUseCase(interactor, isPasskeyCreatedForUserUseCase());
    MainInteractor_MembersInjector.injectBanningDataManager(interactor, banningDataManagerProvider.get());
    MainInteractor_MembersInjector.injectProApi(interactor, proApiProvider.get());
    MainInteractor_MembersInjector.injectFinanceRideApi(interactor,
        Preconditions.checkNotNull(core.financeRideApi(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectGalmelor(interactor,
        Preconditions.checkNotNull(core.galmelor(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectPassageCreator(interactor,
        Preconditions.checkNotNull(core.passageCreator(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectMireVikManager(interactor,
        Preconditions.checkNotNull(core.mireVikManager(),
        "Cannot return null from a non-@Nullable component method"));
    // MainAnalytics is built per injection. mapRideManagerProvider is asked a second time here
    // after 291, so the analytics and the interactor share a MapRideManager only if that provider
    // returns one instance.
    MainInteractor_MembersInjector.injectMainAnalytics(interactor,
        new MainAnalytics(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(core.tallanoReportCrashlytics(),
        "Cannot return null from a non-@Nullable component method"), searchLogHelperProvider.get(),
        tileLogHelperProvider.get(), rideEventHelperProvider.get(),
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"), mapRideManagerProvider.get()));
  }

  /**
   * Only the coach mark manager and a freshly built vehicle icon factory are injected.
   */
  @Override
  public void inject(MainPresenter presenter) {
    app.di.core.CoreComponent core = coreComponent;
    MainPresenter_MembersInjector.injectCoachMarkManager(presenter,
        Preconditions.checkNotNull(core.coachMarkManagerImpl(),
        "Cannot return null from a non-@Nullable component method"));
    // The method name, suffix included, must match exactly the name VehicleIconModule exposes. It
    // is called on every injection, and the tinter, icon source and composite loader passed to it
    // are new each time.
    MainPresenter_MembersInjector.injectVehicleIconFactory(presenter,
        VehicleIconModule.provideVehicleIconFactory$impl_ProdGooglePlayRelease(mapRideAdapter(),
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"),
        new ColorFilterBitmapTinter(), new ImageLoaderIconSource(bestImageLoader()),
        new CompositeIconLoader(SetBuilder.newSetBuilder(2).add(new RasterImageLoader()).add(new SvgImageLoader()).build())));
  }

  /**
   * Safety and SOS data come from providers, so whether they match the ones in RideInteractor
   * depends on those providers.
   */
  @Override
  public void inject(MainHeaderInteractor interactor) {
    app.di.core.CoreComponent core = coreComponent;
    MainHeaderInteractor_MembersInjector.injectConfigDataManager(interactor,
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectRideInfoManager(interactor,
        Preconditions.checkNotNull(core.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectTallanoDataLayer(interactor,
        Preconditions.checkNotNull(core.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectVoucherPlatformApiContract(interactor,
        Preconditions.checkNotNull(core.voucherPlatformApi(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectAnalytics(interactor,
        Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectRidePaymentManager(interactor,
        Preconditions.checkNotNull(core.ridePaymentManager(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectRideStatusManager(interactor,
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectRideCoordinateManager(interactor,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectSafetyDataManager(interactor, safetyDataManagerProvider.get());
    MainHeaderInteractor_MembersInjector.injectSosDataManager(interactor, sosDataManagerProvider.get());
    MainHeaderInteractor_MembersInjector.injectMireVikDataManager(interactor,
        Preconditions.checkNotNull(core.mireVikManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectSupportDataManager(interactor, supportDataManagerProvider.get());
    // The badge use case combines the stored passkey preference, whether a passkey exists for the
    // user, and the config data manager. A new one is asked of PasskeyBadgeModule on every
    // injection.
    MainHeaderInteractor_MembersInjector.injectPasskeyBadgeUseCase(interactor,
        PasskeyBadgeModule.providePasskeyBadgeUseCase(passkeyPreferenceRepositoryProvider.get(), isPasskeyCreatedForUserUseCase(),
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Only the coach mark manager is injected. It matches MainPresenter's only if the core returns
   * the same instance.
   */
  @Override
  public void inject(MainHeaderPresenter presenter) {
    MainHeaderPresenter_MembersInjector.injectCoachMarkManager(presenter,
        Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The map address manager and map metrics event manager are fetched anew here, apart from
   * DestinationInteractor's.
   */
  @Override
  public void inject(MainFooterInteractor interactor) {
    app.di.core.CoreComponent core = coreComponent;
    MainFooterInteractor_MembersInjector.injectRideInfoManager(interactor,
        Preconditions.checkNotNull(core.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectConfigDataManager(interactor,
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    // recurringModuleProvider is asked again at 444 for FrequentPinAnalytics. The footer and its
    // analytics share one RecurringModule only if that provider returns the same instance.
    MainFooterInteractor_MembersInjector.injectRecurringModule(interactor, recurringModuleProvider.get());
    MainFooterInteractor_MembersInjector.injectMapAddressManager(interactor, createMapAddressManager());
    MainFooterInteractor_MembersInjector.injectMapModule(interactor,
        Preconditions.checkNotNull(core.mapModule(), "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectPinFinder(interactor, pinFinderProvider.get());
    MainFooterInteractor_MembersInjector.injectAnalytics(interactor,
        Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectCrashlytics(interactor,
        Preconditions.checkNotNull(core.tallanoReportCrashlytics(),
        "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectRideStatusManager(interactor,
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectRideCoordinateManager(interactor,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectMireVikDataManager(interactor,
        Preconditions.checkNotNull(core.mireVikManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectVelbeViaManager(interactor, velbeViaManagerProvider.get());
    MainFooterInteractor_MembersInjector.injectMapZenleRaManager(interactor, zenleRaManagerProvider.get());
    MainFooterInteractor_MembersInjector.injectMapWeldeLixManager(interactor, weldeLixManagerProvider.get());
    MainFooterInteractor_MembersInjector.injectRecurringLogHelper(interactor, recurringLogHelperProvider.get());
    MainFooterInteractor_MembersInjector.injectTileLogHelper(interactor, tileLogHelperProvider.get());
    MainFooterInteractor_MembersInjector.injectRideVoucherManager(interactor,
        Preconditions.checkNotNull(core.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectDeepLinkHelper(interactor, deepLinkHelperProvider.get());
    MainFooterInteractor_MembersInjector.injectAlvaVikEventManager(interactor, createAlvaVikEventManager());
    MainFooterInteractor_MembersInjector.injectBanningDataManager(interactor, banningDataManagerProvider.get());
    // FrequentPinAnalytics is built per injection from the core's analytics, ride status and
    // config lookups, each made again here.
    MainFooterInteractor_MembersInjector.injectFrequentPinAnalytics(interactor,
        new FrequentPinAnalytics(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"),
        recurringModuleProvider.get()));
  }

  /**
   * Each Provider below has get() called once per inject call that uses it. Whether two calls
   * return the same object depends on the provider's own binding, not on this class.
   */
  public final Provider<cabdeeplink.DeepLinkHelper> cabDeepLinkHelper;

  public final Provider<CallUnitsListener> inAppCallManager;

  public final Provider<BanningDataManagerImpl> banningDataManager;

  public final Provider<SafetyDataManagerImpl> safetyDataManager;

  public final Provider<BoxOptionActionHandler> boxOptionManager;

  public final Provider<VelbeViaManager> velbeViaManager;

  public final Provider<RideShareHelper> shareRideHelper;

  public final Provider<CydaNorFeatureImpl> cydaNorFeature;

  public final Provider<CarpoolingOnboardingState> mideZoManager;

  public final Provider<WaitingManagerImpl> waitingManager;

  public final Provider<ChatImpl> chatModuleProvider;

  /**
   * Sets the two footer presenter dependencies. A null from coachMarkManagerImpl() throws
   * NullPointerException before illustrationApi is fetched.
   */
  @Override
  public void inject(MainFooterPresenter mainFooterPresenter) {
    MainFooterPresenterMembersInjector.injectCoachMarkManager(mainFooterPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    MainFooterPresenterMembersInjector.injectIllustrationApi(mainFooterPresenter, illustrationApi.get());
  }

  /**
   * Sets 24 fields through RideInteractorMembersInjector, in the order written. If any
   * checkNotNull throws partway through, the earlier fields stay set and the later ones stay
   * unset. The object is left half-injected.
   */
  @Override
  public void inject(CabServiceTypeInteractor cabServiceTypeInteractor) {
    RideInteractorMembersInjector.injectConfigDataManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideInfoManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRidePricingManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.ridePricingManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectTallanoDataLayer(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectVoucherPlatformContract(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.voucherPlatformApi(), "Cannot return null from a non-@Nullable component method"));
    // Provider-supplied values such as this one are passed straight through. A null from get() is
    // not caught here, unlike the coreComponent values around it.
    RideInteractorMembersInjector.injectCydaNorContract(cabServiceTypeInteractor, cydaNorFeature.get());
    RideInteractorMembersInjector.injectCabPriceDataManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectCoachMarkManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectAnalytics(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectCrashlytics(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectLocaleManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectClipboardManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.clipboardManagerHelper(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideVoucherManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideStatusManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideCoordinateManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRalviRenManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectAbTestDataSource(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectMireVikDataManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideDataStoreRepository(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    // The same mideZoManager provider also feeds MideZoInteractor. Both receive
    // whatever that provider's get() returns on each call.
    RideInteractorMembersInjector.injectMideZoManager(cabServiceTypeInteractor, mideZoManager.get());
    RideInteractorMembersInjector.injectBoxOptionManager(cabServiceTypeInteractor, boxOptionManager.get());
    RideInteractorMembersInjector.injectRidePaymentManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.ridePaymentManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectBanningDataManager(cabServiceTypeInteractor, banningDataManager.get());
    // waitingManager is shared with WaitingInteractor and FlexiPriceInteractor through the same
    // provider.
    RideInteractorMembersInjector.injectWaitingManager(cabServiceTypeInteractor, waitingManager.get());
  }

  /**
   * Sets only the three presenter dependencies. Analytics and crashlytics come from the same core
   * methods the interactors use.
   */
  @Override
  public void inject(CabServiceTypePresenter cabServiceTypePresenter) {
    CabServiceTypeMembersInjector.injectCoachMarkManager(cabServiceTypePresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    CabServiceTypeMembersInjector.injectAnalytics(cabServiceTypePresenter, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    CabServiceTypeMembersInjector.injectCrashlytics(cabServiceTypePresenter, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter side of the driver-assigned footer. It takes only coach marks, analytics and locale;
   * the interactor below takes the rest.
   */
  @Override
  public void inject(DriverAssignedFooterPresenter driverAssignedFooterPresenter) {
    DriverAssignedFooterPresenterMembersInjector.injectCoachMarkManager(driverAssignedFooterPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterPresenterMembersInjector.injectAnalytics(driverAssignedFooterPresenter, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterPresenterMembersInjector.injectLocaleManager(driverAssignedFooterPresenter, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets 32 fields in the order written. A null from any core method throws at that point and
   * leaves the remaining fields unset.
   */
  @Override
  public void inject(DriverAssignedFooterInteractor driverAssignedFooterInteractor) {
    DriverAssignedFooterInteractor_MembersInjector.injectCreditDataManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.creditDataManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectConfigDataManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRideInfoManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectTallanoDataLayer(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    // A new RideReceiptApi is built on every inject call around the current
    // networkModuleContract(). Two injected interactors never share one instance through this
    // line.
    DriverAssignedFooterInteractor_MembersInjector.injectRideReceiptDataLayer(driverAssignedFooterInteractor, new RideReceiptApi(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")));
    DriverAssignedFooterInteractor_MembersInjector.injectGallaRoChat(driverAssignedFooterInteractor, chatModuleProvider.get());
    // The call manager is wrapped in a Lazy instead of calling inAppCallManager.get() here. The
    // provider is only asked on the first Lazy.get(), and that result is then reused for this
    // interactor. Swapping this for a plain get() would create the call manager during injection.
    DriverAssignedFooterInteractor_MembersInjector.injectInAppCallManager(driverAssignedFooterInteractor, DoubleCheck.lazy(inAppCallManager));
    DriverAssignedFooterInteractor_MembersInjector.injectForegroundServiceController(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.foregroundServiceCommand(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectCabDeepLinkHelper(driverAssignedFooterInteractor, cabDeepLinkHelper.get());
    DriverAssignedFooterInteractor_MembersInjector.injectSuperAppDeeplinkStrategy(driverAssignedFooterInteractor, superAppDeeplinkStrategy.get());
    DriverAssignedFooterInteractor_MembersInjector.injectShareRideHelper(driverAssignedFooterInteractor, shareRideHelper.get());
    DriverAssignedFooterInteractor_MembersInjector.injectAnalytics(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectCrashlytics(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectClipboardManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.clipboardManagerHelper(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRidePaymentManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.ridePaymentManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRideVoucherManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRideStatusManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRideCoordinateManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRalviRenManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectVoucherPlatformApiContract(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.voucherPlatformApi(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectSafetyDataManager(driverAssignedFooterInteractor, safetyDataManager.get());
    DriverAssignedFooterInteractor_MembersInjector.injectLocaleManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectMireVikDataManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectVelbeViaManager(driverAssignedFooterInteractor, velbeViaManager.get());
    DriverAssignedFooterInteractor_MembersInjector.injectRideDataStoreRepository(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectSideMenuHelper(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.sideMenuHelper(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectBannerManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.bannerManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectTallanoNavigator(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRideBuzzingManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideBuzzingManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectFinanceRideApi(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.financeRideApi(), "Cannot return null from a non-@Nullable component method"));
    // Like the receipt API, a fresh cabanalytics.CabAnalyticsReportHelper is built per inject call, wrapping
    // the same tallanoReportAnalytics() value passed to injectAnalytics just above.
    DriverAssignedFooterInteractor_MembersInjector.injectCabAnalyticsReportHelper(driverAssignedFooterInteractor, new cabanalytics.CabAnalyticsReportHelper(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
    DriverAssignedFooterInteractor_MembersInjector.injectDalrilin(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.dalrilin(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Schedule-ride service type interactor; all 13 values come from coreComponent, so every one is
   * null-checked.
   */
  @Override
  public void inject(MireVikServiceTypeInteractor mireVikServiceTypeInteractor) {
    MireVikServiceTypeInteractorMembersInjector.injectTallanoDataLayer(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectRideInfoManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectCoordinateManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectCabPriceDataManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectRideVoucherManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectVoucherPlatformContract(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.voucherPlatformApi(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectClipboardManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.clipboardManagerHelper(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectAnalytics(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectMireVikDataManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectConfigDataManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectCrashlytics(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectLocaleManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectSideMenuHelper(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.sideMenuHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills the schedule-ride info interactor from coreComponent only; any null aborts injection at
   * that field.
   */
  @Override
  public void inject(MireVikInfoInteractor mireVikInfoInteractor) {
    ScheduleRideInfoInteractorMembersInjector.injectMireVikDataManager(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectRideInfoManager(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectRideStatusManager(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectTallanoDataLayer(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectCrashlytics(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectLocaleManager(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectSideMenuHelper(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.sideMenuHelper(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectAnalytics(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Onboarding state comes from the local provider; the data store repository comes from
   * coreComponent and is null-checked.
   */
  @Override
  public void inject(MideZoInteractor mideZoInteractor) {
    MideZoMembersInjector.injectMideZoManager(mideZoInteractor, mideZoManager.get());
    MideZoMembersInjector.injectRideDataStoreRepository(mideZoInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The waiting presenter needs only the coach mark manager.
   */
  @Override
  public void inject(WaitingPresenter waitingPresenter) {
    WaitingPresenterMembersInjector.injectCoachMarkManager(waitingPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets 18 fields. banningDataManager and waitingManager come from local providers without a null
   * check; the rest are checked core values.
   */
  @Override
  public void inject(WaitingInteractor waitingInteractor) {
    WaitingInteractorMembersInjector.injectConfigDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRideInfoManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectCabPriceDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectAnalytics(waitingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectCrashlytics(waitingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRideStatusManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRideCoordinateManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRalviRenManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectTallanoDataLayer(waitingInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectMireVikDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectProfileDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRideDataStoreRepository(waitingInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectCoachMarkManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRideBiddingDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.rideBiddingManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectBanningDataManager(waitingInteractor, banningDataManager.get());
    WaitingInteractorMembersInjector.injectWaitingManager(waitingInteractor, waitingManager.get());
    // This setter is fed from cabPriceDataManager(), the same core method used for
    // injectCabPriceDataManager above. Both fields end up with whatever that method returns on
    // these two separate calls.
    WaitingInteractorMembersInjector.injectCapPriceDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectLocaleManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Intercity national code check reads ride info and profile data; both come from coreComponent
   * and are null-checked.
   */
  @Override
  public void inject(IntercityNationalCodeValidationInteractor intercityNationalCodeValidationInteractor) {
    IntercityNationalCodeValidationInteractorMembersInjector.injectTallanoRideInfoManager(intercityNationalCodeValidationInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    IntercityNationalCodeValidationInteractorMembersInjector.injectProfileDataManager(intercityNationalCodeValidationInteractor, Preconditions.checkNotNull(coreComponent.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Flexi price interactor shares the waitingManager provider with the cab service type and
   * waiting interactors.
   */
  @Override
  public void inject(FlexiPriceInteractor flexiPriceInteractor) {
    FlexiPriceInteractorMembersInjector.injectTallanoDataLayer(flexiPriceInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    FlexiPriceInteractorMembersInjector.injectRideInfoManager(flexiPriceInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    FlexiPriceInteractorMembersInjector.injectWaitingManager(flexiPriceInteractor, waitingManager.get());
  }

  /**
   * Declared with the same type as secondaryDataStoreProvider. Swapping the two still compiles, so
   * only the field name tells them apart.
   */
  public final Provider<e2.k_2<j2.f_2>> dataStoreProvider;

  public final Provider<e2.k_2<j2.f_2>> secondaryDataStoreProvider;

  public final Provider<PlatformService> platformServiceProvider;

  public final Provider<TargetingFactory> getTargetingFactoryProvider;

  public final Provider<IllustrationApi> getIllustrationApiProvider;

  public final Provider<TippingRepository> tippingRepositoryProvider;

  public final Provider<ProAnalyticsReporter> serviceProvider;

  public final Provider<SuperappApiImpl> superAppApiImplProvider;

  public final Provider<DeeplinkQueryImpl> deeplinkQueryImplProvider;

  public final Provider<ProDeepLinkFactory> proDeepLinkFactoryProvider;

  public final Provider<FinanceProApi> providerFinanceProApiProvider;

  public final Provider<SubscriptionRepositoryImpl> subscriptionRepositoryImplProvider;

  public final Provider<DeepLinkManager> rideDeepLinkManagerProvider;

  public final Provider<SuperAppTabManager> superAppTabsFeatureHandlerImplProvider;

  public final Provider<HomePagerTabNavigator> getSuperAppTabsApiProvider;

  public final Provider<ChatDataLayer> chatDataLayerProvider;

  public final Provider<CallPreferencesRepository> callPreferencesRepositoryProvider;

  public final Provider<FaqRepositoryImpl> faqRepositoryImplProvider;

  public final Provider<ClubDeeplinkManager> clubDeeplinkManagerProvider;

  public final Provider<ClubRemoteService> clubRemoteServiceProvider;

  /**
   * The providers from here down are not final. Every inject method that calls get() on one of
   * them needs that field set first; otherwise the call throws NullPointerException partway
   * through injection.
   */
  public Provider<WelreDorHomeRepository> welreDorHomeRepositoryProvider;

  public Provider<PurchaseRepositoryContract> purchaseRepositoryContractProvider;

  public Provider<FaqDataSource> faqDataSourceProvider;

  public Provider<OnboardingItemRepository> onboardingItemRepositoryProvider;

  public Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

  public Provider<SuperAppApiContract> superAppApiContractProvider;

  public Provider<PurchaseRepository> purchaseRepositoryProvider;

  public Provider<GallaRoPurchaseRepositoryImpl> gallaRoPurchaseRepositoryImplProvider;

  public Provider<ErrorMessageRepositoryImpl> errorMessageRepositoryImplProvider;

  public Provider<CydeNixManager> cydeNixManagerProvider;

  public Provider<ApSubscriptionManager> apSubscriptionManagerProvider;

  public Provider<PaymentManagerImpl> providePaymentManagerProvider;

  public Provider<WelreDorPaymentApi> welreDorPaymentApiImplProvider;

  @Override
  public void inject(ChatInteractor chatInteractor) {
    GallaRoChatMembersInjector.injectChatModule(chatInteractor, chatModuleProvider.get());
    // If any null check in a method throws, the members injected on the lines before it stay set
    // and the ones after it are never injected. A failed injection leaves the target partly wired.
    GallaRoChatMembersInjector.injectAnalytics(chatInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GallaRoChatMembersInjector.injectRideStatusManager(chatInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    GallaRoChatMembersInjector.injectRideInfoManager(chatInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    GallaRoChatMembersInjector.injectCoachMarkManager(chatInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    GallaRoChatMembersInjector.injectConfigDataManager(chatInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    // Obtained from createMapConfigManager() on every injection, not read from a provider field
    // like the chat module on the first line.
    GallaRoChatMembersInjector.injectMapConfigManager(chatInteractor, createMapConfigManager());
    GallaRoChatMembersInjector.injectLocationManager(chatInteractor, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(QuickChatInteractor quickChatInteractor) {
    QuickChatMembersInjector.injectChatModule(quickChatInteractor, chatModuleProvider.get());
    QuickChatMembersInjector.injectRideStatus(quickChatInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    QuickChatMembersInjector.injectAnalytics(quickChatInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    QuickChatMembersInjector.injectCoachMarkManager(quickChatInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ReportReasonsInteractor reportReasonsInteractor) {
    // This interactor receives only the chat data layer. The detail and submit interactors below
    // also receive analytics and ride status.
    ReportReasonsMembersInjector.injectChatDataLayer(reportReasonsInteractor, chatDataLayerProvider.get());
  }

  @Override
  public void inject(ReportReasonDetailInteractor reportReasonDetailInteractor) {
    ReportReasonDetailMembersInjector.injectChatDataLayer(reportReasonDetailInteractor, chatDataLayerProvider.get());
    ReportReasonDetailMembersInjector.injectAnalytics(reportReasonDetailInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    ReportReasonDetailMembersInjector.injectRideStatusManager(reportReasonDetailInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ReportSubmitInteractor reportSubmitInteractor) {
    ReportSubmitMembersInjector.injectChatDataLayer(reportSubmitInteractor, chatDataLayerProvider.get());
    ReportSubmitMembersInjector.injectAnalytics(reportSubmitInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    ReportSubmitMembersInjector.injectRideStatusManager(reportSubmitInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ChatPresenter chatPresenter) {
    // The presenter receives only the coach mark manager. Chat and quick chat interactors get the
    // same core accessor.
    CoachMarkMembersInjector.injectCoachMarkManager(chatPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ShareLiveLocationInteractor shareLiveLocationInteractor) {
    LiveLocationMembersInjector.injectRideInfoManager(shareLiveLocationInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    LiveLocationMembersInjector.injectLocationManager(shareLiveLocationInteractor, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
    // The chat module comes from the same provider as the in-ride chat and quick chat interactors.
    LiveLocationMembersInjector.injectChat(shareLiveLocationInteractor, chatModuleProvider.get());
  }

  @Override
  public void inject(ChatWorker chatWorker) {
    // The worker receives only the network module. Any other dependency it needs is not supplied
    // by this method.
    ChatWorkerMembersInjector.injectNetworkModule(chatWorker, Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CallScreen callScreen) {
    // Every call flow target gets the call manager from inAppCallManagerProvider, and each also
    // receives the core analytics object.
    CallScreenMembersInjector.injectInAppCallManager(callScreen, inAppCallManagerProvider.get());
    CallScreenMembersInjector.injectForegroundServiceController(callScreen, Preconditions.checkNotNull(coreComponent.foregroundServiceCommand(), "Cannot return null from a non-@Nullable component method"));
    CallScreenMembersInjector.injectAnalytics(callScreen, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // dalrilin is read from the core and null-checked like the other core members. The call
    // screen, the picker and the retry interactor receive it.
    CallScreenMembersInjector.injectDalrilin(callScreen, Preconditions.checkNotNull(coreComponent.dalrilin(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MelvoRaInteractor melvoRaInteractor) {
    MelvoRaInteractor_MembersInjector.injectInAppCallManager(melvoRaInteractor, inAppCallManagerProvider.get());
    MelvoRaInteractor_MembersInjector.injectAnalytics(melvoRaInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    MelvoRaInteractor_MembersInjector.injectDalrilin(melvoRaInteractor, Preconditions.checkNotNull(coreComponent.dalrilin(), "Cannot return null from a non-@Nullable component method"));
    // The call picker is the only target that receives the call preferences repository.
    MelvoRaInteractor_MembersInjector.injectCallPreferencesRepository(melvoRaInteractor, callPreferencesRepositoryProvider.get());
  }

  @Override
  public void inject(IncomingCallScreen incomingCallScreen) {
    IncomingCallMembersInjector.injectInAppCallManager(incomingCallScreen, inAppCallManagerProvider.get());
    IncomingCallMembersInjector.injectAnalytics(incomingCallScreen, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RetryErrorInteractor retryErrorInteractor) {
    RetryErrorMembersInjector.injectInAppCallManager(retryErrorInteractor, inAppCallManagerProvider.get());
    RetryErrorMembersInjector.injectAnalytics(retryErrorInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RetryErrorMembersInjector.injectDalrilin(retryErrorInteractor, Preconditions.checkNotNull(coreComponent.dalrilin(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CallPermissionInteractor callPermissionInteractor) {
    InCallControllerMembersInjector.injectInAppCallManager(callPermissionInteractor, inAppCallManagerProvider.get());
    InCallControllerMembersInjector.injectAnalytics(callPermissionInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CallRatingInteractor callRatingInteractor) {
    CallRatingMembersInjector.injectInAppCallManager(callRatingInteractor, inAppCallManagerProvider.get());
    CallRatingMembersInjector.injectAnalytics(callRatingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ClubHomeInteractor clubHomeInteractor) {
    ClubHomeInteractorInjector.injectClubDeeplinkManager(clubHomeInteractor, clubDeeplinkManagerProvider.get());
    // A new ClubPwaOptionsProvider is built for each interactor injected. It combines the
    // super-app API with the location, locale and config managers and the JSB params factory, so
    // no two interactors share one instance.
    ClubHomeInteractorInjector.injectClubPwaConfig(clubHomeInteractor, new ClubPwaOptionsProvider(superAppApiImplProvider.get(), Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"), createSuperAppJsbParamsFactory()));
    ClubHomeInteractorInjector.injectSuperAppDeeplinkStrategy(clubHomeInteractor, superAppDeeplinkStrategyProvider.get());
    // The club use cases below are created with new on each call. Only the repositories and
    // services passed into them come from providers.
    ClubHomeInteractorInjector.injectFetchFaqListUseCase(clubHomeInteractor, new FetchLordaRioUseCase(faqRepositoryImplProvider.get()));
    ClubHomeInteractorInjector.injectFetchClubContentUseCase(clubHomeInteractor, new FetchClubContentUseCase(clubRemoteServiceProvider.get()));
    // clubRemoteServiceProvider.get() is called once for each use case in this method. Whether
    // they share one service depends on the provider's binding.
    ClubHomeInteractorInjector.injectGetPointInfoUseCase(clubHomeInteractor, new GetClubPointInfoObservableUseCase(clubRemoteServiceProvider.get()));
    ClubHomeInteractorInjector.injectFaqPresentationMapper(clubHomeInteractor, new FaqItemMapper());
    ClubHomeInteractorInjector.injectClubContentPresentationMapper(clubHomeInteractor, createClubContentPresentationMapper());
    ClubHomeInteractorInjector.injectGetDestinationTypeUseCase(clubHomeInteractor, createGetDestinationTypeUseCase());
    ClubHomeInteractorInjector.injectAnalytics(clubHomeInteractor, createClubAnalytics());
    ClubHomeInteractorInjector.injectCrashlytics(clubHomeInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    // The tab API and the tabs feature handler come from two separate providers, and the
    // interactor receives both.
    ClubHomeInteractorInjector.injectSuperAppTabApi(clubHomeInteractor, getSuperAppTabsApiProvider.get());
    ClubHomeInteractorInjector.injectGetClubTabTitleUseCase(clubHomeInteractor, new GetClubTabTitleUseCase(clubRemoteServiceProvider.get()));
    ClubHomeInteractorInjector.injectSuperAppTabsFeatureHandler(clubHomeInteractor, superAppTabsFeatureHandlerImplProvider.get());
    // The A/B test source reaches this interactor only through the search-text use case, never as
    // a direct member.
    ClubHomeInteractorInjector.injectGetClubHomeSearchTextStateUseCase(clubHomeInteractor, new ClubHomeSearchTextStateUseCase(Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method")));
    // The locale manager is read from the core a second time here. This injection does not reuse
    // the one passed into ClubPwaOptionsProvider above.
    ClubHomeInteractorInjector.injectLocaleManager(clubHomeInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    ClubHomeInteractorInjector.injectGalmelorApi(clubHomeInteractor, Preconditions.checkNotNull(coreComponent.galmelor(), "Cannot return null from a non-@Nullable component method"));
    ClubHomeInteractorInjector.injectPassageCreator(clubHomeInteractor, Preconditions.checkNotNull(coreComponent.passageCreator(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ClubHomeController clubHomeController) {
    ClubHomeControllerTabsInjector.injectTabsFeatureHandler(clubHomeController, superAppTabsFeatureHandlerImplProvider.get());
  }

  @Override
  public void inject(WelreDorHomeScreen welreDorHomeScreen) {
    WelreDorHomeMembersInjector.injectAnalytics(welreDorHomeScreen, serviceProvider.get());
    // The presentation mapper wraps a new FaqGeneralPresentationMapper. GallaRoPurchaseScreen is
    // wired with the same nesting, so a change to one should match the other.
    WelreDorHomeMembersInjector.injectWelreDorHomePresentationMapper(welreDorHomeScreen, new WelreDorHomePresentationMapper(new FaqGeneralPresentationMapper()));
    // HomeDataMapper is created with new for each target. The home screen, the FAQ interactor and
    // the history interactor never share an instance.
    WelreDorHomeMembersInjector.injectWelreDorHomeDataMapper(welreDorHomeScreen, new HomeDataMapper());
    WelreDorHomeMembersInjector.injectGetWelreDorHomeContentUseCase(welreDorHomeScreen, new GetWelreDorHomeContentUseCase(welreDorHomeRepositoryProvider.get()));
    WelreDorHomeMembersInjector.injectWelreDorDeepLinkManager(welreDorHomeScreen, proDeepLinkFactoryProvider.get());
    WelreDorHomeMembersInjector.injectGetPurchaseInfoUseCase(welreDorHomeScreen, new GetPurchaseInfoUseCase(purchaseRepositoryContractProvider.get()));
    WelreDorHomeMembersInjector.injectFinanceProApi(welreDorHomeScreen, providerFinanceProApiProvider.get());
    // The subscription repository is what fills the pro API slot. The history interactor gets the
    // same provider for its pro API.
    WelreDorHomeMembersInjector.injectProApi(welreDorHomeScreen, subscriptionRepositoryImplProvider.get());
  }

  @Override
  public void inject(ProFaqInteractor proFaqInteractor) {
    ProFaqMembersInjector.injectAnalytics(proFaqInteractor, serviceProvider.get());
    ProFaqMembersInjector.injectGetWelreDorFaqUseCase(proFaqInteractor, new GetFaqUseCase(faqDataSourceProvider.get()));
    // The FAQ mapper wraps a new FaqSectionMapper. This is a different inner mapper from the one
    // used by the home and history screens.
    ProFaqMembersInjector.injectFaqPresentationMapper(proFaqInteractor, new ProFaqPresentationMapper(new FaqSectionMapper()));
    ProFaqMembersInjector.injectWelreDorHomeDataMapper(proFaqInteractor, new HomeDataMapper());
  }

  @Override
  public void inject(OnboardingInteractor onboardingInteractor) {
    OnboardingMembersInjector.injectAnalytics(onboardingInteractor, serviceProvider.get());
    OnboardingMembersInjector.injectWelreDorDeepLinkManager(onboardingInteractor, proDeepLinkFactoryProvider.get());
    OnboardingMembersInjector.injectGetOnboardingItemUseCase(onboardingInteractor, new GetOnboardingItemUseCase(onboardingItemRepositoryProvider.get()));
    OnboardingMembersInjector.injectSharedPreferencesManager(onboardingInteractor, Preconditions.checkNotNull(coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ElsaLinInteractor elsaLinInteractor) {
    ElsaLinMembersInjector.injectAnalytics(elsaLinInteractor, serviceProvider.get());
    // The history use case wraps historyRepositoryImplProvider, which is a non-final field and
    // must be set before this call.
    ElsaLinMembersInjector.injectGetElsaLinUseCase(elsaLinInteractor, new FetchHistoryUseCase(historyRepositoryImplProvider.get()));
    ElsaLinMembersInjector.injectElsaLinPresentationMapper(elsaLinInteractor, new SnappProHistoryPresentationMapper(new FaqGeneralPresentationMapper()));
    ElsaLinMembersInjector.injectWelreDorHomeDataMapper(elsaLinInteractor, new HomeDataMapper());
    ElsaLinMembersInjector.injectWelreDorDeepLinkManager(elsaLinInteractor, proDeepLinkFactoryProvider.get());
    ElsaLinMembersInjector.injectProApi(elsaLinInteractor, subscriptionRepositoryImplProvider.get());
  }

  @Override
  public void inject(WalletPurchaseScreen walletPurchaseScreen) {
    WalletPurchaseMembersInjector.injectAnalytics(walletPurchaseScreen, serviceProvider.get());
    // Only three members are injected. The purchase result use case is built on
    // purchaseRepositoryProvider, not on purchaseRepositoryContractProvider, which the home screen
    // uses.
    WalletPurchaseMembersInjector.injectSuperAppApiContract(walletPurchaseScreen, superAppApiContractProvider.get());
    WalletPurchaseMembersInjector.injectGetPurchaseResultByWalletUseCase(walletPurchaseScreen, new GetPurchaseResultByWalletUseCase(purchaseRepositoryProvider.get()));
  }

  @Override
  public void inject(GallaRoPurchaseScreen gallaRoPurchaseScreen) {
    GallaRoPurchaseMembersInjector.injectAnalytics(gallaRoPurchaseScreen, serviceProvider.get());
    GallaRoPurchaseMembersInjector.injectWelreDorHomePresentationMapper(gallaRoPurchaseScreen, new WelreDorHomePresentationMapper(new FaqGeneralPresentationMapper()));
    // Both in-ride purchase use cases call get() on the same provider. The content fetch and the
    // order placement each get their own use case object.
    GallaRoPurchaseMembersInjector.injectGetGallaRoPurchaseContentUseCase(gallaRoPurchaseScreen, new GetGallaRoPurchaseContentUseCase(gallaRoPurchaseRepositoryImplProvider.get()));
    GallaRoPurchaseMembersInjector.injectPurchaseOrderUseCase(gallaRoPurchaseScreen, new PurchaseOrderUseCase(gallaRoPurchaseRepositoryImplProvider.get()));
    GallaRoPurchaseMembersInjector.injectFinanceProApi(gallaRoPurchaseScreen, providerFinanceProApiProvider.get());
    GallaRoPurchaseMembersInjector.injectProErrorMessageNotifier(gallaRoPurchaseScreen, errorMessageRepositoryImplProvider.get());
  }

  @Override
  public void inject(CydeNixInteractor cydeNixInteractor) {
    // In-ride payment uses cydeNixManagerProvider. Top-up and card use
    // providePaymentManagerProvider, so the two kinds of flow hold different payment managers.
    CydeNixMembersInjector.injectPaymentManager(cydeNixInteractor, cydeNixManagerProvider.get());
    CydeNixMembersInjector.injectApSubscriptionManager(cydeNixInteractor, apSubscriptionManagerProvider.get());
    // createPayVentureNavigator() is called separately for each payment, top-up, tipping and
    // pro-payment target. None of these injections share one navigator.
    CydeNixMembersInjector.injectPayVentureNavigator(cydeNixInteractor, createPayVentureNavigator());
    // The analytics delegate is a new CydeNixAnalytics around the core analytics object,
    // created on each injection.
    CydeNixMembersInjector.injectAnalyticsDelegate(cydeNixInteractor, new CydeNixAnalytics(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
    CydeNixMembersInjector.injectLocaleManager(cydeNixInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    CydeNixMembersInjector.injectRideStatusManager(cydeNixInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    CydeNixMembersInjector.injectRideInfoManager(cydeNixInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    CydeNixMembersInjector.injectAbTestDataSource(cydeNixInteractor, Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    CydeNixMembersInjector.injectFinanceProApi(cydeNixInteractor, providerFinanceProApiProvider.get());
    CydeNixMembersInjector.injectFinanceRideApi(cydeNixInteractor, Preconditions.checkNotNull(coreComponent.financeRideApi(), "Cannot return null from a non-@Nullable component method"));
    // Receives the same error message provider as GallaRoPurchaseScreen.
    CydeNixMembersInjector.injectProErrorMessageNotifier(cydeNixInteractor, errorMessageRepositoryImplProvider.get());
    // This is the only inject method that uses the illustration provider.
    CydeNixMembersInjector.injectIllustrationApi(cydeNixInteractor, getIllustrationApiProvider.get());
  }

  @Override
  public void inject(TopUpInteractor topUpInteractor) {
    TopUpMembersInjector.injectPaymentManager(topUpInteractor, providePaymentManagerProvider.get());
    TopUpMembersInjector.injectApSubscriptionManager(topUpInteractor, apSubscriptionManagerProvider.get());
    // createPaymentAnalyticsDelegate() is called again for IxroZoInteractor, so the two
    // interactors do not share a delegate.
    TopUpMembersInjector.injectAnalyticsDelegate(topUpInteractor, createPaymentAnalyticsDelegate());
    TopUpMembersInjector.injectCrashlytics(topUpInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    // The home pager content API slot is filled from superAppApiImplProvider, the same provider
    // used for the club PWA options.
    TopUpMembersInjector.injectHomePagerContentApi(topUpInteractor, superAppApiImplProvider.get());
    TopUpMembersInjector.injectLocaleManager(topUpInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    TopUpMembersInjector.injectPayVentureNavigator(topUpInteractor, createPayVentureNavigator());
  }

  @Override
  public void inject(IxroZoInteractor ixroZoInteractor) {
    IxroZoInteractorMembersInjector.injectPaymentManager(ixroZoInteractor, providePaymentManagerProvider.get());
    IxroZoInteractorMembersInjector.injectAnalytics(ixroZoInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    IxroZoInteractorMembersInjector.injectAnalyticsDelegate(ixroZoInteractor, createPaymentAnalyticsDelegate());
  }

  @Override
  public void inject(TippingInteractor tippingInteractor) {
    // The tipping repository fills the payment data layer slot. The tipping data manager below is
    // a separate member from a separate provider.
    TippingMembersInjector.injectTippingPaymentDataLayer(tippingInteractor, tippingRepositoryProvider.get());
    TippingMembersInjector.injectTippingDataManager(tippingInteractor, tippingDataManagerProvider.get());
    TippingMembersInjector.injectPayVentureNavigator(tippingInteractor, createPayVentureNavigator());
    TippingMembersInjector.injectAbTestDataSource(tippingInteractor, Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    TippingMembersInjector.injectLocaleManager(tippingInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    TippingMembersInjector.injectAnalytics(tippingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // The config data manager from the core fills the payment config slot. The chat interactor
    // receives it as its config data manager.
    TippingMembersInjector.injectPaymentConfig(tippingInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(WelreDorPaymentInteractor welreDorPaymentInteractor) {
    // The pro payment API implementation fills the data layer slot. This provider field is not
    // final and must be set first.
    WelreDorPaymentMembersInjector.injectWelreDorPaymentDataLayer(welreDorPaymentInteractor, welreDorPaymentApiImplProvider.get());
    WelreDorPaymentMembersInjector.injectAnalytics(welreDorPaymentInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    WelreDorPaymentMembersInjector.injectApSubscriptionManager(welreDorPaymentInteractor, apSubscriptionManagerProvider.get());
    WelreDorPaymentMembersInjector.injectPayVentureNavigator(welreDorPaymentInteractor, createPayVentureNavigator());
    WelreDorPaymentMembersInjector.injectLocaleManager(welreDorPaymentInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    WelreDorPaymentMembersInjector.injectAbTestDataSource(welreDorPaymentInteractor, Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    // This is the only target that receives deeplinkQueryImplProvider.
    WelreDorPaymentMembersInjector.injectSuperAppDeeplinkQuery(welreDorPaymentInteractor, deeplinkQueryImplProvider.get());
  }

  @Override
  public void inject(HomeRouter homeRouter) {
    HomeRouterMembersInjector.injectTallanoNavigator(homeRouter, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    // The ride deep link manager fills the ride deep link strategy slot, separate from the
    // super-app deeplink strategy used by the super-app router and the story activity.
    HomeRouterMembersInjector.injectRideDeepLinkStrategy(homeRouter, rideDeepLinkManagerProvider.get());
  }

  @Override
  public void inject(HomeController homeController) {
    // HomeController and ClubHomeController each receive only the tabs feature handler, and both
    // take it from the same provider.
    HomeControllerTabsInjector.injectTabsFeatureHandler(homeController, superAppTabsFeatureHandlerImplProvider.get());
  }

  @Override
  public void inject(SuperAppRouter superAppRouter) {
    // The super-app router is filled through SuperAppActivityMembersInjector: navigator, deeplink
    // strategy and crashlytics.
    SuperAppActivityMembersInjector.injectTallanoNavigator(superAppRouter, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    SuperAppActivityMembersInjector.injectSuperAppDeeplinkStrategy(superAppRouter, superAppDeeplinkStrategyProvider.get());
    SuperAppActivityMembersInjector.injectCrashlytics(superAppRouter, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(StoryActivity storyActivity) {
    // viewModelFactory is the only provider field read here that is not final and is declared
    // above coreComponent. It must already be set when this runs.
    StoryActivityMembersInjector.injectViewModelFactory(storyActivity, viewModelFactory.get());
    StoryActivityMembersInjector.injectSuperAppDeeplinkStrategy(storyActivity, superAppDeeplinkStrategyProvider.get());
    StoryActivityMembersInjector.injectTallanoNavigator(storyActivity, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
  }
    
    /**
     * Not final, unlike most providers here, so it can be reassigned after construction. The
     * ProfileMenuInteractor injection reads whatever provider the field holds at the time inject
     * runs.
     */
    public Provider<FapiImpl> userBadgeFeatureApi;
    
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
        SettingControllerMembersInjector.injectPasskeyBadgeUseCase(settingInteractor, passkeybadge.PasskeyBadgeModule.providePasskeyBadgeUseCase(this.analyticsProvider.get(), createCredentialUseCase(), Preconditions.checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method")));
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
        // Analytics here is the profile.menu.SuperAppAnalytics from the analytics provider, not the core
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
    public Provider<SuperappSideMenuNotification> mapMarkerFactoryProvider;
    public final Provider<prostrategy.ProSuperAppStrategyHandler> proSuperAppStrategyHandler;
    public Provider<NotificationStatus> messageCenterFeatureApi;
    public final Provider<DeeplinkQueryImpl> deeplinkQuery;
    public final Provider<HomePagerTabNavigator> superAppTabsApi;
    public final Provider<SOSDataManagerImpl> sosDataManager;
    public final Provider<SupportDataManagerImpl> supportDataManager;
    public Provider<profile.menu.SuperAppAnalytics> analytics;
    public Provider<VerifyDeleteAccountUseCase> verifyDeleteAccountOtpUseCase;
    public final Provider<FeatureApi> featureApi;
    public final Provider<e2.k_2<j2.f_2>> preferenceStoreProvider;
    public final Provider<SharedApi> sharedApi;
    public final ApiProvider apiProvider;
    public final Provider<OnBoardingEvent> onBoardingEventApi;
    public final Provider<FavoritesDataManager> favoritesDataManager;
    public final Provider<SuperAppTabManager> tabsFeatureHandler;
    public final Provider<CydaNorDeepLinkHandler> cydaNorDeepLinkManager;
    public final Provider<CydaNorFeatureImpl> cydaNorFeatureApi;
    public final Provider<SuperAppDeeplinkDispatcherImpl> deepLinkApi;
    public Provider<superappapi.SuperAppApiContract> superAppApiContract;
    public Provider<DynamicCardUseCase> dynamicCardApi;

    /**
     * Injects six members. Four use cases come from non-final providers, and analytics and the
     * profile manager come from core.CoreComponent.
     */
    @Override
    public void inject(DeleteAccountOtpInteractor instance) {

        // Preconditions.checkNotNull throws NullPointerException with this message when the core
        // method returns null. A broken core.CoreComponent therefore fails during injection rather than
        // at the interactor's first use.
        app.deleteaccount3.DeleteAccountMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        // The use cases come from non-final providers. If one is still null, get() throws here
        // after analytics has already been injected, which leaves the interactor partly filled.
        app.deleteaccount3.DeleteAccountMembersInjector.injectGetDeleteAccountDataUseCase(
                instance,
                deleteAccountDataUseCase.get()
        );
        app.deleteaccount3.DeleteAccountMembersInjector.injectGetDeleteAccountOTPUseCase(
                instance,
                deleteAccountOtpUseCase.get()
        );
        app.deleteaccount3.DeleteAccountMembersInjector.injectGetSelectedReasonUseCase(
                instance,
                getSelectedReasonUseCase.get()
        );
        app.deleteaccount3.DeleteAccountMembersInjector.injectVerifyDeleteAccountOTPUseCase(
                instance,
                verifyDeleteAccountOtpUseCase.get()
        );
        app.deleteaccount3.DeleteAccountMembersInjector.injectProfileDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.profileDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    @Override
    public void inject(DeleteAccountReasonView instance) {

        ReasonViewInjector.injectLocaleManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.localeManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    @Override
    public void inject(TalviViaRalvaViaInteractor instance) {

        TalviViaRalvaViaMembersInjector.injectSosDataManager(
                instance,
                sosDataManager.get()
        );
        TalviViaRalvaViaMembersInjector.injectProfileDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.profileDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        TalviViaRalvaViaMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        TalviViaRalvaViaMembersInjector.injectIllustrationApi(
                instance,
                illustrationApi.get()
        );
    }

    /**
     * Injects ten members. superAppApiContract, lazyCardDataManager and dynamicCardApi are
     * non-final providers and must be set before this runs.
     */
    @Override
    public void inject(SuperAppActivity activity) {

        app.injection4.SuperAppActivityMembersInjector.injectSuperappBackHandlerApi(activity, superAppApiContract.get());
        app.injection4.SuperAppActivityMembersInjector.injectOnBoardingEventApi(
                activity,
                onBoardingEventApi.get()
        );
        // A new RideRecommenderCacheManager wraps the use case on every injection, so each
        // activity gets its own wrapper. Only what lazyCardDataManager returns can be shared
        // between activities.
        app.injection4.SuperAppActivityMembersInjector.injectLazyCardDataManger(
                activity,
                new RideRecommenderCacheManager(lazyCardDataManager.get())
        );
        // As above, the DynamicCardCacheClearer is new per injection and wraps whatever
        // dynamicCardApi returns.
        app.injection4.SuperAppActivityMembersInjector.injectDynamicCardApi(
                activity,
                new DynamicCardCacheClearer(dynamicCardApi.get())
        );
        app.injection4.SuperAppActivityMembersInjector.injectConfigDataManager(
                activity,
                Preconditions.checkNotNull(
                        coreComponent.configDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        app.injection4.SuperAppActivityMembersInjector.injectTallanoNavigator(
                activity,
                Preconditions.checkNotNull(
                        coreComponent.tallanoNavigator(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        app.injection4.SuperAppActivityMembersInjector.injectSuperAppTabsApi(
                activity,
                superAppTabsApi.get()
        );
        app.injection4.SuperAppActivityMembersInjector.injectGalmelorApi(
                activity,
                Preconditions.checkNotNull(
                        coreComponent.galmelor(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        app.injection4.SuperAppActivityMembersInjector.injectAnalytic(
                activity,
                analyticApi.get()
        );
        app.injection4.SuperAppActivityMembersInjector.injectArgusApi(
                activity,
                argusApi.get()
        );
    }

    @Override
    public void inject(OrderCenterController controller) {

        // This shares tabsFeatureHandler with inject(CydaNorController).
        OrderCenterControllerMembersInjector.injectTabsFeatureHandler(
                controller,
                tabsFeatureHandler.get()
        );
    }

    /**
     * Injects nine members. The passkey use case and Analytics are produced on each call, and the
     * other seven come straight from core.CoreComponent.
     */
    @Override
    public void inject(SuperAppSettingsInteractor instance) {

        SuperAppSettingsInteractorMembersInjector.injectLocaleManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.localeManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SuperAppSettingsInteractorMembersInjector.injectSettingsDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.settingDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SuperAppSettingsInteractorMembersInjector.injectConfigDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.configDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        // This comes from a method of this class, called anew on each injection, not from a field
        // provider.
        SuperAppSettingsInteractorMembersInjector.injectIsPasskeyCreatedForUserUseCase(
                instance,
                isPasskeyCreatedForUserUseCase()
        );
        // A fresh Analytics wrapper is built around the core analytics object on every injection.
        SuperAppSettingsInteractorMembersInjector.injectAnalytics(
                instance,
                new Analytics(Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                ))
        );
        SuperAppSettingsInteractorMembersInjector.injectNetworkModule(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.networkModuleContract(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SuperAppSettingsInteractorMembersInjector.injectTallanoNavigator(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoNavigator(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SuperAppSettingsInteractorMembersInjector.injectGalmelorApi(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.galmelor(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SuperAppSettingsInteractorMembersInjector.injectPassageCreator(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.passageCreator(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    /**
     * Every support-screen inject method from here through
     * inject(SupportTransactionListInteractor) takes its data manager from the same
     * supportDataManager provider.
     */
    @Override
    public void inject(SupportMainInteractor instance) {

        SupportMainInteractorMembersInjector.injectDataManager(
                instance,
                supportDataManager.get()
        );
        SupportMainInteractorMembersInjector.injectCoachMarkManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.coachMarkManagerImpl(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SupportMainInteractorMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    @Override
    public void inject(SupportHelpInteractor instance) {

        SupportHelpMembersInjector.injectDataManager(
                instance,
                supportDataManager.get()
        );
        SupportHelpMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SupportHelpMembersInjector.injectIllustrationApi(
                instance,
                illustrationApi.get()
        );
        SupportHelpMembersInjector.injectDalrilin(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.dalrilin(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    /**
     * Same three members as the ride-history and transaction-list screens: data manager, analytics
     * and illustration API.
     */
    @Override
    public void inject(ActiveTicketsInteractor activeTicketsInteractor) {

        SupportMembersInjector.injectDataManager(
                activeTicketsInteractor,
                supportDataManager.get()
        );
        SupportMembersInjector.injectAnalytics(
                activeTicketsInteractor,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SupportMembersInjector.injectIllustrationApi(
                activeTicketsInteractor,
                illustrationApi.get()
        );
    }

    @Override
    public void inject(SupportHistoryInteractor instance) {

        SupportHistoryInteractorMembersInjector.injectDataManager(
                instance,
                supportDataManager.get()
        );
        SupportHistoryInteractorMembersInjector.injectLocaleManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.localeManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SupportHistoryInteractorMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SupportHistoryInteractorMembersInjector.injectIllustrationApi(
                instance,
                illustrationApi.get()
        );
    }

    @Override
    public void inject(SupportSearchInteractor instance) {

        SupportSearchInteractorMembersInjector.injectDataManager(
                instance,
                supportDataManager.get()
        );
        SupportSearchInteractorMembersInjector.injectIllustrationApi(
                instance,
                illustrationApi.get()
        );
    }

    @Override
    public void inject(TicketDetailInteractor instance) {
        TicketDetailInteractorMembersInjector.injectDataManager(
                instance,
                supportDataManager.get()
        );
        TicketDetailInteractorMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    /**
     * The presenter receives only the coach-mark manager; its interactor above gets the data
     * manager and analytics.
     */
    @Override
    public void inject(TicketDetailPresenter instance) {

        TicketDetailPresenterMembersInjector.injectCoachMarkManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.coachMarkManagerImpl(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    @Override
    public void inject(SupportSubcategoryDetailInteractor instance) {
        SupportSubcategoryDetailInteractorMembersInjector.injectLocaleManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.localeManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SupportSubcategoryDetailInteractorMembersInjector.injectDataManager(
                instance,
                supportDataManager.get()
        );
        SupportSubcategoryDetailInteractorMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SupportSubcategoryDetailInteractorMembersInjector.injectDalrilin(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.dalrilin(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    @Override
    public void inject(ValraTroTicketInteractor instance) {
        ValraTroTicketInteractorMembersInjector.injectDataManager(
                instance,
                supportDataManager.get()
        );
        ValraTroTicketInteractorMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        ValraTroTicketInteractorMembersInjector.injectIllustrationApi(
                instance,
                illustrationApi.get()
        );
    }

    @Override
    public void inject(RideHistoryInteractor instance) {

        MembersInjectorImpl.injectDataManager(
                instance,
                supportDataManager.get()
        );
        MembersInjectorImpl.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        MembersInjectorImpl.injectIllustrationApi(
                instance,
                illustrationApi.get()
        );
    }

    @Override
    public void inject(SupportTransactionListInteractor instance) {

        SupportTransactionListInteractorMembersInjector.injectDataManager(
                instance,
                supportDataManager.get()
        );
        SupportTransactionListInteractorMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SupportTransactionListInteractorMembersInjector.injectIllustrationApi(
                instance,
                illustrationApi.get()
        );
    }

    /**
     * Injects fifteen members. superAppApiContract and guideAnalyticEvents come from non-final
     * providers, so both must be assigned before this runs.
     */
    @Override
    public void inject(CydaNorInteractor instance) {

        CydaNorInteractorMembersInjector.injectCydaNorDataManager(
                instance,
                cydaNorDataManager.get()
        );
        CydaNorInteractorMembersInjector.injectSuperAppApiContract(
                instance,
                superAppApiContract.get()
        );
        CydaNorInteractorMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        CydaNorInteractorMembersInjector.injectRideStatusManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.rideStatusManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        CydaNorInteractorMembersInjector.injectTallanoNavigator(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoNavigator(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        CydaNorInteractorMembersInjector.injectHomePagerContentApi(
                instance,
                homePagerContentApi.get()
        );
        CydaNorInteractorMembersInjector.injectConfigDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.configDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        CydaNorInteractorMembersInjector.injectSuperAppTabsApi(
                instance,
                superAppTabsApi.get()
        );
        CydaNorInteractorMembersInjector.injectCydaNorDeepLinkManager(
                instance,
                cydaNorDeepLinkManager.get()
        );
        CydaNorInteractorMembersInjector.injectCydaNorFeatureApi(
                instance,
                cydaNorFeatureApi.get()
        );
        // createVoucherInteractor() is called separately here and in
        // inject(AboutToExpireVouchersInteractor). Whether the two interactors get one shared
        // instance is decided by that method.
        CydaNorInteractorMembersInjector.injectVoucherListInteractor(
                instance,
                createVoucherInteractor()
        );
        // This is obtained through a method of this class on each injection.
        CydaNorInteractorMembersInjector.injectGuidesFeatureApi(
                instance,
                guidesFeatureApi()
        );
        CydaNorInteractorMembersInjector.injectGuideAnalyticEvents(
                instance,
                guideAnalyticEvents.get()
        );
        // Each injection gets its own SystemClockImpl, the same way
        // inject(VoucherSortingInteractor) does.
        CydaNorInteractorMembersInjector.injectTimeProvider(
                instance,
                new SystemClockImpl()
        );
        // A new VoucherSortingAnalyticsImpl is built from core analytics and config on each
        // injection. inject(VoucherSortingInteractor) repeats the same construction, so a change
        // to its arguments has to be made in both places.
        CydaNorInteractorMembersInjector.injectVoucherSortingAnalytic(
                instance,
                new VoucherSortingAnalyticsImpl(
                        Preconditions.checkNotNull(
                                coreComponent.tallanoReportAnalytics(),
                                "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions.checkNotNull(
                                coreComponent.configDataManager(),
                                "Cannot return null from a non-@Nullable component method"
                        )
                )
        );
    }

    /**
     * Shares cydaNorDataManager and createVoucherInteractor() with
     * inject(CydaNorInteractor).
     */
    @Override
    public void inject(AboutToExpireVouchersInteractor instance) {

        AboutToExpireVouchersInteractorMembersInjector.injectCydaNorDataManager(
                instance,
                cydaNorDataManager.get()
        );
        AboutToExpireVouchersInteractorMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        AboutToExpireVouchersInteractorMembersInjector.injectRideStatusManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.rideStatusManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        AboutToExpireVouchersInteractorMembersInjector.injectTallanoNavigator(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoNavigator(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        AboutToExpireVouchersInteractorMembersInjector.injectVoucherListCydaNorInteractor(
                instance,
                createVoucherInteractor()
        );
    }

    @Override
    public void inject(CydaNorController instance) {

        CydaNorControllerMembersInjector.injectTabsFeatureHandler(
                instance,
                tabsFeatureHandler.get()
        );
    }

    /**
     * The time provider and sorting analytics are built fresh here, as in
     * inject(CydaNorInteractor).
     */
    @Override
    public void inject(VoucherSortingInteractor instance) {

        VoucherSortingInjector.injectConfigDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.configDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        VoucherSortingInjector.injectVoucherSortingAnalytic(
                instance,
                new VoucherSortingAnalyticsImpl(
                        Preconditions.checkNotNull(
                                coreComponent.tallanoReportAnalytics(),
                                "Cannot return null from a non-@Nullable component method"
                        ),
                        Preconditions.checkNotNull(
                                coreComponent.configDataManager(),
                                "Cannot return null from a non-@Nullable component method"
                        )
                )
        );
        VoucherSortingInjector.injectTimeProvider(
                instance,
                new SystemClockImpl()
        );
    }

    @Override
    public void inject(PromotionsListInteractor instance) {

        PromotionsListInteractorMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        PromotionsListInteractorMembersInjector.injectCydaNorDataManager(
                instance,
                cydaNorDataManager.get()
        );
    }

    @Override
    public void inject(PromotionsListRouter instance) {

        // This uses the same deepLinkApi provider as inject(MessageCenterRouter).
        PromotionsListRouterMembersInjector.injectDeepLinkApi(
                instance,
                deepLinkApi.get()
        );
    }

    /**
     * All nine members come straight from core.CoreComponent. A null from any of them stops injection
     * at that member and leaves the earlier ones set.
     */
    @Override
    public void inject( VoucherPlatformInteractor instance) {

        VoucherPlatformMembersInjector.injectVoucherPlatformDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.voucherPlatformDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        VoucherPlatformMembersInjector.injectRideVoucherManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.rideVoucherManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        // The price contract is filled from coreComponent.cabPriceDataManager().
        VoucherPlatformMembersInjector.injectPriceContract(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.cabPriceDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        VoucherPlatformMembersInjector.injectRideStatusManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.rideStatusManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        VoucherPlatformMembersInjector.injectRideInfoManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.rideInfoManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        VoucherPlatformMembersInjector.injectConfigDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.configDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        VoucherPlatformMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        VoucherPlatformMembersInjector.injectSideMenuHelper(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.sideMenuHelper(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        VoucherPlatformMembersInjector.injectMireVikDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.mireVikManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );

    }

    /**
     * The presenter receives only the crash reporter; analytics go to the interactor.
     */
    @Override
    public void inject( VoucherPlatformPresenter instance) {
        CrashlyticsMembersInjector.injectCrashlytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    /**
     * All three members come from core.CoreComponent, with none taken from a field provider.
     */
    @Override
    public void inject(ActiveVouchersInteractor instance) {

        VouchersMembersInjector.injectActiveVouchersDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.activeVouchersDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        VouchersMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        VouchersMembersInjector.injectConfigDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.configDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    @Override
    public void inject(MessageCenterRouter instance) {

        DeepLinkApiInjector.injectDeepLinkApi(
                instance,
                deepLinkApi.get()
        );
    }

    @Override
    public void inject(MapPickupInteractor instance) {

        MapPickupInteractorMembersInjector.injectMapModule(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.mapModule(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    /**
     * Injects nine members. The map adapter comes from a method of this class, and four members
     * are built per call around core objects.
     */
    @Override
    public void inject(FavoriteAddressInteractor instance) {

        FavoriteAddressInteractorMembersInjector.injectRecurringModule(
                instance,
                recurringModule.get()
        );
        FavoriteAddressInteractorMembersInjector.injectTallanoLocationDataManager(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.locationDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        FavoriteAddressInteractorMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        // mapRideAdapter() is called anew on each injection.
        FavoriteAddressInteractorMembersInjector.injectMapRideAdapter(
                instance,
                mapRideAdapter()
        );
        // The destination and origin selectors each call coreComponent.rideCoordinateManager()
        // separately and wrap the result in their own object.
        FavoriteAddressInteractorMembersInjector.injectSelectDestinationUseCase(
                instance,
                new DestinationSelector(
                        Preconditions.checkNotNull(
                                coreComponent.rideCoordinateManager(),
                                "Cannot return null from a non-@Nullable component method"
                        )
                )
        );
        FavoriteAddressInteractorMembersInjector.injectSelectOriginUseCase(
                instance,
                new OriginSelector(
                        Preconditions.checkNotNull(
                                coreComponent.rideCoordinateManager(),
                                "Cannot return null from a non-@Nullable component method"
                        )
                )
        );
        FavoriteAddressInteractorMembersInjector.injectSideMenuHelper(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.sideMenuHelper(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        // The get and the update use case each wrap their own RecurringPreferenceRepositoryImp,
        // and sortHintCounterProvider.get() is called once for each. Any counter state both must
        // see has to live in what that provider returns, not in the repository objects.
        FavoriteAddressInteractorMembersInjector.injectGetSortHintCounterUseCase(
                instance,
                GetSortHintCounterUseCaseFactory.provideGetSortHintCounterUseCase(
                        new RecurringPreferenceRepositoryImp(
                                sortHintCounterProvider.get()
                        )
                )
        );
        FavoriteAddressInteractorMembersInjector.injectUpdateSortHintCounterUseCase(
                instance,
                UpdateSortHintCounterUseCaseFactory.provideUpdateSortHintCounterUseCase(
                        new RecurringPreferenceRepositoryImp(
                                sortHintCounterProvider.get()
                        )
                )
        );
    }

    @Override
    public void inject(FavoritesInteractor instance) {

        FavoritesMembersInjector.injectTallanoFavoritesDataManager(
                instance,
                favoritesDataManager.get()
        );
        // A new ShortcutHelper is created per injection from the core context.
        FavoritesMembersInjector.injectShortcutHelper(
                instance,
                new ShortcutHelper(
                        Preconditions.checkNotNull(
                                coreComponent.context(),
                                "Cannot return null from a non-@Nullable component method"
                        )
                )
        );
        FavoritesMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

  public Provider<SearchRepository> promoValidatorProvider;

  public Provider<MineTiaService> ralviRenRepository;

  public Provider<MineTiaStore> ralviRenDataRepository;

  public Provider<MineTiaMetrics> mineTiaEventReporter;

  public Provider<RideHistoryRepositoryImpl> profileUpdateProvider;

  public Provider<RideBiddingRepository> paymentMethodProvider;

  public Provider<BanningDeepLinkDispatcher> banningDeepLinkStrategy;

  public Provider<RideWaitingBanningAction> carpoolProvider;

  public Provider<MainBanningAction> carpoolRouteProvider;

  public Provider<CabServiceBanningAction> carpoolAvailabilityProvider;

  public Provider<PushNotificationCallbacksImpl> passengerServiceProvider;

  public Provider<AppStartupListener> cabApplication;

  public Provider<AppEventHandler> notificationProvider;

  /**
   * Fully qualified because the imported AppEventHandler is the superapp one, and the two types
   * are distinct. The application receives this one as its map application.
   */
  public Provider<mapapp.AppEventHandler> mapApplication;

  public Provider<FintechApplication> chatMessageProvider;

  public final Provider<CredentialDataProtoPreferenceRepository> credentialDataRepository;

  public final Provider<FavoritesDataManager> tallanoFavoritesDataManager;

  public final Provider<ComponentDependency> componentDependency;

  public final Provider<SearchStore> tallanoSearchDataManager;

  public final Provider<loghelper.SearchLogHelper> mapLogHelper;

  public final Provider<FeatureAppInitializer> coreFeatureApp;

  @Override
  public void inject(FavoriteAddAddressInteractor favoriteAddAddressInteractor) {
    // Each setter runs before the next argument is fetched. If a later core getter returns null,
    // the NullPointerException leaves this interactor with the earlier fields set and the rest
    // unset. The message on every checkNotNull means the core component answered null from a
    // method that promises a value.
    FavoriteAddAddressMembersInjector.injectConfigDataManager(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressMembersInjector.injectTallanoLocationManager(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressMembersInjector.injectTallanoDataLayer(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressMembersInjector.injectSharedPreferencesManager(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
    // searchModule and mapScreenStack come from this component's final providers. The remaining
    // values come from the core component or from local helper methods.
    FavoriteAddAddressMembersInjector.injectSearchModule(favoriteAddAddressInteractor, searchModule.get());
    FavoriteAddAddressMembersInjector.injectMapAddressManager(favoriteAddAddressInteractor, mapAddressManager());
    FavoriteAddAddressMembersInjector.injectAlvaVikEventManager(favoriteAddAddressInteractor, alvaVikEventManager());
    FavoriteAddAddressMembersInjector.injectMapModule(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressMembersInjector.injectAnalytics(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressMembersInjector.injectMapScreenStack(favoriteAddAddressInteractor, mapScreenStack.get());
  }

  @Override
  public void inject(SortFavoriteAddressesInteractor sortFavoritesPresenter) {
    SortFavoriteAddressesPresenterMembersInjector.injectRecurringModule(sortFavoritesPresenter, recurringModule.get());
    // The favorites data manager and recurring module are the only values here not taken from the
    // core component.
    SortFavoriteAddressesPresenterMembersInjector.injectTallanoFavoritesDataManager(sortFavoritesPresenter, tallanoFavoritesDataManager.get());
    SortFavoriteAddressesPresenterMembersInjector.injectAnalytics(sortFavoritesPresenter, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(FavoriteAddressView favoriteAddressView) {
    // Only the coach mark manager is injected, taken from the core component.
    FavoriteAddressViewMembersInjector.injectCoachMarkManager(favoriteAddressView, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RemoveHistoryWorkerInjectable removeHistoryWorkerInjectable) {
    SearchBottomSheetInjector.injectCoachMarkManager(removeHistoryWorkerInjectable, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    SearchBottomSheetInjector.injectLocaleManager(removeHistoryWorkerInjectable, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    SearchBottomSheetInjector.injectConfigDataManager(removeHistoryWorkerInjectable, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    // A new SearchFeatureFlags is built for each injection from the config manager, the map screen
    // stack and searchConfigSource(). The search fragment injection below builds it from the same
    // three inputs, so a change to its constructor touches both places.
    SearchBottomSheetInjector.injectGetSearchConfig(removeHistoryWorkerInjectable, new SearchFeatureFlags(Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"), mapScreenStack.get(), searchConfigSource()));
  }

  @Override
  public void inject(AddFavoriteWorkerInjectable addFavoriteWorkerInjectable) {
    // mapRideAdapter() is called here and again for the analytics delegate below. Whether both
    // calls yield the same object depends on that method.
    SearchFragmentInjector.injectMapRideAdapter(addFavoriteWorkerInjectable, mapRideAdapter());
    SearchFragmentInjector.injectTallanoSearchDataManager(addFavoriteWorkerInjectable, tallanoSearchDataManager.get());
    SearchFragmentInjector.injectTallanoLocationDataManager(addFavoriteWorkerInjectable, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
    SearchFragmentInjector.injectLocaleManager(addFavoriteWorkerInjectable, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    SearchFragmentInjector.injectSearchDataLayer(addFavoriteWorkerInjectable, promoValidatorProvider.get());
    SearchFragmentInjector.injectRecurringModule(addFavoriteWorkerInjectable, recurringModule.get());
    // Mirrors the flags built for the bottom sheet injection above; keep the two argument lists
    // identical.
    SearchFragmentInjector.injectGetSearchConfig(addFavoriteWorkerInjectable, new SearchFeatureFlags(Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"), mapScreenStack.get(), searchConfigSource()));
    SearchFragmentInjector.injectSearchLogHelper(addFavoriteWorkerInjectable, mapLogHelper.get());
    SearchFragmentInjector.injectRecurringLogHelper(addFavoriteWorkerInjectable, recurringLogHelper.get());
    SearchFragmentInjector.injectObvoToPwaConfigFactory(addFavoriteWorkerInjectable, obvoToPwaConfigFactory.get());
    // The analytics delegate is created per injection. Its log helpers and search data manager are
    // fetched again from the same providers used just above. Whether it shares those instances
    // with the target depends on how the providers are bound.
    SearchFragmentInjector.injectSearchAnalyticsDelegate(addFavoriteWorkerInjectable, new SearchEventLogger(mapRideAdapter(), Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"), mapLogHelper.get(), recurringLogHelper.get(), tallanoSearchDataManager.get()));
    // Both history use cases are constructed new on each call and receive only the core context. A
    // null context fails here, after the earlier fields are already injected.
    SearchFragmentInjector.injectRemoveFromSearchHistoryUseCase(addFavoriteWorkerInjectable, new RemoveFromSearchHistoryUseCase(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method")));
    SearchFragmentInjector.injectAddSearchHistoryToFavoritesUseCase(addFavoriteWorkerInjectable, new AddSearchHistoryToFavoritesUseCase(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(CitySearchPresenter citySearchPresenter) {
    // The presenter gets only core-owned values. Search data and analytics go to the interactor
    // below.
    CitySearchPresenterMembersInjector.injectCoachMarkManager(citySearchPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    CitySearchPresenterMembersInjector.injectLocaleManager(citySearchPresenter, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CitySearchInteractor citySearchInteractor) {
    // The search data manager and search data layer are separate bindings. The first comes from
    // tallanoSearchDataManager and the second from promoValidatorProvider.
    CitySearchInteractorMembersInjector.injectTallanoSearchDataManager(citySearchInteractor, tallanoSearchDataManager.get());
    CitySearchInteractorMembersInjector.injectTallanoLocationDataManager(citySearchInteractor, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
    CitySearchInteractorMembersInjector.injectSearchDataLayer(citySearchInteractor, promoValidatorProvider.get());
    CitySearchInteractorMembersInjector.injectAnalytics(citySearchInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    CitySearchInteractorMembersInjector.injectSearchLogHelper(citySearchInteractor, mapLogHelper.get());
    CitySearchInteractorMembersInjector.injectMapRideAdapter(citySearchInteractor, mapRideAdapter());
  }

  @Override
  public void inject(RemoveFromSearchHistoryWorker worker) {
    // Both worker types receive only the search data layer, from the same provider the city and
    // search screens use.
    RemoveFromSearchHistoryWorkerInjector.injectSearchDataLayer(worker, promoValidatorProvider.get());
  }

  @Override
  public void inject(AddSearchHistoryToFavoritesWorker worker) {
    // Same single dependency as the removal worker above.
    AddSearchHistoryToFavoritesWorkerInjector.injectSearchDataLayer(worker, promoValidatorProvider.get());
  }

  @Override
  public void inject(MineTiaInteractor rideFlow) {
    app.zenrimex.RideInteractorMembersInjector.injectRideStatusManager(rideFlow, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    app.zenrimex.RideInteractorMembersInjector.injectRideCoordinateManager(rideFlow, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    app.zenrimex.RideInteractorMembersInjector.injectCabPriceDataManager(rideFlow, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    app.zenrimex.RideInteractorMembersInjector.injectTallanoRideDataManager(rideFlow, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    app.zenrimex.RideInteractorMembersInjector.injectConfigDataManager(rideFlow, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    app.zenrimex.RideInteractorMembersInjector.injectRalviRenManager(rideFlow, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    // The ride option repository and data repository come from this component's providers. The
    // other ride managers come from the core component.
    app.zenrimex.RideInteractorMembersInjector.injectRalviRenRepository(rideFlow, ralviRenRepository.get());
    app.zenrimex.RideInteractorMembersInjector.injectRalviRenDataRepository(rideFlow, ralviRenDataRepository.get());
    app.zenrimex.RideInteractorMembersInjector.injectRidePaymentManager(rideFlow, Preconditions.checkNotNull(coreComponent.ridePaymentManager(), "Cannot return null from a non-@Nullable component method"));
    app.zenrimex.RideInteractorMembersInjector.injectRideVoucherManager(rideFlow, Preconditions.checkNotNull(coreComponent.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    // The event reporter is taken from its provider on each injection.
    app.zenrimex.RideInteractorMembersInjector.injectMineTiaEventReporter(rideFlow, mineTiaEventReporter.get());
    app.zenrimex.RideInteractorMembersInjector.injectRidePricingManager(rideFlow, Preconditions.checkNotNull(coreComponent.ridePricingManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(TalviTecInteractor talviTecInteractor) {
    TalviTecInteractorMembersInjector.injectAnalytics(talviTecInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectRideCoordinateManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectMireVikDataManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectRideInfoManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectRideStatusManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectLocaleManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectConfigDataManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectRideHistoryRepository(talviTecInteractor, profileUpdateProvider.get());
    TalviTecInteractorMembersInjector.injectRalviRenManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(TalviTecPresenter talviTecPresenter) {
    TalviTecPresenterMembersInjector.injectCoachMarkManager(talviTecPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MimeTroInteractor mimeTroInteractor) {
    MimeTroInteractorMembersInjector.injectAnalytics(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectRideCoordinateManager(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectMireVikDataManager(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectRideInfoManager(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectRideStatusManager(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectLocaleManager(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectRideHistoryRepository(mimeTroInteractor, profileUpdateProvider.get());
  }

  @Override
  public void inject(NoInternetInteractor noInternetInteractor) {
    // Only config and analytics are injected, both core-owned.
    ConfigAnalyticsMembersInjector.injectConfigDataManager(noInternetInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    ConfigAnalyticsMembersInjector.injectAnalytics(noInternetInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LoginByPasskeyInteractor loginByPasskeyInteractor) {
    LoginMembersInjector.injectLocaleManager(loginByPasskeyInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    // The saved-credential lookup here and the removal use case at the end both draw on
    // credentialDataRepository, so reading and clearing local credentials go through the same
    // repository binding.
    LoginMembersInjector.injectGetSavedCredentialDataUseCase(loginByPasskeyInteractor, PasskeyModule_SavedCredentialModule_GetSavedCredentialDataUseCase$impl_ProdGooglePlayReleaseFactory.getSavedCredentialDataUseCase$impl_ProdGooglePlayRelease(credentialDataRepository.get()));
    LoginMembersInjector.injectTallanoNavigator(loginByPasskeyInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    // A new AuthApiClient is made per injection around the core network contract.
    LoginMembersInjector.injectLoginDataLayer(loginByPasskeyInteractor, new AuthApiClient(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")));
    LoginMembersInjector.injectAccountHelper(loginByPasskeyInteractor, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
    // Builds the sign-in chain inline on every call: core context, then the FIDO client, then a
    // new FidoRepositoryImpl, then the sign-in use case. A null context stops the chain before any
    // of it is built.
    LoginMembersInjector.injectFidoSignInUseCase(loginByPasskeyInteractor, PasskeyModule_FidoSignInModule_ProvideFidoSignInUseCase$impl_ProdGooglePlayReleaseFactory.provideFidoSignInUseCase$impl_ProdGooglePlayRelease(new FidoRepositoryImpl(PasskeyModule_FidoClientModule_ProvideFidoClientFactory.provideFidoClient(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method")))));
    LoginMembersInjector.injectRemoveLocalCredentialDataUseCase(loginByPasskeyInteractor, PasskeyModule_RemoveCredentialModule_ProvideRemoveLocalCredentialsUseCase$impl_ProdGooglePlayReleaseFactory.provideRemoveLocalCredentialsUseCase$impl_ProdGooglePlayRelease(credentialDataRepository.get()));
    // The report helper is created per injection and writes through the core analytics instance.
    LoginMembersInjector.injectPasskeyLoginReportHelper(loginByPasskeyInteractor, new PasskeyLoginReportHelper(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(RideBiddingInteractor rideBiddingInteractor) {
    // The bidding repository comes from paymentMethodProvider. The bidding, ride info and ride
    // status managers come from the core component.
    RideBiddingInjector.injectRideBiddingRepository(rideBiddingInteractor, paymentMethodProvider.get());
    RideBiddingInjector.injectRideBiddingDataManager(rideBiddingInteractor, Preconditions.checkNotNull(coreComponent.rideBiddingManager(), "Cannot return null from a non-@Nullable component method"));
    RideBiddingInjector.injectRideInfoManager(rideBiddingInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RideBiddingInjector.injectRideStatusManager(rideBiddingInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RideBiddingInjector.injectIllustrationApi(rideBiddingInteractor, illustrationApi.get());
  }

  @Override
  public void inject(BanningInteractor banningInteractor) {
    // The deep link strategy, data manager and illustration API are fetched before the strategy
    // set is built. A failure in the set leaves those three already injected.
    BanningControllerMembersInjector.injectBanningDeepLinkStrategy(banningInteractor, banningDeepLinkStrategy.get());
    BanningControllerMembersInjector.injectBanningDataManager(banningInteractor, banningDataManager.get());
    BanningControllerMembersInjector.injectIllustrationApi(banningInteractor, illustrationApi.get());
    // The banning strategies arrive as one set, built fresh on every call from the three action
    // providers and sized for three. SetBuilder rejects a null contribution with a
    // NullPointerException. The result is unmodifiable, and two providers handing back equal
    // objects leave fewer than three entries.
    BanningControllerMembersInjector.injectBanningStrategies(banningInteractor, SetBuilder.newSetBuilder(3).add(carpoolProvider.get()).add(carpoolRouteProvider.get()).add(carpoolAvailabilityProvider.get()).build());
  }

  @Override
  public void inject(BaseApplication baseApplication) {
    // Network modules and shared preferences are injected first. Every value up to the feature app
    // entry points is resolved during this call.
    BaseApplicationMembersInjector.injectNetworkModules(baseApplication, Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method"));
    BaseApplicationMembersInjector.injectSharedPreferencesManager(baseApplication, Preconditions.checkNotNull(coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
    // The application's push notification callbacks are the PushNotificationCallbacksImpl from
    // passengerServiceProvider.
    BaseApplicationMembersInjector.injectPushNotificationCallbacks(baseApplication, passengerServiceProvider.get());
    BaseApplicationMembersInjector.injectAnalytics(baseApplication, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseApplicationMembersInjector.injectCrashlytics(baseApplication, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    BaseApplicationMembersInjector.injectFeatureAppManager(baseApplication, Preconditions.checkNotNull(coreComponent.featureAppManager(), "Cannot return null from a non-@Nullable component method"));
    // The feature application entry points are fetched eagerly during injection, unlike the two
    // Lazy-wrapped dependencies below.
    BaseApplicationMembersInjector.injectCabApplication(baseApplication, cabApplication.get());
    BaseApplicationMembersInjector.injectSuperApplication(baseApplication, notificationProvider.get());
    BaseApplicationMembersInjector.injectMapApplication(baseApplication, mapApplication.get());
    BaseApplicationMembersInjector.injectFintechApplication(baseApplication, chatMessageProvider.get());
    BaseApplicationMembersInjector.injectCoreFeatureApp(baseApplication, coreFeatureApp.get());
    BaseApplicationMembersInjector.injectAccountHelper(baseApplication, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
    // Wrapped with DoubleCheck.lazy, so the call manager is not created while the application is
    // being injected. The first Lazy.get() asks the provider once, and the same Lazy returns that
    // instance on every later call, across threads.
    BaseApplicationMembersInjector.injectInAppCallManager(baseApplication, DoubleCheck.lazy(inAppCallManager));
    BaseApplicationMembersInjector.injectBriteTecManager(baseApplication, Preconditions.checkNotNull(coreComponent.briteTecManager(), "Cannot return null from a non-@Nullable component method"));
    BaseApplicationMembersInjector.injectLogger(baseApplication, Preconditions.checkNotNull(coreComponent.tallanoLogger(), "Cannot return null from a non-@Nullable component method"));
    // The Argus API is deferred the same way. Nothing is built until the application first calls
    // get() on this Lazy, and each Lazy keeps its own single result.
    BaseApplicationMembersInjector.injectArgusApi(baseApplication, DoubleCheck.lazy(argusApi));
  }

  @Override
  public void inject(TallanoFirebaseMessagingService tallanoFirebaseMessagingService) {
    // The messaging service gets only core-owned values: the ride notification manager and shared
    // preferences.
    FirebaseMessagingServiceMembersInjector.injectBriteTecManager(tallanoFirebaseMessagingService, Preconditions.checkNotNull(coreComponent.briteTecManager(), "Cannot return null from a non-@Nullable component method"));
    FirebaseMessagingServiceMembersInjector.injectSharedPreferencesManager(tallanoFirebaseMessagingService, Preconditions.checkNotNull(coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
  }

  // Three fields share this exact type (also secondaryDataStoreProvider and
  // tertiaryDataStoreProvider). Only the field tells them apart, so swapping them still compiles.
  public final Provider<e2.k_2<j2.f_2>> primaryDataStoreProvider;

  public final Provider<FeatureRepository> featureRepositoryProvider;

  public final Provider<OptionsRepository> optionsRepositoryProvider;

  public final Provider<keyvalue.KeyValueStore> keyValueStoreProvider;

  public final Provider<e2.k_2<j2.f_2>> tertiaryDataStoreProvider;

  public final Provider<MessageHandler> messageHandlerProvider;

  public final Provider<MessageCenter> messageCenterProvider;

  public final Provider<LocationRequester> locationRequesterProvider;

  // Kept as the factory type, not wrapped in Provider, and cast where it is passed on.
  public final TimeSourceFactory timeSourceFactory;

  public final Provider<KeyboardHelper> keyboardHelperProvider;

  public final Provider<GuideNetworkDataSource> guideDataSourceProvider;

  public final Provider<ZenlaFenConfig> zenlaFenConfigProvider;

  public final Provider<DispatcherProvider> dispatchersProvider;

  // Supplies the CrashlyticsLogger from tallanoReportCrashlytics(). Analytics come from
  // AnalyticsProvider.
  public static final class ApiProvider implements Provider<CrashlyticsLogger> {
    public final core.CoreComponent serviceInstances;

    public ApiProvider(core.CoreComponent serviceInstances) {
      this.serviceInstances = serviceInstances;
    }

    @Override
    public CrashlyticsLogger get() {
      return Preconditions.checkNotNull(
          serviceInstances.tallanoReportCrashlytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RideSosManagerProvider implements Provider<RideSosManager> {
    public final core.CoreComponent coreComponent;

    public RideSosManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideSosManager get() {
      return Preconditions.checkNotNull(
          coreComponent.rideSosManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class NavigatorProvider implements Provider<AppNavigator> {
    public final core.CoreComponent coreComponent;

    public NavigatorProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppNavigator get() {
      return Preconditions.checkNotNull(
          coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class EventManagerProvider implements Provider<EventManager> {
    public final core.CoreComponent coreComponent;

    public EventManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public EventManager get() {
      return Preconditions.checkNotNull(
          coreComponent.eventManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class FlowNotifierProvider implements Provider<FlowNotifier> {
    public final core.CoreComponent coreComponent;

    public FlowNotifierProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FlowNotifier get() {
      return Preconditions.checkNotNull(
          coreComponent.flowNotifier(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class AnalyticsProvider implements Provider<AnalyticsReporter> {
    public final core.CoreComponent serviceInstances;

    public AnalyticsProvider(core.CoreComponent serviceInstances) {
      this.serviceInstances = serviceInstances;
    }

    @Override
    public AnalyticsReporter get() {
      return Preconditions.checkNotNull(
          serviceInstances.tallanoReportAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class LocaleManagerProvider implements Provider<LocaleManager> {
    public final core.CoreComponent coreComponent;

    public LocaleManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocaleManager get() {
      return Preconditions.checkNotNull(
          coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Yields an EventChannel from safetyShareRideAwarenessManager(), not a manager type.
  public static final class SafetyShareRideAwarenessManagerProvider implements Provider<EventChannel> {
    public final core.CoreComponent component;

    public SafetyShareRideAwarenessManagerProvider(core.CoreComponent component) {
      this.component = component;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(
          component.safetyShareRideAwarenessManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class MapModuleProvider implements Provider<MapModule> {
    public final core.CoreComponent coreComponent;

    public MapModuleProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public MapModule get() {
      return Preconditions.checkNotNull(
          coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class NetworkClientProvider implements Provider<NetworkClient> {
    public final core.CoreComponent coreComponent;

    public NetworkClientProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NetworkClient get() {
      return Preconditions.checkNotNull(
          coreComponent.networkClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class DynamicEndPointManagerProvider implements Provider<DynamicEndPointManager> {
    public final core.CoreComponent coreComponent;

    public DynamicEndPointManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DynamicEndPointManager get() {
      return Preconditions.checkNotNull(
          coreComponent.dynamicEndPointManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
    public final core.CoreComponent coreComponent;

    public CoroutineScopeProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CoroutineScope get() {
      return Preconditions.checkNotNull(
          coreComponent.coroutineScope(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
    public final core.CoreComponent coreComponent;

    public IoDispatcherProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CoroutineDispatcher get() {
      return Preconditions.checkNotNull(
          coreComponent.providesIODispatcher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RideCoordinateManagerProvider implements Provider<RideCoordinateManager> {
    public final core.CoreComponent coreComponent;

    public RideCoordinateManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideCoordinateManager get() {
      return Preconditions.checkNotNull(
          coreComponent.rideCoordinateManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RalviRenManagerProvider implements Provider<RideOptionManager> {
    public final core.CoreComponent coreComponent;

    public RalviRenManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideOptionManager get() {
      return Preconditions.checkNotNull(
          coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class MireVikManagerProvider implements Provider<ScheduleRideManager> {
    public final core.CoreComponent coreComponent;

    public MireVikManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ScheduleRideManager get() {
      return Preconditions.checkNotNull(
          coreComponent.mireVikManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Yields ServiceTypeEtaState from ridePricingManager().
  public static final class RidePricingManagerProvider implements Provider<ServiceTypeEtaState> {
    public final core.CoreComponent serviceInstances;

    public RidePricingManagerProvider(core.CoreComponent serviceInstances) {
      this.serviceInstances = serviceInstances;
    }

    @Override
    public ServiceTypeEtaState get() {
      return Preconditions.checkNotNull(
          serviceInstances.ridePricingManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class AccessibilityManagerProvider implements Provider<AccessibilityManager> {
    public final core.CoreComponent coreComponent;

    public AccessibilityManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AccessibilityManager get() {
      return Preconditions.checkNotNull(
          coreComponent.accessibilityManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RideVoucherManagerProvider implements Provider<RideVoucherManager> {
    public final core.CoreComponent coreComponent;

    public RideVoucherManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideVoucherManager get() {
      return Preconditions.checkNotNull(
          coreComponent.rideVoucherManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class JalleLinManagerProvider implements Provider<LocationDeepLinkManager> {
    public final core.CoreComponent coreComponent;

    public JalleLinManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocationDeepLinkManager get() {
      return Preconditions.checkNotNull(
          coreComponent.jalleLinManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class DataLayerProvider implements Provider<DataLayer> {
    public final core.CoreComponent coreComponent;

    public DataLayerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DataLayer get() {
      return Preconditions.checkNotNull(
          coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RideSupportManagerProvider implements Provider<RideSupportManager> {
    public final core.CoreComponent coreComponent;

    public RideSupportManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideSupportManager get() {
      return Preconditions.checkNotNull(
          coreComponent.rideSupportManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class SandBoxManagerProvider implements Provider<SandboxSupport> {
    public final core.CoreComponent coreComponent;

    public SandBoxManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SandboxSupport get() {
      return Preconditions.checkNotNull(
          coreComponent.sandBoxManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class LoggerProvider implements Provider<Logger2> {
    public final core.CoreComponent appComponent;

    public LoggerProvider(core.CoreComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Logger2 get() {
      return Preconditions.checkNotNull(
          appComponent.tallanoLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RxEventNotifierProvider implements Provider<RxEventNotifier> {
    public final core.CoreComponent coreComponent;

    public RxEventNotifierProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RxEventNotifier get() {
      return Preconditions.checkNotNull(
          coreComponent.rxEventNotifier(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class PaymentDataLayerProvider implements Provider<PaymentDataLayer> {
    public final core.CoreComponent coreComponent;

    public PaymentDataLayerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PaymentDataLayer get() {
      return Preconditions.checkNotNull(
          coreComponent.paymentDataLayer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class ProfileDataManagerProvider implements Provider<ProfileDataManager> {
    public final core.CoreComponent coreComponent;

    public ProfileDataManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ProfileDataManager get() {
      return Preconditions.checkNotNull(
          coreComponent.profileDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class CreditDataManagerProvider implements Provider<CreditDataManager> {
    public final core.CoreComponent coreComponent;

    public CreditDataManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CreditDataManager get() {
      return Preconditions.checkNotNull(
          coreComponent.creditDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RidePaymentManagerProvider implements Provider<RidePaymentManager> {
    public final core.CoreComponent coreComponent;

    public RidePaymentManagerProvider(core.CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RidePaymentManager get() {
      return Preconditions.checkNotNull(
          coreComponent.ridePaymentManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class CabPriceDataManager2Provider implements Provider<CabPriceRepository> {
    public final core.CoreComponent serviceInstances;

    public CabPriceDataManager2Provider(core.CoreComponent serviceInstances) {
      this.serviceInstances = serviceInstances;
    }

    @Override
    public CabPriceRepository get() {
      return Preconditions.checkNotNull(
          serviceInstances.cabPriceDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Public fields filled in only by DrawCommandComponentFactory.create(). An instance made with
  // new and no further setup has null providers and fails on either getter.
  public final class DrawCommandComponent implements DriveSubcomponent {
    public Provider<DrawCommandQueue> drawCommandQueueProvider;
    public MapDrawCommandFactory mapDrawCommandFactory;
    public Provider<DriverLocationUpdater> driverLocationUpdaterProvider;
    public DelegateFactory movementCoordinatorDelegate;
    public DelegateFactory sourceDelegate;
    public MovementConfigFactory movementConfigFactory;
    public ZenlaFenFactory zenlaFenFactory;
    public DriverStateFactory driverStateFactory;
    public BufferedLocationQueueFactory bufferedLocationQueueFactory;
    public RouteRepositoryFactory routeRepositoryFactory;
    public RoutePreviewUseCaseFactory routePreviewUseCaseFactory;
    public RoutePresenterFactory routePresenterFactory;
    public RideStateFactory rideStateFactory;
    public MovementSourceFactory movementSourceFactory;

    @Override
    public DrawCommandApi getDrawCommandApi() {
      // Both arguments come from the same DoubleCheck provider, so the relay gets one queue
      // instance twice, the queue this component shares with mapDrawCommandFactory.
      return new DrawCommandRelay(
          drawCommandQueueProvider.get(),
          drawCommandQueueProvider.get());
    }

    @Override
    public MovementCoordinator getMovementCoordinator() {
      // Raw DelegateFactory, hence the cast. It returns the single coordinator of this component
      // once create() has bound it.
      return (MovementCoordinator) movementCoordinatorDelegate.get();
    }
  }

  // The statement order in create() matters: each factory may only receive factories created
  // before it, and the two delegates are the only forward references.
  public final class DrawCommandComponentFactory implements DriveSubcomponent.Factory {
    @Override
    public DriveSubcomponent create() {
      DrawCommandComponent component = new DrawCommandComponent();
      // DoubleCheck gives one queue per DrawCommandComponent. Each create() builds a new component
      // and so a new queue, which is not shared between components.
      component.drawCommandQueueProvider = DoubleCheck.provider(DrawCommandQueueFactory.create());
      component.mapDrawCommandFactory = MapDrawCommandFactory.create(component.drawCommandQueueProvider);
      // Scoped per DrawCommandComponent. It reaches the queue only through mapDrawCommandFactory.
      component.driverLocationUpdaterProvider =
          DoubleCheck.provider(
              DriverLocationUpdaterFactory.create((Provider) component.mapDrawCommandFactory));
      // The coordinator and the movement source depend on each other, so both start as delegates
      // and are bound once their graphs are built.
      component.movementCoordinatorDelegate = new DelegateFactory<>();
      component.sourceDelegate = new DelegateFactory<>();
      // Outer component used for the app-level providers. Every DrawCommandComponent from this
      // factory reads the same outer providers.
      AppComponentImpl appComponent = AppComponentImpl.this;
      // Not wrapped in DoubleCheck here, so this component adds no caching. Several factories
      // below receive this same factory object.
      component.movementConfigFactory =
          MovementConfigFactory.create(appComponent.configDataManagerProvider);
      // Mixes an app-level provider (zenlaFenConfigProvider) with factories created here.
      // The config comes from the outer component, so it outlives this subcomponent.
      component.zenlaFenFactory =
          ZenlaFenFactory.create(
              (Provider) appComponent.zenlaFenConfigProvider,
              (Provider) ZenlaFenSourceFactory.create(),
              (Provider) GeoLocationFactory.create());
      // Receives sourceDelegate while it is still unbound. This works only because nothing calls
      // get() until create() has bound both delegates.
      component.driverStateFactory =
          DriverStateFactory.create(
              component.sourceDelegate,
              (Provider) component.movementConfigFactory,
              (Provider) component.mapDrawCommandFactory,
              (Provider) component.zenlaFenFactory,
              appComponent.dispatchersProvider);
      component.bufferedLocationQueueFactory =
          BufferedLocationQueueFactory.create(
              (Provider) LongUnaryOperationFactory.create(),
              (Provider) component.movementConfigFactory);
      component.routeRepositoryFactory =
          RouteRepositoryFactory.create(
              (Provider) RouteFetcherFactory.create(),
              (Provider) RouteDataSourceFactory.create());
      component.routePreviewUseCaseFactory =
          RoutePreviewUseCaseFactory.create((Provider) component.movementConfigFactory);
      component.routePresenterFactory =
          RoutePresenterFactory.create(
              (Provider) RoutePreviewStateFactory.create(),
              (Provider) component.routePreviewUseCaseFactory);
      // Also holds the unbound sourceDelegate. It gets its own LongUnaryOperationFactory.create()
      // result rather than the one passed to bufferedLocationQueueFactory.
      component.rideStateFactory =
          RideStateFactory.create(
              (Provider) LongUnaryOperationFactory.create(),
              component.sourceDelegate,
              (Provider) component.bufferedLocationQueueFactory,
              (Provider) component.routeRepositoryFactory,
              (Provider) component.zenlaFenFactory,
              (Provider) component.movementConfigFactory,
              (Provider) component.mapDrawCommandFactory,
              (Provider) component.routePresenterFactory,
              appComponent.dispatchersProvider);
      // A local: reachable only through movementDelegateFactory, so it is not kept on the
      // component.
      TripStateFactory tripStateFactory =
          TripStateFactory.create(component.sourceDelegate, (Provider) component.mapDrawCommandFactory);
      // Feeds only the driver source bound below. The driver, ride and trip state factories all
      // reach the source through sourceDelegate.
      MovementDelegateFactory movementDelegateFactory =
          MovementDelegateFactory.create(
              (Provider) component.driverStateFactory,
              (Provider) component.rideStateFactory,
              (Provider) tripStateFactory);
      // Binds the source delegate, which driverStateFactory, rideStateFactory, tripStateFactory
      // and movementSourceFactory were already given. Dagger's DelegateFactory throws
      // IllegalStateException on get() before this call and on a second setDelegate, so it has to
      // run exactly once, before anything is resolved. DoubleCheck makes every holder of
      // sourceDelegate share one driver source per DrawCommandComponent.
      DelegateFactory.setDelegate(
          component.sourceDelegate,
          DoubleCheck.provider(
              DriverSourceFactory.create(
                  component.movementCoordinatorDelegate,
                  (Provider) movementDelegateFactory,
                  (Provider) component.mapDrawCommandFactory,
                  appComponent.dispatchersProvider)));
      // Must exist before the coordinator binding below, which takes it as an input. It reads
      // sourceDelegate, which is already bound at this point.
      component.movementSourceFactory =
          MovementSourceFactory.create(
              (Provider) component.driverLocationUpdaterProvider, component.sourceDelegate);
      // Cast to Provider because timeSourceFactory is held as its factory type on the outer
      // component. It is used only by the coordinator.
      LocationDurationCalculatorFactory locationDurationCalculatorFactory =
          LocationDurationCalculatorFactory.create((Provider) appComponent.timeSourceFactory);
      // Closes the cycle: coordinator -> movementSourceFactory -> sourceDelegate -> driver source
      // -> movementCoordinatorDelegate. It is bound last because its inputs must already exist,
      // and it is DoubleCheck-wrapped so the driver source and getMovementCoordinator() see the
      // same coordinator.
      DelegateFactory.setDelegate(
          component.movementCoordinatorDelegate,
          DoubleCheck.provider(
              MovementCoordinatorFactory.create(
                  (Provider) component.movementSourceFactory,
                  (Provider) component.movementConfigFactory,
                  (Provider) locationDurationCalculatorFactory)));
      return component;
    }
  }

  public final class GuideSubcomponent implements GuideListComponent {

    /**
     * Scoped to this subcomponent instance: the list interactor and screen injected through the
     * same subcomponent share one repository. Each GuideSubcomponentFactory.create() makes a new
     * one, with its own repository.
     */
    public final Provider<GuideRepository> guideRepositoryProvider =
        DoubleCheck.provider(
            GuideRepositoryFactory.create((Provider) AppComponentImpl.this.guideDataSourceProvider));

    @Override
    public void inject(GuideListInteractor guideListInteractor) {
      GuideListInteractorInjector.injectGuideRepository(
          guideListInteractor, guideRepositoryProvider.get());
      // guideAnalyticEvents is read on every inject, so it has to be assigned before either inject
      // method runs. A null field fails here with a NullPointerException.
      GuideListInteractorInjector.injectGuideAnalyticEvents(
          guideListInteractor, AppComponentImpl.this.guideAnalyticEvents.get());
    }

    @Override
    public void inject(GuideScreen guideScreen) {
      GuideScreenInjector.injectGuideRepository(
          guideScreen, guideRepositoryProvider.get());
      GuideScreenInjector.injectGuideAnalyticEvents(
          guideScreen, AppComponentImpl.this.guideAnalyticEvents.get());
      // A new SystemTimeProvider is made per injection and is not shared with other screens.
      GuideScreenInjector.injectTimeProvider(
          guideScreen, new SystemTimeProvider());
    }
  }
}
