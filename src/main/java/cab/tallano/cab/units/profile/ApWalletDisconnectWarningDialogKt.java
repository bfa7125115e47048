/*
 * Shows a warning dialog with a title, a description, an illustration and two buttons, and handles
 * its button clicks through Rx subscriptions. The positive button closes the dialog and then runs
 * the caller's callback. The negative button only closes it. Both subscriptions go into one
 * CompositeDisposable, and the dialog's dismiss listener disposes it, so the subscriptions end
 * when the dialog goes away.
 */
package cab.tallano.cab.units.profile;

import android.content.Context;
import android.content.DialogInterface;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApWalletDisconnectWarningDialogKt {
    public static final void showApWalletDisconnectWarningDialog(Context context, Function0<Unit> onPositiveButtonClicked) {
        // The container is created before the null check, so with a null context it stays empty
        // and no dialog is built or subscribed.
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        if (context != null) {
            // Nothing below calls a show method, so displaying the dialog depends on
            // showOnBuild(true) in the builder; showCancel(true) is also set.
            final TallanoDialog2 dialog = ((TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) new TallanoDialog2.Builder(context)).title(R.string.profile_ap_wallet_change_dialog_title)).description(R.string.profile_ap_wallet_change_dialog_description)).descriptionImage(R.drawable.common_illus_cab_ap_payment_error)).positiveBtnText(R.string.profile_ap_wallet_change_dialog_positive_button_text)).positiveBtnMode(2002)).negativeBtnText(R.string.profile_ap_wallet_change_dialog_negative_button_text)).negativeBtnMode(2004)).showCancel(true)).showOnBuild(true)).build();
            Observable negativeClicks = dialog.negativeClick();
            if (negativeClicks != null) {
                Disposable subscribe = negativeClicks.subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit unit) {
                        // The negative button only closes the dialog; the caller is never told
                        // about this choice.
                        dialog.dismiss();
                    }
                });
                if (subscribe != null) {
                    compositeDisposable.add(subscribe);
                }
            }
            Observable positiveClicks = dialog.positiveClick();
            if (positiveClicks != null) {
                final Function0<Unit> positiveCallback = onPositiveButtonClicked;
                Disposable subscribe2 = positiveClicks.subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit unit) {
                        // The dialog is closed before the callback runs; with a null callback the
                        // button just closes the dialog.
                        dialog.dismiss();
                        if (positiveCallback != null) {
                            positiveCallback.invoke();
                        }
                    }
                });
                if (subscribe2 != null) {
                    compositeDisposable.add(subscribe2);
                }
            }
            // Disposing here, whichever way the dialog is dismissed, releases both click
            // subscriptions and the dialog reference their consumers capture.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    compositeDisposable.dispose();
                }
            });
        }
    }
}
