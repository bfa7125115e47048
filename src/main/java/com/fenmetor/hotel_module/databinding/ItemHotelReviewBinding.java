/*
 * Types the item_hotel_review layout's binding around four final TextView fields, named for a
 * name, a rate, a date and a comment. The subclass fills them once, from binding slots 1 to 4,
 * before any caller can reach them. The inflate methods create a new tree from the layout, and
 * bind wraps one already inflated. No variables exist, so callers write the TextViews directly.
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
 * Base binding for item_hotel_review: the views that ItemHotelReviewBindingImpl binds, and its variables.
 */
public abstract class ItemHotelReviewBinding extends ViewDataBinding {
  /**
   * This field comes from slot 1 of the mapped views.
   */
  @NonNull
  public final android.widget.TextView itemReviewNameTv;

  /**
   * This field comes from slot 2.
   */
  @NonNull
  public final android.widget.TextView itemReviewRateTv;

  /**
   * This field comes from slot 3.
   */
  @NonNull
  public final android.widget.TextView itemReviewDateTv;

  /**
   * This field comes from slot 4.
   */
  @NonNull
  public final android.widget.TextView itemReviewCommentTv;

  /**
   * The views arrive in slot order. Because the fields are final, they are set only here.
   */
  protected ItemHotelReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemReviewNameTv,
      android.widget.TextView itemReviewRateTv,
      android.widget.TextView itemReviewDateTv,
      android.widget.TextView itemReviewCommentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemReviewNameTv = itemReviewNameTv;
    this.itemReviewRateTv = itemReviewRateTv;
    this.itemReviewDateTv = itemReviewDateTv;
    this.itemReviewCommentTv = itemReviewCommentTv;
  }

  @NonNull
  public static ItemHotelReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemHotelReviewBinding>inflateInternal(inflater, R.layout.item_hotel_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the returned root has no layout params from a parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemHotelReviewBinding>inflateInternal(inflater, R.layout.item_hotel_review, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelReviewBinding bind(@NonNull View view) {
    // The cast is valid only when view is the root of an item_hotel_review tree.
    return (ItemHotelReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_review);
  }
}
