/*
 * Binds the flight menu layout to a FlightMenuViewModel. It observes two LiveData values on the
 * view model: one for the user title text, and one whose null or non-null value decides whether a
 * FrameLayout is shown. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits under the object lock, and re-reads and
 * writes only the views whose inputs changed. Bit 0x8, set by invalidateAll, forces every write,
 * including the one-time module version text.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;

public class FragmentFlightMenuBindingImpl extends FragmentFlightMenuBinding {

    /**
     * Null because the layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids the code needs directly to slots 4 to 8 of the bindings array. Slots 0 to
     * 3 are the views found through binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flight_menu_close_btn, 4);
        sViewsWithIds.put(R.id.flight_menu_top_divider, 5);
        sViewsWithIds.put(R.id.flight_menu_recycler, 6);
        sViewsWithIds.put(R.id.flight_menu_banner_imv, 7);
        sViewsWithIds.put(R.id.bottom_rectangle, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView3;

    /**
     * The number 9 is the size of the bindings array (slots 0 to 8), which must cover every slot
     * used in sViewsWithIds and in the private constructor.
     */
    public FragmentFlightMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFlightMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the count of observed local fields. Slot 0 is userInfoResponse and slot 1
        // is userInfo, which match the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views hold no binding
        // tag after setup.
        this.flightMenuModuleVersionTv.setTag(null);
        this.flightMenuUserTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings fills every bound view, including the version
        // text.
        invalidateAll();
    }

    /**
     * Sets only 0x8 and drops any other pending bits. Because the masks 0xd and 0xe both contain
     * 0x8, this single bit still drives all three view updates.
     */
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

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell that this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.menu.FlightMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both 0xd and 0xe, so a new view model makes both LiveData values be
     * re-registered and re-read on the next pass.
     */
    public void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.menu.FlightMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot given to updateLiveDataRegistration. Returning true means a bit
     * was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoResponse(fieldId);
            case 1 :
                return onChangeViewModelUserInfo(fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all. Any other field id leaves the flags unchanged and returns false.
     */
    public final boolean onChangeViewModelUserInfoResponse(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserInfo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives mid-pass sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUserInfoResponseGetValueIsNull = false;
        boolean viewModelUserInfoResponseGetValueNotNull = false;
        java.lang.String viewModelUserInfo = null;
        com.fenmetor.flight_module.units.flight.menu.FlightMenuViewModel viewModel = mViewModel;
        int flightMenuUserTitleTvVisibilityAndroidViewViewGONEViewVISIBLE = 0;
        com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse viewModelUserInfoResponseGetValue = null;
        androidx.lifecycle.MutableLiveData<com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse> viewModelUserInfoResponse = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfo1 = null;

        // The mask 0xf covers the bits for userInfoResponse, userInfo, viewModel and the full
        // refresh.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a userInfoResponse change sets 0x1, which matches 0xd but not 0xe, so
            // only the visibility is recomputed and the title text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInfoResponse
                            viewModelUserInfoResponse = viewModel.getUserInfoResponse();
                        }
                        // Re-registers slot 0 on each pass. When viewModel is null, the LiveData
                        // is null here, so nothing is observed in that slot.
                        updateLiveDataRegistration(0, viewModelUserInfoResponse);


                        // A null view model or a null value both leave the response null. That
                        // case yields VISIBLE, and a non-null response yields GONE.
                        if (viewModelUserInfoResponse != null) {
                            // read viewModel.userInfoResponse.getValue()
                            viewModelUserInfoResponseGetValue = viewModelUserInfoResponse.getValue();
                        }


                        // read (viewModel.userInfoResponse.getValue()) == (null)
                        viewModelUserInfoResponseGetValueIsNull = (viewModelUserInfoResponseGetValue) == (null);
                        // read (viewModel.userInfoResponse.getValue()) != (null)
                        viewModelUserInfoResponseGetValueNotNull = !viewModelUserInfoResponseGetValueIsNull;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelUserInfoResponseGetValueNotNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read (viewModel.userInfoResponse.getValue()) != (null) ? View.GONE : View.VISIBLE
                        flightMenuUserTitleTvVisibilityAndroidViewViewGONEViewVISIBLE = ((viewModelUserInfoResponseGetValueNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for userInfo, viewModel or full-refresh bits. A null view model leaves
            // viewModelUserInfo null, and the title text is set to null.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInfo
                            viewModelUserInfo1 = viewModel.getUserInfo();
                        }
                        updateLiveDataRegistration(1, viewModelUserInfo1);


                        if (viewModelUserInfo1 != null) {
                            // read viewModel.userInfo.getValue()
                            viewModelUserInfo = viewModelUserInfo1.getValue();
                        }
            }
        }
        // Runs only when 0x8 is set, because its inputs are a string resource and a constant, not
        // view model data.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightMenuModuleVersionTv, this.flightMenuModuleVersionTv.getResources().getString(R.string.flight_module_version_text)+" "+com.fenmetor.utils.TextUtils.toPersianNumber("1.2.3"));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightMenuUserTitleTv, viewModelUserInfo);
        }
        // The value computed from userInfoResponse is applied to the FrameLayout mboundView3, not
        // to the title TextView.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(flightMenuUserTitleTvVisibilityAndroidViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfoResponse
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (viewModel.userInfoResponse.getValue()) != (null) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (viewModel.userInfoResponse.getValue()) != (null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
