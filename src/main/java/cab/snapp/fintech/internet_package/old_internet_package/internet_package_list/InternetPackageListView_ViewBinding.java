/*
 * Connects an InternetPackageListView to its inflated layout: its lists, filter controls, title
 * texts and error panel. Three views get debounced click listeners that call backClick,
 * clickSimTypeFilter and clickDurationFilter on the target. Those same views are also saved in
 * this object so unbind can remove their listeners. Every lookup is required, so a missing id
 * stops construction with an exception that names the field. unbind, allowed once, nulls each
 * field the constructor assigned.
 */
package cab.snapp.fintech.internet_package.old_internet_package.internet_package_list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class InternetPackageListView_ViewBinding implements Unbinder {
    private InternetPackageListView target;

    private View view7f0a0151;
    private View view7f0a0731;
    private View view7f0a072e;

    public InternetPackageListView_ViewBinding(InternetPackageListView target) {
        // Passing the target as its own source means the ids are searched inside the view itself.
        this(target, target);
    }

    public InternetPackageListView_ViewBinding(final InternetPackageListView target, View source) {
        this.target = target;

        // This variable is reused for each clickable view: it is stored in the target, saved for
        // unbind, then given its listener.
        View view;
        target.sortRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_sort, "field 'sortRecyclerView'", RecyclerView.class);
        target.packagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_package, "field 'packagesRecyclerView'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'backView' and method 'backClick'");
        target.backView = view;
        view7f0a0151 = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap does not
        // navigate back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_simType_filter, "field 'simTypeFilterView' and method 'clickSimTypeFilter'");
        target.simTypeFilterView = view;
        view7f0a0731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.clickSimTypeFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_duration_filter, "field 'durationFilterView' and method 'clickDurationFilter'");
        target.durationFilterView = view;
        view7f0a072e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.clickDurationFilter();
            }
        });
        target.tvSimTypeFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_sim_type, "field 'tvSimTypeFilterTitle'", TextView.class);
        target.tvDurationFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDurationFilterTitle'", TextView.class);
        // The error panel and its message are bound like the rest, so the layout must contain them
        // even when no error is shown.
        target.errorRl = Utils.findRequiredViewAsType(source, R.id.view_tallano_charge_error_rl, "field 'errorRl'", RelativeLayout.class);
        target.errorMessageTextTv = Utils.findRequiredViewAsType(source, R.id.view_tallano_charge_error_message_tv, "field 'errorMessageTextTv'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        InternetPackageListView target = this.target;
        // Throwing here stops a second unbind from running on already cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sortRecyclerView = null;
        target.packagesRecyclerView = null;
        target.llRoot = null;
        target.backView = null;
        target.simTypeFilterView = null;
        target.durationFilterView = null;
        target.tvSimTypeFilterTitle = null;
        target.tvDurationFilterTitle = null;
        target.errorRl = null;
        target.errorMessageTextTv = null;

        // Listeners are removed through the saved references because the target's own fields were
        // nulled just above.
        view7f0a0151.setOnClickListener(null);
        view7f0a0151 = null;
        view7f0a0731.setOnClickListener(null);
        view7f0a0731 = null;
        view7f0a072e.setOnClickListener(null);
        view7f0a072e = null;
    }
}
