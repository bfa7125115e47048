/*
 * Binds the profile-editing screen, using the views and variables it inherits from
 * FragmentProfileBinding. The name field works in both directions. A TextWatcher copies each edit
 * into the UserProfile held by the view model's profile LiveData, and executeBindings copies that
 * profile's name back into the field only when the two differ. The profile LiveData is watched in
 * slot 0, so a newly posted profile triggers a rebind. A rebind refreshes the phone number, the
 * progress indicator and whether submit is enabled.
 */
package com.valdetia.passenger.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.UserProfile;
import com.valdetia.passenger.fragments.profile.ProfileFragment;
import com.valdetia.passenger.fragments.profile.ProfileViewModel;

/**
 * The data binding of layout box_fragment_profile, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_profile_0".
 */
public class BoxFragmentProfileBinding extends FragmentProfileBinding {
    private boolean mDirty = true;

    public BoxFragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, the slot 0 that executeBindings fills with the view model's
        // profile LiveData.
        super(bindingComponent, root, 1);
        setRootTag(root);
        // the name typed goes into the profile being edited (two-way)
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // mVm is read on every edit, so the watcher follows a later setVm. Without a view
                // model or a loaded profile, the typed text is not stored anywhere.
                UserProfile profile = mVm == null ? null : mVm.getProfile().getValue();
                // Changes the profile object in place without posting a new value, so no rebind
                // follows from typing.
                if (profile != null) profile.setName(s.toString());
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Schedules executeBindings, so several setter calls in a row end in one pass.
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
        switch (variableId) {
            case BR.isLoading:
                // Unboxed into setIsLoading's boolean parameter, so a null value throws
                // NullPointerException.
                setIsLoading((Boolean) variable);
                return true;
            case BR.view:
                setView((ProfileFragment) variable);
                return true;
            case BR.vm:
                setVm((ProfileViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        invalidateAll();
    }

    @Override
    public void setView(ProfileFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(ProfileViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        synchronized (this) {
            mDirty = true;
        }
        // Returning true makes the base class request the rebind that pushes the new profile into
        // the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, so a profile change during this pass causes another one.
            mDirty = false;
        }
        final ProfileFragment view = mView;
        // Re-registered on every pass, so a new view model's LiveData replaces the old one in slot
        // 0; null drops it.
        updateLiveDataRegistration(0, mVm == null ? null : mVm.getProfile());
        final UserProfile profile = mVm == null ? null : mVm.getProfile().getValue();
        final String name = profile == null ? null : profile.getName();
        // Calling setText with equal text would fire the watcher again and reset the cursor, so
        // the field is only written when it differs. For example, a null name and an empty field
        // compare as "" and "" and are left alone.
        if (!String.valueOf(name == null ? "" : name).equals(etName.getText().toString())) etName.setText(name);
        tvPhone.setText(profile == null ? null : profile.getPhoneNumber());
        progress.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
        // Submit is enabled only when nothing is loading and a profile has loaded.
        btnSubmit.setEnabled(!mIsLoading && profile != null);
        btnSubmit.setOnClickListener(view == null ? null : v -> view.updateProfile());
    }
}
