/*
 * Keeps the hotel rules screen in sync with a HotelRulesViewModel: the model's appBarStateExpanded
 * LiveData decides which of two title views shows, and its appBarOffsetChange callback is handed
 * to the app bar. Callers set the model through setVariable or setViewModel, and LiveData updates
 * arrive through onFieldChange. Each of these only sets bits in mDirtyFlags (0x1 LiveData changed,
 * 0x2 model replaced, 0x4 full rebind) and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock, reads the model, and writes only the views whose bits
 * are set.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.units.hotel.profile.info.rules.HotelRulesViewModel;
import com.fenmetor.ui.bindingadapter.AppBarBindingKt;

import kotlin.jvm.functions.Function3;

public class FragmentHotelRulesBindingImpl extends FragmentHotelRulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 4–8 in the bindings
        // array; slots 0–3 are the bound views, found by their layout tags.
        sViewsWithIds.put(R.id.hotel_rules_back_btn, 4);
        sViewsWithIds.put(R.id.cancellation_rules_title_tv, 5);
        sViewsWithIds.put(R.id.cancellation_rules_tv, 6);
        sViewsWithIds.put(R.id.responsibility_rules_title_tv, 7);
        sViewsWithIds.put(R.id.responsibility_rules_tv, 8);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final AppBarLayout mboundView1;

    public FragmentHotelRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHotelRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the appBarStateExpanded LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        // Clearing the tags left by the layout stops these views from being matched again as bound
        // views.
        this.hotelRulesTitleTv.setTag(null);
        this.hotelRulesToolbarTitleTv.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every value even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment with the full-rebind bit 0x4 is enough, because every test in
                // executeBindings masks with 0x7 or 0x6, and both include 0x4.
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
        if (BR.viewModel == variableId) {
            setViewModel((HotelRulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelRulesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both 0x7 and 0x6, so a new model refreshes the title visibility and
            // also re-attaches the offset callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration for appBarStateExpanded;
        // any other id is not observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppBarStateExpanded(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAppBarStateExpanded(int fieldId) {
        // A LiveData change is reported with BR._all. Returning true tells the base class that a
        // rebind is needed.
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
            // The bits are copied and zeroed in one locked step, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotelRulesViewModel viewModel = mViewModel;
        int viewModelIsAppBarStateExpandedViewVISIBLEViewINVISIBLE = 0;
        Function3 viewModelAppBarOffsetChange = null;
        int viewModelIsAppBarStateExpandedViewGONEViewVISIBLE = 0;
        LiveData<java.lang.Boolean> viewModelAppBarStateExpanded = null;
        boolean viewModelIsAppBarStateExpanded = false;
        java.lang.Boolean viewModelAppBarStateExpandedGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The offset callback depends only on the model, so a LiveData-only change (bits 0x1)
            // skips this read; the matching write at the end is skipped as well.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appBarOffsetChange
                        viewModelAppBarOffsetChange = viewModel.getAppBarOffsetChange();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.appBarStateExpanded
                    viewModelAppBarStateExpanded = viewModel.getAppBarStateExpanded();
                }
            // Registration is moved to the current LiveData, or dropped when it is null, so a
            // replaced model's LiveData stops marking this binding dirty.
            updateLiveDataRegistration(0, viewModelAppBarStateExpanded);


                // When the model, the LiveData or its value is null, safeUnbox gives false. That
                // is the collapsed case: hotelRulesTitleTv becomes INVISIBLE and the toolbar title
                // becomes VISIBLE.
                if (viewModelAppBarStateExpanded != null) {
                    // read viewModel.appBarStateExpanded.getValue()
                    viewModelAppBarStateExpandedGetValue = viewModelAppBarStateExpanded.getValue();
                }


                // read safeUnbox(viewModel.appBarStateExpanded.getValue())
                viewModelIsAppBarStateExpanded = ViewDataBinding.safeUnbox(viewModelAppBarStateExpandedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsAppBarStateExpanded) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (safeUnbox(viewModel.appBarStateExpanded.getValue())) ? (View.VISIBLE) : (View.INVISIBLE)
                viewModelIsAppBarStateExpandedViewVISIBLEViewINVISIBLE = ((viewModelIsAppBarStateExpanded) ? (View.VISIBLE) : (View.INVISIBLE));
                // read (safeUnbox(viewModel.appBarStateExpanded.getValue())) ? (View.GONE) : (View.VISIBLE)
                viewModelIsAppBarStateExpandedViewGONEViewVISIBLE = ((viewModelIsAppBarStateExpanded) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Trace for expanded = true: hotelRulesTitleTv becomes VISIBLE and
            // hotelRulesToolbarTitleTv becomes GONE. For false, the first keeps its space while
            // hidden (INVISIBLE) and the toolbar title shows.
            this.hotelRulesTitleTv.setVisibility(viewModelIsAppBarStateExpandedViewVISIBLEViewINVISIBLE);
            this.hotelRulesToolbarTitleTv.setVisibility(viewModelIsAppBarStateExpandedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when the model is null.
            AppBarBindingKt.onOffsetChange(this.mboundView1, viewModelAppBarOffsetChange);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
