/*
 * Binds a HotelSearchResultViewModel to the hotel search result screen. It keeps references to the
 * layout's views, observes twelve LiveData values of the view model, and pushes their values into
 * text, visibility, alpha, horizontal bias, text size and app bar state. Each observed field owns
 * one bit of mDirtyFlags (0x1 through 0x800), a new view model owns 0x1000 and a full invalidation
 * owns 0x2000. onFieldChange and setViewModel set these bits and request a rebind; executeBindings
 * later consumes them and touches only the views that depend on the set bits. Clicks on the
 * re-search button and on the frame reach changeSearch and filterClick of the current view model.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.generated.callback.OnClickListener;

public class FragmentHotelSearchResultBindingImpl extends FragmentHotelSearchResultBinding implements OnClickListener.Listener {

    /**
     * Maps the back button and the not-found image to binding slots 15 and 16, so mapBindings can
     * hand them to the base class even though nothing in executeBindings writes to them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_result_back_btn, 15);
        sViewsWithIds.put(R.id.image_search_not_found, 16);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The AppBarLayout whose expanded state follows appbarEndState and whose offset changes are
     * forwarded to the view model's appBarOffsetChange function.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Progress bar at slot 10, made VISIBLE only while isNextPageLoading holds true and GONE
     * otherwise, including when that value is null.
     */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar mboundView10;
    /**
     * Clickable frame that calls filterClick; it is hidden exactly when the results are empty,
     * loading has finished and no filter is active, which is when buttonReSearch is shown instead.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView14;
    /**
     * Swipe-to-refresh container whose enabled and refreshing states both mirror isLoading.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    /**
     * mCallback12 carries source id 1 and is attached to buttonReSearch; mCallback13 carries
     * source id 2 and is attached to mboundView14. Both forward to _internalCallbackOnClick, which
     * switches on that id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    /**
     * Public entry point that lets mapBindings collect all 17 binding slots (0 through 16) from
     * the inflated root before the private constructor casts them into fields.
     */
    public FragmentHotelSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means no include layouts are mapped; sViewsWithIds supplies the
        // id-only views for slots 15 and 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentHotelSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the base class matches the local field ids 0 through 11 that
        // onFieldChange dispatches and that updateLiveDataRegistration uses in executeBindings.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags that mapBindings relied on to locate each bound view, so the views' tags
        // no longer carry binding markers.
        this.buttonReSearch.setTag(null);
        this.changeDateBtn.setTag(null);
        this.groupNotFound.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.core.widget.ContentLoadingProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerSearchResult.setTag(null);
        this.recyclerSearchSort.setTag(null);
        this.textNotFound.setTag(null);
        this.textSearchDate.setTag(null);
        this.textSearchDateSmall.setTag(null);
        this.textSearchTitle.setTag(null);
        this.textSearchTitleSmall.setTag(null);
        // The root's tag is set only after all fields are assigned, so the binding is attached to
        // a fully built object.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        // Forces the first full pass; the field initializer of mDirtyFlags has already run at this
        // point, so this call replaces its all-ones start value with 0x2000.
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit. Every group test in executeBindings includes 0x2000 in
     * its mask (for example 0x3001 = 0x2000 | 0x1000 | 0x1), so this single bit re-reads every
     * value and re-applies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending field bits are dropped because the
                // full pass covers them anyway.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit remains; executeBindings zeroes the flags at its start,
     * so this turns false as soon as a pass begins.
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
     * Accepts only the view model variable. For any other id it returns false and leaves state
     * untouched, which tells the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x1000. That bit is part of every group mask, so the next
     * pass fetches every LiveData from the new model and moves each observer registration onto it.
     */
    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row collapse into one pass.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id that executeBindings passed
     * to updateLiveDataRegistration; for example a change of isNextPageLoading arrives as id 6 and
     * sets bit 0x40. Unknown ids return false and mark nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchTitleTextBias(fieldId);
            case 1 :
                return onChangeViewModelAppbarEndState(fieldId);
            case 2 :
                return onChangeViewModelSearchHotels(fieldId);
            case 3 :
                return onChangeViewModelSearchDateText(fieldId);
            case 4 :
                return onChangeViewModelFiltered(fieldId);
            case 5 :
                return onChangeViewModelIsLoading(fieldId);
            case 6 :
                return onChangeViewModelIsNextPageLoading(fieldId);
            case 7 :
                return onChangeViewModelAppBarStateExpanded(fieldId);
            case 8 :
                return onChangeViewModelSearchNightsCount(fieldId);
            case 9 :
                return onChangeViewModelSearchTitleTextSize(fieldId);
            case 10 :
                return onChangeViewModelSearchDateTextBias(fieldId);
            case 11 :
                return onChangeViewModelSearchResultTitle(fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows the same pattern: it sets its own bit (here 0x1, i.e. 1 <<
     * localFieldId) only when fieldId equals BR._all, and its true result tells the caller that a
     * rebind is needed.
     */
    public final boolean onChangeViewModelSearchTitleTextBias(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppbarEndState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchHotels(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchDateText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFiltered(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsNextPageLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the group that switches between the large and small title and date views.
     */
    public final boolean onChangeViewModelAppBarStateExpanded(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchNightsCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchTitleTextSize(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchDateTextBias(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchResultTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It works in three stages: it snapshots and clears the dirty bits,
     * computes every needed value grouped by the bits it depends on, then writes to the views
     * under the same bit tests.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelSearchTitleTextBias = null;
        float viewModelSearchTitleTextBiasGetValue = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAppbarEndState = null;
        boolean viewModelAppbarEndStateGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.fenmetor.hotel_module.data.network.model.response.HotelSearch>> viewModelSearchHotels = null;
        java.util.List<com.fenmetor.hotel_module.data.network.model.response.HotelSearch> viewModelSearchHotelsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFiltered = null;
        java.lang.Boolean viewModelFilteredGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelSearchHotelsGetValueIsEmpty = false;
        boolean viewModelIsLoadingGetValue1 = false;
        boolean viewModelFilteredNot = false;
        boolean viewModelSearchHotelsGetValueIsEmptyViewModelIsLoading = false;
        boolean viewModelSearchHotelsGetValueIsEmptyViewModelIsLoadingViewModelFiltered = false;
        int mboundView14Visibility = 0;
        int buttonReSearchVisibility = 0;
        int groupNotFoundVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchDateText = null;
        java.lang.String viewModelSearchDateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchNightsCount = null;
        java.lang.String viewModelSearchNightsCountGetValue = null;
        java.lang.String hotelNumberOfNightsFormat = null;
        java.lang.String viewModelSearchDateTextPersian = null;
        java.lang.String viewModelSearchDateTextWithNights = null;
        kotlin.jvm.functions.Function3 viewModelAppBarOffsetChange = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNextPageLoading = null;
        boolean viewModelIsNextPageLoadingGetValue = false;
        int viewModelIsNextPageLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAppBarStateExpanded = null;
        boolean viewModelAppBarStateExpandedGetValue = false;
        int viewModelAppBarStateExpandedViewGONEViewVISIBLE = 0;
        int viewModelAppBarStateExpandedViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelSearchTitleTextSize = null;
        float viewModelSearchTitleTextSizeGetValue = 0f;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelSearchDateTextBias = null;
        float viewModelSearchDateTextBiasGetValue = 0f;
        float changeDateBtnAlpha = 0f;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchResultTitle = null;
        java.lang.String viewModelSearchResultTitleGetValue = null;
        java.lang.String notFoundText = null;
        java.lang.String notFoundWithFilterText = null;
        java.lang.String textNotFoundText = null;

        // 0x3fff covers the 14 low bits: the twelve field bits plus 0x1000 and 0x2000. Bits from
        // 0x4000 up are only added locally below to pick between alternative values.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchTitleTextBias
                        viewModelSearchTitleTextBias = viewModel.getSearchTitleTextBias();
                    }
                    // Re-registering on every pass keeps local field 0 observing whatever LiveData
                    // the current view model returns. safeUnbox turns a null value into 0f.
                    updateLiveDataRegistration(0, viewModelSearchTitleTextBias);


                    // read viewModel.searchTitleTextBias.getValue()
                    viewModelSearchTitleTextBiasGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchTitleTextBias != null ? viewModelSearchTitleTextBias.getValue() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appbarEndState
                        viewModelAppbarEndState = viewModel.getAppbarEndState();
                    }
                    updateLiveDataRegistration(1, viewModelAppbarEndState);


                    // read viewModel.appbarEndState.getValue()
                    viewModelAppbarEndStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppbarEndState != null ? viewModelAppbarEndState.getValue() : null);
            }
            // Mask 0x3034 joins searchHotels (0x4), filtered (0x10) and isLoading (0x20). The
            // not-found logic combines all three, so a change in any one re-reads all of them.
            if ((dirtyFlags & 0x3034L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchHotels
                        viewModelSearchHotels = viewModel.getSearchHotels();
                        // read viewModel.filtered
                        viewModelFiltered = viewModel.getFiltered();
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelSearchHotels);
                    updateLiveDataRegistration(4, viewModelFiltered);
                    updateLiveDataRegistration(5, viewModelIsLoading);


                    if (viewModelSearchHotels != null) {
                        // read viewModel.searchHotels.getValue()
                        viewModelSearchHotelsGetValue = viewModelSearchHotels.getValue();
                    }
                    if (viewModelFiltered != null) {
                        // read viewModel.filtered.getValue()
                        viewModelFilteredGetValue = viewModelFiltered.getValue();
                    }
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // A null list leaves isEmpty false. While the list value is null, the
                    // not-found group therefore stays hidden.
                    if (viewModelSearchHotelsGetValue != null) {
                        // read viewModel.searchHotels.getValue().isEmpty()
                        viewModelSearchHotelsGetValueIsEmpty = viewModelSearchHotelsGetValue.isEmpty();
                    }
                    viewModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);


                    // read !viewModel.filtered.getValue()
                    viewModelFilteredNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilteredGetValue);
                // The message text depends only on filtered. Local bit 0x8000 or 0x4000 records
                // which string resource is needed, so only that one is looked up further down.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelFilteredNot) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.searchHotels.getValue().isEmpty() & !viewModel.isLoading.getValue()
                    viewModelSearchHotelsGetValueIsEmptyViewModelIsLoading = viewModelSearchHotelsGetValueIsEmpty & !viewModelIsLoadingGetValue1;
                if((dirtyFlags & 0x3024L) != 0) {
                    if(viewModelSearchHotelsGetValueIsEmptyViewModelIsLoading) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // nothing found without an active filter
                    viewModelSearchHotelsGetValueIsEmptyViewModelIsLoadingViewModelFiltered = viewModelSearchHotelsGetValueIsEmptyViewModelIsLoading & viewModelFilteredNot;
                if((dirtyFlags & 0x3034L) != 0) {
                    if(viewModelSearchHotelsGetValueIsEmptyViewModelIsLoadingViewModelFiltered) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // When nothing was found without a filter, the re-search button replaces the
                    // filter frame. In every other case, including empty results under an active
                    // filter, the frame stays visible and the button is GONE.
                    mboundView14Visibility = viewModelSearchHotelsGetValueIsEmptyViewModelIsLoadingViewModelFiltered ? android.view.View.GONE : android.view.View.VISIBLE;
                    buttonReSearchVisibility = viewModelSearchHotelsGetValueIsEmptyViewModelIsLoadingViewModelFiltered ? android.view.View.VISIBLE : android.view.View.GONE;
                    groupNotFoundVisibility = viewModelSearchHotelsGetValueIsEmptyViewModelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x3108 covers searchDateText (0x8) and searchNightsCount (0x100), the two
            // inputs of the large date text.
            if ((dirtyFlags & 0x3108L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchDateText
                        viewModelSearchDateText = viewModel.getSearchDateText();
                        // read viewModel.searchNightsCount
                        viewModelSearchNightsCount = viewModel.getSearchNightsCount();
                    }
                    updateLiveDataRegistration(3, viewModelSearchDateText);
                    updateLiveDataRegistration(8, viewModelSearchNightsCount);


                    if (viewModelSearchDateText != null) {
                        // read viewModel.searchDateText.getValue()
                        viewModelSearchDateTextGetValue = viewModelSearchDateText.getValue();
                    }
                    if (viewModelSearchNightsCount != null) {
                        // read viewModel.searchNightsCount.getValue()
                        viewModelSearchNightsCountGetValue = viewModelSearchNightsCount.getValue();
                    }
                // The small date view uses only the date text, so the TextUtils.toPersianNumber
                // call runs only when the date bit or a full/view-model bit is set.
                if ((dirtyFlags & 0x3008L) != 0) {
                    // read TextUtils.toPersianNumber(viewModel.searchDateText.getValue())
                    viewModelSearchDateTextPersian = com.fenmetor.utils.TextUtils.toPersianNumber(viewModelSearchDateTextGetValue);
                }
                    // read @string/hotel_number_of_nights
                    hotelNumberOfNightsFormat = textSearchDate.getResources().getString(R.string.hotel_number_of_nights);
                    // date text joined with the formatted nights count
                    viewModelSearchDateTextWithNights = (viewModelSearchDateTextGetValue + java.lang.String.format(hotelNumberOfNightsFormat, viewModelSearchNightsCountGetValue));
            }
            // appBarOffsetChange is read as a plain property, not a LiveData, so it is fetched
            // again only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.appBarOffsetChange
                    viewModelAppBarOffsetChange = viewModel.getAppBarOffsetChange();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextPageLoading
                        viewModelIsNextPageLoading = viewModel.isNextPageLoading();
                    }
                    updateLiveDataRegistration(6, viewModelIsNextPageLoading);


                    // read viewModel.isNextPageLoading.getValue()
                    viewModelIsNextPageLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextPageLoading != null ? viewModelIsNextPageLoading.getValue() : null);
                // This inner test repeats the outer mask. The local bit it sets (0x8000000 or
                // 0x4000000) records which visibility branch was taken.
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelIsNextPageLoadingGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    viewModelIsNextPageLoadingViewVISIBLEViewGONE = viewModelIsNextPageLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appBarStateExpanded
                        viewModelAppBarStateExpanded = viewModel.getAppBarStateExpanded();
                    }
                    updateLiveDataRegistration(7, viewModelAppBarStateExpanded);


                    // read viewModel.appBarStateExpanded.getValue()
                    viewModelAppBarStateExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppBarStateExpanded != null ? viewModelAppBarStateExpanded.getValue() : null);
                // The expanded state drives two opposite visibilities. Large views use
                // VISIBLE/INVISIBLE and small views use GONE/VISIBLE, so when collapsed the large
                // views keep their layout space while the small ones appear.
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelAppBarStateExpandedGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    viewModelAppBarStateExpandedViewGONEViewVISIBLE = viewModelAppBarStateExpandedGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                    viewModelAppBarStateExpandedViewVISIBLEViewINVISIBLE = viewModelAppBarStateExpandedGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchTitleTextSize
                        viewModelSearchTitleTextSize = viewModel.getSearchTitleTextSize();
                    }
                    updateLiveDataRegistration(9, viewModelSearchTitleTextSize);


                    // read viewModel.searchTitleTextSize.getValue()
                    viewModelSearchTitleTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchTitleTextSize != null ? viewModelSearchTitleTextSize.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchDateTextBias
                        viewModelSearchDateTextBias = viewModel.getSearchDateTextBias();
                    }
                    updateLiveDataRegistration(10, viewModelSearchDateTextBias);


                    // read viewModel.searchDateTextBias.getValue()
                    viewModelSearchDateTextBiasGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchDateTextBias != null ? viewModelSearchDateTextBias.getValue() : null);


                    // read 1f - viewModel.searchDateTextBias.getValue() * 2f
                    changeDateBtnAlpha = 1f - 2f * viewModelSearchDateTextBiasGetValue;
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResultTitle
                        viewModelSearchResultTitle = viewModel.getSearchResultTitle();
                    }
                    updateLiveDataRegistration(11, viewModelSearchResultTitle);


                    // A null LiveData or a null value leaves the title null, and setText then
                    // receives null for both title views.
                    if (viewModelSearchResultTitle != null) {
                        // read viewModel.searchResultTitle.getValue()
                        viewModelSearchResultTitleGetValue = viewModelSearchResultTitle.getValue();
                    }
            }
        }
        // Runs only when the branch at 382 chose the filtered case. A null view model leads to
        // getString(0).
        if ((dirtyFlags & 0x4000L) != 0) {
            // read getRoot().getContext().getString((viewModel == null) ? 0 : viewModel.getNotFoundWithFilterText())
            notFoundWithFilterText = getRoot().getContext().getString(((viewModel == null) ? 0 : viewModel.getNotFoundWithFilterText()));
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // read getRoot().getContext().getString((viewModel == null) ? 0 : viewModel.getNotFoundText())
                notFoundText = getRoot().getContext().getString(((viewModel == null) ? 0 : viewModel.getNotFoundText()));
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The filtered flag picks the message. If filtered is false or null, safeUnbox makes
            // viewModelFilteredNot true and the plain not-found text is used; if it is true, the
            // filter-specific text is used.
            textNotFoundText = viewModelFilteredNot ? notFoundText : notFoundWithFilterText;
        }
        // Listeners and item decoration margins (16 on the results list, 8 on both ends of the
        // sort list) are applied only on a full invalidation, since they do not depend on any
        // observed value.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.buttonReSearch.setOnClickListener(mCallback12);
            this.mboundView14.setOnClickListener(mCallback13);
            com.fenmetor.ui.recycler.RecyclerBindingsKt.setDecorEndBottomMargin(this.recyclerSearchResult, 16);
            com.fenmetor.ui.recycler.RecyclerBindingsKt.setDecorEndLeftMargin(this.recyclerSearchSort, 8);
            com.fenmetor.ui.recycler.RecyclerBindingsKt.setDecorStartRightMargin(this.recyclerSearchSort, 8);
        }
        if ((dirtyFlags & 0x3034L) != 0) {

            this.buttonReSearch.setVisibility(buttonReSearchVisibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // setAlpha on a View requires API 11, so on older platforms the alpha step is skipped
            // while the bias is still applied.
            if (getBuildSdkInt() >= 11) {
                this.changeDateBtn.setAlpha(changeDateBtnAlpha);
            }
            // The same bias value drives both the date's horizontal position and, through the
            // formula above, the change-date button's fade.
            com.fenmetor.ui.bindingadapter.ConstraintBindingsKt.setHorizontalBias(this.textSearchDate, viewModelSearchDateTextBiasGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.changeDateBtn.setVisibility(viewModelAppBarStateExpandedViewVISIBLEViewINVISIBLE);
            this.textSearchDate.setVisibility(viewModelAppBarStateExpandedViewVISIBLEViewINVISIBLE);
            this.textSearchDateSmall.setVisibility(viewModelAppBarStateExpandedViewGONEViewVISIBLE);
            this.textSearchTitle.setVisibility(viewModelAppBarStateExpandedViewVISIBLEViewINVISIBLE);
            this.textSearchTitleSmall.setVisibility(viewModelAppBarStateExpandedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3024L) != 0) {

            this.groupNotFound.setVisibility(groupNotFoundVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // setExpanded receives false when appbarEndState is null, because safeUnbox maps null
            // to false.
            this.mboundView1.setExpanded(viewModelAppbarEndStateGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Re-applied whenever bit 0x1000 or 0x2000 is set, so the app bar always forwards
            // offset changes to the current view model's function, or receives null when there is
            // no view model.
            com.fenmetor.ui.bindingadapter.AppBarBindingKt.onOffsetChange(this.mboundView1, viewModelAppBarOffsetChange);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView10.setVisibility(viewModelIsNextPageLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Enabling follows the same flag as refreshing, so the swipe gesture is available only
            // while isLoading is true.
            this.mboundView8.setEnabled(viewModelIsLoadingGetValue1);
            this.mboundView8.setRefreshing(viewModelIsLoadingGetValue1);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotFound, textNotFoundText);
        }
        // The large date view shows the date joined with the nights text, while the small one
        // under 0x3008 shows only the converted date text.
        if ((dirtyFlags & 0x3108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSearchDate, viewModelSearchDateTextWithNights);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSearchDateSmall, viewModelSearchDateTextPersian);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSearchTitle, viewModelSearchResultTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSearchTitleSmall, viewModelSearchResultTitleGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Only the large title gets the horizontal bias and the text size; the small title
            // receives just the text, under 0x3800.
            com.fenmetor.ui.bindingadapter.ConstraintBindingsKt.setHorizontalBias(this.textSearchTitle, viewModelSearchTitleTextBiasGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.fenmetor.ui.bindingadapter.TextBindingsKt.setTextSizeSP(this.textSearchTitle, viewModelSearchTitleTextSizeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener in the constructor: 1 comes from
        // buttonReSearch and 2 from mboundView14.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the click is ignored instead of calling changeSearch.
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the click on the frame is ignored instead of calling
                // filterClick.
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
