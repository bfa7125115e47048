/*
 * Shows a delivery category's name and description in a sheet and makes its footer hide the sheet.
 * Each of the three setters stores its value and schedules a bind. The pass reads the category and
 * the sheet from the fields at that moment, so the views show whatever was set last.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.deliveryCategoryInfo.DeliveryCategoryInfoBottomSheet;
import com.valdetia.passenger.data.response.DeliveryCategoriesItem;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;

/**
 * The data binding of layout box_bottomsheet_delivery_category_info, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_delivery_category_info_0".
 */
public class BoxBottomsheetDeliveryCategoryInfoBinding extends DeliveryCategoryInfoViewBinding {
    private boolean mDirty = true;

    public BoxBottomsheetDeliveryCategoryInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument 0 means that no observable fields are tracked, so onFieldChange never
        // has a change to handle.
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
                setView((DeliveryCategoryInfoBottomSheet) variable);
                return true;
            case BR.vm:
                // Stores the view model, but the bind pass here writes nothing from it.
                setVm((BottomSheetViewModel) variable);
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
    public void setView(DeliveryCategoryInfoBottomSheet view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(BottomSheetViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // A null category sets null text on both views, which shows them empty.
        tvName.setText(mDeliveryCategory == null ? null : mDeliveryCategory.getName());
        tvDescription.setText(mDeliveryCategory == null ? null : mDeliveryCategory.getDescription());
        // The listener reads mView when it is clicked, not when it is bound, so it follows
        // whatever sheet the field holds at that moment.
        footer.setOnClickListener(mView == null ? null : v -> mView.hide());
    }
}
