/*
 * Typed binding for dialog_age_selector_sheet that adds no views or variables to ViewDataBinding.
 * Its static methods build it by inflating the layout or by binding a view made from it, always
 * with the default component from DataBindingUtil.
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
 * Base binding for dialog_age_selector_sheet: the views that DialogAgeSelectorSheetBindingImpl binds, and its variables.
 */
public abstract class DialogAgeSelectorSheetBinding extends ViewDataBinding {
  protected DialogAgeSelectorSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAgeSelectorSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to inflateInternal, together with this layout's id.
    return ViewDataBinding.<DialogAgeSelectorSheetBinding>inflateInternal(inflater, R.layout.dialog_age_selector_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAgeSelectorSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the caller to attach the returned root.
    return ViewDataBinding.<DialogAgeSelectorSheetBinding>inflateInternal(inflater, R.layout.dialog_age_selector_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAgeSelectorSheetBinding bind(@NonNull View view) {
    return (DialogAgeSelectorSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_age_selector_sheet);
  }
}
