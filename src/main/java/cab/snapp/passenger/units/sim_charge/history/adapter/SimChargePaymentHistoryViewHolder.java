/*
 * Shows one charge-history record in a recycled row and replaces the row's shimmer placeholder
 * with the real content. from inflates the row layout, and the constructor looks up each child
 * view once. bind then fills these views from a ChargeHistoryInfo: operator logo and colour,
 * locale-formatted amount, payment method, date, type with mobile number, invoice code, and a
 * status badge whose colours and error block follow isSuccess. Most branches in bind set both the
 * shown and the hidden case, because a holder keeps whatever state a previous item left in it.
 */
package cab.snapp.passenger.units.sim_charge.history.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.data.models.charge.ChargeHistoryInfo;
import cab.tallano.passenger.data.models.charge.PaymentGatewayType;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.play.R;
import cab.tallano.snapputility.TallanoStringUtility;

import com.squareup.picasso.Picasso;

import java.util.Locale;

/**
 * Charge history item view holder
 */
final class SimChargePaymentHistoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter also uses this layout id as the view type for record rows.
     */
    public static final int LAYOUT = R.layout.row_charge_history_item;
    private AppCompatImageView ivOperatorIcon;
    private AppCompatTextView tvAmount;
    private AppCompatTextView tvAmountUnit;
    private AppCompatTextView tvType;
    private AppCompatTextView tvTransactionId;
    private AppCompatTextView tvTransactionDate;
    private AppCompatTextView tvTransactionMethod;
    private AppCompatTextView tvTransactionStatus;
    private AppCompatTextView tvTransactionErrorMessage;
    private View bgView;
    private View shimmerView;
    private View containerView;
    private ImageView shimmerImage;
    private Group group;

    /**
     * Creates Object from Related LAYOUT Resource and ViewGroup parent
     *
     * @param parent The ViewGroup which we will add generated View to
     * @return a SimChargePaymentHistoryViewHolder Object
     */
    public static SimChargePaymentHistoryViewHolder from(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(LAYOUT, parent, false);
        return new SimChargePaymentHistoryViewHolder(view);
    }

    /**
     * Default constructor
     *
     * @param itemView The generated view for current holder
     */
    public SimChargePaymentHistoryViewHolder(View itemView) {
        super(itemView);
        containerView = itemView.findViewById(cab.tallano.passenger.R.id.containerView);
        shimmerView = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_view);
        shimmerImage = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_iv);
        bgView = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_operator_bg);
        ivOperatorIcon = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_operator_icon_iv);
        tvAmount = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_amount_tv);
        tvAmountUnit = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_amount_unit_tv);
        tvTransactionDate = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_date_tv);
        tvTransactionMethod = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_payment_method_tv);
        tvType = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_type_tv);
        tvTransactionId = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_transaction_id_tv);
        tvTransactionStatus = itemView.findViewById(cab.tallano.passenger.R.id.transaction_status);
        tvTransactionErrorMessage = itemView.findViewById(cab.tallano.passenger.R.id.tv_error_message);
        // A ConstraintLayout Group applies a single visibility call to each view it references in
        // the layout.
        group = itemView.findViewById(cab.tallano.passenger.R.id.error_view_group);
    }

    /**
     * Responsible for binding incoming data
     *
     * @param chargeHistoryInfo Charge info to bind
     */
    public final void bind(ChargeHistoryInfo chargeHistoryInfo) {
        // A null record returns before any view changes, so the row keeps its shimmer or the
        // content it showed before.
        if (chargeHistoryInfo == null) {
            return;
        }
        // Content is shown and shimmer hidden on every bind, since the same holder may have served
        // as a placeholder.
        containerView.setVisibility(View.VISIBLE);
        shimmerView.setVisibility(View.GONE);
        SIMChargeOperator simChargeOperator = chargeHistoryInfo.getOperator();
        if (simChargeOperator != null) {
            ivOperatorIcon.setVisibility(View.VISIBLE);
            String activeLogoUrl = simChargeOperator.getActiveUrl();
            // With a null or empty logo URL, the icon is cleared.
            if (activeLogoUrl != null && !TextUtils.isEmpty(activeLogoUrl)) {
                Picasso.get()
                    .load(activeLogoUrl)
                    .into(ivOperatorIcon);
            } else {
                // Cancelling the pending Picasso request stops an earlier load into this reused
                // view from putting an old logo back after it is cleared.
                Picasso.get().cancelRequest(ivOperatorIcon);
                ivOperatorIcon.setImageDrawable(null);
            }
            // The operator's background colour is passed straight through as a colour int.
            bgView.setBackgroundColor(simChargeOperator.getBackgroundColor());
        } else {
            // INVISIBLE keeps the icon's space, so the row layout does not shift when there is no
            // operator, and the background falls back to ash gray.
            ivOperatorIcon.setVisibility(View.INVISIBLE);
            bgView.setBackgroundColor(itemView.getContext()
                .getResources()
                .getColor(R.color.ash_gray));
        }
        // The active app language's locale is used by String.format for the type line, and the
        // amount builds its own Locale the same way.
        Locale currentLocale = new Locale(LocaleHelper.getRealCurrentActiveLocaleString());

        String formattedAmount = TallanoStringUtility.formatLong(chargeHistoryInfo.getAmount(),
            new Locale(LocaleHelper.getRealCurrentActiveLocaleString()));
        tvAmount.setText(formattedAmount);

        // Only AP_WALLET payments show a method line, and every other gateway hides it, so a
        // recycled row does not keep the previous text.
        if (chargeHistoryInfo.getGatewayType() == PaymentGatewayType.AP_WALLET) {
            tvTransactionMethod.setVisibility(View.VISIBLE);
            tvTransactionMethod.setText(itemView.getContext().getString(R.string.gateway_method,
                itemView.getContext().getString(R.string.ap_wallet)));
        } else {
            tvTransactionMethod.setVisibility(View.GONE);
        }
        tvTransactionDate.setText(String.format(itemView.getContext().getString(R.string.time_value), chargeHistoryInfo.getPersianPaidDate()));
        // Type and mobile number are joined with an Arabic comma followed by a space.
        tvType.setText(String.format(currentLocale, "%s، %s", chargeHistoryInfo.getPersianType(), chargeHistoryInfo.getMobileNumber()));
        tvTransactionId.setText(itemView.getContext().getString(R.string.referral_id_formatted, chargeHistoryInfo.getInvoiceCode()));

        String paymentStatus = chargeHistoryInfo.getDisplayPaymentStatus();
        // A null status clears the status text.
        if (paymentStatus != null) {
            tvTransactionStatus.setText(paymentStatus);
        } else {
            tvTransactionStatus.setText(null);
        }

        // Success gives a green-bordered badge and hides the error block, while any other result
        // gives a red badge, shows the block and fills its message from the status description.
        if (chargeHistoryInfo.isSuccess()) {
            tvTransactionStatus.setBackgroundResource(R.drawable.shape_button_rounded_green_boarder);
            tvTransactionStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.charge_price_color));
            group.setVisibility(View.GONE);
        } else {
            tvTransactionStatus.setBackgroundResource(R.drawable.shape_button_rounded_red_boarder);
            tvTransactionStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.error_red));
            group.setVisibility(View.VISIBLE);
            tvTransactionErrorMessage.setText(chargeHistoryInfo.getDisplayPaymentStatusDesc());
        }
    }
}
