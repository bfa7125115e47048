/*
 * Gives typed access to the fragment_trl_home layout: the back button and the ventures list as
 * final fields, plus the viewModel variable whose setter the subclass implements. All the static
 * inflate and bind overloads end in ViewDataBinding, either inflateInternal with this layout's id
 * or bind with the view. Each short form passes DataBindingUtil's default component, and the
 * deprecated forms take that component as a plain Object.
 */
package com.fenmetor.trl_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.trl_module.R;

/**
 * Binding of fragment_trl_home: its views by id, and the variables its layout reads.
 */
public abstract class FragmentTrlHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView trlMainBackBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTrlMain;

  /**
   * Kept here so that getViewModel can return it. The implementation's setViewModel stores it and
   * schedules a rebind.
   */
  @Bindable
  protected com.fenmetor.trl_module.units.home.TRLHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the layout watches; the implementation
   * passes 0.
   */
  protected FragmentTrlHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView trlMainBackBtn, androidx.recyclerview.widget.RecyclerView rvTrlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trlMainBackBtn = trlMainBackBtn;
    this.rvTrlMain = rvTrlMain;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.trl_module.units.home.TRLHomeViewModel viewModel);

  @Nullable
  public com.fenmetor.trl_module.units.home.TRLHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout params, and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentTrlHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrlHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrlHomeBinding>inflateInternal(inflater, R.layout.fragment_trl_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrlHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrlHomeBinding>inflateInternal(inflater, R.layout.fragment_trl_home, null, false, component);
  }

  /**
   * Binds a view that is already inflated. It must be this layout's root and carry its tag, or
   * DataBinderMapperImpl throws.
   */
  public static FragmentTrlHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrlHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // If the mapper does not know the layout, its null passes through the cast unchanged.
    return (FragmentTrlHomeBinding)bind(component, view, R.layout.fragment_trl_home);
  }
}
