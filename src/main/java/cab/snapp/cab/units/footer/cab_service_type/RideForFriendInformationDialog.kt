/*
 * Shows a dialog that collects a friend's name and cellphone number and reports them to a
 * RideFormListener. showRideForFriendDialog has to run first: it assigns binding, builds or reuses
 * the dialog, and subscribes to the positive click. It also attaches the dismiss and cancel
 * listeners and the text watchers. While typing, the watchers keep the positive button enabled on
 * a loose check, and the stricter validateName and isPhoneNumberValid run only on confirm. The
 * remaining public methods forward button and dismiss requests to the dialog.
 */
package cab.snapp.cab.units.footer.cab_service_type

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cab.tallano.cab.R
import cab.snapp.cab.databinding.ViewRideForFriendInformationDialogBinding as RideForFriendDialogBinding
import cab.snapp.core.helper.CellphoneTextWatcher
import phone.validation.PhoneNumberUtils as CellphoneUtils
import app.ui.extensions.getString
import app.ui.extensions.hideSoftKeyboard
import app.ui.extensions.isPhoneNumberValid
import cab.snapp.passenger.coachmark.CoachMarkCategory
import coachmark.CoachMarkConfig
import cab.tallano.snappuikit.dialog.TallanoDialog2
import app.cab.RideFormListener
import com.google.android.material.textfield.TextInputEditText
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RideForFriendInformationDialog {
    /**
     * Assigned only in showRideForFriendDialog; hasValidInputs, setPhoneNumber and
     * getCoachMarkOptions read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RideForFriendDialogBinding
    private var dialog: TallanoDialog2? = null
    private var phoneWatcher: CellphoneTextWatcher? = null
    private var nameWatcher: TextWatcher? = null
    /**
     * Holds the current positive-click subscription so a repeated show can dispose it before
     * subscribing again, keeping a single confirm handler.
     */
    private var confirmDisposable: Disposable? = null

    enum class NameValidation {
        NO_ERROR,
        MIN_LENGTH_ERROR,
        MAX_LENGTH_ERROR
    }

    fun showRideForFriendDialog(
        binding: RideForFriendDialogBinding,
        initialViewTitle: String?,
        compositeDisposable: CompositeDisposable,
        rffActionsContract: RideFormListener,
        onShowListener: DialogInterface.OnShowListener?,
        isRideForFriendSet: Boolean,
    ) {
        this.binding = binding
        val context = binding.root.context
        // A dialog that is already showing is reused as is; otherwise a new one is built around
        // binding.root.
        if (dialog == null || !dialog!!.isShowing) {
            // initialViewTitle is substituted into the title resource through String.format.
            val title = String.format(context.getString(R.string.request_ride_for_other), initialViewTitle)
            val dialog = TallanoDialog2
                .Builder(context)
                .title(title)
                .positiveBtnText(context.getString(R.string.ride_for_friend_confirm_information_button, initialViewTitle))
                .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
                .withCustomView()
                .view(binding.root)
                .cancelable(true)
                .showCancel(true)
            this.dialog = dialog.build()
        }
        dialog?.setOnShowListener(onShowListener)
        dialog?.show()
        binding.rffNumberLayout.setEndIconOnClickListener { rffActionsContract.onPhoneBookClicked() }
        confirmDisposable?.dispose()
        // Confirm first shows any name or number errors, then proceeds only if hasValidInputs
        // passes. In that case the listener gets the name and the normalized number, and the
        // dialog closes. Invalid input leaves the dialog open with its errors visible. The
        // subscription is also added to the caller's CompositeDisposable.
        confirmDisposable = dialog?.positiveClick()?.subscribe {
            validateInputs()
            val name = binding.rffNameEt.text.toString()
            val number = binding.rffNumberEt.text.toString()
            if (hasValidInputs()) {
                rffActionsContract.onConfirmClicked(name, CellphoneUtils.normalizeCellphone(number), isRideForFriendSet)
                dialog?.dismiss()
            }
        }?.also { compositeDisposable.add(it) }
        // Runs on every dismiss, including the one after a successful confirm. So onDialogClosed
        // receives the current text even when onConfirmClicked already did. The watchers are
        // detached here so they stop reacting to the fields once the dialog is gone.
        dialog?.setOnDismissListener {
            var number = binding.rffNumberEt.text.toString()
            number = CellphoneUtils.normalizeCellphone(number)
            rffActionsContract.onDialogClosed(binding.rffNameEt.text.toString(), number)
            binding.rffNameEt.removeTextChangedListener(nameWatcher)
            binding.rffNumberEt.removeTextChangedListener(phoneWatcher)
            binding.root.hideSoftKeyboard()
        }
        dialog?.setOnCancelListener {
            rffActionsContract.onTouchOutSideToCancelRFFDialog()
        }
        // The watchers are attached after each show. The button state is then computed from
        // whatever text the fields already hold.
        setupWatchers()
        updatePositiveButtonState()
    }

    private fun validateInputs() {
        val name = binding.rffNameEt.text.toString()
        val number = binding.rffNumberEt.text.toString()
        val validation = validateName(name)
        showNameError(binding, validation)
        if (!number.isPhoneNumberValid()) {
            showNumberError(binding, true)
        } else {
            showNumberError(binding, false)
        }
    }

    /**
     * Length is counted after trimming, and 5 to 30 characters inclusive is valid. For example, "
     * Ali  " trims to 3 characters and gives MIN_LENGTH_ERROR, while a 31-character name gives
     * MAX_LENGTH_ERROR.
     */
    internal fun validateName(name: String): NameValidation {
        return if (name.trim().length < 5) {
            NameValidation.MIN_LENGTH_ERROR
        } else if (name.trim().length > 30) {
            NameValidation.MAX_LENGTH_ERROR
        } else {
            NameValidation.NO_ERROR
        }
    }

    private fun setupWatchers() {
        val rffNumberEt = binding.rffNumberEt
        // Old watchers are removed before new ones are created, so repeated shows do not stack
        // listeners on the same fields.
        rffNumberEt.removeTextChangedListener(phoneWatcher)
        binding.rffNameEt.removeTextChangedListener(nameWatcher)
        phoneWatcher = PhoneNumberWatcher(rffNumberEt)
        rffNumberEt.addTextChangedListener(phoneWatcher)
        nameWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A name error is only cleared while typing, never raised. Min and max errors
                // appear only through validateInputs on confirm.
                if (validateName(s.toString()) == NameValidation.NO_ERROR) {
                    showNameError(binding, NameValidation.NO_ERROR)
                }
                updatePositiveButtonState()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        }
        binding.rffNameEt.addTextChangedListener(nameWatcher)
    }

    private fun showNumberError(binding: RideForFriendDialogBinding, isError: Boolean) {
        if (isError) {
            binding.rffNumberLayout.setError(binding.root.getString(R.string.ride_for_friend_number_error))
            binding.rffNumberLayout.setErrorEnabled(true)
        } else {
            // Clearing the text and disabling the error state together removes both the message
            // and the space reserved for it.
            binding.rffNumberLayout.setError("")
            binding.rffNumberLayout.setErrorEnabled(false)
        }
    }

    internal fun showNameError(binding: RideForFriendDialogBinding, nameValidation: NameValidation) {
        var error = ""
        // The error message is chosen by case, and any non-NO_ERROR value switches the layout into
        // error mode.
        if (nameValidation != NameValidation.NO_ERROR) {
            if (nameValidation == NameValidation.MAX_LENGTH_ERROR) {
                error = binding.root.getString(R.string.ride_for_friend_name_max_limit_error)
            } else if (nameValidation == NameValidation.MIN_LENGTH_ERROR) {
                error = binding.root.getString(R.string.ride_for_friend_name_min_length_error)
            }
            binding.rffNameLayout.setError(error)
            binding.rffNameLayout.setErrorEnabled(true)
        } else {
            binding.rffNameLayout.setError("")
            binding.rffNameLayout.setErrorEnabled(false)
        }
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

    /**
     * This check is looser than hasValidInputs. A name of "Jo" with an 11-character number enables
     * the button, yet confirm then shows the min-length error and keeps the dialog open.
     */
    private fun updatePositiveButtonState() {
        val name = binding.rffNameEt.text.toString()
        val number = binding.rffNumberEt.text.toString()
        val isNameValid = name.isNotEmpty()
        val isPhoneValid = number.length >= 11
        if (isNameValid && isPhoneValid) {
            enablePositiveButton()
        } else {
            disablePositiveButton()
        }
    }

    /**
     * The same rules that gate onConfirmClicked: the trimmed name must be 5 to 30 characters and
     * the number must pass isPhoneNumberValid.
     */
    fun hasValidInputs(): Boolean {
        val name = binding.rffNameEt.text.toString()
        val isNameValid = validateName(name) == NameValidation.NO_ERROR
        val number = binding.rffNumberEt.text.toString()
        val isNumberValid = number.isPhoneNumberValid()
        return isNameValid && isNumberValid
    }

    fun getCoachMarkOptions(view: View): CoachMarkConfig {
        val nameLayout = binding.rffNameLayout
        // Builds a coach mark anchored to the name field inside this dialog, shown after a 2000 ms
        // delay under the RIDE_FOR_FRIEND_DIALOG category.
        return CoachMarkConfig.Builder("show_case_ride_for_friend_info_dialog", CoachMarkCategory.RIDE_FOR_FRIEND_DIALOG)
            .setTitle(view.getString(R.string.enter_other_person_info))
            .setDescription(view.getString(R.string.rff_enter_other_person_info_show_case_desc))
            .setDelay(2000L)
            .setDialog(dialog)
            .setView(nameLayout)
            .build()
    }

    fun setPhoneNumber(number: String?) {
        // The number is localized for display. setText then fires PhoneNumberWatcher, which clears
        // the number error and recomputes the button state.
        val localizedNumber = CellphoneUtils.localizeCellphone(number)
        binding.rffNumberEt.setText(localizedNumber)
    }

    inner class PhoneNumberWatcher(phoneNumberEt: TextInputEditText) : CellphoneTextWatcher(phoneNumberEt) {
        /**
         * isValid and isComplete are not used: any change clears the number error, and validity is
         * judged again only on confirm.
         */
        override fun onCellphoneChanged(cellphone: String, isValid: Boolean, isComplete: Boolean) {
            showNumberError(binding, false)
            updatePositiveButtonState()
        }
    }

    companion object
}
