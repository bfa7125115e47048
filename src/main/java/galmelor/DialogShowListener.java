/*
 * Runs setup once a dialog is actually shown, with kind choosing between two actions. Kind 0
 * stores the shown alert dialog on the presenter, which DialogDismissListener kind 0 clears again,
 * and reports the show for the presenter's sourceId. Other kinds connect the payment view's bottom
 * sheet behaviour to the benefit cards' scroll events.
 */
package galmelor;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import benefits.BenefitCards;
import bottomsheet.BottomSheetScrollListener;

import cab.snapp.fintech.units.in_ride_payment.CydeNixView;
import cab.tallano.snappuikit.dialog.TallanoAlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Kind 0 expects a GalmelorViewPresenter target and a TallanoAlertDialog callback. Any other kind
 * expects an CydeNixView target and a BenefitCards callback, or the casts throw.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    // Selects which action runs when the dialog is shown.
    public final int kind;
    public final Object target;
    public final KeyEvent.Callback callback;

    public DialogShowListener(Object obj, KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = obj;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                GalmelorViewPresenter galmelorPresenter = (GalmelorViewPresenter) this.target;
                TallanoAlertDialog dialog = (TallanoAlertDialog) this.callback;
                galmelorPresenter.dialog = dialog;
                String str = galmelorPresenter.sourceId;
                // With a null sourceId no report is sent, but the dialog reference is still
                // stored.
                if (str != null) {
                    galmelorPresenter.interactor.dialogShowed(str);
                    return;
                }
                return;
            default:
                CydeNixView paymentView = (CydeNixView) this.target;
                BottomSheetDialog bottomSheetDialog = paymentView.bottomSheetDialog;
                BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog != null ? bottomSheetDialog.getBehavior() : null;
                // A missing bottom sheet dialog and a missing behaviour both skip attaching, so
                // scrolling stays unconnected.
                if (behavior != null) {
                    ((BenefitCards) this.callback).attachScrollListener(new BottomSheetScrollListener(behavior, 1));
                    return;
                }
                return;
        }
    }
}
