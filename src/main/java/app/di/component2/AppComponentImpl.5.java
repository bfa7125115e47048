package app.di.component2;

import appupdate.AppUpdateConfig;
import appupdate.AppUpdateHandler;
import appupdate.AppUpdateRepository;
import applaunch.AppLaunchStateManager;
import appstate.AppStateManager;
import appupdateui.AppUpdateUiModule_ProvideAppUpdateUiHelperFactory;
import argus.ArgusApi;
import basecontroller.BaseController;
import baseinteractor.BaseInteractor;
import basepresenter.BasePresenter;
import baserouter.BaseRouter;
import baseview.BaseView;
import cab.tallano.retention.messagecenter.impl.units.MessageCenterInteractor;
import cab.tallano.superapp.home.impl.data.network.HomeContentDeserializer;
import cab.snapp.superapp.ordercenter.impl.network.OrderCenterPayloadTypeAdapter;
import club.ClubApi;
import clubfeature.ClubFeatureApi;
import core.CoreComponent;
import coremodule.DispatcherModule_ProvidesIODispatcherFactory;
import coremodule.GsonModule_SuperAppGsonFactory;
import dagger.internal.Preconditions;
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
import app.home.factories.RideRecommenderUseCase;
import app.home.factories.RideStateUseCase;
import app.home.factories.SuperAppServicesProvider;
import app.home.mapper2.BadgeMapper;
import app.home.mapper2.BannerMapper;
import app.home.mapper2.BannerPagerSectionMapper;
import app.home.mapper2.BannerSectionMapper;
import app.home.mapper2.DynamicCardSectionMapper;
import app.home.mapper2.HomeSectionListMapper;
import app.home.mapper2.PwaMapper;
import app.home.mapper2.RideRecommendSectionMapper;
import app.home.mapper2.ServiceMapper;
import app.home.mapper2.ServicesSectionMapper;
import pm.HomePagerEventHandler;
import homerepository.HomeContentRepository;
import homerepository.HomeRecommendationSource;
import messagecenter.MessageCenterApi;
import messagecenter.MessageCenterDataManager;
import messagecenter.MessageCenterNotification;
import messagecenterunits.MessageCenterInteractor_MembersInjector;
import app.resources19.OnBoardingEvent;
import ordercenter.OrderCenterAnalytics;
import ordercenter.OrderCenterDeeplinkManager;
import ordercenter.OrderCenterInteractor;
import ordercenter.OrderCenterInteractor_MembersInjector;
import ordercenter.OrderCenterTabRegistrar;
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
import story.StoryApi;
import storyfeature.StorySubFeature;
import superappcore.DeeplinkQuery;
import superappcore.OnboardingChecker;
import superappcore.SuperAppDeeplinkStrategy;
import superappcore.SuperAppNavigator;
import superappcore.SuperAppPopupStateApi;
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
import tooltip.HomeTooltipRepository;
import userbadges.UserBadgesFeatureApi;
import voucherlist.VoucherListInteractor;
import voucherlist.VoucherListInteractor_MembersInjector;
import vouchercenter.VoucherCenterInteractor;
import vouchercenter.VoucherCenterInteractor_MembersInjector;
import voucherrouter.DefaultVoucherListRouter;
import vpn.VpnSessionManager;
import vpnanalytics.VpnNotificationAnalyticsImpl;
import vpnmodule.VpnAnalyticsModule_ProvideHealthCheckNotificationAnalyticsFactory;

import javax.inject.Provider;

/**
 * Dagger component implementation that performs members injection for the superapp screens.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Every inject method calls get() on these providers at injection time. A provider field that
     * is still null throws NullPointerException at its first use, not when the component is built.
     */
    public Provider<GuideAnalyticEvents> guideAnalyticEventsProvider;
    public Provider<OrderCenterApi> orderCenterApiProvider;
    public Provider<RideApi> rideApiProvider;
    public Provider<StoryApi> storyApiProvider;
    public Provider<StorySubFeature> storySubFeatureProvider;
    public Provider<MessageCenterApi> messageCenterApiProvider;
    public Provider<MessageCenterNotification> messageCenterNotificationProvider;
    public Provider<ScheduledContentApi> scheduledContentApiProvider;
    public Provider<AppLaunchStateManager> appLaunchStateManagerProvider;
    public Provider<NotificationUseCase> notificationUseCaseProvider;
    public Provider<HomeTooltipRepository> homeTooltipRepositoryProvider;
    public Provider<TabLayoutItemProvider> tabLayoutItemProvider;
    public Provider<AppUpdateUseCase> appUpdateUseCaseProvider;
    /**
     * This is the only source of the core services. Each component method result is passed through
     * Preconditions.checkNotNull, so a null return throws NullPointerException with the fixed
     * message during inject.
     */
    public final CoreComponent coreComponent;
    public final Provider<CredentialRepository> credentialRepositoryProvider;
    public final Provider<AppUpdateRepository> appUpdateRepositoryProvider;
    public final CoreDependencyProvider coreDependencyProvider;
    public final Provider<AppUpdateConfig> appUpdateConfigProvider;
    public final Provider<AppUpdateHandler> appUpdateHandlerProvider;
    public final Provider<OnBoardingEvent> onBoardingEventProvider;
    public final Provider<HealthCheckApi> healthCheckApiProvider;
    public final Provider<ArgusApi> argusApiProvider;
    public final Provider<VpnSessionManager> vpnSessionManagerProvider;
    public final Provider<SuperAppServicesProvider> superAppServicesProvider;
    public final Provider<SuperAppAnalytics> superAppAnalyticsProvider;
    public final Provider<SuperappContentUseCase> superappContentUseCaseProvider;
    public final Provider<DeeplinkQuery> deeplinkQueryProvider;
    public final Provider<ProSuperAppStrategyHandler> proSuperAppStrategyHandlerProvider;
    public final Provider<ProApi> proApiProvider;
    public final Provider<RideDeepLinkStrategy> rideDeepLinkStrategyProvider;
    public final Provider<SuperAppTabsFeatureHandler> superAppTabsFeatureHandlerProvider;
    public final Provider<NavigateToPwaHelper> navigateToPwaHelperProvider;
    public final Provider<SuperAppNavigator> superAppNavigatorProvider;
    public final Provider<CydaNorFeature> cydaNorFeatureProvider;
    public final Provider<DeeplinkProcessor> deeplinkProcessorProvider;
    public final Provider<SuperAppDeeplinkUseCase> superAppDeeplinkUseCaseProvider;
    public final Provider<SuperAppDeeplinkStrategy> superAppDeeplinkStrategyProvider;
    public final Provider<ClubApi> clubApiProvider;
    public Provider<HomeContentDataSource> homeContentDataSourceProvider;
    public Provider<RideStateUseCase> rideStateUseCaseProvider;
    public Provider<DynamicCardUseCase> dynamicCardUseCaseProvider;
    public Provider<RideRecommenderUseCase> rideRecommenderUseCaseProvider;
    public Provider<HomeDataCreator> homeDataCreatorProvider;
    public Provider<SmappModule> smappModuleProvider;
    public Provider<HomeAnalytics> homeAnalyticsProvider;
    public Provider<SuperAppPopupStateApi> superAppPopupStateApiProvider;
    public Provider<SuperAppFeatureRegistry> superAppFeatureRegistryProvider;
    public Provider<HomePagerEventHandler> homePagerEventHandlerProvider;
    public Provider<ClubFeatureApi> clubFeatureApiProvider;
    public Provider<OrderCenterDeeplinkManager> orderCenterDeeplinkManagerProvider;
    public Provider<OrderCenterTabRegistrar> orderCenterTabRegistrarProvider;
    public Provider<UserBadgesFeatureApi> userBadgesFeatureApiProvider;
    public Provider<SuperAppOnboardingProvider> superAppOnboardingProvider;
    public final Provider<AppStateManager> appStateManagerProvider;

    /**
     * Set coreComponent(...) once before build(). The builder holds no other state, and build()
     * may be called repeatedly, each time creating a new component around the same core.
     */
    public static final class Builder implements AppComponent.Builder {
        public CoreComponent coreComponent;

        /**
         * The int argument is never read; this constructor only delegates to the private no-arg
         * one.
         */
        public Builder(int ignored) {
            this();
        }

        @Override
        public AppComponent build() {
            // build() throws IllegalStateException when coreComponent(...) was never called. Every
            // inject method reads coreComponent, so a component cannot exist without it.
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new AppComponentImpl(coreComponent);
        }

        private Builder() {}

        @Override
        public Builder coreComponent(CoreComponent coreComponent) {
            // Passing null fails here with NullPointerException rather than later in build().
            // Calling this again replaces the earlier value, and the last call wins.
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }
    }

    @Override
    public void inject(HomeInteractor homeInteractor) {
        CoreComponent core = coreComponent;
        // If any checkNotNull in this method throws, the setters already called have run, so the
        // interactor is left partly injected. Keep the setters that cannot fail ahead of the core
        // lookups only if callers rely on that. Each call to inject builds a new HomeDataUseCase
        // and mapper tree, so no two HomeInteractor instances share these objects.
        HomeInteractor_MembersInjector.injectHomeDataUseCase(homeInteractor,
                new HomeDataUseCase(new SuperappContentDataSource(superappContentUseCaseProvider.get()),
                new HomeContentRepository(new HomeContentDeserializer(),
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
        CoreComponent core = coreComponent;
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
        CoreComponent core = coreComponent;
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
        CoreComponent core = coreComponent;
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
        CoreComponent core = coreComponent;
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
        CoreComponent core = coreComponent;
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
        CoreComponent core = coreComponent;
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
        CoreComponent core = coreComponent;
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
        CoreComponent core = coreComponent;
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
        CoreComponent core = coreComponent;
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
}
