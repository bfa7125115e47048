/*
 * Binds the views that VoucherPlatformView needs to its fields, using the ButterKnife convention.
 * The constructor looks up each view by id under source. findRequiredViewAsType throws when an id
 * is missing or the view has a different type, so a layout lacking any of the six ids fails at
 * bind time. unbind clears the same six fields and may run only once.
 */
package cab.snapp.passenger.units.voucher_platform;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class VoucherPlatformView_ViewBinding implements Unbinder {
  private VoucherPlatformView target;

  /**
   * Uses the view itself as the root to search, which is the case for a custom view binding its
   * own children.
   */
  public VoucherPlatformView_ViewBinding(VoucherPlatformView target) {
    this(target, target);
  }

  public VoucherPlatformView_ViewBinding(VoucherPlatformView target, View source) {
    this.target = target;

    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.view_voucher_container, "field 'rootContainer'", ViewGroup.class);
    target.voucherPlatformViewPager = Utils.findRequiredViewAsType(source, R.id.voucher_platform_view_pager, "field 'voucherPlatformViewPager'", ViewPager.class);
    target.voucherPlatformTabLayout = Utils.findRequiredViewAsType(source, R.id.voucher_platform_tab_layout, "field 'voucherPlatformTabLayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
    target.voucherPlatformContainer = Utils.findRequiredViewAsType(source, R.id.voucher_platform_ll, "field 'voucherPlatformContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoucherPlatformView target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbar = null;
    target.rootContainer = null;
    target.voucherPlatformViewPager = null;
    target.voucherPlatformTabLayout = null;
    target.appBarLayout = null;
    target.voucherPlatformContainer = null;
  }
}
