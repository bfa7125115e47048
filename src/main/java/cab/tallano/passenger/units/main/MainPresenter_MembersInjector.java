/*
 * Fills the two dependency fields of a MainPresenter from providers. The constructor or create
 * stores one provider per field. injectMembers takes a value from each provider with get() and
 * passes it to that field's static setter. The setters can also be called directly with instances
 * already in hand.
 */
package cab.tallano.passenger.units.main;

import cab.tallano.passenger.helpers.coachmark.CoachMarkManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<ReportManagerHelper> reportManagerHelperProvider;
    private final Provider<CoachMarkManager> coachMarkManagerProvider;

    public MainPresenter_MembersInjector(Provider<ReportManagerHelper> reportManagerHelperProvider, Provider<CoachMarkManager> coachMarkManagerProvider) {
        this.reportManagerHelperProvider = reportManagerHelperProvider;
        this.coachMarkManagerProvider = coachMarkManagerProvider;
    }

    public static MembersInjector<MainPresenter> create(Provider<ReportManagerHelper> reportManagerHelperProvider, Provider<CoachMarkManager> coachMarkManagerProvider) {
        return new MainPresenter_MembersInjector(reportManagerHelperProvider, coachMarkManagerProvider);
    }

    @Override
    public final void injectMembers(MainPresenter mainPresenter) {
        // The report helper is set before the coach mark manager, and each get() runs when members
        // are injected rather than when this injector is built.
        injectReportManagerHelper(mainPresenter, this.reportManagerHelperProvider.get());
        injectCoachMarkManager(mainPresenter, this.coachMarkManagerProvider.get());
    }

    public static void injectReportManagerHelper(MainPresenter mainPresenter, ReportManagerHelper reportManagerHelper) {
        // Assigns the field directly, so it must be accessible from this package; nothing checks
        // for null, so a null argument is stored as is.
        mainPresenter.reportManagerHelper = reportManagerHelper;
    }

    public static void injectCoachMarkManager(MainPresenter mainPresenter, CoachMarkManager coachMarkManager) {
        mainPresenter.coachMarkManager = coachMarkManager;
    }
}
