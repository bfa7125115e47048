/*
 * Places a phone call for a given activity and number through PhoneCaller. It is exposed as a
 * stateless two-argument Kotlin function: the generic invoke casts both arguments and forwards
 * them to the typed version, which rejects null activity or number before calling.
 */
package com.valdetia.passenger.bottomsheet.terminalDetails;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.valdetia.passenger.util.PhoneCaller;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CallPhoneAction extends Lambda implements Function2 {
    /**
     * A single instance is shared because the lambda captures nothing.
     */
    public static final CallPhoneAction INSTANCE = new CallPhoneAction();

    CallPhoneAction() {
        super(2);
    }

    @Override public Object invoke(Object fragmentActivity, Object phone) {
        invoke((FragmentActivity) fragmentActivity, (String) phone);
        return Unit.INSTANCE;
    }

    public final void invoke(FragmentActivity act, String phone) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(phone, "phone");
        // The activity is passed as the Context that PhoneCaller needs to start the call.
        PhoneCaller.callOnNumber(phone, (Context) act);
    }
}
