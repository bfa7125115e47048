/*
 * Binds a PackageHistoryView's back button, empty-state layout and list to its fields, and sends
 * back-button clicks to its onBackClick through a debouncing listener. The constructor must run
 * against the inflated layout before those fields are read. unbind may run only once and clears
 * every field it set, as well as the stored listener.
 */
package cab.snapp.fintech.internet_package.old_internet_package.internet_package_history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class PackageHistoryView_ViewBinding implements Unbinder {
    private PackageHistoryView target;

    private View view7f0a0152;

    public PackageHistoryView_ViewBinding(PackageHistoryView target) {
        // The view itself is the root to search, so its own subviews fill its fields.
        this(target, target);
    }

    public PackageHistoryView_ViewBinding(final PackageHistoryView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backLayout, "field 'backView' and method 'onBackClick'");
        target.backView = view;
        // The view is kept here because unbind must detach its listener after target.backView has
        // been nulled.
        view7f0a0152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.emptyView = Utils.findRequiredView(source, R.id.package_history_empty_layout, "field 'emptyView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PackageHistoryView target = this.target;
        // A second unbind fails loudly instead of doing nothing, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backView = null;
        target.recyclerView = null;
        target.emptyView = null;

        view7f0a0152.setOnClickListener(null);
        view7f0a0152 = null;
    }
}
