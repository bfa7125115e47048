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
}
