/*
 * Types the item_hotel_slide_menu layout's binding around two final fields: an AppCompatImageView
 * named for an icon and a TextView named for a title. The subclass takes them from binding slots 1
 * and 2 and sets them through the constructor, once and before any caller sees them. The inflate
 * methods build a new tree, and bind wraps an existing one. Callers fill the views directly, as no
 * variables are declared.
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
 * Base binding for item_hotel_slide_menu: the views that ItemHotelSlideMenuBindingImpl binds, and its variables.
 */
public abstract class ItemHotelSlideMenuBinding extends ViewDataBinding {
  /**
   * This field is filled from slot 1 of the mapped views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSlideMenuIconIv;

  /**
   * This field is filled from slot 2.
   */
  @NonNull
  public final android.widget.TextView itemSlideMenuTitleTv;

  /**
   * The image view comes first and the text view second, matching the slot order.
   */
  protected ItemHotelSlideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemSlideMenuIconIv,
      android.widget.TextView itemSlideMenuTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSlideMenuIconIv = itemSlideMenuIconIv;
    this.itemSlideMenuTitleTv = itemSlideMenuTitleTv;
  }

  @NonNull
  public static ItemHotelSlideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gets the new tree only if attachToRoot is true; otherwise it only supplies layout
    // params.
    return ViewDataBinding.<ItemHotelSlideMenuBinding>inflateInternal(inflater, R.layout.item_hotel_slide_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemHotelSlideMenuBinding>inflateInternal(inflater, R.layout.item_hotel_slide_menu, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelSlideMenuBinding bind(@NonNull View view) {
    // The cast is valid only on the root of an item_hotel_slide_menu tree.
    return (ItemHotelSlideMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_slide_menu);
  }
}
