/*
 * Wraps the single check box of item_selectable_residence_type together with an int type value the
 * layout reads. Static factories inflate the layout or bind an existing view through the data
 * binding library, using the default component or one the caller passes. The concrete subclass
 * implements setType, while getType here returns the stored value.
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
 * Binding of item_selectable_residence_type: its views by id, and the variables its layout reads.
 */
public abstract class ItemSelectableResidenceTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxType;

  @Bindable
  protected int mType;

  /**
   * Only one view is passed, so checkboxType is the single view reachable through a field;
   * everything else is reached through the root.
   */
  protected ItemSelectableResidenceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox checkboxType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxType = checkboxType;
  }

  public abstract void setType(@Nullable int type);

  @Nullable
  public int getType() {
    // Returns the last stored type, or 0 if none was ever set.
    return mType;
  }

  @NonNull
  public static ItemSelectableResidenceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectableResidenceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes wait until the view is added to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectableResidenceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component goes to any binding adapters the layout uses; null is allowed by the
    // annotation.
    return ViewDataBinding.<ItemSelectableResidenceTypeBinding>inflateInternal(inflater, R.layout.item_selectable_residence_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectableResidenceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectableResidenceTypeBinding>inflateInternal(inflater, R.layout.item_selectable_residence_type, null, false, component);
  }

  public static ItemSelectableResidenceTypeBinding bind(@NonNull View view) {
    // Binds with the default component through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableResidenceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding subclass for
    // item_selectable_residence_type.
    return (ItemSelectableResidenceTypeBinding)bind(component, view, R.layout.item_selectable_residence_type);
  }
}
