/*
 * Shows a rounded bottom-sheet dialog that asks whether to cancel a pending ride request, and each
 * constructor inflates the layout and wires both clicks through init. Tapping the cancel area
 * swaps its label for a spinner and then reports to the listener. The listener must later call
 * hideLoading to bring the label back. Tapping return only reports to the listener. The listener
 * is attached after construction through setDialogListener, so a cancel tap before then still
 * shows the spinner but reports nothing.
 */
package cab.tallano.passenger.units.request_ride_waiting

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import cab.tallano.passenger.R
import cab.snapp.snappuikit.loading.TallanoLoading
import com.google.android.material.bottomsheet.BottomSheetDialog

class RideRequestCancellationBottomSheet : BottomSheetDialog {

    @BindView(R.id.cancel_ride_request_view)
    lateinit var cancelRequestView: ConstraintLayout
    @BindView(R.id.cancel_ride_request_loading)
    internal lateinit var loading: TallanoLoading
    @BindView(R.id.cancel_ride_request_cancel_tv)
    lateinit var cancelTv: AppCompatTextView
    @BindView(R.id.cancel_ride_request_return_tv)
    lateinit var returnTv: AppCompatTextView

    private var dialogListener: DialogListener? = null


    constructor (context: Context) : super(context) {
        init()
    }

    constructor (context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    constructor (context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener) {
        init()
    }



    /**
     * Binding must follow setContentView, because ButterKnife looks the annotated views up in the
     * layout that was just set.
     */
    fun init() {
        setContentView(cab.tallano.passenger.play.R.layout.dialog_cancel_ride_request)
        ButterKnife.bind(this, this)
        // Once tapped, the spinner stays visible and the label stays gone until hideLoading is
        // called.
        cancelRequestView.setOnClickListener { _ ->
            loading.visibility = View.VISIBLE
            cancelTv.visibility = View.GONE
            dialogListener?.onCancelRideClick()
        }
        returnTv.setOnClickListener { _ ->
            dialogListener?.onReturnClick()
        }
    }

    /**
     * Returns this so the call can be chained onto getInstance, and a later call replaces the
     * earlier listener.
     */
    fun setDialogListener(dialogListener: DialogListener): RideRequestCancellationBottomSheet {
        this.dialogListener = dialogListener
        return this
    }

    fun hideLoading() {
        loading.visibility = View.GONE
        cancelTv.visibility = View.VISIBLE
    }

    interface DialogListener {
        fun onCancelRideClick()

        fun onReturnClick()
    }

    companion object {
        /**
         * A null context is rejected with IllegalStateException, and the sheet is always built
         * with the RoundedBottomSheet theme.
         */
        fun getInstance(context: Context?): RideRequestCancellationBottomSheet {
            if (context == null) throw IllegalStateException("Context must not be null!!")
            return RideRequestCancellationBottomSheet(context, cab.tallano.passenger.play.R.style.RoundedBottomSheet)
        }
    }
}
