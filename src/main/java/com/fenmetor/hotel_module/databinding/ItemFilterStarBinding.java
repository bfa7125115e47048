/*
 * Gives typed access to the star filter row's check box and creates the binding for
 * R.layout.item_filter_star. There are no variables, so callers read and set checkboxStar
 * directly; inflate and bind both go through ViewDataBinding with the default component.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

/**
 * Binding of item_filter_star, a star level of the results' filter: its check box.
 */
public abstract class ItemFilterStarBinding extends ViewDataBinding {
  /**
   * Found through the id map in the subclass rather than through a binding tag.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxStar;

  protected ItemFilterStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox checkboxStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxStar = checkboxStar;
  }

  /**
   * There is no single-argument overload here, so callers pass root and attachToRoot themselves.
   */
  @NonNull
  public static ItemFilterStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFilterStarBinding>inflateInternal(inflater, R.layout.item_filter_star, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFilterStarBinding bind(@NonNull View view) {
    return (ItemFilterStarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filter_star);
  }
}
