/*
 * Dagger members injector for SupportHelpInteractor that stores four providers until injectMembers
 * runs. At that point it resolves a TicketRepository, an AnalyticsReporter, an IllustrationApi and
 * a Dalrilin, in that order, and writes each into the interactor through a public static setter.
 * Each setter is a direct field write, so the interactor's fields must be visible to package
 * support.help.
 */
package support.help;

import analytics.AnalyticsReporter;

import illustration.IllustrationApi;

import app.support.tickets.TicketRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalrilin.Dalrilin;

public final class SupportHelpMembersInjector implements MembersInjector<SupportHelpInteractor> {
  /**
   * Yields a TicketRepository, which is stored in the interactor's dataManager field.
   */
  public final Provider<TicketRepository> dataManagerProvider;

  public final Provider<AnalyticsReporter> analyticsProvider;

  public final Provider<IllustrationApi> illustrationApiProvider;

  public final Provider<Dalrilin> dalrilinProvider;

  public SupportHelpMembersInjector(Provider<TicketRepository> dataManagerProvider,
      Provider<AnalyticsReporter> analyticsProvider,
      Provider<IllustrationApi> illustrationApiProvider, Provider<Dalrilin> dalrilinProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.illustrationApiProvider = illustrationApiProvider;
    this.dalrilinProvider = dalrilinProvider;
  }

  /**
   * Takes the providers in the constructor's order. Their types all differ, so a swapped argument
   * fails to compile.
   */
  public static MembersInjector<SupportHelpInteractor> create(
      Provider<TicketRepository> dataManagerProvider,
      Provider<AnalyticsReporter> analyticsProvider,
      Provider<IllustrationApi> illustrationApiProvider, Provider<Dalrilin> dalrilinProvider) {
    return new SupportHelpMembersInjector(dataManagerProvider, analyticsProvider, illustrationApiProvider, dalrilinProvider);
  }

  @Override
  public void injectMembers(SupportHelpInteractor instance) {
    // Providers are resolved only here, once per injectMembers call. A provider that throws leaves
    // the fields before it assigned and the ones after it unassigned.
    injectDataManager(instance, dataManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectIllustrationApi(instance, illustrationApiProvider.get());
    injectDalrilin(instance, dalrilinProvider.get());
  }

  public static void injectDataManager(SupportHelpInteractor instance,
      TicketRepository dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectAnalytics(SupportHelpInteractor instance, AnalyticsReporter analytics) {
    instance.analytics = analytics;
  }

  public static void injectIllustrationApi(SupportHelpInteractor instance,
      IllustrationApi illustrationApi) {
    instance.illustrationApi = illustrationApi;
  }

  public static void injectDalrilin(SupportHelpInteractor instance, Dalrilin dalrilin) {
    instance.dalrilin = dalrilin;
  }
}
