package cab.snapp.passenger.units.tallano_services;

import androidx.fragment.app.DialogFragment;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

/**
 * The services sheet's dialog: holds the report helper that its members injector sets.
 */
public class TallanoJekDialog extends DialogFragment {
    @Inject
    ReportManagerHelper reportManagerHelper;
}
