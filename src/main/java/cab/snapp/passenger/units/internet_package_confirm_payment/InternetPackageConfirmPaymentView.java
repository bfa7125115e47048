/*
 * Shows the package card, three receipt rows, a loyalty line and the back and pay buttons, and
 * forwards taps. ButterKnife binds the views once inflation finishes, so the bound fields are null
 * before that point. Back taps go to the presenter. Pay taps log an event and open the submit
 * response's payment URL in a browser through the interactor's activity, showing an error toast if
 * the launch fails. The presenter writes to the receipt rows and the pay button directly, which is
 * why those fields are package-visible.
 */
package cab.snapp.passenger.units.internet_package_confirm_payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.snapp.passenger.helpers.GeneralMessageBottomSheetFragment;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.passenger.units.internet_package_list.cell.InternetPackageViewWithOperator;
import cab.snapp.passenger.units.sim_charge.payment.views.PaymentReceiptItem;
import cab.tallano.snappuikit_old.TallanoToast;

import com.google.android.material.button.MaterialButton;

import org.json.JSONObject;

public class InternetPackageConfirmPaymentView extends CoordinatorLayout implements BaseView<InternetPackageConfirmPaymentPresenter> {

    /**
     * Kept from the bind call; releasing the bound views goes through it.
     */
    protected Unbinder binder;

    /**
     * Set by setPresenter; the click handlers check it for null before use.
     */
    protected InternetPackageConfirmPaymentPresenter presenter;

    @BindView(R.id.packageView)
    InternetPackageViewWithOperator packageView;
    @BindView(R.id.confirm_btn)
    MaterialButton payButton;
    @BindView(R.id.back)
    View back;

    /**
     * Receipt rows whose text and visibility the presenter resets and sets on every
     * onPaymentItemDataReady call.
     */
    @BindView(R.id.payment_receipt_amount_item)
    PaymentReceiptItem paymentReceiptAmountItem;
    @BindView(R.id.payment_receipt_ap_wallet_credit_item)
    PaymentReceiptItem paymentReceiptApWalletCreditItem;
    @BindView(R.id.payment_receipt_payable_amount_item)
    PaymentReceiptItem paymentReceiptPayableAmountItem;

    @BindView(R.id.loyalty_earning_tv)
    AppCompatTextView loyaltyEarningTextView;
    @BindView(R.id.loyalty_layout)
    View loyaltyLayout;

    public InternetPackageConfirmPaymentView(Context context) {
        super(context);
    }

    public InternetPackageConfirmPaymentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InternetPackageConfirmPaymentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        if (presenter != null) presenter.onBackClicked();
    }

    /**
     * Does nothing at all, not even logging, when the presenter or its interactor is missing.
     */
    @OnClick(R.id.confirm_btn)
    public void pay() {
        if (presenter != null && presenter.getInteractor() != null) {
            InternetPackageConfirmPaymentInteractor interactor = presenter.getInteractor();
            JSONObject internetPackageEventValue = new AppMetricaReportHelper.Builder()
                    .addKeyValue("Invoice", "TapOnConfirmPay")
                    .build();
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", internetPackageEventValue);
            try {
                // With no response or an empty URL, the tap only logs the event and nothing opens.
                if (interactor.response != null && interactor.response.getUrl() != null && !TextUtils.isEmpty(interactor.response.getUrl())) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(interactor.response.getUrl()));
                    interactor.getActivity().startActivity(browserIntent);
                    // Set only after startActivity returns without throwing.
                    interactor.expired = true;
                }
            } catch (Exception e) {
                TallanoToast.makeText(interactor.getActivity(),
                                interactor.getActivity().getString(cab.tallano.passenger.play.R.string.payment_error_no_browser_available))
                        .textColor(interactor.getActivity().getResources().getColor(cab.tallano.cheetah_module.R.color.cherry))
                        .show();
                ReportManagerHelper.getInstance().logNonfatalException(e);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children are inflated, is what fills the annotated fields; fill
        // methods called earlier would hit nulls.
        binder = ButterKnife.bind(this, this);
    }

    @Override
    public void setPresenter(InternetPackageConfirmPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    public void fillPackage(String mobileNumber, SIMChargeOperator operator, InternetPackage internetPackage) {
        packageView.fillData(mobileNumber, operator, internetPackage, false);
    }

    public void enablePayButton() {
        payButton.setEnabled(true);
    }

    /**
     * The sheet's single button dismisses it and then takes the same path as a back tap. The
     * presenter and its fragment manager must already be set when this is called.
     */
    public void showError(String message) {
        GeneralMessageBottomSheetFragment generalErrorBottomSheetFragment = new GeneralMessageBottomSheetFragment();
        generalErrorBottomSheetFragment.config(cab.tallano.passenger.play.R.drawable.ic_radio_error,
                getContext().getString(cab.tallano.passenger.play.R.string.any_error_occurrence),
                message,
                GeneralMessageBottomSheetFragment.Button.defaultYes(getContext(), cab.tallano.passenger.play.R.string.select_an_other_package, view -> {
                    generalErrorBottomSheetFragment.dismiss();
                    onBackClick();
                }));
        generalErrorBottomSheetFragment.show(presenter.getFragmentManager(), "");
    } 

    /**
     * Makes the loyalty layout visible at the same time as its text is set; SPANNABLE keeps the
     * bold, size and image spans applied.
     */
    public void setLoyaltyEarningSpannableText(SpannableStringBuilder spannableTextView) {
        loyaltyLayout.setVisibility(VISIBLE);
        this.loyaltyEarningTextView.setText(spannableTextView, TextView.BufferType.SPANNABLE);
    }
}
