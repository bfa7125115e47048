package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.view.cell.ShimmerCell;

/**
 * Binding of the layout box_cell_shimmer: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellShimmerBinding}.
 */
public abstract class ShimmerCellBinding extends ViewDataBinding {
    public final ImageView iv;
    protected ShimmerCell mView;

    protected ShimmerCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.iv = root.findViewById(R.id.iv);
    }

    public ShimmerCell getView() {
        return mView;
    }

    public abstract void setView(ShimmerCell view);
}
