/*
 * Builds and wires the profile screen's TallanoDialog2 popups: logout, gender choice, badge
 * detail, ending active sessions, account deletion, birthday picker and a retry/cancel error. Each
 * method configures a Builder, subscribes to the dialog's nullable click or selection streams, and
 * registers every subscription in the one shared CompositeDisposable. A dismiss listener then
 * clears that composite. The gender and birthday dialogs keep the latest selection in a
 * Ref.ObjectRef holder. DialogCallbackAdapter reads that holder on confirm, passes the value on
 * and dismisses.
 */
package app.banning.dialog

import account.deletion2.DeleteAccountWarning
import android.content.Context
import android.view.LayoutInflater
import app.binding.DeleteAccountErrorBinding
import app.binding.DialogBadgeDetailBinding
import app.resources16.DrawableResources
import app.resources16.StringResources
import cab.tallano.cab.side.data.profile.Badge
import cab.tallano.snappuikit.dialog.TallanoDialog2
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.CompositeDisposable

class ProfileDialogs() {

    /**
     * Shared by every dialog this instance builds. clear() disposes all held subscriptions,
     * including those of another dialog from this instance that is still open, but leaves the
     * composite usable for later additions.
     */
    private val disposables = CompositeDisposable()

    fun showLogoutWarningDialog(context: Context, logout: (() -> Unit)?): TallanoDialog2 {
        val dialog = TallanoDialog2.Builder(context)
            .title(StringResources.profile_logout_dialog_title)
            .description(StringResources.profile_logout_dialog_description)
            .descriptionImage(DrawableResources.common_illus_log_out)
            .positiveBtnText(StringResources.profile_logout_dialog_positive_button_text)
            .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR_OUTLINED)
            .negativeBtnText(StringResources.profile_logout_dialog_negative_button_text)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL_OUTLINED)
            .showOnBuild(true)
            .showCancel(true)
            .build()

        // The stream getters may return null, in which case nothing is subscribed or registered.
        // logout is optional and runs before the dismiss.
        dialog.positiveClick()?.subscribe {
            logout?.invoke()
            dialog.dismiss()
        }?.let(disposables::add)

        dialog.negativeClick()?.subscribe { dialog.dismiss() }
            ?.let(disposables::add)

        // Dismissal is the point where this dialog's subscriptions are released.
        dialog.setOnDismissListener { disposables.clear() }

        return dialog
    }

    fun showGenderDialog(
        context: Context,
        currentGender: Int,
        selectGender: (String?) -> Unit
    ): TallanoDialog2 {
        // Holds null until radioItemCheck emits, so a confirm without a new pick passes null to
        // selectGender.
        val gender = Ref.ObjectRef<String?>()

        // selectedPosition expects a zero-based index, hence currentGender - 1. A value of 1
        // preselects the first item (male) and 2 the second (female).
        val dialog = TallanoDialog2.Builder(context)
            .title(StringResources.profile_gender_title)
            .showCancel(true)
            .withRadioItemList()
            .hasSecondaryStyle(true)
            .setData(
                listOf(
                    context.getString(StringResources.gender_male),
                    context.getString(StringResources.gender_female),
                )
            )
            .searchable(false)
            .buttonOrientation(TallanoDialog2.ButtonOrientation.HORIZONTAL)
            .positiveBtnText(StringResources.confirm)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .cancelable(true)
            .showOnBuild(true)
            .selectedPosition(currentGender - 1)
            .build()

        // Stores the String second value of each emitted pair, overwriting any earlier pick.
        dialog.radioItemCheck()?.subscribe { gender.element = it.second }
            ?.let(disposables::add)

        // The adapter reads the holder only when confirm is clicked, so it delivers the most
        // recent selection.
        dialog.positiveClick()?.subscribe(DialogCallbackAdapter(selectGender, gender, dialog, 1))
            ?.let(disposables::add)

        dialog.setOnDismissListener { disposables.clear() }

        return dialog
    }

    fun showBadgeDetailDialog(context: Context, badge: Badge): TallanoDialog2 {
        val dialogBadgeDetailBinding =
            DialogBadgeDetailBinding.inflate(LayoutInflater.from(context))


        // The badge's text and icon are bound before the root view is handed to the builder as
        // custom content.
        dialogBadgeDetailBinding.apply {
            badgeTitleTxt.text = badge.title
            badgeDescriptionTxt.text = badge.description
            appCompatImageView2.setImageDrawable(badge.iconDrawable)
        }

        val dialog = TallanoDialog2.Builder(context)
            .positiveBtnText(StringResources.badge_detail_dialog_positive_btn)
            .withCustomView()
            .view(dialogBadgeDetailBinding.root)
            .fullScreen(true)
            .showCancel(true)
            .showOnBuild(true)
            .build()

        // The single button only closes the dialog; it triggers no other action.
        dialog.positiveClick()
            ?.subscribe { dialog.dismiss() }
            ?.let(disposables::add)

        dialog.setOnDismissListener { disposables.clear() }

        return dialog
    }


    fun showConfirmLogoutActiveSessionsDialog(
        context: Context,
        positiveCallback: () -> Unit
    ): TallanoDialog2 {
        val dialog = TallanoDialog2.Builder(context)
            .title(StringResources.logout_sessions_dialog_title)
            .description(StringResources.exit_account_dialog_description)
            .positiveBtnText(StringResources.exit_account_positive_button)
            .negativeBtnText(StringResources.cancel_dialog_negative_button)
            .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .cancelable(true)
            .showCancel(true)
            .showOnBuild(true)
            .build()

        // The positive click calls positiveCallback but does not dismiss, so the dialog stays open
        // unless something else closes the returned instance.
        dialog.positiveClick()?.subscribe { positiveCallback() }
            ?.let(disposables::add)

        dialog.negativeClick()?.subscribe { dialog.dismiss() }
            ?.let(disposables::add)

        // Both the cancel and dismiss paths clear the subscriptions.
        dialog.setOnCancelListener { disposables.clear() }

        dialog.setOnDismissListener { disposables.clear() }

        dialog.show()

        return dialog
    }

    fun showConfirmDeleteAccountDialog(
        context: Context,
        data: DeleteAccountWarning,
        callback: (Boolean) -> Unit
    ): TallanoDialog2 {
        // Title and description from data take precedence, falling back to the local strings when
        // null.
        val dialog = TallanoDialog2.Builder(context)
            .title(data.title ?: context.getString(StringResources.confirm_delete_account_dialog_title))
            .description(data.description ?: context.getString(StringResources.confirm_delete_account_dialog_description))
            .descriptionImage(DrawableResources.delete_account_warning)
            .positiveBtnText(StringResources.confirm_delete_account_dialog_positive_button)
            .negativeBtnText(StringResources.confirm_delete_account_dialog_negative_button)
            .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .cancelable(true)
            .showCancel(true)
            .showOnBuild(true)
            .build()

        // The confirm path reports true and leaves closing to others, while the negative path
        // reports false and dismisses itself.
        dialog.positiveClick()?.subscribe { callback(true) }
            ?.let(disposables::add)

        dialog.negativeClick()?.subscribe {
            callback(false)
            dialog.dismiss()
        }?.let(disposables::add)

        dialog.setOnCancelListener { disposables.clear() }

        dialog.setOnDismissListener { disposables.clear() }

        dialog.show()

        return dialog
    }

    fun showBirthdayDialog(
        context: Context,
        dateCallback: (String?) -> Unit,
    ): TallanoDialog2 {

        // Stays null until dateSelect emits, so confirming without touching the picker delivers
        // null to dateCallback.
        val birthdayResult = Ref.ObjectRef<String?>()

        val dialog = TallanoDialog2.Builder(context)
            .title(StringResources.profile_birth_date_title)
            .positiveBtnText(StringResources.confirm)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .showOnBuild(true)
            .showCancel(true)
            .showCancel(true)
            .withDatePicker()
            .build()

        // Subscribing before dateSelect is harmless because the adapter reads birthdayResult at
        // click time, not at subscription time.
        dialog.positiveClick()?.subscribe(DialogCallbackAdapter(dateCallback, birthdayResult, dialog, 0))
            ?.let(disposables::add)

        dialog.dateSelect()?.subscribe { birthdayResult.element = it }
            ?.let(disposables::add)

        dialog.setOnDismissListener { disposables.clear() }

        return dialog
    }

    fun showErrorDialog(
        context: Context,
        onRetry: () -> Unit,
        onCancel: () -> Unit,
    ): TallanoDialog2 {
        // The custom layout's title and description are filled from string resources before being
        // used as the dialog body.
        val dialogDeleteAccountErrorBinding =
            DeleteAccountErrorBinding.inflate(LayoutInflater.from(context))

        dialogDeleteAccountErrorBinding.apply {
            dialogDeleteAccountErrorTitle.text =
                context.getString(StringResources.dialog_delete_account_error_title)
            dialogDeleteAccountErrorDescription.text =
                context.getString(StringResources.dialog_delete_account_error_description)
        }

        val dialog = TallanoDialog2.Builder(context)
            .positiveBtnText(StringResources.dialog_delete_account_positive_btn)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .withCustomView()
            .view(dialogDeleteAccountErrorBinding.root)
            .fullScreen(true)
            .showCancel(true)
            .cancelable(false)
            .showOnBuild(true)
            .build()

        // Retry runs onRetry and then dismisses.
        dialog.positiveClick()?.subscribe {
            onRetry()
            dialog.dismiss()
        }?.let(disposables::add)

        // The cancel control runs onCancel and then dismisses, which also clears the subscriptions
        // through the dismiss listener.
        dialog.cancelClick()?.subscribe {
            onCancel()
            dialog.dismiss()
        }?.let(disposables::add)
        dialog.setOnDismissListener { disposables.clear() }

        return dialog
    }

}
