/*
 * Drives the web page view from HotelWebPageLoaderViewModel. executeBindings reads the model's
 * loadCompleted, webViewClient and loadUrl LiveData, registers them as observed fields, and pushes
 * their values to the progress bar and the web view. setViewModel and changes to those LiveData
 * set dirty bits, and each pass updates only the views whose bits are set.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.BR;

/**
 * Binds HotelWebPageLoaderViewModel to the page: its client and address to the web view (with the settings a
 * page needs), and the progress bar shown until the page has loaded.
 */
public class FragmentHotelFaqBindingImpl extends FragmentHotelFaqBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotelFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root, 1 the web view, 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentHotelFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: loadCompleted (0), webViewClient (1), loadUrl (2).
        super(bindingComponent, root, 3
            , (android.webkit.WebView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view sits in its slot; setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.hotelWv.setTag(null);
        this.hotelWebviewPb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind and is in every mask in executeBindings, so the first
                // pass computes every value and also runs the one-off web settings.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.usermenu.HotelWebPageLoaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.usermenu.HotelWebPageLoaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 stands for a new model; every mask except the settings one contains it, so a new
            // model rereads all three LiveData but leaves the settings alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are loadCompleted, webViewClient and loadUrl; a change to loadUrl (slot
        // 2) sets bit 0x4, and any other slot or field id is refused with false.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.units.usermenu.HotelWebPageLoaderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadCompleted = null;
        androidx.lifecycle.LiveData<android.webkit.WebViewClient> viewModelWebViewClient = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoadUrl = null;
        int progressVisibility = android.view.View.VISIBLE;
        android.webkit.WebViewClient webViewClient = null;
        java.lang.String loadUrl = null;

        // 0x19 is 0x10, 0x8 and 0x1: a full rebind, a new model or a loadCompleted change.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelLoadCompleted = viewModel.getLoadCompleted();
            }
            // Registering on each pass, even with null, moves the observer to the current model's
            // LiveData, so a replaced model's LiveData stops driving this binding.
            updateLiveDataRegistration(0, viewModelLoadCompleted);
            // A null model, LiveData or value unboxes to false, so the bar stays visible until
            // loadCompleted holds true.
            boolean loadCompleted = ViewDataBinding.safeUnbox(viewModelLoadCompleted != null ? viewModelLoadCompleted.getValue() : null);
            progressVisibility = loadCompleted ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x1a is 0x10, 0x8 and 0x2, the webViewClient bit.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelWebViewClient = viewModel.getWebViewClient();
            }
            updateLiveDataRegistration(1, viewModelWebViewClient);
            if (viewModelWebViewClient != null) {
                webViewClient = viewModelWebViewClient.getValue();
            }
        }
        // 0x1c is 0x10, 0x8 and 0x4, the loadUrl bit.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelLoadUrl = viewModel.getLoadUrl();
            }
            updateLiveDataRegistration(2, viewModelLoadUrl);
            if (viewModelLoadUrl != null) {
                loadUrl = viewModelLoadUrl.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a pass flagged by invalidateAll; the three adapters get true for the
            // web view, and setViewModel never repeats them.
            com.fenmetor.ui.bindingadapter.WebViewBindingKt.databaseEnabled(this.hotelWv, true);
            com.fenmetor.ui.bindingadapter.WebViewBindingKt.domStorageEnabled(this.hotelWv, true);
            com.fenmetor.ui.bindingadapter.WebViewBindingKt.javaScriptEnabled(this.hotelWv, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.hotelWebviewPb.setVisibility(progressVisibility);
        }
        // A null client is skipped, so the web view keeps the client it already has.
        if ((dirtyFlags & 0x1aL) != 0 && webViewClient != null) {
            this.hotelWv.setWebViewClient(webViewClient);
        }
        // The client is set before the address, so the page's first load already goes through it.
        if ((dirtyFlags & 0x1eL) != 0 && loadUrl != null) {
            // The mask also covers 0x2, but loadUrl is read only under 0x1c, so a change to the
            // client alone (flags 0x2) leaves loadUrl null and loads nothing; a null address skips
            // loading too.
            this.hotelWv.loadUrl(loadUrl);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces that with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
