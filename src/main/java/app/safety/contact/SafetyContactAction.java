/*
 * Zero-argument Kotlin function bound to a SafetyAddEditTrustedContactInteractor. When invoked, it
 * makes the interactor emit a SubmitLoading(false) state. The type code picks the branch: 0 runs
 * endSubmitLoading, and any other value runs finishSubmitLoading. Both branches emit the same
 * event.
 */
package app.safety.contact;

import kotlin.Unit;

import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor;

import kotlin.jvm.functions.Function0;

/**
 * Actions for SafetyAddEditTrustedContactInteractor
 */
public final class SafetyContactAction implements Function0<Unit> {
	/**
	 * Branch selector that only invoke reads; it has two cases, 0 and every other value.
	 */
	public final int type;
	public final SafetyAddEditTrustedContactInteractor interactor;
	public SafetyContactAction(SafetyAddEditTrustedContactInteractor interactor, int type) {
		this.interactor = interactor;
		this.type = type;
	}

	@Override
	public Unit invoke() {
		switch (type) {
			case 0: return endSubmitLoading();
			default: return finishSubmitLoading();
		}
	}

	/**
	 * Ends the submit loading state.
	 */
	public Unit endSubmitLoading() {
		cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactEvent.SubmitLoading instance = new cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactEvent.SubmitLoading(false);
		interactor.emitState(instance);
		return Unit.INSTANCE;
	}

	/**
	 * Ends the submit loading state.
	 */
	public Unit finishSubmitLoading() {
		cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactEvent.SubmitLoading instance = new cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactEvent.SubmitLoading(false);
		interactor.emitState(instance);
		return Unit.INSTANCE;
	}
}
