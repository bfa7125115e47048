/*
 * Runs the teardown for whichever dialog was dismissed, picking the branch by kind and casting the
 * three untyped constructor values to the types that branch expects; values that do not match the
 * kind throw a ClassCastException when the dialog is dismissed.
 */
package home.interactor

import android.app.Dialog
import android.content.DialogInterface
import app.cab.RideFormListener
import app.ui.binding2.DialogRideForFriendBinding
import app.ui.extensions.hideSoftKeyboard
import cab.snapp.cab.units.footer.cab_service_type.RideForFriendInformationDialog
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.superapp.home.impl.presentation.HomeView
import phone.validation.PhoneNumberUtils
import screen.tracking.DialogTracker
import io.reactivex.disposables.CompositeDisposable as b_2

/**
 * Dismiss actions for three dialogs, selected by [kind].
 *
 * @param kind 0 = web view error dialog on the home screen.
 *             1 = ride-for-friend information dialog.
 *             otherwise = shown-dialog bookkeeping.
 */
class DialogDismissListener(
    private val first: Any,
    private val second: Any,
    private val kind: Int,
    private val third: Any,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        when (kind) {
            0 -> {
                val dialog = first as TallanoDialog2
                // Drops the key listener and clears every subscription held in the composite
                // before the presenter is told; the presenter call is skipped when the view has
                // none.
                dialog.setOnKeyListener(null)
                (second as b_2).clear()
                val presenter = (third as HomeView).presenter
                presenter?.onWebViewErrorDialogDismiss()
            }
            1 -> {
                val binding = first as DialogRideForFriendBinding
                // Name and normalized phone are read and passed to the listener before the text
                // watchers are removed, so the caller gets what was in the fields when the dialog
                // closed.
                val phone = PhoneNumberUtils.normalizeCellphone(binding.rffNumberEt.getText().toString())
                val name = binding.rffNameEt.getText().toString()
                (second as RideFormListener).onDialogClosed(name, phone)
                val dialog = third as RideForFriendInformationDialog
                binding.rffNameEt.removeTextChangedListener(dialog.nameWatcher)
                binding.rffNumberEt.removeTextChangedListener(dialog.numberWatcher)
                hideSoftKeyboard(binding.getRoot())
            }
            else -> {
                val tracker = first as DialogTracker
                val screenTag = second as String
                val dialog = third as Dialog
                // Reports the screen tag as stopped and removes the dialog, so the tracker no
                // longer holds it among shown dialogs.
                tracker.tracker.onScreenStopped(screenTag)
                tracker.shownDialogs.remove(dialog)
            }
        }
    }
}
