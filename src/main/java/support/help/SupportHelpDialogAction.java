/*
 * Kotlin one-argument function for the support help view that ignores its argument. It either asks
 * the view to close its dialog or dismisses the view's dialog directly, and returns Unit as a
 * Kotlin function type requires.
 */
package support.help;

import cab.tallano.snappuikit.dialog.TallanoDialog2;
import cab.tallano.support.impl.units.support_help.SupportHelpView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SupportHelpDialogAction implements Function1 {
    // 0 closes the dialog through the view, any other value dismisses the shown dialog
    public final int actionType;
    public final SupportHelpView view;

    public SupportHelpDialogAction(SupportHelpView view, int actionType) {
        this.actionType = actionType;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (actionType) {
            case 0:
                this.view.closeDialog();
                return Unit.INSTANCE;
            default:
                // The dialog field is read at call time. When no dialog is held, the call does
                // nothing but still returns Unit.
                TallanoDialog2 dialog = this.view.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
