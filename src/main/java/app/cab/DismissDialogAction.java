/*
 * Wraps the two button callbacks of an intercity terms dialog as one Function1, and an integer
 * code chooses which callback runs.
 */
package app.cab;

import app.common.kotlin.Unit;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

import tA.Function1;

/**
 * Button actions of the intercity terms dialog: runs the chosen callback, then dismisses the dialog.
 */
public final class DismissDialogAction implements Function1 {

    public final int actionType;
    public final InterCityTermsDialog listener;

    public final TallanoDialog2 dialog;

    public DismissDialogAction(InterCityTermsDialog listener, TallanoDialog2 dialog, int actionType) {
        this.actionType = actionType;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Code 0 runs the request-ride callback and every other code runs cancel. The argument is
        // ignored, and in both branches the listener callback runs before the dialog is dismissed.
        switch (this.actionType) {
            case 0:
                this.listener.onRequestRideClicked.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.listener.onCancelClicked.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
