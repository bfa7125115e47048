/*
 * Keeps the promotion filter row in step with its PromotionItemModel: a price line, a title, an
 * icon and the icon's visibility. Setting the model, or a change in its priceAmount LiveData,
 * marks bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and writes only the views whose inputs changed. The model's title, price and
 * icon are reread only when the model itself changes or on a full rebind, while the formatted
 * price-from text is rebuilt on any of the three bits. The LiveData is registered as local field
 * 0, so its updates come back through onFieldChange.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.search.result.filter.item.PromotionItemModel;

public class ItemFlightPromotionFilterBindingImpl extends ItemFlightPromotionFilterBinding {

    /**
     * Maps the checkbox id to slot 4 of the bindings array so mapBindings finds it by id; slot 4
     * is then passed up as checkboxItem.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_item, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFlightPromotionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the image, 2 the title text, 3 the price text and 4
        // the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemFlightPromotionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot used for the priceAmount LiveData registration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared only on views that receive bound values; the checkbox, found by id, is
        // left as is.
        this.appCompatTextView4.setTag(null);
        this.appCompatTextView5.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass, with bit 0x4, fills every view after all view fields above
        // are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the flags: 0x4 alone already falls under both the
                // 0x7 and 0x6 masks in executeBindings, so every view is rewritten.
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
        // Only the itemModel variable id is accepted; any other id leaves state unchanged and
        // returns false.
        if (BR.itemModel == variableId) {
            setItemModel((com.fenmetor.flight_module.units.flight.search.result.filter.item.PromotionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.filter.item.PromotionItemModel ItemModel) {
        // The field is written before the lock; the dirty bit and requestRebind then make the next
        // executeBindings read it.
        this.mItemModel = ItemModel;
        synchronized(this) {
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
        // Only a BR._all notification marks the price dirty; any other field id returns false and
        // causes no rebind.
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
            // Flags are copied and cleared in one locked step, so changes arriving during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PromotionItemModel itemModel = mItemModel;
        String priceFromText = null;
        int priceVisibility = 0;
        String itemModelTitle = null;
        String itemModelIcon = null;
        boolean hasIcon = false;

        // Example: a priceAmount update alone gives 0x1, which passes the 0x7 mask but not 0x6, so
        // only the price-from text is rebuilt and the title, icon and visibility stay as last
        // written.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                String itemModelPrice = null;
                if (itemModel != null) {
                    itemModelTitle = itemModel.getTitle();
                    itemModelPrice = itemModel.getPrice();
                    itemModelIcon = itemModel.getIcon();
                }
                dirtyFlags |= itemModelPrice != null ? 0x10L : 0x8L;
                // A null price hides the price line with GONE; any non-null price, even an empty
                // one, shows it.
                priceVisibility = itemModelPrice != null ? View.VISIBLE : View.GONE;
                // Null and empty icon strings both give false, so the image view is hidden
                // whenever there is no icon text.
                hasIcon = (itemModelIcon != null ? itemModelIcon.length() : 0) > 0;
            }
            LiveData<String> itemModelPriceAmount = null;
            if (itemModel != null) {
                itemModelPriceAmount = itemModel.getPriceAmount();
            }
            // Re-registered on every pass so the watched LiveData follows the current model; with
            // no model it passes null, leaving slot 0 with nothing to watch.
            updateLiveDataRegistration(0, itemModelPriceAmount);
            String priceAmount = null;
            if (itemModelPriceAmount != null) {
                priceAmount = itemModelPriceAmount.getValue();
            }
            // The format string comes from resources; with no model or no value, priceAmount is
            // null and is passed to the format as null.
            priceFromText = String.format(appCompatTextView4.getResources().getString(R.string.flight_filter_price_from_text), priceAmount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView4, priceFromText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility, title and icon are written only when the model changed or on a full
            // rebind, since none of them depends on the LiveData.
            this.appCompatTextView4.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView5, itemModelTitle);
            com.fenmetor.ui.bindingadapter.ImageViewBindingsKt.setUrlImage(this.imageView, itemModelIcon);
            com.fenmetor.ui.bindingadapter.ViewBindingsKt.isVisibleGone(this.imageView, hasIcon);
        }
    }
    // bit 0: itemModel.priceAmount, bit 1: itemModel, bit 2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
