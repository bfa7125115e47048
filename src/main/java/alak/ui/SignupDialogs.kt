/*
 * Builds four signup dialogs on TallanoDialog2 and hands each back to the caller. Every method
 * creates its own CompositeDisposable and subscribes to the dialog's button click streams. It then
 * disposes that container from the dismiss listener, so the subscriptions last only as long as the
 * dialog is shown. Click handlers call dismiss() themselves, which routes every button press
 * through that same cleanup. Callers get the dialog back but need not dispose anything.
 */
package alak.ui

import android.content.Context
import android.graphics.drawable.Drawable
import app.resources18.DrawableIds
import app.resources18.StringResources
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

class SignupDialogs {
    fun showEmailNotRegisteredDialog(
        context: Context,
        editEmailCallback: () -> Unit
    ): TallanoDialog2 {
        // Collects both button subscriptions so that a single dispose on dismiss releases them
        // together.
        val disposable = CompositeDisposable()
        val dialog = TallanoDialog2.Builder(context)
            .title(StringResources.signup_revamp_dialog_email_is_not_registered_title)
            .description(StringResources.signup_revamp_dialog_email_is_not_registered_description)
            .descriptionImage(DrawableIds.common_illus_authentication_something_happened)

            .positiveBtnText(StringResources.signup_revamp_dialog_email_is_not_verified_positive_button)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)

            .negativeBtnText(StringResources.signup_revamp_dialog_email_is_not_verified_negative_button)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)

            .cancelable(true)
            .showCancel(true)
            .showOnBuild(true)
            .build()

        // A null stream from positiveClick() means no handler is attached; otherwise the positive
        // button only closes the dialog.
        dialog.positiveClick()?.let {
            disposable.add(it.subscribe { dialog.dismiss() })
        }
        // The dialog is dismissed first and editEmailCallback runs afterwards, so the callback
        // runs after the dismiss listener has been triggered.
        dialog.negativeClick()?.let {
            disposable.add(it.subscribe {
                dialog.dismiss()
                editEmailCallback()
            })
        }
        // Runs for any dismissal, including cancel, since cancelable(true) is set. The isDisposed
        // check keeps a repeated dismiss from disposing the container twice.
        dialog.setOnDismissListener {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }

        return dialog
    }
    /**
     * Same wiring as showEmailNotRegisteredDialog, but with a PRIMARY positive button and an
     * outlined negative button.
     */
    fun showEmailNotVerifiedDialog(
        context: Context,
        registerNewEmailCallback: () -> Unit
    ): TallanoDialog2 {
        val disposable = CompositeDisposable()
        val dialog = TallanoDialog2.Builder(context)
            .title(StringResources.signup_revamp_dialog_email_is_not_verified_title)
            .description(StringResources.signup_revamp_dialog_email_is_not_verified_description)
            .descriptionImage(DrawableIds.common_illus_authentication_not_registered_account)

            .positiveBtnText(StringResources.signup_revamp_dialog_email_is_not_verified_positive_button)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)

            .negativeBtnText(StringResources.signup_revamp_dialog_email_is_not_verified_negative_button)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL_OUTLINED)

            .cancelable(true)
            .showCancel(true)
            .showOnBuild(true)
            .build()

        dialog.positiveClick()?.let {
            disposable.add(it.subscribe { dialog.dismiss() })
        }
        dialog.negativeClick()?.let {
            disposable.add(it.subscribe {
                // Here the callback runs before dismiss(), the reverse of the order in
                // showEmailNotRegisteredDialog.
                registerNewEmailCallback()
                dialog.dismiss()
            })
        }
        dialog.setOnDismissListener {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }

        return dialog
    }
    /**
     * Unlike the other three, this builder never calls showOnBuild(true), so showing the dialog
     * depends on the builder's default or on the caller. The caller supplies the title, caption
     * and image.
     */
    fun showGuideDialog(
        context: Context,
        title: String,
        caption: String,
        resource: Drawable
    ): TallanoDialog2 {
        val disposable = CompositeDisposable()
        // With cancelable(false), the only dismissal paths wired here are the cancel and negative
        // click streams.
        val dialog = TallanoDialog2.Builder(context)
            .description(caption)
            .descriptionImage(resource)
            .title(title)
            .negativeBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .negativeBtnText(StringResources.otp_guide_positive_button_text)
            .showCancel(true)
            .cancelable(false)
            .build()

        dialog.cancelClick()?.let {
            // subscribe() is treated as possibly null, so a subscription is added only when one is
            // returned.
            it.subscribe { dialog.dismiss() }?.let { subscription -> disposable.add(subscription) }
        }
        dialog.negativeClick()?.let {
            it.subscribe { dialog.dismiss() }?.let { subscription -> disposable.add(subscription) }
        }
        dialog.setOnDismissListener {
            if (!disposable.isDisposed) disposable.dispose()
        }
        return dialog
    }

    /**
     * callback may be null, in which case the negative button only dismisses the dialog.
     */
    fun showRecoverAccountDialog(context: Context, callback: (() -> Unit)?): TallanoDialog2 {
        val disposable = CompositeDisposable()
        val dialog = TallanoDialog2.Builder(context)
            .title(StringResources.signup_revamp_profile_dialog_title)
            .description(StringResources.signup_revamp_profile_dialog_subtitle)

            .positiveBtnText(StringResources.signup_revamp_profile_dialog_yes)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)

            .negativeBtnText(StringResources.signup_revamp_profile_dialog_no)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL_OUTLINED)

            .descriptionImage(DrawableIds.sms_warning_large)

            .cancelable(false)
            .showCancel(true)
            .showOnBuild(true)
            .build()
        dialog.negativeClick()?.let {
            it.subscribe {
                dialog.dismiss()
                // Invoked after dismiss(), so the subscriptions are already disposed when the
                // callback runs.
                callback?.invoke()
            }?.let { subscription -> disposable.add(subscription) }
        }
        dialog.positiveClick()?.let {
            // The positive button closes the dialog and runs no callback.
            it.subscribe { dialog.dismiss() }?.let { subscription -> disposable.add(subscription) }
        }
        dialog.setOnDismissListener {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }

        return dialog
    }
}
