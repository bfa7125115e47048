/*
 * Phone-number entry view for signup. bind stores the binding, caches its child views and attaches
 * the click listeners. It then disables the send button, builds the terms sentence with a tappable
 * link and raises the keyboard on the phone field. Taps are forwarded to the presenter only when
 * it is non-null, so taps before setPresenter do nothing. The presenter drives the view back
 * through the public methods for the send button, loading state, phone text and the
 * too-many-requests dialog.
 */
package cab.snapp.authentication.units.signup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.authentication.R;
import cab.snapp.authentication.databinding.ViewSignupRevampBinding;
import app.ui.extensions.ViewUtilsKt;
import app.ui.extensions.KeyboardExtensionsKt;
import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class SignupRevampView extends ConstraintLayout implements BaseViewWithBinding<SignupRevampPresenter, ViewSignupRevampBinding> {

    TextInputEditText phoneNumberEditText;
    TextInputLayout phoneNumberLayout;
    /**
     * Holds the most recent too-many-requests dialog so that a later call can close it before
     * showing a new one.
     */
    private TallanoDialog2 errorDialog;

    protected ViewSignupRevampBinding binding;
    protected SignupRevampPresenter presenter;
    private IxbeFen sendButton;
    private MaterialTextView termsTextView;
    private IxbeFen changeLanguageButton;

    public SignupRevampView(Context context) {
        super(context);
    }

    public SignupRevampView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignupRevampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run after binding is assigned, because every other method that touches a view uses
     * these cached references.
     */
    private void bindViews() {
        phoneNumberEditText = binding.viewSignupRevampInputPhoneNumberClearableEditText;
        phoneNumberLayout = binding.viewSignupRevampInputPhoneNumberTextInputLayout;
        sendButton = binding.viewSignupRevampNextStepBtn;
        termsTextView = binding.viewSignupRevampTermsConditions;
        changeLanguageButton = binding.viewSignupRevampChangeLanguageButton;

    }

    private void setListeners() {
        // The null check turns a tap that arrives before setPresenter into a no-op instead of a
        // crash.
        sendButton.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onSendPhoneNumberClicked();
            }
        });

        changeLanguageButton.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onChangeLanguageClicked();
            }
        });
    }

    public void enableSendButton() {
        ViewExtensionsKt.enabled(sendButton);
    }

    public void disableSendButton() {
        ViewExtensionsKt.disabled(sendButton);
    }

    public String getPhoneNumber() {
        // String.valueOf turns the field's Editable into a plain String; a null Editable becomes
        // the text "null".
        return String.valueOf(phoneNumberEditText.getText());
    }

    public void showLoading() {
        // The phone field is disabled so the number cannot be edited while the button animates.
        sendButton.startAnimating();
        ViewExtensionsKt.disabled(phoneNumberEditText);
        enableSendButton();
    }

    /**
     * Stops the button animation and re-enables both the button and the phone field.
     */
    public void hideLoading() {
        sendButton.stopAnimating();
        enableSendButton();
        ViewExtensionsKt.enabled(phoneNumberEditText);
    }

    public void setPhoneTextChangeListener(TextWatcher textWatcher) {
        // Each call adds one more watcher; earlier watchers stay registered.
        phoneNumberEditText.addTextChangedListener(textWatcher);
    }

    public void setPhoneText(String text) {
        phoneNumberEditText.setText(text);
    }

    public void setPhoneTextSelection(int pos) {
        // pos must lie between 0 and the current text length, because EditText.setSelection throws
        // IndexOutOfBoundsException outside that range.
        phoneNumberEditText.setSelection(pos);
    }

    private void setupTermsText() {
        // Returns early when there is no context or resources, and the terms text is then left
        // unset.
        if (getContext() == null || getContext().getResources() == null)
            return;
        String terms = ViewUtilsKt.getString(this, R.string.splash_welcome_terms_and_conditions, "");
        // The terms phrase is formatted into the acceptance sentence, so the link range can later
        // be found by searching for that phrase.
        String accept = String.format(ViewUtilsKt.getString(this,R.string.splash_welcome_accept_by_sign_up, ""), terms);
        // The range covers exactly the inserted phrase. For example, a 20-character phrase
        // starting at index 12 gives start 12 and end 32, with the end exclusive.
        final int clickableStartIndex = accept.indexOf(terms);
        final int clickableEndIndex = clickableStartIndex + terms.length();
        final int color = MaterialColors.getColor(this ,R.attr.colorSecondary);

        SpannableString ss = new SpannableString(accept);
        // The colour span and the click span share one range, so the tinted text is exactly the
        // tappable text.
        ss.setSpan(new ForegroundColorSpan(color), clickableStartIndex,
                clickableEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (presenter != null) {
                    presenter.onTermsAndConditionLinkClicked();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the colour set by the span but removes the default link underline.
                ds.setUnderlineText(false);
            }
        }, clickableStartIndex, clickableEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsTextView.setText(ss);
    }

    @Override
    public void setPresenter(SignupRevampPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(ViewSignupRevampBinding binding) {
        this.binding = binding;
        bindViews();
        setListeners();
        // The send button starts disabled and stays so until enableSendButton is called.
        disableSendButton();
        setupTermsText();
        // Posted to the view's message queue, so the keyboard request runs after bind returns.
        post(() -> KeyboardExtensionsKt.showSoftKeyboard(phoneNumberEditText));
    }

    @Override
    public void unBind() {
        // Only the binding reference is cleared; the cached views and their listeners keep their
        // values.
        binding = null;
    }

    public void showErrorTooManyRequest() {
        // Dismisses an open dialog before creating the next one, so error dialogs do not stack.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
            errorDialog.cancel();
        }

        errorDialog = TooManyRequestErrorDialogKt.showTooManyRequestErrorDialog(getContext());
    }

}
