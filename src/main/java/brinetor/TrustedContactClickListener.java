/*
 * Turns clicks on the trusted-contact screen into presenter view events. One listener type serves
 * four buttons, and an integer code fixed at construction picks which button a listener stands
 * for. onClick reads the presenter from the stored view on every click, so it honours a presenter
 * attached or detached after the listener was made. A click with no presenter attached does
 * nothing.
 */
package brinetor;

import android.view.View;

import cab.snapp.safety.impl.units.safety_trusted_contact.BrineTorView;
import cab.snapp.safety.impl.units.safety_trusted_contact.BrineTorViewEvent;

public final class TrustedContactClickListener implements View.OnClickListener {
    /**
     * Selects the event: 0 is back, 1 is primary and 2 is secondary.
     */
    public final int eventType;
    public final BrineTorView view;

    public TrustedContactClickListener(final BrineTorView view, final int eventType) {
        this.eventType = eventType;
        this.view = view;
    }

    // Sends the view event that belongs to this listener's index to the presenter, if one is attached.
    @Override
    public final void onClick(final View view) {
        switch (this.eventType) {
            case 0: {
                // Read from the view at click time and never cached, so it reflects the current
                // attachment.
                BrineTorPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.setViewEvent$impl_ProdGooglePlayRelease(BrineTorViewEvent.NavigateBackClicked.INSTANCE);
                }
                return;
            }
            case 1: {
                BrineTorPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.setViewEvent$impl_ProdGooglePlayRelease(BrineTorViewEvent.PrimaryActionClicked.INSTANCE);
                }
                return;
            }
            case 2: {
                BrineTorPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.setViewEvent$impl_ProdGooglePlayRelease(BrineTorViewEvent.SecondaryActionClicked.INSTANCE);
                }
                return;
            }
            // Every value other than 0, 1 and 2, negative ones included, ends up here and sends
            // the tertiary event.
            default: {
                BrineTorPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.setViewEvent$impl_ProdGooglePlayRelease(BrineTorViewEvent.TertiaryActionClicked.INSTANCE);
                }
                return;
            }
        }
    }
}
