/*
 * Runs the screen where the user enters the six-character recovery code sent for an email. bind()
 * caches the views, wires the toolbar back button, requests the soft keyboard and installs a text
 * listener. The listener rewrites digits for the current locale and submits automatically once the
 * code reaches CODE_LENGTH. submitCode sends the code to the presenter in English digits and locks
 * the field. The presenter unlocks it with hideLoading and reports problems through the showError
 * variants or showInvalidCodeError.
 */
package cab.snapp.authentication.units.recover.confirm;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.authentication.R;
import cab.snapp.authentication.databinding.ViewSignupConfirmRecoverAccountBinding;
import cab.snapp.authentication.helpers.SpannableUtilKt;
import app.ui.extensions.ViewUtilsKt;
import app.ui.extensions.TextInputExtensionsKt;
import app.ui.extensions.KeyboardExtensionsKt;
import cab.snapp.extensions.LanguageExtensionsKt;
import app.ui.extensions.ViewExtensionsKt;
import locale.LocaleManager;
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText;

import com.google.android.material.color.MaterialColors;

import kotlin.jvm.internal.Ref;

public class SignupConfirmRecoverAccountView extends ConstraintLayout implements BaseViewWithBinding<SignupConfirmRecoverAccountPresenter, ViewSignupConfirmRecoverAccountBinding> {

    /**
     * Used both to trigger automatic submission and to validate the code in submitCode.
     */
    public static final int CODE_LENGTH = 6;

    private TallanoPinEntryEditText pinEntry;
    private AppCompatTextView subtitleText;
    private AppCompatTextView errorText;
    private ViewSignupConfirmRecoverAccountBinding binding;

    protected SignupConfirmRecoverAccountPresenter presenter;

    public SignupConfirmRecoverAccountView(Context context) {
        super(context);
    }

    public SignupConfirmRecoverAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignupConfirmRecoverAccountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void bindViews() {
        pinEntry = binding.viewSignupRevampConfirmRecoverAccountInputOtpEditText;
        errorText = binding.viewSignupRevampConfirmRecoverAccountInputOtpErrorText;
        subtitleText = binding.viewSignupRevampConfirmRecoverAccountSubtitleText;
    }

    private void setupToolbarListener() {
        binding.viewSignupRevampConfirmRecoverViewToolbar.setNavigationOnClickListener(v -> {
            if (presenter != null) {
                presenter.onBackClicked();
            }
        });
    }

    /**
     * Does nothing without a presenter. A code of exactly six characters locks the field and is
     * sent converted to English digits, so locale digits still reach the presenter in one form.
     * Anything shorter or longer re-enables the field and shows the code error.
     */
    private void submitCode() {
        if (presenter != null) {
            String code = pinEntry.getText() != null ? pinEntry.getText().toString() : null;
            if (code != null && code.length() == CODE_LENGTH) {
                disableInput();
                presenter.onConfirmClicked(LanguageExtensionsKt.convertToEnglishNumber(code));
            } else {
                hideLoading();
                showError(ViewUtilsKt.getString(this, R.string.signup_revamp_code_error, ""));
            }
        }
    }

    private void disableInput() {
        ViewExtensionsKt.disabled(pinEntry);
    }

    public void hideLoading() {
        ViewExtensionsKt.enabled(pinEntry);
    }

    public void showError(String error) {
        errorText.setText(error);
        setOtpEditTextError(true, R.color.colorError);
    }

    public void showInvalidCodeError() {
        errorText.setText(ViewUtilsKt.getString(this, R.string.signup_confirm_recover_account_invalid_otp_error));
        setOtpEditTextError(true, R.color.colorError);
    }

    public void hideError() {
        errorText.setText(null);
        setOtpEditTextError(false, R.color.colorOnSurface);
    }

    /**
     * An id of 0 is treated as no error and ignored; otherwise the field is re-enabled before the
     * message is shown.
     */
    public void showError(int errorId) {
        if (errorId != 0) {
            hideLoading();
            showError(ViewUtilsKt.getString(this, errorId, ""));
        }
    }

    /**
     * color is a color resource id, resolved through ContextCompat.getColor against this view's
     * context before it is applied as the text color.
     */
    public void setOtpEditTextError(boolean hasError, int color) {
        pinEntry.setError(hasError);
        color = ContextCompat.getColor(getContext(), color);
        pinEntry.setTextColor(color);
    }

    public void setOtpChangeListener() {
        // Suppresses the listener while the normalized code is written back into the field
        Ref.BooleanRef isChangeListenerEnabled = new Ref.BooleanRef();
        isChangeListenerEnabled.element = true;

        // The flag lives in a Ref.BooleanRef because the lambda can only capture effectively final
        // variables yet must change it.
        TextInputExtensionsKt.afterTextChanged(pinEntry, editable -> {
            if (isChangeListenerEnabled.element) {
                if (editable != null && !editable.toString().isEmpty()) {
                    String newCode = editable.toString();
                    LocaleManager localeManager = LocaleManager.Companion.getInstance();
                    if (localeManager != null) {
                        newCode = localeManager.changeNumbersBasedOnCurrentLocale(newCode);
                    }

                    // Every non-empty edit clears the previous error before the field is
                    // rewritten.
                    hideError();
                    isChangeListenerEnabled.element = false;

                    pinEntry.setText(newCode);
                    // setText resets the cursor, so it is placed after the last character to keep
                    // typing in order.
                    pinEntry.setSelection(newCode.length());
                    isChangeListenerEnabled.element = true;

                    // The check uses the rewritten code, so typing the sixth digit submits at
                    // once; for example, 123456 goes straight to submitCode.
                    if (newCode.length() == CODE_LENGTH) {
                        submitCode();
                    }
                } else {
                    hideError();
                }
            }
            return null;
        });
    }

    public void setEmail(String email) {
        String subtitle = ViewUtilsKt.getString(this, R.string.signup_revamp_recover_confirm_subtitle, email, "");
        SpannableString spannableString = SpannableUtilKt.applyOnSurfaceColor(subtitle, email, this);
        subtitleText.setText(spannableString);
    }

    @Override
    public void setPresenter(SignupConfirmRecoverAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(ViewSignupConfirmRecoverAccountBinding binding) {
        this.binding = binding;
        bindViews();
        setupToolbarListener();
        // post defers the keyboard request to a later pass of the UI thread, after binding
        // finishes, so the pin field is in place when it is asked to show the keyboard.
        post(() -> KeyboardExtensionsKt.showSoftKeyboard(pinEntry));
        setOtpChangeListener();
    }

    @Override
    public void unBind() {
        // Only the binding is released; the cached child views and the text listener stay in
        // place.
        binding = null;
    }
}
