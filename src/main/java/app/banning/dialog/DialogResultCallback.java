/*
 * Acts as a Function1 that dismisses a dialog and then reports a result to another Function1, with
 * the kind chosen at construction deciding how the argument is read.
 */
package app.banning.dialog;

import kotlin.Unit;

import cab.tallano.snappuikit.dialog.TallanoDialog2;

import R1.e_2;

import kotlin.jvm.functions.Function1;

public final class DialogResultCallback implements Function1 {
    public final TallanoDialog2 dialog;
    public final int kind;
    public final Function1 onResult;

    public DialogResultCallback(TallanoDialog2 dialog, Function1 onResult, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool;
        switch (this.kind) {
            // Kind 0 ignores its Unit argument and reports Boolean.FALSE after dismissing.
            case 0:
                Unit unit = (Unit) obj;
                this.dialog.dismiss();
                bool = Boolean.FALSE;
                this.onResult.invoke(bool);
                return Unit.INSTANCE;
            // Any other kind reads the argument's first field as an Integer; when it is null the
            // dialog is still dismissed but onResult is never called.
            default:
                e_2 item = (e_2) obj;
                this.dialog.dismiss();
                Number first = (Integer) item.first;
                if (first != null) {
                    this.onResult.invoke(Integer.valueOf(first.intValue()));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
