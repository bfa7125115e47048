/*
 * Builds and shows a destination-change status dialog whose title, description and illustration
 * depend on an integer type. Callers get an instance from getInstance, chain setType and
 * setDialogListener, then call show. show inflates the binding, builds the TallanoDialog2, routes
 * positive-button clicks to the listener and fills the views. dismiss and isShowing work on the
 * dialog that show creates, so calling either before show throws NullPointerException. onDestroy
 * drops the binding and disposes the click subscription.
 */
package cab.snapp.cab.units.change_destination.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import cab.tallano.cab.R;
import cab.snapp.cab.databinding.DialogChangeDestinationStatusBinding;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

import com.google.android.material.textview.MaterialTextView;

import io.reactivex.disposables.CompositeDisposable;

public class ChangeDestinationStatusDialog {

    /**
     * Type codes that show compares against, both to pick the dialog style and to pick the texts
     * and image.
     */
    public static final int TYPE_PENDING = 100;
    public static final int TYPE_ACCEPTED = 101;
    public static final int TYPE_DECLINED = 102;
    //for informing the driver
    public static final int TYPE_INFORM = 103;
    public final Context context;
    /**
     * Stays 0 until setType is called. Since 0 matches no constant, show then builds the
     * full-screen variant and the switch sets no text or image, leaving whatever the layout holds.
     */
    public int type;
    public DialogListener dialogListener;
    public TallanoDialog2 statusDialog;
    public DialogChangeDestinationStatusBinding binding;
    public CompositeDisposable compositeDisposable;
    public MaterialTextView titleTv;
    public MaterialTextView descriptionTv;
    public AppCompatImageView dialogImage;

    public ChangeDestinationStatusDialog(@NonNull final Context context) {
        this.context = context;
    }

    /**
     * Checks for a null context here, so the failure happens at creation instead of later inside
     * show, where LayoutInflater.from(context) needs it.
     */
    public static ChangeDestinationStatusDialog getInstance(final Context context) {
        if (context == null) {
            throw new IllegalStateException("Context mus nut be null!!");
        }
        return new ChangeDestinationStatusDialog(context);
    }

    /**
     * Closes the dialog before notifying the listener. In the shown code this is the only place
     * onDismiss is called, so a dialog closed some other way does not trigger it.
     */
    public void dismiss() {
        statusDialog.dismiss();
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }

    public boolean isShowing() {
        return statusDialog.isShowing();
    }

    /**
     * Disposing the composite ends the positiveClick subscription, so the listener gets no further
     * onSubmitClick calls. statusDialog itself is left untouched.
     */
    public void onDestroy() {
        binding = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    public ChangeDestinationStatusDialog setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    /**
     * Returns this for chaining. It must be called before show, which reads type once to choose
     * the builder and the texts.
     */
    public ChangeDestinationStatusDialog setType(int type) {
        this.type = type;
        return this;
    }

    public void show() {
        binding = DialogChangeDestinationStatusBinding.inflate(LayoutInflater.from(context));
        compositeDisposable = new CompositeDisposable();
        // TYPE_INFORM gets a non-full-screen dialog with a builder title and no cancel control.
        // Every other value gets a full-screen dialog with cancel shown, and its title comes from
        // the layout's title view.
        if (type == TYPE_INFORM) {
            statusDialog = new TallanoDialog2.Builder(context)
                    .withCustomView()
                    .view(binding.getRoot())
                    .title(R.string.change_destination_inform_to_driver)
                    .titleCentered(false)
                    .positiveBtnText(R.string.got_it)
                    .positiveBtnMode(2002)
                    .fullScreen(false)
                    .cancelable(false)
                    .showCancel(false)
                    .build();
        } else {
            statusDialog = new TallanoDialog2.Builder(context)
                    .withCustomView()
                    .view(binding.getRoot())
                    .positiveBtnText(R.string.got_it)
                    .positiveBtnMode(2002)
                    .fullScreen(true)
                    .cancelable(false)
                    .showCancel(true)
                    .build();
        }

        descriptionTv = binding.dialogChangeDestinationStatusDescriptionTv;
        titleTv = binding.dialogChangeDestinationStatusTitleTv;
        dialogImage = binding.dialogImage;

        // A positive click only forwards to onSubmitClick. It does not close the dialog, so the
        // listener has to call dismiss if it wants that.
        compositeDisposable.add(statusDialog.positiveClick().subscribe(dialog -> {
            if (dialogListener != null) {
                dialogListener.onSubmitClick();
            }
        }));
        // The dialog is shown and onShow fires before the switch fills the views, so the content
        // is set after display.
        statusDialog.show();
        if (dialogListener != null) {
            dialogListener.onShow();
        }
        switch (type) {
            case TYPE_ACCEPTED: {
                titleTv.setText(R.string.change_destination_ride_update);
                descriptionTv.setText(R.string.change_destination_ride_updated_succussfully);
                dialogImage.setImageResource(R.drawable.common_illus_destination_change_approved);
                break;
            }
            case TYPE_PENDING: {
                titleTv.setText(R.string.change_destination_inform_to_driver);
                descriptionTv.setText(R.string.change_destination_inform_ride_changes_to_driver_before_submit);
                dialogImage.setImageResource(R.drawable.common_illus_driver_approval_waiting);
                break;
            }
            case TYPE_DECLINED: {
                titleTv.setText(R.string.change_destination_ride_changes_reject);
                descriptionTv.setText(R.string.change_destination_driver_rejected_ride_changes);
                dialogImage.setImageResource(R.drawable.common_illus_destination_change_rejected);
                break;
            }
            case TYPE_INFORM: {
                // The title view is hidden because the TYPE_INFORM builder already sets the same
                // string as the dialog title.
                titleTv.setVisibility(View.GONE);
                descriptionTv.setText(R.string.change_destination_inform_ride_changes_to_driver_before_submit);
                dialogImage.setImageResource(R.drawable.common_illus_driver_approval_waiting);
            }
        }

    }

    /**
     * Callbacks for the three lifecycle points: show, positive-button click and dismiss through
     * this class.
     */
    public interface DialogListener {
        void onSubmitClick();

        void onDismiss();

        void onShow();
    }
}
