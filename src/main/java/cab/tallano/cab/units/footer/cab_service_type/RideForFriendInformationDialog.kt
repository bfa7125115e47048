package cab.tallano.cab.units.footer.cab_service_type

import android.content.DialogInterface
import android.text.TextWatcher
import android.view.View
import app.cab.RideFormListener
import cab.tallano.cab.R
import app.ui.extensions.getString
import app.ui.extensions.hideSoftKeyboard
import app.ui.extensions.isPhoneNumberValid
import androidx.core.widget.doAfterTextChanged
import cab.snapp.cab.databinding.ViewRideForFriendInformationDialogBinding as DialogRideForFriendBinding
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.tallano.snappuikit.dialog.TallanoDialog2
import coachmark.CoachMarkConfig
import io.reactivex.disposables.CompositeDisposable
import phone.validation.PhoneNumberUtils

/**
 * The service type footer's dialog for a ride for someone else: their name and number, checked
 * before the footer hears the confirmation.
 */
class RideForFriendInformationDialog {
    lateinit var binding: DialogRideForFriendBinding
    private var dialog: TallanoDialog2? = null
    private var nameWatcher: RideForFriendNameWatcher? = null
    private var phoneWatcher: TextWatcher? = null

    enum class NameValidation {
        NO_ERROR,
        MIN_LENGTH_ERROR,
        MAX_LENGTH_ERROR
    }

    fun showRideForFriendDialog(
        binding: DialogRideForFriendBinding,
        trackerId: String?,
        compositeDisposable: CompositeDisposable,
        dialogDismissListener: RideFormListener,
        onShowListener: DialogInterface.OnShowListener?,
        isRideForFriendSet: Boolean
    ) {
        this.binding = binding
        val context = binding.root.context
        dialog = TallanoDialog2.Builder(context)
            .title(context.getString(R.string.request_ride_for_other))
            .positiveBtnText(context.getString(R.string.ride_for_friend_confirm_information_button))
            .withCustomView()
            .view(binding.root)
            .cancelable(true)
            .showCancel(true)
            .build()
        binding.rffNumberLayout.setEndIconOnClickListener { dialogDismissListener.onPhoneBookClicked() }
        dialog?.positiveClick()?.subscribe {
            val name = binding.rffNameEt.text.toString()
            val number = binding.rffNumberEt.text.toString()
            handleShowingNameError(binding, isNameValid(name))
            showNumberError(!number.isPhoneNumberValid())
            if (isNameValid(name) == NameValidation.NO_ERROR && number.isPhoneNumberValid()) {
                dialogDismissListener.onConfirmClicked(name, PhoneNumberUtils.normalizeCellphone(number), isRideForFriendSet)
                dialog?.dismiss()
            }
        }?.let(compositeDisposable::add)
        dialog?.setOnDismissListener {
            dialogDismissListener.onDialogClosed(binding.rffNameEt.text.toString(),
                PhoneNumberUtils.normalizeCellphone(binding.rffNumberEt.text.toString()))
            binding.rffNameEt.removeTextChangedListener(nameWatcher)
            binding.rffNumberEt.removeTextChangedListener(phoneWatcher)
            binding.root.hideSoftKeyboard()
        }
        dialog?.setOnCancelListener { dialogDismissListener.onTouchOutSideToCancelRFFDialog() }
        dialog?.setOnShowListener(onShowListener)
        nameWatcher = RideForFriendNameWatcher(this).also { binding.rffNameEt.addTextChangedListener(it) }
        phoneWatcher = binding.rffNumberEt.doAfterTextChanged { showNumberError(false) }
        dialog?.show()
    }

    /** A name of 5 to 30 characters, spaces around it left out. */
    fun isNameValid(name: String): NameValidation = when {
        name.trim().length < 5 -> NameValidation.MIN_LENGTH_ERROR
        name.trim().length > 30 -> NameValidation.MAX_LENGTH_ERROR
        else -> NameValidation.NO_ERROR
    }

    fun handleShowingNameError(binding: DialogRideForFriendBinding, nameValidation: NameValidation) {
        val error = when (nameValidation) {
            NameValidation.NO_ERROR -> ""
            NameValidation.MAX_LENGTH_ERROR -> binding.root.getString(R.string.ride_for_friend_name_max_limit_error)
            NameValidation.MIN_LENGTH_ERROR -> binding.root.getString(R.string.ride_for_friend_name_min_length_error)
        }
        binding.rffNameLayout.error = error
        binding.rffNameLayout.isErrorEnabled = nameValidation != NameValidation.NO_ERROR
    }

    private fun showNumberError(isError: Boolean) {
        binding.rffNumberLayout.error = if (isError) binding.root.getString(R.string.ride_for_friend_number_error) else ""
        binding.rffNumberLayout.isErrorEnabled = isError
    }

    fun disablePositiveButton() {
        dialog?.disablePositiveButton()
    }

    fun showPositiveButtonLoading() {
        dialog?.showPositiveButtonLoading()
    }

    fun enablePositiveButton() {
        dialog?.enablePositiveButton()
    }

    fun stopPositiveButtonLoading() {
        dialog?.stopPositiveButtonLoading()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun setPhoneNumber(number: String?) {
        binding.rffNumberEt.setText(PhoneNumberUtils.localizeCellphone(number))
    }

    /** The coach mark on the name field of the dialog shown. */
    fun getCoachMarkOptions(view: View): CoachMarkConfig =
        CoachMarkConfig.Builder("show_case_ride_for_friend_info_dialog", CoachMarkCategory.RIDE_FOR_FRIEND_DIALOG)
            .setTitle(view.getString(R.string.enter_other_person_info))
            .setDescription(view.getString(R.string.rff_enter_other_person_info_show_case_desc))
            .setDelay(2000L)
            .setView(binding.rffNameLayout)
            .build()
}
