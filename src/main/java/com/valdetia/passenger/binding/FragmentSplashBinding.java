/*
 * Holds the splash layout's logo, progress bar, error text and retry button, each looked up once
 * from the root view, together with the variables the layout binds: three flags, the view model
 * and the fragment. The constructor passes its arguments to ViewDataBinding and then resolves each
 * view. The getters read back protected fields that only a subclass can write, because every
 * setter here is abstract.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.splash.SplashFragment;
import com.valdetia.passenger.fragments.splash.SplashViewModel;

/**
 * Binding of the layout box_fragment_splash: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxFragmentSplashBinding}.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
    public final ImageView ivLogo;
    public final ProgressBar progress;
    public final TextView tvError;
    public final Button btnRetry;
    /**
     * mIsStandAlone, mError and mLoading are primitives, so each getter returns false until its
     * setter has run.
     */
    protected boolean mIsStandAlone;
    protected boolean mError;
    protected boolean mLoading;
    protected SplashViewModel mVm;
    protected SplashFragment mView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. Java requires the super call first, so
     * the views are resolved only after the base binding is built. Each findViewById returns null
     * when its id is absent under root, and that field then stays null.
     */
    protected FragmentSplashBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = root.findViewById(R.id.iv_logo);
        this.progress = root.findViewById(R.id.progress);
        this.tvError = root.findViewById(R.id.tv_error);
        this.btnRetry = root.findViewById(R.id.btn_retry);
    }

    public boolean getIsStandAlone() {
        return mIsStandAlone;
    }

    public boolean getError() {
        return mError;
    }

    public boolean getLoading() {
        return mLoading;
    }

    public SplashViewModel getVm() {
        return mVm;
    }

    public SplashFragment getView() {
        return mView;
    }

    public abstract void setIsStandAlone(boolean isStandAlone);

    public abstract void setError(boolean error);

    public abstract void setLoading(boolean loading);

    public abstract void setVm(SplashViewModel vm);

    public abstract void setView(SplashFragment view);
}
