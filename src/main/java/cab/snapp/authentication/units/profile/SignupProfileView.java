/*
 * Collects a full name and an email for signup and passes them to the presenter when they pass
 * validation. validateInputs holds the single rule set: it runs silently after every edit to
 * enable or disable the next button, and with visible errors when the next button is clicked. bind
 * must run first: it caches the views, wires the clicks, tints the status bar when hosted directly
 * in an Activity, registers the text watchers and computes the starting button state. While
 * loading, every input is disabled. A recovery dialog offers to recover an existing account, and
 * only the most recent dialog is kept in a field.
 */
package cab.snapp.authentication.units.profile;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.authentication.R;
import cab.snapp.authentication.databinding.ViewSignupProfileBinding;
import cab.snapp.authentication.helpers.SpannableUtilKt;
import app.ui.extensions.DeviceUtils;
import app.ui.extensions.ViewUtilsKt;
import app.ui.extensions.TextInputExtensionsKt;
import app.ui.extensions.KeyboardExtensionsKt;
import app.ui.extensions.ValidationUtils;
import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.dialog.TallanoDialog2;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SignupProfileView extends ConstraintLayout implements BaseViewWithBinding<SignupProfilePresenter, ViewSignupProfileBinding> {

    private TextInputEditText emailEditText;
    private TextInputEditText fullNameEditText;
    private IxbeFen nextStepButton;
    private AppCompatTextView loginAccountButton;
    private ViewSignupProfileBinding binding;
    protected SignupProfilePresenter presenter;
    private TextInputLayout fullNameLayout;
    TextInputLayout emailLayout;
    /**
     * Defaults to false, so an empty email passes validation until setEmailIsMandatory(true) is
     * called.
     */
    boolean emailIsMandatory = false;

    public SignupProfileView(Context context) {
        super(context);
    }

    public SignupProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignupProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds the last recovery dialog so that it can be dismissed before a new one is shown or when
     * the presenter asks.
     */
    private TallanoDialog2 recoverAccountDialog;

    private void bindViews() {
        fullNameEditText = binding.viewSignupRevampInputFullNameClearableEditText;
        emailEditText = binding.viewSignupRevampInputEmailClearableEditText;
        fullNameLayout = binding.viewSignupRevampInputFullNameTextInputLayout;
        emailLayout = binding.viewSignupRevampInputEmailTextInputLayout;
        nextStepButton = binding.viewSignupRevampNextStepBtn;
        loginAccountButton = binding.viewSignupRevampLoginAccountBtn;
    }

    private void bindListeners() {
        loginAccountButton.setOnClickListener(
            v -> {
                if (presenter != null) {
                    presenter.singInAccount();
                }
            }
        );
        // On click, hides the keyboard, re-reads both fields and validates them with errors shown.
        nextStepButton.setOnClickListener(
            v -> {
                if (presenter != null) {
                    KeyboardExtensionsKt.hideSoftKeyboard(this);
                    String fullName = getFullName();
                    String email = getEmail();
                    // validateInputs returns true for invalid input, so the negation means that
                    // only a clean pair is submitted.
                    if (!validateInputs(fullName, email, true)) {
                        presenter.submitProfile(fullName, email);
                    }
                }
            }
        );

        binding.viewSignupProfileViewToolbar.setNavigationOnClickListener(v -> {
            if (presenter != null) {
                presenter.onBackClicked();
            }
        });
    }

    // Returns true when any input is invalid; shows the field errors only when showError is set.
    private boolean validateInputs(String fullName, String email, boolean showError) {
        boolean invalid = false;
        // Only null or zero-length names fail; a name made only of spaces counts as filled.
        if (fullName == null || fullName.isEmpty()) {
            if (showError) {
                showFieldError(fullNameLayout, R.string.signup_revamp_name_mandantory);
            }
            invalid = true;
        }
        // A non-empty email that fails the format check is invalid. An empty email is invalid only
        // when the email is mandatory, and it then gets the same format message. For example, "a@"
        // fails in both modes, while "" passes when the email is optional.
        if (email != null && !email.isEmpty() && !ValidationUtils.INSTANCE.isEmailValid(email)) {
            if (showError) {
                showFieldError(emailLayout, R.string.signup_revamp_email_format_is_invalid);
            }
            invalid = true;
        } else if (email == null || email.isEmpty()) {
            if (emailIsMandatory) {
                if (showError) {
                    showFieldError(emailLayout, R.string.signup_revamp_email_format_is_invalid);
                }
                invalid = true;
            }
        }
        return invalid;
    }

    /**
     * A zero resource id shows nothing; otherwise the resolved text goes through setFieldError,
     * which also skips a null layout or an empty message.
     */
    void showFieldError(TextInputLayout parent, int errorResId) {
        if (errorResId != 0) {
            setFieldError(parent, ViewUtilsKt.getString(this, errorResId, ""));
        }
    }

    void setFieldError(TextInputLayout parent, String error) {
        if (parent != null && error != null && !error.isEmpty()) {
            parent.setError(error);
        }
    }

    public void showRecoverDialog(String phoneNumber) {
        // Dismissing first means a second call does not leave an earlier dialog open without a
        // reference to it.
        dismissRecoverAccountDialog();
        final SpannableString spannable = SpannableUtilKt.applyOnSurfaceColor(
            ViewUtilsKt.getString(this, R.string.signup_revamp_profile_dialog_subtitle, phoneNumber, ""),
            phoneNumber,
            SignupProfileView.this
        );
        recoverAccountDialog =
            RecoverAccountDialogs.showRecoverAccountDialog(
                spannable,
                getContext(),
                () -> {
                    if (presenter != null) {
                        presenter.recoverAccount();
                    }
                    return null;
                }
            );
    }

    /**
     * A showing dialog is dismissed, and the dialog is cancelled in either case. The field is not
     * cleared, so a later call acts on the same dialog again.
     */
    public void dismissRecoverAccountDialog() {
        if (recoverAccountDialog != null) {
            if (recoverAccountDialog.isShowing()) {
                recoverAccountDialog.dismiss();
            }
            recoverAccountDialog.cancel();
        }
    }

    /**
     * Starts the button animation and disables both fields and both buttons so that nothing can be
     * edited or resubmitted mid-request.
     */
    public void showLoading() {
        nextStepButton.startAnimating();
        ViewExtensionsKt.disabled(emailEditText);
        ViewExtensionsKt.disabled(fullNameEditText);
        ViewExtensionsKt.disabled(nextStepButton);
        ViewExtensionsKt.disabled(loginAccountButton);
    }

    /**
     * Re-enables the next button without re-running validation; its state is recomputed on the
     * next full-name or email edit.
     */
    public void hideLoading() {
        nextStepButton.stopAnimating();
        ViewExtensionsKt.enabled(nextStepButton);
        ViewExtensionsKt.enabled(emailEditText);
        ViewExtensionsKt.enabled(fullNameEditText);
        ViewExtensionsKt.enabled(loginAccountButton);
    }

    public String getFullName() {
        return String.valueOf(fullNameEditText.getText());
    }

    public String getEmail() {
        return String.valueOf(emailEditText.getText());
    }

    /**
     * Runs validation without showing errors, so typing never shows error messages and only
     * toggles the button.
     */
    private void updateNextButtonState() {
        boolean invalid = validateInputs(getFullName(), getEmail(), false);
        if (invalid) {
            ViewExtensionsKt.disabled(nextStepButton);
        } else {
            ViewExtensionsKt.enabled(nextStepButton);
        }
    }

    /**
     * Shown only when the view has a context; the okay action dismisses the snackbar itself.
     */
    public void showErrorSnackbar(String message) {
        Context context = getContext();
        if (context != null) {
            TallanoSnackbar.make(SignupProfileView.this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
                .setType(TallanoSnackbar.TYPE_ERROR)
                .setPrimaryAction(
                    R.string.okay,
                    2,
                    false,
                    (snackbar) -> {
                        snackbar.dismiss();
                        return null;
                    }
                )
                .show();
        }
    }

    /**
     * Must be called after bind, because emailLayout comes from bindViews. Changing the flag
     * updates only the hint; the button state is recomputed on the next edit.
     */
    public void setEmailIsMandatory(boolean emailIsMandatory) {
        this.emailIsMandatory = emailIsMandatory;
        if (this.emailIsMandatory) {
            emailLayout.setHint(R.string.signup_revamp_email_address_mandatory);
        } else {
            emailLayout.setHint(R.string.signup_revamp_email_address);
        }
    }

    @Override
    public void setPresenter(SignupProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(ViewSignupProfileBinding binding) {
        this.binding = binding;
        bindViews();
        bindListeners();
        // A context that only wraps an Activity fails the instanceof check and leaves the status
        // bar unchanged.
        if (getContext() instanceof Activity) {
            DeviceUtils.setStatusBarColor((Activity) getContext(), MaterialColors.getColor(this, R.attr.colorSurface));
        }
        TextInputExtensionsKt.afterTextChanged(
            fullNameEditText,
            text -> {
                updateNextButtonState();
                return null;
            }
        );

        // Email edits clear the email error and re-evaluate the next button.
        TextInputExtensionsKt.afterTextChanged(
            emailEditText,
            text -> {
                emailLayout.setError(null);
                updateNextButtonState();
                return null;
            }
        );
        // Computes the starting state from the current text, so the button starts disabled while
        // the full name is empty.
        updateNextButtonState();
    }

    @Override
    public void unBind() {
        binding = null;
    }
}
