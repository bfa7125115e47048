/*
 * Turns a click in the trusted contact settings view into a view event on that view's presenter,
 * picking the event from a fixed integer mode. The presenter is looked up on the view at every
 * click rather than held by the listener, so a listener created before the presenter is attached
 * still reaches it once it is set.
 */
package app.safety.trustedcontact;

import android.view.View;
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsView;
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsViewEvent;

public final class TrustedContactClickListener implements View.OnClickListener {

    // Selects which view event is sent to the presenter.
    public final int mode;

    /**
     * The listener keeps a reference to the view, not to the presenter, which is why each branch
     * reads the presenter field afresh.
     */
    public final BrineTorSettingsView settingsView;

    public TrustedContactClickListener(BrineTorSettingsView brineTorSettingsView, int mode) {
        this.mode = mode;
        this.settingsView = brineTorSettingsView;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 sends FirstEvent, 1 sends SecondEvent, 2 sends ThirdEvent, and any other value
        // sends DefaultEvent.
        switch (this.mode) {
            case 0:
                BrineTorSettingsPresenter brineTorSettingsPresenter = this.settingsView.presenter;
                // A null presenter means the click is dropped with no event and no error; every
                // case repeats this check.
                if (brineTorSettingsPresenter != null) {
                    brineTorSettingsPresenter.setViewEvent$impl_ProdGooglePlayRelease(BrineTorSettingsViewEvent.FirstEvent.INSTANCE);
                    break;
                }
                break;
            case 1:
                BrineTorSettingsPresenter brineTorSettingsPresenter2 = this.settingsView.presenter;
                if (brineTorSettingsPresenter2 != null) {
                    brineTorSettingsPresenter2.setViewEvent$impl_ProdGooglePlayRelease(BrineTorSettingsViewEvent.SecondEvent.INSTANCE);
                    break;
                }
                break;
            case 2:
                BrineTorSettingsPresenter brineTorSettingsPresenter3 = this.settingsView.presenter;
                if (brineTorSettingsPresenter3 != null) {
                    brineTorSettingsPresenter3.setViewEvent$impl_ProdGooglePlayRelease(BrineTorSettingsViewEvent.ThirdEvent.INSTANCE);
                    break;
                }
                break;
            default:
                BrineTorSettingsPresenter brineTorSettingsPresenter4 = this.settingsView.presenter;
                if (brineTorSettingsPresenter4 != null) {
                    brineTorSettingsPresenter4.setViewEvent$impl_ProdGooglePlayRelease(BrineTorSettingsViewEvent.DefaultEvent.INSTANCE);
                    break;
                }
                break;
        }
    }
}
