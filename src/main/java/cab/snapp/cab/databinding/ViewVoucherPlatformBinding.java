/*
 * Gives typed access to the root and seven required children of the view_voucher_platform layout.
 * Either inflate overload inflates the layout detached and passes the root to bind. bind finds
 * each child by id in field order and builds the binding only when all seven exist. Because every
 * child is required, a layout variant lacking any of them makes bind throw instead of leaving
 * fields null.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/** ViewBinding for {@code view_voucher_platform.xml}.  */
@SuppressWarnings("UnusedDeclaration")
public final class ViewVoucherPlatformBinding implements ViewBinding {
  @NonNull public final VoucherPlatformView rootView;

  @NonNull public final MaterialTextView emptyVoucherDesTv;

  @NonNull public final AppCompatImageView emptyVoucherGiftIv;

  @NonNull public final MaterialTextView emptyVoucherTitleTv;

  @NonNull public final TallanoToolbar toolbar;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references, not to
   * views nested inside it.
   */
  @NonNull public final Group voucherEmptyViewGroup;

  @NonNull public final FrameLayout voucherPlatformRootViewLoading;

  @NonNull public final RecyclerView voucherRecyclerView;

  public ViewVoucherPlatformBinding(@NonNull final VoucherPlatformView rootView,
      @NonNull final MaterialTextView emptyVoucherDesTv,
      @NonNull final AppCompatImageView emptyVoucherGiftIv,
      @NonNull final MaterialTextView emptyVoucherTitleTv, @NonNull final TallanoToolbar toolbar,
      @NonNull final Group voucherEmptyViewGroup,
      @NonNull final FrameLayout voucherPlatformRootViewLoading,
      @NonNull final RecyclerView voucherRecyclerView) {
    this.rootView = rootView;
    this.emptyVoucherDesTv = emptyVoucherDesTv;
    this.emptyVoucherGiftIv = emptyVoucherGiftIv;
    this.emptyVoucherTitleTv = emptyVoucherTitleTv;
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
  public static ViewVoucherPlatformBinding bind(@NonNull final View rootView) {
    // Holds the id of the first required child that could not be found.
    final int missingId;
    // A break from this labeled block skips the return and falls through to the throw, so
    // missingId is assigned exactly once on failure and left unassigned on success.
    missing: {
      final MaterialTextView emptyVoucherDesTv = rootView.findViewById(R.id.empty_voucher_des_tv);
      if (emptyVoucherDesTv == null) {
        missingId = R.id.empty_voucher_des_tv;
        break missing;
      }
      final AppCompatImageView emptyVoucherGiftIv = rootView.findViewById(R.id.empty_voucher_gift_iv);
      if (emptyVoucherGiftIv == null) {
        missingId = R.id.empty_voucher_gift_iv;
        break missing;
      }
      final MaterialTextView emptyVoucherTitleTv = rootView.findViewById(R.id.empty_voucher_title_tv);
      if (emptyVoucherTitleTv == null) {
        missingId = R.id.empty_voucher_title_tv;
        break missing;
      }
      // findViewById checks the root and then its descendants depth-first, returning the first
      // view with this id, so whichever view using the toolbar id comes first in that search is
      // the one bound.
      final TallanoToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = R.id.toolbar;
        break missing;
      }
      final Group voucherEmptyViewGroup = rootView.findViewById(R.id.voucher_empty_view_group);
      if (voucherEmptyViewGroup == null) {
        missingId = R.id.voucher_empty_view_group;
        break missing;
      }
      final FrameLayout voucherPlatformRootViewLoading = rootView.findViewById(R.id.voucher_platform_root_view_loading);
      if (voucherPlatformRootViewLoading == null) {
        missingId = R.id.voucher_platform_root_view_loading;
        break missing;
      }
      final RecyclerView voucherRecyclerView = rootView.findViewById(R.id.voucher_recycler_view);
      if (voucherRecyclerView == null) {
        missingId = R.id.voucher_recycler_view;
        break missing;
      }
      // The cast throws ClassCastException when the inflated root is not a VoucherPlatformView.
      return new ViewVoucherPlatformBinding((VoucherPlatformView) rootView, emptyVoucherDesTv,
          emptyVoucherGiftIv, emptyVoucherTitleTv, toolbar, voucherEmptyViewGroup,
          voucherPlatformRootViewLoading, voucherRecyclerView);
    }
    // The numeric id is turned into its package:type/entry resource name so the message names the
    // missing view.
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewVoucherPlatformBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherPlatformBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the return value as the layout root instead of parent; when parent is given, it
    // only supplies layout params here.
    final View root = inflater.inflate(R.layout.view_voucher_platform, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException. Attaching
    // happens before bind, so a later bind failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
