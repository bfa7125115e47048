/*
 * Shows a bill's type, icon, ids and amount, and passes taps on back, the bill and the confirm
 * button to the presenter or interactor. A confirm tap is ignored while the presenter's loading
 * flag is set, and the button shows the loading state the presenter sets. Errors appear as a
 * banner that slides in from above, waits two seconds, then slides back out and hides.
 */
package cab.snapp.passenger.units.bill_payment.bill_confirm_payment;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.snapp.passenger.data_access_layer.network.responses.bill_payment.BillInfoResponse;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.snappuikit_old.LoadingButton;
import cab.tallano.display.DisplayUtils;
import cab.tallano.snapputility.TallanoStringUtility;

import com.squareup.picasso.Picasso;

import java.util.Locale;

public class BillConfirmPaymentView extends CoordinatorLayout implements BaseView<BillConfirmPaymentPresenter> {

    @BindView(R.id.tv_bill_amount)
    TextView tvBillAmount;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.tv_bill_id)
    TextView tvBillId;
    @BindView(R.id.tv_payment_id)
    TextView tvPaymentId;
    @BindView(R.id.bill_confirm_payment_btn)
    LoadingButton billConfirmPaymentBtn;
    @BindView(R.id.tv_payable_amount)
    TextView tvPayableAmount;
    @BindView(R.id.bill_type_icon)
    ImageView ivBillType;
    @BindView(R.id.layout_error)
    View layoutError;
    @BindView(R.id.tv_error_message)
    TextView tvErrorMessage;

    protected Unbinder binder;
    /**
     * Stored by setPresenter. Until then, every click handler does nothing.
     */
    protected BillConfirmPaymentPresenter presenter;

    @OnClick(R.id.bill_confirm_payment_back_arrow_layout)
    public void onBackArrowLayoutClicked() {
        if (presenter != null) {
            presenter.onBackClicked();
        }
    }

    @OnClick(R.id.bill_confirm_payment_btn)
    public void onBillConfirmPaymentClicked() {
        // This needs a presenter, an interactor and no request in flight. The request is started
        // before the tap is logged.
        if (presenter != null && presenter.getInteractor() != null && !presenter.isLoading) {
            presenter.getInteractor().requestSubmitBill();
            presenter.getInteractor().reportTapOnPaymentToAppMetrica();
        }
    }

    @OnClick(R.id.bill_confirm_payment_bill_layout)
    public void onBillClicked() {
        if (presenter != null) {
            // Only logs an analytics event; nothing else happens on this tap.
            presenter.reportTapOnBillToAppMetrica();
        }
    }

    public BillConfirmPaymentView(@NonNull Context context) {
        super(context);
    }

    public BillConfirmPaymentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BillConfirmPaymentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields are bound here after inflation, so fillBillInfo, showErrorMessage and
        // setLoading must not run before this point.
        binder = ButterKnife.bind(this, this);
        billConfirmPaymentBtn.setEnabled(true);
    }

    public void fillBillInfo(BillInfoResponse response) {
        // The amount is formatted with the app's active locale rather than the device default.
        Locale currentLocale = new Locale(LocaleHelper.getRealCurrentActiveLocaleString());
        String amount = TallanoStringUtility.formatLong(response.getAmount(), currentLocale);
        tvBillType.setText(response.getDisplayType());
        // The same formatted amount fills two fields: here with one space on each side, and in the
        // payable field with no padding.
        tvBillAmount.setText(String.format(" %s ", amount));
        // Each id is shown after its localized label and a colon, in the form label, colon, space,
        // value.
        tvBillId.setText(String.format("%s: %s", getContext().getString(cab.tallano.passenger.play.R.string.bill_id), response.getBillId()));
        tvPaymentId.setText(String.format("%s: %s", getContext().getString(cab.tallano.passenger.play.R.string.payment_id), response.getPayId()));
        tvPayableAmount.setText(amount);
        // Picasso loads the type icon asynchronously from the address returned by getImageType.
        Picasso.get().load(response.getImageType()).into(ivBillType);
    }

    public void showErrorMessage(String message) {
        tvErrorMessage.setText(message);
        // The banner is moved up by 80 dp, converted to pixels, before it becomes visible, so it
        // starts above its resting spot and slides down to zero.
        layoutError.setTranslationY(-DisplayUtils.convertDpToPixel(getContext(), 80));
        layoutError.setVisibility(VISIBLE);
        layoutError.animate().translationY(0)
                .setStartDelay(0)
                .setInterpolator(new LinearOutSlowInInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // When the slide-in ends, the slide-out starts after a 2000 ms delay and
                        // moves the banner back up by the same 80 dp.
                        layoutError.animate()
                                .translationY(-DisplayUtils.convertDpToPixel(getContext(), 80))
                                .setInterpolator(new LinearOutSlowInInterpolator())
                                .setStartDelay(2000)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // The banner is hidden and its text cleared only after the
                                        // slide-out finishes.
                                        layoutError.setVisibility(GONE);
                                        tvErrorMessage.setText("");
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                })
                                .start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    public void setLoading(boolean loading) {
        // Only the button shows loading here. The presenter's flag is what actually blocks repeat
        // taps.
        billConfirmPaymentBtn.setLoading(loading);
    }

    @Override
    public void setPresenter(BillConfirmPaymentPresenter presenter) {
        this.presenter = presenter;
    }
}
