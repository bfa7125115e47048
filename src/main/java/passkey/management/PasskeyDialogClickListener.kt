/*
 * Handles clicks on passkey management buttons: action 0 goes back, and any other action opens a
 * deactivation warning dialog. The dialog's description bolds the "just on this device" phrase
 * inside the warning text, its positive and negative clicks are routed to the presenter, and the
 * subscriptions are kept in the view's disposables.
 */
package passkey.management

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import app.drawable3.DrawableIds
import cab.tallano.passenger.R.string as StringIds
import app.ui.extensions.getString
import cab.tallano.passenger.passkey.impl.units.passkeyManagement.PasskeyManagementView
import cab.tallano.snappuikit.dialog.TallanoDialog2

class PasskeyDialogClickListener constructor(
    val view: PasskeyManagementView,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Only 0 navigates back; every other value, including negative ones, opens the dialog.
            0 -> view.presenter?.onBackPressed()
            else -> {
                val title =
                    view.getString(StringIds.just_on_this_device)
                val fullDesc = view.getString(StringIds.deactivate_warning_dialog_description)
                val spannableTitle = SpannableString(fullDesc)
                // The span runs from the first occurrence of the phrase to its end; for example, a
                // phrase found at index 10 with length 5 bolds characters 10 through 14.
                spannableTitle.setSpan(
                    StyleSpan(Typeface.BOLD),
                    fullDesc.indexOf(title),
                    fullDesc.indexOf(title) + title.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                view.dialog =
                    TallanoDialog2.Builder(view.context)
                        .title(StringIds.deactivate_passkey_warning_dialog_title)
                        .description(spannableTitle)
                        .cancelable(true)
                        .positiveBtnText(StringIds.deactivate_warning_dialog_positive_button)
                        .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR)
                        .negativeBtnText(StringIds.deactivate_warning_dialog_negative_button)
                        .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL_OUTLINED)
                        .descriptionImage(DrawableIds.deactivate_passkey_warning)
                        .showCancel(true)
                        .showOnBuild(true)
                        .build()
                // Each subscription is added to view.disposables, so its lifetime is tied to
                // whatever clears that collection.
                view.dialog
                    ?.positiveClick()
                    ?.subscribe {
                        view.presenter?.requestDeactivatePasskey()
                    }?.also {
                        view.disposables.add(it)
                    }

                view.dialog
                    ?.negativeClick()
                    ?.subscribe {
                        view.presenter?.skipRevokePasskeyClicked()
                    }?.also {
                        view.disposables.add(it)
                    }

                view.dialog?.show()

                // Reports the revoke click to the presenter after the dialog is set up, for every
                // non-zero action.
                view.presenter?.clickOnRevokePasskey()
            }
        }
    }
}
