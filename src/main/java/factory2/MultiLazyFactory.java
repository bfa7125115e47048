package factory2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import analytics2.ReportSendingPermissions;
import analytics3.AnalyticsTracker;
import dagger.Lazy;

import javax.inject.Provider;

/**
 * Only the permissions provider is resolved in get(); the three trackers are passed as Lazy values
 * and are not called here.
 */
public final class MultiLazyFactory implements Factory<DebtsPaymentInteractor> {
  public final Provider<AnalyticsTracker> firstProvider;

  public final Provider<AnalyticsTracker> secondProvider;

  public final Provider<AnalyticsTracker> thirdProvider;

  public final Provider<ReportSendingPermissions> dataSourceProvider;

  public MultiLazyFactory(
      Provider<AnalyticsTracker> firstProvider,
      Provider<AnalyticsTracker> secondProvider,
      Provider<AnalyticsTracker> thirdProvider,
      Provider<ReportSendingPermissions> dataSourceProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DebtsPaymentInteractor get() {
    // All three trackers share one type, so only position decides which is first, second or third.
    // Swapping them still compiles but changes the wiring.
    return newInstance(
        DoubleCheck.lazy(firstProvider),
        DoubleCheck.lazy(secondProvider),
        DoubleCheck.lazy(thirdProvider),
        dataSourceProvider.get());
  }

  public static MultiLazyFactory create(
      Provider<AnalyticsTracker> firstProvider,
      Provider<AnalyticsTracker> secondProvider,
      Provider<AnalyticsTracker> thirdProvider,
      Provider<ReportSendingPermissions> dataSourceProvider) {
    return new MultiLazyFactory(firstProvider, secondProvider, thirdProvider, dataSourceProvider);
  }

  public static DebtsPaymentInteractor newInstance(
      Lazy<AnalyticsTracker> first,
      Lazy<AnalyticsTracker> second,
      Lazy<AnalyticsTracker> third,
      ReportSendingPermissions dataSource) {
    return new DebtsPaymentInteractor(first, second, third, dataSource);
  }
}
