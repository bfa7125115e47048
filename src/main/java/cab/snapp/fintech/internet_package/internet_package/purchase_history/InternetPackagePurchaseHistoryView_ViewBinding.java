/*
 * Connects the purchase-history view to its layout by finding the RecyclerView with id
 * payment_history_rv under a source view and storing it in the view's field. unbind() later clears
 * that field.
 */
package cab.snapp.fintech.internet_package.internet_package.purchase_history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class InternetPackagePurchaseHistoryView_ViewBinding implements Unbinder {
    private InternetPackagePurchaseHistoryView target;

    public InternetPackagePurchaseHistoryView_ViewBinding(InternetPackagePurchaseHistoryView target) {
        // Passing target as both arguments makes the view its own search root, so the id must be
        // inside its own hierarchy.
        this(target, target);
    }

    public InternetPackagePurchaseHistoryView_ViewBinding(InternetPackagePurchaseHistoryView target, View source) {
        this.target = target;

        target.paymentHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_history_rv, "field 'paymentHistoryRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InternetPackagePurchaseHistoryView target = this.target;
        // this.target is cleared before the field, so a second unbind() throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentHistoryRecyclerView = null;
    }
}
