/*
 * Hands out bindings for item_kid_age and exposes its two looked-up TextViews: one for the age and
 * one used as a delete button. Both are set once from the views the subclass maps. Every entry
 * point passes DataBindingUtil's default component, and because the layout has no variables,
 * callers set the text and click handling on these views themselves.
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
 * Base binding for item_kid_age: the views that ItemKidAgeBindingImpl binds, and its variables.
 */
public abstract class ItemKidAgeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemKidAgeTv;

  @NonNull
  public final android.widget.TextView itemKidAgeDeleteBtn;

  protected ItemKidAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemKidAgeTv,
      android.widget.TextView itemKidAgeDeleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKidAgeTv = itemKidAgeTv;
    this.itemKidAgeDeleteBtn = itemKidAgeDeleteBtn;
  }

  @NonNull
  public static ItemKidAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemKidAgeBinding>inflateInternal(inflater, R.layout.item_kid_age, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKidAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemKidAgeBinding>inflateInternal(inflater, R.layout.item_kid_age, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKidAgeBinding bind(@NonNull View view) {
    // The cast requires a view inflated from item_kid_age.
    return (ItemKidAgeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_kid_age);
  }
}
