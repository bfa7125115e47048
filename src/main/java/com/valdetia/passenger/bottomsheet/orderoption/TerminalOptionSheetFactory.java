/*
 * A zero-argument Kotlin lambda that builds a fresh TerminalOptionBottomSheet.
 * EditTerminalsBottomSheet passes it to LazyKt.lazy to create its option sheet on first use.
 */
package com.valdetia.passenger.bottomsheet.orderoption;

import com.valdetia.passenger.bottomsheet.terminalOptions.TerminalOptionBottomSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TerminalOptionSheetFactory extends Lambda<TerminalOptionBottomSheet> implements Function0<TerminalOptionBottomSheet> {
    /**
     * A stateless singleton; each invoke still returns a new sheet, and the lazy wrapper is what
     * keeps one instance.
     */
    public static final TerminalOptionSheetFactory INSTANCE = new TerminalOptionSheetFactory();

    TerminalOptionSheetFactory() {
        super(0);
    }

    @Override
    public final TerminalOptionBottomSheet invoke() {
        return new TerminalOptionBottomSheet();
    }
}
