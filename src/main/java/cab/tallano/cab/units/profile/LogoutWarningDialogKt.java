/*
 * Shows a logout confirmation dialog whose positive button closes it and then runs the caller's
 * callback, while the negative button only closes it. Both click subscriptions are collected in
 * one CompositeDisposable, and the dialog's dismiss listener disposes it. Tying cleanup to
 * dismissal covers both buttons and any other way the dialog closes. A null context skips
 * everything, and the caller gets no callback.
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

public final class LogoutWarningDialogKt {
    public static final void showLogoutWarningDialog(Context context, Function0<Unit> onPositiveButtonClicked) {
        // This container is local to the call, so the dismiss listener is the only place these
        // subscriptions are released.
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        if (context != null) {
            // The positive button uses the error-styled outline mode; display relies on
            // showOnBuild(true), since no show call follows.
            final TallanoDialog2 dialog = ((TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) new TallanoDialog2.Builder(context)).title(R.string.profile_logout_dialog_title)).description(R.string.profile_logout_dialog_description)).descriptionImage(R.drawable.common_illus_log_out)).positiveBtnText(R.string.profile_logout_dialog_positive_button_text)).positiveBtnMode(TallanoDialog2.ButtonMode.ERROR_OUTLINED)).negativeBtnText(R.string.profile_logout_dialog_negative_button_text)).negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL_OUTLINED)).showOnBuild(true)).showCancel(true)).build();
            Observable positiveClicks = dialog.positiveClick();
            if (positiveClicks != null) {
                final Function0<Unit> positiveCallback = onPositiveButtonClicked;
                Disposable subscribe = positiveClicks.subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit unit) {
                        // The dialog closes before the callback runs, so a logout triggered by the
                        // callback starts with the dialog already closing; a null callback only
                        // closes it.
                        dialog.dismiss();
                        if (positiveCallback != null) {
                            positiveCallback.invoke();
                        }
                    }
                });
                if (subscribe != null) {
                    compositeDisposable.add(subscribe);
                }
            }
            Observable negativeClicks = dialog.negativeClick();
            if (negativeClicks != null) {
                Disposable subscribe2 = negativeClicks.subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit unit) {
                        // Cancelling the logout just closes the dialog without telling the caller.
                        dialog.dismiss();
                    }
                });
                if (subscribe2 != null) {
                    compositeDisposable.add(subscribe2);
                }
            }
            // Disposing on dismissal, from either button handler or elsewhere, stops both
            // subscriptions and drops their captured dialog reference.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    compositeDisposable.dispose();
                }
            });
        }
    }
}
