/*
 * Holds typed references to the views of the dialog_custom_view_in_hurry layout: a
 * ConstraintLayout root, an IxbeFen, a TallanoIllustration, a SnappCountingTextView, three
 * MaterialTextViews and a plain View. The inflate overloads create the layout and hand its root to
 * bind, which checks seven ids in a fixed order and throws on the first one absent, so a built
 * binding has no null field. Callers reach the views through the final fields or getRoot; the
 * binding keeps no other state.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.countingTextView.SnappCountingTextView;
import cab.snapp.supernova.view.TallanoIllustration;

import com.google.android.material.textview.MaterialTextView;

public final class DialogCustomViewInHurryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IxbeFen calculationErrorLayout;

  @NonNull
  public final MaterialTextView descriptionTv;

  /**
   * Typed as plain View, so a widget of any class under the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TallanoIllustration ivIcon;

  @NonNull
  public final SnappCountingTextView tvPriceCounting;

  @NonNull
  public final MaterialTextView tvPriceCurrency;

  @NonNull
  public final MaterialTextView tvPriceTitle;

  public DialogCustomViewInHurryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IxbeFen calculationErrorLayout, @NonNull MaterialTextView descriptionTv,
      @NonNull View divider, @NonNull TallanoIllustration ivIcon,
      @NonNull SnappCountingTextView tvPriceCounting, @NonNull MaterialTextView tvPriceCurrency,
      @NonNull MaterialTextView tvPriceTitle) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static DialogCustomViewInHurryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomViewInHurryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and attaching is done below, so bind always gets the layout's root,
    // not the parent.
    View root = inflater.inflate(LayoutRes.dialog_custom_view_in_hurry, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomViewInHurryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view; if
    // description_tv and iv_icon are both absent, only description_tv is reported.
    missingId: {
      id = ViewIds.calculation_error_layout;
      IxbeFen calculationErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculationErrorLayout == null) {
        break missingId;
      }

      id = ViewIds.description_tv;
      MaterialTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.iv_icon;
      TallanoIllustration ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_price_counting;
      SnappCountingTextView tvPriceCounting = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCounting == null) {
        break missingId;
      }

      id = ViewIds.tv_price_currency;
      MaterialTextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = ViewIds.tv_price_title;
      MaterialTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have passed.
      return new DialogCustomViewInHurryBinding((ConstraintLayout) rootView,
          calculationErrorLayout, descriptionTv, divider, ivIcon, tvPriceCounting, tvPriceCurrency,
          tvPriceTitle);
    }
    // Turns the int id into its resource name for the message, so a failure names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
