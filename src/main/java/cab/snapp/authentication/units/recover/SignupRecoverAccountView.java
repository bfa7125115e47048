/*
 * Drives the email screen used both to recover an account and to sign in. bind() caches the child
 * views, wires the toolbar and next button, and installs a text watcher that keeps the email field
 * in sync with the input, enabling next only for a valid address. Pressing next shows a loading
 * state and hands the email to the presenter. The presenter answers through the title, subtitle,
 * error, dialog and hideLoading methods. The two dialog methods rely on the CompositeDisposable
 * fields created in bind() and disposed in unBind(), so they are only usable between those calls.
 */
package cab.snapp.authentication.units.recover;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.authentication.R;
import cab.snapp.authentication.databinding.ViewSignupRecoverAccountBinding;
import cab.snapp.authentication.helpers.SpannableUtilKt;
import app.ui.extensions.ViewUtilsKt;
import app.ui.extensions.ValidationUtils;
import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.dialog.TallanoDialog2;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;

import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.disposables.CompositeDisposable;

public class SignupRecoverAccountView extends ConstraintLayout implements BaseViewWithBinding<SignupRecoverAccountPresenter, ViewSignupRecoverAccountBinding> {

    /**
     * May be null; every callback into it checks first, so clicks before setPresenter do nothing.
     */
    protected SignupRecoverAccountPresenter presenter;
    private TextInputEditText emailInput;
    private IxbeFen nextButton;
    private AppCompatTextView titleText;
    private AppCompatTextView subtitleText;
    /**
     * Holds the last input the validator accepted, or an empty string after an invalid edit; this
     * is what the next button sends.
     */
    private String email;
    private TallanoDialog2 registeredDialog;
    private TallanoDialog2 emailDialog;
    private ViewSignupRecoverAccountBinding binding;
    /**
     * Each set holds the button subscriptions of one dialog, so rebuilding or dismissing that
     * dialog clears only its own subscriptions.
     */
    private CompositeDisposable registeredDisposables;
    private CompositeDisposable notVerifiedDisposables;
    private TallanoSnackbar snackbar;

    public SignupRecoverAccountView(Context context) {
        super(context);
    }

    public SignupRecoverAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignupRecoverAccountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setPresenter(SignupRecoverAccountPresenter presenter) {
        this.presenter = presenter;
    }

    private void bindViews() {
        emailInput = binding.viewSignupRevampSignupRecoverEmailInput;
        nextButton = binding.viewSignupRevampSignupRecoverNext;
        titleText = binding.viewSignupRevampSignupRecoverTitle;
        subtitleText = binding.viewSignupRevampSignupRecoverSubtitle;
    }

    private void setClickListeners() {
        binding.viewSignupRecoverAccountViewToolbar.setNavigationOnClickListener(v -> {
            if (presenter != null) {
                presenter.onBackClicked();
            }
        });
        // The old snackbar is dismissed before loading starts. showLoading disables the input and
        // the button until the presenter calls hideLoading, so the field cannot change while the
        // request is pending.
        nextButton.setOnClickListener(v -> {
            hideError();
            showLoading();
            if (presenter != null) {
                presenter.onNextClicked(email);
            }
        });
    }

    // Replaces the +98 country code (Persian or Latin digits) with a leading zero
    private String normalizePhoneNumber(String phoneNumber) {
        return phoneNumber.replace("+\u06f9\u06f8", "\u06f0").replace("+98", "0");
    }

    private void setupEmailWatcher() {
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. When the validator accepts the text, it is stored and next
                // is enabled; otherwise email becomes an empty string and next is disabled. So a
                // valid address followed by one bad keystroke leaves nothing to send.
                if (ValidationUtils.INSTANCE.isEmailValid(s.toString())) {
                    email = s.toString();
                    ViewExtensionsKt.enabled(nextButton);
                } else {
                    email = "";
                    ViewExtensionsKt.disabled(nextButton);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit dismisses the current error snackbar.
                hideError();
            }
        });
    }

    public void setTitleForRecoverState() {
        titleText.setText(R.string.signup_revamp_recover_title);
    }

    public void setTitleForSignInState() {
        titleText.setText(R.string.signup_revamp_sign_in_title);
    }

    public void setSubTitleForRecoverState(String phoneNumber) {
        setSubTitle(phoneNumber, R.string.signup_revamp_recover_subtitle);
    }

    public void setSubTitleForSignInState(String phoneNumber) {
        setSubTitle(phoneNumber, R.string.signup_revamp_sign_in_subtitle);
    }

    /**
     * Normalizes the number first, so +989121234567 becomes 09121234567, then formats the string
     * resource with it and colors that number inside the result. The same normalized text goes to
     * the formatter and to applyOnSurfaceColor, so both work on identical characters.
     */
    public void setSubTitle(String phoneNumber, int subTitleResId) {
        phoneNumber = normalizePhoneNumber(phoneNumber);
        String subtitle = ViewUtilsKt.getString(this, subTitleResId, phoneNumber, "");
        SpannableString spannableString = SpannableUtilKt.applyOnSurfaceColor(subtitle, phoneNumber, this);
        subtitleText.setText(spannableString);
    }

    public void setEmailAddress(String email) {
        // setText below fires the watcher once bind() has run. The watcher overwrites this value
        // with the text or an empty string, depending on validation, and updates the next button.
        this.email = email;
        emailInput.setText(email);
    }

    public void hideError() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public void showError(String message) {
        // The new snackbar replaces the stored reference, so hideError dismisses only the latest
        // one. Its OK action dismisses it and returns null to satisfy the Kotlin function type.
        snackbar = TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM).setGravity(Gravity.TOP)
                .setType(TallanoSnackbar.TYPE_ERROR)
                .setPrimaryAction(R.string.okay, 2, false, tallanoSnackbar -> {
                    tallanoSnackbar.dismiss();
                    return null;
                })
                .setIcon(R.drawable.uikit_ic_info_outline_24);
        snackbar.show();
    }

    public void showEmailNotVerifiedDialog() {
        if (getContext() == null) {
            return;
        }
        // Closes any earlier copy of this dialog and drops its subscriptions before building a new
        // one, so old click handlers never act on the replacement.
        hideDialog(emailDialog);
        if (notVerifiedDisposables != null) {
            notVerifiedDisposables.clear();
        }
        emailDialog = new TallanoDialog2.Builder(getContext())
                .title(R.string.signup_revamp_dialog_email_is_not_verified_title)
                .description(R.string.signup_revamp_dialog_email_is_not_verified_description)
                .descriptionImage(R.drawable.common_illus_authentication_not_registered_account)
                .positiveBtnText(R.string.signup_revamp_dialog_email_is_not_verified_positive_button)
                .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                .negativeBtnText(R.string.signup_revamp_dialog_email_is_not_verified_negative_button)
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                .cancelable(true)
                .showCancel(true)
                .showOnBuild(true).build();
        // Positive only closes the dialog; negative closes it and goes back through the presenter.
        // The set must exist, so this method has to run after bind() and before unBind().
        notVerifiedDisposables.add(emailDialog.positiveClick().subscribe(unit -> hideDialog(emailDialog)));
        notVerifiedDisposables.add(emailDialog.negativeClick().subscribe(unit -> {
            hideDialog(emailDialog);
            if (presenter != null) {
                presenter.onBackClicked();
            }
        }));
        // Clears the subscriptions however the dialog is closed, including cancel or an outside
        // tap. clear() keeps the set reusable for the next dialog, unlike dispose().
        emailDialog.setOnDismissListener(dialogInterface -> {
            if (notVerifiedDisposables != null) {
                notVerifiedDisposables.clear();
            }
        });
    }

    public void showEmailRegisteredDialog() {
        if (getContext() == null) {
            return;
        }
        // Same lifecycle as the not-verified dialog, but with its own field and subscription set,
        // so showing one dialog does not clear the other's handlers.
        hideDialog(registeredDialog);
        if (registeredDisposables != null) {
            registeredDisposables.clear();
        }
        registeredDialog = new TallanoDialog2.Builder(getContext())
                .title(R.string.signup_revamp_dialog_email_is_not_registered_title)
                .description(R.string.signup_revamp_dialog_email_is_not_registered_description)
                .descriptionImage(R.drawable.common_illus_authentication_something_happened)
                .positiveBtnText(R.string.signup_revamp_dialog_email_is_not_verified_positive_button)
                .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                .negativeBtnText(R.string.signup_revamp_dialog_email_is_not_verified_negative_button)
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                .cancelable(true)
                .showCancel(true)
                .showOnBuild(true).build();
        registeredDisposables.add(registeredDialog.positiveClick().subscribe(unit -> hideDialog(registeredDialog)));
        registeredDisposables.add(registeredDialog.negativeClick().subscribe(unit -> {
            hideDialog(registeredDialog);
            if (presenter != null) {
                presenter.onBackClicked();
            }
        }));
        registeredDialog.setOnDismissListener(dialogInterface -> {
            if (registeredDisposables != null) {
                registeredDisposables.clear();
            }
        });
    }

    /**
     * Null is ignored. A dialog that is not showing skips dismiss but still goes through cancel.
     */
    public void hideDialog(TallanoDialog2 dialog) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.cancel();
        }
    }

    /**
     * Paired with hideLoading, which reverses each of these three steps.
     */
    private void showLoading() {
        nextButton.startAnimating();
        ViewExtensionsKt.disabled(emailInput);
        ViewExtensionsKt.disabled(nextButton);
    }

    public void hideLoading() {
        nextButton.stopAnimating();
        ViewExtensionsKt.enabled(emailInput);
        ViewExtensionsKt.enabled(nextButton);
    }

    /**
     * bindViews must run first because the listeners, the disable call and the watcher all use the
     * cached fields. Next starts disabled until the watcher sees a valid address.
     */
    @Override
    public void bind(ViewSignupRecoverAccountBinding binding) {
        this.binding = binding;
        registeredDisposables = new CompositeDisposable();
        notVerifiedDisposables = new CompositeDisposable();
        bindViews();
        setClickListeners();
        ViewExtensionsKt.disabled(nextButton);
        setupEmailWatcher();
    }

    @Override
    public void unBind() {
        // Disposing and nulling the sets makes the dialogs' dismiss listeners skip their clear
        // calls after unbinding.
        binding = null;
        if (registeredDisposables != null) {
            registeredDisposables.dispose();
            registeredDisposables = null;
        }
        if (notVerifiedDisposables != null) {
            notVerifiedDisposables.dispose();
            notVerifiedDisposables = null;
        }
    }
}
