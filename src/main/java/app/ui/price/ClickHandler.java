/*
 * A Function1 click callback that sends a price-dialog button press to the dialog's listener,
 * choosing the action by the integer fixed at construction. Id 0 calls onSubmitClick, and id 1 or
 * any other value calls onCancelClick. The argument is cast to Unit and otherwise ignored, and
 * every branch returns Unit.INSTANCE.
 */
package app.ui.price;

import app.common.kotlin.Unit;

import functions.Function1;

public final class ClickHandler implements Function1 {
    /**
     * Selects the branch taken in invoke and stays fixed for the life of this instance.
     */
    public final int $id;
    public final ChangeDestinationPriceDialog dialog;

    public ClickHandler(ChangeDestinationPriceDialog changeDestinationPriceDialog, int i) {
        this.$id = i;
        this.dialog = changeDestinationPriceDialog;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ChangeDestinationPriceDialog changeDestinationPriceDialog = dialog;
        int i = $id;
        // The cast throws ClassCastException if the argument is anything other than a Unit or
        // null.
        Unit unit = (Unit) obj;
        switch (i) {
            case 0:
                ChangeDestinationPriceDialog.PriceDialogListener priceDialogListener = changeDestinationPriceDialog.listener;
                // The listener may be unset, and in that case the click does nothing.
                if (priceDialogListener != null) {
                    priceDialogListener.onSubmitClick();
                }
                return Unit.INSTANCE;
            case 1:
                ChangeDestinationPriceDialog.Companion companion = ChangeDestinationPriceDialog.Companion;
                ChangeDestinationPriceDialog.PriceDialogListener priceDialogListener2 = changeDestinationPriceDialog.listener;
                if (priceDialogListener2 != null) {
                    priceDialogListener2.onCancelClick();
                }
                return Unit.INSTANCE;
            // This does the same as case 1, so id 2, for example, also cancels.
            default:
                ChangeDestinationPriceDialog.Companion companion2 = ChangeDestinationPriceDialog.Companion;
                ChangeDestinationPriceDialog.PriceDialogListener priceDialogListener3 = changeDestinationPriceDialog.listener;
                if (priceDialogListener3 != null) {
                    priceDialogListener3.onCancelClick();
                }
                return Unit.INSTANCE;
        }
    }
}
