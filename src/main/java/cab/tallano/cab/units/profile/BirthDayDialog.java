/*
 * Wraps a date-picker dialog that reports a chosen birth date string to the caller. show() builds
 * and displays the dialog and stores each date the picker emits in temporaryBirthDay. On confirm,
 * it passes the latest stored date to the callback. Both subscriptions go into
 * compositeDisposable, and dismiss() disposes them and closes the dialog. The confirm handler
 * never closes the dialog itself, so the caller decides when to call dismiss().
 */
package cab.tallano.cab.units.profile;

import android.annotation.SuppressLint;
import android.content.Context;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BirthDayDialog {
    /**
     * Null before show() builds a dialog and again after dismiss(); the date subscription in
     * show() reads it back from here.
     */
    public TallanoDialog2 birthdayDialog;
    /**
     * Replaced with a fresh instance on every show(); dismiss() disposes only the current one.
     */
    public CompositeDisposable compositeDisposable;
    public final Context context;
    public final Function1<String, Unit> onPositiveButtonClicked;
    /**
     * Holds the last string the picker emitted and stays null until the first selection; nothing
     * in this class resets it, so it carries over to later show() calls on the same instance.
     */
    public String temporaryBirthDay;

    public BirthDayDialog(Context context, Function1<? super String, Unit> onPositiveButtonClicked) {
        this.context = context;
        // The unchecked cast only narrows the wildcard; the callback is only ever invoked with a
        // String.
        this.onPositiveButtonClicked = (Function1<String, Unit>) onPositiveButtonClicked;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Function1<String, Unit> getOnPositiveButtonClicked() {
        return this.onPositiveButtonClicked;
    }

    @SuppressLint({"CheckResult"})
    public final void show() {
        // The container is made even when context is null, so after any show() call dismiss() has
        // a container to dispose.
        this.compositeDisposable = new CompositeDisposable();
        Context dialogContext = this.context;
        if (dialogContext != null) {
            // Only a confirm button and a date picker are configured; with no negative button,
            // closing goes through cancel or dismiss().
            TallanoDialog2 dialog = ((TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) (TallanoDialog2.Builder) ((TallanoDialog2.DialogHandlerDelegate) new TallanoDialog2.Builder(dialogContext)).title(R.string.profile_birth_date_title)).positiveBtnText(R.string.confirm)).positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)).showOnBuild(true)).showCancel(true)).showCancel(true)).withDatePicker().build();
            this.birthdayDialog = dialog;
            if (dialog != null) {
                Observable positiveClicks = dialog.positiveClick();
                if (positiveClicks != null) {
                    // Confirming does not close the dialog, so the user can confirm more than once
                    // and each confirm repeats the callback.
                    Disposable subscribe = positiveClicks.subscribe(new Consumer<Unit>() {
                        @Override
                        public final void accept(Unit unit) {
                            // Only report a date once the user has picked one
                            String localTemporaryBirthDay = BirthDayDialog.this.temporaryBirthDay;
                            if (localTemporaryBirthDay != null) {
                                Function1<String, Unit> positiveCallback = BirthDayDialog.this.getOnPositiveButtonClicked();
                                if (positiveCallback != null) {
                                    positiveCallback.invoke(localTemporaryBirthDay);
                                }
                            }
                        }
                    });
                    if (subscribe != null) {
                        CompositeDisposable disposables = this.compositeDisposable;
                        if (disposables != null) {
                            disposables.add(subscribe);
                        }
                    }
                }
            }
            TallanoDialog2 currentDialog = this.birthdayDialog;
            if (currentDialog != null) {
                Observable dateSelections = currentDialog.dateSelect();
                if (dateSelections != null) {
                    Disposable subscribe2 = dateSelections.subscribe(new Consumer<String>() {
                        @Override
                        public final void accept(String date) {
                            // Each selection overwrites the previous one, so picking two dates and
                            // then confirming sends only the second.
                            BirthDayDialog.this.temporaryBirthDay = date;
                        }
                    });
                    if (subscribe2 != null) {
                        CompositeDisposable disposables = this.compositeDisposable;
                        if (disposables != null) {
                            disposables.add(subscribe2);
                        }
                    }
                }
            }
        }
    }

    public final void dismiss() {
        // The subscriptions are disposed first, so no click or date handler runs once this method
        // starts closing the dialog.
        CompositeDisposable disposables = this.compositeDisposable;
        if (disposables != null) {
            disposables.dispose();
        }
        TallanoDialog2 dialog = this.birthdayDialog;
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
        // Clearing the reference makes a repeat dismiss() skip the dialog calls and keeps the
        // closed dialog from being reused.
        this.birthdayDialog = null;
    }
}
