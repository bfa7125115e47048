/*
 * Builds the too-many-requests dialog with showOnBuild set and wires its positive button to
 * dismiss it. A null context produces no dialog and a null return. The click subscription is
 * collected in a CompositeDisposable, which is disposed when the dialog is dismissed, so the
 * subscription ends with the dialog.
 */
package cab.snapp.authentication.units.signup;

import android.content.Context;
import android.content.DialogInterface;

import cab.tallano.authentication.R;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class TooManyRequestErrorDialogKt {
    public static final TallanoDialog2 showTooManyRequestErrorDialog(Context context) {
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        // cancelable(true) lets the dialog close without the positive button being pressed.
        final TallanoDialog2 errorDialog = context != null
                ? new TallanoDialog2.Builder(context)
                        .title(R.string.signup_revamp_view_too_many_requests_dialog_title)
                        .description(R.string.signup_revamp_view_too_many_requests_dialog_description)
                        .positiveBtnText(R.string.signup_revamp_view_too_many_requests_dialog_positive_btn_text)
                        .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY_OUTLINED)
                        .descriptionImage(R.drawable.common_illus_authentication_sms_number_limit)
                        .cancelable(true)
                        .showOnBuild(true)
                        .build()
                : null;
        if (context != null && errorDialog != null) {
            final Observable<Unit> positiveObservable = errorDialog.positiveClick();
                if (positiveObservable != null) {
                    final Disposable disposable = positiveObservable.subscribe(new Consumer<Unit>() {
                        @Override
                        public final void accept(Unit unit) {
                            // Clicking the positive button dismisses the dialog, which fires the
                            // dismiss listener set below and disposes this subscription.
                            final TallanoDialog2 currentDialog = errorDialog;
                            if (currentDialog != null) {
                                currentDialog.dismiss();
                            }

                        }
                    });
                    if (disposable != null) {
                        compositeDisposable.add(disposable);
                    }
                }

            // Disposing on dismiss ends the click subscription. After that, the
            // CompositeDisposable also disposes anything added to it later, as RxJava does for a
            // disposed composite.
            errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialog) {
                    compositeDisposable.dispose();
                }
            });
        }

        return errorDialog;
    }
}
