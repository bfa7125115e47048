/*
 * Keeps the flight search filter views in step with the filter view model. Replacing the view
 * model, or a change in any of its five observed LiveData values, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings takes and clears those bits under the lock, re-reads only
 * the values whose bits are set, and moves observers to the current LiveData objects. It then
 * writes the price texts, the range seek bar, which gets offsets from the minimum price, and the
 * promotion views. The invalidateAll call at the end of construction makes the first pass fill
 * every view.
 */
package com.fenmetor.flight_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel;
import com.fenmetor.flight_module.units.flight.search.result.filter.FlightSearchFilterViwModel;
import com.fenmetor.ui.bindingadapter.RangeSeekbarBindingKt;
import com.fenmetor.ui.bindingadapter.ViewBindingsKt;
import com.fenmetor.ui.widgets.STProgButton;
import com.fenmetor.ui.widgets.rangeseekbar.RangeSeekBar;
import com.fenmetor.utils.TextUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class FragmentFlightSearchFilterBindingImpl extends FragmentFlightSearchFilterBinding {

    /**
     * Maps layout ids of views that have no binding expressions to their slots 7–20 in the
     * bindings array; slots 0–6 hold the root and the six bound views, which are found by their
     * binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flight_search_top_container, 7);
        sViewsWithIds.put(R.id.flight_search_filter_back_btn, 8);
        sViewsWithIds.put(R.id.flight_search_filter_clear_filters_tv, 9);
        sViewsWithIds.put(R.id.top_divider, 10);
        sViewsWithIds.put(R.id.flight_search_filter_time_title_tv, 11);
        sViewsWithIds.put(R.id.flight_search_filter_time_rcv, 12);
        sViewsWithIds.put(R.id.flight_search_filter_price_title_tv, 13);
        sViewsWithIds.put(R.id.flight_search_filter_flight_type_title_tv, 14);
        sViewsWithIds.put(R.id.flight_search_filter_flight_type_rcv, 15);
        sViewsWithIds.put(R.id.flight_search_filter_flight_class_title_tv, 16);
        sViewsWithIds.put(R.id.flight_search_filter_flight_class_rcv, 17);
        sViewsWithIds.put(R.id.flight_search_filter_airline_title_tv, 18);
        sViewsWithIds.put(R.id.flight_search_filter_airline_rcv, 19);
        sViewsWithIds.put(R.id.bottom_divider, 20);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables

    public long mDirtyFlags = -1L;


    /**
     * 21 is the size of the bindings array, one slot for each mapped view, indices 0–20.
     */
    public FragmentFlightSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentFlightSearchFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, matching local field ids 0–4 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (View) bindings[20]
            , (RecyclerView) bindings[19]
            , (AppCompatTextView) bindings[18]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (RecyclerView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (RecyclerView) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[1]
            , (RangeSeekBar) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (STProgButton) bindings[6]
            , (RecyclerView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[10]
            );
        // Clears the binding tags through which mapBindings located these bound views.
        this.flightSearchFilterPriceFromTv.setTag(null);
        this.flightSearchFilterPriceSeekBarRange.setTag(null);
        this.flightSearchFilterPriceToTv.setTag(null);
        this.flightSearchFilterPromotionRcv.setTag(null);
        this.flightSearchFilterPromotionTitleTv.setTag(null);
        this.flightSearchFilterShowResultBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the binding can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is the full-refresh bit, and every view-writing
                // block in executeBindings tests a mask containing it, so all views are rewritten
                // on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare; a value of the wrong type for a known id
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.resultViewModel == variableId) {
            setResultViewModel((FlightSearchResultViewModel) variable);
        }
        else if (BR.filterViewModel == variableId) {
            setFilterViewModel((FlightSearchFilterViwModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterViewModel(@Nullable FlightSearchFilterViwModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            // Bit 0x40 means the model was replaced; every read mask in executeBindings includes
            // it, so all values are re-read and each LiveData observer moves to the new model's
            // objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }

    @Override
    public void setResultViewModel(@Nullable FlightSearchResultViewModel ResultViewModel) {
        // Only stores the reference: no dirty bit, no notification and no rebind, since no binding
        // expression uses this variable.
        this.mResultViewModel = ResultViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order in executeBindings: 0 minPrice, 1 promotionTags, 2
        // priceTo, 3 maxPrice, 4 priceFrom; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterViewModelMinPrice(fieldId);
            case 1 :
                return onChangeFilterViewModelPromotionTags(fieldId);
            case 2 :
                return onChangeFilterViewModelPriceTo(fieldId);
            case 3 :
                return onChangeFilterViewModelMaxPrice(fieldId);
            case 4 :
                return onChangeFilterViewModelPriceFrom(fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that id sets bit 0x1; returning true
     * lets the base class schedule a rebind. Bit 0x1 is in the priceTo, maxPrice and priceFrom
     * masks, because each offset subtracts minPrice.
     */
    public final boolean onChangeFilterViewModelMinPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the tag list and recomputes the visibility of the promotion views.
     */
    public final boolean onChangeFilterViewModelPromotionTags(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both the upper price text and the seek bar end handle.
     */
    public final boolean onChangeFilterViewModelPriceTo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the seek bar maximum and its end progress.
     */
    public final boolean onChangeFilterViewModelMaxPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes both the lower price text and the seek bar start handle.
     */
    public final boolean onChangeFilterViewModelPriceFrom(int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightSearchFilterViwModel filterViewModel = mFilterViewModel;
        boolean promotionTagsVisible = false;
        // Resolved only on a full refresh; the 0 otherwise is never used, because the button is
        // written under the same 0x80 test.
        int flightFilterShowResultText = (dirtyFlags & 0x80L) != 0 ? R.string.flight_filter_show_result : 0;
        // Starts true and is cleared below unless the list is known non-null and non-empty.
        boolean filterViewModelPromotionTagsNotEmpty = true;
        List filterViewModelPromotionTagsGetValue;
        boolean filterViewModelPromotionTagsGetValueNotNull;
        String priceToText;
        int filterViewModelPriceToMinusMinPrice;
        int filterViewModelMaxPriceMinusMinPrice;
        String priceFromText;
        int filterViewModelPriceFromMinusMinPrice;
        Function2<Integer, Integer, Unit> filterViewModelChangePriceRange;

        // 0xdf covers every source bit (0x1 to 0x10, 0x40, 0x80); when none is set, the else
        // branch gives all derived locals neutral values.
        if ((dirtyFlags & 0xdfL) != 0) {
            int filterViewModelMinPriceSafeUnbox;
            // 0xdd: minPrice is needed when it changes itself or when priceTo, maxPrice or
            // priceFrom change, because all three offsets subtract it; a promotion-tag change
            // alone does not need it.
            if ((dirtyFlags & 0xddL) != 0) {
                LiveData filterViewModelMinPrice = null;
                if (filterViewModel != null) {
                    // read filterViewModel.minPrice
                    filterViewModelMinPrice = filterViewModel.getMinPrice();
                }
                // Re-registering slot 0 with the current LiveData drops the observer on any
                // previous one; a null LiveData just unregisters.
                updateLiveDataRegistration(0, filterViewModelMinPrice);
                // safeUnbox turns null into 0, so a missing model or unset value acts as a minimum
                // price of 0.
                filterViewModelMinPriceSafeUnbox = ViewDataBinding.safeUnbox(filterViewModelMinPrice != null ? (Integer) filterViewModelMinPrice.getValue() : null);
            } else {
                filterViewModelMinPriceSafeUnbox = 0;
            }
            // 0xc2: promotion tags are re-read on their own change, on model replacement or on a
            // full refresh.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData filterViewModelPromotionTags = null;
                if (filterViewModel != null) {
                    // read filterViewModel.promotionTags
                    filterViewModelPromotionTags = filterViewModel.getPromotionTags();
                }
                updateLiveDataRegistration(1, filterViewModelPromotionTags);

                if (filterViewModelPromotionTags != null) {
                    filterViewModelPromotionTagsGetValue = (List) filterViewModelPromotionTags.getValue();
                } else {
                    filterViewModelPromotionTagsGetValue = null;
                }
                // read (filterViewModel.promotionTags.getValue()) != (null)
                filterViewModelPromotionTagsGetValueNotNull = filterViewModelPromotionTagsGetValue != null;
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (filterViewModelPromotionTagsGetValueNotNull) {
                        // Records presence of the list in bits beyond the stored ones, 0x200 for
                        // non-null and 0x100 for null; these live only in the local copy and feed
                        // the size check below.
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                filterViewModelPromotionTagsGetValueNotNull = false;
                filterViewModelPromotionTagsGetValue = null;
            }
            // changePriceRange is a plain function, not LiveData, so it is read only on model
            // replacement or full refresh, and no observer is registered for it.
            if ((dirtyFlags & 0xc0L) != 0 && filterViewModel != null) {
                // read filterViewModel.changePriceRange
                filterViewModelChangePriceRange = filterViewModel.getChangePriceRange();
            } else {
                filterViewModelChangePriceRange = null;
            }
            // 0xc5: priceTo is re-read when it changes, when minPrice changes (its offset shifts),
            // on model replacement or on full refresh.
            if ((dirtyFlags & 0xc5L) != 0) {
                LiveData filterViewModelPriceTo = null;
                if (filterViewModel != null) {
                    // read filterViewModel.priceTo
                    filterViewModelPriceTo = filterViewModel.getPriceTo();
                }
                updateLiveDataRegistration(2, filterViewModelPriceTo);
                Integer filterViewModelPriceToGetValue = null;
                if (filterViewModelPriceTo != null) {
                    filterViewModelPriceToGetValue = (Integer) filterViewModelPriceTo.getValue();
                }
                // The text depends only on priceTo, so a minPrice change alone recomputes the
                // offset but leaves priceToText null, and the text write below is skipped by the
                // same 0xc4 mask.
                if ((dirtyFlags & 0xc4L) != 0) {
                    String persianPriceTo = TextUtils.toPersianPrice(filterViewModelPriceToGetValue);
                    priceToText = String.format(flightSearchFilterPriceToTv.getResources()
                            .getString(R.string.flight_filter_price_to_text), persianPriceTo);
                } else {
                    priceToText = null;
                }
                // read safeUnbox(filterViewModel.priceTo.getValue()) - minPrice
                filterViewModelPriceToMinusMinPrice = ViewDataBinding.safeUnbox(Integer.valueOf(ViewDataBinding.safeUnbox(filterViewModelPriceToGetValue) - filterViewModelMinPriceSafeUnbox));
            } else {
                filterViewModelPriceToMinusMinPrice = 0;
                priceToText = null;
            }
            // 0xc9: the range width depends on both maxPrice and minPrice.
            if ((dirtyFlags & 0xc9L) != 0) {
                LiveData filterViewModelMaxPrice = null;
                if (filterViewModel != null) {
                    // read filterViewModel.maxPrice
                    filterViewModelMaxPrice = filterViewModel.getMaxPrice();
                }
                updateLiveDataRegistration(3, filterViewModelMaxPrice);
                // read safeUnbox(filterViewModel.maxPrice.getValue()) - minPrice
                filterViewModelMaxPriceMinusMinPrice = ViewDataBinding.safeUnbox(Integer.valueOf(ViewDataBinding.safeUnbox(filterViewModelMaxPrice != null
                        ? (Integer) filterViewModelMaxPrice.getValue() : null) - filterViewModelMinPriceSafeUnbox));
            } else {
                filterViewModelMaxPriceMinusMinPrice = 0;
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                LiveData filterViewModelPriceFrom = null;
                if (filterViewModel != null) {
                    // read filterViewModel.priceFrom
                    filterViewModelPriceFrom = filterViewModel.getPriceFrom();
                }
                updateLiveDataRegistration(4, filterViewModelPriceFrom);
                Integer filterViewModelPriceFromGetValue = null;
                if (filterViewModelPriceFrom != null) {
                    filterViewModelPriceFromGetValue = (Integer) filterViewModelPriceFrom.getValue();
                }
                // Same split as for priceTo: the lower text depends only on priceFrom, so it is
                // built and written under 0xd0, while the offset also tracks minPrice.
                if ((dirtyFlags & 0xd0L) != 0) {
                    String persianPriceFrom = TextUtils.toPersianPrice(filterViewModelPriceFromGetValue);
                    priceFromText = String.format(flightSearchFilterPriceFromTv.getResources()
                            .getString(R.string.flight_filter_price_from_text), persianPriceFrom);
                } else {
                    priceFromText = null;
                }
                // read safeUnbox(filterViewModel.priceFrom.getValue()) - minPrice
                filterViewModelPriceFromMinusMinPrice = ViewDataBinding.safeUnbox(Integer.valueOf(ViewDataBinding.safeUnbox(filterViewModelPriceFromGetValue) - filterViewModelMinPriceSafeUnbox));
            } else {
                filterViewModelPriceFromMinusMinPrice = 0;
                priceFromText = null;
            }
        } else {
            // No source bit is set, so every write block below is skipped by the same masks; these
            // defaults only satisfy definite assignment.
            filterViewModelPriceFromMinusMinPrice = 0;
            filterViewModelPriceToMinusMinPrice = 0;
            filterViewModelMaxPriceMinusMinPrice = 0;
            filterViewModelPromotionTagsGetValueNotNull = false;
            priceFromText = null;
            filterViewModelChangePriceRange = null;
            filterViewModelPromotionTagsGetValue = null;
            priceToText = null;
        }
        // read (filterViewModel.promotionTags.getValue().size()) > (0)
        if ((dirtyFlags & 0x200L) == 0 || (filterViewModelPromotionTagsGetValue != null ? filterViewModelPromotionTagsGetValue.size() : 0) <= 0) {
            filterViewModelPromotionTagsNotEmpty = false;
        }
        // promotion tags are shown only when the list is present and not empty
        if ((dirtyFlags & 0xc2L) != 0 && filterViewModelPromotionTagsGetValueNotNull) {
            promotionTagsVisible = filterViewModelPromotionTagsNotEmpty;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.flightSearchFilterPriceFromTv, priceFromText);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            // setMax and setProgressEnd both receive max − min, e.g. 4,000,000 for prices from
            // 1,000,000 to 5,000,000.
            this.flightSearchFilterPriceSeekBarRange.setMax(filterViewModelMaxPriceMinusMinPrice);
            RangeSeekbarBindingKt.setProgressEnd(this.flightSearchFilterPriceSeekBarRange, filterViewModelMaxPriceMinusMinPrice);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // Places the end handle at priceTo − minPrice, e.g. 3,000,000 for priceTo 4,000,000.
            RangeSeekbarBindingKt.setEndValue(this.flightSearchFilterPriceSeekBarRange, filterViewModelPriceToMinusMinPrice);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The range-change callback is replaced whenever the model is, and set to null when
            // there is no model.
            RangeSeekbarBindingKt.setOnRangeChange(this.flightSearchFilterPriceSeekBarRange, filterViewModelChangePriceRange);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Places the start handle at priceFrom − minPrice, e.g. priceFrom 2,000,000 with
            // minPrice 1,000,000 gives 1,000,000.
            RangeSeekbarBindingKt.setStartValue(this.flightSearchFilterPriceSeekBarRange, filterViewModelPriceFromMinusMinPrice);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.flightSearchFilterPriceToTv, priceToText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // List and title are toggled together with the same flag, so the title never shows
            // without its list.
            ViewBindingsKt.isVisibleGone(this.flightSearchFilterPromotionRcv, promotionTagsVisible);
            ViewBindingsKt.isVisibleGone(this.flightSearchFilterPromotionTitleTv, promotionTagsVisible);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Text and white text colour are applied only on full refresh, since neither depends
            // on view-model data.
            this.flightSearchFilterShowResultBtn.setText(flightFilterShowResultText);
            this.flightSearchFilterShowResultBtn.setTextColor(getColorFromResource(this.flightSearchFilterShowResultBtn, R.color.trip_white_text));
        }
    }
}
