/*
 * Bill-information screen with two text fields (bill id and payment id), a clear icon for each, a
 * scan entry, a history link, a next button and a sliding error banner. After inflation, the views
 * are bound and this same object watches both fields. Every text change works out again whether
 * each clear icon shows and whether next is enabled. Clicks and focus gains go to the presenter
 * given through setPresenter. The presenter reads the trimmed values back through the getters and
 * drives the button and banner through setLoading and showErrorMessage.
 */
package cab.snapp.passenger.units.bill_payment.bill_info;

import android.animation.Animator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.tallano.superapp.app.SuperAppActivity;
import cab.tallano.snappuikit_old.LoadingButton;
import cab.tallano.display.DisplayUtils;

/**
 * Acts as both the text watcher and the focus listener for both input fields. Its callbacks
 * therefore either read both fields or tell them apart by view id.
 */
public class BillInfoView extends CoordinatorLayout implements TextWatcher, View.OnFocusChangeListener, BaseView<BillInfoPresenter> {

    @BindView(R.id.bill_id_input_et)
    AppCompatEditText billIdInputEditText;
    @BindView(R.id.bill_id_clear_iv)
    ImageView billIdClearIv;
    @BindView(R.id.payment_id_input_et)
    AppCompatEditText paymentIdInputEditText;
    @BindView(R.id.payment_id_clear_iv)
    ImageView paymentIdClearIv;
    @BindView(R.id.bill_info_next_btn)
    LoadingButton billInfoNextBtn;
    @BindView(R.id.tv_error_message)
    TextView tvErrorMessage;
    @BindView(R.id.layout_error)
    View layoutError;

    @BindView(R.id.view_bill_payment_scan_layout)
    View scanBarcodeButtonLayout;

    /**
     * Null until setPresenter is called; the click handlers check for that, so clicks before
     * wiring do nothing.
     */
    protected BillInfoPresenter presenter;

    /**
     * Holds the binding made in onFinishInflate; unbinding it nulls the view fields and removes
     * their click listeners.
     */
    protected Unbinder binder;

    public BillInfoView(@NonNull Context context) {
        super(context);
    }

    public BillInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BillInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @OnClick(R.id.tallano_bill_back_arrow_iv)
    public void onBackArrowLayoutClicked() {
        if (presenter != null) {
            presenter.onBackClicked();
        }
    }

    /**
     * Clearing the text fires afterTextChanged, which then hides this icon and disables next.
     */
    @OnClick(R.id.bill_id_clear_iv)
    public void onBillIdClearClicked() {
        if (presenter != null) presenter.reportClearBillIdToAppMetrica();
        billIdInputEditText.getText().clear();
    }

    @OnClick(R.id.payment_id_clear_iv)
    public void onPaymentIdClearClicked() {
        if (presenter != null) presenter.reportClearPaymentIdToAppMetrica();
        paymentIdInputEditText.getText().clear();
    }

    @OnClick(R.id.view_bill_payment_scan_layout)
    public void onScanLayoutClicked() {
        if (presenter != null) {
            presenter.onScanClicked();
        }
    }

    @OnClick(R.id.bill_info_next_btn)
    public void onNextBtnClicked() {
        if (presenter != null) presenter.onNextClicked();
    }

    @OnClick(R.id.tv_bill_payment_history)
    public void onBillHistoryClicked() {
        if (presenter != null) presenter.onBillHistoryClicked();
    }

    @Override
    public void setPresenter(BillInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must come before the listeners below are attached, because the edit text fields are null
        // until binding fills them.
        binder = ButterKnife.bind(this, this);

        billIdInputEditText.addTextChangedListener(this);
        billIdInputEditText.setOnFocusChangeListener(this);

        paymentIdInputEditText.addTextChangedListener(this);
        paymentIdInputEditText.setOnFocusChangeListener(this);
    }

    /**
     * Trimmed, so leading and trailing spaces never reach the presenter.
     */
    public String getBillIdText() {
        return billIdInputEditText.getText().toString().trim();
    }

    /**
     * Setting text from code also runs afterTextChanged, so the clear icons and the next button
     * follow the new value.
     */
    public void setBillIdText(String billId) {
        billIdInputEditText.setText(billId);
    }

    public String getPaymentIdText() {
        return paymentIdInputEditText.getText().toString().trim();
    }

    public void setPaymentIdText(String paymentId) {
        paymentIdInputEditText.setText(paymentId);
    }

    /**
     * Places the banner 80dp above its resting spot and slides it down. When that slide ends, it
     * waits 2000 ms, slides back up, then hides the banner and empties its text.
     */
    public void showErrorMessage(String message) {
        // Milliseconds the banner stays visible, used as the start delay of the retracting
        // animation.
        int duration = 2000;
        tvErrorMessage.setText(message);
        layoutError.setTranslationY(-DisplayUtils.convertDpToPixel(getContext(), 80));
        layoutError.setVisibility(VISIBLE);
        // The view's property animator is shared between runs, so the start delay is reset to 0
        // here; otherwise a delay left by an earlier retract would hold back this slide-in.
        layoutError.animate().translationY(0f).setStartDelay(0).setInterpolator(new LinearOutSlowInInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Chained from the end of the slide-in, so the 2000 ms wait counts from the moment
                // the banner is fully shown.
                layoutError.animate().translationY(-DisplayUtils.convertDpToPixel(getContext(), 80)).setInterpolator(new LinearOutSlowInInterpolator()).setStartDelay(duration).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hidden only after the slide-up finishes, so the banner is not cut off
                        // mid-motion; the text is emptied ready for the next message.
                        layoutError.setVisibility(GONE);
                        tvErrorMessage.setText("");
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    public void setLoading(boolean loading) {
        billInfoNextBtn.setLoading(loading);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both fields share this watcher, so s is ignored and both fields are checked again on every
     * edit to either one.
     */
    @Override
    public void afterTextChanged(Editable s) {
        boolean isNextEnabled;
        if (billIdInputEditText.getText().toString().isEmpty()) {
            billIdClearIv.setVisibility(GONE);
        } else {
            billIdClearIv.setVisibility(VISIBLE);
        }

        if (paymentIdInputEditText.getText().toString().isEmpty()) {
            paymentIdClearIv.setVisibility(GONE);
        } else {
            paymentIdClearIv.setVisibility(VISIBLE);
        }

        Editable billIdEditable = billIdInputEditText.getText();
        Editable paymentIdEditable = paymentIdInputEditText.getText();

        // Next is enabled only when both lengths are between 6 and 13 inclusive, counted on the
        // untrimmed text. Example: a bill id of 7 characters with a payment id of 5 gives false,
        // since 5 is below 6.
        isNextEnabled = billIdEditable != null && paymentIdEditable != null;
        isNextEnabled = isNextEnabled && billIdEditable.toString().length() <= 13 && billIdEditable.toString().length() >= 6;
        isNextEnabled = isNextEnabled && paymentIdEditable.toString().length() <= 13 && paymentIdEditable.toString().length() >= 6;


        billInfoNextBtn.setEnabled(isNextEnabled);
    }

    /**
     * Only has an effect when the context is that activity type; otherwise nothing happens.
     */
    public void updateStatusBarColor() {
        if (getContext() instanceof SuperAppActivity) {
            ((SuperAppActivity) getContext()).updateStatusBarColor(cab.tallano.passenger.play.R.color.pale_grey);
        }
    }

    /**
     * Only focus gains are reported; losing focus, or any other view id, falls through without
     * action.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.payment_id_input_et:
                if (hasFocus) {
                    presenter.reportFocusPaymentIdToAppMetrica();
                }
                break;
            case R.id.bill_id_input_et:
                if (hasFocus) {
                    presenter.reportFocusBillIdToAppMetrica();
                }
                break;
        }
    }
}
