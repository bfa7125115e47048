package footer.schedule_ride_service_type;

import android.view.View;

import cab.tallano.cab.units.footer.schedule_ride_service_type.MireVikServiceTypeView;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

/**
 * id 0 closes priceInfoDialog, and any other value closes dialog. A click while that field is
 * still null does nothing, so the listener can be attached before the dialog exists.
 */
public final class MireVikDismissListener implements View.OnClickListener {
    public final int id;
    public final MireVikServiceTypeView view;

    public MireVikDismissListener(MireVikServiceTypeView mireVikServiceTypeView, int id) {
        this.id = id;
        this.view = mireVikServiceTypeView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                TallanoDialog2 priceInfoDialog = this.view.priceInfoDialog;
                if (priceInfoDialog != null) {
                    priceInfoDialog.dismiss();
                    return;
                }
                return;
            default:
                TallanoDialog2 dialog = this.view.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
