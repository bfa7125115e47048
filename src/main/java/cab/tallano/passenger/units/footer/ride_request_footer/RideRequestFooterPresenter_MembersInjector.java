/*
 * Fills the two injectable fields of a RideRequestFooterPresenter for Dagger. injectMembers takes
 * one value from each stored Provider and passes it to a static setter that assigns the field
 * directly. The static setters can also be called on their own with values already in hand.
 */
package cab.tallano.passenger.units.footer.ride_request_footer;

import cab.tallano.passenger.helpers.coachmark.CoachMarkManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideRequestFooterPresenter_MembersInjector implements MembersInjector<RideRequestFooterPresenter> {
    private final Provider<ReportManagerHelper> reportManagerHelperProvider;

    private final Provider<CoachMarkManager> coachMarkManagerProvider;

    public RideRequestFooterPresenter_MembersInjector(Provider<ReportManagerHelper> reportManagerHelperProvider, Provider<CoachMarkManager> coachMarkManagerProvider) {
        this.reportManagerHelperProvider = reportManagerHelperProvider;
        this.coachMarkManagerProvider = coachMarkManagerProvider;
    }

    /**
     * Returns a new injector on each call; the providers are only stored here and are not queried
     * until injectMembers runs.
     */
    public static MembersInjector<RideRequestFooterPresenter> create(Provider<ReportManagerHelper> reportManagerHelperProvider, Provider<CoachMarkManager> coachMarkManagerProvider) {
        return new RideRequestFooterPresenter_MembersInjector(
                reportManagerHelperProvider, coachMarkManagerProvider);
    }

    @Override
    public final void injectMembers(RideRequestFooterPresenter instance) {
        // Each get() runs once per injection, so whether presenters share an instance depends on
        // the provider's own scoping.
        injectReportManagerHelper(instance, reportManagerHelperProvider.get());
        injectCoachMarkManager(instance, coachMarkManagerProvider.get());
    }

    public static void injectReportManagerHelper(RideRequestFooterPresenter instance, ReportManagerHelper reportManagerHelper) {
        // Assigns the field directly, so it cannot be private on the presenter.
        instance.reportManagerHelper = reportManagerHelper;
    }

    public static void injectCoachMarkManager(RideRequestFooterPresenter instance, CoachMarkManager coachMarkManager) {
        instance.coachMarkManager = coachMarkManager;
    }
}
