/*
 * Binds the hotel facilities screen to a HotelFacilitiesViewModel. The appBarStateExpanded
 * LiveData decides which of the toolbar title and the write-review text is shown, and the view
 * model's appBarOffsetChange function is handed to the AppBarLayout through
 * AppBarBindingKt.onOffsetChange. Dirty bits in mDirtyFlags come from setViewModel, from
 * onFieldChange when the observed LiveData fires, and from invalidateAll. executeBindings clears
 * them and redoes only the work their masks select, and a HotelProfileViewModel can also be set as
 * dataViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.info.facilities.HotelFacilitiesViewModel;
import com.fenmetor.ui.bindingadapter.AppBarBindingKt;

import kotlin.jvm.functions.Function3;

public class FragmenetHotelFacilitiesBindingImpl extends FragmenetHotelFacilitiesBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotel_facilities_back_btn, 4);
        sViewsWithIds.put(R.id.facilities_rcv, 5);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final AppBarLayout mboundView1;
    // bit 0: viewModel.appBarStateExpanded, bit 2: viewModel, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    public FragmenetHotelFacilitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 to 3 come from tagged views, and 4 and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmenetHotelFacilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the appBarStateExpanded LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.hotelFacilitiesToolbarTitleTv.setTag(null);
        this.hotelWriteReviewTv.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Two variables are accepted, dataViewModel and viewModel; any other id returns false.
        if (BR.dataViewModel == variableId) {
            setDataViewModel((HotelProfileViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HotelFacilitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataViewModel(@Nullable HotelProfileViewModel DataViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings never reads mDataViewModel, so setting it changes nothing on screen
        // here.
        this.mDataViewModel = DataViewModel;
    }
    @Override
    public void setViewModel(@Nullable HotelFacilitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 reruns both the visibility branch and the offset-listener branch for the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only BR._all marks slot 0 dirty; any other field id is ignored and returns
                // false.
                return onChangeViewModelAppBarStateExpanded(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAppBarStateExpanded(int fieldId) {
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
            // Taken and cleared under the lock, so changes that land during binding set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        Function3 viewModelAppBarOffsetChange = null;
        LiveData<Boolean> viewModelAppBarStateExpanded1 = null;
        int viewWriteReviewTvGoneViewVisibility = 0;
        HotelFacilitiesViewModel viewModel = mViewModel;
        int viewToolbarTitleGoneViewWriteReviewTvGoneViewEmptyGoneViewVisibility = 0;
        Boolean viewModelAppBarStateExpanded = null;
        boolean viewModelAppBarStateExpandedViewToolbarTitleGoneViewWriteReviewTvAppbarLayoutInflateTrueViewWriteReviewTvGoneGoneViewEmptyGoneViewToolbarTitleTvAppbarLayoutInflateTrueViewToolbarTitleTvAppbarLayoutInflateTrueViewEmptyViewToolbarTitleTv = false;

        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc is bits 2 and 3 only: the offset function is read when the view model is
            // replaced or everything is invalidated, not when appBarStateExpanded alone fires.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.appBarOffsetChange
                    viewModelAppBarOffsetChange = viewModel.getAppBarOffsetChange();
                }
            }


                if (viewModel != null) {
                    // read viewModel.appBarStateExpanded
                    viewModelAppBarStateExpanded1 = viewModel.getAppBarStateExpanded();
                }
                // Registering even a null LiveData drops the observation left over from a previous
                // view model.
                updateLiveDataRegistration(0, viewModelAppBarStateExpanded1);


                if (viewModelAppBarStateExpanded1 != null) {
                    // read viewModel.appBarStateExpanded.getValue()
                    viewModelAppBarStateExpanded = viewModelAppBarStateExpanded1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appBarStateExpanded.getValue())
                viewModelAppBarStateExpandedViewToolbarTitleGoneViewWriteReviewTvAppbarLayoutInflateTrueViewWriteReviewTvGoneGoneViewEmptyGoneViewToolbarTitleTvAppbarLayoutInflateTrueViewToolbarTitleTvAppbarLayoutInflateTrueViewEmptyViewToolbarTitleTv = ViewDataBinding.safeUnbox(viewModelAppBarStateExpanded);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAppBarStateExpandedViewToolbarTitleGoneViewWriteReviewTvAppbarLayoutInflateTrueViewWriteReviewTvGoneGoneViewEmptyGoneViewToolbarTitleTvAppbarLayoutInflateTrueViewToolbarTitleTvAppbarLayoutInflateTrueViewEmptyViewToolbarTitleTv) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAppBarStateExpandedViewToolbarTitleGoneViewWriteReviewTvAppbarLayoutInflateTrueViewWriteReviewTvGoneGoneViewEmptyGoneViewToolbarTitleTvAppbarLayoutInflateTrueViewToolbarTitleTvAppbarLayoutInflateTrueViewEmptyViewToolbarTitleTv) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // When expanded is true, the write-review text is shown and the toolbar title is
                // hidden with GONE. When it is false, null or there is no view model, the reverse
                // applies, except that the write-review text becomes INVISIBLE and so keeps its
                // space.
                viewWriteReviewTvGoneViewVisibility = ((viewModelAppBarStateExpandedViewToolbarTitleGoneViewWriteReviewTvAppbarLayoutInflateTrueViewWriteReviewTvGoneGoneViewEmptyGoneViewToolbarTitleTvAppbarLayoutInflateTrueViewToolbarTitleTvAppbarLayoutInflateTrueViewEmptyViewToolbarTitleTv) ? (View.VISIBLE) : (View.INVISIBLE));
                viewToolbarTitleGoneViewWriteReviewTvGoneViewEmptyGoneViewVisibility = ((viewModelAppBarStateExpandedViewToolbarTitleGoneViewWriteReviewTvAppbarLayoutInflateTrueViewWriteReviewTvGoneGoneViewEmptyGoneViewToolbarTitleTvAppbarLayoutInflateTrueViewToolbarTitleTvAppbarLayoutInflateTrueViewEmptyViewToolbarTitleTv) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: an appBarStateExpanded update alone sets 0x1; 0x1 & 0xd passes, so both
        // visibilities are reset, but 0x1 & 0xc is 0, so onOffsetChange is not called again. A new
        // view model sets 0x4, which passes both masks.
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null, the function passed is null too.
            AppBarBindingKt.onOffsetChange(this.mboundView1, viewModelAppBarOffsetChange);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.hotelFacilitiesToolbarTitleTv.setVisibility(viewToolbarTitleGoneViewWriteReviewTvGoneViewEmptyGoneViewVisibility);
            this.hotelWriteReviewTv.setVisibility(viewWriteReviewTvGoneViewVisibility);
        }
    }
}
