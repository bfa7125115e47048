/*
 * Click listener shared by two buttons of IxsaDexDetailView that forwards the click to the view's
 * presenter. The action code given at construction decides which presenter method is called.
 */
package ixsadex;

import android.view.View;

import cab.tallano.safety.impl.units.safety_checkup_detail.IxsaDexDetailView;

public final class IxsaDexClickListener implements View.OnClickListener {
    public final int action;
    public final IxsaDexDetailView receiver;

    public IxsaDexClickListener(IxsaDexDetailView ixsaDexDetailView, int action) {
        this.action = action;
        this.receiver = ixsaDexDetailView;
    }

    @Override
    public final void onClick(View view) {
        // 0: understand button, anything else: back button
        switch (action) {
            case 0: {
                // The presenter is read when the click happens, not captured at construction, so a
                // listener made before the presenter is attached still works. With no presenter
                // the click is ignored.
                IxsaDexDetailPresenter presenter = this.receiver.presenter;
                if (presenter != null) {
                    presenter.onUnderstandButtonClicked();
                }
                return;
            }
            default: {
                IxsaDexDetailPresenter presenter = this.receiver.presenter;
                if (presenter != null) {
                    presenter.goBack();
                }
                return;
            }
        }
    }
}
