/*
 * One cancel listener class serves nine unrelated dialogs. cancelType picks a branch, and that
 * branch casts target to the type it expects and forwards the cancel to it. The constructor fixes
 * the pairing of target and cancelType. Each branch casts without checking, so a mismatched pair
 * throws ClassCastException when the dialog is cancelled. Several branches do nothing when the
 * presenter, listener or id they need is null.
 */
package support.help;

import android.content.DialogInterface;

import app.cab.RideFormListener;
import app.cab.MireVikDialog;
import app.velbevia.dialog.VelbeViaDialog;
import app.velbevia.dialog.VelbeViaDialogListener;
import app.ride.rules.CancellationRulesDialog;
import app.ui.common2.PromoDialog;
import cab.tallano.cab.units.ride_rating.RideRatingView;
import cab.tallano.snappuikit.dialog.TallanoDialog2;
import cab.snapp.superapp.homepager.impl.presentation.unit.HomePagerView;
import cab.tallano.support.impl.units.support_help.SupportHelpView;
import galmelor.GalmelorViewPresenter;
import homepager.interactor.HomePagerLocationPresenter;
import ride.rating.ui.RideRatingPresenter;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    // selects how the target object is handled on cancel
    public final int cancelType;
    public final Object target;

    public DialogCancelListener(Object target, int cancelType) {
        this.cancelType = cancelType;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The field is copied to a local so that every branch casts the same reference.
        Object target = this.target;
        switch (cancelType) {
            case 0:
                {
                    // The presenter is read at cancel time, so a view whose presenter is null
                    // turns the cancel into a no-op.
                    SupportHelpPresenter presenter = ((SupportHelpView) target).presenter;
                    if (presenter != null) {
                        presenter.onCancelClicked();
                    }
                    return;
                }
            case 1:
                {
                    GalmelorViewPresenter galmelorPresenter = (GalmelorViewPresenter) target;
                    // Only a presenter holding a dialogId reports the close, and it passes that id
                    // to its listener.
                    String dialogId = galmelorPresenter.dialogId;
                    if (dialogId != null) {
                        galmelorPresenter.listener.dialogClosed(dialogId);
                    }
                    return;
                }
            case 2:
                {
                    ((RideFormListener) target).onTouchOutSideToCancelRFFDialog();
                    return;
                }
            case 3:
                {
                    // The cancel action runs before the dismiss here. Case 6 below uses the
                    // reverse order and dismisses first.
                    MireVikDialog dialog = (MireVikDialog) target;
                    dialog.onCancelAction.invoke();
                    dialog.dismiss();
                    return;
                }
            case 4:
                {
                    VelbeViaDialogListener listener = ((VelbeViaDialog) target).listener;
                    if (listener != null) {
                        listener.onCancel();
                    }
                    return;
                }
            case 5:
                {
                    PromoDialog dialog = (PromoDialog) target;
                    PromoDialog.Listener listener = dialog.listener;
                    if (listener != null) {
                        // The dialog's current state is read at cancel time and handed to the
                        // listener.
                        listener.onCancel(dialog.getState());
                    }
                    return;
                }
            case 6:
                {
                    CancellationRulesDialog dialog = (CancellationRulesDialog) target;
                    dialog.dismiss();
                    dialog.onCancelAction.invoke();
                    return;
                }
            case 7:
                {
                    HomePagerLocationPresenter presenter = ((HomePagerView) target).presenter;
                    if (presenter != null) {
                        presenter.onPostUpdateUserClose();
                    }
                    return;
                }
            // Every value outside 0 to 7 reaches this branch, so target must be a RideRatingView
            // for any such value. On cancel it calls onCommentSubmitClicked on the presenter, then
            // dismisses commentDialog if one is held.
            default:
                {
                    RideRatingView view = (RideRatingView) target;
                    RideRatingPresenter presenter = view.presenter;
                    if (presenter != null) {
                        presenter.onCommentSubmitClicked();
                    }
                    TallanoDialog2 commentDialog = view.commentDialog;
                    if (commentDialog != null) {
                        commentDialog.dismiss();
                    }
                    return;
                }
        }
    }
}
