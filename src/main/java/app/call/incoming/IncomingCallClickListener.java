/*
 * Click handler for the incoming-call buttons. Kind 0 forwards the click to the view's presenter
 * as a reject, and any other kind as an answer. If the view has no presenter when the click
 * arrives, the click is dropped.
 */
package app.call.incoming;

import android.view.View;

import cab.tallano.call.impl.units.incoming.IncomingCallView;

public final class IncomingCallClickListener implements View.OnClickListener {
    public final int kind;
    public final IncomingCallView view;

    public IncomingCallClickListener(IncomingCallView incomingCallView, int kind) {
        this.kind = kind;
        this.view = incomingCallView;
    }

    @Override
    public final void onClick(View view) {
        IncomingCallView incomingCallView = this.view;
        switch (this.kind) {
            case 0: {
                // The presenter is read at click time rather than at construction. A presenter
                // attached after the listener was created therefore still receives clicks.
                IncomingCallPresenter presenter = incomingCallView.presenter;
                if (presenter != null) {
                    presenter.onReject();
                    return;
                }
                return;
            }
            default: {
                IncomingCallPresenter presenter = incomingCallView.presenter;
                if (presenter != null) {
                    presenter.onAnswer();
                    return;
                }
                return;
            }
        }
    }
}
