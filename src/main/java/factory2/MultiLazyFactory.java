/*
 * Dagger factory that builds an AnalyticsReporter from three EventSender providers and the
 * report-sending permissions. Each of the three senders is wrapped in its own DoubleCheck lazy, so
 * none is created until the reporter first uses it. The permissions object is fetched eagerly on
 * every get().
 */
package factory2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import analytics2.ReportSendingPermissions;
import app.analytics.AnalyticsReporter;
import app.events3.EventSender;
import dagger.Lazy;

import javax.inject.Provider;

public final class MultiLazyFactory implements Factory<AnalyticsReporter> {
  /**
   * The three EventSender providers share one type, so only their position tells them apart.
   * create(), the constructor and newInstance all keep first, second and third in the same slots.
   */
  public final Provider<EventSender> firstProvider;

  public final Provider<EventSender> secondProvider;

  public final Provider<EventSender> thirdProvider;

  public final Provider<ReportSendingPermissions> dataSourceProvider;

  public MultiLazyFactory(
      Provider<EventSender> firstProvider,
      Provider<EventSender> secondProvider,
      Provider<EventSender> thirdProvider,
      Provider<ReportSendingPermissions> dataSourceProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AnalyticsReporter get() {
    return newInstance(
        DoubleCheck.lazy(firstProvider),
        DoubleCheck.lazy(secondProvider),
        DoubleCheck.lazy(thirdProvider),
        dataSourceProvider.get());
  }

  public static MultiLazyFactory create(
      Provider<EventSender> firstProvider,
      Provider<EventSender> secondProvider,
      Provider<EventSender> thirdProvider,
      Provider<ReportSendingPermissions> dataSourceProvider) {
    return new MultiLazyFactory(firstProvider, secondProvider, thirdProvider, dataSourceProvider);
  }

  public static AnalyticsReporter newInstance(
      Lazy<EventSender> first,
      Lazy<EventSender> second,
      Lazy<EventSender> third,
      ReportSendingPermissions dataSource) {
    return new AnalyticsReporter(first, second, third, dataSource);
  }
}
