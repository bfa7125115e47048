/*
 * Handles the two buttons of a call-switch dialog: kind 0 tells the view's presenter to switch the
 * call, any other kind tells it to cancel switching, and both branches then dismiss the dialog.
 */
package app.retryerror;

import android.view.View;

import cab.snapp.call.impl.units.retryError.RetryErrorView;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

public final class RetryErrorClickListener2 implements View.OnClickListener {
    public final int kind;
    public final RetryErrorView view;
    public final TallanoDialog2 dialog;
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    RetryErrorPresenter presenter = this.view.presenter;
                    if (presenter != null) {
                        presenter.onSwitchCall();
                    }
                    // Dismissal runs even when the view has no presenter, so the dialog closes
                    // whether or not the action reached a presenter.
                    this.dialog.dismiss();
                    return;
                }
            default:
                {
                    RetryErrorPresenter presenter2 = this.view.presenter;
                    if (presenter2 != null) {
                        presenter2.onCancelSwitchingCall();
                    }
                    this.dialog.dismiss();
                    return;
                }
        }
    }
    public RetryErrorClickListener2(RetryErrorView view, TallanoDialog2 dialog, int kind) {
        this.kind = kind;
        this.view = view;
        this.dialog = dialog;
    }
}
