/*
 * Binds an inflated payment layout to a presenter and shows an internet-package purchase: operator
 * branding, package details, receipt rows, the wallet switch, loyalty text, loading and success
 * states, and transient error banners. After inflation, `onFinishInflate` fills the view fields
 * and connects the wallet control and success view callbacks. Those callbacks, and the toolbar and
 * confirm clicks, are passed to the presenter. The presenter drives the screen back through the
 * public setters here. Until `setPresenter` is called, most forwarded events are dropped by null
 * checks on `presenter`.
 */
package cab.snapp.passenger.units.internet_package.payment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.tallano.passenger.units.internet_package.utils.FintechUtils;
import cab.snapp.passenger.units.sim_charge.payment.views.ApWalletPaymentControl;
import cab.snapp.passenger.units.sim_charge.payment.views.PaymentReceiptItem;
import cab.snapp.passenger.units.sim_charge.payment.views.SuccessPaymentView;
import cab.tallano.snappuikit.IxbeFen;

import com.squareup.picasso.Picasso;

/**
 * Custom root layout of the payment screen; the annotated fields below stay null until
 * `onFinishInflate` runs `ButterKnife.bind`, so no setter may be called before inflation finishes.
 */
public class InternetPackagePaymentView extends ConstraintLayout implements BaseView<InternetPackagePaymentPresenter> {
    /**
     * Set from outside through `setPresenter`; may still be null when the first clicks or switch
     * changes arrive.
     */
    protected InternetPackagePaymentPresenter presenter;
    /**
     * Handle returned by `ButterKnife.bind`; calling its `unbind` nulls the fields below and
     * detaches the two click listeners.
     */
    protected Unbinder binder;

    @BindView(R.id.quick_pay_payment_volume_tv)
    TextView paymentVolumeTextView;
    @BindView(R.id.quick_pay_payment_duration_tv)
    TextView paymentDurationTextView;
    @BindView(R.id.quick_pay_short_info_tv)
    TextView paymentShortInfoTextView;
    @BindView(R.id.quick_pay_description_cost_tv)
    TextView paymentCostDescriptionTextView;
    @BindView(R.id.quick_pay_phone_number_tv)
    TextView paymentPhoneNumberTextView;
    @BindView(R.id.quick_pay_operator_logo_iv)
    ImageView operatorLogoImageView;
    @BindView(R.id.quick_pay_operator_logo_background)
    View operatorLogoBackground;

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
    @BindView(R.id.title_tv)
    TextView toolbarTitle;

    /**
     * constructor
     *
     * @param context context
     * @param attrs   attributeSet
     */
    public InternetPackagePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * constructor
     *
     * @param context context
     * @param attrs   attributeSet
     */
    public InternetPackagePaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InternetPackagePaymentView(Context context) {
        super(context);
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
     * {@inheritDoc}
     */
    @Override
    protected void onFinishInflate() {
        // Binding must come first: the two listener registrations below dereference
        // `apWalletControlView` and `successPaymentView`, which are null until bound.
        super.onFinishInflate();
        binder = ButterKnife.bind(this, this);

        // Each wallet control event is forwarded to the matching presenter method, guarded against
        // a presenter that is not yet set.
        apWalletControlView.setCallback(new ApWalletPaymentControl.Callback() {
            @Override
            public void onSwitchButtonChanges(boolean checked) {
                if (presenter != null) {
                    presenter.onApWalletEnabledSwitchChanges(checked);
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

        successPaymentView.setOnActionButtonClickListener(view -> presenter.onSuccessPaymentViewActionButtonClicked());
    }

    /**
     * Fills the package summary card; `operatorColor` is a packed color int applied to the logo
     * background, and `simCardMobileNumber` is substituted into the `mobile_value` format string.
     */
    public void fillPaymentInfo(String operatorLogoUrl, int operatorColor, String paymentTitle, String paymentSubtitle,
                                String shortInfo, String costDescription, String simCardMobileNumber) {
        // A null or empty URL skips the image load and leaves the logo view with its current
        // drawable, while the background color is still applied.
        if (operatorLogoUrl != null && !TextUtils.isEmpty(operatorLogoUrl)) {
            Picasso.get().load(operatorLogoUrl).into(operatorLogoImageView);
        }
        operatorLogoBackground.setBackgroundColor(operatorColor);

        paymentVolumeTextView.setText(paymentTitle);
        paymentDurationTextView.setText(paymentSubtitle);
        paymentShortInfoTextView.setText(shortInfo);
        paymentCostDescriptionTextView.setText(costDescription);
        paymentPhoneNumberTextView.setText(getResources().getString(cab.tallano.passenger.play.R.string.mobile_value, simCardMobileNumber));
    }

    /**
     * Reveals the loyalty row as a side effect; nothing in this class hides it again. The text is
     * set as SPANNABLE so styling spans in the builder are kept.
     */
    public void setLoyaltyEarningSpannableText(SpannableStringBuilder builder) {
        loyaltyLayout.setVisibility(VISIBLE);
        loyaltyEarningTextView.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Switches to the success state: the toolbar title becomes INVISIBLE (keeping its layout
     * space), and the success view is filled with the amount, message, transaction data and
     * loyalty text.
     */
    public void showSuccessPaymentView(String balance,
                                       SpannableStringBuilder messageBuilder,
                                       String referenceNumber,
                                       long orderId,
                                       String paymentMethodString,
                                       SpannableStringBuilder loyaltyBuilder) {
        toolbarTitle.setVisibility(INVISIBLE);
        successPaymentView.setVisibility(VISIBLE);
        successPaymentView.setTitleText(balance);
        successPaymentView.setMessageSpannableStringBuilder(messageBuilder);
        successPaymentView.setTransactionData(referenceNumber, orderId, paymentMethodString);
        successPaymentView.setLoyaltySpannableStringBuilder(loyaltyBuilder);
    }

    /**
     * Reads the same visibility flag that `showSuccessPaymentView` sets, so it reports true once
     * that method has run.
     */
    public boolean isSuccessPaymentViewVisible() {
        return successPaymentView.getVisibility() == VISIBLE;
    }

    /**
     * Sets the wallet switch through the control's without-trigger setter rather than through the
     * switch callback registered in `onFinishInflate`.
     */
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

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPresenter(InternetPackagePaymentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Slides the error banner down from above by the action bar height, holds it for 2000 ms,
     * slides it back up, then hides it and clears its text. Example: with a 56 px action bar the
     * layout starts at -56, animates to 0, waits 2 s, returns to -56, then goes GONE.
     */
    public void showErrorMessage(String message) {
        // Captured once as an effectively final local so both nested listeners reuse the same
        // offset.
        int actionBarSize = FintechUtils.getActionBarHeight(getContext());
        errorMessageTextView.setText(message);
        // Placing the layout off-screen before making it visible keeps it from flashing at its
        // resting position.
        errorLayout.setTranslationY(-actionBarSize);
        errorLayout.setVisibility(VISIBLE);
        errorLayout.animate().translationY(0).setStartDelay(0)
                .setInterpolator(new LinearOutSlowInInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Chained from the first animation's end so the hide starts only after the
                // slide-in completes; the 2000 ms start delay is how long the message stays
                // readable.
                errorLayout.animate().translationY(-actionBarSize).
                        setStartDelay(2000).setInterpolator(new LinearOutSlowInInterpolator())
                        .setListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // These fields can be nulled by the binding's `unbind` before this
                                // delayed callback fires, hence the null checks.
                                if (errorLayout != null) {
                                    errorLayout.setVisibility(GONE);
                                }
                                if (errorMessageTextView != null) {
                                    errorMessageTextView.setText("");
                                }
                            }
                        }).start();
            }
        }).start();
    }

    public void showError(String message) {
        showErrorMessage(message);
    }

    public void showError(int messageResId) {
        // Resolves the string resource and reuses the string path, so both overloads end in the
        // same sliding banner.
        showError(getContext().getString(messageResId));
    }

    public void setPaymentReceiptAmountItemData(String title, long amount) {
        paymentReceiptAmountItem.setData(title, amount);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE, passed straight to the
     * receipt row; the other visibility setters below follow the same rule.
     */
    public void setPaymentReceiptAmountItemVisibility(int visibility) {
        paymentReceiptAmountItem.setVisibility(visibility);
    }

    public void setPaymentReceiptPayableAmountItemData(String title, long amount) {
        paymentReceiptPayableAmountItem.setData(title, amount);
    }

    public void setPaymentReceiptPayableAmountItemVisibility(int visibility) {
        paymentReceiptPayableAmountItem.setVisibility(visibility);
    }

    public void setPaymentReceiptApWalletCreditItemData(String title, long amount) {
        paymentReceiptApWalletCreditItem.setData(title, amount);
    }

    public void setPaymentReceiptApWalletCreditItemVisibility(int visibility) {
        paymentReceiptApWalletCreditItem.setVisibility(visibility);
    }

    public void setPayButtonText(String payButtonText) {
        payButton.setText(payButtonText);
    }

    /**
     * Clickability is turned off together with the animation so repeated taps cannot start a
     * second payment while one is in progress.
     */
    public void startPayButtonLoadingAnimation() {
        payButton.startAnimating();
        payButton.setClickable(false);
    }

    /**
     * Stops only a running animation, so calling this when none was started is harmless.
     * Clickability is restored in every case.
     */
    public void stopPayButtonLoadingAnimation() {
        if (payButton.isAnimationRunning()) {
            payButton.stopAnimating();
        }
        payButton.setClickable(true);
    }

    public void makePaymentReceiptApWalletCreditItemStyleBold() {
        paymentReceiptApWalletCreditItem.makeViewBold();
    }

    public void makePaymentReceiptPayableAmountItemStyleBold() {
        paymentReceiptPayableAmountItem.makeViewBold();
    }

    public void setApWalletControlViewVisibility(int visibility) {
        apWalletControlView.setVisibility(visibility);
    }

    public void setApWalletControlViewState(ApWalletPaymentControl.ViewState state) {
        apWalletControlView.setState(state);
    }
}
