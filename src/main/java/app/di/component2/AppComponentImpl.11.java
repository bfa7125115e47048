package app.di.component2;

import cab.snapp.cab.side.units.setting.account_security.delete_account.reason.DeleteAccountReasonView;
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController;
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformInteractor;
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformPresenter;
import cab.tallano.superapp.app.SuperAppActivity;
import cab.tallano.superapp.ordercenter.impl.OrderCenterController;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.deleteaccount3.DeleteAccountOtpInteractor;
import app.deleteaccount3.DeleteAccountMembersInjector;
import account.deletion3.ReasonViewInjector;
import ralvavia.TalviViaRalvaViaInteractor;
import ralvavia.TalviViaRalvaViaMembersInjector;
import app.injection4.SuperAppActivityMembersInjector;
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
import core.CoreComponent;
import featureapi.FeatureApi;
import sharedapi.SharedApi;
import app.resources19.OnBoardingEvent;
import illustration.IllustrationApi;
import argus.ArgusApi;
import sos.SOSDataManagerImpl;
import app.recurring.favorites.FavoritesDataManager;
import recurring.RecurringModule;
import pn.SuperAppAnalyticsReporter;
import pn.HomePagerTabNavigator;
import homepager.HomePagerContentApi;
import app.di.factory.SupportDataManagerImpl;
import app.promotion.CydaNorDataManager;
import deeplink6.SuperAppTabManager;
import deeplink6.SuperAppDeeplinkDispatcherImpl;
import superappapi.SuperAppApiContract;
import app.cydanor.CydaNorDeepLinkHandler;
import app.cydanor.CydaNorFeatureImpl;
import app.home.factories.DynamicCardUseCase;
import app.home.factories.RideRecommenderUseCase;
import guideanalytics.GuideAnalyticsImpl;
import deleteaccount.usecase.GetSelectedReasonUseCase;
import deleteaccount.usecase.GetDeleteAccountDataUseCase;
import deleteaccount.usecase.DeleteAccountOtpUseCase;
import deleteaccount.usecase.VerifyDeleteAccountUseCase;
import settingsanalytics.Analytics;
import voucher.sorting.VoucherSortingAnalyticsImpl;
import time2.SystemClockImpl;
import pm.RideRecommenderCacheManager;
import pm.DynamicCardCacheClearer;
import ride.location.DestinationSelector;
import ride.location.OriginSelector;
import recurring2.GetSortHintCounterUseCaseFactory;
import recurring2.UpdateSortHintCounterUseCaseFactory;
import recurring.data.RecurringPreferenceRepositoryImp;
import shortcut.ShortcutHelper;

/**
 * Fills fields of objects that already exist, one inject method per target type. Dependencies come
 * either from CoreComponent, checked for null at each use, or from the Provider fields below.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * These providers are not final and can be assigned after construction. Calling get() on one
     * that is still null throws NullPointerException, so each must be set before any inject method
     * that reads it.
     */
    public Provider<GuideAnalyticsImpl> guideAnalyticEvents;
    public Provider<GetSelectedReasonUseCase> getSelectedReasonUseCase;
    public Provider<GetDeleteAccountDataUseCase> deleteAccountDataUseCase;
    public Provider<DeleteAccountOtpUseCase> deleteAccountOtpUseCase;
    public Provider<VerifyDeleteAccountUseCase> verifyDeleteAccountOtpUseCase;
    /**
     * This has the same type as preferenceStoreProvider but is a separate, non-final field. Only
     * inject(FavoriteAddressInteractor) reads it, calling get() twice, so it must be assigned
     * before that method runs.
     */
    public Provider<e2.k_2<j2.f_2>> sortHintCounterProvider;
    /**
     * Every checkNotNull call below reads from this; it is final and fixed at construction.
     */
    public final CoreComponent coreComponent;
    public final Provider<FeatureApi> featureApi;
    public final Provider<e2.k_2<j2.f_2>> preferenceStoreProvider;
    public final Provider<SharedApi> sharedApi;
    public final ApiProvider apiProvider;
    public final Provider<OnBoardingEvent> onBoardingEventApi;
    public final Provider<IllustrationApi> illustrationApi;
    public final Provider<ArgusApi> argusApi;
    public final Provider<SOSDataManagerImpl> sosDataManager;
    public final Provider<FavoritesDataManager> favoritesDataManager;
    public final Provider<RecurringModule> recurringModule;
    public final Provider<SuperAppAnalyticsReporter> analyticApi;
    public final Provider<HomePagerContentApi> homePagerContentApi;
    public final Provider<SupportDataManagerImpl> supportDataManager;
    public final Provider<CydaNorDataManager> cydaNorDataManager;
    public final Provider<SuperAppTabManager> tabsFeatureHandler;
    public final Provider<HomePagerTabNavigator> superAppTabsApi;
    public final Provider<CydaNorDeepLinkHandler> cydaNorDeepLinkManager;
    public final Provider<CydaNorFeatureImpl> cydaNorFeatureApi;
    public final Provider<SuperAppDeeplinkDispatcherImpl> deepLinkApi;
    public Provider<SuperAppApiContract> superAppApiContract;
    public Provider<DynamicCardUseCase> dynamicCardApi;
    public Provider<RideRecommenderUseCase> lazyCardDataManager;

    /**
     * Injects six members. Four use cases come from non-final providers, and analytics and the
     * profile manager come from CoreComponent.
     */
    @Override
    public void inject(DeleteAccountOtpInteractor instance) {

        // Preconditions.checkNotNull throws NullPointerException with this message when the core
        // method returns null. A broken CoreComponent therefore fails during injection rather than
        // at the interactor's first use.
        DeleteAccountMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        coreComponent.tallanoReportAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        // The use cases come from non-final providers. If one is still null, get() throws here
        // after analytics has already been injected, which leaves the interactor partly filled.
        DeleteAccountMembersInjector.injectGetDeleteAccountDataUseCase(
                instance,
                deleteAccountDataUseCase.get()
        );
        DeleteAccountMembersInjector.injectGetDeleteAccountOTPUseCase(
                instance,
                deleteAccountOtpUseCase.get()
        );
        DeleteAccountMembersInjector.injectGetSelectedReasonUseCase(
                instance,
                getSelectedReasonUseCase.get()
        );
        DeleteAccountMembersInjector.injectVerifyDeleteAccountOTPUseCase(
                instance,
                verifyDeleteAccountOtpUseCase.get()
        );
        DeleteAccountMembersInjector.injectProfileDataManager(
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

        SuperAppActivityMembersInjector.injectSuperappBackHandlerApi(activity, superAppApiContract.get());
        SuperAppActivityMembersInjector.injectOnBoardingEventApi(
                activity,
                onBoardingEventApi.get()
        );
        // A new RideRecommenderCacheManager wraps the use case on every injection, so each
        // activity gets its own wrapper. Only what lazyCardDataManager returns can be shared
        // between activities.
        SuperAppActivityMembersInjector.injectLazyCardDataManger(
                activity,
                new RideRecommenderCacheManager(lazyCardDataManager.get())
        );
        // As above, the DynamicCardCacheClearer is new per injection and wraps whatever
        // dynamicCardApi returns.
        SuperAppActivityMembersInjector.injectDynamicCardApi(
                activity,
                new DynamicCardCacheClearer(dynamicCardApi.get())
        );
        SuperAppActivityMembersInjector.injectConfigDataManager(
                activity,
                Preconditions.checkNotNull(
                        coreComponent.configDataManager(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SuperAppActivityMembersInjector.injectTallanoNavigator(
                activity,
                Preconditions.checkNotNull(
                        coreComponent.tallanoNavigator(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SuperAppActivityMembersInjector.injectSuperAppTabsApi(
                activity,
                superAppTabsApi.get()
        );
        SuperAppActivityMembersInjector.injectGalmelorApi(
                activity,
                Preconditions.checkNotNull(
                        coreComponent.galmelor(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        SuperAppActivityMembersInjector.injectAnalytic(
                activity,
                analyticApi.get()
        );
        SuperAppActivityMembersInjector.injectArgusApi(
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
     * other seven come straight from CoreComponent.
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
     * All nine members come straight from CoreComponent. A null from any of them stops injection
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
     * All three members come from CoreComponent, with none taken from a field provider.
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

    /**
     * Collects the one required CoreComponent; build() refuses to run without it.
     */
    public static final class Builder implements AppComponent.Builder {

        /**
         * Because this field is public it can be assigned directly, which skips the null check in
         * coreComponent(CoreComponent). build() still rejects a null value.
         */
        public CoreComponent coreComponent;

        // Public entry point that delegates to the private constructor.
        public Builder(int unused) {

            // The int argument is never read, so construction is the same as with the no-argument
            // form.
            this();
        }

        @Override
        public AppComponent build() {

            // checkBuilderRequirement throws IllegalStateException naming CoreComponent when no
            // core was supplied, so a component is never built without one.
            Preconditions.checkBuilderRequirement(
                    coreComponent,
                    CoreComponent.class
            );
            // Every call creates a separate component. Components built from one Builder share the
            // same CoreComponent and nothing else created here.
            return new AppComponentImpl(coreComponent);
        }

        private Builder() {
        }

        @Override
        public Builder coreComponent(CoreComponent core) {

            // A null core throws NullPointerException at this call instead of waiting for build().
            coreComponent = Preconditions.checkNotNull(core);
            // Returns this builder so that build() can be chained.
            return this;
        }
    }
}
