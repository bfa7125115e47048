/*
 * A dependency injector for the presenter that sets its report manager helper field from a
 * provider. injectMembers fetches one instance per call and assigns it through the static helper.
 */
package cab.tallano.superapp.units.home_pager2;

import cab.snapp.superapp.units.home_pager2.HomePager2Presenter;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePager2Presenter_MembersInjector implements MembersInjector<HomePager2Presenter> {
    private final Provider<ReportManagerHelper> reportManagerHelperProvider;

    public HomePager2Presenter_MembersInjector(Provider<ReportManagerHelper> reportManagerHelperProvider) {
        this.reportManagerHelperProvider = reportManagerHelperProvider;
    }

    public static MembersInjector<HomePager2Presenter> create(Provider<ReportManagerHelper> reportManagerHelperProvider) {
        return new HomePager2Presenter_MembersInjector(reportManagerHelperProvider);
    }

    public void injectMembers(HomePager2Presenter instance) {
        // Provider.get runs on each injection, so every call may receive a different helper unless
        // the provider is scoped.
        injectReportManagerHelper(instance, reportManagerHelperProvider.get());
    }

    /**
     * Assigns the field directly, so it must be visible within this package.
     */
    public static void injectReportManagerHelper(HomePager2Presenter instance, ReportManagerHelper reportManagerHelper) {
        instance.reportManagerHelper = reportManagerHelper;
    }
}
