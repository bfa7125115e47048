/*
 * A coordinator-layout view for the one-time-code step that the presenter drives through small
 * show, hide and set methods. bind must run before any other method: it stores the binding, caches
 * the child views in fields, wires the toolbar, resend and edit-phone clicks to the presenter,
 * starts with the resend controls hidden and the countdown visible, and posts a request to show
 * the keyboard. Changes to the typed code reach the presenter only through setOtpChangeListener.
 * unBind clears only the binding field, so the cached child views stay referenced.
 */
package cab.snapp.authentication.units.otp;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.authentication.R;
import cab.snapp.authentication.databinding.ViewSignupOtpBinding;
import cab.snapp.authentication.helpers.SpannableUtilKt;
import app.ui.extensions.ViewUtilsKt;
import app.ui.extensions.TextInputExtensionsKt;
import app.ui.extensions.KeyboardExtensionsKt;
import app.ui.extensions.ViewExtensionsKt;
import locale.LocaleManager;
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;
import cab.tallano.snappuikit.utils.ThemeUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.textview.MaterialTextView;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SignupOtpView extends CoordinatorLayout implements BaseViewWithBinding<SignupOtpPresenter, ViewSignupOtpBinding> {

    private ViewSignupOtpBinding binding;
    protected SignupOtpPresenter presenter;
    /**
     * Filled from the binding by bindViews; stays null until bind runs, so the setters below need
     * bind to have run first.
     */
    private TallanoPinEntryEditText otpEditText;
    private MaterialTextView timerText;
    private MaterialButton resendButton;
    private MaterialTextView subtitleText;
    private MaterialTextView timerResendText;
    private MaterialTextView errorText;
    private MaterialTextView editPhoneButton;

    public SignupOtpView(Context context) {
        super(context);
    }

    public SignupOtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignupOtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void bindViews() {
        otpEditText = binding.viewSignupRevampInputOtpEditText;
        timerText = binding.viewSignupRevampTimerOtpText;
        resendButton = binding.viewSignupRevampResendButton;
        subtitleText = binding.viewSignupRevampSubtitleTextview;
        timerResendText = binding.viewSignupRevampTimerOtpResendText;
        errorText = binding.viewSignupRevampInputOtpErrorText;
        editPhoneButton = binding.viewSignupRevampEditPhoneButton;
    }

    /**
     * Back navigation and the edit-phone button both call onBackClicked, so changing the number
     * means leaving this screen. Each handler checks the presenter because a click can arrive
     * before setPresenter has run.
     */
    private void bindListeners() {
        binding.viewSignupRevampViewToolbar.setNavigationOnClickListener(
            v -> {
                if (presenter != null) {
                    presenter.onBackClicked();
                }
            }
        );
        resendButton.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.retry();
            }
        });
        binding.viewSignupRevampEditPhoneButton.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onBackClicked();
            }
        });
    }

    /**
     * Splits the remaining time into whole minutes and leftover seconds. For example, 125000 ms
     * gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05". Minutes are not capped at 59,
     * so 3600000 ms shows "60:00".
     */
    public void setTimerTime(long millisUntilFinished) {
        String formattedTime = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        );
        String _tempText = ViewUtilsKt.getString(this, R.string.signup_revamp_otp_time, "") + " ";
        final LocaleManager localeManager = LocaleManager.Companion.getInstance();
        // With a locale manager, the digits are converted for the current locale and the joined
        // label is converted once more. Without one, the digits are shown as formatted.
        if (localeManager != null) {
            _tempText += localeManager.changeNumbersBasedOnCurrentLocale(formattedTime);
            timerText.setText(localeManager.changeNumbersBasedOnCurrentLocale(_tempText));
        } else {
            _tempText += formattedTime;
            timerText.setText(_tempText);
        }
    }

    /**
     * The resend hint and the resend button are always shown together here and hidden together by
     * hideResendLayout.
     */
    public void showResendLayout() {
        ViewExtensionsKt.visible(timerResendText);
        ViewExtensionsKt.visible(resendButton);
    }

    public void hideResendLayout() {
        ViewExtensionsKt.gone(timerResendText);
        ViewExtensionsKt.gone(resendButton);
    }

    public void hideOtpTimeText() {
        ViewExtensionsKt.gone(timerText);
    }

    public void showOtpTimeText() {
        ViewExtensionsKt.visible(timerText);
    }

    /**
     * Empties both the typed code and any error message under it.
     */
    public void clearInput() {
        otpEditText.setText("");
        errorText.setText("");
    }

    /**
     * Resolves the resource through this view and passes the text to the String overload.
     */
    public void showError(int errorResourceId) {
        showError(ViewUtilsKt.getString(this, errorResourceId, ""));
    }

    public void showError(String errorMessage) {
        errorText.setText(errorMessage);
    }

    /**
     * Clears the error message while a shorter code is typed.
     */
    public void setErrorText() {
        errorText.setText("");
    }

    public String getOtp() {
        return String.valueOf(otpEditText.getText());
    }

    /**
     * Reverses showLoadingState by clearing the error and re-enabling the resend and edit-phone
     * buttons.
     */
    public void hideLoading() {
        errorText.setText("");
        ViewExtensionsKt.enabled(resendButton);
        ViewExtensionsKt.enabled(editPhoneButton);
    }

    /**
     * Posted to the view's message queue, so the keyboard is hidden on a later turn of the queue
     * rather than during the current call.
     */
    public void hideKeyboard() {
        Runnable action = () -> KeyboardExtensionsKt.hideSoftKeyboard(otpEditText);
        post(action);
    }

    public void setOtpChangeListener(Function1<String, Unit> action) {
        TextInputExtensionsKt.afterTextChanged(otpEditText, action);
    }

    /**
     * The number is formatted into the subtitle string and is also passed to applyOnSurfaceColor,
     * together with this view, to build the styled text.
     */
    public void setPhoneNumber(String phoneNumber) {
        SpannableString spannable = SpannableUtilKt.applyOnSurfaceColor(
            ViewUtilsKt.getString(this, R.string.signup_revamp_otp_subtitle, phoneNumber, ""),
            phoneNumber,
            this
        );
        subtitleText.setText(spannable);
    }

    /**
     * When hasError is false, the error message is cleared as well. colorResId is resolved by
     * MaterialColors as a theme color attribute, so it must be an attribute id rather than a color
     * resource.
     */
    public void setOtpEditTextError(boolean hasError, int colorResId) {
        if (!hasError) {
            errorText.setText("");
        }
        otpEditText.setError(hasError);
        if (getResources() != null) {
            int color = MaterialColors.getColor(this, colorResId);
            otpEditText.setTextColor(color);
        }
    }

    public void setOtpText(String text) {
        otpEditText.setText(text);
    }

    /**
     * EditText.setSelection throws IndexOutOfBoundsException when the position is beyond the
     * current text length, so set the text with setOtpText before moving the cursor.
     */
    public void setOtpCursorPosition(int position) {
        otpEditText.setSelection(position);
    }

    @Override
    public void setPresenter(SignupOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(ViewSignupOtpBinding binding) {
        this.binding = binding;
        bindViews();
        bindListeners();
        // The screen opens in countdown mode: the resend controls are hidden until the presenter
        // calls showResendLayout.
        hideResendLayout();
        showOtpTimeText();
        // Posted so that the keyboard request runs on a later turn of the message queue rather
        // than inside bind.
        post(() -> KeyboardExtensionsKt.showSoftKeyboard(otpEditText));
    }

    @Override
    public void unBind() {
        binding = null;
    }

    /**
     * Shows a short success snackbar at the bottom with a check icon, tinted with the resource id
     * resolved from the theme's colorPrimary.
     */
    public void showSuccessMessage(int messageResourceId) {
        TallanoSnackbar.make(
            this,
            ViewUtilsKt.getString(this, messageResourceId, ""),
            TallanoSnackbar.LENGTH_SHORT_CUSTOM
        )
            .setGravity(Gravity.BOTTOM)
            .setType(TallanoSnackbar.TYPE_SUCCESS)
            .setIcon(R.drawable.uikit_ic_check_circle_24)
            .setIconTintColor(ThemeUtils.resolve(getContext(), R.attr.colorPrimary).resourceId)
            .show();
    }

    /**
     * Disables the two navigation-affecting buttons and clears the error while a request is
     * running; hideLoading undoes this.
     */
    public void showLoadingState() {
        ViewExtensionsKt.disabled(resendButton);
        ViewExtensionsKt.disabled(editPhoneButton);
        errorText.setText("");
    }
}
