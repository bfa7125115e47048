/*
 * Looks up the name, description and footer views once at construction and keeps the category, the
 * sheet and the view model that the layout uses. The getters read the protected fields, and the
 * abstract setters leave storing and rebinding to a concrete subclass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.deliveryCategoryInfo.DeliveryCategoryInfoBottomSheet;
import com.valdetia.passenger.data.response.DeliveryCategoriesItem;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;

/**
 * Binding of the layout box_bottomsheet_delivery_category_info: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxBottomsheetDeliveryCategoryInfoBinding}.
 */
public abstract class DeliveryCategoryInfoViewBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvDescription;
    public final View footer;
    protected DeliveryCategoriesItem mDeliveryCategory;
    protected DeliveryCategoryInfoBottomSheet mView;
    protected BottomSheetViewModel mVm;

    protected DeliveryCategoryInfoViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount is passed on unchanged; it tells the base class how many observable
        // local fields the concrete subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvDescription = root.findViewById(R.id.tv_description);
        this.footer = root.findViewById(R.id.footer);
    }

    /**
     * Returns whatever the last setter stored, or null before any setter has run; the getters do
     * no lookup of their own.
     */
    public DeliveryCategoriesItem getDeliveryCategory() {
        return mDeliveryCategory;
    }

    public DeliveryCategoryInfoBottomSheet getView() {
        return mView;
    }

    public BottomSheetViewModel getVm() {
        return mVm;
    }

    public abstract void setDeliveryCategory(DeliveryCategoriesItem deliveryCategory);

    public abstract void setView(DeliveryCategoryInfoBottomSheet view);

    public abstract void setVm(BottomSheetViewModel vm);
}
