/*
 * Dispatches a click on a MelvoRaView to one of three presenter callbacks, chosen by the integer
 * type given at construction. It does nothing if the view has no presenter at click time.
 */
package melvora.presenter;

import android.view.View;

import cab.snapp.call.impl.units.picker.MelvoRaView;

public final class MelvoRaClickListener implements View.OnClickListener {
    public final int type;
    public final MelvoRaView melvoRaView;

    public MelvoRaClickListener(MelvoRaView melvoRaView, int i) {
        this.type = i;
        this.melvoRaView = melvoRaView;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onClose and 1 calls onPhoneCallClicked. Every other value, not just 2,
        // calls onInAppCallClicked.
        switch (this.type) {
            case 0:
                MelvoRaPresenter presenter = this.melvoRaView.presenter;
                if (presenter != null) {
                    presenter.onClose();
                    return;
                }
                return;
            case 1:
                MelvoRaPresenter presenter2 = this.melvoRaView.presenter;
                if (presenter2 != null) {
                    presenter2.onPhoneCallClicked();
                    return;
                }
                return;
            default:
                MelvoRaPresenter presenter3 = this.melvoRaView.presenter;
                if (presenter3 != null) {
                    presenter3.onInAppCallClicked();
                    return;
                }
                return;
        }
    }
}
