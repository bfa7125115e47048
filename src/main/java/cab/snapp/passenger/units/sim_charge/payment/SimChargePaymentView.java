/*
 * Lays out the SIM charge payment screen: the operator card, description, receipt rows, loyalty
 * text, Ap wallet control, pay button, error banner, loading overlay and success view. Child views
 * are bound in onFinishInflate. After that, clicks on the back arrow, pay button, wallet control
 * and success action are forwarded to the presenter set through setPresenter. The presenter drives
 * the screen through the public methods here and, for the receipt rows, wallet control and pay
 * button, through the package-visible fields directly. Errors appear in a banner that slides down,
 * holds for two seconds and slides back up.
 */
package cab.snapp.passenger.units.sim_charge.payment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.snapp.passenger.units.sim_charge.payment.views.ApWalletPaymentControl;
import cab.snapp.passenger.units.sim_charge.payment.views.PaymentReceiptItem;
import cab.snapp.passenger.units.sim_charge.payment.views.SuccessPaymentView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit_old.TallanoToast;
import cab.tallano.snapputility.TallanoStringUtility;

import com.squareup.picasso.Picasso;

import java.util.Locale;

public class SimChargePaymentView extends ConstraintLayout implements BaseView<SimChargePaymentPresenter> {

    /**
     * Resting vertical offset of the error banner, which is the end value of its slide-in.
     */
    public static final int GONE_TRANSLATION_VALUE = 0;
    /**
     * Milliseconds the error banner holds in place before its slide-out starts.
     */
    public static final int ANIMATION_START_DELAY = 2000;

    @BindView(R.id.payment_title_tv)
    TextView paymentTitleTextView;
    @BindView(R.id.payment_amount_tv)
    TextView paymentAmountTextView;
    @BindView(R.id.payment_operator_logo_iv)
    ImageView operatorLogoImageView;
    @BindView(R.id.payment_operator_logo_background)
    View operatorLogoBackground;
    @BindView(R.id.payment_description)
    TextView paymentDescription;
    @BindView(R.id.payment_receipt_amount_item)
    PaymentReceiptItem paymentReceiptAmountItem;
    @BindView(R.id.payment_receipt_ap_wallet_credit_item)
    PaymentReceiptItem paymentReceiptApWalletCreditItem;
    @BindView(R.id.payment_receipt_payable_amount_item)
    PaymentReceiptItem paymentReceiptPayableAmountItem;
    @BindView(R.id.tv_error_message)
    TextView errorMessageTextView;
    @BindView(R.id.layout_error)
    View errorLayout;
    @BindView(R.id.loyalty_earning_tv)
    AppCompatTextView loyaltyEarningTextView;
    @BindView(R.id.loyalty_layout)
    View loyaltyLayout;
    @BindView(R.id.ap_wallet_control_view)
    ApWalletPaymentControl apWalletControlView;
    @BindView(R.id.confirm_btn)
    IxbeFen payButton;
    @BindView(R.id.success_payment_view)
    SuccessPaymentView successPaymentView;
    @BindView(R.id.loading_view)
    View loadingView;

    /**
     * Null until setPresenter is called; the click handlers check it because inflation and binding
     * happen before that.
     */
    protected SimChargePaymentPresenter presenter;
    protected Unbinder binder;

    public SimChargePaymentView(Context context) {
        super(context);
    }

    public SimChargePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimChargePaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before any field below is used; it fills every @BindView field from this view's
        // own children and wires the two @OnClick methods.
        this.binder = ButterKnife.bind(this, this);
        // The wallet control reports switch, retry and activation events through this callback,
        // and each is forwarded only when a presenter is set.
        apWalletControlView.setCallback(new ApWalletPaymentControl.Callback() {
            @Override
            public void onSwitchButtonChanges(boolean isChecked) {
                if (presenter != null) {
                    presenter.onApWalletEnabledSwitchChanges(isChecked);
                }
            }

            @Override
            public void onRetryButtonClicked() {
                if (presenter != null) {
                    presenter.onApWalletRetryButtonClicked();
                }
            }

            @Override
            public void onActivationButtonClicked() {
                if (presenter != null) {
                    presenter.onApWalletActivationButtonClicked();
                }
            }
        });

        successPaymentView.setOnActionButtonClickListener((view) -> {
            presenter.onSuccessPaymentViewActionButtonClicked();
        });
    }


    @OnClick(R.id.toolbar_back_arrow_icon_iv)
    void onToolbarBackIconClicked() {
        if (presenter != null) {
            presenter.onToolbarBackIconClicked();
        }
    }

    @OnClick(R.id.confirm_btn)
    void onConfirmButtonClicked() {
        if (presenter != null) {
            presenter.onConfirmButtonClicked();
        }
    }

    /**
     * A null or empty logo URL skips loading, so the image view keeps whatever it already shows.
     * The title and amount are formatted in the app's active locale; the title placeholder takes
     * the package type first and the phone number second.
     */
    public void fillPaymentInfo(String logo, int operatorColor, String packageType, String phoneNumber, long totalPaymentAmount) {
        if (logo != null && !TextUtils.isEmpty(logo)) {
            Picasso.get().load(logo).into(operatorLogoImageView);
        }
        operatorLogoBackground.setBackgroundColor(operatorColor);
        final Locale locale = new Locale(LocaleHelper.getRealCurrentActiveLocaleString());

        this.paymentTitleTextView.setText(String.format(locale, getResources().getString(cab.tallano.passenger.play.R.string.charge_payment_card_title_placeholder), packageType, phoneNumber));
        this.paymentAmountTextView.setText(TallanoStringUtility.formatLong(totalPaymentAmount, locale));
    }

    /**
     * Starts the banner one action bar height above its place, slides it down, holds it for
     * ANIMATION_START_DELAY, slides it back up, then hides it and clears its text. With a 56-pixel
     * action bar, translationY goes from -56 to 0, waits 2000 ms and returns to -56.
     */
    public void showErrorMessage(String errorMessage) {
        final TypedValue tv = new TypedValue();
        // actionBarSize is resolved with references followed, and its resourceId is then read as a
        // dimension, so the theme must define that attribute through a dimension resource.
        getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        final int actionBarHeight = getResources().getDimensionPixelSize(tv.resourceId);
        errorMessageTextView.setText(errorMessage);
        errorLayout.setTranslationY(-actionBarHeight);
        errorLayout.setVisibility(VISIBLE);

        errorLayout.animate().translationY(GONE_TRANSLATION_VALUE)
                .setStartDelay(0)
                .setInterpolator(new LinearOutSlowInInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The slide-out is chained in the slide-in's end listener, so the
                        // two-second hold counts from when the banner has fully arrived.
                        errorLayout.animate().translationY(-actionBarHeight)
                                .setStartDelay(ANIMATION_START_DELAY)
                                .setInterpolator(new LinearOutSlowInInterpolator())
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // Hiding and clearing only after the slide-out keeps the
                                        // text readable while the banner moves away.
                                        errorLayout.setVisibility(GONE);
                                        errorMessageTextView.setText("");
                                    }
                                }).start();
                    }
                }).start();
    }

    public void showError(String message) {
        showErrorMessage(message);
    }

    public void showMessage(String message) {
        TallanoToast.makeText(getContext(), message).length(Toast.LENGTH_LONG).show();
    }

    /**
     * Resolves the resource to a string and takes the string path, so both overloads end in the
     * same sliding banner.
     */
    public void showError(int errorResourceId) {
        showError(getContext().getString(errorResourceId));
    }

    @Override
    public void setPresenter(SimChargePaymentPresenter presenter) {
        this.presenter = presenter;
    }

    public void setPaymentDescription(String paymentDescription) {
        // A null or empty description leaves visibility unchanged, so a description shown earlier
        // is not hidden by this call.
        if (paymentDescription != null && !paymentDescription.isEmpty()) {
            this.paymentDescription.setVisibility(VISIBLE);
            this.paymentDescription.setText(paymentDescription);
        }
    }

    public void setPaymentReceiptPayableAmountItemData(String title, long finalAmount) {
        this.paymentReceiptPayableAmountItem.setData(title, finalAmount);
        this.paymentReceiptPayableAmountItem.makeViewBold();
    }

    /**
     * The text is set as spannable so that the bold, size and image spans built by the presenter
     * are kept.
     */
    public void setLoyaltyEarningSpannableText(SpannableStringBuilder loyaltyEarningStringBuilder) {
        loyaltyLayout.setVisibility(VISIBLE);
        this.loyaltyEarningTextView.setText(loyaltyEarningStringBuilder, TextView.BufferType.SPANNABLE);
    }

    public void setPayButtonEnabled(boolean isEnabled) {
        payButton.setEnabled(isEnabled);
    }

    /**
     * loyalty is null when the presenter never built a loyalty text.
     */
    public void showSuccessPaymentView(String title, SpannableStringBuilder message, String transactionId, long amount, String dateTime, SpannableStringBuilder loyalty) {
        successPaymentView.setVisibility(VISIBLE);
        successPaymentView.setTitleText(title);
        successPaymentView.setMessageSpannableStringBuilder(message);
        successPaymentView.setTransactionData(transactionId, amount, dateTime);
        successPaymentView.setLoyaltySpannableStringBuilder(loyalty);
    }

    public boolean isSuccessPaymentViewVisible() {
        return successPaymentView.getVisibility() == VISIBLE;
    }

    public void turnApWalletSwitchOn() {
        apWalletControlView.setActionSwitchStateWithoutTrigger(true);
    }

    public void turnApWalletSwitchOff() {
        apWalletControlView.setActionSwitchStateWithoutTrigger(false);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }
}
