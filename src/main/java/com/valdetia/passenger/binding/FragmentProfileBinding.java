/*
 * Finds a toolbar, a name field, a phone text, a progress bar and a submit button by id from the
 * root. It keeps a loading flag, the profile fragment and its view model as layout variables. A
 * concrete subclass implements the abstract setters to store these and rebind.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.profile.ProfileFragment;
import com.valdetia.passenger.fragments.profile.ProfileViewModel;

/**
 * Binding of the layout box_fragment_profile: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxFragmentProfileBinding}.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final EditText etName;
    public final TextView tvPhone;
    /**
     * The progress bar is a separate view from the submit button, and this class sets neither its
     * visibility nor the button's state.
     */
    public final ProgressBar progress;
    public final Button btnSubmit;
    protected boolean mIsLoading;
    protected ProfileFragment mView;
    protected ProfileViewModel mVm;

    protected FragmentProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.etName = root.findViewById(R.id.et_name);
        this.tvPhone = root.findViewById(R.id.tv_phone);
        this.progress = root.findViewById(R.id.progress);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
    }

    /**
     * mIsLoading is the only variable with a getter, and it reads false before setIsLoading runs.
     */
    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setView(ProfileFragment view);

    public abstract void setVm(ProfileViewModel vm);
}
