/*
 * Shows a full-screen booking confirmation dialog with a fixed layout and no message from the
 * caller. The negative button only dismisses the dialog, while the positive button dismisses it
 * and then calls the caller's callback. Both click subscriptions are collected in a
 * CompositeDisposable that the dismiss listener disposes, which ties their lifetime to the dialog.
 */
package cab.tallano.cab.units.footer.cab_service_type

import android.content.Context
import android.view.LayoutInflater
import cab.tallano.cab.R
import cab.snapp.cab.databinding.DialogConfirmBookingRoseBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

fun showTallanoRoseBookingConfirmationDialog(context: Context, positiveBtnClickListener: () -> Unit) {
    val compositeDisposable = CompositeDisposable()
    val binding = DialogConfirmBookingRoseBinding.inflate(LayoutInflater.from(context))
    val dialog = TallanoDialog2.Builder(context)
        .positiveBtnText(context.getString(R.string.dialog_tallano_rose_positive_button))
        .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
        .negativeBtnText(context.getString(R.string.dialog_tallano_rose_negative_button))
        .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
        .withCustomView()
        .view(binding.root)
        .fullScreen(true)
        .showOnBuild(true)
        .showCancel(true)
        .build()

    dialog.negativeClick()?.subscribe {
        dialog.dismiss()
    }?.let { disposable ->
        compositeDisposable.add(disposable)
    }

    dialog.positiveClick()?.subscribe {
        dialog.dismiss()
        positiveBtnClickListener()
    }?.let { disposable ->
        compositeDisposable.add(disposable)
    }

    // Disposing on dismiss covers every way the dialog closes, not only the two button handlers.
    dialog.setOnDismissListener {
        compositeDisposable.dispose()
    }
}
