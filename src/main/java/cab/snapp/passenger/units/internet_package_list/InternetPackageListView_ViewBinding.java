/*
 * Connects InternetPackageListView's fields and click handlers to the views in its layout, and
 * undoes that connection on request. The constructor finds each required child by id in the source
 * view and stores it in the target's field. For the back, SIM type and duration views it also
 * installs a debouncing click listener that calls the matching view method. Those three views are
 * kept in fields here so unbind can remove their listeners later.
 */
package cab.snapp.passenger.units.internet_package_list;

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

  private View view2131362129;

  private View view2131363615;

  private View view2131363612;

  /**
   * Uses the target itself as the root to search, matching the ButterKnife.bind(this, this) call
   * in the view.
   */
  public InternetPackageListView_ViewBinding(InternetPackageListView target) {
    this(target, target);
  }

  public InternetPackageListView_ViewBinding(final InternetPackageListView target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing rather than returning null. The string names
    // the field in that error message.
    target.sortRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_sort, "field 'sortRecyclerView'", RecyclerView.class);
    target.packagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_package, "field 'packagesRecyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'backView' and method 'backClick'");
    target.backView = view;
    view2131362129 = view;
    // The debouncing listener drops clicks that arrive before the previous click's re-enable has
    // run on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_simType_filter, "field 'simTypeFilterView' and method 'clickSimTypeFilter'");
    target.simTypeFilterView = view;
    view2131363615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSimTypeFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duration_filter, "field 'durationFilterView' and method 'clickDurationFilter'");
    target.durationFilterView = view;
    view2131363612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDurationFilter();
      }
    });
    target.tvSimTypeFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_sim_type, "field 'tvSimTypeFilterTitle'", TextView.class);
    target.tvDurationFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDurationFilterTitle'", TextView.class);
    target.errorRl = Utils.findRequiredViewAsType(source, R.id.view_tallano_charge_error_rl, "field 'errorRl'", RelativeLayout.class);
    target.errorMessageTextTv = Utils.findRequiredViewAsType(source, R.id.view_tallano_charge_error_message_tv, "field 'errorMessageTextTv'", AppCompatTextView.class);
  }

  /**
   * Works once only: the target reference is cleared first, so a second call throws. Every bound
   * field on the view is set to null and each stored view's click listener is removed.
   */
  @Override
  public void unbind() {
    InternetPackageListView target = this.target;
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

    view2131362129.setOnClickListener(null);
    view2131362129 = null;
    view2131363615.setOnClickListener(null);
    view2131363615 = null;
    view2131363612.setOnClickListener(null);
    view2131363612 = null;
  }
}
