/*
 * Lays out the SIM charge selection screen and relays its clicks and phone-number text to the
 * presenter. It also shows what the presenter asks for: adapters, loading states, the quick charge
 * card, the recent-numbers bottom sheet and a sliding error banner. Views are bound in
 * onFinishInflate, so no method that touches a bound field may run before inflation finishes. Each
 * click handler does nothing until setPresenter has been called.
 */
package cab.snapp.passenger.units.sim_charge.select;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.tallano.superapp.app.SuperAppActivity;
import cab.tallano.passenger.adapters.OperatorAdapter;
import cab.tallano.passenger.data.models.charge.QuickCharge;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.snapp.passenger.units.sim_charge.select.adapters.ChargeAmountAdapter;
import cab.snapp.passenger.units.sim_charge.select.adapters.ChargePackageAdapter;
import cab.snapp.passenger.units.sim_charge.select.views.RecentMobileNumbersView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snapputility.TallanoStringUtility;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class SimChargeView extends ConstraintLayout implements BaseView<SimChargePresenter> {
    protected Unbinder binder;
    protected SimChargePresenter presenter;
    @BindView(R.id.operator_rv)
    RecyclerView operatorsRecyclerView;
    @BindView(R.id.charge_type_rv)
    RecyclerView chargePackageRecyclerView;
    @BindView(R.id.charge_amount_rv)
    RecyclerView chargeAmountRecyclerView;
    @BindView(R.id.select_package_and_amount_title_tv)
    TextView selectPackageAndAmountTitleTextView;
    @BindView(R.id.select_package_and_amount_background_view)
    View selectPackageAndAmountBackgroundView;
    @BindView(R.id.confirm_btn)
    IxbeFen confirmButton;
    @BindView(R.id.select_mobile_number_layout)
    TextInputLayout phoneNumberTextInputLayout;
    @BindView(R.id.contact_icon_iv)
    ImageView contactIconImageView;
    @BindView(R.id.recent_icon_iv)
    ImageView recentIconImageView;
    @BindView(R.id.charge_view_main_loading)
    View loadingView;
    @BindView(R.id.button_layout)
    View buttonLayout;
    @BindView(R.id.content_sv)
    ScrollView contentScrollView;
    @BindView(R.id.quick_charge_pay_btn)
    IxbeFen quickChargePayButton;
    @BindView(R.id.quick_charge_operator_logo_iv)
    ImageView quickChargeOperatorLogo;
    @BindView(R.id.quick_charge_operator_logo_background)
    View quickChargeOperatorLogoBackground;
    @BindView(R.id.quick_charge_payment_title_tv)
    TextView quickChargePaymentTitle;
    @BindView(R.id.quick_charge_payment_cost_tv)
    TextView quickChargePaymentCost;
    @BindView(R.id.quick_charge_cv)
    CardView quickChargeCardView;
    @BindView(R.id.phone_number_et)
    EditText phoneNumberEditText;
    @BindView(R.id.tv_error_message)
    TextView errorMessageTextView;
    @BindView(R.id.layout_error)
    View errorLayout;

    @OnClick(R.id.contact_icon_iv)
    void contactIconImageViewOnClick(View view) {
        if (presenter != null) {
            presenter.onContactIconClicked();
        }
    }

    @OnClick(R.id.recent_icon_iv)
    void recentIconImageViewOnClick(View view) {
        if (presenter != null) {
            presenter.onRecentNumbersIconClicked();
        }
    }

    @OnClick(R.id.back_iv)
    void onToolbarBackIconClicked() {
        if (presenter != null) {
            presenter.onToolbarBackIconClicked();
        }
    }

    @OnClick(R.id.transaction_history_tv)
    void onToolbarTransactionTextClicked() {
        if (presenter != null) {
            presenter.onToolbarTransactionTextClicked();
        }
    }

    /**
     * Not bound by an annotation here, so the text field's listener has to call it for validation
     * to run.
     */
    public void onPhoneNumberTextChanged(CharSequence s) {
        if (presenter != null) {
            presenter.onPhoneNumberTextChanged(s);
        }
    }

    @OnClick(R.id.confirm_btn)
    void onConfirmButtonClicked() {
        if (presenter != null) {
            presenter.onConfirmButtonClicked();
        }
    }

    @OnClick(R.id.quick_charge_pay_btn)
    void onQuickChargePayButtonClicked() {
        if (presenter != null) {
            presenter.onQuickChargePayButtonClicked();
        }
    }

    private RecentMobileNumbersView recentMobileNumbersView;
    private BottomSheetDialog recentMobileNumbersBottomSheetDialog;

    public SimChargeView(Context context) {
        super(context);
    }

    public SimChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimChargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The bottom sheet and its content view are built once here and reused each time the recent
     * numbers are shown.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binder = ButterKnife.bind(this, this);

        recentMobileNumbersBottomSheetDialog = new BottomSheetDialog(getContext());
        recentMobileNumbersView = new RecentMobileNumbersView(getContext());
        recentMobileNumbersBottomSheetDialog.setContentView(recentMobileNumbersView);
    }

    /**
     * A null list keeps the numbers from the previous showing. The listeners are replaced on every
     * call, and picking a number closes the sheet only while a presenter is set.
     */
    public void showRecentMobileNumbersBottomSheet(List<String> recentMobileNumbers) {
        if (recentMobileNumbers != null) {
            recentMobileNumbersView.setMobileNumbers(recentMobileNumbers);
        }
        recentMobileNumbersView.setOnMobileNumberSelectListener(mobileNumber -> {
            if (presenter != null) {
                presenter.onRecentMobileNumberSelected(mobileNumber);
                recentMobileNumbersBottomSheetDialog.cancel();
            }
        });
        recentMobileNumbersView.setOnCloseIconClickListener(view -> recentMobileNumbersBottomSheetDialog.cancel());
        recentMobileNumbersBottomSheetDialog.show();
    }

    /**
     * Only a SuperAppActivity context can recolor the status bar; any other context leaves it as
     * it is.
     */
    public void updateStatusBarColor() {
        if (getContext() instanceof SuperAppActivity) {
            ((SuperAppActivity) getContext()).updateStatusBarColor(cab.tallano.passenger.play.R.color.pale_grey);
        }
    }

    @Override
    public void setPresenter(SimChargePresenter presenter) {
        this.presenter = presenter;
    }

    public void setChargeOperatorAdapter(OperatorAdapter operatorAdapter) {
        operatorsRecyclerView.setAdapter(operatorAdapter);
    }

    public void setChargePackageAdapter(ChargePackageAdapter chargePackageAdapter) {
        chargePackageRecyclerView.setAdapter(chargePackageAdapter);
    }

    /**
     * Makes the card visible before filling it. The logo and its background color are set only
     * when an operator is present, and the logo loads only for a non-empty URL. The title and
     * amount are formatted with the locale from LocaleHelper, so digits follow the app's active
     * language.
     */
    public void fillQuickChargeView(QuickCharge quickCharge) {
        quickChargeCardView.setVisibility(VISIBLE);

        if (quickCharge.getOperator() != null) {

            String quickChargeOperatorLogoUrl = quickCharge.getOperator().getActiveUrl();
            if (quickChargeOperatorLogoUrl != null && !TextUtils.isEmpty(quickChargeOperatorLogoUrl)) {
                Picasso.get()
                        .load(quickChargeOperatorLogoUrl)
                        .into(quickChargeOperatorLogo);
            }

            quickChargeOperatorLogoBackground.setBackgroundColor(quickCharge.getOperator().getBackgroundColor());
        }

        Locale locale = new Locale(LocaleHelper.getRealCurrentActiveLocaleString());

        quickChargePaymentTitle.setText(
                String.format(locale, "%s، %s",
                        quickCharge.getPersianType(),
                        quickCharge.getMobileNumber()
                )
        );

        quickChargePaymentCost.setText(
                TallanoStringUtility.formatLong(
                        quickCharge.getChargeAmount(),
                        locale
                )
        );
    }

    /**
     * Loading and content are mutually exclusive: the spinner replaces both the scroll content and
     * the button row, and onDataLoadingCompleted reverses all three.
     */
    public void onDataLoadingStarted() {
        loadingView.setVisibility(VISIBLE);
        buttonLayout.setVisibility(GONE);
        contentScrollView.setVisibility(GONE);
    }

    public void onDataLoadingCompleted() {
        loadingView.setVisibility(GONE);
        buttonLayout.setVisibility(VISIBLE);
        contentScrollView.setVisibility(VISIBLE);
    }

    public void setPhoneNumber(String phoneNumber) {
        phoneNumberEditText.setText(phoneNumber);
    }

    public void setChargeAmountAdapter(ChargeAmountAdapter chargeAmountAdapter) {
        chargeAmountRecyclerView.setAdapter(chargeAmountAdapter);
    }

    public void hideChargePackageRecyclerView() {
        chargePackageRecyclerView.setVisibility(GONE);
    }

    public void visibleChargePackageRecyclerView() {
        chargePackageRecyclerView.setVisibility(VISIBLE);
    }

    /**
     * Returns the text exactly as typed, with no trimming or normalization.
     */
    public String getSelectedPhoneNumberValue() {
        return phoneNumberEditText.getText().toString();
    }

    public void setConfirmButtonEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
    }

    /**
     * Takes a string resource id and resolves it here.
     */
    public void showInvalidPhoneNumberError(int invalidPhoneNumberMessage) {
        phoneNumberTextInputLayout.setError(getContext().getString(invalidPhoneNumberMessage));
    }

    /**
     * Passing null to setError removes the error message from the input layout.
     */
    public void hideInvalidPhoneNumberError() {
        phoneNumberTextInputLayout.setError(null);
    }

    public void showError(String message) {
        showErrorMessage(message);
    }

    public void showError(int messageResId) {
        showError(getContext().getString(messageResId));
    }

    /**
     * Slides the banner down from just above the top edge and, after a 2000 ms hold, slides it
     * back up. The offset is the theme's action bar height in pixels; for example 56dp at density
     * 3 starts the banner at -168. A second call while one is showing replaces the text and
     * restarts from the hidden position.
     */
    public void showErrorMessage(String error) {
        final TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true);
        final int toolbarHeight = getResources().getDimensionPixelSize(value.resourceId);
        final int translation = -toolbarHeight;

        errorMessageTextView.setText(error);
        errorLayout.setTranslationY(translation);
        errorLayout.setVisibility(VISIBLE);

        errorLayout
                .animate()
                .translationY(0)
                .setStartDelay(0)
                .setInterpolator(new LinearOutSlowInInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        errorLayout
                                .animate()
                                .translationY(translation)
                                .setStartDelay(2000)
                                .setInterpolator(new LinearOutSlowInInterpolator())
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        errorLayout.setVisibility(View.GONE);
                                        errorMessageTextView.setText("");
                                    }
                                }).start();
                    }
                })
                .start();
    }
}
