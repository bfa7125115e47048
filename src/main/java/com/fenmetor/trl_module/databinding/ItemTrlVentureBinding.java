/*
 * Gives typed access to the item_trl_venture row: the title, the info button, and the two
 * containers that VentureItem fills with services and banners. The class declares no binding
 * variable and no setter, so the row is filled from code. Every inflate and bind overload routes
 * to ViewDataBinding with this layout's id. The short forms supply DataBindingUtil's default
 * component, and the deprecated ones take it as an Object.
 */
package com.fenmetor.trl_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.trl_module.R;

/**
 * Binding of item_trl_venture: its views by id, and the variables its layout reads.
 */
public abstract class ItemTrlVentureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemTrlVentureTitle;

  @NonNull
  public final android.widget.ImageView itemTrlVentureInfo;

  /**
   * VentureItem empties and refills this on every bind, so the same row can show another venture.
   */
  @NonNull
  public final android.widget.LinearLayout itemTrlVentureServices;

  @NonNull
  public final android.widget.LinearLayout itemTrlVentureBanners;

  /**
   * The implementation passes 0 for _localFieldCount, because this row watches no observable
   * fields.
   */
  protected ItemTrlVentureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemTrlVentureTitle, android.widget.ImageView itemTrlVentureInfo,
      android.widget.LinearLayout itemTrlVentureServices, android.widget.LinearLayout itemTrlVentureBanners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTrlVentureTitle = itemTrlVentureTitle;
    this.itemTrlVentureInfo = itemTrlVentureInfo;
    this.itemTrlVentureServices = itemTrlVentureServices;
    this.itemTrlVentureBanners = itemTrlVentureBanners;
  }

  /**
   * For a list row, pass the parent with attachToRoot false and let the RecyclerView attach the
   * view.
   */
  @NonNull
  public static ItemTrlVentureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrlVentureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrlVentureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrlVentureBinding>inflateInternal(inflater, R.layout.item_trl_venture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrlVentureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTrlVentureBinding>inflateInternal(inflater, R.layout.item_trl_venture, null, false, component);
  }

  /**
   * The view must be this layout's root carrying the layout/item_trl_venture_0 tag, or
   * DataBinderMapperImpl throws.
   */
  public static ItemTrlVentureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrlVentureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrlVentureBinding)bind(component, view, R.layout.item_trl_venture);
  }
}
