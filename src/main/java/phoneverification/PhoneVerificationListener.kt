/*
 * Runs the phone-change dialog as a three-step state machine. Text watchers copy the typed number
 * and code into fields, and updateState reshapes the view for each step. The action button either
 * checks the number and asks the interactor to send an SMS, or asks it to verify the code. The
 * interactor reports back through the on… callbacks, where a successful send enters the code step.
 * Each entry into the code step starts a new VerificationCodeTimer, which is cancelled on going
 * back to the number step or on closing.
 */
package phoneverification

import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import app.resources16.R
import cab.snapp.cab.side.units.profile.editProfile.phone_verification.PhoneVerificationView
import cab.tallano.arch.protocol.BasePresenter
import phone.validation.PhoneNumberUtils

/**
 * The phone-change dialog's presenter: state 0 asks for the new number, state 1 asks for the code
 * sent to it while the 60-second timer runs, state 2 is the code step once the timer is over (the
 * code may be sent again).
 */
class PhoneVerificationListener : BasePresenter<PhoneVerificationView, PhoneVerificationInteractor>() {

    /**
     * Decides what the action button does (send versus verify) and whether a resume refocuses the
     * pin field.
     */
    private var state = STATE_ENTER_PHONE
    /**
     * Holds the number exactly as typed, starting empty; it is normalised only when sent and
     * localised only when shown.
     */
    private var phoneNumber = ""
    /**
     * Holds the code as typed; it is sent to the interactor unchecked, even when empty.
     */
    private var code = ""
    /**
     * At most one countdown is live, because each new one is created only after the previous one
     * is cancelled.
     */
    private var timer: VerificationCodeTimer? = null

    /**
     * Must run before any input arrives, because both watchers are attached here. The first
     * watcher feeds phoneNumber and the second feeds code. Each edit also hides the field's error,
     * so an error stays visible only until the next keystroke.
     */
    fun onInitialize() {
        view?.setListeners(
            textWatcher { phoneNumber = it; view?.hideErrorOnPhoneNumberEditText() },
            textWatcher { code = it; view?.hideOtpCodeError() },
        )
        updateState(STATE_ENTER_PHONE)
    }

    fun onUnitResume() {
        // Both the code step (1) and the expired step (2) have the pin field, so only the number
        // step is excluded.
        if (state != STATE_ENTER_PHONE) view?.requestFocusPinEditText()
    }

    fun updateState(newState: Int) {
        // The state is stored before the view check, so with no view the action button still
        // follows the new state. In that case no layout change happens and no timer starts or
        // stops.
        state = newState
        val view = view ?: return
        val context = view.context
        if (newState == STATE_ENTER_PHONE) {
            // Stops the countdown when the passenger goes back to edit the number.
            timer?.cancel()
            view.setTitleText(context.getString(R.string.phone_verification_dialog_enter_mobile_title))
            view.setDescriptionText(context.getString(R.string.phone_verification_dialog_enter_mobile_subtitle))
            view.setPositiveBtnText(context.getString(R.string.phone_verification_dialog_send_button))
            view.showPhoneNumberEditText()
            view.showEditPhoneNumberButton()
            view.hideEditPhone()
            view.hideVerificationEditText()
            view.hideCodeExpireTimeText()
            view.hideResendButton()
            view.hideKeyboardForPinEditText()
            return
        }
        if (newState == STATE_ENTER_CODE) {
            view.setTitleText(context.getString(R.string.confirm_mobile_number))
            // Shows the number in its localised form, built from the raw phoneNumber.
            view.setSpannableDescriptionText(
                SpannableString(context.getString(R.string.target_cellphone_otp, PhoneNumberUtils.localizeCellphone(phoneNumber)))
            )
            view.setPositiveBtnText(context.getString(R.string.confirm))
            view.hidePhoneNumberEditText()
            view.hideEditPhoneNumberButton()
            view.showEditPhone()
            // Empties the code field so a code from an earlier send is not left on screen.
            view.setVerificationText("")
            view.showVerificationEditText()
            view.requestFocusPinEditText()
            view.showKeyboardForPinEditText()
            view.setCodeExpireTimeText(context.getString(R.string.phone_verification_dialog_expire_time) + " ")
            view.showCodeExpireTimeText()
            view.hideResendButton()
            // Cancelling before replacing means a resend restarts the countdown instead of running
            // two countdowns side by side.
            timer?.cancel()
            timer = VerificationCodeTimer(this).also { it.start() }
            return
        }
        // Any other state, such as 2 (expired), only swaps the countdown text for the resend
        // button. The rest of the code step's layout stays as updateState(1) left it.
        view.hideCodeExpireTimeText()
        view.showResendButton()
    }

    fun onActionButtonClicked() {
        if (state == STATE_ENTER_PHONE) {
            // The number is validated only in step 0. Steps 1 and 2 both go straight to verifying
            // the code.
            if (!PhoneNumberUtils.isCellphoneNumberValid(phoneNumber)) {
                view?.showErrorOnPhoneNumberEditText(R.string.error_mobile_not_correct)
                return
            }
            // The interactor receives the normalised form of the number, never the raw text.
            interactor?.requestSendCodeBySms(PhoneNumberUtils.normalizeCellphone(phoneNumber))
        } else {
            interactor?.requestVerifyPhoneNumber(code)
        }
    }

    fun onResendClick() {
        // Resends to the stored number without changing the state. The interactor's success
        // callback then re-enters step 1, which resets the field and the timer.
        interactor?.requestSendCodeBySms(PhoneNumberUtils.normalizeCellphone(phoneNumber))
    }

    fun onEditPhoneClick() {
        updateState(STATE_ENTER_PHONE)
    }

    fun onCancelButtonClicked() = close()

    fun onCloseButtonClicked() = close()

    private fun close() {
        // Cancels the countdown before finishing, so it cannot run after the dialog is closed.
        timer?.cancel()
        view?.hideKeyboardForPinEditText()
        interactor?.finish()
    }

    fun showLoading(isShow: Boolean) {
        view?.showLoading(isShow)
    }

    fun onSendCodeBySmsSuccess() {
        // Reached after both the first send and a resend, so every successful send restarts the
        // code step.
        updateState(STATE_ENTER_CODE)
    }

    fun onCodeIsWrong() {
        view?.onOtpCodeWrong(R.string.invalid_otp_code)
    }

    fun onSamePhoneNumberError() {
        view?.showErrorOnPhoneNumberEditText(R.string.enter_valid_phone_number)
    }

    fun onPhoneNumberValidationError(errorMessage: String?) {
        // A null message from the interactor is shown as an empty error.
        view?.showErrorOnPhoneNumberEditText(errorMessage.orEmpty())
    }

    fun onShowErrorMessage(message: String?) {
        view?.showError(message)
    }

    fun onSendCodeBySmsError() {
        view?.showError(R.string.general_problem_enter_phone_number_again)
    }

    fun onPhoneVerifyError() {
        view?.onOtpCodeWrong(R.string.invalid_otp_code)
    }

    private fun textWatcher(onText: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Only the after-change callback does anything; a null Editable is passed on as an empty
        // string.
        override fun afterTextChanged(s: Editable?) = onText(s?.toString().orEmpty())
    }

    companion object {
        /**
         * Step 0 (number entry) is also the starting state set in onInitialize.
         */
        const val STATE_ENTER_PHONE = 0
        const val STATE_ENTER_CODE = 1
        /**
         * Has no branch of its own in updateState; it falls through to the resend layout.
         */
        const val STATE_CODE_EXPIRED = 2
    }
}
