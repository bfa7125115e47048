/*
 * One-argument Kotlin callback bound to a SafetyAddEditTrustedContactInteractor, serving the
 * success and error outcomes of adding and updating a trusted contact. The type code fixed at
 * construction decides how invoke casts its untyped argument and which handler runs. Success
 * handlers tell the interactor that a contact was created or updated, and error handlers emit the
 * shared SubmitError state.
 */
package app.safety.contact;

import app.safety.model.UpdateTrustedContactResponse;

import kotlin.Unit;

import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import app.error.model.BaseResponse;

import kotlin.jvm.functions.Function1;

/**
 * Callback functions for SafetyAddEditTrustedContactInteractor
 */
public final class SafetyContactCallback implements Function1<Object, Unit> {
	/**
	 * Type 0 is add success with a BaseResponse, 1 is add error, 2 is update success with an
	 * UpdateTrustedContactResponse, and any other value is update error. A non-null argument of
	 * the wrong type makes the cast throw ClassCastException.
	 */
	public final int type;
	public final SafetyAddEditTrustedContactInteractor interactor;
	public SafetyContactCallback(SafetyAddEditTrustedContactInteractor interactor, int type) {
		this.interactor = interactor;
		this.type = type;
	}

	@Override
	public Unit invoke(Object p1) {
		switch (type) {
			// The casts choose between the typed invoke overloads at compile time, so cases 0 and
			// 2 reach different methods even though they share a name.
			case 0: return invoke((BaseResponse) p1);
			case 1: return onContactAddError((NetworkErrorException) p1);
			case 2: return invoke((UpdateTrustedContactResponse) p1);
			default: return onContactUpdateError((NetworkErrorException) p1);
		}
	}

	/**
	 * Handle state for Contact updating Success
	 *
	 * @param updateTrustedContactResponse server response
	 */
	public Unit invoke(UpdateTrustedContactResponse updateTrustedContactResponse) {
		interactor.onContactUpdated$impl_ProdGooglePlayRelease();
		return Unit.INSTANCE;
	}

	/**
	 * Handle state for Contact adding Success
	 *
	 * @param createTrustedContactResponse server response
	 */
	public Unit invoke(BaseResponse createTrustedContactResponse) {
		final SafetyAddEditTrustedContactInteractor interactor = this.interactor;

		// The submit report is sent before the interactor is told the contact was created.
		interactor.sendSubmitContactReport$impl_ProdGooglePlayRelease();
		interactor.onContactCreated$impl_ProdGooglePlayRelease();
		return Unit.INSTANCE;
	}

	/**
	 * Handle state for Contact updating Error
	 *
	 * @param error server error
	 */
	public Unit onContactUpdateError(NetworkErrorException error) {
		cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactEvent.SubmitError instance = cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactEvent.SubmitError.INSTANCE;
		interactor.emitState(instance);
		return Unit.INSTANCE;
	}

	/**
	 * Handle state for Contact adding Error
	 *
	 * @param error server error
	 */
	public Unit onContactAddError(NetworkErrorException error) {
		cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactEvent.SubmitError instance = cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactEvent.SubmitError.INSTANCE;
		interactor.emitState(instance);
		return Unit.INSTANCE;
	}
}
