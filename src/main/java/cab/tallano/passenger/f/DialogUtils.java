/*
 * Builds the SIM recharge dialogs through one private helper. The helper makes an AlertDialog with
 * a message and one or two buttons, shows it and returns it. Each public method formats its string
 * resource with the caller's values and passes the caller's listeners as the buttons' handlers.
 */
package cab.tallano.passenger.f;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cab.tallano.passenger.play.R;

/**
 * The SIM recharge dialogs: each shows its message and hands its buttons' clicks to the caller's
 * listeners; the caller dismisses it.
 */
public final class DialogUtils {

    /**
     * Private, so the class is never instantiated and only its static methods are used.
     */
    private DialogUtils() {
    }

    private static Dialog show(Context context, String message, int positiveText, View.OnClickListener positive,
                               int negativeText, View.OnClickListener negative) {
        // Not cancellable, so back or a tap outside cannot close the dialog; the user must press a
        // button. The listener receives null as its View, not the pressed button.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> positive.onClick(null));
        // A null negative listener means a one-button dialog, and negativeText is then ignored;
        // this is why the success and failure dialogs pass 0.
        if (negative != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> negative.onClick(null));
        }
        return builder.show();
    }

    public static Dialog showConfirmationChargeDialog(Context context, String chargeAmount, String cellPhoneNumber,
                                                      String carrierName, int carrierIconRes,
                                                      View.OnClickListener onNegativeButtonClickListener,
                                                      View.OnClickListener onPositiveButtonClicked) {
        // The amount, number and carrier name fill the confirm message's format arguments in this
        // order.
        Dialog dialog = show(context, context.getString(R.string.tallano_charge_confirm_message, chargeAmount, cellPhoneNumber, carrierName),
                R.string.tallano_charge_confirm, onPositiveButtonClicked, R.string.tallano_charge_cancel, onNegativeButtonClickListener);
        // The carrier icon is set on the dialog that show() returned, so it is already on screen
        // when the icon is applied.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).setIcon(carrierIconRes);
        }
        return dialog;
    }

    public static Dialog showSuccessRechargeDialog(Context context, String txtAmount, String carrierName,
                                                   View.OnClickListener onPositiveButtonClicked) {
        // The success dialog has one button, so OK is the only way for the user to leave it.
        return show(context, context.getString(R.string.tallano_charge_success_message, txtAmount, carrierName),
                R.string.tallano_charge_ok, onPositiveButtonClicked, 0, null);
    }

    public static Dialog showCreditIsNotEnoughDialog(Context context, View.OnClickListener onNegativeButtonClickListener,
                                                     View.OnClickListener onPositiveButtonClicked) {
        // Adding credit is the positive action and cancel is the negative one; the caller decides
        // what each one does.
        return show(context, context.getString(R.string.tallano_charge_credit_not_enough_message),
                R.string.tallano_charge_add_credit, onPositiveButtonClicked, R.string.tallano_charge_cancel, onNegativeButtonClickListener);
    }

    public static Dialog showFailRechargeDialog(Context context, View.OnClickListener onRetryButtonClicked) {
        // Retry is the only button, so the caller's retry listener runs whenever the user leaves
        // the failure dialog.
        return show(context, context.getString(R.string.tallano_charge_failed_message),
                R.string.tallano_charge_retry, onRetryButtonClicked, 0, null);
    }
}
