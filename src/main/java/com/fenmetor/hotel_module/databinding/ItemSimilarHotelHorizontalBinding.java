/*
 * Exposes the title text view and the RecyclerView of the item_similar_hotel_horizontal layout as
 * public final fields. Static factories inflate that layout or attach to a view already inflated
 * from it. Each passes the layout id and the default component to the data binding library, which
 * returns the concrete subclass. That subclass finds both views and passes them to the protected
 * constructor, which stores them once.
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
 * Base binding for item_similar_hotel_horizontal: the views that ItemSimilarHotelHorizontalBindingImpl binds, and its variables.
 */
public abstract class ItemSimilarHotelHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemSimilarHotelsTitleTv;

  /**
   * Nothing in this binding sets the list's adapter or layout manager; whoever holds the binding
   * has to supply both before the list shows items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemSimilarHotelsRcv;

  /**
   * The title view comes first and the list second, in the order the subclass reads them from its
   * view array.
   */
  protected ItemSimilarHotelHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemSimilarHotelsTitleTv,
      androidx.recyclerview.widget.RecyclerView itemSimilarHotelsRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSimilarHotelsTitleTv = itemSimilarHotelsTitleTv;
    this.itemSimilarHotelsRcv = itemSimilarHotelsRcv;
  }

  @NonNull
  public static ItemSimilarHotelHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params, so the caller still
    // decides when the view is attached.
    return ViewDataBinding.<ItemSimilarHotelHorizontalBinding>inflateInternal(inflater, R.layout.item_similar_hotel_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimilarHotelHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view's layout_ attributes are ignored until it is added to a
    // parent.
    return ViewDataBinding.<ItemSimilarHotelHorizontalBinding>inflateInternal(inflater, R.layout.item_similar_hotel_horizontal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSimilarHotelHorizontalBinding bind(@NonNull View view) {
    // For a view inflated from this layout; the cast depends on the mapper returning this layout's
    // subclass.
    return (ItemSimilarHotelHorizontalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_similar_hotel_horizontal);
  }
}
