/*
 * Builds a WaitingInteractor for Dagger from twelve dependencies, covering ride, session,
 * location, payment, profile, credit, voucher and analytics objects. Each dependency comes from
 * its own provider. get() resolves them all, and newInstance passes them by position to the
 * WaitingInteractor constructor. create() and the constructor take the providers in that same
 * order.
 */
package app.ride.state;

import profile.ProfileDataManager2;

import app.finance.datamanagers.CreditDataManager;

import analytics.AnalyticsReporter;

import app.resources20.RideRepository;
import app.ride.RideLocations;
import app.ride.MineTiaState;
import app.ride.RideSessionState;
import app.ride.RideState;
import app.ride.state3.RidePaymentStore;
import app.ride.state3.ScheduledRideState;
import app.ride.web.RideIdSetter;

import dagger.internal.Factory;

import javax.inject.Provider;

import voucherapi.VoucherPlatformApiContract;

/**
 * Provider field names do not describe what they supply: analyticsProvider yields a
 * ProfileDataManager2, crashlyticsProvider a CreditDataManager, sessionProvider an
 * AnalyticsReporter, and so on. Go by the generic type, not the name, when wiring or reading this
 * class.
 */
public final class StateHandlerFactory implements Factory<WaitingInteractor> {
  public final Provider<RideState> preferencesProvider;

  public final Provider<RideSessionState> rideProvider;

  public final Provider<RideLocations> locationProvider;

  public final Provider<MineTiaState> settingsProvider;

  public final Provider<RideRepository> configProvider;

  public final Provider<RidePaymentStore> dataStoreProvider;

  public final Provider<ProfileDataManager2> analyticsProvider;

  public final Provider<CreditDataManager> crashlyticsProvider;

  public final Provider<RideIdSetter> eventProvider;

  public final Provider<VoucherPlatformApiContract> notificationProvider;

  public final Provider<AnalyticsReporter> sessionProvider;

  public final Provider<ScheduledRideState> repositoryProvider;

  /**
   * The twelve provider types all differ, so passing them in the wrong order fails to compile.
   */
  public StateHandlerFactory(Provider<RideState> preferencesProvider,
      Provider<RideSessionState> rideProvider, Provider<RideLocations> locationProvider,
      Provider<MineTiaState> settingsProvider, Provider<RideRepository> configProvider,
      Provider<RidePaymentStore> dataStoreProvider,
      Provider<ProfileDataManager2> analyticsProvider,
      Provider<CreditDataManager> crashlyticsProvider,
      Provider<RideIdSetter> eventProvider,
      Provider<VoucherPlatformApiContract> notificationProvider,
      Provider<AnalyticsReporter> sessionProvider,
      Provider<ScheduledRideState> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.rideProvider = rideProvider;
    this.locationProvider = locationProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.eventProvider = eventProvider;
    this.notificationProvider = notificationProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaitingInteractor get() {
    // Every call invokes all twelve providers, left to right in field order, and constructs a new
    // WaitingInteractor. No instance is cached here, so any sharing depends on how the providers
    // themselves behave.
    return newInstance(preferencesProvider.get(), rideProvider.get(), locationProvider.get(), settingsProvider.get(), configProvider.get(), dataStoreProvider.get(), analyticsProvider.get(), crashlyticsProvider.get(), eventProvider.get(), notificationProvider.get(), sessionProvider.get(), repositoryProvider.get());
  }

  /**
   * Returns a new factory on each call without invoking any provider.
   */
  public static StateHandlerFactory create(
      Provider<RideState> preferencesProvider, Provider<RideSessionState> rideProvider,
      Provider<RideLocations> locationProvider, Provider<MineTiaState> settingsProvider,
      Provider<RideRepository> configProvider,
      Provider<RidePaymentStore> dataStoreProvider,
      Provider<ProfileDataManager2> analyticsProvider,
      Provider<CreditDataManager> crashlyticsProvider,
      Provider<RideIdSetter> eventProvider,
      Provider<VoucherPlatformApiContract> notificationProvider,
      Provider<AnalyticsReporter> sessionProvider,
      Provider<ScheduledRideState> repositoryProvider) {
    return new StateHandlerFactory(preferencesProvider, rideProvider, locationProvider, settingsProvider, configProvider, dataStoreProvider, analyticsProvider, crashlyticsProvider, eventProvider, notificationProvider, sessionProvider, repositoryProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers. The argument names repeat
   * the mismatched provider names, such as analytics for a ProfileDataManager2 and session for an
   * AnalyticsReporter.
   */
  public static WaitingInteractor newInstance(RideState preferences,
      RideSessionState ride, RideLocations location, MineTiaState settings,
      RideRepository config, RidePaymentStore dataStore,
      ProfileDataManager2 analytics, CreditDataManager crashlytics,
      RideIdSetter event, VoucherPlatformApiContract notification,
      AnalyticsReporter session, ScheduledRideState repository) {
    // Arguments are forwarded unchanged and in the same order, with no null checks here.
    return new WaitingInteractor(preferences, ride, location, settings, config, dataStore, analytics, crashlytics, event, notification, session, repository);
  }
}
