/*
 * Lists past internet package payments in a RecyclerView, with placeholder rows while pages load.
 * The backing list grows through addItems and addShimmers, clearData empties it, and
 * clearLastShimmer drops one trailing placeholder. A payment whose id is -1L is treated as a
 * placeholder. The view holder's bind draws a real payment by filling texts from format strings,
 * colouring the status by success, loading the operator icon with Picasso and showing the payment
 * method only for one gateway type. Every row's container shares one click listener from the
 * constructor, which receives the clicked view rather than a position.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.data.models.charge.PaymentGatewayType;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.play.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public final class InternetPackageHistoryAdapter extends RecyclerView.Adapter<InternetPackageHistoryAdapter.InternetPackageHistoryViewHolder> {
    /**
     * Backing list read by onBindViewHolder and clearLastShimmer. Placeholders and real payments
     * sit in it side by side, in insertion order.
     */
    private List<PackagePayment> packagePayments = new ArrayList<>();
    /**
     * Used in bind to resolve colours, format strings and other resources.
     */
    private Context context;
    private View.OnClickListener onClickTransaction;

    public InternetPackageHistoryAdapter(Context context, View.OnClickListener onClickTransaction) {
        this.context = context;
        this.onClickTransaction = onClickTransaction;
    }

    @Override
    public InternetPackageHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InternetPackageHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_internet_package_history, parent, false));
    }

    @Override
    public void onBindViewHolder(InternetPackageHistoryViewHolder holder, int position) {
        holder.bind(packagePayments.get(position));
    }

    @Override
    public int getItemCount() {
        if (packagePayments != null) {
            return packagePayments.size();
        } else return 0;
    }

    /**
     * The parameter shadows the field, so this. picks the backing list and the bare name the new
     * items. Example: with 10 rows and 5 new payments the size is 15, and rows 10 to 14 are
     * reported as inserted.
     */
    public void addItems(List<PackagePayment> packagePayments) {
        if (this.packagePayments == null) {
            this.packagePayments = new ArrayList<>();
        }
        this.packagePayments.addAll(packagePayments);
        int currentSize = this.packagePayments.size();
        notifyItemRangeInserted(currentSize - packagePayments.size(), packagePayments.size());
    }

    public void clearData() {
        if (packagePayments != null) {
            packagePayments.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Adds shimmerCount payments with id -1L after the existing rows, using the same insertion
     * report as addItems.
     */
    public void addShimmers(int shimmerCount) {
        List<PackagePayment> shimmersList = new ArrayList<>();
        for (int i = 0; i < shimmerCount; i++) {
            PackagePayment shimmerObject = new PackagePayment();
            shimmerObject.setId(-1L);//just put shimmer item for id when its gonna be different from charge packages id
            shimmersList.add(shimmerObject);
        }
        addItems(shimmersList);
    }

    /**
     * Requires a non-empty list. It removes only the last row, and only when that row is a
     * placeholder, so at most one placeholder goes per call. Example: with 12 rows whose last is a
     * placeholder, index 11 is removed; the size is then 11, so row 11 is reported as removed.
     */
    public void clearLastShimmer() {
        if (packagePayments.get(packagePayments.size() - 1).getId() == -1L) {
            packagePayments.remove(packagePayments.size() - 1);
            notifyItemRemoved(packagePayments.size());
        }
    }

    final class InternetPackageHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView tvVolume;
        TextView tvDuration;
        TextView tvPackageDescription;
        TextView tvTransactionStatus;
        TextView tvPayableAmount;
        TextView tvReferenceNumber;
        TextView tvMobile;
        TextView tvTransactionTime;
        View shimmerView;
        ImageView shimmerImage;
        View containerView, operatorBg;
        ImageView ivOperatorIcon;
        TextView tvErrorMessage;
        View errorViewGroup;
        private AppCompatTextView tvTransactionMethod;

        InternetPackageHistoryViewHolder(View itemView) {
            super(itemView);
            containerView = itemView.findViewById(cab.tallano.passenger.R.id.containerView);
            shimmerView = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_view);
            shimmerImage = (ImageView) itemView.findViewById(cab.tallano.passenger.R.id.shimmer_iv);
            tvVolume = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_volume);
            tvPackageDescription = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_package_description);
            tvDuration = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_duration);
            tvMobile = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_mobile);
            ivOperatorIcon = (ImageView) itemView.findViewById(cab.tallano.passenger.R.id.operator_icon_iv);
            operatorBg = itemView.findViewById(cab.tallano.passenger.R.id.operator_bg);
            tvTransactionStatus = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.transaction_status);
            tvPayableAmount = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_payable_amount);
            tvReferenceNumber = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_reference_number);
            tvTransactionTime = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_transaction_time);
            tvErrorMessage = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_error_message);
            errorViewGroup = itemView.findViewById(cab.tallano.passenger.R.id.error_view_group);
            tvTransactionMethod = (AppCompatTextView) itemView.findViewById(cab.tallano.passenger.R.id.payment_method_tv);
            // Every row reports clicks to the same listener, with the container view as the
            // argument. No position or payment is passed.
            containerView.setOnClickListener(onClickTransaction);
        }

        public void bind(PackagePayment packagePayment) {
            // Placeholders hide the container with GONE, so only the shimmer takes up space in the
            // row.
            if (packagePayment.getId() == -1L) {
                shimmerView.setVisibility(View.VISIBLE);
                containerView.setVisibility(View.GONE);
                shimmerImage.setImageResource(R.drawable.ic_package_shimmer);
            } else {
                shimmerView.setVisibility(View.GONE);
                containerView.setVisibility(View.VISIBLE);

                // The package is dereferenced below without a check, so a real payment must carry
                // one.
                InternetPackage internetPackage = packagePayment.getInternetPackage();
                // Each text below is set only when its value is non-null. Otherwise the view keeps
                // what it held before this bind.
                if (internetPackage.getComputedVolume() != null)
                    tvVolume.setText(internetPackage.getComputedVolume());
                String displayDuration = internetPackage.getDisplayDuration();
                if (displayDuration != null)
                    tvDuration.setText(displayDuration);
                String displayPaymentStatus = packagePayment.getDisplayPaymentStatus();
                if (displayPaymentStatus != null)
                    tvTransactionStatus.setText(displayPaymentStatus);
                // Success and failure each set the background, the text colour and the error group
                // visibility, so a recycled holder does not keep the other state's look.
                if (packagePayment.isSuccess()) {
                    tvTransactionStatus.setBackgroundResource(R.drawable.shape_button_rounded_green_boarder);
                    tvTransactionStatus.setTextColor(ContextCompat.getColor(context, R.color.charge_price_color));
                    errorViewGroup.setVisibility(View.GONE);
                } else {
                    tvTransactionStatus.setBackgroundResource(R.drawable.shape_button_rounded_red_boarder);
                    tvTransactionStatus.setTextColor(ContextCompat.getColor(context, R.color.error_red));
                    errorViewGroup.setVisibility(View.VISIBLE);
                    // Unlike the fields above, this text is set without a null check, and a
                    // TextView shows null as empty.
                    tvErrorMessage.setText(packagePayment.getDisplayPaymentStatusDesc());
                }

                String packageDescription = internetPackage.getPackageDescription();
                if (packageDescription != null)
                    tvPackageDescription.setText(packageDescription);

                String formattedAmount = packagePayment.getFormattedAmount();
                if (formattedAmount != null) {
                    // The resource string is used as a format pattern with the amount as its
                    // argument. The mobile, reference and time fields below follow the same steps.
                    String formattedFromResource = context.getString(R.string.payable_amount_value);
                    tvPayableAmount.setText(String.format(formattedFromResource, formattedAmount));
                }

                String mobileNumber = packagePayment.getMobileNumber();
                if (mobileNumber != null) {
                    String formattedFromResource = context.getString(R.string.mobile_value);
                    tvMobile.setText(String.format(formattedFromResource, mobileNumber));
                }

                String invoiceCode = packagePayment.getInvoiceCode();
                if (invoiceCode != null) {
                    String formattedFromResource = context.getString(R.string.refernce_value);
                    tvReferenceNumber.setText(String.format(formattedFromResource, invoiceCode));
                }

                String displayPaidDate = packagePayment.getDisplayPaidDate();
                if (displayPaidDate != null) {
                    String formattedFromResource = context.getString(R.string.time_value);
                    tvTransactionTime.setText(String.format(formattedFromResource, displayPaidDate));
                }

                SIMChargeOperator operator = packagePayment.getOperator();
                if (operator != null) {
                    ivOperatorIcon.setVisibility(View.VISIBLE);
                    String activeUrl = operator.getActiveUrl();
                    // Picasso loads the icon asynchronously. A null or empty url clears the icon.
                    if (activeUrl != null && !TextUtils.isEmpty(activeUrl)) {
                        Picasso.get().load(activeUrl).into(ivOperatorIcon);
                    } else {
                        // Cancelling drops any load still pending from an earlier bind of this
                        // recycled holder, so that load cannot fill the icon after it is cleared.
                        Picasso.get().cancelRequest(ivOperatorIcon);
                        ivOperatorIcon.setImageDrawable(null);
                    }
                    // The background comes from the operator as a colour int. Without an operator,
                    // a fixed grey resource is used and the icon is hidden but still takes space.
                    operatorBg.setBackgroundColor(operator.getBackgroundColor());
                } else {
                    ivOperatorIcon.setVisibility(View.INVISIBLE);
                    operatorBg.setBackgroundColor(context.getResources().getColor(R.color.ash_gray));
                }

                // Only the AP_WALLET gateway shows a method label, built by inserting the
                // ap_wallet string into the gateway_method format. Every other type hides the
                // label.
                if (packagePayment.getGatewayType() == PaymentGatewayType.AP_WALLET) {
                    tvTransactionMethod.setVisibility(View.VISIBLE);
                    tvTransactionMethod.setText(itemView.getContext()
                        .getString(R.string.gateway_method, itemView.getContext().getString(R.string.ap_wallet)));
                } else {
                    tvTransactionMethod.setVisibility(View.GONE);
                }
            }
        }
    }

}
