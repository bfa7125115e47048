/*
 * Binds a small cell that shows one delivery category: a shimmer image, the category name and its
 * description, each found once from the root view. The category item, a shimmer resource value and
 * the cell view are its variables, each with a getter and an abstract setter.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.DeliveryCategoriesItem;
import com.valdetia.passenger.view.cell.ServiceTypeSmallCell;

/**
 * Binding of the layout box_cell_service_type_small: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellServiceTypeSmallBinding}.
 */
public abstract class ServiceTypeSmallCellBinding extends ViewDataBinding {
    public final ImageView ivShimmer;
    /**
     * The capitals in the field name tvDCName differ from the id tv_dc_name. That does not matter,
     * because only the id is matched during the lookup.
     */
    public final TextView tvDCName;
    public final TextView deliveryCategoryDescription;
    protected DeliveryCategoriesItem mDeliveryCategory;
    /**
     * mShimmerRes is a boxed Integer, so getShimmerRes returns null until setShimmerRes runs.
     * Unboxing that null into an int throws NullPointerException.
     */
    protected Integer mShimmerRes;
    protected ServiceTypeSmallCell mView;

    protected ServiceTypeSmallCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivShimmer = root.findViewById(R.id.iv_shimmer);
        this.tvDCName = root.findViewById(R.id.tv_dc_name);
        this.deliveryCategoryDescription = root.findViewById(R.id.delivery_category_description);
    }

    public DeliveryCategoriesItem getDeliveryCategory() {
        return mDeliveryCategory;
    }

    public Integer getShimmerRes() {
        return mShimmerRes;
    }

    public ServiceTypeSmallCell getView() {
        return mView;
    }

    public abstract void setDeliveryCategory(DeliveryCategoriesItem deliveryCategory);

    public abstract void setShimmerRes(Integer shimmerRes);

    public abstract void setView(ServiceTypeSmallCell view);
}
