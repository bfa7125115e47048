/*
 * Exposes the radio button, title text and price text of the item_room_rack layout as public final
 * fields. Static factories inflate the layout or attach to a view already inflated from it. Each
 * routes through the data binding library with the layout id and default component, getting back
 * the concrete subclass. The subclass finds the three views and passes them in order to the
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
 * Base binding for item_room_rack: the views that ItemRoomRackBindingImpl binds, and its variables.
 */
public abstract class ItemRoomRackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton itemRackSelectedRb;

  @NonNull
  public final android.widget.TextView itemRackTitleTv;

  @NonNull
  public final android.widget.TextView itemRackPriceTv;

  /**
   * Arguments arrive in the order radio button, title, price, matching the order the subclass
   * reads them from its view array.
   */
  protected ItemRoomRackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton itemRackSelectedRb,
      android.widget.TextView itemRackTitleTv,
      android.widget.TextView itemRackPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRackSelectedRb = itemRackSelectedRb;
    this.itemRackTitleTv = itemRackTitleTv;
    this.itemRackPriceTv = itemRackPriceTv;
  }

  @NonNull
  public static ItemRoomRackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only lends layout params here when attachToRoot is false, so an adapter can add the
    // row itself later.
    return ViewDataBinding.<ItemRoomRackBinding>inflateInternal(inflater, R.layout.item_room_rack, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomRackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the row's root view are not applied until the row
    // is placed in a parent.
    return ViewDataBinding.<ItemRoomRackBinding>inflateInternal(inflater, R.layout.item_room_rack, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomRackBinding bind(@NonNull View view) {
    // Expects a view inflated from item_room_rack; the cast holds because the mapper resolves this
    // layout id to this class's subclass.
    return (ItemRoomRackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_room_rack);
  }
}
