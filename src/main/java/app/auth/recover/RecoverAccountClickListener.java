/*
 * Routes clicks on the recover-account view to its presenter. An index of 0 means back, and any
 * other index means continue.
 */
package app.auth.recover;

import android.view.View;

import cab.tallano.authentication.units.recover.RecoverAccountView;

public final class RecoverAccountClickListener implements View.OnClickListener {
    public final int index;
    public final RecoverAccountView view;

    public RecoverAccountClickListener(RecoverAccountView recoverAccountView, int i) {
        this.index = i;
        this.view = recoverAccountView;
    }

    @Override
    public final void onClick(View clickedView) {
        // The index is fixed at construction, so each view gets its own listener instance per
        // button.
        switch (this.index) {
            case 0:
                RecoverAccountPresenter recoverAccountPresenter = this.view.presenter;
                // When the presenter is null the click is silently dropped.
                if (recoverAccountPresenter != null) {
                    recoverAccountPresenter.onBackClicked();
                    return;
                }
                return;
            default:
                RecoverAccountPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.onContinueClicked();
                    return;
                }
                return;
        }
    }
}
