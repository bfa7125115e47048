/*
 * Declares the binding for R.layout.item_promotoin, which has no views with ids and holds a single
 * bindable Tag. Subclasses supply setData, and getData returns the stored tag. The static
 * factories lead to ViewDataBinding.inflateInternal or bind with that layout id, and the short
 * forms pass DataBindingUtil's default component. Here both the field and the constructor are
 * public, unlike the protected ones in the sibling bindings.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.data.model.domestic.response.Tag;

/**
 * Binding of a flight row's promotion tag (item_promotoin, spelt as the mapper spells it): the tag
 * that TagItem hands it.
 */
public abstract class ItemPromotoinBinding extends ViewDataBinding {

  /**
   * Public, so code outside the subclass can read or overwrite it directly, which skips the dirty
   * flag and the rebind that setData performs.
   */
  @Bindable
  public Tag mData;

  public ItemPromotoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields watched; ItemPromotoinBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemPromotoinBindingImpl stores the tag, sets dirty bit 0x1, notifies BR.data and requests a
   * rebind.
   */
  public abstract void setData(@Nullable Tag data);

  @Nullable
  public Tag getData() {
    return mData;
  }

  @NonNull
  public static ItemPromotoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPromotoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotoinBinding>inflateInternal(inflater, R.layout.item_promotoin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPromotoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemPromotoinBinding>inflateInternal(inflater, R.layout.item_promotoin, null, false, component);
  }

  public static ItemPromotoinBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; a binding of another type throws
    // ClassCastException.
    return (ItemPromotoinBinding)bind(component, view, R.layout.item_promotoin);
  }
}
