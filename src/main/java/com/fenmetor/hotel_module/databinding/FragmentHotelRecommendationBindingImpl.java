/*
 * Binds the hotel recommendation screen to a HotelRecommendationViewModel so that four LiveData
 * values drive which views are shown and whether the app bar is expanded. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later reads those
 * bits, re-reads only the affected values, and pushes them to the views. LiveData slots 0 to 3
 * link each observer registration to its change handler and its dirty bit. Bit 0x10 marks a new
 * view model and bit 0x20 marks a full invalidation.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;

/**
 * Holds the views found in the layout and recomputes their visibility and app bar state from the
 * view model whenever a dirty bit is set.
 */
public class FragmentHotelRecommendationBindingImpl extends FragmentHotelRecommendationBinding  {

    /**
     * Maps the resource ids of views that have no binding expression to fixed slots 8 to 11 of the
     * bindings array, so mapBindings can place them for the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.hotel_recommendation_info_back_btn, 9);
        sViewsWithIds.put(R.id.image_search_not_found, 10);
        sViewsWithIds.put(R.id.text_not_found, 11);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Secondary title text whose visibility matches hotelRecommendationTitleTv; it is hidden with
     * INVISIBLE rather than GONE.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Loading indicator, shown only while isLoading holds true.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView5;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 12-slot array, slots 0 to 7
     * from tagged views and 8 to 11 from sViewsWithIds.
     */
    public FragmentHotelRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentHotelRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching LiveData registrations 0 to 3 in
        // executeBindings. Each array index is cast to the view type the superclass field expects.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.hotelRecommendationRcv.setTag(null);
        this.hotelRecommendationTitleTv.setTag(null);
        this.hotelRecommendationToolbarTitleTv.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.noResultGroup.setTag(null);
        this.profileInfoAppBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20 alone; every mask tested in executeBindings includes
     * 0x20, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has not yet consumed a change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.profile.recommendation.HotelRecommendationViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x10 is part of every mask (0x30, 0x31, 0x32, 0x34, 0x38), so a new view model causes
     * every LiveData to be re-read and re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.recommendation.HotelRecommendationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the LiveData observers; localFieldId is the slot passed to
     * updateLiveDataRegistration, so slot 2 (isLoading) sets bit 0x4.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelAppbarEndState(fieldId);
        case 1 :
            return onChangeViewModelNoResult(fieldId);
        case 2 :
            return onChangeViewModelIsLoading(fieldId);
        case 3 :
            return onChangeViewModelAppBarStateExpanded(fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is what a LiveData change reports, marks bit 0x1 and
     * returns true; any other field id is ignored.
     */
    public final boolean onChangeViewModelAppbarEndState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoResult(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppBarStateExpanded(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each block runs only when its LiveData bit, the view
     * model bit 0x10 or the full bit 0x20 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.units.hotel.profile.recommendation.HotelRecommendationViewModel viewModel = mViewModel;
        boolean viewModelAppbarEndStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAppbarEndState = null;
        androidx.lifecycle.LiveData viewModelNoResult = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        kotlin.jvm.functions.Function3 viewModelAppBarOffsetChange = null;
        int viewModelNoResultBooleanViewGONEViewVISIBLE = 0;
        int viewModelNoResultBooleanViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAppBarStateExpanded = null;
        int viewModelAppBarStateExpandedBooleanViewVISIBLEViewINVISIBLE = 0;
        int viewModelAppBarStateExpandedBooleanViewGONEViewVISIBLE = 0;
        boolean viewModelNoResultBooleanTrue = false;
        boolean viewModelIsLoadingBooleanTrue = false;
        boolean viewModelAppBarStateExpandedBooleanTrue = false;

        // 0x3f covers bits 0 to 5; with none set, every value keeps its default and only the mask
        // checks below run.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means appbarEndState changed, the view model changed, or everything is invalid.
            // A null view model or value unboxes to false, which collapses the app bar.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.appbarEndState
                    viewModelAppbarEndState = (viewModel != null) ? viewModel.getAppbarEndState() : null;
                    // Moves the slot-0 observer to the current LiveData; passing null drops the
                    // old registration, so a replaced view model stops driving this binding.
                    updateLiveDataRegistration(0, viewModelAppbarEndState);
                    // read viewModel.appbarEndState.getValue()
                    viewModelAppbarEndStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelAppbarEndState != null) ? viewModelAppbarEndState.getValue() : null);
            }
            // The offset callback is a plain value, not LiveData, so it is refreshed only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel.appBarOffsetChange
                    viewModelAppBarOffsetChange = (viewModel != null) ? viewModel.getAppBarOffsetChange() : null;
            }
            // Example: noResult true gives the list GONE and noResultGroup VISIBLE; false or null
            // gives the list VISIBLE and the group GONE, so exactly one of them is visible.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.noResult
                    viewModelNoResult = (viewModel != null) ? viewModel.getNoResult() : null;
                    updateLiveDataRegistration(1, viewModelNoResult);
                    // read viewModel.noResult.getValue()
                    viewModelNoResultBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelNoResult != null) ? (java.lang.Boolean) viewModelNoResult.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelNoResultBooleanTrue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.noResult.getValue() ? View.VISIBLE : View.GONE
                    viewModelNoResultBooleanViewVISIBLEViewGONE = ((viewModelNoResultBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read viewModel.noResult.getValue() ? View.GONE : View.VISIBLE
                    viewModelNoResultBooleanViewGONEViewVISIBLE = ((viewModelNoResultBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isLoading true shows the progress bar; false or null hides it with GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(2, viewModelIsLoading);
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsLoadingBooleanTrue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingBooleanViewVISIBLEViewGONE = ((viewModelIsLoadingBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When expanded, the large titles are VISIBLE and the toolbar title is GONE. When
            // collapsed or null, the large titles become INVISIBLE, keeping their space, and the
            // toolbar title becomes VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.appBarStateExpanded
                    viewModelAppBarStateExpanded = (viewModel != null) ? viewModel.getAppBarStateExpanded() : null;
                    updateLiveDataRegistration(3, viewModelAppBarStateExpanded);
                    // read viewModel.appBarStateExpanded.getValue()
                    viewModelAppBarStateExpandedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelAppBarStateExpanded != null) ? viewModelAppBarStateExpanded.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelAppBarStateExpandedBooleanTrue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.appBarStateExpanded.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelAppBarStateExpandedBooleanViewVISIBLEViewINVISIBLE = ((viewModelAppBarStateExpandedBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // read viewModel.appBarStateExpanded.getValue() ? View.GONE : View.VISIBLE
                    viewModelAppBarStateExpandedBooleanViewGONEViewVISIBLE = ((viewModelAppBarStateExpandedBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // These writes use values computed only inside the matching 0x32 block, so the mask
            // here must stay the same as the one there.
            this.hotelRecommendationRcv.setVisibility(viewModelNoResultBooleanViewGONEViewVISIBLE);
            this.noResultGroup.setVisibility(viewModelNoResultBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both large titles share one value, so they always appear and disappear together.
            this.hotelRecommendationTitleTv.setVisibility(viewModelAppBarStateExpandedBooleanViewVISIBLEViewINVISIBLE);
            this.hotelRecommendationToolbarTitleTv.setVisibility(viewModelAppBarStateExpandedBooleanViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelAppBarStateExpandedBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Progress bar visibility follows isLoading through mask 0x34.
            this.mboundView5.setVisibility(viewModelIsLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Expands or collapses the app bar to match appbarEndState; false, including the null
            // case, collapses it.
            this.profileInfoAppBar.setExpanded(viewModelAppbarEndStateGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the app bar and the view model's three-argument offset callback to the shared
            // binding adapter. A null callback is passed through unchanged when there is no view
            // model.
            com.fenmetor.ui.bindingadapter.AppBarBindingKt.onOffsetChange(this.profileInfoAppBar, viewModelAppBarOffsetChange);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appbarEndState
        flag 1 (0x2L): viewModel.noResult
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.appBarStateExpanded
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
