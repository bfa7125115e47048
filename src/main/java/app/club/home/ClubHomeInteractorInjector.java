/*
 * Dagger members injector for ClubHomeInteractor that holds eighteen providers, one for each
 * interactor field it fills. On injectMembers it calls get() on every provider and writes each
 * result into the matching field through a static inject helper. The constructor and the static
 * create factory take the providers in the same positional order, and that order differs from the
 * order of the field declarations. The helpers assign without any checks, so the interactor's
 * fields must be visible from this package, and whatever a provider returns is stored unchanged.
 */
package app.club.home;

import app.club.analytics.ClubAnalyticsReporter;

import app.club.data.ClubPwaOptionsProvider;

import app.club.usecase.ClubDeepLinkActionResolver;

import app.club.usecase.ClubHomeSearchTextStateUseCase;

import app.club.usecase.FetchClubContentUseCase;

import app.club.usecase.FetchLordaRioUseCase;

import app.club.usecase.GetClubPointInfoObservableUseCase;

import app.club.usecase.GetClubTabTitleUseCase;

import app.galmelor.GalmelorInitializer;

import app.galmelor.PassageRepository;

import app.superapp.api.DeeplinkDispatcher;

import app.superapp.api.TabManager;

import app.superapp.api.TabSelector;

import club.quanerel.ClubDeeplinkManager;

import club.soldanex.ClubContentMapper;

import crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

import faq.mapping.FaqItemMapper;

import javax.inject.Provider;

import locale.LocaleManager;

/**
 * Providers are kept instead of resolved values, so nothing is built when the injector is created
 * and each injectMembers call asks for its dependencies again.
 */
public final class ClubHomeInteractorInjector implements MembersInjector<ClubHomeInteractor> {
    /**
     * Each field is named after the interactor field it fills, not after the type it supplies, so
     * read the generic type to see what a provider actually returns.
     */
    public final Provider<ClubAnalyticsReporter> analyticsProvider;
    public final Provider<ClubContentMapper> clubContentPresentationMapperProvider;
    public final Provider<ClubDeeplinkManager> clubDeeplinkManagerProvider;
    public final Provider<ClubPwaOptionsProvider> clubPwaConfigProvider;
    public final Provider<CrashlyticsLogger> crashlyticsProvider;
    public final Provider<FaqItemMapper> faqPresentationMapperProvider;
    public final Provider<FetchClubContentUseCase> fetchClubContentUseCaseProvider;
    /**
     * fetchFaqListUseCaseProvider supplies a FetchLordaRioUseCase, which is stored into the
     * interactor's fetchFaqListUseCase field.
     */
    public final Provider<FetchLordaRioUseCase> fetchFaqListUseCaseProvider;
    public final Provider<ClubHomeSearchTextStateUseCase> getClubHomeSearchTextStateUseCaseProvider;
    public final Provider<GetClubTabTitleUseCase> getClubTabTitleUseCaseProvider;
    /**
     * getDestinationTypeUseCaseProvider supplies a ClubDeepLinkActionResolver, not a use case
     * class of that name.
     */
    public final Provider<ClubDeepLinkActionResolver> getDestinationTypeUseCaseProvider;
    public final Provider<GetClubPointInfoObservableUseCase> getPointInfoUseCaseProvider;
    /**
     * galmelorApiProvider supplies a GalmelorInitializer, and passageCreatorProvider below
     * supplies a PassageRepository.
     */
    public final Provider<GalmelorInitializer> galmelorApiProvider;
    public final Provider<LocaleManager> localeManagerProvider;
    public final Provider<PassageRepository> passageCreatorProvider;
    public final Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider;
    public final Provider<TabSelector> superAppTabApiProvider;
    public final Provider<TabManager> superAppTabsFeatureHandlerProvider;

    /**
     * Callers must follow this parameter order, not the field order above, and create forwards its
     * arguments in exactly this order. Nothing is resolved here: the providers are only stored,
     * and get() runs later in injectMembers.
     */
    public ClubHomeInteractorInjector(final Provider<ClubDeeplinkManager> clubDeeplinkManagerProvider, final Provider<ClubPwaOptionsProvider> clubPwaConfigProvider, final Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider, final Provider<FetchLordaRioUseCase> fetchFaqListUseCaseProvider, final Provider<FetchClubContentUseCase> fetchClubContentUseCaseProvider, final Provider<GetClubPointInfoObservableUseCase> getPointInfoUseCaseProvider, final Provider<FaqItemMapper> faqPresentationMapperProvider, final Provider<ClubContentMapper> clubContentPresentationMapperProvider, final Provider<ClubDeepLinkActionResolver> getDestinationTypeUseCaseProvider, final Provider<ClubAnalyticsReporter> analyticsProvider, final Provider<CrashlyticsLogger> crashlyticsProvider, final Provider<TabSelector> superAppTabApiProvider, final Provider<GetClubTabTitleUseCase> getClubTabTitleUseCaseProvider, final Provider<TabManager> superAppTabsFeatureHandlerProvider, final Provider<ClubHomeSearchTextStateUseCase> getClubHomeSearchTextStateUseCaseProvider, final Provider<LocaleManager> localeManagerProvider, final Provider<GalmelorInitializer> galmelorApiProvider, final Provider<PassageRepository> passageCreatorProvider) {
        this.clubDeeplinkManagerProvider = clubDeeplinkManagerProvider;
        this.clubPwaConfigProvider = clubPwaConfigProvider;
        this.superAppDeeplinkStrategyProvider = superAppDeeplinkStrategyProvider;
        this.fetchFaqListUseCaseProvider = fetchFaqListUseCaseProvider;
        this.fetchClubContentUseCaseProvider = fetchClubContentUseCaseProvider;
        this.getPointInfoUseCaseProvider = getPointInfoUseCaseProvider;
        this.faqPresentationMapperProvider = faqPresentationMapperProvider;
        this.clubContentPresentationMapperProvider = clubContentPresentationMapperProvider;
        this.getDestinationTypeUseCaseProvider = getDestinationTypeUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.superAppTabApiProvider = superAppTabApiProvider;
        this.getClubTabTitleUseCaseProvider = getClubTabTitleUseCaseProvider;
        this.superAppTabsFeatureHandlerProvider = superAppTabsFeatureHandlerProvider;
        this.getClubHomeSearchTextStateUseCaseProvider = getClubHomeSearchTextStateUseCaseProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.galmelorApiProvider = galmelorApiProvider;
        this.passageCreatorProvider = passageCreatorProvider;
    }

    /**
     * Static factory that passes its eighteen arguments straight to the constructor in the same
     * order and returns the injector typed as MembersInjector<ClubHomeInteractor>, so callers see
     * only injectMembers.
     */
    public static MembersInjector<ClubHomeInteractor> create(Provider<ClubDeeplinkManager> clubDeeplinkManagerProvider2, Provider<ClubPwaOptionsProvider> clubPwaConfigProvider2, Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider2, Provider<FetchLordaRioUseCase> fetchFaqListUseCaseProvider2, Provider<FetchClubContentUseCase> fetchClubContentUseCaseProvider2, Provider<GetClubPointInfoObservableUseCase> getPointInfoUseCaseProvider2, Provider<FaqItemMapper> faqPresentationMapperProvider2, Provider<ClubContentMapper> clubContentPresentationMapperProvider2, Provider<ClubDeepLinkActionResolver> getDestinationTypeUseCaseProvider2, Provider<ClubAnalyticsReporter> analyticsProvider2, Provider<CrashlyticsLogger> crashlyticsProvider2, Provider<TabSelector> superAppTabApiProvider2, Provider<GetClubTabTitleUseCase> getClubTabTitleUseCaseProvider2, Provider<TabManager> superAppTabsFeatureHandlerProvider2, Provider<ClubHomeSearchTextStateUseCase> getClubHomeSearchTextStateUseCaseProvider2, Provider<LocaleManager> localeManagerProvider2, Provider<GalmelorInitializer> galmelorApiProvider2, Provider<PassageRepository> passageCreatorProvider2) {
        return new ClubHomeInteractorInjector(clubDeeplinkManagerProvider2, clubPwaConfigProvider2, superAppDeeplinkStrategyProvider2, fetchFaqListUseCaseProvider2, fetchClubContentUseCaseProvider2, getPointInfoUseCaseProvider2, faqPresentationMapperProvider2, clubContentPresentationMapperProvider2, getDestinationTypeUseCaseProvider2, analyticsProvider2, crashlyticsProvider2, superAppTabApiProvider2, getClubTabTitleUseCaseProvider2, superAppTabsFeatureHandlerProvider2, getClubHomeSearchTextStateUseCaseProvider2, localeManagerProvider2, galmelorApiProvider2, passageCreatorProvider2);
    }

    /**
     * Each static helper from here on assigns one interactor field with no null check and no other
     * side effect. A component or a test can call one to set a single dependency without going
     * through the providers, and calling it again overwrites the earlier value.
     */
    public static void injectAnalytics(ClubHomeInteractor instance, ClubAnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    public static void injectClubContentPresentationMapper(ClubHomeInteractor instance, ClubContentMapper clubContentPresentationMapper) {
        instance.clubContentPresentationMapper = clubContentPresentationMapper;
    }

    public static void injectClubDeeplinkManager(ClubHomeInteractor instance, ClubDeeplinkManager clubDeeplinkManager) {
        instance.clubDeeplinkManager = clubDeeplinkManager;
    }

    public static void injectClubPwaConfig(ClubHomeInteractor instance, ClubPwaOptionsProvider clubPwaConfig) {
        instance.clubPwaConfig = clubPwaConfig;
    }

    public static void injectCrashlytics(ClubHomeInteractor instance, CrashlyticsLogger crashlytics) {
        instance.crashlytics = crashlytics;
    }

    public static void injectFaqPresentationMapper(ClubHomeInteractor instance, FaqItemMapper faqPresentationMapper) {
        instance.faqPresentationMapper = faqPresentationMapper;
    }

    public static void injectFetchClubContentUseCase(ClubHomeInteractor instance, FetchClubContentUseCase fetchClubContentUseCase) {
        instance.fetchClubContentUseCase = fetchClubContentUseCase;
    }

    /**
     * The parameter type is FetchLordaRioUseCase even though the helper and the target field are
     * named for a FAQ list use case.
     */
    public static void injectFetchFaqListUseCase(ClubHomeInteractor instance, FetchLordaRioUseCase fetchFaqListUseCase) {
        instance.fetchFaqListUseCase = fetchFaqListUseCase;
    }

    public static void injectGetClubHomeSearchTextStateUseCase(ClubHomeInteractor instance, ClubHomeSearchTextStateUseCase getClubHomeSearchTextStateUseCase) {
        instance.getClubHomeSearchTextStateUseCase = getClubHomeSearchTextStateUseCase;
    }

    public static void injectGetClubTabTitleUseCase(ClubHomeInteractor instance, GetClubTabTitleUseCase getClubTabTitleUseCase) {
        instance.getClubTabTitleUseCase = getClubTabTitleUseCase;
    }

    /**
     * The target field getDestinationTypeUseCase receives a ClubDeepLinkActionResolver.
     */
    public static void injectGetDestinationTypeUseCase(ClubHomeInteractor instance, ClubDeepLinkActionResolver getDestinationTypeUseCase) {
        instance.getDestinationTypeUseCase = getDestinationTypeUseCase;
    }

    public static void injectGetPointInfoUseCase(ClubHomeInteractor instance, GetClubPointInfoObservableUseCase getPointInfoUseCase) {
        instance.getPointInfoUseCase = getPointInfoUseCase;
    }

    /**
     * The target field galmelorApi receives a GalmelorInitializer.
     */
    public static void injectGalmelorApi(ClubHomeInteractor instance, GalmelorInitializer galmelorApi) {
        instance.galmelorApi = galmelorApi;
    }

    public static void injectLocaleManager(ClubHomeInteractor instance, LocaleManager localeManager) {
        instance.localeManager = localeManager;
    }

    /**
     * The target field passageCreator receives a PassageRepository.
     */
    public static void injectPassageCreator(ClubHomeInteractor instance, PassageRepository passageCreator) {
        instance.passageCreator = passageCreator;
    }

    public static void injectSuperAppDeeplinkStrategy(ClubHomeInteractor instance, DeeplinkDispatcher superAppDeeplinkStrategy) {
        instance.superAppDeeplinkStrategy = superAppDeeplinkStrategy;
    }

    public static void injectSuperAppTabApi(ClubHomeInteractor instance, TabSelector superAppTabApi) {
        instance.superAppTabApi = superAppTabApi;
    }

    public static void injectSuperAppTabsFeatureHandler(ClubHomeInteractor instance, TabManager superAppTabsFeatureHandler) {
        instance.superAppTabsFeatureHandler = superAppTabsFeatureHandler;
    }

    /**
     * Resolves and assigns in constructor order, calling each get() just before its own
     * assignment. If a get() throws, the fields set earlier keep their new values and the later
     * fields keep whatever they held before, so the interactor is left partly injected.
     */
    @Override
    public void injectMembers(ClubHomeInteractor instance) {
        injectClubDeeplinkManager(instance, this.clubDeeplinkManagerProvider.get());
        injectClubPwaConfig(instance, this.clubPwaConfigProvider.get());
        injectSuperAppDeeplinkStrategy(instance, this.superAppDeeplinkStrategyProvider.get());
        injectFetchFaqListUseCase(instance, this.fetchFaqListUseCaseProvider.get());
        injectFetchClubContentUseCase(instance, this.fetchClubContentUseCaseProvider.get());
        injectGetPointInfoUseCase(instance, this.getPointInfoUseCaseProvider.get());
        injectFaqPresentationMapper(instance, this.faqPresentationMapperProvider.get());
        injectClubContentPresentationMapper(instance, this.clubContentPresentationMapperProvider.get());
        injectGetDestinationTypeUseCase(instance, this.getDestinationTypeUseCaseProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
        injectCrashlytics(instance, this.crashlyticsProvider.get());
        injectSuperAppTabApi(instance, this.superAppTabApiProvider.get());
        injectGetClubTabTitleUseCase(instance, this.getClubTabTitleUseCaseProvider.get());
        // This is a TabManager, the same type the controller injector gives to ClubHomeController,
        // and whether both receive one shared instance depends on how that binding is scoped.
        injectSuperAppTabsFeatureHandler(instance, this.superAppTabsFeatureHandlerProvider.get());
        injectGetClubHomeSearchTextStateUseCase(instance, this.getClubHomeSearchTextStateUseCaseProvider.get());
        injectLocaleManager(instance, this.localeManagerProvider.get());
        injectGalmelorApi(instance, this.galmelorApiProvider.get());
        // This is the last assignment, and no method on the interactor is called afterwards, so
        // any setup that reads these fields has to run after injectMembers returns.
        injectPassageCreator(instance, this.passageCreatorProvider.get());
    }

}
