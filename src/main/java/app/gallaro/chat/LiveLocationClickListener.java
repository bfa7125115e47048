/*
 * One click-listener class that serves two buttons of ShareLiveLocationView, chosen by kind. A
 * kind of 0 asks the view's presenter to close, and any other value calls onShareClicked on the
 * view.
 */
package app.gallaro.chat;

import android.view.View;

import cab.tallano.chat.impl.gallaro.units.livelocation.ShareLiveLocationView;

public final class LiveLocationClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareLiveLocationView view;

    public LiveLocationClickListener(ShareLiveLocationView shareLiveLocationView, int i) {
        this.kind = i;
        this.view = shareLiveLocationView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        switch (this.kind) {
            case 0: {
                // The presenter is read when the click happens, not when the listener is built. If
                // it is null at that moment, the close click does nothing.
                ShareLiveLocationPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.onClose();
                }
                return;
            }
            default:
                ShareLiveLocationView.onShareClicked(this.view);
                return;
        }
    }
}
