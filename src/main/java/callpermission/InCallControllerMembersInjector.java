/*
 * Dagger members injector that sets the inAppCallManager and analytics fields on an already built
 * CallPermissionInteractor. injectMembers asks each stored provider for a value and passes it to a
 * static setter, which other code may also call directly.
 */
package callpermission;

import app.call.InAppCallManager;
import analytics.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InCallControllerMembersInjector implements MembersInjector<CallPermissionInteractor> {
  public final Provider<InAppCallManager> inAppCallManagerProvider;

  public final Provider<AnalyticsReporter> analyticsProvider;

  public InCallControllerMembersInjector(Provider<InAppCallManager> inAppCallManagerProvider,
      Provider<AnalyticsReporter> analyticsProvider) {
    this.inAppCallManagerProvider = inAppCallManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CallPermissionInteractor> create(
      Provider<InAppCallManager> inAppCallManagerProvider,
      Provider<AnalyticsReporter> analyticsProvider) {
    return new InCallControllerMembersInjector(inAppCallManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CallPermissionInteractor instance) {
    // Values are fetched on every call, so whether instances are shared depends on how the
    // providers are scoped.
    injectInAppCallManager(instance, inAppCallManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectInAppCallManager(CallPermissionInteractor instance,
      InAppCallManager inAppCallManager) {
    // A plain field write: the field must be visible from this package, and no null check is made.
    instance.inAppCallManager = inAppCallManager;
  }

  public static void injectAnalytics(CallPermissionInteractor instance,
      AnalyticsReporter analytics) {
    instance.analytics = analytics;
  }
}
