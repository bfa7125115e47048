/*
 * Dagger members injector for the presenter that sets its single reportManagerHelper field.
 * injectMembers takes a value from the provider on each call and writes it through the static
 * setter, which assigns the field directly.
 */
package cab.snapp.passenger.units.request_ride_waiting;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestRideWaitingPresenter_MembersInjector implements MembersInjector<RequestRideWaitingPresenter> {
    private final Provider<ReportManagerHelper> reportManagerHelperProvider;

    public RequestRideWaitingPresenter_MembersInjector(
            Provider<ReportManagerHelper> reportManagerHelperProvider) {
        this.reportManagerHelperProvider = reportManagerHelperProvider;
    }

    public static MembersInjector<RequestRideWaitingPresenter> create(
            Provider<ReportManagerHelper> reportManagerHelperProvider) {
        return new cab.snapp.passenger.units.request_ride_waiting.RequestRideWaitingPresenter_MembersInjector(reportManagerHelperProvider);
    }

    @Override
    public final void injectMembers(RequestRideWaitingPresenter instance) {
        injectReportManagerHelper(instance, reportManagerHelperProvider.get());
    }

    /**
     * Direct field write with no null check. The field must be visible within this package for
     * this line to compile.
     */
    public static void injectReportManagerHelper(RequestRideWaitingPresenter instance,
                                                 ReportManagerHelper reportManagerHelper) {
        instance.reportManagerHelper = reportManagerHelper;
    }
}
