/*
 * Creates a TerminalView for the drop-off list adapter. It hands each view the sheet's callback as
 * it stands at creation time, so a later setCallback reaches only views built after the change.
 */
package com.valdetia.passenger.bottomsheet.dropOfList;

import android.content.Context;

import com.valdetia.passenger.view.cell.TerminalView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TerminalViewFactory extends Lambda<TerminalView> implements Function1<Context, TerminalView> {

    final DropOfTerminalListBottomSheet sheet;

    @Override
    @NotNull
    public final TerminalView invoke(@NotNull Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return new TerminalView(ctx, sheet.getCallback());
    }

    TerminalViewFactory(DropOfTerminalListBottomSheet sheet) {
        // The 1 is the lambda's arity, for its one Context argument.
        super(1);
        this.sheet = sheet;
    }
}
