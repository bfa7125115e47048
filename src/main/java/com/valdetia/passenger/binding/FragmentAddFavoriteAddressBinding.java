/*
 * Finds by id the map root, the pin with its centre shadow and dot images, the address text, and
 * the back, my-location and submit buttons. It keeps three variables: the current address as a
 * Resource<String>, the fragment and its view model. The getters read the protected fields, and
 * the abstract setters leave storing them and rebinding to a concrete subclass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.model.Resource;
import com.valdetia.passenger.fragments.addFavoriteAddress.AddFavoriteAddressFragment;
import com.valdetia.passenger.fragments.addFavoriteAddress.AddFavoriteAddressVM;

/**
 * Binding of the layout box_fragment_add_favorite_address: the map with the pin over its centre, the
 * address found there, and its variables. Made by {@link com.valdetia.passenger.DataBinderMapperImpl} as
 * {@link BoxFragmentAddFavoriteAddressBinding}.
 */
public abstract class FragmentAddFavoriteAddressBinding extends ViewDataBinding {
    public final View mapRootView;
    public final ImageView boxPinView;
    /**
     * The shadow is held as an AppCompatImageView while the dot and pin are plain ImageView, so
     * its field carries the AppCompat type.
     */
    public final AppCompatImageView viewFavoriteAddAddressCenterShadowIv;
    public final ImageView viewFavoriteAddAddressCenterDotIv;
    public final TextView tvAddress;
    public final ImageButton btnBack;
    public final ImageButton fabMyLocation;
    public final Button btnSubmit;
    /**
     * The address is wrapped in Resource<String> rather than held as a plain String, and it is
     * null until setCurrentAddress runs.
     */
    protected Resource<String> mCurrentAddress;
    protected AddFavoriteAddressFragment mView;
    protected AddFavoriteAddressVM mVm;

    protected FragmentAddFavoriteAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // mapRootView is typed as a plain View, so any narrower use needs a cast by the caller.
        this.mapRootView = root.findViewById(R.id.mapRootView);
        this.boxPinView = root.findViewById(R.id.box_pin_view);
        this.viewFavoriteAddAddressCenterShadowIv = root.findViewById(R.id.view_favorite_add_address_center_shadow_iv);
        this.viewFavoriteAddAddressCenterDotIv = root.findViewById(R.id.view_favorite_add_address_center_dot_iv);
        this.tvAddress = root.findViewById(R.id.tv_address);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.fabMyLocation = root.findViewById(R.id.fab_my_location);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public Resource<String> getCurrentAddress() {
        return mCurrentAddress;
    }

    public AddFavoriteAddressFragment getView() {
        return mView;
    }

    public AddFavoriteAddressVM getVm() {
        return mVm;
    }

    public abstract void setCurrentAddress(Resource<String> currentAddress);

    public abstract void setView(AddFavoriteAddressFragment view);

    public abstract void setVm(AddFavoriteAddressVM vm);
}
