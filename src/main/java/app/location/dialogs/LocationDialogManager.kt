/*
 * Keeps one dialog per kind, covering no location and no permission, and wires each dialog's
 * buttons to caller callbacks. Each show method inflates a fresh layout and builds a dialog
 * through the companion builder. It then subscribes to the positive, negative and cancel click
 * streams before calling show. Every handler calls the callback first, then dismisses and cancels
 * the dialog held in the field at click time. dismissAll closes whichever dialogs are stored.
 */
package app.location.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.location.databinding.DialogNoLocationBinding
import cab.tallano.passenger.PassengerStringResources as LocationStrings
import cab.tallano.snappuikit.dialog.TallanoDialog2

class LocationDialogManager {
    /**
     * Holds the last dialog built; it is null until the first show and is never cleared, so later
     * calls rely on isShowing instead.
     */
    private var noLocationDialog: TallanoDialog2? = null
    /**
     * Set by showNoPermissionDialog; follows the same lifecycle as noLocationDialog.
     */
    private var noPermissionDialog: TallanoDialog2? = null

    /**
     * A field that was never set is skipped by the null-checking calls, so this can run before any
     * dialog is shown.
     */
    fun dismissAll() {
        noLocationDialog?.dismiss()
        noLocationDialog?.cancel()
        noPermissionDialog?.dismiss()
        noPermissionDialog?.cancel()
    }

    /**
     * Shows the no location dialog if it is not already showing.
     *
     * @param context the context.
     * @param onPositiveActionClick The positive action callback.
     * @param onNegativeActionClick The negative and cancel action callback.
     */
    fun showNoLocationDialog(context: Context, onPositiveActionClick: View.OnClickListener?, onNegativeActionClick: View.OnClickListener?) {
        // Example: a second call while the first dialog is visible does nothing; after it closes,
        // the next call replaces both the dialog and its binding.
        if (noLocationDialog == null || noLocationDialog?.isShowing == false) {
            val dialogNoLocationBinding = DialogNoLocationBinding.inflate(LayoutInflater.from(context), null, false)
            noLocationDialog = buildNoLocationDialog(context, dialogNoLocationBinding)
            // The callback receives the dialog's root view as the clicked View, not the button
            // itself.
            noLocationDialog?.positiveClick()?.subscribe {
                onPositiveActionClick?.onClick(dialogNoLocationBinding.root)
                noLocationDialog?.dismiss()
                noLocationDialog?.cancel()
            }
            noLocationDialog?.negativeClick()?.subscribe {
                onNegativeActionClick?.onClick(dialogNoLocationBinding.root)
                noLocationDialog?.dismiss()
                noLocationDialog?.cancel()
            }
            // The cancel control reports through the negative callback, so callers see the same
            // event for dismiss and cancel.
            noLocationDialog?.cancelClick()?.subscribe {
                onNegativeActionClick?.onClick(dialogNoLocationBinding.root)
                noLocationDialog?.dismiss()
                noLocationDialog?.cancel()
            }
            noLocationDialog?.show()
        }
    }

    /**
     * Shows the no permission dialog if it is not already showing.
     *
     * @param context the context.
     * @param onPositiveActionClick The positive action callback.
     * @param onNegativeActionClick The negative and cancel action callback.
     */
    fun showNoPermissionDialog(
        context: Context,
        onPositiveActionClick: View.OnClickListener?,
        onNegativeActionClick: View.OnClickListener?
    ) {
        if (noPermissionDialog == null || noPermissionDialog?.isShowing == false) {
            val dialogNoLocationBinding = DialogNoLocationBinding.inflate(LayoutInflater.from(context), null, false)
            // Uses the same layout and builder as the no-location dialog, so both dialogs have
            // identical texts and buttons; only the stored field differs.
            noPermissionDialog = buildNoLocationDialog(context, dialogNoLocationBinding)
            noPermissionDialog?.positiveClick()?.subscribe {
                onPositiveActionClick?.onClick(dialogNoLocationBinding.root)
                noPermissionDialog?.dismiss()
                noPermissionDialog?.cancel()
            }
            noPermissionDialog?.negativeClick()?.subscribe {
                onNegativeActionClick?.onClick(dialogNoLocationBinding.root)
                noPermissionDialog?.dismiss()
                noPermissionDialog?.cancel()
            }
            noPermissionDialog?.cancelClick()?.subscribe {
                onNegativeActionClick?.onClick(dialogNoLocationBinding.root)
                noPermissionDialog?.dismiss()
                noPermissionDialog?.cancel()
            }
            noPermissionDialog?.show()
        }
    }

    companion object {
        /**
         * Puts the passed binding's root inside the dialog, so the view handed to callbacks is the
         * one on screen. The confirm button is primary, the dismiss button is normal, and the
         * dialog is full screen and cancelable.
         */
        private fun buildNoLocationDialog(
            context: Context,
            binding: DialogNoLocationBinding
        ): TallanoDialog2 {
            return TallanoDialog2.Builder(context)
                .positiveBtnText(LocationStrings.no_location_confirm)
                .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
                .negativeBtnText(LocationStrings.no_location_dismiss)
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                .withCustomView().view(binding.root)
                .fullScreen(true)
                .cancelable(true)
                .showCancel(true)
                .build()
        }
    }
}
