/*
 * Routes clicks on the banning view by kind: kind 0 asks the presenter to close banning, and any
 * other kind runs the view's call-to-action handler.
 */
package app.banning.ui;

import android.view.View;

import cab.snapp.banning.impl.units.banning.BanningView;

public final class BanningClickListener implements View.OnClickListener {
    public final int kind;
    public final BanningView view;

    public BanningClickListener(BanningView banningView, int kind) {
        this.kind = kind;
        this.view = banningView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BanningView banningView = this.view;
                BanningPresenter presenter = banningView.presenter;
                // The presenter may be unset; then the close click is ignored rather than failing.
                if (presenter != null) {
                    presenter.onCloseBanning();
                }
                return;
            default:
                BanningView.onCtaClick(this.view);
                return;
        }
    }
}
