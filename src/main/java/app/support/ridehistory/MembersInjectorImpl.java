/*
 * Dagger members injector for RideHistoryInteractor that fills three fields from providers: a
 * ticket repository, an analytics reporter and an illustration API. injectMembers reads each
 * provider and assigns the result through static helpers. Those helpers can also be called on
 * their own to set a single field.
 */
package app.support.ridehistory;

import analytics.AnalyticsReporter;
import app.support.tickets.TicketRepository;
import illustration.IllustrationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersInjectorImpl
  implements MembersInjector<RideHistoryInteractor>
{
  public final Provider<AnalyticsReporter> analytics;
  public final Provider<TicketRepository> dataManager;
  public final Provider<IllustrationApi> illustrationApi;
  
  /**
   * Parameter order is repository, analytics, illustration API, the same order as create; each is
   * stored in the matching field by position.
   */
  public MembersInjectorImpl(Provider<TicketRepository> paramProvider, Provider<AnalyticsReporter> paramProvider2, Provider<IllustrationApi> paramProvider3)
  {
    this.dataManager = paramProvider;
    this.analytics = paramProvider2;
    this.illustrationApi = paramProvider3;
  }
  
  public static MembersInjector<RideHistoryInteractor> create(Provider<TicketRepository> paramProvider, Provider<AnalyticsReporter> paramProvider2, Provider<IllustrationApi> paramProvider3)
  {
    return new MembersInjectorImpl(paramProvider, paramProvider2, paramProvider3);
  }
  
  /**
   * Writes straight to the interactor's field, so that field must be reachable from this package.
   */
  public static void injectAnalytics(RideHistoryInteractor paramRideHistoryInteractor, AnalyticsReporter paramAnalyticsReporter)
  {
    paramRideHistoryInteractor.analytics = paramAnalyticsReporter;
  }
  
  public static void injectDataManager(RideHistoryInteractor paramRideHistoryInteractor, TicketRepository paramTicketRepository)
  {
    paramRideHistoryInteractor.dataManager = paramTicketRepository;
  }
  
  public static void injectIllustrationApi(RideHistoryInteractor paramRideHistoryInteractor, IllustrationApi paramIllustrationApi)
  {
    paramRideHistoryInteractor.illustrationApi = paramIllustrationApi;
  }
  
  /**
   * Fields are assigned only after the interactor exists, so the interactor's constructor cannot
   * rely on them.
   */
  public void injectMembers(RideHistoryInteractor paramRideHistoryInteractor)
  {
    // Assignment order is repository, then analytics, then illustration API, and each provider is
    // asked once per call.
    injectDataManager(paramRideHistoryInteractor, this.dataManager.get());
    injectAnalytics(paramRideHistoryInteractor, this.analytics.get());
    injectIllustrationApi(paramRideHistoryInteractor, this.illustrationApi.get());
  }
}
