/*
 * Wires an ElsaLinInteractor with a ProAnalyticsReporter, a FetchHistoryUseCase, a
 * WelreDorHomePresentationMapper, a HomeDataMapper, a ProDeepLinkFactory and a WelreDorFacade.
 * Construction and create only capture providers. injectMembers then pulls one value from each
 * provider in a fixed order and passes it to the matching public static setter, which writes the
 * interactor field directly.
 */
package elsalin;

import app.analytics2.ProAnalyticsReporter;

import pro.home.mapper.HomeDataMapper;

import app.superapp.WelreDorFacade;

import dagger.MembersInjector;

import deeplink9.ProDeepLinkFactory;

import prohomemapper.WelreDorHomePresentationMapper;

import history3.FetchHistoryUseCase;

import javax.inject.Provider;

/**
 * Dagger members injector that sets six fields on a ElsaLinInteractor after it has been
 * built. The providers are stored here and resolved only when injectMembers runs.
 */
public final class ElsaLinMembersInjector implements MembersInjector<ElsaLinInteractor> {
  public final Provider<ProAnalyticsReporter> analyticsProvider;

  /**
   * This provider yields a FetchHistoryUseCase, which is stored in the interactor's
   * getElsaLinUseCase field.
   */
  public final Provider<FetchHistoryUseCase> getElsaLinUseCaseProvider;

  public final Provider<WelreDorHomePresentationMapper> elsaLinPresentationMapperProvider;

  /**
   * Yields a HomeDataMapper for the welreDorHomeDataMapper field, so the interactor holds two
   * distinct mappers: this one and the presentation mapper above.
   */
  public final Provider<HomeDataMapper> welreDorHomeDataMapperProvider;

  /**
   * Yields a ProDeepLinkFactory, which fills the interactor's welreDorDeepLinkManager field.
   */
  public final Provider<ProDeepLinkFactory> welreDorDeepLinkManagerProvider;

  /**
   * Yields the WelreDorFacade that ends up in the interactor's proApi field.
   */
  public final Provider<WelreDorFacade> proApiProvider;

  public ElsaLinMembersInjector(Provider<ProAnalyticsReporter> analyticsProvider,
      Provider<FetchHistoryUseCase> getElsaLinUseCaseProvider,
      Provider<WelreDorHomePresentationMapper> elsaLinPresentationMapperProvider,
      Provider<HomeDataMapper> welreDorHomeDataMapperProvider,
      Provider<ProDeepLinkFactory> welreDorDeepLinkManagerProvider,
      Provider<WelreDorFacade> proApiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getElsaLinUseCaseProvider = getElsaLinUseCaseProvider;
    this.elsaLinPresentationMapperProvider = elsaLinPresentationMapperProvider;
    this.welreDorHomeDataMapperProvider = welreDorHomeDataMapperProvider;
    this.welreDorDeepLinkManagerProvider = welreDorDeepLinkManagerProvider;
    this.proApiProvider = proApiProvider;
  }

  /**
   * Arguments follow the constructor's order. Because each provider has a distinct type, passing
   * them in the wrong order fails to compile instead of wiring the wrong field.
   */
  public static MembersInjector<ElsaLinInteractor> create(
      Provider<ProAnalyticsReporter> analyticsProvider,
      Provider<FetchHistoryUseCase> getElsaLinUseCaseProvider,
      Provider<WelreDorHomePresentationMapper> elsaLinPresentationMapperProvider,
      Provider<HomeDataMapper> welreDorHomeDataMapperProvider,
      Provider<ProDeepLinkFactory> welreDorDeepLinkManagerProvider,
      Provider<WelreDorFacade> proApiProvider) {
    return new ElsaLinMembersInjector(analyticsProvider, getElsaLinUseCaseProvider, elsaLinPresentationMapperProvider, welreDorHomeDataMapperProvider, welreDorDeepLinkManagerProvider, proApiProvider);
  }

  @Override
  public void injectMembers(ElsaLinInteractor instance) {
    // Each get runs during this call, not at construction, so a provider that cannot yet supply
    // its value fails here. If one get throws, the fields assigned before it stay set and the
    // later ones stay unassigned.
    injectAnalytics(instance, analyticsProvider.get());
    injectGetElsaLinUseCase(instance, getElsaLinUseCaseProvider.get());
    injectElsaLinPresentationMapper(instance, elsaLinPresentationMapperProvider.get());
    injectWelreDorHomeDataMapper(instance, welreDorHomeDataMapperProvider.get());
    injectWelreDorDeepLinkManager(instance, welreDorDeepLinkManagerProvider.get());
    injectProApi(instance, proApiProvider.get());
  }

  public static void injectAnalytics(ElsaLinInteractor instance,
      ProAnalyticsReporter analytics) {
    // This is a plain field write, as in the other five setters, so each target field on
    // ElsaLinInteractor must be reachable from package elsalin.
    instance.analytics = analytics;
  }

  public static void injectGetElsaLinUseCase(ElsaLinInteractor instance,
      FetchHistoryUseCase getElsaLinUseCase) {
    instance.getElsaLinUseCase = getElsaLinUseCase;
  }

  public static void injectElsaLinPresentationMapper(ElsaLinInteractor instance,
      WelreDorHomePresentationMapper elsaLinPresentationMapper) {
    instance.elsaLinPresentationMapper = elsaLinPresentationMapper;
  }

  public static void injectWelreDorHomeDataMapper(ElsaLinInteractor instance,
      HomeDataMapper welreDorHomeDataMapper) {
    instance.welreDorHomeDataMapper = welreDorHomeDataMapper;
  }

  public static void injectWelreDorDeepLinkManager(ElsaLinInteractor instance,
      ProDeepLinkFactory welreDorDeepLinkManager) {
    instance.welreDorDeepLinkManager = welreDorDeepLinkManager;
  }

  public static void injectProApi(ElsaLinInteractor instance, WelreDorFacade proApi) {
    instance.proApi = proApi;
  }
}
