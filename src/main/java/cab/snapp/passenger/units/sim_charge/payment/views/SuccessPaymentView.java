/*
 * Receipt view for a successful payment. It shows a title, a message, the transaction time, amount
 * and reference id, an optional loyalty line and one action button. ButterKnife binds the children
 * right after inflation in init, so the setters work as soon as the view is constructed. Each
 * setter pushes its value into a bound view, and the owner supplies the action button's click
 * handling.
 */
package cab.snapp.passenger.units.sim_charge.payment.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.tallano.passenger.R;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.snapputility.TallanoStringUtility;

import com.google.android.material.button.MaterialButton;

import java.util.Locale;

public class SuccessPaymentView extends ConstraintLayout {

    @BindView(R.id.title_tv)
    TextView titleTextView;

    @BindView(R.id.message_tv)
    TextView messageTextView;

    @BindView(R.id.amount_value_tv)
    TextView transactionAmountTextView;

    @BindView(R.id.time_value_tv)
    TextView transactionTimeTextView;

    @BindView(R.id.reference_id_value_tv)
    TextView transactionReferenceIdTextView;

    @BindView(R.id.loyalty_earning_tv)
    AppCompatTextView loyaltyEarningTextView;

    @BindView(R.id.action_btn)
    MaterialButton actionButton;

    public SuccessPaymentView(Context context) {
        super(context);
        init(context);
    }

    public SuccessPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuccessPaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SuccessPaymentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(cab.tallano.passenger.play.R.layout.view_fintech_success_payment_receipt, this);
        // No Unbinder is kept, so the bound fields stay set for the life of the view.
        ButterKnife.bind(this, this);
        // Being clickable and focusable with an opaque background lets this view consume touches
        // instead of letting them reach views beneath it.
        this.setClickable(true);
        this.setFocusable(true);
        this.setBackgroundColor(ContextCompat.getColor(context, cab.tallano.passenger.play.R.color.pale_grey));
    }

    public void setOnActionButtonClickListener(OnClickListener clickListener) {
        this.actionButton.setOnClickListener(clickListener);
    }

    public void setTitleText(String msg) {
        this.titleTextView.setText(msg);
    }

    public void setMessageSpannableStringBuilder(SpannableStringBuilder msg) {
        // SPANNABLE keeps the builder's spans, such as image spans, in the displayed text.
        this.messageTextView.setText(msg, TextView.BufferType.SPANNABLE);
    }

    public void setMessageText(String msg) {
        this.messageTextView.setText(msg);
    }

    public void setTransactionData(String transactionTime, long transactionAmount, String trackNumber) {
        transactionTimeTextView.setText(transactionTime);
        // The amount is formatted with the active locale and then passed as the argument of the
        // placeholder string resource, which supplies the surrounding text.
        final String value = TallanoStringUtility.formatLong(transactionAmount, new Locale(LocaleHelper.getRealCurrentActiveLocaleString()));
        final String amount = getContext().getString(cab.tallano.passenger.play.R.string.fintech_success_receipt_amount_value_placeholder, value);
        transactionAmountTextView.setText(amount);
        transactionReferenceIdTextView.setText(trackNumber);
    }

    public void setLoyaltySpannableStringBuilder(SpannableStringBuilder msg) {
        // A null message leaves the loyalty line at whatever visibility the layout gives it. A
        // non-null one makes it visible, and nothing here hides it again.
        if (msg != null) {
            loyaltyEarningTextView.setVisibility(VISIBLE);
            this.loyaltyEarningTextView.setText(msg, TextView.BufferType.SPANNABLE);
        }
    }
}
