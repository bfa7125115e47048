/*
 * Phone-number entry screen. It caches child views from a binding, switches the send button and
 * the loading state, shows field errors and top snackbars, and builds a terms line with two
 * colored, clickable links. Every method reaches views through safe calls, so anything called
 * before bind does nothing. bind also posts a step that reads the presenter to prefill the last
 * used number. unBind clears only the binding field; the cached view references stay set.
 */
package cab.snapp.authentication.units.loginByOTP.phoneNumberEntry

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity

import androidx.constraintlayout.widget.ConstraintLayout

import app.authentication.phonenumberentry.PhoneEntryClickListener
import app.authentication.phonenumberentry.PhoneNumberEntryPresenter
import phonenumberentry.PhoneNumberTextWatcher
import app.authentication.phonenumberentry.PrivacyPolicyClickSpan
import app.authentication.phonenumberentry.TermsAndConditionsClickSpan

import cab.tallano.snappuikit.ResourceIds.Attr
import app.resources18.DrawableIds
import cab.tallano.passenger.PassengerStringResources

import cab.tallano.snappuikit.snackbar.TallanoSnackbar

import app.ui.extensions.DeviceUtils
import app.ui.extensions.getString
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getColorAttribute

import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.textfield.SnappTextInputLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

import otp.binding.PhoneNumberEntryBinding

class PhoneNumberEntryView : ConstraintLayout, BaseViewWithBinding<PhoneNumberEntryPresenter, PhoneNumberEntryBinding> {
        /**
         * Public field with no accessors. setPresenter writes it, and the block posted by bind
         * reads its dataManager.
         */
        @JvmField
        var presenter: PhoneNumberEntryPresenter? = null
        /**
         * Set by bind and cleared by unBind. initView and showBackBtn read views through it, not
         * through the cached fields below.
         */
        private var binding: PhoneNumberEntryBinding? = null
        private var termsTextView: MaterialTextView? = null
        private var phoneNumberInput: TextInputEditText? = null
        private var phoneNumberLayout: SnappTextInputLayout? = null
        private var nextStepButton: IxbeFen? = null
        private var changeLanguageButton: IxbeFen? = null

        constructor(context: Context, attr: AttributeSet?) : super(context, attr)
        constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

        fun enableSendButton() {
            nextStepButton?.enabled()
        }

        fun disableSendButton() {
            nextStepButton?.disabled()
        }

        fun hidePhoneNumberError() {
            phoneNumberLayout?.isErrorEnabled = false
            phoneNumberLayout?.error = null
        }

        /**
         * error is a string resource id. A lookup that gives null shows empty text, because of
         * orEmpty.
         */
        fun phoneNumberError(error: Int) {
            val message = getString(error).orEmpty()
            phoneNumberLayout?.error = message
        }

        fun showGeneralErrorMessage() {
            TallanoSnackbar.make(this, getString(PassengerStringResources.general_server_error).orEmpty(), TallanoSnackbar.LENGTH_LONG)
                .setType(TallanoSnackbar.TYPE_ERROR)
                .setGravity(Gravity.TOP)
                .setIcon(DrawableIds.uikit_ic_info_outline_24)
                .setPrimaryAction(PassengerStringResources.okay) { }
                .show()
        }

        /**
         * Only null falls back to the local text, so an empty string from the server still gives
         * an empty snackbar.
         */
        fun showErrorTooManyRequest(errorMessageFromServer: String?) {
            showErrorMessage(
                errorMessageFromServer ?: getString(PassengerStringResources.signup_revamp_view_too_many_requests_dialog_description).orEmpty()
            )
        }

        fun showErrorMessage(message: String) {
            TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG)
                .setType(TallanoSnackbar.TYPE_ERROR)
                .setGravity(Gravity.TOP)
                .setIcon(DrawableIds.uikit_ic_info_outline_24)
                .setPrimaryAction(PassengerStringResources.okay) { }
                .show()
        }

        @SuppressLint("RtlHardcoded")
        override fun bind(binding: PhoneNumberEntryBinding?) {
            this.binding = binding
            phoneNumberInput = binding?.viewSignupRevampInputPhoneNumberClearableEditText
            phoneNumberLayout = binding?.viewSignupRevampInputPhoneNumberTextInputLayout
            nextStepButton = binding?.viewSignupRevampNextStepBtn
            termsTextView = binding?.viewSignupRevampTermsConditions
            changeLanguageButton = binding?.viewSignupRevampChangeLanguageButton
            // The number given to the shared click listener tells it which control fired: 1 for
            // next step, 2 for change language, and 0 for back in showBackBtn.
            phoneNumberInput?.addTextChangedListener(PhoneNumberTextWatcher(this))
            nextStepButton?.setOnClickListener(PhoneEntryClickListener(this, 1))
            changeLanguageButton?.setOnClickListener(PhoneEntryClickListener(this, 2))
            // The button starts disabled until something calls enableSendButton.
            disableSendButton()

            if (context?.resources != null) {
                // An empty string is passed as the format argument for each of the three resource
                // strings.
                val termsAndCondition = getString(PassengerStringResources.splash_welcome_terms_and_conditions, "").orEmpty()
                val policy = getString(PassengerStringResources.splash_welcome_policy, "").orEmpty()
                val textToSet =
                    String.format(
                        getString(PassengerStringResources.splash_welcome_accept_by_sign_up, "").orEmpty(),
                        termsAndCondition,
                        policy
                    )
                // Each link's range comes from the first place its text appears in the full
                // sentence. For example, in "By signing up you accept Terms and Privacy", "Terms"
                // starts at 25, so its spans cover 25 to 30.
                val termsAndConditionIndex = textToSet.indexOf(termsAndCondition)
                val policyIndex = textToSet.indexOf(policy)
                val color = getColorAttribute(Attr.colorSecondary)
                val spannableText = SpannableString(textToSet)
                spannableText.setSpan(
                    ForegroundColorSpan(color),
                    termsAndConditionIndex,
                    termsAndConditionIndex + termsAndCondition.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableText.setSpan(
                    ForegroundColorSpan(color),
                    policyIndex,
                    policyIndex + policy.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Each link gets its own color span plus a click span over the same range, so the
                // color does not depend on the click span.
                spannableText.setSpan(
                    PrivacyPolicyClickSpan(this),
                    policyIndex,
                    policyIndex + policy.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableText.setSpan(
                    TermsAndConditionsClickSpan(this),
                    termsAndConditionIndex,
                    termsAndConditionIndex + termsAndCondition.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan
                // handlers.
                termsTextView?.movementMethod = LinkMovementMethod.getInstance()
                termsTextView?.text = spannableText
            }

            // Posting reads the presenter later, not during bind. A presenter set by setPresenter
            // after bind is still used if it arrives before the posted block runs.
            post {
                initView(presenter?.dataManager?.lastUsedPhoneNumber)
            }
        }

        fun initView(lastUsedPhoneNumber: String?) {
            // A null or empty number leaves the field as it is.
            if (!lastUsedPhoneNumber.isNullOrEmpty()) {
                binding?.viewSignupRevampInputPhoneNumberClearableEditText?.setText(lastUsedPhoneNumber)
            }
            // The status bar can only be recolored through an Activity. A context of any other
            // type skips this step.
            if (context is Activity) {
                val color = getColorAttribute(Attr.colorSurface)
                DeviceUtils.setStatusBarColor(context as Activity, color)
            }
        }

        /**
         * Undoes showLoading by stopping the animation and unlocking the input and the button.
         */
        fun hideLoading() {
            nextStepButton?.stopAnimating()
            enableSendButton()
            phoneNumberInput?.enabled()
        }

        /**
         * The input is locked while the button animates.
         */
        fun showLoading() {
            nextStepButton?.startAnimating()
            phoneNumberInput?.disabled()
            enableSendButton()
        }

        fun showBackBtn() {
            binding?.toolbar?.setNavigationIcon(DrawableIds.uikit_ic_arrow_back_24)
            binding?.toolbar?.setNavigationOnClickListener(PhoneEntryClickListener(this, 0))
        }

        override fun setPresenter(presenter: PhoneNumberEntryPresenter?) {
            this.presenter = presenter
        }

        /**
         * After this, initView and showBackBtn do nothing. Methods that use the cached fields
         * still act on the old views.
         */
        override fun unBind() {
            binding = null
        }
    }
