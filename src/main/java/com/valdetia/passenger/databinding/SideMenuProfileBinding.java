package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.UserProfile;

/**
 * Binding of the layout box_cell_side_menu_profile_view: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellSideMenuProfileViewBinding}.
 */
public abstract class SideMenuProfileBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvPhone;
    protected UserProfile mProfile;

    protected SideMenuProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvPhone = root.findViewById(R.id.tv_phone);
    }

    public UserProfile getProfile() {
        return mProfile;
    }

    public abstract void setProfile(UserProfile profile);
}
