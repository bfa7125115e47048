/*
 * Finds the voucher center's card app bar, toolbar, two recycler views for categories and
 * vouchers, and its swipe refresh layout in a VoucherCenterView and assigns them to its fields;
 * unbind clears those fields again.
 */
package cab.tallano.superapp.units.voucher_center;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

import com.google.android.material.card.MaterialCardView;

public class VoucherCenterView_ViewBinding implements Unbinder {
  private VoucherCenterView target;

  /**
   * Uses the view itself as the search root, so every id must be inside its own hierarchy.
   */
  public VoucherCenterView_ViewBinding(VoucherCenterView target) {
    this(target, target);
  }

  /**
   * Each lookup fails at once if the id is absent from source or the view is not of the expected
   * class, and the quoted field name appears in the error description.
   */
  public VoucherCenterView_ViewBinding(VoucherCenterView target, View source) {
    this.target = target;

    target.appBarLayoutVoucherCenter = Utils.findRequiredViewAsType(source, R.id.app_bar_voucher_center, "field 'appBarLayoutVoucherCenter'", MaterialCardView.class);
    target.toolbarVoucherCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_voucher_center, "field 'toolbarVoucherCenter'", Toolbar.class);
    target.recyclerViewVoucherCategories = Utils.findRequiredViewAsType(source, R.id.voucher_center_recycler_view_categories, "field 'recyclerViewVoucherCategories'", RecyclerView.class);
    target.recyclerViewVouchers = Utils.findRequiredViewAsType(source, R.id.voucher_center_recycler_view_vouchers, "field 'recyclerViewVouchers'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.voucher_center_swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VoucherCenterView target = this.target;
    // Clearing target before the fields means a second unbind call throws rather than repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayoutVoucherCenter = null;
    target.toolbarVoucherCenter = null;
    target.recyclerViewVoucherCategories = null;
    target.recyclerViewVouchers = null;
    target.swipeRefresh = null;
  }
}
