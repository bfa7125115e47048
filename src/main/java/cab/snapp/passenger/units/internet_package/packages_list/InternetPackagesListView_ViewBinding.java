/*
 * Binds the child views of an InternetPackagesListView to its fields, including the shimmer
 * placeholder, three filter and sort buttons, the list, and the loading, error and empty-state
 * views. The constructor finds each one by id under the root, casts it and attaches debounced
 * listeners that call the target's matching handler methods. The four clickable views are kept so
 * that unbind can detach their listeners after nulling the target's fields. A second unbind
 * throws, because this.target is already null.
 */
package cab.snapp.passenger.units.internet_package.packages_list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public class InternetPackagesListView_ViewBinding implements Unbinder {
  private InternetPackagesListView target;

  /**
   * The sort button, kept for listener removal in unbind.
   */
  private View view7f0a07d2;

  /**
   * The duration filter button, kept for listener removal.
   */
  private View view7f0a07cf;

  /**
   * The type filter button, kept for listener removal.
   */
  private View view7f0a07d4;

  /**
   * The toolbar back icon, held only here because the target gets its click method and no field.
   */
  private View view7f0a0b3b;

  @UiThread
  public InternetPackagesListView_ViewBinding(InternetPackagesListView target) {
    // Searches the target's own view tree for its children.
    this(target, target);
  }

  @UiThread
  public InternetPackagesListView_ViewBinding(final InternetPackagesListView target, View source) {
    this.target = target;

    View view;
    target.shimmerLayout = Utils.findRequiredView(source, R.id.shimmer_layout, "field 'shimmerLayout'");
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    // A lookup failure names both the field and the method in its message, since this one view
    // serves both.
    view = Utils.findRequiredView(source, R.id.package_sort_btn, "field 'packagesSortButton' and method 'onSortPackagesButtonClicked'");
    target.packagesSortButton = Utils.castView(view, R.id.package_sort_btn, "field 'packagesSortButton'", Button.class);
    view7f0a07d2 = view;
    // Clicks arriving before the main thread runs the listener's reset are dropped, so each rapid
    // burst sorts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortPackagesButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.package_duration_filter_btn, "field 'packagesDurationFilterButton' and method 'onPackagesDurationButtonClicked'");
    target.packagesDurationFilterButton = Utils.castView(view, R.id.package_duration_filter_btn, "field 'packagesDurationFilterButton'", Button.class);
    view7f0a07cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPackagesDurationButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.package_type_filter_btn, "field 'packageTypeFilterButton' and method 'onPackagesTypeButtonClicked'");
    target.packageTypeFilterButton = Utils.castView(view, R.id.package_type_filter_btn, "field 'packageTypeFilterButton'", Button.class);
    view7f0a07d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPackagesTypeButtonClicked();
      }
    });
    target.internetPackageRecyclerView = Utils.findRequiredViewAsType(source, R.id.internet_packages_rv, "field 'internetPackageRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'errorMessageTextView'", TextView.class);
    // A Group sets visibility for all of its referenced views together, so one field controls the
    // whole empty-list hint.
    target.emptyPackageListHint = Utils.findRequiredViewAsType(source, R.id.empty_package_list_hint_group, "field 'emptyPackageListHint'", Group.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.layout_error, "field 'errorLayout'");
    // A method-only binding, so the view is stored for cleanup but not assigned to the target.
    view = Utils.findRequiredView(source, R.id.toolbar_back_arrow_icon_iv, "method 'onToolbarBackIconClicked'");
    view7f0a0b3b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternetPackagesListView target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmerLayout = null;
    target.shimmerView = null;
    target.packagesSortButton = null;
    target.packagesDurationFilterButton = null;
    target.packageTypeFilterButton = null;
    target.internetPackageRecyclerView = null;
    target.loadingView = null;
    target.errorMessageTextView = null;
    target.emptyPackageListHint = null;
    target.errorLayout = null;

    // Each listener is cleared before its reference is dropped. Otherwise the view would keep
    // calling into the unbound target.
    view7f0a07d2.setOnClickListener(null);
    view7f0a07d2 = null;
    view7f0a07cf.setOnClickListener(null);
    view7f0a07cf = null;
    view7f0a07d4.setOnClickListener(null);
    view7f0a07d4 = null;
    view7f0a0b3b.setOnClickListener(null);
    view7f0a0b3b = null;
  }
}
