/*
 * Keeps a hotel search filter screen in sync with two view models: a filter view model that
 * supplies the price bounds, a range callback and a show-full-list flag, and a search result view
 * model that supplies hotel categories. A 64-bit dirty mask records what changed: 0x1
 * showFullTypesList, 0x2 priceTo, 0x4 hotelCategories, 0x8 priceFrom, 0x10 the search result view
 * model, 0x20 the filter view model, and 0x40 a full rebind. Setters and LiveData change callbacks
 * only OR bits into the mask and request a rebind. executeBindings then takes and clears the mask
 * and pushes only the affected values into the views. A click on the more-filters text comes back
 * through _internalCallbackOnClick to the filter view model.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.ui.bindingadapter.RangeSeekbarBindingKt;

/**
 * Acts as its own click listener target, so the single click callback created in the constructor
 * can route back into this binding.
 */
public class FragmentHotelSearchFilterBindingImpl extends FragmentHotelSearchFilterBinding implements com.fenmetor.hotel_module.generated.callback.OnClickListener.Listener {

    /**
     * Maps each layout view id that has no binding expression to its fixed slot, 7 to 16, in the
     * bindings array; slots 0 to 6 hold the views that do have expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_top, 7);
        sViewsWithIds.put(R.id.image_close, 8);
        sViewsWithIds.put(R.id.text_remove_filters, 9);
        sViewsWithIds.put(R.id.text_price_filter_label, 10);
        sViewsWithIds.put(R.id.text_hotel_type_label, 11);
        sViewsWithIds.put(R.id.recycler_residence_type, 12);
        sViewsWithIds.put(R.id.text_stars_count_label, 13);
        sViewsWithIds.put(R.id.recycler_stars_filter, 14);
        sViewsWithIds.put(R.id.view_confirm_divider, 15);
        sViewsWithIds.put(R.id.button_show_result, 16);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback19;

    /**
     * Public entry point: collects the views under root into a 17-slot array and hands it to the
     * private constructor.
     */
    public FragmentHotelSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Takes the collected views by slot index, casts each to its widget type and passes them to
     * the superclass.
     */
    private FragmentHotelSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observation slots; it must match the indices used by
        // updateLiveDataRegistration (0 to 3) and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.fenmetor.ui.widgets.rangeseekbar.RangeSeekBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Clears the view tags on the bound views after their lookup, so the tags are no longer
        // there once the binding owns these views.
        this.hotelTagsLabelTv.setTag(null);
        this.hotelTagsRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBarRange.setTag(null);
        this.textMoreFilters.setTag(null);
        this.textPriceFilterFrom.setTag(null);
        this.textPriceFilterTo.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback19 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 1);
        // Creating the click callback before invalidateAll matters, because the first
        // executeBindings attaches it under the 0x40 bit.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x40 and does not OR it in. Every block in executeBindings
     * tests a mask that includes 0x40, so the next pass rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. The mask goes back to zero only at
     * the start of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable assignment by its BR id. A value of the wrong type fails the
     * cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchResultViewModel == variableId) {
            setSearchResultViewModel((com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterViewModel) variable);
        }
        else {
            // Unknown ids are left alone and reported as not handled through the false return.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which feeds only the hotel categories block (mask 0x54), and then schedules a
     * rebind.
     */
    public void setSearchResultViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel SearchResultViewModel) {
        this.mSearchResultViewModel = SearchResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchResultViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which every filter view model block tests (0x61, 0x62, 0x60, 0x68). A new
     * filter view model therefore re-reads all of its LiveData and its range callback.
     */
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot it was registered under in
     * executeBindings: 0 showFullTypesList, 1 priceTo, 2 hotelCategories, 3 priceFrom.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot outside 0 to 3 returns false, so it dirties nothing and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFullTypesList(fieldId);
            case 1 :
                return onChangeViewModelPriceTo(fieldId);
            case 2 :
                return onChangeSearchResultViewModelHotelCategories(fieldId);
            case 3 :
                return onChangeViewModelPriceFrom(fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets only its own bit, and only for BR._all, which is the id a LiveData
     * change arrives with. Any other field id returns false and leaves the mask as it is.
     */
    public final boolean onChangeViewModelShowFullTypesList(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPriceTo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchResultViewModelHotelCategories(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPriceFrom(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being updated sets fresh bits for the next pass and is not wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model fields once into locals, so the whole pass works on one consistent
        // pair even if a setter runs at the same time.
        com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel searchResultViewModel = mSearchResultViewModel;
        com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.fenmetor.hotel_module.data.network.model.response.HotelCategory>> searchResultViewModelHotelCategories = null;
        java.util.List<com.fenmetor.hotel_module.data.network.model.response.HotelCategory> searchResultViewModelHotelCategoriesValue = null;
        int searchResultViewModelHotelCategoriesSize = 0;
        boolean searchResultViewModelHotelCategoriesEmpty = false;
        int searchResultViewModelHotelCategoriesVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFullTypesList = null;
        java.lang.Boolean viewModelShowFullTypesListValue = null;
        boolean viewModelShowFullTypesListValueSafeUnbox = false;
        int viewModelShowFullTypesListVisibility = 0;
        kotlin.jvm.functions.Function2<java.lang.Integer, java.lang.Integer, kotlin.Unit> androidxDatabindingViewDataBindingCastToFunction2ViewModelChangePriceRange = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceTo = null;
        java.lang.Integer viewModelPriceToValue = null;
        java.lang.String viewModelPriceToValueToString = null;
        int viewModelPriceToValueSafeUnbox = 0;
        java.lang.String hotelToTomanFormat = null;
        java.lang.String priceToText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceFrom = null;
        java.lang.Integer viewModelPriceFromValue = null;
        java.lang.String viewModelPriceFromValueToString = null;
        int viewModelPriceFromValueSafeUnbox = 0;
        java.lang.String hotelFromToFormat = null;
        java.lang.String priceFromText = null;

        // 0x6b is the union of every filter view model bit plus 0x40. For example, a priceTo
        // emission alone sets 0x2: 0x2 & 0x6b is nonzero, 0x2 & 0x62 is nonzero and 0x2 & 0x61 is
        // zero, so only the upper-price block runs.
        if (((dirtyFlags & 0x6bL) != 0)) {


                // Re-registers slot 0 on the current LiveData even when the view model is null; a
                // null source leaves nothing observed in that slot. A null value unboxes to false,
                // which makes the more-filters text VISIBLE.
                if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showFullTypesList
                        viewModelShowFullTypesList = viewModel.getShowFullTypesList();
                    }
                    updateLiveDataRegistration(0, viewModelShowFullTypesList);


                    if (viewModelShowFullTypesList != null) {
                        // read viewModel.showFullTypesList.getValue()
                        viewModelShowFullTypesListValue = viewModelShowFullTypesList.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFullTypesList.getValue())
                    viewModelShowFullTypesListValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFullTypesListValue);
                // Bits 0x100 and 0x200 and up are written only into the local copy, recording
                // which branch of the visibility choice was taken during this pass.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowFullTypesListValueSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFullTypesList.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowFullTypesListVisibility = (viewModelShowFullTypesListValueSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
            // Recomputes the upper price. A null Integer unboxes to 0 for the seek bar end value,
            // while the text goes through toPersianPrice and the hotel_to_toman format string.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceTo
                        viewModelPriceTo = viewModel.getPriceTo();
                    }
                    // Registering under slot 1 is what routes later priceTo emissions to
                    // onChangeViewModelPriceTo.
                    updateLiveDataRegistration(1, viewModelPriceTo);


                    if (viewModelPriceTo != null) {
                        // read viewModel.priceTo.getValue()
                        viewModelPriceToValue = viewModelPriceTo.getValue();
                    }


                    // Calls toString only on a non-null value; otherwise a null string is passed
                    // on to toPersianPrice.
                    if (viewModelPriceToValue != null) {
                        // read viewModel.priceTo.getValue().toString()
                        viewModelPriceToValueToString = viewModelPriceToValue.toString();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.priceTo.getValue())
                    viewModelPriceToValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceToValue);
                    // read ViewModel.priceTo.getValue().toString().toPersianPrice()
                    viewModelPriceToValueToString = com.fenmetor.utils.TextUtils.toPersianPrice(viewModelPriceToValueToString);
                    // read @string/hotel_to_toman
                    hotelToTomanFormat = textPriceFilterTo.getResources().getString(R.string.hotel_to_toman);
                    // read String.format(@string/hotel_to_toman, ViewModel.priceTo.getValue().toString().toPersianPrice())
                    priceToText = java.lang.String.format(hotelToTomanFormat, viewModelPriceToValueToString);
            }
            // The range callback depends only on the view model itself (0x20) or a full rebind
            // (0x40), not on any LiveData. With a null view model it stays null and is applied as
            // null.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                    // read ViewModel::changePriceRange
                    androidxDatabindingViewDataBindingCastToFunction2ViewModelChangePriceRange = ((kotlin.jvm.functions.Function2)(viewModel.getChangePriceRange()));
            }
            // Mirrors the priceTo block for the lower bound: slot 3, the seek bar start value, and
            // the hotel_from_to format string.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceFrom
                        viewModelPriceFrom = viewModel.getPriceFrom();
                    }
                    updateLiveDataRegistration(3, viewModelPriceFrom);


                    if (viewModelPriceFrom != null) {
                        // read viewModel.priceFrom.getValue()
                        viewModelPriceFromValue = viewModelPriceFrom.getValue();
                    }


                    if (viewModelPriceFromValue != null) {
                        // read viewModel.priceFrom.getValue().toString()
                        viewModelPriceFromValueToString = viewModelPriceFromValue.toString();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.priceFrom.getValue())
                    viewModelPriceFromValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceFromValue);
                    // read ViewModel.priceFrom.getValue().toString().toPersianPrice()
                    viewModelPriceFromValueToString = com.fenmetor.utils.TextUtils.toPersianPrice(viewModelPriceFromValueToString);
                    // read @string/hotel_from_to
                    hotelFromToFormat = textPriceFilterFrom.getResources().getString(R.string.hotel_from_to);
                    // read String.format(@string/hotel_from_to, ViewModel.priceFrom.getValue().toString().toPersianPrice())
                    priceFromText = java.lang.String.format(hotelFromToFormat, viewModelPriceFromValueToString);
            }
        }
        // 0x54 covers the search result view model (0x10), its categories LiveData (0x4) and a
        // full rebind. Setting a new filter view model (0x20) alone skips this block.
        if (((dirtyFlags & 0x54L) != 0)) {

                    if (searchResultViewModel != null) {
                        // read searchResultViewModel.hotelCategories
                        searchResultViewModelHotelCategories = searchResultViewModel.getHotelCategories();
                    }
                    updateLiveDataRegistration(2, searchResultViewModelHotelCategories);


                    if (searchResultViewModelHotelCategories != null) {
                        // read searchResultViewModel.hotelCategories.getValue()
                        searchResultViewModelHotelCategoriesValue = searchResultViewModelHotelCategories.getValue();
                    }


                    // A missing LiveData, a null list and an empty list all leave the size at 0.
                    // All three count as empty and hide both the label and the list, while one
                    // category or more shows them.
                    if (searchResultViewModelHotelCategoriesValue != null) {
                        // read searchResultViewModel.hotelCategories.getValue().size()
                        searchResultViewModelHotelCategoriesSize = searchResultViewModelHotelCategoriesValue.size();
                    }


                    // read searchResultViewModel.hotelCategories.getValue().size() == 0
                    searchResultViewModelHotelCategoriesEmpty = ((searchResultViewModelHotelCategoriesSize) == (0));
            if((dirtyFlags & 0x54L) != 0) {
                if(searchResultViewModelHotelCategoriesEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read searchResultViewModel.hotelCategories.getValue().size() == 0 ? View.GONE : View.VISIBLE
                searchResultViewModelHotelCategoriesVisibility = (searchResultViewModelHotelCategoriesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind, since the callback object is fixed for the life of
            // this binding.
            this.textMoreFilters.setOnClickListener(mCallback19);
        }
        // The seek bar end value and the upper price text are written together, from the same
        // priceTo read.
        if ((dirtyFlags & 0x62L) != 0) {

            RangeSeekbarBindingKt.setEndValue(this.seekBarRange, viewModelPriceToValueSafeUnbox);
            TextViewBindingAdapter.setText(this.textPriceFilterTo, priceToText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes the view model's two-Integer range callback to the seek bar adapter.
            RangeSeekbarBindingKt.setOnRangeChange(this.seekBarRange, androidxDatabindingViewDataBindingCastToFunction2ViewModelChangePriceRange);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            RangeSeekbarBindingKt.setStartValue(this.seekBarRange, viewModelPriceFromValueSafeUnbox);
            TextViewBindingAdapter.setText(this.textPriceFilterFrom, priceFromText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // GONE when showFullTypesList is true, so the more-filters text hides once the full
            // list is showing.
            this.textMoreFilters.setVisibility(viewModelShowFullTypesListVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.hotelTagsLabelTv.setVisibility(searchResultViewModelHotelCategoriesVisibility);
            this.hotelTagsRv.setVisibility(searchResultViewModelHotelCategoriesVisibility);
        }
    }

    /**
     * The click target for mCallback19. sourceId is 1 for that callback and is not checked here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterViewModel viewModel = mViewModel;
            // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model bound, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.showTypesFullList()
            viewModel.showTypesFullList();
        }
    }
}
