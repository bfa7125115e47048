package cab.tallano.core.helper.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cab.tallano.core.R
import cab.snapp.core.databinding.NoLocationMapDialogBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2

/**
 * Helper class to manage map-related dialogs.
 */
class LocationDialogHelper {
    /**
     * Each field holds the latest dialog of its kind, used by the isShowing guard and by
     * dismissAll.
     */
    private var noPermissionDialog: TallanoDialog2? = null
    private var noLocationDialog: TallanoDialog2? = null

    /**
     * Creates a dialog indicating the absence of location.
     *
     * @param context The context to use for creating the dialog.
     * @param binding The view binding for the dialog layout.
     * @return The created dialog.
     */
    fun createNoLocationDialog(context: Context, binding: NoLocationMapDialogBinding): TallanoDialog2 {
        // Both dialogs are built here, so they share one layout and one set of button texts and
        // modes.
        return TallanoDialog2.Builder(context)
            .positiveBtnText(R.string.no_location_confirm)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .negativeBtnText(R.string.no_location_dismiss)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .withCustomView()
            .view(binding.root)
            .fullScreen(true)
            .cancelable(true)
            .showCancel(true)
            .build()
    }

    /**
     * Dismisses both no-permission and no-location dialogs.
     */
    fun dismissAll() {
        // A dialog that was never shown is null here and is skipped.
        noLocationDialog?.apply {
            dismiss()
            cancel()
        }

        noPermissionDialog?.apply {
            dismiss()
            cancel()
        }
    }

    /**
     * Shows a dialog when the user has not granted location permission.
     *
     * @param context The context to use for creating the dialog.
     * @param noPermissionPositiveClick Click listener for the positive button in the no-permission dialog.
     * @param noPermissionDismissClick Click listener for the dismiss button in the no-permission dialog.
     */
    fun showNoPermissionDialog(
        context: Context,
        noPermissionPositiveClick: View.OnClickListener?,
        noPermissionDismissClick: View.OnClickListener?
    ) {
        fun onDismissClicked(view: ViewGroup) {
            // The caller's listener runs before the dialog closes, while the dialog is still
            // showing.
            noPermissionDismissClick?.onClick(view)
            noPermissionDialog?.apply {
                dismiss()
                cancel()
            }
        }

        fun onPositiveClicked(view: View) {
            noPermissionPositiveClick?.onClick(view)
            noPermissionDialog?.apply {
                dismiss()
                cancel()
            }
        }

        // A second call while this dialog is still on screen does nothing, so dialogs never stack.
        // Once it has been dismissed, a new dialog is built and replaces the stored one.
        if (noPermissionDialog?.isShowing == true) return

        // The layout is inflated with no parent so the dialog can attach its root as content. A
        // fresh binding is made on each call.
        val binding = NoLocationMapDialogBinding.inflate(LayoutInflater.from(context), null, false)

        noPermissionDialog = createNoLocationDialog(context, binding)
        noPermissionDialog?.let { dialog ->
            dialog.positiveClick()?.subscribe { onPositiveClicked(binding.root) }
            dialog.negativeClick()?.subscribe { onDismissClicked(binding.root) }
            // The cancel control goes through the dismiss path, so the caller handles cancel and
            // negative the same way.
            dialog.cancelClick()?.subscribe { onDismissClicked(binding.root) }
            dialog.show()
        }
    }

    /**
     * Shows a dialog when the user has not allowed turning on location.
     *
     * @param context The context to use for creating the dialog.
     * @param noLocationPositiveClick Click listener for the positive button in the no-location dialog.
     * @param noLocationDismissClick Click listener for the dismiss button in the no-location dialog.
     */
    fun showNoLocationDialog(
        context: Context,
        noLocationPositiveClick: View.OnClickListener?,
        noLocationDismissClick: View.OnClickListener?
    ) {
        fun onDismissClicked(view: ViewGroup) {
            noLocationDismissClick?.onClick(view)
            noLocationDialog?.apply {
                dismiss()
                cancel()
            }
        }

        fun onPositiveClicked(view: View) {
            noLocationPositiveClick?.onClick(view)
            noLocationDialog?.apply {
                dismiss()
                cancel()
            }
        }

        // Same guard as the no-permission dialog.
        if (noLocationDialog?.isShowing == true) return

        val binding = NoLocationMapDialogBinding.inflate(LayoutInflater.from(context), null, false)

        noLocationDialog = createNoLocationDialog(context, binding)
        noLocationDialog?.let { dialog ->
            dialog.positiveClick()?.subscribe { onPositiveClicked(binding.root) }
            dialog.negativeClick()?.subscribe { onDismissClicked(binding.root) }
            dialog.cancelClick()?.subscribe { onDismissClicked(binding.root) }
            dialog.show()
        }
    }
}
