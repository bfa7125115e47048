/*
 * Holds direct references to the four views of the promotion filter row layout and the
 * PromotionItemModel it displays, and offers static factories that create or attach that binding.
 * Each inflate overload without a component argument fills in DataBindingUtil's default component
 * and delegates to one that takes it, which hands the layout id to
 * ViewDataBinding.inflateInternal. bind works the same way over an already inflated view.
 * Subclasses must implement setItemModel, which stores the model and schedules a rebind;
 * getItemModel only reads the stored field.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.search.result.filter.item.PromotionItemModel;

public abstract class ItemFlightPromotionFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatCheckBox checkboxItem;

  @NonNull
  public final ImageView imageView;

  /**
   * Last model passed to setItemModel; it is null until one is set, and getItemModel returns it as
   * is.
   */
  @Bindable
  public PromotionItemModel mItemModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the subclass may watch and goes straight to ViewDataBinding.
   */
  public ItemFlightPromotionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatCheckBox checkboxItem,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.checkboxItem = checkboxItem;
    this.imageView = imageView;
  }

  public abstract void setItemModel(@Nullable PromotionItemModel itemModel);

  @Nullable
  public PromotionItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemFlightPromotionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlightPromotionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightPromotionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: root supplies layout params, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemFlightPromotionFilterBinding>inflateInternal(inflater, R.layout.item_flight_promotion_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlightPromotionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row is not added to any container here and
    // gets no layout params from one.
    return ViewDataBinding.<ItemFlightPromotionFilterBinding>inflateInternal(inflater, R.layout.item_flight_promotion_filter, null, false, component);
  }

  public static ItemFlightPromotionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightPromotionFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from item_flight_promotion_filter; the result of the
    // layout-id based bind is cast to this type.
    return (ItemFlightPromotionFilterBinding)bind(component, view, R.layout.item_flight_promotion_filter);
  }
}
