/*
 * Binds the dialog_custom_view_in_hurry layout to typed fields: an icon, a description, a divider,
 * a price shown by a counting text view with its currency and title, and a
 * calculation_error_layout typed as IxbeFen. inflate creates the tree and passes its root to bind.
 * bind resolves all seven views in order and builds an immutable holder, or throws for the first
 * ID it does not find. Callers then drive the views through the public fields.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.snapp.snappuikit.countingTextView.SnappCountingTextView;

import com.google.android.material.textview.MaterialTextView;

public final class DialogCustomViewInHurryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IxbeFen calculationErrorLayout;

  @NonNull
  public final MaterialTextView descriptionTv;

  /**
   * Kept as a plain View, so the layout may use any view type for this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SnappCountingTextView tvPriceCounting;

  @NonNull
  public final MaterialTextView tvPriceCurrency;

  @NonNull
  public final MaterialTextView tvPriceTitle;

  public DialogCustomViewInHurryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IxbeFen calculationErrorLayout, @NonNull MaterialTextView descriptionTv,
      @NonNull View divider, @NonNull AppCompatImageView ivIcon,
      @NonNull SnappCountingTextView tvPriceCounting, @NonNull MaterialTextView tvPriceCurrency,
      @NonNull MaterialTextView tvPriceTitle) {
    this.rootView = rootView;
    this.calculationErrorLayout = calculationErrorLayout;
    this.descriptionTv = descriptionTv;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvPriceCounting = tvPriceCounting;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomViewInHurryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomViewInHurryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which is what bind expects; parent
    // only lends its layout params here.
    View root = inflater.inflate(R.layout.dialog_custom_view_in_hurry, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomViewInHurryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.calculation_error_layout;
      // calculation_error_layout is typed as a IxbeFen. A view of another type under this ID
      // throws ClassCastException here.
      IxbeFen calculationErrorLayout = (IxbeFen) rootView.findViewById(id);
      if (calculationErrorLayout == null) {
        break missingId;
      }

      id = R.id.description_tv;
      MaterialTextView descriptionTv = (MaterialTextView) rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast, so unlike the other lookups this one cannot fail by type, only by
      // absence.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_price_counting;
      // A view of another type under tv_price_counting throws ClassCastException here, before the
      // null check, so only truly absent views produce the missing-view error.
      SnappCountingTextView tvPriceCounting = (SnappCountingTextView) rootView.findViewById(id);
      if (tvPriceCounting == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      MaterialTextView tvPriceCurrency = (MaterialTextView) rootView.findViewById(id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      MaterialTextView tvPriceTitle = (MaterialTextView) rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the error layout first, then description,
      // divider, icon and the three price views.
      return new DialogCustomViewInHurryBinding((ConstraintLayout) rootView, calculationErrorLayout,
          descriptionTv, divider, ivIcon, tvPriceCounting, tvPriceCurrency, tvPriceTitle);
    }
    // For example, if only tv_price_currency is absent, the earlier five lookups pass and the
    // message ends in id/tv_price_currency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
