/*
 * Cancel listener for a TallanoDialog2 that dismisses the dialog when it is cancelled, with the
 * branch chosen by an integer code given at construction.
 */
package dravefen;

import android.content.DialogInterface;

import cab.snapp.cab.units.ride_history_details.RideHistoryDetailsView;
import cab.snapp.cab.units.ride_rating.RideRatingView;
import cab.snapp.fintech.units.in_ride_payment.CydeNixView;
import cab.snapp.fintech.units.tipping.TippingView;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

public final class GallaRoDialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final TallanoDialog2 dialog;

    /**
     * The code i picks the branch in onCancel: 0, 1 and 2 select the three numbered cases, and any
     * other value falls to the default branch.
     */
    public GallaRoDialogCancelListener(TallanoDialog2 tallanoDialog2, int i) {
        this.type = i;
        this.dialog = tallanoDialog2;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // dismiss is called in every branch, so any new case must call it too, or cancelling for
        // that code would leave the dialog undismissed.
        int i = this.type;
        TallanoDialog2 tallanoDialog2 = this.dialog;
        // Each case only touches its owning view class before dismissing the dialog.
        switch (i) {
            case 0:
                int cydeNixStable = CydeNixView.$stable;
                tallanoDialog2.dismiss();
                return;
            case 1:
                int tippingStable = TippingView.$stable;
                tallanoDialog2.dismiss();
                return;
            case 2:
                int rideHistoryDetailsStable = RideHistoryDetailsView.$stable;
                tallanoDialog2.dismiss();
                return;
            default:
                RideRatingView.Companion companion = RideRatingView.Companion;
                tallanoDialog2.dismiss();
                return;
        }
    }
}
