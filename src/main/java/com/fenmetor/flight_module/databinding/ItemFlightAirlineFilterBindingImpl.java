/*
 * Binds one airline filter row: the title and price line of an AirlineItemModel, plus a checkbox.
 * Three dirty bits drive it: 0x1 for the observed priceAmount LiveData, 0x2 from setItemModel and
 * 0x4 from invalidateAll. Title and price visibility are read only when the model is replaced or
 * invalidated, while the price text is rebuilt on any bit. A priceAmount change alone therefore
 * refreshes only that text. The checkbox is found by id and has no binding expression.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;

public class ItemFlightAirlineFilterBindingImpl extends ItemFlightAirlineFilterBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkbox has no expression, so it is looked up by id into slot 3. Slots 0 to 2 hold
        // the root and the two bound text views.
        sViewsWithIds.put(R.id.checkbox_item, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemFlightAirlineFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemFlightAirlineFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, the one that priceAmount uses.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone matches both the 0x6 and 0x7 masks, so a full invalidate rereads
                // title, price and priceAmount.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemModel is accepted. Other ids return false and change nothing.
        if (BR.itemModel == variableId) {
            setItemModel((com.fenmetor.flight_module.units.flight.search.result.filter.item.AirlineItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.filter.item.AirlineItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 1 (0x2) is in both masks, so a new model refreshes every bound value and moves
            // the priceAmount listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelPriceAmount(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemModelPriceAmount(int fieldId) {
        // Only a BR._all notification marks slot 0 dirty; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelPriceAmountGet = null;
        androidx.lifecycle.LiveData<java.lang.String> itemModelPriceAmount = null;
        int itemModelPriceVISIBLEGONE = 0;
        com.fenmetor.flight_module.units.flight.search.result.filter.item.AirlineItemModel itemModel = mItemModel;
        java.lang.String stringFormatMboundView2ResourcesGetStringFlightFilterPriceFromTextItemModelPriceAmountGet = null;
        java.lang.String itemModelTitle = null;
        java.lang.String itemModelPriceAmountValue = null;
        java.lang.String itemModelPrice = null;
        boolean itemModelPriceIsNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // title and price are plain getters with no listener, so they are reread only on bits
            // 0x2 or 0x4, never on a priceAmount change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                if (itemModel != null) {
                    // read itemModel.title
                    itemModelTitle = itemModel.getTitle();
                    // read itemModel.price
                    itemModelPrice = itemModel.getPrice();
                }


                // read itemModel.price != null
                itemModelPriceIsNull = (itemModelPrice) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemModelPriceIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read itemModel.price != null ? View.VISIBLE : View.GONE
                itemModelPriceVISIBLEGONE = ((itemModelPriceIsNull) ? (View.VISIBLE) : (View.GONE));
            }

            // Read outside the 0x6 test, so a change to priceAmount alone (mask 0x1) still fetches
            // the LiveData and re-registers slot 0.
            if (itemModel != null) {
                // read itemModel.priceAmount
                itemModelPriceAmount = itemModel.getPriceAmount();
            }
            // Points slot 0 at the current model's LiveData. With a null model the slot is left
            // with no source to observe.
            updateLiveDataRegistration(0, itemModelPriceAmount);


            if (itemModelPriceAmount != null) {
                // read itemModel.priceAmount.getValue()
                itemModelPriceAmountValue = itemModelPriceAmount.getValue();
            }


            itemModelPriceAmountGet = itemModelPriceAmountValue;

            // read String.format(mboundView2.getResources().getString(R.string.flight_filter_price_from_text), itemModel.priceAmount.getValue())
            stringFormatMboundView2ResourcesGetStringFlightFilterPriceFromTextItemModelPriceAmountGet = java.lang.String.format(this.mboundView2.getResources().getString(R.string.flight_filter_price_from_text), itemModelPriceAmountGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemModelTitle);
            // The same view gets its visibility and its text under different masks: visibility
            // only on a model change or invalidate, text on any bit.
            this.mboundView2.setVisibility(itemModelPriceVISIBLEGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatMboundView2ResourcesGetStringFlightFilterPriceFromTextItemModelPriceAmountGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.priceAmount
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
        flag 3 (0x8L): itemModel.price != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): itemModel.price != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
