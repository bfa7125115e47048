/*
 * Wraps the about-to-expire vouchers layout in typed references to its root view, toolbar and
 * voucher list. Both inflate overloads end in bind. bind looks up each required child by id and
 * either returns a full binding or throws, naming the first id it could not find.
 */
package promotion.binding;

import app.cydanor.DestinationIds;
import app.cydanor.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.retention.cydaNor.impl.units.aboutToExpireVouchers.AboutToExpireVouchersListView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

public final class AboutToExpireVouchersBinding implements ViewBinding {
  @NonNull
  public final AboutToExpireVouchersListView rootView;

  @NonNull
  public final TallanoToolbar topAppBar;

  @NonNull
  public final RecyclerView voucherCenterRecyclerViewVouchers;

  public AboutToExpireVouchersBinding(@NonNull AboutToExpireVouchersListView rootView,
      @NonNull TallanoToolbar topAppBar,
      @NonNull RecyclerView voucherCenterRecyclerViewVouchers) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.voucherCenterRecyclerViewVouchers = voucherCenterRecyclerViewVouchers;
  }

  @Override
  @NonNull
  public AboutToExpireVouchersListView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutToExpireVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutToExpireVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so its layout
    // params apply. A true attachToParent needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(LayoutResources.view_about_to_expire_vouchers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutToExpireVouchersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = DestinationIds.top_app_bar;
      TallanoToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = DestinationIds.voucher_center_recycler_view_vouchers;
      RecyclerView voucherCenterRecyclerViewVouchers = ViewBindings.findChildViewById(rootView, id);
      if (voucherCenterRecyclerViewVouchers == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AboutToExpireVouchersListView; any other root
      // type fails here with a ClassCastException.
      return new AboutToExpireVouchersBinding((AboutToExpireVouchersListView) rootView, topAppBar,
          voucherCenterRecyclerViewVouchers);
    }
    // Only a break reaches this point, and id still holds the lookup that failed; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
