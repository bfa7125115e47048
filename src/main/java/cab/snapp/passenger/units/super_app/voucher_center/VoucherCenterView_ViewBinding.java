/*
 * Fills VoucherCenterView's two RecyclerViews and its SwipeRefreshLayout by resource id, and
 * clears them again in unbind. Each lookup searches under source and casts to the field's type.
 * ButterKnife's findRequiredViewAsType throws if an id is missing or has another type. unbind may
 * succeed once only, since it nulls target first and a second call finds it gone.
 */
package cab.snapp.passenger.units.super_app.voucher_center;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class VoucherCenterView_ViewBinding implements Unbinder {
  private VoucherCenterView target;

  public VoucherCenterView_ViewBinding(VoucherCenterView target) {
    // Uses the target view as its own source for the lookups.
    this(target, target);
  }

  public VoucherCenterView_ViewBinding(VoucherCenterView target, View source) {
    this.target = target;

    target.recyclerViewVoucherCategories = Utils.findRequiredViewAsType(source, R.id.voucher_center_recycler_view_categories, "field 'recyclerViewVoucherCategories'", RecyclerView.class);
    target.recyclerViewVouchers = Utils.findRequiredViewAsType(source, R.id.voucher_center_recycler_view_vouchers, "field 'recyclerViewVouchers'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.voucher_center_swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VoucherCenterView target = this.target;
    // A second unbind call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewVoucherCategories = null;
    target.recyclerViewVouchers = null;
    target.swipeRefresh = null;
  }
}
