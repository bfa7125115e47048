/*
 * Drives the hotel web view screen from an IHWebViewViewModel. Its loadCompleted LiveData decides
 * whether the progress bar shows, and binding adapters from WebViewBindingKt turn on web view
 * settings. Setting the model, or a loadCompleted change, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits and updates the progress bar; the web
 * view settings run only when the initial bit 0x4 is set.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.BR;

public class FragmentHotelWebviewBindingImpl extends FragmentHotelWebviewBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHotelWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the WebView and 2 the ProgressBar. No id
        // map is passed, so all three are found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentHotelWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.hoteWebviewPb.setTag(null);
        this.hotelWv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass both evaluates loadCompleted and applies the
        // web view settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.webview.IHWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.webview.IHWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, so the next pass reads loadCompleted from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadCompleted(fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, registered in executeBindings. Only BR._all marks loadCompleted dirty
     * with bit 0x1.
     */
    public final boolean onChangeViewModelLoadCompleted(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.units.hotel.webview.IHWebViewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadCompleted = null;
        int viewModelLoadCompletedGetValueViewGONEViewVisible = 0;
        boolean viewModelLoadCompletedGetValue = false;

        // Any of the loadCompleted, model or initial bits recomputes the progress bar visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadCompleted
                    viewModelLoadCompleted = viewModel.getLoadCompleted();
                }
            // Observes the current model's LiveData as local field 0; a null model passes null and
            // ends the previous observation.
            updateLiveDataRegistration(0, viewModelLoadCompleted);


                // safeUnbox turns a null Boolean into false. So with no model, or no value posted
                // yet, the progress bar is VISIBLE, and true hides it with GONE.
                if (viewModelLoadCompleted != null) {
                    // read viewModel.loadCompleted.getValue()
                    viewModelLoadCompletedGetValue = ViewDataBinding.safeUnbox(viewModelLoadCompleted.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadCompletedGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loadCompleted.getValue() ? View.GONE : View.VISIBLE
                viewModelLoadCompletedGetValueViewGONEViewVisible = ((viewModelLoadCompletedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the block above, so the visibility applied here was computed
            // in this pass.
            this.hoteWebviewPb.setVisibility(viewModelLoadCompletedGetValueViewGONEViewVisible);
        }
        // The six settings are passed true only when 0x4 is set, which invalidateAll does. Changes
        // to the model or to loadCompleted never reapply them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenmetor.ui.bindingadapter.WebViewBindingKt.appCacheEnabled(this.hotelWv, true);
            com.fenmetor.ui.bindingadapter.WebViewBindingKt.databaseEnabled(this.hotelWv, true);
            com.fenmetor.ui.bindingadapter.WebViewBindingKt.domStorageEnabled(this.hotelWv, true);
            com.fenmetor.ui.bindingadapter.WebViewBindingKt.javaScriptCanOpenWindowsAutomatically(this.hotelWv, true);
            com.fenmetor.ui.bindingadapter.WebViewBindingKt.javaScriptEnabled(this.hotelWv, true);
            com.fenmetor.ui.bindingadapter.WebViewBindingKt.pluginState(this.hotelWv, true);
        }
    }
    // dirty flags: 0x1L loadCompleted, 0x2L viewModel, 0x4L initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
