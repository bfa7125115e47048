/*
 * Binds the voucher platform layout's toolbar, empty-state Group, loading frame and list. bind
 * checks them with nested ifs in that order, and id always holds the last id tried. When any
 * lookup returns null, control falls out of the nesting and the message names that view. The root
 * must be a VoucherPlatformView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/** The voucher platform's views (view_voucher_platform; the root is the unit's view). */
public final class VoucherPlatformBinding implements ViewBinding {
  @NonNull
  private final VoucherPlatformView rootView;

  @NonNull
  public final TallanoToolbar toolbar;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one shows or hides the whole empty state together.
   */
  @NonNull
  public final Group voucherEmptyViewGroup;

  @NonNull
  public final FrameLayout voucherPlatformRootViewLoading;

  @NonNull
  public final RecyclerView voucherRecyclerView;

  private VoucherPlatformBinding(@NonNull VoucherPlatformView rootView, @NonNull TallanoToolbar toolbar,
      @NonNull Group voucherEmptyViewGroup, @NonNull FrameLayout voucherPlatformRootViewLoading,
      @NonNull RecyclerView voucherRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.voucherEmptyViewGroup = voucherEmptyViewGroup;
    this.voucherPlatformRootViewLoading = voucherPlatformRootViewLoading;
    this.voucherRecyclerView = voucherRecyclerView;
  }

  @Override
  @NonNull
  public VoucherPlatformView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voucher_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherPlatformBinding bind(@NonNull View rootView) {
    // Trace: if the toolbar is found but the group is missing, id was set to
    // R.id.voucher_empty_view_group just before that lookup, the if fails, and that name is
    // thrown.
    int id = R.id.toolbar;
    TallanoToolbar toolbar = rootView.findViewById(id);
    if (toolbar != null) {
      id = R.id.voucher_empty_view_group;
      Group voucherEmptyViewGroup = rootView.findViewById(id);
      if (voucherEmptyViewGroup != null) {
        id = R.id.voucher_platform_root_view_loading;
        FrameLayout voucherPlatformRootViewLoading = rootView.findViewById(id);
        if (voucherPlatformRootViewLoading != null) {
          id = R.id.voucher_recycler_view;
          RecyclerView voucherRecyclerView = rootView.findViewById(id);
          if (voucherRecyclerView != null) {
            return new VoucherPlatformBinding((VoucherPlatformView) rootView, toolbar, voucherEmptyViewGroup,
                voucherPlatformRootViewLoading, voucherRecyclerView);
          }
        }
      }
    }
    // Reached only when a lookup returned null, since the path where all four are found returns
    // inside the nesting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
