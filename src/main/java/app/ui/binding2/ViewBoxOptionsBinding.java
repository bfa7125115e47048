/*
 * Binds the box options layout, whose root is itself a BoxOptionsView, to a toolbar, a container,
 * four text input layouts, a nested scroll view, a switch and a confirm button found inside it.
 * inflate creates the view tree and passes its root to bind. bind checks the nine children one by
 * one and builds the binding only when all of them exist. Because the root is cast to
 * BoxOptionsView after the lookups, a missing child is reported before a root of the wrong type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cab.tallano.cab.units.box_options.BoxOptionsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

/**
 * A view binding for the {@code view_box_options} layout.
 */
public final class ViewBoxOptionsBinding implements ViewBinding {
  /**
   * Top view, cast from the root in bind; getRoot returns it.
   */
  @NonNull
  public final BoxOptionsView rootView;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final LinearLayout viewBoxOptionContainer;

  /**
   * The address, description, full name and mobile fields share this type and are told apart only
   * by their ids.
   */
  @NonNull
  public final SnappTextInputLayout viewBoxOptionsAddressTil;

  @NonNull
  public final NestedScrollView viewBoxOptionsBottomSheetNestedScrollView;

  @NonNull
  public final SwitchMaterial viewBoxOptionsCashByRecipientChbox;

  @NonNull
  public final IxbeFen viewBoxOptionsConfirmBtn;

  @NonNull
  public final SnappTextInputLayout viewBoxOptionsDescTil;

  @NonNull
  public final SnappTextInputLayout viewBoxOptionsFullNameTil;

  @NonNull
  public final SnappTextInputLayout viewBoxOptionsMobileTil;

  public ViewBoxOptionsBinding(@NonNull BoxOptionsView rootView,
      @NonNull TallanoToolbar toolbar, @NonNull LinearLayout viewBoxOptionContainer,
      @NonNull SnappTextInputLayout viewBoxOptionsAddressTil,
      @NonNull NestedScrollView viewBoxOptionsBottomSheetNestedScrollView,
      @NonNull SwitchMaterial viewBoxOptionsCashByRecipientChbox,
      @NonNull IxbeFen viewBoxOptionsConfirmBtn,
      @NonNull SnappTextInputLayout viewBoxOptionsDescTil,
      @NonNull SnappTextInputLayout viewBoxOptionsFullNameTil,
      @NonNull SnappTextInputLayout viewBoxOptionsMobileTil) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewBoxOptionContainer = viewBoxOptionContainer;
    this.viewBoxOptionsAddressTil = viewBoxOptionsAddressTil;
    this.viewBoxOptionsBottomSheetNestedScrollView = viewBoxOptionsBottomSheetNestedScrollView;
    this.viewBoxOptionsCashByRecipientChbox = viewBoxOptionsCashByRecipientChbox;
    this.viewBoxOptionsConfirmBtn = viewBoxOptionsConfirmBtn;
    this.viewBoxOptionsDescTil = viewBoxOptionsDescTil;
    this.viewBoxOptionsFullNameTil = viewBoxOptionsFullNameTil;
    this.viewBoxOptionsMobileTil = viewBoxOptionsMobileTil;
  }

  @Override
  @NonNull
  public BoxOptionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached because the addView call below does the attaching, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(LayoutRes.view_box_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxOptionsBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be named below.
    int id;
    // Lookups run in field order from toolbar to the mobile input, and the first null breaks out;
    // for example, a layout lacking only the confirm button passes five lookups and leaves id at
    // view_box_options_confirm_btn.
    missingId: {
      id = ViewIds.toolbar;
      // The generic lookup casts to the variable's type at this assignment, so a view with this id
      // but another class throws ClassCastException rather than breaking.
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.view_box_option_container;
      LinearLayout viewBoxOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxOptionContainer == null) {
        break missingId;
      }

      id = ViewIds.view_box_options_address_til;
      SnappTextInputLayout viewBoxOptionsAddressTil = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxOptionsAddressTil == null) {
        break missingId;
      }

      id = ViewIds.view_box_options_bottom_sheet_nested_scroll_view;
      NestedScrollView viewBoxOptionsBottomSheetNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxOptionsBottomSheetNestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.view_box_options_cash_by_recipient_chbox;
      SwitchMaterial viewBoxOptionsCashByRecipientChbox = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxOptionsCashByRecipientChbox == null) {
        break missingId;
      }

      id = ViewIds.view_box_options_confirm_btn;
      IxbeFen viewBoxOptionsConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxOptionsConfirmBtn == null) {
        break missingId;
      }

      id = ViewIds.view_box_options_desc_til;
      SnappTextInputLayout viewBoxOptionsDescTil = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxOptionsDescTil == null) {
        break missingId;
      }

      id = ViewIds.view_box_options_full_name_til;
      SnappTextInputLayout viewBoxOptionsFullNameTil = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxOptionsFullNameTil == null) {
        break missingId;
      }

      id = ViewIds.view_box_options_mobile_til;
      SnappTextInputLayout viewBoxOptionsMobileTil = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxOptionsMobileTil == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine children are found; a root of another type
      // throws ClassCastException.
      return new ViewBoxOptionsBinding((BoxOptionsView) rootView, toolbar, viewBoxOptionContainer,
          viewBoxOptionsAddressTil, viewBoxOptionsBottomSheetNestedScrollView,
          viewBoxOptionsCashByRecipientChbox, viewBoxOptionsConfirmBtn, viewBoxOptionsDescTil,
          viewBoxOptionsFullNameTil, viewBoxOptionsMobileTil);
    }
    // Converts the failing id to its resource name, so the NullPointerException message identifies
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
