/*
 * Shows a full-screen booking confirmation dialog with a custom layout. The negative button
 * dismisses it, the positive button runs the given callback, and dismissing the dialog disposes
 * both click subscriptions.
 */
package app.cab

import android.content.Context
import android.view.LayoutInflater
import app.resources11.StringResources
import app.ui.binding2.DialogConfirmBookingRoseBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

fun showTallanoRoseBookingConfirmationDialog(
    context: Context,
    positiveBtnClickListener: () -> Unit,
) {
    val disposables = CompositeDisposable()
    val binding = DialogConfirmBookingRoseBinding.inflate(LayoutInflater.from(context))
    // showOnBuild(true) makes build display the dialog, so no separate show call follows.
    val dialog = TallanoDialog2.Builder(context)
        .positiveBtnText(context.getString(StringResources.dialog_tallano_rose_positive_button))
        .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
        .negativeBtnText(context.getString(StringResources.dialog_tallano_rose_negative_button))
        .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
        .withCustomView()
        .view(binding.root)
        .fullScreen(true)
        .showOnBuild(true)
        .showCancel(true)
        .build()

    dialog.negativeClick()?.subscribe { dialog.dismiss() }?.also { disposables.add(it) }
    // The positive click runs the callback but does not dismiss the dialog.
    dialog.positiveClick()
        ?.subscribe {
            positiveBtnClickListener.invoke()
        }
        ?.also { disposables.add(it) }

    dialog.setOnDismissListener {
        disposables.clear()
        disposables.dispose()
    }
}
