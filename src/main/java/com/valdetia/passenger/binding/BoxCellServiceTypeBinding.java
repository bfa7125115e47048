/*
 * Binds one delivery-category entry. Unlike the other bindings, it extends ViewDataBinding
 * directly and keeps its two variables as its own fields. Setters store a value and invalidate.
 * executeBindings looks up the name text view by id on each pass, writes the category name, marks
 * the root selected or not, and routes root clicks to the cell. A dirty flag guarded by the
 * instance lock tracks pending work.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.DeliveryCategoriesItem;
import com.valdetia.passenger.view.cell.ServiceTypeCell;

/**
 * The data binding of layout box_cell_service_type, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_service_type_0".
 */
public class BoxCellServiceTypeBinding extends ViewDataBinding {
    private boolean mDirty = true;
    /**
     * Written only through setDeliveryCategory or setVariable, and read by getDeliveryCategory and
     * executeBindings.
     */
    protected DeliveryCategoriesItem mDeliveryCategory;
    protected ServiceTypeCell mView;

    public BoxCellServiceTypeBinding(DataBindingComponent bindingComponent, View root) {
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
            case BR.view:
                setView((ServiceTypeCell) variable);
                return true;
        }
        return false;
    }

    public DeliveryCategoriesItem getDeliveryCategory() {
        return mDeliveryCategory;
    }

    public void setDeliveryCategory(DeliveryCategoriesItem deliveryCategory) {
        this.mDeliveryCategory = deliveryCategory;
        invalidateAll();
    }

    public void setView(ServiceTypeCell view) {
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
        synchronized (this) {
            // Reset first, so a setter that runs mid-pass queues a fresh pass.
            mDirty = false;
        }
        final ServiceTypeCell view = mView;
        final DeliveryCategoriesItem category = mDeliveryCategory;
        // Looked up on every pass instead of being held in a field. The layout must contain
        // tv_name, or findViewById returns null and setText throws.
        android.widget.TextView name = getRoot().findViewById(com.valdetia.passenger.R.id.tv_name);
        name.setText(category == null ? null : category.getName());
        // Selected only when a category is bound and its getSelected is true; a null category
        // leaves the root unselected.
        getRoot().setSelected(category != null && category.getSelected());
        // Root clicks go to the cell captured in this pass, and a null cell removes the listener.
        getRoot().setOnClickListener(view == null ? null : v -> view.onClick());
    }
}
