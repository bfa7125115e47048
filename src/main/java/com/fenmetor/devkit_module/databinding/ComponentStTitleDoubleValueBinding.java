/*
 * Typed binding for component_st_title_double_value holding one view model. setViewModel is left
 * to the subclass, getViewModel reads the shared field, and the single inflate method inflates the
 * layout with the default component.
 */
package com.fenmetor.devkit_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.devkit_module.R;

/**
 * Binding of component_st_title_double_value: a title with one or two values (STTitleDoubleValueView).
 */
public abstract class ComponentStTitleDoubleValueBinding extends ViewDataBinding {
  @Bindable
  protected com.fenmetor.ui.widgets.STTitleDoubleValueViewModel mViewModel;

  protected ComponentStTitleDoubleValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the implementation stores it and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.ui.widgets.STTitleDoubleValueViewModel viewModel);

  @Nullable
  public com.fenmetor.ui.widgets.STTitleDoubleValueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentStTitleDoubleValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the sibling bindings, only this overload exists and there is no bind method.
    return ViewDataBinding.<ComponentStTitleDoubleValueBinding>inflateInternal(inflater, R.layout.component_st_title_double_value, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
