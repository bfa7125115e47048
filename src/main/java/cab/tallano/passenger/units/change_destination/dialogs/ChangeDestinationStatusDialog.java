/*
 * Bottom sheet dialog that shows one of four fixed title and description pairs, chosen by an
 * integer type code. It reports submit clicks, showing and dismissing to an optional listener.
 * Callers get an instance from getInstance, chain setDialogListener and setType, then call show.
 * The texts are written only inside show, so the type set last before show decides what appears,
 * and calling setType while the dialog is visible changes nothing until the next show.
 */
package cab.tallano.passenger.units.change_destination.dialogs;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cab.tallano.passenger.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ChangeDestinationStatusDialog extends BottomSheetDialog {
    /**
     * Type codes run from 100 to 103. Any other value, including the default 0 when setType is
     * never called, matches no case in show and leaves the texts as they are.
     */
    public static final int TYPE_PENDING = 100;
    public static final int TYPE_ACCEPTED = 101;
    public static final int TYPE_DECLINED = 102;
    public static final int TYPE_INFORM = 103;
    /**
     * Filled by ButterKnife.bind in the constructor, before any public method can be reached.
     */
    @BindView(R.id.dialog_change_destination_status_description_tv)
    AppCompatTextView descriptionTv;
    @BindView(R.id.dialog_change_destination_status_title_tv)
    AppCompatTextView titleTv;
    private DialogListener dialogListener;
    private int type;

    /**
     * Forwards the click only when a listener is set. The dialog does not dismiss itself here, so
     * closing it is up to the listener.
     */
    @OnClick(R.id.dialog_change_destination_status_submit_button)
    void onSubmitClick() {
        if (dialogListener != null) {
            dialogListener.onSubmitClick();
        }
    }

    /**
     * Private, so instances come only from getInstance. The content view is set before binding
     * because the bound ids must already exist in the window.
     */
    private ChangeDestinationStatusDialog(Context context) {
        super(context, cab.tallano.passenger.play.R.style.RoundedBottomSheetDialog);
        setContentView(cab.tallano.passenger.play.R.layout.dialog_change_destination_status);
        ButterKnife.bind(this, this);
    }

    /**
     * create instance of this dialog
     */
    public static ChangeDestinationStatusDialog getInstance(Context context) {
        // A null context is rejected here with IllegalStateException instead of being passed to
        // the superclass.
        if (context != null) {
            return new ChangeDestinationStatusDialog(context);
        } else {
            throw new IllegalStateException("Context mus nut be null!!");
        }
    }

    /**
     * set listener for this dialog.
     */
    public ChangeDestinationStatusDialog setDialogListener(DialogListener dialogListener) {
        // Returns this so calls can be chained. Passing null turns the callbacks off, since every
        // call site checks for null.
        this.dialogListener = dialogListener;
        return this;
    }

    /**
     * set type of status dialog change destination.
     *
     * @param type one of the TYPE_ constants
     */
    public ChangeDestinationStatusDialog setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * fill texts for the current type, then call super of show bottom sheet dialog
     */
    @Override
    public void show() {
        // For example, setType(TYPE_DECLINED) followed by show() writes the rejected-changes title
        // and description before the sheet appears.
        switch (type) {
            case TYPE_PENDING:
                titleTv.setText(cab.tallano.passenger.play.R.string.change_destination_pending_for_driver_submit);
                descriptionTv.setText(cab.tallano.passenger.play.R.string.change_destination_these_changes_will_submit_after_driver_accept);
                break;
            case TYPE_ACCEPTED:
                titleTv.setText(cab.tallano.passenger.play.R.string.change_destination_ride_update);
                descriptionTv.setText(cab.tallano.passenger.play.R.string.change_destination_ride_updated_succussfully);
                break;
            case TYPE_DECLINED:
                titleTv.setText(cab.tallano.passenger.play.R.string.change_destination_ride_changes_reject);
                descriptionTv.setText(cab.tallano.passenger.play.R.string.change_destination_driver_rejected_ride_changes);
                break;
            case TYPE_INFORM:
                titleTv.setText(cab.tallano.passenger.play.R.string.change_destination_inform_to_driver);
                descriptionTv.setText(cab.tallano.passenger.play.R.string.change_destination_inform_ride_changes_to_driver_before_submit);
                break;
        }
        // onShow runs after super.show, so the listener sees a dialog that is already displayed.
        super.show();
        if (dialogListener != null) {
            dialogListener.onShow();
        }
    }

    /**
     * call super of dismiss bottom sheet dialog
     */
    @Override
    public void dismiss() {
        // onDismiss runs after super.dismiss on every call, with no check of whether the dialog
        // was showing.
        super.dismiss();
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }


    /**
     * Receives the dialog's submit click, and is told after each show and each dismiss.
     */
    public interface DialogListener {
        void onSubmitClick();

        /**
         * call after show bottom sheet dialog.
         */
        void onShow();

        /**
         * call after dismiss bottom sheet dialog
         */
        void onDismiss();
    }
}
