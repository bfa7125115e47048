/*
 * Shows a user profile in the side menu by handing it to its data binding. onBind serves list
 * binding and requires a profile, while setProfile serves direct use and also accepts null.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.data.response.UserProfile;
import com.valdetia.passenger.databinding.SideMenuProfileBinding;
import com.valdetia.passenger.view.BaseCustomView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SideMenuProfileView extends BaseCustomView<SideMenuProfileBinding> implements BindableCell<UserProfile> {
    public void initUiComponent() {
    }

    @Override
    public int layout() {
        return AppResources.Layout.box_cell_side_menu_profile_view;
    }

    /**
     * Rejects a null profile with an exception before it reaches the binding.
     */
    public void onBind(@NotNull UserProfile model, int position, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(model,"model");
        this.getBinding().setProfile(model);
    }

    /**
     * Unlike onBind, accepts null, which leaves the binding without a profile.
     */
    public final void setProfile(@Nullable UserProfile it) {
        this.getBinding().setProfile(it);
    }

    public SideMenuProfileView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public SideMenuProfileView(@NotNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public SideMenuProfileView(@NotNull Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        Intrinsics.checkNotNullParameter(context,"context");
    }

}
