/*
 * Collects a phone number, watches the shared signup view model's OTP request, and sends the user
 * either to the OTP screen or to a name-entry bottom sheet. The view model is scoped to the
 * activity through SharedViewModelDelegate, so phoneNumber, name and needRegister outlive this
 * fragment's view. onViewCreated sets up input validation and keyboard focus. registerObservers
 * handles loading and errors from otpResponseStatus, and navigation from gotoOtpPageEvent.
 * needRegister is cleared when the view is destroyed.
 */
package com.valdetia.passenger.fragments.login

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cab.tallano.display.KeyboardHelper
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.binding.LoginFragmentBinding
import com.valdetia.passenger.bottomsheet.signup.SignupInputNameBottomSheet
import com.valdetia.passenger.delegates.SignupSharedViewModel
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.repository.KeyboardUtils
import com.valdetia.passenger.util.PhoneUtils
import com.valdetia.passenger.util.DebugPrefs
import com.valdetia.passenger.util.NavAnimations
import com.valdetia.passenger.viewmodel.BottomSheetViewModel
import java.util.regex.Pattern

class LoginFragment : BaseFragment<LoginFragmentBinding, BottomSheetViewModel>() {
    companion object {

        /**
         * Shows the soft keyboard on the phone field; it is reached from onViewCreated through a
         * short delayed post.
         */
        private fun LoginFragment.focusPhoneInput() {
            val context: Context? = activity
            KeyboardHelper.showKeyboard(context, binding.etMobile)
        }
    }

    private val signupSharedVMDelegate = SharedViewModelDelegate(this)
    /**
     * One sheet instance is kept for the fragment's lifetime, so the gotoOtpPageEvent branch hides
     * the same sheet that was shown earlier.
     */
    private val signupNameSheet = SignupInputNameBottomSheet()
    /**
     * The delegate resolves this on every access, so reading it while the fragment has no activity
     * throws.
     */
    private val signupSharedVM: SignupSharedViewModel by signupSharedVMDelegate


    override fun fillSharedViewModels() {
        binding.vm = signupSharedVM
    }

    override fun layout(): Int {
        return AppResources.layout.box_fragment_login
    }

    override fun registerObservers() {

        observe(this, signupSharedVM.otpResponseStatus) { phoneNumberOtp ->
            binding.isLoading = phoneNumberOtp.isLoading

            if (phoneNumberOtp.isLoading) {
                KeyboardUtils.hideKeyboard(this)
                binding.nextStepButton.startAnimating()
            } else binding.nextStepButton.stopAnimating()

            if (phoneNumberOtp.isError) {

                val error = phoneNumberOtp.errorObject
                // A 404 response code opens the name sheet instead of showing an error snackbar;
                // every other error goes to the snackbar.
                if (error?.responseCode == 404)
                    showSignupNameSheet()
                else
                    showErrorSnackbar(phoneNumberOtp, false)
            }
        }

        observe(this, signupSharedVM.gotoOtpPageEvent) { phoneNumberOtp ->

            val phone = signupSharedVM.phoneNumber.value ?: return@observe

            // Stays null in the custom environment, so no code is passed to the OTP screen there.
            var otpCode: String? = null
            // outside the custom environment the OTP code is taken from the response message
            if (DebugPrefs.currentEnvironment !is DebugPrefs.Environment.Custom) {
                val message: String? = phoneNumberOtp.data?.message
                otpCode = message.extractOtpCode()
            }

            // When registration is needed, navigation happens only once a non-empty name is in the
            // view model; otherwise the name sheet is shown instead.
            if (signupSharedVM.needRegister) {
                val name = signupSharedVM.name.value

                if (!name.isNullOrEmpty()) {
                    signupNameSheet.hide()
                    navigateToOtp(phone, otpCode)
                } else {// ask for the name first
                    showSignupNameSheet()
                }
            } else {// jump to otp
                navigateToOtp(phone, otpCode)
            }
        }
    }

    private fun navigateToOtp(phone: String, otpCode: String?) {
        val direction = LoginFragmentDirections.navigateLoginToOtp(phone, otpCode)

        findNavController()?.navigate(direction, NavAnimations.leftToRight)
    }

    private fun showSignupNameSheet() {
        // Stops show from running on a detached fragment, where parentFragmentManager would throw.
        if (!isAdded) return

        signupNameSheet.show(parentFragmentManager)
    }

    /**
     * Returns the first run of exactly five digits bounded by non-digits or by the ends of the
     * text. For example, "Code 12345 sent" gives "12345", while "123456" gives null. A null
     * receiver becomes the text "null", which has no digits, so it also yields null.
     */
    private fun String?.extractOtpCode(): String? {
        return Pattern.compile("(?:(?:[^\\d]+|^))(\\d{5})(?:(?:[^\\d]+|\$))")
            .matcher(this.toString())
            .run {
                if (find())
                    group(1)
                else null
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.etMobile.requestFocus()

        // Restores a number the activity-scoped view model already holds.
        signupSharedVM.phoneNumber.value?.let {
            binding.phoneNumber = it
        }

        binding.etMobile.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Validity is recomputed from the full text after every edit.
                binding.isValid = PhoneUtils.isValidPhoneNumber(s.toString())
            }
        })

        // The keyboard is requested 10 ms after onViewCreated rather than synchronously, following
        // the requestFocus call above.
        Handler().postDelayed(
            {
                focusPhoneInput()
            },
            10
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, so the registration flag is reset here; otherwise a
        // later login screen would start with needRegister still true.
        signupSharedVM.needRegister = false
    }

    @Suppress("unused")
    fun clearPhoneNumber() {
        binding.phoneNumber = ""
    }

    fun popFragment() {
        activity?.onBackPressed()
    }
}
