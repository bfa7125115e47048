/*
 * Dismiss listener for the waiting view's dialogs. On dismissal it clears the view's reference to
 * whichever dialog the action code selects.
 */
package waiting;

import android.content.DialogInterface;

import cab.tallano.cab.units.new_waiting.WaitingView;

public final class WaitingViewDismissListener implements DialogInterface.OnDismissListener {
    // 0 clears the cancellation reasons dialog, anything else the carpooling switching dialog
    public final int action;
    public final WaitingView waitingView;

    public WaitingViewDismissListener(WaitingView waitingView, int action) {
        this.action = action;
        this.waitingView = waitingView;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (action) {
            case 0:
                waitingView.cancellationReasonsDialog = null;
                return;
            default:
                // Once this field is null, the carpooling switch callbacks treat the dialog as
                // absent and skip the loading-state or dismiss step.
                waitingView.carpoolingSwitchingDialog = null;
                return;
        }
    }
}
