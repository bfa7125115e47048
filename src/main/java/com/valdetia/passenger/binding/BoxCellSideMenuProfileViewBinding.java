/*
 * Fills the side menu's name and phone texts from a single UserProfile variable. setProfile stores
 * it and requests a rebind, and executeBindings reads both fields from it in one pass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.data.response.UserProfile;
import com.valdetia.passenger.databinding.SideMenuProfileBinding;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;

/**
 * The data binding of layout box_cell_side_menu_profile_view, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_side_menu_profile_view_0".
 */
public class BoxCellSideMenuProfileViewBinding extends SideMenuProfileBinding {
    private boolean mDirty = true;

    public BoxCellSideMenuProfileViewBinding(DataBindingComponent bindingComponent, View root) {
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
        // Only BR.profile is taken; every other id returns false.
        if (variableId == BR.profile) {
            setProfile((UserProfile) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProfile(UserProfile profile) {
        // Only the reference is stored, so later changes inside the profile reach the views only
        // when something triggers another rebind.
        this.mProfile = profile;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // With no profile, both texts are set to null, which a TextView shows as empty, so an
        // earlier name or number does not stay on screen.
        tvName.setText(mProfile == null ? null : mProfile.getName());
        tvPhone.setText(mProfile == null ? null : mProfile.getPhoneNumber());
    }
}
