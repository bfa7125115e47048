/*
 * Fills one purchase-history row from a PackagePayment for the paged adapter, which creates this
 * holder when the view type equals LAYOUT and passes getItem(position) to bind on every bind. The
 * constructor looks up every child view once and keeps it in a field, so bind only sets text,
 * colours, images and visibility. Because holders are reused across positions, bind sets each
 * field for every non-null payment rather than relying on what the layout starts with, and uses
 * Picasso to load the operator icon from a URL.
 */
package cab.snapp.passenger.units.internet_package.purchase_history.adapter;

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

import cab.tallano.passenger.data.models.charge.PaymentGatewayType;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.play.R;

import com.squareup.picasso.Picasso;

public final class InternetPackagePurchaseHistoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter also uses this layout id as the item view type, which is how getItemViewType and
     * onCreateViewHolder choose this holder over the network-state one.
     */
    public static final int LAYOUT = R.layout.row_internet_package_purchase_history_item;
    private View containerView,shimmerView,operatorBg;
    private ImageView shimmerImage;
    private AppCompatTextView tvVolume, tvDuration, tvPackageDescription, tvPayableAmount, tvMobile, tvTransactionTime,
            tvTransactionMethod, tvReferenceNumber, tvTransactionStatus, tvTransactionErrorMessage;
    private AppCompatImageView ivOperatorIcon;
    private Group errorViewGroup;

    /**
     * Inflating with attachToRoot false gives the row the parent's layout params while leaving
     * RecyclerView to attach it itself.
     */
    public static InternetPackagePurchaseHistoryViewHolder from(final ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(LAYOUT, viewGroup, false);
        return new InternetPackagePurchaseHistoryViewHolder(view);
    }

    public InternetPackagePurchaseHistoryViewHolder(View itemView) {
        super(itemView);
        containerView = itemView.findViewById(cab.tallano.passenger.R.id.containerView);
        shimmerView = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_view);
        shimmerImage =  itemView.findViewById(cab.tallano.passenger.R.id.shimmer_iv);
        operatorBg = itemView.findViewById(cab.tallano.passenger.R.id.operator_bg);
        tvVolume = (AppCompatTextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_volume);
        tvDuration = itemView.findViewById(cab.tallano.passenger.R.id.tv_duration);
        ivOperatorIcon = itemView.findViewById(cab.tallano.passenger.R.id.operator_icon_iv);
        tvPackageDescription = itemView.findViewById(cab.tallano.passenger.R.id.package_description);
        tvPayableAmount = itemView.findViewById(cab.tallano.passenger.R.id.payable_amount);
        tvMobile = itemView.findViewById(cab.tallano.passenger.R.id.tv_mobile);
        tvTransactionTime = itemView.findViewById(cab.tallano.passenger.R.id.tv_transaction_time);
        tvTransactionMethod = itemView.findViewById(cab.tallano.passenger.R.id.payment_method_tv);
        tvReferenceNumber = itemView.findViewById(cab.tallano.passenger.R.id.tv_reference_number);
        tvTransactionStatus = itemView.findViewById(cab.tallano.passenger.R.id.transaction_status);
        tvTransactionErrorMessage = itemView.findViewById(cab.tallano.passenger.R.id.tv_error_message);
        errorViewGroup = itemView.findViewById(cab.tallano.passenger.R.id.error_view_group);
    }

    public void bind(final PackagePayment payment) {
            // A null payment returns before touching any view, so the row keeps whatever
            // visibility and text it had from inflation or from its previous bind.
            if (payment == null){
                return;
            }

        // Switches the row from its shimmer look to real content; this must happen on every bind
        // because a reused holder may arrive in either state.
        containerView.setVisibility(View.VISIBLE);
        shimmerView.setVisibility(View.GONE);

        // Only AP_WALLET payments show a payment-method line, whose text fills the gateway_method
        // pattern with the ap_wallet label; any other gateway hides it with GONE.
        if (payment.getGatewayType() == PaymentGatewayType.AP_WALLET) {
            tvTransactionMethod.setVisibility(View.VISIBLE);
            tvTransactionMethod.setText(itemView.getContext().getString(R.string.gateway_method, itemView.getContext().getString(R.string.ap_wallet)));
        } else {
            tvTransactionMethod.setVisibility(View.GONE);
        }

        // The reference text is first set with the referral_id_formatted pattern and then replaced
        // by the refernce_value pattern below whenever the invoice code is non-null, so this first
        // form is left on screen only when the code is null.
        tvReferenceNumber.setText(itemView.getContext().getString(R.string.referral_id_formatted, payment.getInvoiceCode()));

        // With a null status, the text is cleared.
        if (payment.getDisplayPaymentStatus() != null) {
            tvTransactionStatus.setText(payment.getDisplayPaymentStatus());
        } else {
            tvTransactionStatus.setText(null);
        }

        // Success picks a green border and price colour and hides the error group; any other
        // result picks a red border and error colour, shows the group and fills its message from
        // the status description.
        if (payment.isSuccess()) {
            tvTransactionStatus.setBackgroundResource(R.drawable.shape_button_rounded_green_boarder);
            tvTransactionStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.charge_price_color));
            errorViewGroup.setVisibility(View.GONE);
        } else {
            tvTransactionStatus.setBackgroundResource(R.drawable.shape_button_rounded_red_boarder);
            tvTransactionStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.error_red));
            errorViewGroup.setVisibility(View.VISIBLE);
            tvTransactionErrorMessage.setText(payment.getDisplayPaymentStatusDesc());
        }
        final InternetPackage internetPackage = payment.getInternetPackage();

        // Volume, duration and description are read from the package nested inside the payment.
        tvVolume.setText(internetPackage.getComputedVolume());
        tvDuration.setText(internetPackage.getDisplayDuration());
        tvPackageDescription.setText(internetPackage.getPackageDescription());

        // Each of these fields is formatted into its string pattern. A null amount, mobile number
        // or paid date clears its text.
        if (payment.getFormattedAmount() != null) {
            // For example, if the pattern has one %s slot, String.format puts the formatted amount
            // into that slot and the result becomes the row's amount text.
            final String payableAmountPattern = itemView.getContext().getString(R.string.payable_amount_value);
            tvPayableAmount.setText(String.format(payableAmountPattern, payment.getFormattedAmount()));
        } else {
            tvPayableAmount.setText(null);
        }
        if (payment.getMobileNumber() != null) {
            final String payableAmountPattern = itemView.getContext().getString(R.string.mobile_value);
            tvMobile.setText(String.format(payableAmountPattern, payment.getMobileNumber()));
        } else {
            tvMobile.setText(null);
        }

        if (payment.getInvoiceCode() != null) {
            final String payableAmountPattern = itemView.getContext().getString(R.string.refernce_value);
            tvReferenceNumber.setText(String.format(payableAmountPattern, payment.getInvoiceCode()));
        }

        if (payment.getDisplayPaidDate() != null) {
            final String payableAmountPattern = itemView.getContext().getString(R.string.time_value);
            tvTransactionTime.setText(String.format(payableAmountPattern, payment.getDisplayPaidDate()));
        } else {
            tvTransactionTime.setText(null);
        }

        final SIMChargeOperator operator = payment.getOperator();
        // An operator shows its icon and paints the background with its own colour; without one
        // the icon becomes INVISIBLE, so it keeps its space, and the background falls back to ash
        // gray.
        if (operator != null) {
                ivOperatorIcon.setVisibility(View.VISIBLE);
                if (operator.getActiveUrl() !=null && !TextUtils.isEmpty(operator.getActiveUrl())) {
                    Picasso.get().load(operator.getActiveUrl()).into(ivOperatorIcon);
                } else {
                    // Cancelling any pending Picasso request for this view stops an icon requested
                    // for an earlier payment from landing on this row after the image is cleared.
                    Picasso.get().cancelRequest(ivOperatorIcon);
                    ivOperatorIcon.setImageDrawable(null);
                }
                operatorBg.setBackgroundColor(operator.getBackgroundColor());
        } else {
            ivOperatorIcon.setVisibility(View.INVISIBLE);
            operatorBg.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.ash_gray));
        }

        if (payment.getGatewayType() == PaymentGatewayType.AP_WALLET) {
            tvTransactionMethod.setVisibility(View.VISIBLE);
            tvTransactionMethod.setText(itemView.getContext().getString(R.string.gateway_method, itemView.getContext().getString(R.string.ap_wallet)));
        } else {
            tvTransactionMethod.setVisibility(View.GONE);
        }
    }

}
