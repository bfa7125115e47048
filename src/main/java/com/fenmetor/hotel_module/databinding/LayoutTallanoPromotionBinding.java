/*
 * Binds the layout_tallano_promotion layout without any view fields, so callers reach its views
 * only through getRoot. Its static factories inflate the layout, with or without a parent, or
 * attach to a view already inflated from it. Each passes the layout id and the default component
 * to the data binding library, which returns the concrete subclass.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

/**
 * Base binding for layout_tallano_promotion: the views that LayoutTallanoPromotionBindingImpl binds, and its variables.
 */
public abstract class LayoutTallanoPromotionBinding extends ViewDataBinding {
  /**
   * No views are passed in; the subclass supplies the component, the root and a field count of
   * zero.
   */
  protected LayoutTallanoPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTallanoPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout params to the inflated view.
    return ViewDataBinding.<LayoutTallanoPromotionBinding>inflateInternal(inflater, R.layout.layout_tallano_promotion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTallanoPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation leaves the root's layout_ attributes unapplied until the view is added
    // to a parent.
    return ViewDataBinding.<LayoutTallanoPromotionBinding>inflateInternal(inflater, R.layout.layout_tallano_promotion, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTallanoPromotionBinding bind(@NonNull View view) {
    // The cast relies on the mapper resolving this layout id to this binding's subclass.
    return (LayoutTallanoPromotionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_tallano_promotion);
  }
}
