/*
 * Keeps one price-table cell in step with its PriceTableItemViewModel: the day, date and price
 * texts, the price's color and size, whether the price or a group view is visible, and the root
 * background. setData and five LiveData observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits under the lock, recomputes only the
 * values whose mask was hit, and writes just those views. Each LiveData read also re-registers its
 * observer, so a later change reaches onFieldChange under that same slot.
 */
package com.fenmetor.flight_module.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableItem;
import com.fenmetor.flight_module.units.flight.search.result.pricetable.items.PriceTableItemViewModel;
import com.fenmetor.ui.bindingadapter.ViewBindingsKt;
import com.fenmetor.utils.ScreenUtil;

public class ItemFlightPriceTableBindingImpl extends ItemFlightPriceTableBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 take the unavailable text and image by id; slots 0 to 4 hold the root, the
        // day, date and price texts and the group, hence 7 slots for mapBindings.
        sViewsWithIds.put(R.id.flight_item_tv_unavailable, 5);
        sViewsWithIds.put(R.id.flight_item_img_unavailable, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView4;

    public ItemFlightPriceTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemFlightPriceTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observed local fields, one per LiveData: 0 text size, 1 text color, 2 price,
        // 3 date, 4 day of week. These slot numbers must match both updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.itemFlightPriceDate.setTag(null);
        this.itemFlightPriceDay.setTag(null);
        this.itemFlightPricePrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every recompute mask in executeBindings, so this one bit makes
                // all views refresh.
                mDirtyFlags = 0x40L;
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
            // Only BR.data is accepted; any other id returns false.
            if (BR.data == variableId) {
                setData((com.fenmetor.flight_module.units.flight.search.result.pricetable.items.PriceTableItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenmetor.flight_module.units.flight.search.result.pricetable.items.PriceTableItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is also in every mask, so a new model re-reads all five LiveData values and the
            // price-table item, and rebinds every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler accepts
        // only BR._all, marks its own bit and returns true so a rebind follows. For example, a new
        // price value arrives as slot 2 and sets 0x4. Only the 0x64 block then runs, updating the
        // price text and visibility while color, size, date, day and background stay as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPriceTextSize(fieldId);
            case 1 :
                return onChangeDataPriceTextColor(fieldId);
            case 2 :
                return onChangeDataPrice(fieldId);
            case 3 :
                return onChangeDataDate(fieldId);
            case 4 :
                return onChangeDataDayOfWeek(fieldId);
        }
        return false;
    }
    public final boolean onChangeDataPriceTextSize(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataPriceTextColor(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataDate(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataDayOfWeek(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so changes arriving during the rest of the
        // method set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> dataPriceTextSize = null;
        int dataPriceTextSizePx = 0;
        PriceTableItem dataPriceTableItem = null;
        boolean dataPriceTableItemIsCurrentPrice = false;
        Drawable dataPriceTableItemBackground = null;
        LiveData<Integer> dataPriceTextColor = null;
        int dataPriceTextColorValue = 0;
        LiveData<String> dataPrice = null;
        String dataPriceValue = null;
        boolean dataPriceNotNull = false;
        boolean dataPriceNull = false;
        String dataPriceText = null;
        LiveData<String> dataDate = null;
        String dataDateValue = null;
        LiveData<String> dataDayOfWeek = null;
        String dataDayOfWeekValue = null;
        PriceTableItemViewModel data = mData;

        // Each block below is guarded by its own LiveData bit plus 0x20 (new model) and 0x40
        // (invalidate all); a null model leaves every value at its default.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    // read data.priceTextSize
                    dataPriceTextSize = data.getPriceTextSize();
                }
                // Points slot 0 at this LiveData, or drops the old observer when it is null, so
                // later size changes come back through onFieldChange(0). A missing LiveData or
                // null value is unboxed to 0 before the dp conversion.
                updateLiveDataRegistration(0, dataPriceTextSize);

                // text size is given in dp
                dataPriceTextSizePx = ScreenUtil.dpToPx(ViewDataBinding.safeUnbox(dataPriceTextSize != null ? dataPriceTextSize.getValue() : null), getRoot().getContext());
            }
            // priceTableItem is not observed, so the background changes only on a new model or
            // invalidateAll, not when the item itself changes.
            if ((dirtyFlags & 0x60L) != 0) {
                if (data != null) {
                    // read data.priceTableItem
                    dataPriceTableItem = data.getPriceTableItem();
                }
                if (dataPriceTableItem != null) {
                    // read data.priceTableItem.isCurrentPrice()
                    dataPriceTableItemIsCurrentPrice = dataPriceTableItem.isCurrentPrice();
                }
                // Bits 7 and 8 record which background branch was taken, in the local copy only. A
                // null item counts as not current and gets the plain white background.
                if ((dirtyFlags & 0x60L) != 0) {
                    if (dataPriceTableItemIsCurrentPrice) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // the current price item gets the bordered background
                dataPriceTableItemBackground = dataPriceTableItemIsCurrentPrice
                        ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.drawable_rect_rounded_solid_price_table_white_border)
                        : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.drawable_rect_rounded_solid_price_table_white);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (data != null) {
                    // read data.priceTextColor
                    dataPriceTextColor = data.getPriceTextColor();
                }
                // Slot 1 follows the color LiveData, whose value is unboxed with safeUnbox before
                // the color lookup.
                updateLiveDataRegistration(1, dataPriceTextColor);

                // data.priceTextColor holds a color resource id
                dataPriceTextColorValue = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(dataPriceTextColor != null ? dataPriceTextColor.getValue() : null));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (data != null) {
                    // read data.price
                    dataPrice = data.getPrice();
                }
                updateLiveDataRegistration(2, dataPrice);

                if (dataPrice != null) {
                    dataPriceValue = dataPrice.getValue();
                }
                // Exactly one of these is true. With a price, the price view is passed true and
                // the group in slot 4 false; with no price, the reverse, both through
                // isVisibleGone.
                dataPriceNotNull = dataPriceValue != null;
                dataPriceNull = dataPriceValue == null;
                // The price value is formatted into the flight_price_table_from_toman string,
                // resolved from the price view's resources.
                dataPriceText = itemFlightPricePrice.getResources().getString(R.string.flight_price_table_from_toman, dataPriceValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (data != null) {
                    // read data.date
                    dataDate = data.getDate();
                }
                // Slots 3 and 4 follow the date and day-of-week LiveData; a null LiveData or value
                // leaves the matching text null.
                updateLiveDataRegistration(3, dataDate);

                if (dataDate != null) {
                    dataDateValue = dataDate.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (data != null) {
                    // read data.dayOfWeek
                    dataDayOfWeek = data.getDayOfWeek();
                }
                updateLiveDataRegistration(4, dataDayOfWeek);

                if (dataDayOfWeek != null) {
                    dataDayOfWeekValue = dataDayOfWeek.getValue();
                }
            }
        }

        // The write phase tests the same masks as the read phase, so each view is touched only
        // when the value it shows was recomputed.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.itemFlightPriceDate, dataDateValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.itemFlightPriceDay, dataDayOfWeekValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingsKt.isVisibleGone(this.itemFlightPricePrice, dataPriceNotNull);
            TextViewBindingAdapter.setText(this.itemFlightPricePrice, dataPriceText);
            ViewBindingsKt.isVisibleGone(this.mboundView4, dataPriceNull);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setTextColor receives the resolved color int, not the resource id held by the
            // LiveData.
            this.itemFlightPricePrice.setTextColor(dataPriceTextColorValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setTextSize applies the value as pixels, which is why it was
            // converted from dp above.
            TextViewBindingAdapter.setTextSize(this.itemFlightPricePrice, dataPriceTextSizePx);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The background is replaced only on a new model or invalidateAll, since only bits 5
            // and 6 reach this mask.
            ViewBindingAdapter.setBackground(this.mboundView0, dataPriceTableItemBackground);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.priceTextSize
        flag 1 (0x2L): data.priceTextColor
        flag 2 (0x4L): data.price
        flag 3 (0x8L): data.date
        flag 4 (0x10L): data.dayOfWeek
        flag 5 (0x20L): data
        flag 6 (0x40L): null
        flag 7 (0x80L): data.priceTableItem.isCurrentPrice() is false
        flag 8 (0x100L): data.priceTableItem.isCurrentPrice() is true
    flag mapping end*/
}
