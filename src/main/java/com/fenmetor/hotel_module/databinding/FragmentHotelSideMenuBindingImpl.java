/*
 * Keeps the side menu's views in step with a HotelSideMenuViewModel. Setting the model, or a
 * change in its userLiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and updates only the views that the set bits cover. When a
 * user is present, mboundView2 is shown along with a phone-style text built from the username and
 * a full name; with no user, mboundView2 is hidden. A click on imageClose goes through mCallback30
 * to _internalCallbackOnClick, which calls close() on the current model.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;

public class FragmentHotelSideMenuBindingImpl extends FragmentHotelSideMenuBinding implements com.fenmetor.hotel_module.generated.callback.OnClickListener.Listener {

    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still find the RecyclerView at slot 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_menu, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView2;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback30;

    public FragmentHotelSideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots: 0 is the root layout, 1 to 5 are the bound views
        // matching the casts below, and 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentHotelSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.textDisplayUserInfo.setTag(null);
        this.textUserName.setTag(null);
        this.textVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial field value with 0x4. Since 0x4 falls inside 0x7, the
        // first executeBindings runs all three blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. The lock matches the writers in the setters and change
     * callbacks.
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
     * Entry point keyed by BR ids. Any id other than sideMenuViewModel returns false and leaves
     * the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sideMenuViewModel == variableId) {
            setSideMenuViewModel((com.fenmetor.hotel_module.units.usermenu.HotelSideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSideMenuViewModel(@Nullable com.fenmetor.hotel_module.units.usermenu.HotelSideMenuViewModel SideMenuViewModel) {
        // Bit 0x2 marks the model itself as replaced. notifyPropertyChanged informs observers of
        // this binding before the rebind is requested.
        this.mSideMenuViewModel = SideMenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sideMenuViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userLiveData registered in executeBindings, and it is the only
        // local field handled.
        switch (localFieldId) {
            case 0 :
                return onChangeSideMenuViewModelUserLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeSideMenuViewModelUserLiveData(int fieldId) {
        // Only a whole-value change (BR._all) marks the user dirty with bit 0x1; any other field
        // id returns false.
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
        // The flags are copied and zeroed under the lock. A change arriving during this pass
        // therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sideMenuViewModelUserGetUsername = null;
        androidx.lifecycle.LiveData<com.fenmetor.utils.host.interaction.auth.TripUser> sideMenuViewModelUserLiveData = null;
        com.fenmetor.utils.host.interaction.auth.TripUser sideMenuViewModelUserGetValue = null;
        java.lang.String sideMenuViewModelUserLastName = null;
        boolean sideMenuViewModelUserIsNotNull = false;
        com.fenmetor.hotel_module.units.usermenu.HotelSideMenuViewModel sideMenuViewModel = mSideMenuViewModel;
        java.lang.String sideMenuViewModelUserFirstName = null;
        int displayUserInfoVisibility = 0;
        java.lang.String userPhoneText = null;
        java.lang.String userPhoneTextandroidStringHotelModuleTextUserWithPar = null;

        // 0x7 is the union of the user, model and initial bits, so any one of them recomputes
        // every user-derived value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sideMenuViewModel != null) {
                    // read sideMenuViewModel.userLiveData
                    sideMenuViewModelUserLiveData = sideMenuViewModel.getUserLiveData();
                }
            // Re-registers local field 0 on each pass, so a replaced model's LiveData gets
            // observed; with a null model, null is passed and the old observation ends.
            updateLiveDataRegistration(0, sideMenuViewModelUserLiveData);


                if (sideMenuViewModelUserLiveData != null) {
                    // read sideMenuViewModel.userLiveData.getValue()
                    sideMenuViewModelUserGetValue = sideMenuViewModelUserLiveData.getValue();
                }


                // read sideMenuViewModel.userLiveData.getValue() != null
                sideMenuViewModelUserIsNotNull = (sideMenuViewModelUserGetValue) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(sideMenuViewModelUserIsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (sideMenuViewModelUserGetValue != null) {
                    // read sideMenuViewModel.userLiveData.getValue().getUsername()
                    sideMenuViewModelUserGetUsername = sideMenuViewModelUserGetValue.getUsername();
                    // read sideMenuViewModel.userLiveData.getValue().getLastName()
                    sideMenuViewModelUserLastName = sideMenuViewModelUserGetValue.getLastName();
                    // read sideMenuViewModel.userLiveData.getValue().getFirstName()
                    sideMenuViewModelUserFirstName = sideMenuViewModelUserGetValue.getFirstName();
                }

            // With no user, the username and both names stay null, so Java concatenation yields
            // "0null" and "null null" while mboundView2 is set to GONE. With a username of "912",
            // the phone text is built from "0912" before toPersianNumber.
            displayUserInfoVisibility = ((sideMenuViewModelUserIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read TextUtils.toPersianNumber(("0" + sideMenuViewModel.userLiveData.getValue().getUsername()))
                        userPhoneText = com.fenmetor.utils.TextUtils.toPersianNumber("0" + sideMenuViewModelUserGetUsername);
                        // read (sideMenuViewModel.userLiveData.getValue().getFirstName() + " ") + (sideMenuViewModel.userLiveData.getValue().getLastName())
                        userPhoneTextandroidStringHotelModuleTextUserWithPar = (sideMenuViewModelUserFirstName + " ") + sideMenuViewModelUserLastName;
        }
        java.lang.String textVersionAndroidStringVersionAddAndroidStringHotelModuleVersion = null;
        // Bit 0x4 is set only by invalidateAll. So the click listener, and the version text built
        // from a string resource, a space and the converted "1.2.3", are applied once per full
        // invalidation and not on user changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageClose.setOnClickListener(mCallback30);
                // read textVersion.getResources().getString(R.string.hotel_module_version)
                textVersionAndroidStringVersionAddAndroidStringHotelModuleVersion = this.textVersion.getResources().getString(R.string.hotel_module_version) + " " + com.fenmetor.utils.TextUtils.toPersianNumber("1.2.3");
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVersion, textVersionAndroidStringVersionAddAndroidStringHotelModuleVersion);
        }
        // Tests the same mask as the first block, so these locals always hold values computed in
        // this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(displayUserInfoVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDisplayUserInfo, userPhoneText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, userPhoneTextandroidStringHotelModuleTextUserWithPar);
        }
    }

    /**
     * sourceId is not consulted; the only callback wired here is mCallback30.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sideMenuViewModel != null
        boolean sideMenuViewModelJavaLangObjectNull = false;
        // sideMenuViewModel
        com.fenmetor.hotel_module.units.usermenu.HotelSideMenuViewModel sideMenuViewModel = mSideMenuViewModel;



        // A click before a model is set, or after it is cleared to null, does nothing.
        sideMenuViewModelJavaLangObjectNull = (sideMenuViewModel) != (null);
        if (sideMenuViewModelJavaLangObjectNull) {



            sideMenuViewModel.close();
        }
    }
    // dirty flags: 0x1L userLiveData, 0x2L sideMenuViewModel, 0x4L initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
