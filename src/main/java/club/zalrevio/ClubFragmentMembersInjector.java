/*
 * Dagger members injector that fills fourteen fields of ClubDescriptionInteractor. Providers are
 * handed in through create() or the constructor and kept in final fields; injectMembers later asks
 * each one for a value and writes it through the matching static setter. The static setters can
 * also be called without an injector instance, so generated code elsewhere may set single fields
 * directly. Nothing is resolved while the injector is built; all provider calls happen inside
 * injectMembers.
 */
package club.zalrevio;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.club.analytics.ClubAnalyticsReporter;
import app.club.usecase.ClearClubDescriptionUseCase;
import app.club.usecase.FetchClubCodeDescriptionUseCase;
import app.club.usecase.FetchClubPointInfoUseCase;
import app.club.usecase.RedeemPointUseCase;
import app.club.usecase.ClubDeepLinkActionResolver;
import app.superapp.api.DeeplinkDispatcher;
import app.superapp.api.SuperAppApi;
import cab.tallano.superapp.club.api.ClubApi;
import club.quanerel.ClubDeeplinkManager;
import club.soldanex.ClubContentMapper;
import club.valvidor.RedeemPresentationMapper;
import coachmark.CoachMarkManager;
import crashlytics.CrashlyticsLogger;

public final class ClubFragmentMembersInjector implements MembersInjector<ClubDescriptionInteractor> {
  public final Provider<RedeemPointUseCase> redeemPointUseCaseProvider;

  public final Provider<FetchClubCodeDescriptionUseCase> fetchClubCodeDescriptionUseCaseProvider;

  public final Provider<FetchClubPointInfoUseCase> fetchClubPointInfoUseCaseProvider;

  /**
   * Field names do not always follow their types: this one supplies a ClubDeepLinkActionResolver,
   * and superAppDeeplinkStrategyProvider and homePagerContentApiProvider supply a
   * DeeplinkDispatcher and a SuperAppApi.
   */
  public final Provider<ClubDeepLinkActionResolver> getDestinationTypeUseCaseProvider;

  public final Provider<ClearClubDescriptionUseCase> clearDescriptionDataUseCaseProvider;

  public final Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider;

  public final Provider<ClubDeeplinkManager> clubDeeplinkManagerProvider;

  public final Provider<SuperAppApi> homePagerContentApiProvider;

  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public final Provider<RedeemPresentationMapper> redeemPointPresentationMapperProvider;

  public final Provider<ClubContentMapper> clubContentPresentationMapperProvider;

  public final Provider<ClubApi> clubApiProvider;

  public final Provider<CoachMarkManager> coachMarkManagerProvider;

  public final Provider<ClubAnalyticsReporter> analyticsProvider;

  /**
   * Parameters map to fields by position, so reordering arguments at a call site silently swaps
   * providers of the same type, though differing types here would fail to compile.
   */
  public ClubFragmentMembersInjector(Provider<RedeemPointUseCase> redeemPointUseCaseProvider,
      Provider<FetchClubCodeDescriptionUseCase> fetchClubCodeDescriptionUseCaseProvider,
      Provider<FetchClubPointInfoUseCase> fetchClubPointInfoUseCaseProvider,
      Provider<ClubDeepLinkActionResolver> getDestinationTypeUseCaseProvider,
      Provider<ClearClubDescriptionUseCase> clearDescriptionDataUseCaseProvider,
      Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider,
      Provider<ClubDeeplinkManager> clubDeeplinkManagerProvider,
      Provider<SuperAppApi> homePagerContentApiProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<RedeemPresentationMapper> redeemPointPresentationMapperProvider,
      Provider<ClubContentMapper> clubContentPresentationMapperProvider,
      Provider<ClubApi> clubApiProvider, Provider<CoachMarkManager> coachMarkManagerProvider,
      Provider<ClubAnalyticsReporter> analyticsProvider) {
    this.redeemPointUseCaseProvider = redeemPointUseCaseProvider;
    this.fetchClubCodeDescriptionUseCaseProvider = fetchClubCodeDescriptionUseCaseProvider;
    this.fetchClubPointInfoUseCaseProvider = fetchClubPointInfoUseCaseProvider;
    this.getDestinationTypeUseCaseProvider = getDestinationTypeUseCaseProvider;
    this.clearDescriptionDataUseCaseProvider = clearDescriptionDataUseCaseProvider;
    this.superAppDeeplinkStrategyProvider = superAppDeeplinkStrategyProvider;
    this.clubDeeplinkManagerProvider = clubDeeplinkManagerProvider;
    this.homePagerContentApiProvider = homePagerContentApiProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.redeemPointPresentationMapperProvider = redeemPointPresentationMapperProvider;
    this.clubContentPresentationMapperProvider = clubContentPresentationMapperProvider;
    this.clubApiProvider = clubApiProvider;
    this.coachMarkManagerProvider = coachMarkManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same parameter order as the constructor; it returns the interface type so callers depend only
   * on MembersInjector.
   */
  public static MembersInjector<ClubDescriptionInteractor> create(
      Provider<RedeemPointUseCase> redeemPointUseCaseProvider,
      Provider<FetchClubCodeDescriptionUseCase> fetchClubCodeDescriptionUseCaseProvider,
      Provider<FetchClubPointInfoUseCase> fetchClubPointInfoUseCaseProvider,
      Provider<ClubDeepLinkActionResolver> getDestinationTypeUseCaseProvider,
      Provider<ClearClubDescriptionUseCase> clearDescriptionDataUseCaseProvider,
      Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider,
      Provider<ClubDeeplinkManager> clubDeeplinkManagerProvider,
      Provider<SuperAppApi> homePagerContentApiProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<RedeemPresentationMapper> redeemPointPresentationMapperProvider,
      Provider<ClubContentMapper> clubContentPresentationMapperProvider,
      Provider<ClubApi> clubApiProvider, Provider<CoachMarkManager> coachMarkManagerProvider,
      Provider<ClubAnalyticsReporter> analyticsProvider) {
    return new ClubFragmentMembersInjector(redeemPointUseCaseProvider, fetchClubCodeDescriptionUseCaseProvider, fetchClubPointInfoUseCaseProvider, getDestinationTypeUseCaseProvider, clearDescriptionDataUseCaseProvider, superAppDeeplinkStrategyProvider, clubDeeplinkManagerProvider, homePagerContentApiProvider, crashlyticsProvider, redeemPointPresentationMapperProvider, clubContentPresentationMapperProvider, clubApiProvider, coachMarkManagerProvider, analyticsProvider);
  }

  /**
   * Each static setter writes the interactor's field directly, with no null check and no guard
   * against overwriting a value already set.
   */
  public static void injectAnalytics(ClubDescriptionInteractor instance, ClubAnalyticsReporter analytics) {
    instance.analytics = analytics;
  }

  public static void injectClearDescriptionDataUseCase(ClubDescriptionInteractor instance,
      ClearClubDescriptionUseCase clearDescriptionDataUseCase) {
    instance.clearDescriptionDataUseCase = clearDescriptionDataUseCase;
  }

  /**
   * Called last but one by injectMembers, after the mappers, so clubApi is still unset if an
   * earlier provider throws.
   */
  public static void injectClubApi(ClubDescriptionInteractor instance, ClubApi clubApi) {
    instance.clubApi = clubApi;
  }

  public static void injectClubContentPresentationMapper(ClubDescriptionInteractor instance,
      ClubContentMapper clubContentPresentationMapper) {
    instance.clubContentPresentationMapper = clubContentPresentationMapper;
  }

  public static void injectClubDeeplinkManager(ClubDescriptionInteractor instance,
      ClubDeeplinkManager clubDeeplinkManager) {
    // Shares the interactor with injectSuperAppDeeplinkStrategy; the two are set in consecutive
    // steps of injectMembers.
    instance.clubDeeplinkManager = clubDeeplinkManager;
  }

  public static void injectCoachMarkManager(ClubDescriptionInteractor instance, CoachMarkManager coachMarkManager) {
    instance.coachMarkManager = coachMarkManager;
  }

  public static void injectCrashlytics(ClubDescriptionInteractor instance, CrashlyticsLogger crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectFetchClubCodeDescriptionUseCase(ClubDescriptionInteractor instance,
      FetchClubCodeDescriptionUseCase fetchClubCodeDescriptionUseCase) {
    instance.fetchClubCodeDescriptionUseCase = fetchClubCodeDescriptionUseCase;
  }

  public static void injectFetchClubPointInfoUseCase(ClubDescriptionInteractor instance,
      FetchClubPointInfoUseCase fetchClubPointInfoUseCase) {
    instance.fetchClubPointInfoUseCase = fetchClubPointInfoUseCase;
  }

  public static void injectGetDestinationTypeUseCase(ClubDescriptionInteractor instance,
      ClubDeepLinkActionResolver getDestinationTypeUseCase) {
    instance.getDestinationTypeUseCase = getDestinationTypeUseCase;
  }

  public static void injectHomePagerContentApi(ClubDescriptionInteractor instance,
      SuperAppApi homePagerContentApi) {
    // The parameter type is SuperAppApi even though the field is named for home pager content.
    instance.homePagerContentApi = homePagerContentApi;
  }

  public static void injectRedeemPointPresentationMapper(ClubDescriptionInteractor instance,
      RedeemPresentationMapper redeemPointPresentationMapper) {
    instance.redeemPointPresentationMapper = redeemPointPresentationMapper;
  }

  public static void injectRedeemPointUseCase(ClubDescriptionInteractor instance,
      RedeemPointUseCase redeemPointUseCase) {
    instance.redeemPointUseCase = redeemPointUseCase;
  }

  public static void injectSuperAppDeeplinkStrategy(ClubDescriptionInteractor instance,
      DeeplinkDispatcher superAppDeeplinkStrategy) {
    instance.superAppDeeplinkStrategy = superAppDeeplinkStrategy;
  }

  /**
   * Fields are filled in the order the providers were passed in, not the alphabetical order of the
   * setters above.
   */
  @Override
  public void injectMembers(ClubDescriptionInteractor instance) {
    // Each provider.get() runs once per injectMembers call; calling injectMembers twice on the
    // same interactor replaces every field with freshly fetched values.
    injectRedeemPointUseCase(instance, redeemPointUseCaseProvider.get());
    injectFetchClubCodeDescriptionUseCase(instance, fetchClubCodeDescriptionUseCaseProvider.get());
    injectFetchClubPointInfoUseCase(instance, fetchClubPointInfoUseCaseProvider.get());
    injectGetDestinationTypeUseCase(instance, getDestinationTypeUseCaseProvider.get());
    injectClearDescriptionDataUseCase(instance, clearDescriptionDataUseCaseProvider.get());
    injectSuperAppDeeplinkStrategy(instance, superAppDeeplinkStrategyProvider.get());
    // If any provider throws, the fields set by earlier lines stay set and the rest keep their
    // previous values, leaving the interactor partly injected.
    injectClubDeeplinkManager(instance, clubDeeplinkManagerProvider.get());
    injectHomePagerContentApi(instance, homePagerContentApiProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectRedeemPointPresentationMapper(instance, redeemPointPresentationMapperProvider.get());
    injectClubContentPresentationMapper(instance, clubContentPresentationMapperProvider.get());
    injectClubApi(instance, clubApiProvider.get());
    injectCoachMarkManager(instance, coachMarkManagerProvider.get());
    // Analytics is written last, so it is available only once every other field has been injected
    // successfully.
    injectAnalytics(instance, analyticsProvider.get());
  }
}
