/*
 * Welcome screen layout. bind caches views from the generated binding, sends button and input
 * clicks to the presenter, and builds the terms sentence with an underlined, colored and clickable
 * phrase. animateLowerPartButtons slides the main layout up into view. The presenter arrives
 * separately through setPresenter.
 */
package cab.snapp.core.units.splash.welcome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.core.R;
import cab.snapp.core.databinding.ViewWelcomeBinding;
import app.ui.extensions.ViewUtilsKt;
import cab.snapp.passenger.units.welcome.WelcomePresenter;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

public class WelcomeView extends RelativeLayout implements BaseViewWithBinding<WelcomePresenter, ViewWelcomeBinding> {

    public WelcomePresenter presenter;
    public ViewWelcomeBinding binding;
    public IxbeFen firstLanguageButton;
    public RelativeLayout mainLayout;
    public LinearLayout mainButtonsLayout;
    public MaterialTextView welcomeToLoginInput;
    public MaterialTextView termsAndConditionsTv;

    public WelcomeView(Context context) {
        super(context);
    }

    public WelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WelcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Moves mainLayout to an absolute Y equal to the splash bottom-space dimension, then animates
     * translationY back to 0 over 300 ms, ending at its laid-out position.
     */
    public void animateLowerPartButtons() {
        final int spaceToAnimate = ViewUtilsKt.getDimensionPixelSize(getContext(), R.dimen.splash_bottom_space_height);
        mainLayout.setY(spaceToAnimate);
        mainLayout.animate()
                .translationY(0f)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                // Alpha is set to 1 only once the slide starts, so a layout that
                                // was hidden beforehand appears already moving.
                                mainLayout.setAlpha(1f);
                            }
                        })
                .setDuration(300)
                .start();
    }

    @Override
    public void bind(ViewWelcomeBinding binding) {
        this.binding = binding;
        mainLayout = binding.viewWelcomeMainLayout;
        firstLanguageButton = binding.viewWelcomeFirstLanguageButton;
        welcomeToLoginInput = binding.viewWelcomeToLogInInput;
        termsAndConditionsTv = binding.viewWelcomeTermsAndConditionsTv;
        // The lambdas read the presenter at click time, so setPresenter may run before or after
        // bind.
        firstLanguageButton.setOnClickListener(v -> presenter.onFisrtLanguageButtonClick());
        welcomeToLoginInput.setOnClickListener(v -> presenter.onInputClick());

        if (getContext() != null && getContext().getResources() != null) {
            final String clickableText = ViewUtilsKt.getString(this, R.string.splash_welcome_terms_and_conditions, "");
            // The sentence resource is used as a format pattern, with the clickable phrase as its
            // argument.
            final String termsAndConditionsTxt = String.format(ViewUtilsKt.getString(this, R.string.splash_welcome_accept_by_sign_up, ""), clickableText);

            // The spans cover targetPos up to targetPos plus the phrase length. For example, a
            // 5-character phrase at index 20 gives the range 20 to 25.
            final int targetPos = termsAndConditionsTxt.indexOf(clickableText);

            final int targetColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? ViewUtilsKt.getColor(this, R.color.colorAccentDeep).intValue()
                    : ViewUtilsKt.getColor(this, R.color.colorAccentDeep).intValue();

            SpannableString spannableString = new SpannableString(termsAndConditionsTxt);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase outside
            // the spans.
            spannableString.setSpan(new UnderlineSpan(), targetPos, targetPos + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(targetColor), targetPos, targetPos + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This span sends taps on the phrase to the terms page.
            spannableString.setSpan(new WelcomeView$1(this), targetPos, targetPos + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
            // link would not respond.
            termsAndConditionsTv.setMovementMethod(LinkMovementMethod.getInstance());
            termsAndConditionsTv.setText(spannableString);
        }
    }

    @Override
    public void unBind() {
        // Only the binding is cleared. The cached view fields and the presenter are kept.
        binding = null;
    }

    @Override
    public void setPresenter(WelcomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Triggers the same presenter action as the language button's click listener.
     */
    public void onFirstLanguageClicked() {
        presenter.onFisrtLanguageButtonClick();
    }

    /**
     * Triggers the same presenter action as the login input's click listener.
     */
    public void onLoginInputClicked() {
        presenter.onInputClick();
    }

    /**
     * resID is a string resource id, not literal text.
     */
    public void setFirstLanguage(int resID) {
        firstLanguageButton.setText(resID);
    }
}
