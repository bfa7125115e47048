/*
 * Shows a full-screen booking confirmation dialog with a caller-supplied description, built and
 * displayed in one builder chain. A positive click calls the listener but does not close the
 * dialog, while a negative click dismisses it. Both click subscriptions go into one
 * CompositeDisposable, which is disposed when the dialog is dismissed.
 */
package app.cab

import android.content.Context
import android.view.LayoutInflater

import app.resources11.StringResources
import app.ui.binding2.DialogConfirmBookingFirstTimeBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

fun showFirstTimeBookingConfirmationDialog(
    context: Context,
    description: String?,
    positiveBtnClickListener: () -> Unit,
) {
    // Collects the button subscriptions so the dismiss listener can release them together.
    val disposables = CompositeDisposable()
    val binding = DialogConfirmBookingFirstTimeBinding.inflate(LayoutInflater.from(context))

    binding.dialogConfirmBookingFirstTimeDescriptionTextview.text = description

    val dialog = TallanoDialog2.Builder(context)
        .positiveBtnText(context.getString(StringResources.dialog_confirm_booking_first_time_positive_button))
        .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
        .negativeBtnText(context.getString(StringResources.dialog_confirm_booking_first_time_negative_button))
        .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
        .withCustomView()
        .view(binding.root)
        .fullScreen(true)
        .showCancel(true)
        .showOnBuild(true)
        .build()

    // positiveClick() and negativeClick() may return null, so a subscription is only added when a
    // stream exists.
    dialog.positiveClick()?.subscribe {
        positiveBtnClickListener()
    }?.let {
        disposables.add(it)
    }
    dialog.negativeClick()?.subscribe {
        dialog.dismiss()
    }?.let {
        disposables.add(it)
    }

    dialog.setOnDismissListener {
        disposables.dispose()
    }
}
