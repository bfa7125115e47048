/*
 * Produces a ReportManagerHelper by passing the Application from its provider to
 * AppModule.provideReportHelper, and throws a NullPointerException if that returns null.
 */
package cab.snapp.passenger.di.modules;

import android.app.Application;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReportHelperFactory implements Factory<ReportManagerHelper> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideReportHelperFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportManagerHelper get() {
    // Each call invokes the module method again, and nothing here keeps the helper between calls.
    return Preconditions.checkNotNull(AppModule.provideReportHelper(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportManagerHelper> create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideReportHelperFactory(applicationProvider);
  }
}
