/*
 * Builds and immediately shows a non-cancelable two-button dialog with a fixed title, illustration
 * and button labels, using the caller's styled subtitle as description; it returns null when no
 * context is given. Each button's clicks arrive as an Rx stream. Both buttons dismiss the dialog,
 * and only the positive one then runs the optional callback. Both click subscriptions are
 * collected in one CompositeDisposable, which is disposed when the dialog is dismissed. Java
 * callers reach it through the RecoverAccountDialogs class.
 */
@file:JvmName("RecoverAccountDialogs")

package cab.snapp.authentication.units.profile

import android.content.Context
import android.text.SpannableString
import cab.tallano.authentication.R
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

fun showRecoverAccountDialog(spannableSubtitle: SpannableString, context: Context?, onPositiveButtonClicked: (() -> Unit)?): TallanoDialog2? {
    val disposables = CompositeDisposable()
    var dialog: TallanoDialog2? = null
    if (context != null) {
        dialog = TallanoDialog2.Builder(context)
            .title(R.string.signup_revamp_profile_dialog_title)
            .description(spannableSubtitle)
            .positiveBtnText(R.string.signup_revamp_profile_dialog_yes)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .negativeBtnText(R.string.signup_revamp_profile_dialog_no)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .descriptionImage(R.drawable.common_illus_authentication_old_account_detected)
            .cancelable(false)
            .showCancel(true)
            .showOnBuild(true)
            .build()
        // The click stream is nullable; when it is null, no subscription is made and nothing is
        // added to the disposables.
        val negativeBtnDisposable = dialog.negativeClick()?.subscribe {
            dialog.dismiss()
        }

        negativeBtnDisposable?.let { disposables.add(it) }

        val positiveBtnDisposable = dialog.positiveClick()?.subscribe {
            // The dialog is dismissed before the callback runs, so the callback does not see the
            // dialog still on screen.
            dialog.dismiss()
            onPositiveButtonClicked?.invoke()
        }
        positiveBtnDisposable?.let { disposables.add(it) }

        // Disposing here ends both click subscriptions whichever way the dialog is dismissed,
        // tying their lifetime to the dialog.
        dialog.setOnDismissListener {
            disposables.dispose()
        }
    }
    // Null when context was null; otherwise the dialog, which is already showing because
    // showOnBuild is set.
    return dialog
}
