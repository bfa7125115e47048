package cab.snapp.fintech.internet_package.old_internet_package.internet_package_history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.core.data.model.internet.PackagePayment;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.fintech.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>Internet Package History Adapter</h1>
 */
public class InternetPackageHistoryAdapter extends RecyclerView.Adapter<InternetPackageHistoryAdapter.InternetPackageHistoryViewHolder> {
    /**
     * Class Constructor
     *
     * @param context  Context
     * @param listener package item click listener
     */
    public InternetPackageHistoryAdapter(Context context, View.OnClickListener listener) {
    }

    /**
     * List of InternetPackagePayment model to display as adapter items
     */
    public List<PackagePayment> packagePayments = new ArrayList<>();

    @NonNull
    @Override
    public InternetPackageHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InternetPackageHistoryViewHolder(ViewExtensionsKt.inflate(parent.getContext(), R.layout.fintech_row_internet_package_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InternetPackageHistoryViewHolder holder, int position) {
        holder.bind(packagePayments.get(position));
    }

    public void addItems(List<PackagePayment> packagePayments) {
        // The list is public and may be set to null from outside, hence the guard.
        if (this.packagePayments == null) {
            this.packagePayments = new ArrayList<>();
        }
        this.packagePayments.addAll(packagePayments);
        // Start is the size before adding: 3 rows plus 5 new gives start 8 - 5 = 3, count 5.
        notifyItemRangeInserted(this.packagePayments.size() - packagePayments.size(), packagePayments.size());
    }


    @Override
    public int getItemCount() {
        return packagePayments != null ? packagePayments.size() : 0;
    }

    public void clearData() {
        if (packagePayments != null) {
            packagePayments.clear();
        }
        // The whole list changed, so a full refresh rather than a range notification.
        notifyDataSetChanged();
    }

    /**
     * Add shimmer items to adapter
     *
     * @param count Shimmer item count
     */
    public void addShimmers(int count) {
        // Placeholders are marked by id -1, and clearLastShimmer recognises them only by that id.
        // A count of 0 adds nothing.
        ArrayList<PackagePayment> shimmerData = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PackagePayment paymentShimmer = new PackagePayment();
            paymentShimmer.setId(-1L);
            shimmerData.add(paymentShimmer);
        }

        addItems(shimmerData);
    }

    /**
     * Remove last added shimmer item from adapter data
     */
    public void clearLastShimmer() {
        // Expects a non-empty list. Only one trailing placeholder is removed per call, and any row
        // with id -1 counts as one.
        if (packagePayments.get(packagePayments.size() - 1).getId() == -1L) {
            packagePayments.remove(packagePayments.size() - 1);
            // After removal the size equals the removed row's index.
            notifyItemRemoved(packagePayments.size());
        }
    }

    /**
     * InternetPackageHistoryViewHolder class for setting up package item views
     */
    public class InternetPackageHistoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Class Constructor
         *
         * @param view row view
         */
        public InternetPackageHistoryViewHolder(View view) {
            super(view);
        }

        /**
         * Bind history model to views
         *
         * @param payment InternetPackagePayment to display as the adapter item
         */
        public void bind(PackagePayment payment) {

        }
    }
}
