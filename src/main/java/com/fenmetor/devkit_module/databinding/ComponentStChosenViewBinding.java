/*
 * Data-binding base for component_st_chosen_view: an icon and two texts as final fields, plus the
 * STChosenViewModel variable the layout reads. setViewModel is left to a subclass. getViewModel
 * returns mViewModel, which stays null until something sets it. Only one inflate overload is
 * offered, and it uses the default binding component.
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
 * Binding of component_st_chosen_view: an icon, the hint and the chosen value (STChosenView).
 */
public abstract class ComponentStChosenViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageStChosenIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textStChosen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textStChosenHint;

  @Bindable
  protected com.fenmetor.ui.widgets.STChosenViewModel mViewModel;

  protected ComponentStChosenViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageStChosenIcon,
      androidx.appcompat.widget.AppCompatTextView textStChosen,
      androidx.appcompat.widget.AppCompatTextView textStChosenHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStChosenIcon = imageStChosenIcon;
    this.textStChosen = textStChosen;
    this.textStChosenHint = textStChosenHint;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.ui.widgets.STChosenViewModel viewModel);

  @Nullable
  public com.fenmetor.ui.widgets.STChosenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentStChosenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses this layout's id; when attachToRoot is true, the inflated view is attached to root.
    return ViewDataBinding.<ComponentStChosenViewBinding>inflateInternal(inflater, R.layout.component_st_chosen_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
