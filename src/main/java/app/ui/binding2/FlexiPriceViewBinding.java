/*
 * Wraps the flexi price layout and gives callers typed references to its root and eleven child
 * views, so they never repeat lookups. Both inflate overloads build the tree from
 * LayoutRes.view_flexi_price and pass it to bind. bind can also be called directly on a tree that
 * already exists. bind resolves every child by id and constructs the binding only when all of them
 * are present; otherwise it throws. After construction the instance holds only final references
 * and does no further work.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.cab.units.flexi.FlexiPriceView;
import cab.tallano.cab.units.flexi.customeview.StepSliderView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.imagebutton.TallanoImageButton;

import com.google.android.material.textview.MaterialTextView;

public final class FlexiPriceViewBinding implements ViewBinding {
  @NonNull
  public final FlexiPriceView rootView;

  @NonNull
  public final IxbeFen flexiCancelBtn;

  @NonNull
  public final TallanoImageButton flexiCloseButton;

  @NonNull
  public final IxbeFen flexiConfirmBtn;

  @NonNull
  public final MaterialTextView flexiDescription;

  @NonNull
  public final View flexiDivider;

  @NonNull
  public final MaterialTextView flexiFinalPrice;

  @NonNull
  public final IxbeFen flexiMinusButton;

  @NonNull
  public final IxbeFen flexiPlusButton;

  @NonNull
  public final MaterialTextView flexiRawPrice;

  @NonNull
  public final StepSliderView flexiSlider;

  @NonNull
  public final MaterialTextView flexiTitle;

  public FlexiPriceViewBinding(@NonNull FlexiPriceView rootView,
      @NonNull IxbeFen flexiCancelBtn, @NonNull TallanoImageButton flexiCloseButton,
      @NonNull IxbeFen flexiConfirmBtn, @NonNull MaterialTextView flexiDescription,
      @NonNull View flexiDivider, @NonNull MaterialTextView flexiFinalPrice,
      @NonNull IxbeFen flexiMinusButton, @NonNull IxbeFen flexiPlusButton,
      @NonNull MaterialTextView flexiRawPrice, @NonNull StepSliderView flexiSlider,
      @NonNull MaterialTextView flexiTitle) {
    this.rootView = rootView;
    this.flexiCancelBtn = flexiCancelBtn;
    this.flexiCloseButton = flexiCloseButton;
    this.flexiConfirmBtn = flexiConfirmBtn;
    this.flexiDescription = flexiDescription;
    this.flexiDivider = flexiDivider;
    this.flexiFinalPrice = flexiFinalPrice;
    this.flexiMinusButton = flexiMinusButton;
    this.flexiPlusButton = flexiPlusButton;
    this.flexiRawPrice = flexiRawPrice;
    this.flexiSlider = flexiSlider;
    this.flexiTitle = flexiTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to FlexiPriceView, so callers get the custom root
   * without casting.
   */
  @Override
  @NonNull
  public FlexiPriceView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and its XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FlexiPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexiPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so that the root's
    // layout parameters are built for that container's type.
    View root = inflater.inflate(LayoutRes.view_flexi_price, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexiPriceViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, skipping the
    // constructor. At that point id still holds the id whose lookup just failed.
    missingId: {
      id = ViewIds.flexi_cancel_btn;
      // findChildViewById searches the descendants of rootView. The result type is taken from the
      // assignment, so a view with this id but a different class causes a ClassCastException
      // rather than returning null.
      IxbeFen flexiCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (flexiCancelBtn == null) {
        break missingId;
      }

      id = ViewIds.flexi_closeButton;
      TallanoImageButton flexiCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (flexiCloseButton == null) {
        break missingId;
      }

      id = ViewIds.flexi_confirm_btn;
      IxbeFen flexiConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (flexiConfirmBtn == null) {
        break missingId;
      }

      id = ViewIds.flexi_description;
      MaterialTextView flexiDescription = ViewBindings.findChildViewById(rootView, id);
      if (flexiDescription == null) {
        break missingId;
      }

      id = ViewIds.flexi_divider;
      View flexiDivider = ViewBindings.findChildViewById(rootView, id);
      if (flexiDivider == null) {
        break missingId;
      }

      id = ViewIds.flexi_final_price;
      MaterialTextView flexiFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (flexiFinalPrice == null) {
        break missingId;
      }

      id = ViewIds.flexi_minus_button;
      IxbeFen flexiMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (flexiMinusButton == null) {
        break missingId;
      }

      id = ViewIds.flexi_plus_button;
      IxbeFen flexiPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (flexiPlusButton == null) {
        break missingId;
      }

      id = ViewIds.flexi_raw_price;
      MaterialTextView flexiRawPrice = ViewBindings.findChildViewById(rootView, id);
      if (flexiRawPrice == null) {
        break missingId;
      }

      id = ViewIds.flexi_slider;
      StepSliderView flexiSlider = ViewBindings.findChildViewById(rootView, id);
      if (flexiSlider == null) {
        break missingId;
      }

      id = ViewIds.flexi_title;
      MaterialTextView flexiTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexiTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null. The cast requires the
      // root to be a FlexiPriceView and throws ClassCastException otherwise.
      return new FlexiPriceViewBinding((FlexiPriceView) rootView, flexiCancelBtn, flexiCloseButton,
          flexiConfirmBtn, flexiDescription, flexiDivider, flexiFinalPrice, flexiMinusButton,
          flexiPlusButton, flexiRawPrice, flexiSlider, flexiTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing title is reported by its flexi_title entry rather than by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
