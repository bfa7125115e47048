/*
 * Renders the national code validation screen. bind connects the text field, the continue button
 * and the toolbar end icon to presenter callbacks. updateState then redraws the button, the error,
 * the input and the retry text from an IntercityNationalCodeUiState. bind must run before
 * updateState or onNationalCodeDoesNotBelongToPhoneNumber, and unBind clears the binding again.
 * Success and error messages appear as top snackbars with an info icon.
 */
package cab.tallano.cab.units.intercity

import app.ui.extensions.enabled
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.resources11.DrawableIds
import app.resources11.StringResources
import app.snackbar.TallanoSnackbar
import app.ui.binding2.IntercityNationalCodeValidationViewBinding

import cab.tallano.arch.protocol.BaseViewWithBinding

import nationalcode.IntercityNationalCodeValidationPresenter

import phone.validation.PhoneNumberUtils

class IntercityNationalCodeValidationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    BaseViewWithBinding<IntercityNationalCodeValidationPresenter, IntercityNationalCodeValidationViewBinding> {

    /**
     * Set by setPresenter; every listener uses a safe call, so input that arrives before a
     * presenter is set is dropped.
     */
    private var presenter: IntercityNationalCodeValidationPresenter? = null
    private var _binding: IntercityNationalCodeValidationViewBinding? = null

    /**
     * Throws if read before bind or after unBind, because it force-unwraps _binding.
     */
    private val binding: IntercityNationalCodeValidationViewBinding
        get() = _binding!!

    override fun bind(binding: IntercityNationalCodeValidationViewBinding) {
        this._binding = binding
        binding.nationalCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Forwards the whole current text after every edit; a null Editable is sent as an
            // empty string.
            override fun afterTextChanged(s: Editable?) {
                presenter?.onNationalCodeChanged(s?.toString().orEmpty())
            }
        })

        binding.continueButton.setOnClickListener { presenter?.onNationalCodeContinued() }
        binding.toolbar.setEndIconClickListener { presenter?.onBackClicked() }
    }

    /**
     * Only drops the binding reference; the listeners added in bind stay on the views.
     */
    override fun unBind() {
        _binding = null
    }

    override fun setPresenter(presenter: IntercityNationalCodeValidationPresenter) {
        this.presenter = presenter
    }

    /**
     * Each call redraws everything from the full state, with the phone number localized into the
     * description. Loading takes priority over validation: with isLoading and the error flag both
     * true, the error is still cleared and the button animates.
     */
    fun updateState(state: IntercityNationalCodeUiState) {
        binding.descriptionPhoneNumberText.text = context.getString(
            StringResources.national_code_phone_number_description,
            PhoneNumberUtils.localizeCellphone(state.userPhoneNumber),
        )
        binding.continueButton.isEnabled = state.isContinueEnabled
        if (state.isLoading) {
            binding.continueButton.startAnimating()
            binding.nationalCodeInputLayout.isErrorEnabled = false
            binding.nationalCodeInputLayout.error = ""
        } else {
            binding.continueButton.stopAnimating()
            if (state.shouldShowNationalCodeErrorMessageValidation) {
                val text = context.getString(StringResources.national_code_not_valid)
                binding.nationalCodeInputLayout.isErrorEnabled = true
                binding.nationalCodeInputLayout.error = text
                // When there are exactly two children, the second is shown again, which undoes the
                // gone() in onNationalCodeDoesNotBelongToPhoneNumber.
                if (binding.nationalCodeInputLayout.childCount == 2) {
                    binding.nationalCodeInputLayout.getChildAt(1).visible()
                }
            } else {
                binding.nationalCodeInputLayout.isErrorEnabled = false
                binding.nationalCodeInputLayout.error = ""
            }
        }

        // Input stays locked while loading, to match the animating button.
        binding.nationalCodeEditText.enabled(!state.isLoading)
        binding.retryText.visibility = if (state.retryState.isRetrying) View.VISIBLE else View.GONE
        // Only Starting writes retry text, taken from its retryUntilText; other states keep the
        // last text while visibility follows isRetrying.
        when (val retryState = state.retryState) {
            is ValidationState.Starting -> {
                binding.retryText.text = context.getString(
                    StringResources.national_code_retry,
                    retryState.retryUntilText,
                )
            }

            else -> Unit
        }
    }


    /**
     * Unlike updateState, this leaves the button, the input and the retry text untouched; any
     * later updateState overwrites this error.
     */
    fun onNationalCodeDoesNotBelongToPhoneNumber() {
        // A blank error marks the field as invalid while its second child is hidden
        binding.nationalCodeInputLayout.isErrorEnabled = true
        binding.nationalCodeInputLayout.error = " "
        if (binding.nationalCodeInputLayout.childCount == 2) {
            binding.nationalCodeInputLayout.getChildAt(1).gone()
        }
    }

    /**
     * Same duration, position and icon as showError, but with TYPE_SUCCESS and no action button.
     */
    fun showSuccess(message: String) {
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_SUCCESS)
            .show()
    }

    fun showError(messageResId: Int) {
        // Resolves the resource through the getString extension, then shows it the same way as a
        // plain message.
        val message = getString(messageResId)
        showError(message)
    }

    fun showError(message: String) {
        // The okay action gets an empty block, so pressing it runs no extra code here.
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(StringResources.okay, block = { _ -> })
            .show()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
