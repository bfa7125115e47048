/*
 * Dismiss listener shared by many screens: kind picks one of ten actions to run when a dialog
 * closes, and target is cast to the type that action needs. Some branches release state tied to
 * the dialog, by clearing a stored dialog or presenter reference, detaching an editor action
 * listener or disposing subscriptions. Others forward the dismissal to a presenter or a stored
 * callback. A kind paired with the wrong target type fails with ClassCastException at dismiss
 * time, not at construction.
 */
package galmelor;

import android.content.DialogInterface;

import app.badging.UserBadgingPresenter;
import app.ridehistory.details.RideHistoryDetailsPresenter;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView;
import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView;
import cab.tallano.cab.units.mainheader.MainHeaderView;
import cab.tallano.retention.userbadging.units.home.UserBadgingView;
import cancelride.dialog.CancelRideDialog;
import gallaro.rating.RideRatingDialog;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    // Selects which action runs when the dialog is dismissed.
    public final int kind;
    public final Object target;

    public DialogDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                GalmelorViewPresenter galmelorPresenter = (GalmelorViewPresenter) obj;
                // This undoes the assignment made by DialogShowListener kind 0, so the presenter
                // no longer holds a closed dialog.
                galmelorPresenter.dialog = null;
                return;
            case 1:
                ((kotlin.jvm.functions.Function1) obj).invoke(dialogInterface);
                return;
            case 2:
                TextInputEditText editText = (TextInputEditText) obj;
                // After dismissal, IME actions on this field no longer trigger any editor action
                // listener.
                editText.setOnEditorActionListener(null);
                return;
            case 3:
                CabServiceTypePresenter presenter = ((CabServiceTypeView) obj).presenter;
                // Kinds 3 and 7 do nothing when the view has no presenter.
                if (presenter != null) {
                    presenter.onPassengerDebtDialogDismissed();
                    return;
                }
                return;
            case 4:
                ((DriverAssignedFooterView) obj).cancellationReasonsPresenter = null;
                return;
            case 5:
                ((CancelRideDialog) obj).onDismissClicked.invoke();
                return;
            case 6:
                ((RideRatingDialog) obj).onDialogDismissed.invoke();
                return;
            case 7:
                UserBadgingPresenter presenter2 = ((UserBadgingView) obj).presenter;
                if (presenter2 != null) {
                    presenter2.onDismissBadgeDetailClick();
                    return;
                }
                return;
            case 8:
                ((MainHeaderView) obj).selectPassengerDialog = null;
                return;
            default:
                RideHistoryDetailsPresenter historyPresenter = (RideHistoryDetailsPresenter) obj;
                io.reactivex.disposables.CompositeDisposable compositeDisposable = historyPresenter.compositeDisposable;
                if (compositeDisposable != null) {
                    compositeDisposable.dispose();
                }
                // The field is nulled even when it was already null, so a disposed composite is
                // never left in place. RxJava disposes anything added to a disposed composite at
                // once.
                historyPresenter.compositeDisposable = null;
                return;
        }
    }
}
