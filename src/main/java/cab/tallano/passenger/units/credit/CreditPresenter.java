package cab.tallano.passenger.units.credit;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

/**
 * Presenter of the older credit (transactions) screen; {@link CreditPresenter_MembersInjector}
 * hands it the report helper.
 */
public class CreditPresenter {

    ReportManagerHelper reportManagerHelper;
}
