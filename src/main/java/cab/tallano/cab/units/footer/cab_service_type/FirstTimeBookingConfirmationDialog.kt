/*
 * Shows a full-screen confirmation dialog for a first-time booking, with the caller's message
 * placed in a custom layout. The positive button dismisses the dialog and then runs the caller's
 * callback, while the negative button only dismisses it. Both click subscriptions go into one
 * CompositeDisposable, which the dismiss listener disposes, so they last only as long as the
 * dialog.
 */
package cab.tallano.cab.units.footer.cab_service_type

import android.content.Context
import android.view.LayoutInflater
import cab.tallano.cab.R
import cab.snapp.cab.databinding.DialogConfirmBookingFirstTimeBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

fun showFirstTimeBookingConfirmationDialog(context: Context, message: String?, positiveBtnClickListener: () -> Unit) {
    val compositeDisposable = CompositeDisposable()
    val binding = DialogConfirmBookingFirstTimeBinding.inflate(LayoutInflater.from(context))
    // A null message sets null on the TextView, which shows it as empty text.
    binding.dialogConfirmBookingFirstTimeDescriptionTextview.text = message
    val dialog = TallanoDialog2.Builder(context)
        .positiveBtnText(context.getString(R.string.dialog_confirm_booking_first_time_positive_button))
        .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
        .negativeBtnText(context.getString(R.string.dialog_confirm_booking_first_time_negative_button))
        .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
        .withCustomView()
        .view(binding.root)
        .fullScreen(true)
        .showCancel(true)
        .showOnBuild(true)
        .build()
    dialog.positiveClick()?.subscribe {
        dialog.dismiss()
        positiveBtnClickListener()
    }?.let {
        compositeDisposable.add(it)
    }

    dialog.negativeClick()?.subscribe {
        dialog.dismiss()
    }?.let {
        compositeDisposable.add(it)
    }

    // Disposing here releases both subscriptions whichever way the dialog is dismissed, not only
    // after a button tap.
    dialog.setOnDismissListener {
        compositeDisposable.dispose()
    }
}
