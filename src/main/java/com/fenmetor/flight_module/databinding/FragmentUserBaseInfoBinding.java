/*
 * Declares the holder for the user base-info form layout. It exposes the submit button, title
 * text, back image and phone edit text as final fields, plus the bound view model. Static
 * factories either inflate that layout or attach to a view that was already inflated. Each factory
 * passes R.layout.fragment_user_base_info to ViewDataBinding.bind or inflateInternal, so the
 * object returned is the concrete subclass registered for that layout. A view model goes in only
 * through the abstract setViewModel.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.book.baseinfo.UserBaseInfoViewModel;
import com.fenmetor.ui.widgets.STEditText;
import com.fenmetor.ui.widgets.STProgButton;

public abstract class FragmentUserBaseInfoBinding extends ViewDataBinding {

    @NonNull
    public final STProgButton btnSubmit;
    /**
     * Holds the last view model passed to setViewModel; the subclass reads it on every rebind and
     * in its listeners, and it may be null.
     */
    @Bindable
    public UserBaseInfoViewModel mViewModel;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final AppCompatImageView userBaseInfoBack;
    @NonNull
    public final STEditText userBaseInfoPhone;

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register;
     * the view arguments are children of the root view that have already been located.
     */
    public FragmentUserBaseInfoBinding(Object bindingComponent, View view, int localFieldCount, STProgButton btnSubmit, AppCompatTextView txtTitle, AppCompatImageView userBaseInfoBack, STEditText userBaseInfoPhone) {
        super(bindingComponent, view, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.txtTitle = txtTitle;
        this.userBaseInfoBack = userBaseInfoBack;
        this.userBaseInfoPhone = userBaseInfoPhone;
    }

    public abstract void setViewModel(@Nullable UserBaseInfoViewModel userBaseInfoViewModel);

    @Nullable
    public UserBaseInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Attaches to a view inflated from fragment_user_base_info elsewhere, using the default
     * component from DataBindingUtil.
     */
    public static FragmentUserBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserBaseInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentUserBaseInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_user_base_info);
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container.
     */
    @NonNull
    public static FragmentUserBaseInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBaseInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserBaseInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentUserBaseInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_user_base_info, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentUserBaseInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (FragmentUserBaseInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_user_base_info, null, false, bindingComponent);
    }
}
