/*
 * UpdateBottomSheet uses this shared instance as its initial destroy callback, so onDestroy can
 * invoke the listener without a null check.
 */
package com.valdetia.passenger.bottomsheet.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default destroy listener that does nothing.
final class EmptyDestroyListener extends Lambda implements Function0 {
    public static final EmptyDestroyListener INSTANCE = new EmptyDestroyListener();

    EmptyDestroyListener() {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
    }

    @Override public Object invoke() {
        handleDestroy();
        return Unit.INSTANCE;
    }

    public final void handleDestroy() {
    }
}
