/*
 * Binds the splash screen. It shows a progress bar while loading and an error text with a retry
 * button on error, and in the standalone app a long press on the logo calls the fragment's
 * showChangeInviroment. Each setter stores a flag and calls invalidateAll, and executeBindings
 * redraws from those flags; no observable is registered.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.splash.SplashFragment;
import com.valdetia.passenger.fragments.splash.SplashViewModel;

/**
 * The data binding of layout box_fragment_splash, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_splash_0".
 */
public class BoxFragmentSplashBinding extends FragmentSplashBinding {
    /**
     * True until executeBindings runs; read and written only under the object's lock.
     */
    private boolean mDirty = true;

    public BoxFragmentSplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the five declared ids; the three flag setters take primitives, so
        // a null Boolean throws NullPointerException on unboxing.
        switch (variableId) {
            case BR.isStandAlone:
                setIsStandAlone((Boolean) variable);
                return true;
            case BR.error:
                setError((Boolean) variable);
                return true;
            case BR.loading:
                setLoading((Boolean) variable);
                return true;
            case BR.vm:
                setVm((SplashViewModel) variable);
                return true;
            case BR.view:
                setView((SplashFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIsStandAlone(boolean isStandAlone) {
        this.mIsStandAlone = isStandAlone;
        invalidateAll();
    }

    @Override
    public void setError(boolean error) {
        this.mError = error;
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        invalidateAll();
    }

    @Override
    public void setVm(SplashViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setView(SplashFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final SplashFragment view = mView;
        // Loading and error are independent, so the spinner and the error views can show at the
        // same time.
        progress.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        tvError.setVisibility(mError ? View.VISIBLE : View.GONE);
        btnRetry.setVisibility(mError ? View.VISIBLE : View.GONE);
        btnRetry.setOnClickListener(view == null ? null : v -> view.retry());
        // The standalone app picks its server with a long press on the logo.
        ivLogo.setOnLongClickListener(view == null || !mIsStandAlone ? null : v -> {
            view.showChangeInviroment();
            return true;
        });
    }
}
