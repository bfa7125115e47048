/*
 * ButterKnife binding for the history view. It looks up the back button, the empty layout and the
 * list by id, assigns them to the view's fields, and sends clicks on the back button to
 * onBackClick. unbind clears those fields and the click listener, and works only once.
 */
package cab.snapp.passenger.units.internet_package_history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class PackageHistoryView_ViewBinding implements Unbinder {
  private PackageHistoryView target;

  private View backView;

  public PackageHistoryView_ViewBinding(PackageHistoryView target) {
    // The view is both the target and the root in which the ids are searched.
    this(target, target);
  }

  public PackageHistoryView_ViewBinding(PackageHistoryView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent. The text passed with it names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backView' and method 'onBackClick'");
    target.backView = view;
    backView = view;
    // The debouncing listener drops clicks that follow too closely, so a double tap does not go
    // back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.package_history_empty_layout, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PackageHistoryView target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.emptyView = null;
    target.recyclerView = null;

    // The listener is removed from the kept view reference, because the target's field has just
    // been cleared.
    backView.setOnClickListener(null);
    backView = null;
  }
}
