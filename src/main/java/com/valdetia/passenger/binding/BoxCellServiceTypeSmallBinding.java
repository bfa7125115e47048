/*
 * Draws one small delivery-category cell from three values: the category decides whether the
 * shimmer image shows and whether the root is selected, the shimmer resource fills that image, and
 * the cell object receives root clicks. Each setter stores its value and calls invalidateAll,
 * which marks the binding dirty and asks the library for a rebind. executeBindings then clears the
 * flag and pushes all three values to the views in one pass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.DeliveryCategoriesItem;
import com.valdetia.passenger.view.cell.ServiceTypeSmallCell;

/**
 * The data binding of layout box_cell_service_type_small, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_service_type_small_0".
 */
public class BoxCellServiceTypeSmallBinding extends ServiceTypeSmallCellBinding {
    /**
     * Starts true so the first pass binds. Every read and write holds this object's lock, so
     * setters and the bind pass see one value.
     */
    private boolean mDirty = true;

    public BoxCellServiceTypeSmallBinding(DataBindingComponent bindingComponent, View root) {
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
        switch (variableId) {
            case BR.deliveryCategory:
                setDeliveryCategory((DeliveryCategoriesItem) variable);
                return true;
            case BR.shimmerRes:
                // A null Integer is accepted; executeBindings then leaves the image resource as it
                // was.
                setShimmerRes((Integer) variable);
                return true;
            case BR.view:
                setView((ServiceTypeSmallCell) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setDeliveryCategory(DeliveryCategoriesItem deliveryCategory) {
        this.mDeliveryCategory = deliveryCategory;
        invalidateAll();
    }

    @Override
    public void setShimmerRes(Integer shimmerRes) {
        this.mShimmerRes = shimmerRes;
        invalidateAll();
    }

    @Override
    public void setView(ServiceTypeSmallCell view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the fields are read, so a setter that runs during this pass
        // marks the binding dirty again and gets its own rebind.
        synchronized (this) {
            mDirty = false;
        }
        final ServiceTypeSmallCell view = mView;
        // A null category counts as not shimmering and not selected. For example, isShimmer true
        // with a resource set shows the image with that resource, while isShimmer false hides the
        // image (GONE) whatever shimmerRes holds.
        final boolean shimmer = mDeliveryCategory != null && mDeliveryCategory.isShimmer();
        ivShimmer.setVisibility(shimmer ? View.VISIBLE : View.GONE);
        if (shimmer && mShimmerRes != null) ivShimmer.setImageResource(mShimmerRes);
        getRoot().setSelected(mDeliveryCategory != null && mDeliveryCategory.getSelected());
        // A null cell clears the root's click listener rather than leaving the old one.
        getRoot().setOnClickListener(view == null ? null : v -> view.onClick());
    }
}
