/*
 * Binds the voucher sorting layout to typed references for a close icon, a title, a guideline, a
 * radio group and five radio buttons. Both inflate overloads end in bind. bind looks up the nine
 * children in a fixed order and returns a binding only when all are present; otherwise it throws,
 * naming the first missing id.
 */
package promotion.binding;

import app.cydanor.DestinationIds;
import app.cydanor.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSortingView;

public final class VoucherSortingBinding implements ViewBinding {
  @NonNull
  public final VoucherSortingView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbFewestDayLeft;

  @NonNull
  public final RadioButton rbHighestDiscount;

  @NonNull
  public final RadioButton rbLeastUsageNumber;

  @NonNull
  public final RadioButton rbNewestDiscount;

  @NonNull
  public final RadioGroup rgSortOptions;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView tvTitle;

  public VoucherSortingBinding(@NonNull VoucherSortingView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbFewestDayLeft, @NonNull RadioButton rbHighestDiscount,
      @NonNull RadioButton rbLeastUsageNumber, @NonNull RadioButton rbNewestDiscount,
      @NonNull RadioGroup rgSortOptions, @NonNull Guideline topGuideLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbDefault = rbDefault;
    this.rbFewestDayLeft = rbFewestDayLeft;
    this.rbHighestDiscount = rbHighestDiscount;
    this.rbLeastUsageNumber = rbLeastUsageNumber;
    this.rbNewestDiscount = rbNewestDiscount;
    this.rgSortOptions = rgSortOptions;
    this.topGuideLine = topGuideLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public VoucherSortingView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_voucher_sorting, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    // The inflater is always passed false, so the view is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherSortingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = DestinationIds.iv_close;
      // Only descendants of rootView are searched, so an id set on the root view itself is not
      // found here.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = DestinationIds.rb_default;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = DestinationIds.rb_fewest_day_left;
      RadioButton rbFewestDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbFewestDayLeft == null) {
        break missingId;
      }

      id = DestinationIds.rb_highest_discount;
      RadioButton rbHighestDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rbHighestDiscount == null) {
        break missingId;
      }

      id = DestinationIds.rb_least_usage_number;
      RadioButton rbLeastUsageNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbLeastUsageNumber == null) {
        break missingId;
      }

      id = DestinationIds.rb_newest_discount;
      RadioButton rbNewestDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rbNewestDiscount == null) {
        break missingId;
      }

      id = DestinationIds.rg_sort_options;
      RadioGroup rgSortOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgSortOptions == null) {
        break missingId;
      }

      // Lookup order sets the reported id: with both top_guide_line and tv_title absent, the
      // exception names top_guide_line.
      id = DestinationIds.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = DestinationIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast fails with a ClassCastException
      // unless the root is a VoucherSortingView.
      return new VoucherSortingBinding((VoucherSortingView) rootView, ivClose, rbDefault,
          rbFewestDayLeft, rbHighestDiscount, rbLeastUsageNumber, rbNewestDiscount, rgSortOptions,
          topGuideLine, tvTitle);
    }
    // Only a break reaches this point, and id still holds the lookup that failed; it is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
