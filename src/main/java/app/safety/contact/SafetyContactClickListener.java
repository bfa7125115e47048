/*
 * Single click listener class for SafetyAddEditTrustedContactView, where the type code picks the
 * action. Types 0 and 1 forward a PickContact or BackClick action to the view's presenter. Any
 * other type asks the view to submit the trusted contact.
 */
package app.safety.contact;

import android.view.View;

import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactAction;
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactView;

/**
 * ClickListener for actions in SafetyAddEditTrustedContactView
 */
public final class SafetyContactClickListener implements View.OnClickListener {
	public final int type;
	public final SafetyAddEditTrustedContactView view;
	public SafetyContactClickListener(SafetyAddEditTrustedContactView view, int type) {
		this.view = view;
		this.type = type;
	}
	/**
	 * Dispatches the click according to the listener type.
	 */
	@Override
	public void onClick(View v){
		switch (type) {
			case 0: {
				// The presenter is read at click time and may be null, in which case the click is
				// dropped without error.
				SafetyAddEditTrustedContactPresenter presenter = this.view.presenter;
				if (presenter != null) {
					cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactAction.PickContact instance = cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactAction.PickContact.INSTANCE;
					presenter.setViewEvent$impl_ProdGooglePlayRelease(instance);
				}
				break;
			}
			case 1: {
				SafetyAddEditTrustedContactPresenter presenter = this.view.presenter;
				if (presenter != null) {
					AddEditTrustedContactAction.BackClick instance = AddEditTrustedContactAction.BackClick.INSTANCE;
					presenter.setViewEvent$impl_ProdGooglePlayRelease(instance);
				}
				break;
			}
			default: {
				// This case has no presenter null check; it passes this listener's view to the
				// view class's static submitTrustedContact.
				SafetyAddEditTrustedContactView.submitTrustedContact(this.view);
				break;
			}
		}
	}
}
