/*
 * Provides a one-argument Kotlin function that receives the OTP-page event from the signup shared
 * view model and does nothing with it. The generic invoke casts its argument and forwards it to
 * the typed invoke.
 */
package com.valdetia.passenger.bottomsheet.signup;

import com.valdetia.passenger.data.model.Resource;
import com.valdetia.passenger.data.response.OtpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GotoOtpPageObserver extends Lambda implements Function1 {
    /**
     * A single shared instance is reused on every registration, since the object holds no state.
     */
    public static final GotoOtpPageObserver INSTANCE = new GotoOtpPageObserver();

    GotoOtpPageObserver() {
        super(1);
    }

    @Override public Object invoke(Object resource) {
        // Any argument that is not a Resource fails this cast with a ClassCastException.
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<? extends OtpResponse> it) {
        // The event is observed but needs no handling here.
    }
}
