/*
 * Shows a one-button dialog that reports the state of a destination change, with its title,
 * description and illustration chosen by the type given to setType(). show() builds the dialog in
 * one of two shapes, connects the confirm button to a StatusDialogListener and then fills in the
 * content for the type. setType() and setDialogListener() must be called first because show()
 * reads both. The button only reports onSubmitClick(), so closing goes through dismiss().
 */
package app.ui.price

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.resources11.StringResources
import app.ui.binding2.DialogChangeDestinationStatusBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import com.google.android.material.textview.MaterialTextView
import illustration.loadIllustration
import supernova.illustration.data.model.IllustrationRequest
import io.reactivex.disposables.CompositeDisposable

class ChangeDestinationStatusDialog(private val context: Context) {

    private var binding: DialogChangeDestinationStatusBinding? = null
    private var dialog: TallanoDialog2? = null
    private var descriptionText: MaterialTextView? = null
    private var titleText: MaterialTextView? = null
    private var listener: StatusDialogListener? = null
    /**
     * Created fresh in each show() and disposed in onDestroy(); it is null until the first show(),
     * so an earlier onDestroy() disposes nothing.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Stays 0 unless setType() is called. 0 matches no TYPE_ constant, so show() builds the
     * full-screen shape and leaves the layout's own texts and image unchanged.
     */
    private var type = 0
    private var image: AppCompatImageView? = null

    /** public methods */
    fun dismiss() {
        // onDismiss() is reported on every call, even when the dialog was never shown or has
        // already closed.
        dialog?.dismiss()
        listener?.onDismiss()
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    fun onDestroy() {
        binding = null
        disposables?.dispose()
    }

    fun setDialogListener(listener: StatusDialogListener?): ChangeDestinationStatusDialog {
        this.listener = listener
        return this
    }

    fun setType(type: Int): ChangeDestinationStatusDialog {
        this.type = type
        return this
    }

    fun show() {
        binding = DialogChangeDestinationStatusBinding.inflate(LayoutInflater.from(context))
        disposables = CompositeDisposable()
        binding?.root?.let {
            // Only TYPE_INFORM gets a dialog-level title and a compact window without the cancel
            // control. Every other value, unknown ones included, gets the full-screen shape, where
            // the title comes from the layout's title view.
            dialog = if (type == TYPE_INFORM) {
                TallanoDialog2.Builder(context)
                    .withCustomView()
                    .view(it)
                    .title(StringResources.change_destination_inform_to_driver)
                    .titleCentered(false)
                    .positiveBtnText(StringResources.got_it)
                    .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                    .fullScreen(false)
                    .cancelable(false)
                    .showCancel(false)
                    .build()
            } else {
                TallanoDialog2.Builder(context)
                    .withCustomView()
                    .view(it)
                    .positiveBtnText(StringResources.got_it)
                    .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                    .fullScreen(true)
                    .cancelable(false)
                    .showCancel(true)
                    .build()
            }
        }
        descriptionText = binding?.dialogChangeDestinationStatusDescriptionTv
        titleText = binding?.dialogChangeDestinationStatusTitleTv
        image = binding?.dialogImage
        dialog?.positiveClick()?.subscribe {
            listener?.onSubmitClick()
        }?.let { disposables?.add(it) }
        dialog?.show()
        listener?.onShow()
        when (type) {
            TYPE_ACCEPTED -> {
                titleText?.setText(StringResources.change_destination_ride_update)
                descriptionText?.setText(StringResources.change_destination_ride_updated_succussfully)
                image?.loadIllustration(IllustrationRequest(context.getString(StringResources.cab_destination_change_approved)))
            }
            TYPE_DECLINED -> {
                titleText?.setText(StringResources.change_destination_ride_changes_reject)
                descriptionText?.setText(StringResources.change_destination_driver_rejected_ride_changes)
                image?.loadIllustration(IllustrationRequest(context.getString(StringResources.cab_destination_change_rejected)))
            }
            TYPE_INFORM -> {
                // The title view is hidden because the dialog title already shows the text that
                // TYPE_PENDING puts into this view. Both types share the same description and
                // waiting illustration.
                titleText?.visibility = View.GONE
                descriptionText?.setText(
                    StringResources.change_destination_inform_ride_changes_to_driver_before_submit
                )
                image?.loadIllustration(
                    IllustrationRequest(context.getString(StringResources.cab_driver_approval_waiting))
                )
            }
            TYPE_PENDING -> {
                titleText?.setText(StringResources.change_destination_inform_to_driver)
                descriptionText?.setText(
                    StringResources.change_destination_inform_ride_changes_to_driver_before_submit
                )
                image?.loadIllustration(
                    IllustrationRequest(context.getString(StringResources.cab_driver_approval_waiting))
                )
            }
        }
    }

    /** interface */
    interface StatusDialogListener {
        fun onDismiss()

        fun onShow()

        fun onSubmitClick()
    }

    /**
     * Plain Int codes for setType(). Any other value falls through the when in show() without
     * setting any content.
     */
    companion object {
        const val TYPE_PENDING = 100
        const val TYPE_ACCEPTED = 101
        const val TYPE_DECLINED = 102
        const val TYPE_INFORM = 103
    }
}
