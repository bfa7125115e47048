/*
 * Row holder for the internet package purchase history list; its static from builds a holder from
 * the purchase history item layout for an adapter that binds PackagePayment rows.
 */
package cab.snapp.fintech.internet_package.internet_package.purchase_history.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.core.data.model.internet.PackagePayment;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.fintech.R;

public class InternetPackagePurchaseHistoryViewHolder extends RecyclerView.ViewHolder {

    @LayoutRes
    public static final int LAYOUT = R.layout.fintech_row_internet_package_purchase_history_item;

    public InternetPackagePurchaseHistoryViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Passes false for attach because RecyclerView adds the row view to the parent itself, and
     * adding a view that already has a parent fails.
     */
    public static InternetPackagePurchaseHistoryViewHolder from(ViewGroup parent) {
        View view = ViewExtensionsKt.inflate(parent.getContext(), LAYOUT, parent, false);
        return new InternetPackagePurchaseHistoryViewHolder(view);
    }

    public void bind(PackagePayment packagePayment) {

    }

}
