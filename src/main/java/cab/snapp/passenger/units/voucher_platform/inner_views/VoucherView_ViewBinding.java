/*
 * Generated ButterKnife binding that assigns VoucherView's recycler view and empty group from
 * views found by id, and clears both on unbind. The single-argument constructor uses the target
 * itself as the search root. Each binding can be unbound once; a repeat throws
 * IllegalStateException.
 */
package cab.snapp.passenger.units.voucher_platform.inner_views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class VoucherView_ViewBinding implements Unbinder {
  private VoucherView target;

  @UiThread
  public VoucherView_ViewBinding(VoucherView target) {
    this(target, target);
  }

  @UiThread
  public VoucherView_ViewBinding(VoucherView target, View source) {
    this.target = target;

    // Throws if the id is missing or the found view is not a RecyclerView, naming the field in the
    // message.
    target.voucherRecyclerView = Utils.findRequiredViewAsType(source, R.id.voucher_recycler_view, "field 'voucherRecyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.voucher_empty_view_group, "field 'emptyLayout'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the guard above.
    this.target = null;

    target.voucherRecyclerView = null;
    target.emptyLayout = null;
  }
}
