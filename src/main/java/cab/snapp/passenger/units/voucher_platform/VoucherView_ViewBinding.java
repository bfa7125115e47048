/*
 * Fills VoucherView's recycler view and empty group by id lookup in a source view, and nulls them
 * on unbind. The binding becomes unusable after that single unbind.
 */
package cab.snapp.passenger.units.voucher_platform;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;

public class VoucherView_ViewBinding implements Unbinder {
  private VoucherView target;

  public VoucherView_ViewBinding(VoucherView target) {
    // Searches the target's own view tree.
    this(target, target);
  }

  public VoucherView_ViewBinding(VoucherView target, View source) {
    this.target = target;

    // Throws if either id is missing from the source or the found view is not of the requested
    // class.
    target.voucherRecyclerView = Utils.findRequiredViewAsType(source, R.id.voucher_recycler_view, "field 'voucherRecyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.voucher_empty_view_group, "field 'emptyLayout'", Group.class);
  }

  @Override
  public void unbind() {
    VoucherView target = this.target;
    // A repeated unbind is rejected because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucherRecyclerView = null;
    target.emptyLayout = null;
  }
}
