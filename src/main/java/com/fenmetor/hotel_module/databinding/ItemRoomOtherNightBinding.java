/*
 * Exposes the date and price text views of the item_room_other_night layout as public final
 * fields. Static factories inflate the layout or bind a view already inflated from it. Each
 * factory goes through the data binding library with the layout id and the default component, and
 * gets back the concrete subclass. That subclass finds the two views and passes them to the
 * protected constructor, which assigns each field once.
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
 * Base binding for item_room_other_night: the views that ItemRoomOtherNightBindingImpl binds, and its variables.
 */
public abstract class ItemRoomOtherNightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemOtherNightDateTv;

  @NonNull
  public final android.widget.TextView itemOtherNightPriceTv;

  /**
   * The subclass passes the date view first and the price view second; each lands in the field of
   * the same role.
   */
  protected ItemRoomOtherNightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemOtherNightDateTv,
      android.widget.TextView itemOtherNightPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOtherNightDateTv = itemOtherNightDateTv;
    this.itemOtherNightPriceTv = itemOtherNightPriceTv;
  }

  @NonNull
  public static ItemRoomOtherNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only provides layout params for the row's top view,
    // so an adapter can attach the row itself.
    return ViewDataBinding.<ItemRoomOtherNightBinding>inflateInternal(inflater, R.layout.item_room_other_night, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomOtherNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view's layout_ attributes stay unapplied until the view is added
    // somewhere.
    return ViewDataBinding.<ItemRoomOtherNightBinding>inflateInternal(inflater, R.layout.item_room_other_night, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomOtherNightBinding bind(@NonNull View view) {
    // Meant for a view inflated from item_room_other_night; the cast relies on the mapper
    // returning this layout's subclass.
    return (ItemRoomOtherNightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_room_other_night);
  }
}
