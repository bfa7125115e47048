/*
 * Finds a toolbar, an empty-state text, a list and an add button by id from the root. It keeps an
 * empty flag, a view model and the list fragment as layout variables. The getters return the
 * stored fields, and the abstract setters leave storing and rebinding to a concrete subclass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.favoriteAddressList.FavoriteAddressListFragment;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;

/**
 * Binding of the layout box_fragment_favorite_address_list: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxFragmentFavoriteAddressListBinding}.
 */
public abstract class FavoriteAddressListBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView tvEmpty;
    public final RecyclerView recyclerView;
    public final Button btnAddAddress;
    /**
     * This is a primitive flag, so it reads false until setIsEmpty stores a value.
     */
    protected boolean mIsEmpty;
    protected BottomSheetViewModel mVm;
    protected FavoriteAddressListFragment mView;

    protected FavoriteAddressListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = root.findViewById(R.id.toolbar);
        // Both the empty-state text and the list are looked up here, but this class shows or hides
        // neither of them.
        this.tvEmpty = root.findViewById(R.id.tv_empty);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.btnAddAddress = root.findViewById(R.id.btn_add_address);
    }

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    /**
     * Each getter returns the last stored value; mVm and mView are null before their setters run.
     */
    public BottomSheetViewModel getVm() {
        return mVm;
    }

    public FavoriteAddressListFragment getView() {
        return mView;
    }

    public abstract void setIsEmpty(boolean isEmpty);

    public abstract void setVm(BottomSheetViewModel vm);

    public abstract void setView(FavoriteAddressListFragment view);
}
