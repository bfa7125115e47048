/*
 * Binds HotelMainViewModel to the hotel main layout: the loadCompleted LiveData hides or shows the
 * progress holder, and the statusMargin LiveData sets the top padding of the inner FrameLayout.
 * Changes are recorded as bits in mDirtyFlags by the view model setter, by onFieldChange when an
 * observed LiveData fires, and by invalidateAll. executeBindings then takes and clears those bits
 * and redoes only the work whose mask they hit.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.HotelMainViewModel;
import com.fenmetor.hotel_module.R;

public class ActivityHotelMainBindingImpl extends ActivityHotelMainBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotel_main_progress, 3);
    }
    // views
    @NonNull
    public final FrameLayout mboundView1;
    // bit 0: statusMargin, bit 1: loadCompleted, bit 2: mainViewModel, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    public ActivityHotelMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 to 2 come from tagged views and slot 3 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityHotelMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for statusMargin and slot 1 for loadCompleted, matching the
        // updateLiveDataRegistration indices and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.hotelMainProgressHolder.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any other pending bits, which loses nothing because bit 3
                // alone passes the 0xf, 0xe and 0xd masks.
                mDirtyFlags = 0x8L;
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
        // Only mainViewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((HotelMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable HotelMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 2 makes both the progress and padding branches rerun, since the new view model
            // may bring different LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) marks a field dirty; other field ids return
                // false and trigger nothing.
                return onChangeMainViewModelStatusMargin(fieldId);
            case 1 :
                return onChangeMainViewModelLoadCompleted(fieldId);
        }
        return false;
    }
    public final boolean onChangeMainViewModelStatusMargin(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelLoadCompleted(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float mainViewModelStatusMargin = null;
        HotelMainViewModel mainViewModel = mMainViewModel;
        boolean mainViewModelLoadCompleted = false;
        LiveData<Boolean> mainViewModelLoadCompleted1 = null;
        Boolean mainViewModelLoadCompletedValue = null;
        int viewGoneIfMainViewModelLoadCompleted = 0;
        LiveData<Float> mainViewModelStatusMargin1 = null;
        float mainViewModelStatusMarginValue = 0.0f;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe covers loadCompleted, the view model and invalidate-all. Example: if only
            // statusMargin fired, the flags are 0x1, and 0x1 & 0xe is 0, so the progress holder is
            // left alone; 0x1 & 0xd passes, so the padding is reapplied.
            if ((dirtyFlags & 0xeL) != 0) {
                if (mainViewModel != null) {
                    // read MainViewModel.loadCompleted
                    mainViewModelLoadCompleted1 = mainViewModel.getLoadCompleted();
                }
                // Called even with a null LiveData, so that a replaced or removed view model stops
                // being observed in slot 1.
                updateLiveDataRegistration(1, mainViewModelLoadCompleted1);


                if (mainViewModelLoadCompleted1 != null) {
                    // read MainViewModel.loadCompleted.getValue()
                    mainViewModelLoadCompletedValue = mainViewModelLoadCompleted1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(MainViewModel.loadCompleted.getValue())
                mainViewModelLoadCompleted = ViewDataBinding.safeUnbox(mainViewModelLoadCompletedValue);
                if(mainViewModelLoadCompleted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // safeUnbox turns a null value or a missing view model into false, so the holder
                // stays VISIBLE until loadCompleted holds true.
                viewGoneIfMainViewModelLoadCompleted = ((mainViewModelLoadCompleted) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (mainViewModel != null) {
                    // read MainViewModel.statusMargin
                    mainViewModelStatusMargin1 = mainViewModel.getStatusMargin();
                }
                updateLiveDataRegistration(0, mainViewModelStatusMargin1);


                if (mainViewModelStatusMargin1 != null) {
                    // read MainViewModel.statusMargin.getValue()
                    mainViewModelStatusMargin = mainViewModelStatusMargin1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(MainViewModel.statusMargin.getValue())
                mainViewModelStatusMarginValue = ViewDataBinding.safeUnbox(mainViewModelStatusMargin);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.hotelMainProgressHolder.setVisibility(viewGoneIfMainViewModelLoadCompleted);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setPaddingTop(this.mboundView1, mainViewModelStatusMarginValue);
        }
    }
}
